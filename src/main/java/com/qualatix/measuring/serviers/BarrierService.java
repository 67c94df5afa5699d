/*
 * Builds the gate passage, parking order and coupon HTTP calls on top of one Retrofit interface,
 * BarrierServiceImp, which the private constructor creates through RxRetrofit. Most methods either
 * pack their arguments into a Gson JsonObject and send it as a UTF-8 JSON RequestBody, or pass the
 * arguments straight to the interface as separate parameters. Callback-style methods hand the
 * resulting Flowable to RxHttp.sendRequest together with the caller's OnBaseResultClick success
 * and fail methods. Methods that return a Flowable leave subscribing to the caller. Callers reach
 * the class only through getInstance.
 */
package com.qualatix.measuring.serviers;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.http.library.utils.BaseHttpBean;
import com.http.library.utils.RxHttp;
import com.http.library.utils.RxRetrofit;
import com.http.library.utils.resultinterface.OnBaseResultClick;
import com.qualatix.measuring.domain.beans.CreateOrderResult;
import com.qualatix.measuring.domain.beans.carresultbean.BaseList;
import com.qualatix.measuring.domain.beans.coupon.CouponBean;
import com.qualatix.measuring.domain.beans.coupon.CouponHistoryBean;
import com.qualatix.measuring.domain.beans.passage.Gate;
import com.qualatix.measuring.domain.beans.passage.PassageRecord;
import com.qualatix.measuring.domain.beans.passage.PassageRecordDetail;
import com.qualatix.measuring.servierImp.BarrierServiceImp;
import com.qualatix.measuring.social.ChangeRecordData;
import com.qualatix.measuring.social.RentalCarData;
import com.qualatix.measuring.social.SocialData;
import com.qualatix.measuring.ui.activitys.onsite.OnsiteWarehousing;
import com.qualatix.measuring.ui.activitys.onsite.OrderInfo;
import com.qualatix.measuring.ui.activitys.onsite.ParkingOrderInfo;
import com.qualatix.measuring.ui.activitys.onsite.UnlicensedCarBean;

import io.reactivex.Flowable;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class BarrierService {
    /**
     * Single instance, created lazily by getInstance; the constructor is private, so getInstance
     * is the only way to obtain one.
     */
    private static BarrierService barrierService;
    /**
     * Static proxy for the Retrofit interface; it is assigned in the constructor, so it is set
     * once getInstance has run.
     */
    private static BarrierServiceImp barrierServiceImp;
    /**
     * Content type of every JSON body built here; RequestBody.create encodes the JSON string in
     * this UTF-8 charset.
     */
    private final MediaType postMediaType = MediaType.parse("application/json; charset=utf-8");
    private BarrierService(){
        barrierServiceImp = RxRetrofit.getInstance().create(BarrierServiceImp.class);
    }

    /**
     * Creates the instance, and with it the Retrofit proxy, on the first call and returns that
     * same object on later calls.
     */
    public static BarrierService getInstance() {
        if (barrierService == null) {
            barrierService = new BarrierService();
        }
        return barrierService;
    }

    /**
     * merchantId decides the issuer type: with merchantId null the body carries issueType 1 and no
     * merchantId, and with merchantId 42 it carries issueType 2 and merchantId 42.
     */
    public void issueCoupon(int couponId, int issueNum, String issueUserName, String license, String passCode, String vin, String remark,
                            Long marketId, Long merchantId, OnBaseResultClick<String> subscription) {
        JsonObject jsonObject = new JsonObject();
        //有赞优惠券
        jsonObject.addProperty("couponId", couponId);
        //市场id
        jsonObject.addProperty("marketId", marketId);
        //发放张数
        jsonObject.addProperty("issueNum", issueNum);
        //发放用户名
        jsonObject.addProperty("issueUserName", issueUserName);
        //车牌号
        jsonObject.addProperty("license", license);
        //车辆通行码
        jsonObject.addProperty("passCode", passCode);
        //车架号
        jsonObject.addProperty("vin", vin);
        //备注
        jsonObject.addProperty("remark", remark);
        //发放类型 1市场下发车辆 2商户下发车辆
        if (merchantId == null) {
            jsonObject.addProperty("issueType", 1);
        } else {
            jsonObject.addProperty("issueType", 2);
            //商户id
            jsonObject.addProperty("merchantId", merchantId);
        }
        // Serialises the finished object to compact JSON text, such as
        // {"couponId":3,"marketId":7,...}, and labels it with the JSON media type.
        RequestBody body = RequestBody.create(jsonObject.toString(), postMediaType);
        Flowable<BaseHttpBean<String>> flowable = barrierServiceImp.issueCoupon(body);
        // The callback's success and fail methods are passed as method references, so RxHttp
        // decides which one runs for this request; the method itself returns nothing.
        RxHttp.sendRequest(flowable, subscription::success, subscription::fail);
    }

    /**
     * Queries only coupons with couponStatus 1 for one market and returns the Flowable without
     * going through RxHttp, so nothing is requested until the caller subscribes.
     */
    public Flowable<BaseHttpBean<BaseList<CouponBean>>> getCouponListFlowable(long marketId, Integer page, Integer pageSize) {
        JsonObject jsonObject = new JsonObject();
        //市场id
        jsonObject.addProperty("marketId", marketId);
        //状态：1为生效中
        jsonObject.addProperty("couponStatus", 1);
        // page and pageSize are boxed; Gson adds a null Number as a JSON null rather than leaving
        // the field out.
        jsonObject.addProperty("page", page);
        jsonObject.addProperty("pageSize", pageSize);
        RequestBody body = RequestBody.create(jsonObject.toString(), postMediaType);
        return barrierServiceImp.queryCouponList(body);
    }

    /**
     * Filters by marketId when it is given and falls back to merchantId only when marketId is
     * null; with both null the body holds just page and pageSize. The caller subscribes to the
     * returned Flowable.
     */
    public Flowable<BaseHttpBean<BaseList<CouponHistoryBean>>> getCouponIssueHistoryFlowable(int page, int pageSize, Long marketId, Long merchantId) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("page", page);
        jsonObject.addProperty("pageSize", pageSize);
        if (marketId != null) {
            jsonObject.addProperty("marketId", marketId);
        } else if (merchantId != null) {
            jsonObject.addProperty("merchantId", merchantId);
        }
        RequestBody body = RequestBody.create(jsonObject.toString(), postMediaType);
        return barrierServiceImp.getCouponIssueHistory(body);
    }

    /**
     * 获取未车证数据列表
     */
    public void getMarketUnlicensedVehicle(Long marketId, OnBaseResultClick<List<UnlicensedCarBean>> subscription) {
        // marketId goes to the interface as its own argument, with no JSON body built.
        Flowable<BaseHttpBean<List<UnlicensedCarBean>>> flowable = barrierServiceImp.getMarketUnlicensedVehicle(marketId);
        RxHttp.sendRequest(flowable, subscription::success, subscription::fail);
    }

    /**
     * 场内车辆（现场入库列表）
     */
    public void getFieldInsideVehicle(Long marketId, String search, int page, OnBaseResultClick<BaseList<OnsiteWarehousing>> subscription) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("marketId", marketId);
        jsonObject.addProperty("search", search);
        jsonObject.addProperty("page", page);
        // Page size is fixed at 10 in the body, and search is added exactly as given.
        jsonObject.addProperty("pageSize", 10);
        RequestBody body = RequestBody.create(jsonObject.toString(), postMediaType);
        Flowable<BaseHttpBean<BaseList<OnsiteWarehousing>>> flowable = barrierServiceImp.getFieldInsideVehicle(body);
        RxHttp.sendRequest(flowable, subscription::success, subscription::fail);
    }

    /**
     * 生成出入厂单
     */
    public void createParkingOrder(int marketId, String license, String passCode, String transactUserId, String transactUserName, OnBaseResultClick<ParkingOrderInfo> subscription) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("marketId", marketId);
        jsonObject.addProperty("license", license);
        jsonObject.addProperty("passCode", passCode);
        // type is fixed at 1 for this call; the caller cannot choose it.
        jsonObject.addProperty("type", 1);
        jsonObject.addProperty("transactUserId", transactUserId);
        jsonObject.addProperty("transactUserName", transactUserName);
        RequestBody body = RequestBody.create(jsonObject.toString(), postMediaType);
        // The body goes to createStorageOrder on the interface, and the reply is read as a
        // ParkingOrderInfo.
        Flowable<BaseHttpBean<ParkingOrderInfo>> flowable = barrierServiceImp.createStorageOrder(body);
        RxHttp.sendRequest(flowable, subscription::success, subscription::fail);
    }

    /**
     * 通过参数生成出入场单和缴费单信息
     */
    public void createOrderByParam(long marketId, String vin, String license, String passCode, long transactUserId, String transactUserName, OnBaseResultClick<CreateOrderResult> subscription) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("marketId", marketId);
        jsonObject.addProperty("vin", vin);
        jsonObject.addProperty("license", license);
        jsonObject.addProperty("passCode", passCode);
        // transactUserId is a long here, so it is sent as a JSON number, whereas
        // createParkingOrder takes it as a String and sends it as a JSON string.
        jsonObject.addProperty("transactUserId", transactUserId);
        jsonObject.addProperty("transactUserName", transactUserName);
        RequestBody body = RequestBody.create(jsonObject.toString(), postMediaType);
        Flowable<BaseHttpBean<CreateOrderResult>> flowable = barrierServiceImp.createOrderByParam(body);
        RxHttp.sendRequest(flowable, subscription::success, subscription::fail);
    }

    /**
     * 暂存订单详情
     **/
    public void getParkingDetail(String orderId, OnBaseResultClick<ParkingOrderInfo> subscription) {
        Flowable<BaseHttpBean<ParkingOrderInfo>> flowable = barrierServiceImp.getParkingOrderDetail(orderId);
        RxHttp.sendRequest(flowable, subscription::success, subscription::fail);
    }

    /**
     * 员工优惠详情
     */
    public void setEmployeeDiscountFee(String employeeDiscountFee, String remark, String parkingOrderId, OnBaseResultClick<ParkingOrderInfo> subscription) {
        // The three values go to the interface as separate arguments; the fee stays a String and
        // is not parsed here.
        Flowable<BaseHttpBean<ParkingOrderInfo>> flowable = barrierServiceImp.setEmployeeDiscountFee(employeeDiscountFee, remark, parkingOrderId);
        RxHttp.sendRequest(flowable, subscription::success, subscription::fail);
    }

    /**
     * 根据订单号获取停车费用
     */
    public void getPayInfo(String orderId, OnBaseResultClick<OrderInfo> subscription) {
        JsonObject jsonObject = new JsonObject();
        // orderId is wrapped in a one-field body, e.g. {"orderId":"A1"}, which is sent to
        // getOrderStatus.
        jsonObject.addProperty("orderId", orderId);
        RequestBody body = RequestBody.create(jsonObject.toString(), postMediaType);
        Flowable<BaseHttpBean<OrderInfo>> flowable = barrierServiceImp.getOrderStatus(body);
        RxHttp.sendRequest(flowable, subscription::success, subscription::fail);
    }

    /**
     * 提交费用
     */
    public void submitParkingFee(String orderId, OnBaseResultClick<ParkingOrderInfo> subscription) {
        // Unlike getPayInfo, orderId is passed to the interface as a plain argument rather than in
        // a JSON body.
        Flowable<BaseHttpBean<ParkingOrderInfo>> flowable = barrierServiceImp.submitParkingFee(orderId);
        RxHttp.sendRequest(flowable, subscription::success, subscription::fail);
    }

    /**
     * 更新出场车辆状态
     */
    public void updateSocialVehicleStatus(int marketId, String license, String passCode, String vehicleId, int parkingTime, String inTime, OnBaseResultClick<Object> subscription) {
        // Uses the same updateSocialVehicleStatus endpoint as the overload below but fills a
        // different set of fields: removeCause is fixed at "2", parkingTime and inTime are added,
        // and no operator fields are sent.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("license", license);
        jsonObject.addProperty("passCode", passCode);
        jsonObject.addProperty("marketId", marketId);
        jsonObject.addProperty("removeCause", "2");
        jsonObject.addProperty("vehicleId", vehicleId);
        // Concatenation turns parkingTime into a string, so 35 is sent as "35" rather than as a
        // number.
        jsonObject.addProperty("parkingTime", "" + parkingTime);
        jsonObject.addProperty("inTime", inTime);
        RequestBody body = RequestBody.create(jsonObject.toString(), postMediaType);
        Flowable<BaseHttpBean<Object>> flowable = barrierServiceImp.updateSocialVehicleStatus(body);
        RxHttp.sendRequest(flowable, subscription::success, subscription::fail);
    }


    /**
     * 车辆车辆信息加载(出场开闸)
     */
    public void querySocialVehicleList(long marketId, String passCode, String license, Integer socialId, String vin, int page, OnBaseResultClick<BaseList<SocialData>> subscription) {
        // Page size is fixed at 10. A null socialId is passed on unchanged.
        Flowable<BaseHttpBean<BaseList<SocialData>>> flowable = barrierServiceImp.querySocialVehicleList(marketId, passCode, license, socialId, vin, page, 10);
        RxHttp.sendRequest(flowable,subscription::success,subscription::fail);
    }

    /**
     * 出场登记
     */
    public void updateSocialVehicleStatus(long marketId, String operatorId, String license, String passCode, String vehicleId, String operatorName, String removeCause, OnBaseResultClick<Object> subscription) {
        // Posts to the same endpoint as the int-marketId overload. Here removeCause comes from the
        // caller, and operatorId and operatorName replace parkingTime and inTime. The two
        // overloads differ in parameter count, so a call cannot be ambiguous between them.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("operatorId", operatorId);
        jsonObject.addProperty("license", license);
        jsonObject.addProperty("passCode", passCode);
        jsonObject.addProperty("marketId", marketId);
        jsonObject.addProperty("removeCause", removeCause);
        jsonObject.addProperty("vehicleId", vehicleId);
        jsonObject.addProperty("operatorName", operatorName);
        RequestBody body = RequestBody.create(jsonObject.toString(), postMediaType);
        Flowable<BaseHttpBean<Object>> flowable = barrierServiceImp.updateSocialVehicleStatus(body);
        RxHttp.sendRequest(flowable,subscription::success,subscription::fail);
    }

    /**
     * 获取车辆通行码
     */
    public void getPassCode(long marketId, OnBaseResultClick<Object> subscription) {
        // marketId is the only argument, and the reply data stays untyped as Object.
        Flowable<BaseHttpBean<Object>> flowable = barrierServiceImp.getPassCode(marketId);
        RxHttp.sendRequest(flowable,subscription::success,subscription::fail);
    }

    /**
     * 社会车辆的更签功能
     */
    public void changeSign(long marketId, String vehicleId, String operatorId, String remark, String type,
                           String newLicense, String oldLicense, String newPassCode, String oldPassCode,
                           String vehicleType, String operatorName, String changeCause, OnBaseResultClick<Object> subscription) {
        // Every argument except the callback becomes a field of the same name; marketId is the
        // only numeric field, and all other values are sent as strings.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("marketId", marketId);
        jsonObject.addProperty("vehicleId", vehicleId);
        jsonObject.addProperty("operatorId", operatorId);
        jsonObject.addProperty("remark", remark);
        jsonObject.addProperty("type", type);
        jsonObject.addProperty("newLicense", newLicense);
        jsonObject.addProperty("oldLicense", oldLicense);
        jsonObject.addProperty("newPassCode", newPassCode);
        jsonObject.addProperty("oldPassCode", oldPassCode);
        jsonObject.addProperty("vehicleType", vehicleType);
        jsonObject.addProperty("operatorName", operatorName);
        jsonObject.addProperty("changeCause", changeCause);
        RequestBody body = RequestBody.create(jsonObject.toString(), postMediaType);
        Flowable<BaseHttpBean<Object>> flowable = barrierServiceImp.changeSign(body);
        RxHttp.sendRequest(flowable,subscription::success,subscription::fail);
    }

    /**
     * 申请换签记录
     */
    public void queryChangeSignLog(long marketId, String queryStr, int page, OnBaseResultClick<BaseList<ChangeRecordData>> subscription) {
        // Page size is fixed at 10; queryStr goes to the interface as given.
        Flowable<BaseHttpBean<BaseList<ChangeRecordData>>> flowable = barrierServiceImp.queryChangeSignLog(marketId, queryStr, page, 10);
        RxHttp.sendRequest(flowable,subscription::success,subscription::fail);
    }

    /**
     * 月租车辆查询
     */
    public void queryMonthRentVehicleList(long marketId, String queryStr, String status, String time, int page, OnBaseResultClick<BaseList<RentalCarData>> subscription) {
        // Page size is fixed at 10; queryStr, status and time are forwarded unchanged.
        Flowable<BaseHttpBean<BaseList<RentalCarData>>> flowable = barrierServiceImp.queryMonthRentVehicleList(marketId, queryStr, status, time, page, 10);
        RxHttp.sendRequest(flowable,subscription::success,subscription::fail);
    }

    /**
     * 查询社会车辆通行日志
     */
    public Flowable<BaseHttpBean<BaseList<PassageRecord>>> listPassRecord(
            long marketId,
            String fragile,
            Integer gateId,
            Boolean open,
            String license,
            String openedWay,
            String passCode,
            String vehicleType,
            String vin,
            String startTime,
            String endTime,
            int page
    ){
        // The Boolean filter becomes an integer flag: true gives 1, false gives 0, and null stays
        // null, so no isOpen value is chosen.
        Integer isOpen = null;
        if (open != null){
            isOpen = open ? 1 : 0 ;
        }
        // Arguments keep their order, and the page size of 10 is appended last. The Flowable is
        // returned for the caller to subscribe to.
        return barrierServiceImp.listPassRecord(
                marketId,
                fragile,
                gateId,
                isOpen,
                license,
                openedWay,
                passCode,
                vehicleType,
                vin,
                startTime,
                endTime,
                page, 10
                );
    }

    /**
     * 查询异常通行日志
     */
    public Flowable<BaseHttpBean<BaseList<PassageRecord>>> listExceptionPassRecord(long marketId,Integer processStatus,String fragile,String license,String passCode,
                                                                                   Integer exceptionType,String vin,String passStartTime,String passEndTime,int page){
        // Page size is fixed at 10. exceptionType is passed through as given.
        return barrierServiceImp.listExceptionPassRecord(marketId,processStatus,fragile,license,passCode,exceptionType,vin,passStartTime,passEndTime,page, 10);
    }

    public void getExceptionRecordDetail(int passageRecordId, OnBaseResultClick<PassageRecordDetail.Exception> subscription){
        // Fetches one exception record by id; the result type is the nested
        // PassageRecordDetail.Exception.
        Flowable<BaseHttpBean<PassageRecordDetail.Exception>> flowable = barrierServiceImp.getExceptionRecordDetail(passageRecordId);
        RxHttp.sendRequest(flowable,subscription::success,subscription::fail);
    }

    public void getRecordDetail(int passageRecordId, OnBaseResultClick<PassageRecordDetail> subscription){
        // Takes the same kind of id as getExceptionRecordDetail but makes a different interface
        // call, which returns the full PassageRecordDetail.
        Flowable<BaseHttpBean<PassageRecordDetail>> flowable = barrierServiceImp.getPassRecordDetail(passageRecordId);
        RxHttp.sendRequest(flowable,subscription::success,subscription::fail);
    }

    /**
     * 闸口列表
     */
    public void listGate(long marketId, OnBaseResultClick<List<Gate>> subscription){
        // The gate list comes back as a plain List rather than a paged BaseList.
        Flowable<BaseHttpBean<List<Gate>>> flowable = barrierServiceImp.listGate(marketId);
        RxHttp.sendRequest(flowable,subscription::success,subscription::fail);
    }

    /**
     * 提交异常
     */
    public void submitGateException(int passageRecordId, String remark, List<String> exceptionImg, long handleId, String handleName, OnBaseResultClick<PassageRecordDetail.Exception> subscription){
        // imgString stays null when the list is null or empty and is passed to the interface as
        // null. Otherwise the list becomes JSON array text, so [a.jpg, b.jpg] becomes
        // ["a.jpg","b.jpg"].
        String imgString = null;
        if (exceptionImg != null && exceptionImg.size() > 0){
            Gson g = new Gson();
            // The TypeToken gives Gson the List<String> type for the tree, and toString prints the
            // resulting array as compact JSON.
            imgString = g.toJsonTree(exceptionImg,new TypeToken<List<String>>(){}.getType()).getAsJsonArray().toString();
         }
        Flowable<BaseHttpBean<PassageRecordDetail.Exception>> flowable = barrierServiceImp.submitGateException(passageRecordId,remark,imgString,handleId,handleName);
        RxHttp.sendRequest(flowable,subscription::success,subscription::fail);
    }
}
