/*
 * Shows the user's profile tab: name, phone, market, position, app version and handheld connection
 * state, with entries to feedback, the update check, settings, RFID connection and logout.
 * initView finds the views by id, initData fills them from stored login data, and onResume
 * refreshes the connection state each time the tab resumes. onViewCreated starts an update check
 * whose subscription is held in checkAppDisposable; it is disposed before a new check starts and
 * again in onDestroy. getUserData fetches the user record and inserts or updates it in the local
 * database.
 */
package com.qualatix.measuring.ui.fragments.main;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.base.library.base.BaseAppManager;
import com.base.library.utils.app.Sharedpreferences_Utils;
import com.base.library.views.PersonalItemView;
import com.blankj.utilcode.util.LogUtils;
import com.http.library.utils.BaseHttpBean;
import com.http.library.utils.resultinterface.OnBaseResultClick;
import com.qualatix.measuring.R;
import com.qualatix.measuring.base.MyBaseFragment;
import com.qualatix.measuring.domain.beans.userresultbean.LoginResultBean;
import com.qualatix.measuring.domain.beans.userresultbean.UserBean;
import com.qualatix.measuring.domain.greendao.LoginResultBeanDao;
import com.qualatix.measuring.domain.greendao.UserBeanDao;
import com.qualatix.measuring.rfid.BleManager;
import com.qualatix.measuring.serviers.LoginService;
import com.qualatix.measuring.ui.activitys.FeedbackActivity;
import com.qualatix.measuring.ui.activitys.LoginActivity;
import com.qualatix.measuring.ui.activitys.mine.ConnectRfidActivity;
import com.qualatix.measuring.ui.activitys.mine.SettingActivity;
import com.qualatix.measuring.utils.AppUpdateUtils;
import com.qualatix.measuring.utils.db.DbUtils;

import io.reactivex.disposables.Disposable;

public class MineFragment extends MyBaseFragment {
    /**
     * Subscription of the pending update check; disposeCheckApp ends it.
     */
    private Disposable checkAppDisposable;
    TextView mBtExitLogin;
    ImageView mIvUserPhoto;
    TextView mTvName;
    TextView mTvPhone;
    PersonalItemView mPivAppInfo;
    PersonalItemView mPivFeedback;
    TextView mMarketName;
    TextView mPositionName;
    ImageView mSettingView;
    RelativeLayout mRlRfid;
    TextView tvConnect;
    TextView tvConnectStatus;

    public static MineFragment newInstance() {
        return new MineFragment();
    }


    @Override
    protected int setLayoutID(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        return R.layout.fragment_mine;
    }

    @Override
    public void customOnResume() {
        super.customOnResume();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mIvUserPhoto = (ImageView) rootView.findViewById(R.id.iv_userPhoto);
        mTvPhone = (TextView) rootView.findViewById(R.id.tv_phone);
        mTvName = (TextView) rootView.findViewById(R.id.tv_name);
        mPivAppInfo = rootView.findViewById(R.id.piv_app_version_info);
        mPivFeedback = rootView.findViewById(R.id.piv_feedback);
        mBtExitLogin = rootView.findViewById(R.id.bt_exitLogin);
        mMarketName = rootView.findViewById(R.id.tv_mine_market_name);
        mPositionName = rootView.findViewById(R.id.tv_mine_position);
        mSettingView = rootView.findViewById(R.id.me_setting);
        mRlRfid = (RelativeLayout) rootView.findViewById(R.id.rl_rfid_info);
        tvConnect = (TextView) rootView.findViewById(R.id.tv_mine_rfid_connect);
        tvConnectStatus = (TextView) rootView.findViewById(R.id.tv_mine_rfid_connect_status);

        // All five clickable views share onClick, which tells them apart by reference.
        mPivFeedback.setOnClickListener(this::onClick);
        mPivAppInfo.setOnClickListener(this::onClick);
        mBtExitLogin.setOnClickListener(this::onClick);
        mSettingView.setOnClickListener(this::onClick);
        mRlRfid.setOnClickListener(this::onClick);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Disposing first stops a re-created view from leaving an earlier check running alongside
        // the new one.
        disposeCheckApp();
        checkAppDisposable = AppUpdateUtils.getInstance().justCheckUpdate(baseBean -> {
            // 58 is this build's version code
            if (Integer.parseInt(baseBean.getData().getBuildVersionNo()) > 58) {
                mPivAppInfo.setBadgeText(getString(R.string.new_app_ver_tips));
            }
        });
    }

    public void onClick(View view) {
        if (view == mPivFeedback) {
            startActivity(FeedbackActivity.class);
        } else if (view == mPivAppInfo) {
            // Tapping app info runs the full update check against the host activity, which is cast
            // to AppCompatActivity.
            AppUpdateUtils.getInstance().checkAppUpdate((AppCompatActivity) getActivity(), false);
        } else if (view == mBtExitLogin) {
            hintDialogSureAndCancle(getString(R.string.exitLogin), getString(R.string.sure_exit),
                    (dialog, dialogView) -> {
                        // Logout removes the token, login name and user id from preferences and
                        // deletes the stored user row whose id equals getInitiatorId. It then
                        // opens the login screen and calls BaseAppManager.clear().
                        Sharedpreferences_Utils.getInstance(getActivity()).remove("UserToken");
                        Sharedpreferences_Utils.getInstance(getActivity()).remove("loginName");
                        Sharedpreferences_Utils.getInstance(getActivity()).remove("userId");
                        DbUtils.deleteDbData(UserBean.class, UserBeanDao.Properties.Id.eq(getInitiatorId()));
                        startActivity(LoginActivity.class);
                        BaseAppManager.getInstance().clear();
                        return false;
                    });

        } else if (view == mSettingView) {
            startActivity(SettingActivity.class);
        } else if (view == mRlRfid) {
            startActivity(ConnectRfidActivity.class);
        }
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {
        // The version label is a fixed string whose last part is the same 58 used in the update
        // comparison.
        mPivAppInfo.setInfoValue(getString(R.string.version_name, "1.6.1.58"));
        mTvName.setText(getLoginUserNickName());
        mTvPhone.setText(getPhoneNumber());
        mMarketName.setText(getString(R.string.market_name, getMarketName()));
        String positionName = getPositionName();
        // INVISIBLE rather than GONE hides an empty position but keeps its space, so the
        // neighbouring views do not move.
        if (TextUtils.isEmpty(positionName)) {
            mPositionName.setVisibility(View.INVISIBLE);
        } else {
            mPositionName.setVisibility(View.VISIBLE);
            mPositionName.setText(positionName);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // An empty device name is read as not connected and shows a grey dot; any name shows a
        // green dot.
        if (TextUtils.isEmpty(BleManager.getInstance().getName())) {
            tvConnect.setText("未连接");

            tvConnectStatus.setBackgroundResource(R.drawable.bg_grey_circle);
        } else {
            tvConnect.setText("已连接");

            tvConnectStatus.setBackgroundResource(R.drawable.bg_green_circle);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        disposeCheckApp();
    }

    private void disposeCheckApp() {
        if (checkAppDisposable != null && !checkAppDisposable.isDisposed()) {
            checkAppDisposable.dispose();
        }
    }

    /**
     * Loads the user by id. When the response flag says success, the record is inserted if
     * getDbQuaryBean finds no local row. Otherwise the response takes that row's dbid and is
     * updated, so the row is replaced rather than duplicated. A server error shows its message,
     * and a network failure is logged and shows a warning dialog.
     */
    public void getUserData(Long userId) {
        LoginService.newInstance().getUserData(userId, new OnBaseResultClick<UserBean>() {
            @Override
            public void success(BaseHttpBean<UserBean> baseBean) {
                if (baseBean.isSucess()) {
                    if (MineFragment.this.getDbQuaryBean() == null) {
                        DbUtils.insertDbData(baseBean.getData());
                    } else {
                        baseBean.getData().setDbid(MineFragment.this.getDbQuaryBean().getDbid());
                        DbUtils.updateDbData(baseBean.getData());
                    }
                } else {
                    showHintErrorDialog(baseBean.getMessage());

                }

            }

            @Override
            public void fail(Throwable e) {
                LogUtils.e(e);
                showHintWarningDialog(MineFragment.this.getString(R.string.NetWorkExcept));
            }
        });
    }

    /**
     * 获取用户昵称
     */
    private String getLoginUserNickName() {
        // Reads userId from preferences as a long, looks up the LoginResultBean with that id, and
        // returns its nickname.
        LoginResultBean loginuser = DbUtils.getDbData(LoginResultBean.class, LoginResultBeanDao.Properties.Id.eq(Long.valueOf(Sharedpreferences_Utils.getInstance(getActivity()).getLong("userId"))));
        return loginuser.getNickName();

    }
}
