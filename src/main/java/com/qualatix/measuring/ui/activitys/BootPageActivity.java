/*
 * Decides at app start whether to skip the login screen. onCreate finishes a duplicate launch and
 * clears caches once when a stored marker is below 31. logingVerify then looks up a saved
 * LoginBean by getInitiatorId(); with a match, autoLogin posts the stored name and password. Its
 * success handler saves session values and the login result, then getUserData saves the user
 * record and opens MainActivity. Missing data, a rejected response, a network failure or an empty
 * market id all send the user to LoginActivity instead.
 */
package com.qualatix.measuring.ui.activitys;

import android.os.Bundle;

import com.base.library.utils.app.DataCleanManager;
import com.base.library.utils.app.Sharedpreferences_Utils;
import com.base.library.utils.app.ToastUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.http.library.utils.BaseHttpBean;
import com.http.library.utils.ConfigConsts;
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

import java.util.List;

/**
 * 程序入口页面
 */

public class BootPageActivity extends MyBaseActivity {

    /**
     * Request object reused by autoLogin; only name and password are set on it here.
     */
    LoginBean loginbean = new LoginBean();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //不是任务栈的根Activity时直接关闭，避免重复启动
        if (!this.isTaskRoot()) {
            finish();
            return;
        }
        // Clearing runs while the stored marker is below 31, and afterwards the marker holds the
        // current version code. For example, a stored 30 clears both caches and is replaced by the
        // app's version code, so later launches skip this unless that code is also below 31.
        if (Sharedpreferences_Utils.getInstance(BootPageActivity.this).getInt("FORCE_CLEAR_CACHE_VERSION") < 31) {
            DataCleanManager.clearAllCache(mContext);
            DataCleanManager.clearFileCache(mContext);
            Sharedpreferences_Utils.getInstance(BootPageActivity.this).setInt("FORCE_CLEAR_CACHE_VERSION", AppUtils.getAppVersionCode());
        }
        logingVerify();
    }

    /**
     * Both fallback branches, no initiator id or no saved LoginBean for it, open LoginActivity
     * without any request.
     */
    private void logingVerify() {
        if (ObjectUtils.isNotEmpty(getInitiatorId())) {
            LoginBean userBean = DbUtils.getDbData(LoginBean.class, LoginBeanDao.Properties.InitiatorId.eq(getInitiatorId()));
            if (ObjectUtils.isNotEmpty(userBean)) {
                autoLogin(userBean.getName(), userBean.getPassword());
            } else {
                gotoActivityDelayed(LoginActivity.class);
            }
        } else {
            gotoActivityDelayed(LoginActivity.class);
        }
    }

    @Override
    protected void setStatusBarColor() {
        //设置全屏
        setFullScreen(true);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }


    /**
     * 自动登陆
     *
     * @param userName 登录名
     * @param password 加密过的密码
     */
    private void autoLogin(final String userName, String password) {
        // The loading dialog is closed by dismissDialogs in the success callbacks below.
        showDialog(getString(R.string.loading));
        loginbean.setName(userName);
        loginbean.setPassword(password);
        LoginService.newInstance().loginUser(loginbean, new OnBaseResultClick<LoginResultBean>() {
            @Override
            public void success(BaseHttpBean<LoginResultBean> baseHttpBean) {
                dismissDialogs(ConfigConsts.hintTime);
                if (baseHttpBean.isSucess()) {
                    Sharedpreferences_Utils.getInstance(getApplicationContext()).setLong("userId", baseHttpBean.getData().getId());
                    Sharedpreferences_Utils.getInstance(getApplicationContext()).setString("loginName", userName);
                    Sharedpreferences_Utils.getInstance(getApplicationContext()).setString("UserToken", baseHttpBean.getData().getToken());

                    // Upsert by server id: when a row already exists, its dbid is copied onto the
                    // new data so updateDbData overwrites that row instead of a second row being
                    // inserted.
                    LoginResultBean loginResultBean = DbUtils.getDbData(LoginResultBean.class, LoginResultBeanDao.Properties.Id.eq(baseHttpBean.getData().getId()));
                    if (loginResultBean == null) {
                        //插入新的登陆用户
                        DbUtils.insertDbData(baseHttpBean.getData());
                    } else {
                        //更新登陆用户
                        baseHttpBean.getData().setDbid(loginResultBean.getDbid());
                        DbUtils.updateDbData(baseHttpBean.getData());
                    }
                    // Permission names from every role are joined with no separator; names a and b
                    // in one role plus c in another give abc, and roles with an empty permission
                    // list add nothing.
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
                    // The boot flow only reaches MainActivity once this second request succeeds.
                    getUserData(baseHttpBean.getData().getId());
                } else {
                    // A rejected login falls back to the manual login screen and shows the
                    // server's message.
                    gotoActivityDelayed(LoginActivity.class);
                    showHintErrorDialog(baseHttpBean.getMessage());
                }
            }

            @Override
            public void fail(Throwable throwable) {
                // A network failure on login likewise falls back to LoginActivity.
                gotoActivityDelayed(LoginActivity.class);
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
                dismissDialogs(ConfigConsts.hintTime);
                if (baseHttpBean.isSucess()) {
                    // Same upsert pattern as the login result, keyed by the user's server id.
                    UserBean userBean = DbUtils.getDbData(UserBean.class, UserBeanDao.Properties.Id.eq(baseHttpBean.getData().getId()));
                    if (userBean == null) {
                        //插入新的登陆用户信息
                        DbUtils.insertDbData(baseHttpBean.getData());
                    } else {
                        //更新已存在的登陆用户信息
                        baseHttpBean.getData().setDbid(userBean.getDbid());
                        DbUtils.updateDbData(baseHttpBean.getData());
                    }
                    // Without a market id the user cannot enter MainActivity; a toast explains and
                    // LoginActivity opens.
                    if (ObjectUtils.isEmpty(getMarketId())) {
                        ToastUtils.showShort(R.string.no_market);
                        gotoActivityDelayed(LoginActivity.class);
                        return;
                    }

                    startActivity(MainActivity.class);
                    // Finishing removes the boot page so Back from MainActivity does not return
                    // here.
                    finish();
                } else {
                    gotoActivityDelayed(LoginActivity.class);
                    showHintErrorDialog(baseHttpBean.getMessage());
                }
            }

            @Override
            public void fail(Throwable throwable) {
                // The error is logged before the same network-failure fallback used by autoLogin.
                LogUtils.e(throwable);
                showHintWarningDialog(getString(R.string.NetWorkExcept));
                gotoActivityDelayed(LoginActivity.class);
            }
        });
    }


}
