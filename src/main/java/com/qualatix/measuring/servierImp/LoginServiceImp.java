/*
 * Declares the user-server HTTP endpoints as a Retrofit interface, covering login, verification
 * codes, token refresh, user and account lookups, app update configuration and basic
 * configuration. Each method returns an RxJava Flowable wrapping a BaseHttpBean around the typed
 * payload.
 */
package com.qualatix.measuring.servierImp;

import com.http.library.utils.BaseHttpBean;
import com.http.library.utils.BasicConfigEntity;
import com.qualatix.measuring.domain.beans.carresultbean.BaseList;
import com.qualatix.measuring.domain.beans.userrequestbean.LoginBean;
import com.qualatix.measuring.domain.beans.userrequestbean.TokenBean;
import com.qualatix.measuring.domain.beans.userresultbean.AccountBean;
import com.qualatix.measuring.domain.beans.userresultbean.LoginResultBean;
import com.qualatix.measuring.domain.beans.userresultbean.UpdateApkBean;
import com.qualatix.measuring.domain.beans.userresultbean.UserBean;

import io.reactivex.Flowable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 *
 * 人车闸
 *
 *
 */
public interface LoginServiceImp {

    /**
     * Interface constant prefixed onto every path below, so changing it moves all endpoints at
     * once; the leading slash makes Retrofit resolve these paths from the host root of the base
     * URL.
     */
    String mUrl = "/gate/user-server/";

    /**
     * The LoginBean is sent as the request body through Retrofit's configured converter, and the
     * reply is read as a LoginResultBean.
     */
    @POST(mUrl + "account/admin_login")
    Flowable<BaseHttpBean<LoginResultBean>> loginUser(@Body LoginBean loginBean);

    /**
     * Both values go out as query parameters, and Retrofit leaves out any parameter passed as
     * null. The reply uses the same LoginResultBean type as the login call.
     */
    @GET(mUrl + "message/verify_code")
    Flowable<BaseHttpBean<LoginResultBean>> getSmsCode(@Query("phone") String telPhone,
                                                       @Query("type") String type);

    /**
     * 更新token
     *
     * @param tokenBean token: refreshToken, userId
     */
    @POST(mUrl + "account/refresh_token")
    Flowable<BaseHttpBean<TokenBean>> refreshToken(@Body TokenBean tokenBean);

    /**
     * 获取用户信息
     *
     * @param userId 用户ID
     */
    @GET(mUrl + "account/identity_data/{id}")
    Flowable<BaseHttpBean<UserBean>> getUserData(@Path("id") Long userId);

    /**
     * 获取用户上次登录
     *
     * @param userId 用户ID
     */
    @GET(mUrl + "account/{id}")
    Flowable<BaseHttpBean<AccountBean>> getAccountData(@Path("id") Long userId);

    /**
     * apk版本更新bean 获取  type = "app_version"
     *
     * @param type type = "app_version"
     */
    @GET(mUrl + "configuration/list?page=1&pageSize=1&createBy=ADMIN&createId=1")
    Flowable<BaseHttpBean<BaseList<UpdateApkBean>>> getUpdateApk(@Query("type") String type);

    /**
     * 获取基础配置
     *
     */
    @GET(mUrl + "common/basic_config")
    Flowable<BaseHttpBean<BasicConfigEntity>> getBasicConfig();

}
