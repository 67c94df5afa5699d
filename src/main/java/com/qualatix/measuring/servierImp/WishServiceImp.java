/*
 * Declares the app-server calls for a merchant's wish list and registered for-sale cars. Two paged
 * GET queries return a BaseList of CarForSellBean, and two JSON POSTs update a record's status
 * from a caller-built RequestBody.
 */
package com.qualatix.measuring.servierImp;

import com.http.library.utils.BaseHttpBean;
import com.qualatix.measuring.domain.beans.carresultbean.BaseList;
import com.qualatix.measuring.domain.beans.wish.CarForSellBean;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * pageNum and pageSize are boxed Integers and status is a String, so passing null leaves that
 * parameter out of the query. marketId is a primitive long and is always sent.
 */
public interface WishServiceImp {
    /**
     * Points at the app server rather than the market server used by the other service interfaces.
     * Inside this interface, WishServiceImp.mUrl and plain mUrl read the same constant.
     */
    String mUrl = "/gate/app-server/";

    /**
     * 我的心愿
     */
    @GET(WishServiceImp.mUrl + "/cbs/merchant/queryWishList")
    Flowable<BaseHttpBean<BaseList<CarForSellBean>>> queryWishList(@Query("marketId") long marketId, @Query("pageNum") Integer pageNum,
                                                                   @Query("pageSize") Integer pageSize, @Query("status") String status);


    /**
     * 登记在售
     */
    @GET(WishServiceImp.mUrl + "cbs/merchant/queryAppSellList/")
    Flowable<BaseHttpBean<BaseList<CarForSellBean>>> getCarForSellList(@Query("marketId") long marketId, @Query("pageNum") Integer pageNum,
                                                                       @Query("pageSize") Integer pageSize, @Query("status") String status);

    /**
     * 更新状态-在售
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST(mUrl + "cbs/merchant/updateSellRegister/")
    Flowable<BaseHttpBean<String>> updateSellRegister(@Body RequestBody body);

    /**
     * 更新状态-心愿单
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST(mUrl + "cbs/merchant/updateWish/")
    Flowable<BaseHttpBean<String>> updateWish(@Body RequestBody body);

}
