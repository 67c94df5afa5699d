/*
 * Password login screen. Both text fields share one watcher that enables the button only when
 * neither is empty, and initData pre-fills them from the LoginBean saved for getInitiatorId(). A
 * click validates input with LoginCheck, hashes the password, and login() posts it. On success the
 * session values and login result are saved, then getUserData saves the user record and upserts
 * the LoginBean with timestamps, names and initiator id. That is the record BootPageActivity later
 * reads by initiator id for auto-login. MainActivity opens only when a market id is present;
 * otherwise the user stays here.
 */
package com.qualatix.measuring.ui.activitys;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

import com.base.library.utils.app.MD5Utils;
import com.base.library.utils.app.Sharedpreferences_Utils;
import com.base.library.utils.app.TimeUtils;
import com.base.library.utils.app.ToastUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.google.android.material.textfield.TextInputEditText;
import com.http.library.utils.BaseHttpBean;
import com.http.library.utils.resultinterface.OnBaseResultClick;
import com.qualatix.measuring.R;
import com.qualatix.measuring.base.MyBaseActivity;
import com.qualatix.measuring.domain.beans.userrequestbean.LoginBean;
import com.qualatix.measuring.domain.beans.userresultbean.LoginResultBean;
import com.qualatix.measuring.domain.beans.userresultbean.RoleList;
import com.qualatix.measuring.domain.beans.userresultbean.UserBean;
import com.qualatix.measuring.domain.greendao.LoginBeanDao;
import com.qualatix.measuring.domain.greendao.LoginResultBeanDao;
import com.qualatix.measuring.domain.greendao.UserBeanDao;
import com.qualatix.measuring.serviers.LoginService;
import com.qualatix.measuring.utils.db.DbUtils;
import com.qualatix.measuring.utils.interfaceimp.user.LoginCheck;

import java.util.List;

/**
 * 登录
 */

public class LoginActivity extends MyBaseActivity {

    /**
     * Request object shared by getLoginData, login and getUserData. getUserData also persists it
     * as the saved login record, so fields set on one attempt remain for the next unless
     * overwritten.
     */
    LoginBean loginbean = new LoginBean();
    TextInputEditText mLoginUserName;
    TextInputEditText mLoginPassword;
    AppCompatButton mLoginBtLogin;

    /**
     * When true, getLoginData stops before any check or request.
     */
    boolean LoginPhoneType;

    /**
     * Ignores the edited text it is given and re-reads both fields, so an edit to either re-checks
     * the pair; e.g. name a with an empty password leaves the button disabled.
     */
    private final TextWatcher mTextWatcher = new TextWatcher() {
        @Override
        public void afterTextChanged(Editable s) {
            Editable editable = mLoginUserName.getText();
            if (editable != null && !TextUtils.isEmpty(editable.toString())) {
                editable = mLoginPassword.getText();
                if (editable != null && !TextUtils.isEmpty(editable.toString())) {
                    mLoginBtLogin.setEnabled(true);
                    return;
                }
                mLoginBtLogin.setEnabled(false);
                return;
            }
            mLoginBtLogin.setEnabled(false);
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            //do nothing
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            //do nothing
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.login_activity_login);
        this.initView();
        this.initData();
    }

    private void initView() {
        mLoginUserName = this.findViewById(R.id.login_userName);
        mLoginPassword = this.findViewById(R.id.login_password);
        mLoginBtLogin = this.findViewById(R.id.login_bt_login);

        mLoginUserName.addTextChangedListener(this.mTextWatcher);
        mLoginPassword.addTextChangedListener(this.mTextWatcher);

        // onClick dispatches by view id, so this listener only acts for the login button.
        mLoginBtLogin.setOnClickListener(this::onClick);

    }

    private void initData() {
        //默认显示用户名
        if (ObjectUtils.isNotEmpty(getInitiatorId())) {
            LoginBean userBean = DbUtils.getDbData(LoginBean.class, LoginBeanDao.Properties.InitiatorId.eq(getInitiatorId()));
            if (ObjectUtils.isNotEmpty(userBean)) {
                mLoginUserName.setText(userBean.getName());
                // The plain originalPassword is shown, not the hashed password, because
                // getLoginData hashes whatever is in the field. These setText calls fire the
                // watcher, so a prefilled pair enables the button.
                mLoginPassword.setText(userBean.getOriginalPassword());
            }
        }
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.login_bt_login:
                getLoginData();
                break;
        }
    }

    private void getLoginData() {
        Editable mLoginUserNameText = mLoginUserName.getText();
        // A null Editable ends the click with no message and no request.
        if (mLoginUserNameText == null) {
            return;
        }
        Editable mLoginPasswordText = mLoginPassword.getText();
        if (mLoginPasswordText == null) {
            return;
        }
        if (LoginPhoneType) {
            return;
        }
        // A failed LoginCheck check ends here with no request.
        if (!LoginCheck.getInstance().checkPassword(mLoginUserNameText.toString(), mLoginPasswordText.toString())) {
            return;
        }
        //密码登陆
        loginbean.setName(mLoginUserName.getText().toString());
        // The server receives MD5 applied twice to the typed password, while the plain text is
        // kept in originalPassword for prefill.
        loginbean.setPassword(MD5Utils.MD5(MD5Utils.MD5(mLoginPasswordText.toString())));
        loginbean.setOriginalPassword(mLoginPasswordText.toString());
        // Verify code and login type are nulled so values left by earlier use of the shared bean
        // are not sent with a password login.
        loginbean.setVerifyCode(null);
        loginbean.setLoginType(null);
        login();

    }

    private void login() {
        showDialog(getString(R.string.loading));
        LoginService.newInstance().loginUser(loginbean, new OnBaseResultClick<LoginResultBean>() {
            @Override
            public void success(BaseHttpBean<LoginResultBean> baseHttpBean) {
                // Unlike BootPageActivity, the login name is saved later in getUserData, after the
                // user record arrives.
                if (baseHttpBean.isSucess()) {
                    Sharedpreferences_Utils.getInstance(getApplicationContext()).setLong("userId", baseHttpBean.getData().getId());
                    Sharedpreferences_Utils.getInstance(getApplicationContext()).setString("UserToken", baseHttpBean.getData().getToken());


                    // Upsert keyed by server id: an existing row's dbid is copied so updateDbData
                    // replaces it instead of a duplicate being inserted.
                    LoginResultBean loginResultBean = DbUtils.getDbData(LoginResultBean.class, LoginResultBeanDao.Properties.Id.eq(baseHttpBean.getData().getId()));
                    if (loginResultBean == null) {
                        //插入新的登陆用户
                        DbUtils.insertDbData(baseHttpBean.getData());
                    } else {
                        //更新登陆用户
                        baseHttpBean.getData().setDbid(loginResultBean.getDbid());
                        DbUtils.updateDbData(baseHttpBean.getData());
                    }

                    setDbQuaryNull();

                    // Permission names from all roles are concatenated without separators; e.g. a
                    // and b in one role plus c in another give abc.
                    StringBuilder permissionString = new StringBuilder();
                    List<RoleList> roleList = baseHttpBean.getData().getRoleList();
                    for (int i = 0; i < roleList.size(); i++) {
                        RoleList role = roleList.get(i);
                        if (ObjectUtils.isNotEmpty(role.getPermissionList())) {
                            for (int j = 0; j < role.getPermissionList().size(); j++) {
                                permissionString.append(role.getPermissionList().get(j).getName());
                            }
                        }
                    }
                    Sharedpreferences_Utils.getInstance(getApplicationContext()).setString("permissionString", permissionString.toString());
                    // The screen only advances after this second request succeeds.
                    getUserData(baseHttpBean.getData().getId());
                } else {
                    // A rejected login stays on this screen and shows the server's message.
                    showHintErrorDialog(baseHttpBean.getMessage());
                }
            }

            @Override
            public void fail(Throwable throwable) {
                showHintWarningDialog(getString(R.string.NetWorkExcept));
            }
        });
    }

    /**
     * 获取用户数据
     */
    public void getUserData(Long userId) {
        LoginService.newInstance().getUserData(userId, new OnBaseResultClick<UserBean>() {
            @Override
            public void success(BaseHttpBean<UserBean> baseHttpBean) {
                if (baseHttpBean.isSucess()) {
                    showHintSucessDialog(getString(R.string.LoginSucess));
                    UserBean userBean = DbUtils.getDbData(UserBean.class, UserBeanDao.Properties.Id.eq(baseHttpBean.getData().getId()));
                    if (userBean == null) {
                        //插入新的登陆用户信息
                        DbUtils.insertDbData(baseHttpBean.getData());
                    } else {
                        //更新已存在的登陆用户信息
                        baseHttpBean.getData().setDbid(userBean.getDbid());
                        DbUtils.updateDbData(baseHttpBean.getData());
                    }
                    Sharedpreferences_Utils.getInstance(getApplicationContext()).setString("loginName", loginbean.getName());

                    // One timestamp feeds both the creation and the update fields, so a new or
                    // replaced record has matching times.
                    long creatTimeStamp = TimeUtils.getNowMills();
                    // Existing login records are matched by name, so each user name keeps one row
                    // whose dbid is reused for the update below.
                    LoginBean loginBean = DbUtils.getDbData(LoginBean.class, LoginBeanDao.Properties.Name.eq(loginbean.getName()));

                    // These values come from the base activity after the user data has been saved.
                    // The initiator id is what BootPageActivity and initData later search on.
                    loginbean.setInitiatorId(getInitiatorId());
                    loginbean.setMarketName(getMarketName());
                    loginbean.setUserName(getUserName());
                    loginbean.setCreatTimeStamp(creatTimeStamp);
                    loginbean.setCreatTime(TimeUtils.millis2Date(creatTimeStamp));
                    loginbean.setUpdateTime(TimeUtils.millis2Date(creatTimeStamp));
                    loginbean.setUpdateTimeStamp(creatTimeStamp);
                    if (ObjectUtils.isNotEmpty(loginBean)) {
                        loginbean.setDbid(loginBean.getDbid());
                        DbUtils.updateDbData(loginbean);
                    } else {
                        DbUtils.insertDbData(loginbean);
                    }

                    // With no market id a toast explains, and the activity stays open rather than
                    // entering MainActivity.
                    if (ObjectUtils.isEmpty(getMarketId())) {
                        ToastUtils.showShort(R.string.no_market);
                        setDbQuaryNull();
                        return;
                    }

                    startActivity(MainActivity.class);
                    // Finishing keeps Back in MainActivity from returning to the login form.
                    finish();
                } else {
                    showHintErrorDialog(baseHttpBean.getMessage());
                }
            }

            @Override
            public void fail(Throwable throwable) {
                // Failures of the user-data request are logged and shown as a network error, and
                // the user stays here to retry.
                LogUtils.e(throwable);
                showHintWarningDialog(getString(R.string.NetWorkExcept));
            }
        });
    }

    @Override
    protected void setStatusBarColor() {
        //设置亮色-深色字体图标
        this.setFontIconDark(true, mStatusBarColor);
    }

    /**
     * The listeners added in initView are removed so the shared watcher is no longer attached to
     * the fields.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mLoginUserName.removeTextChangedListener(this.mTextWatcher);
        mLoginPassword.removeTextChangedListener(this.mTextWatcher);
    }

}
