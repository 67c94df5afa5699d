/*
 * Lists and updates vehicle records for a market, choosing between two server collections by
 * CarForDealType. SELL goes to the sell-register endpoints and every other type goes to the wish
 * endpoints, for both listing and remark submission. One lazily created instance holds the
 * Retrofit proxy.
 */
package com.qualatix.measuring.serviers;

import com.google.gson.JsonObject;
import com.http.library.utils.BaseHttpBean;
import com.http.library.utils.RxHttp;
import com.http.library.utils.RxRetrofit;
import com.http.library.utils.resultinterface.OnBaseResultClick;
import com.qualatix.measuring.domain.beans.carresultbean.BaseList;
import com.qualatix.measuring.domain.beans.constant.EnumConstants;
import com.qualatix.measuring.domain.beans.wish.CarForSellBean;
import com.qualatix.measuring.servierImp.WishServiceImp;

import io.reactivex.Flowable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class WishService {

    private static WishService wishService;
    private static WishServiceImp wishServiceImp;
    /**
     * Content type given to the JSON text that submitRemark sends as its request body.
     */
    private final MediaType postMediaType =
            MediaType.parse("application/x-www-form-urlencoded; charset=utf-8");

    private WishService() {
        wishServiceImp = RxRetrofit.getInstance().create(WishServiceImp.class);
    }

    public static WishService getInstance() {
        if (null == wishService) {
            wishService = new WishService();
        }
        return wishService;
    }

    public Flowable<BaseHttpBean<BaseList<CarForSellBean>>> getCarWishListFlowable(
            EnumConstants.CarForDealType type,
            long marketId, Integer pageNum, Integer pageSize,
            String status) {
        // Only SELL uses the sell-register list; any other type, null included, goes to the wish
        // list. Null pageNum, pageSize or status are passed through unchanged.
        if (type == EnumConstants.CarForDealType.SELL) {
            return wishServiceImp.getCarForSellList(marketId, pageNum, pageSize, status);
        } else {
            return wishServiceImp.queryWishList(marketId, pageNum, pageSize, status);
        }
    }

    public void submitRemark(EnumConstants.CarForDealType type, int id, String remarkOfSubmit,
                             OnBaseResultClick<String> onBaseResultClick) {
        // The body always carries status 1 together with the record id and remark text, e.g.
        // {"id":5,"status":1,"submitRemark":"ok"}.
        JsonObject paramsJson = new JsonObject();
        paramsJson.addProperty("id", id);
        paramsJson.addProperty("status", 1);
        paramsJson.addProperty("submitRemark", remarkOfSubmit);
        RequestBody body = RequestBody.create(paramsJson.toString(), postMediaType);
        // Same SELL-or-other split as the list method: a null type goes to updateWish.
        if (type == EnumConstants.CarForDealType.SELL) {
            RxHttp.sendRequest(wishServiceImp.updateSellRegister(body),
                    onBaseResultClick::success, onBaseResultClick::fail);
        } else {
            RxHttp.sendRequest(wishServiceImp.updateWish(body),
                    onBaseResultClick::success, onBaseResultClick::fail);
        }
    }
}
