/*
 * Wraps the login, token refresh, SMS code, user data, update and basic-config calls of the
 * LoginServiceImp Retrofit interface. The callback methods pass the interface's Flowable to
 * RxHttp.sendRequest with the caller's success and fail methods, while getBasicConfig uses the
 * wrapper variant instead. The proxy sits in a static field that the constructor sets, and
 * getServerImp also exposes it for direct calls.
 */
package com.qualatix.measuring.serviers;

import com.http.library.utils.BaseHttpBean;
import com.http.library.utils.BasicConfigEntity;
import com.http.library.utils.RxHttp;
import com.http.library.utils.RxRetrofit;
import com.http.library.utils.resultinterface.OnBaseResultClick;
import com.http.library.utils.resultinterface.OnBaseResultWrapper;
import com.qualatix.measuring.domain.beans.carresultbean.BaseList;
import com.qualatix.measuring.domain.beans.userrequestbean.LoginBean;
import com.qualatix.measuring.domain.beans.userrequestbean.TokenBean;
import com.qualatix.measuring.domain.beans.userresultbean.LoginResultBean;
import com.qualatix.measuring.domain.beans.userresultbean.UpdateApkBean;
import com.qualatix.measuring.domain.beans.userresultbean.UserBean;
import com.qualatix.measuring.servierImp.LoginServiceImp;

import io.reactivex.Flowable;

public class LoginService {

    /**
     * Shared instance returned by newInstance and created on its first call.
     */
    private static LoginService userService;
    /**
     * Static, so all LoginService objects share it, and each constructor call replaces it with a
     * fresh proxy.
     */
    private static LoginServiceImp sServerImp;

    /**
     * Creates an instance only on the first call and returns that same object afterwards.
     */
    public static LoginService newInstance() {
        if (userService == null) {
            userService = new LoginService();
        }
        return userService;
    }

    /**
     * The constructor is public, so callers can also construct directly, which resets the shared
     * sServerImp too.
     */
    public LoginService() {
        sServerImp = RxRetrofit.getInstance().create(LoginServiceImp.class);
    }

    /**
     * Gives callers the raw interface for requests that this class does not wrap.
     */
    public LoginServiceImp getServerImp() {
        return sServerImp;
    }

    public void loginUser(LoginBean loginBean, OnBaseResultClick<LoginResultBean> subscription) {
        // loginBean is handed to the interface as it is; no JSON is built in this class.
        Flowable<BaseHttpBean<LoginResultBean>> flowable = sServerImp.loginUser(loginBean);
        RxHttp.sendRequest(flowable,subscription::success,subscription::fail);
    }

    public void refreshToken(TokenBean tokenBean, OnBaseResultClick<TokenBean> subscription){
        Flowable<BaseHttpBean<TokenBean>> flowable = sServerImp.refreshToken(tokenBean);
        RxHttp.sendRequest(flowable,subscription::success,subscription::fail);
    }

    public void getSmsCode(String phone, String type, OnBaseResultClick<LoginResultBean> subscription){
        // phone and type are forwarded unchanged, and the reply is read as a LoginResultBean.
        Flowable<BaseHttpBean<LoginResultBean>> flowable = sServerImp.getSmsCode(phone,type);
        RxHttp.sendRequest(flowable,subscription::success,subscription::fail);
    }

    public void getUserData(Long userId, OnBaseResultClick<UserBean> subscription){
        Flowable<BaseHttpBean<UserBean>> flowable = sServerImp.getUserData(userId);
        RxHttp.sendRequest(flowable,subscription::success,subscription::fail);
    }

    public void getUpdateApk(String appType, OnBaseResultClick<BaseList<UpdateApkBean>> subscription){
        Flowable<BaseHttpBean<BaseList<UpdateApkBean>>> flowable = sServerImp.getUpdateApk(appType);
        RxHttp.sendRequest(flowable,subscription::success,subscription::fail);
    }
    /**
     * 为了其他无http-code的基础信息可以直接获取
     *
     */
    public void getBasicConfig(OnBaseResultWrapper<BasicConfigEntity> subscription){
        // The reply is a BaseHttpBean<BasicConfigEntity>; sendRequestWrapperResult hands only its
        // data to the wrapper.
        Flowable<BaseHttpBean<BasicConfigEntity>> flowable = sServerImp.getBasicConfig();
        RxHttp.sendRequestWrapperResult(flowable,subscription);
    }

}
