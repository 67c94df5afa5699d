package com.qualatix.measuring.servierImp;

import com.http.library.utils.BaseHttpBean;
import com.qualatix.measuring.domain.beans.CreateOrderResult;
import com.qualatix.measuring.domain.beans.carresultbean.BaseList;
import com.qualatix.measuring.domain.beans.coupon.CouponBean;
import com.qualatix.measuring.domain.beans.coupon.CouponHistoryBean;
import com.qualatix.measuring.domain.beans.passage.Gate;
import com.qualatix.measuring.domain.beans.passage.PassageRecord;
import com.qualatix.measuring.domain.beans.passage.PassageRecordDetail;
import com.qualatix.measuring.social.ChangeRecordData;
import com.qualatix.measuring.social.RentalCarData;
import com.qualatix.measuring.social.SocialData;
import com.qualatix.measuring.ui.activitys.onsite.OnsiteWarehousing;
import com.qualatix.measuring.ui.activitys.onsite.OrderInfo;
import com.qualatix.measuring.ui.activitys.onsite.ParkingOrderInfo;
import com.qualatix.measuring.ui.activitys.onsite.UnlicensedCarBean;

import io.reactivex.Flowable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 *
 * 人车闸接口
 *
 */
public interface BarrierServiceImp {

    String mUrl = "/gate/barrier-server/";

    /**
     * 卡口工作人员给车辆标记或者去除标记
     *
     * @param body carQueryId：车辆ID (必填)，
     *             isEmployee:标记：true, 去除标记：false
     */
    @POST(mUrl + "socialVehicleMgt/changeSign")
    Flowable<BaseHttpBean<Object>> changeSign(@Body RequestBody body);

    /**
     * 创建车辆存入重园停车单
     *
     * @param body plateNumber| 车牌号
     *             carQueryId| 车俩ID
     *             isEmployee| 是否员工车
     *             marketId| 存入市场ID
     *             sceneEnum| 存入方式：SCAN_PAY（车端）。
     *             SCAN_PAY 车端扫码，
     *             AUTO_UNLOCK 自动开门，
     *             FORCE_OPEN 闸机收银 、
     *             PRE_PAY 预支付
     *             warehouseEnum| 存入类型：VEHICLE（商超）、
     *             WAREHOUSE（仓库）、
     *             NIGHT_STORAGE（夜储）、
     *             NONE_PLATE（默认商超）
     */
    @POST(mUrl + "parking-order/createOrderByParam")
    Flowable<BaseHttpBean<CreateOrderResult>> createOrderByParam(@Body RequestBody body);


    /**
     * 创建车辆存入重园停车单
     *
     * @param body carQueryId 车辆ID、
     *             marketId 市场ID、
     *             plateNumber 车牌号、
     *             sceneEnum 存入方式：SCAN_PAY,FORCE_OPEN, 、
     *             warehouseEnum 存入类型： VEHICLE（商超）、 WAREHOUSE（仓库）、 NIGHT_STORAGE（夜储）、
     */
    @POST(mUrl + "parking-order/createStorageOrder")
    Flowable<BaseHttpBean<ParkingOrderInfo>> createStorageOrder(@Body RequestBody body);

    /**
     * 批量发放优惠券
     *
     * @param body {
     *             couponIds：优惠券ID数组,
     *             license：车牌号,
     *             marketId：市场ID,
     *             issueWay：发放方式：
     *             自动发放AUTO_ISSUE
     *             手动单次发放MANUAL_ISSUE
     *             手动批量发放MANUAL_BATCH_ISSUE
     *             自助领取SELF_SERVICE_RECEIVE
     *             }
     */
    @POST(mUrl + "cbs/coupon-issue-history")
    Flowable<BaseHttpBean<String>> issueCoupon(@Body RequestBody body);

    /**
     * 批量查询优惠券
     *
     * @param body {
     *             marketIds：市场id数组,
     *             couponName：搜索内容,
     *             isEffective：是否有效,
     *             page：第几页,
     *             pageSize：页大小
     *             }
     */
    @POST(mUrl + "cbs/coupon/page")
    Flowable<BaseHttpBean<BaseList<CouponBean>>> queryCouponList(@Body RequestBody body);

    /**
     * 查询优惠券发放记录
     *
     * @param body {
     *             couponName：优惠券名称,
     *             issueWays：发放方式数组,
     *             issueTime：发放时间，
     *             license：车牌号,
     *             page：第几页,
     *             pageSize：页大小
     *             }
     */
    @POST(mUrl + "cbs/coupon-issue-history/page")
    Flowable<BaseHttpBean<BaseList<CouponHistoryBean>>> getCouponIssueHistory(@Body RequestBody body);

    /**
     * 车辆出库单状态 放行/关闭 状态查询
     *
     * @param body 车场单ID  orderId
     */
    @POST(mUrl + "parking-order/getOrderStatus")
    Flowable<BaseHttpBean<OrderInfo>> getOrderStatus(@Body RequestBody body);

    /**
     * 提交停车收费
     *
     * @param parkingOrderId 停车支付单 ID
     */
    @POST(mUrl + "parking-order/confirm/{parkingOrderId}")
    Flowable<BaseHttpBean<ParkingOrderInfo>> submitParkingFee(@Path("parkingOrderId") String parkingOrderId);

    /**
     * 暂存订单详情
     *
     * @param parkingOrderId 停车支付单 ID
     */
    @GET(mUrl + "parking-order/{parkingOrderId}")
    Flowable<BaseHttpBean<ParkingOrderInfo>> getParkingOrderDetail(@Path("parkingOrderId") String parkingOrderId);

    /**
     * 修改出库停车费，员工车优惠
     *
     * @param employeeDiscountFee 优惠停车费
     * @param remark              备注
     * @param parkingOrderId      停车支付单 ID
     */
    @GET(mUrl + "parking-order/setEmployeeDiscountFee")
    Flowable<BaseHttpBean<ParkingOrderInfo>> setEmployeeDiscountFee(
            @Query("employeeDiscountFee") String employeeDiscountFee,
            @Query("remark") String remark,
            @Query("parkingOrderId") String parkingOrderId);


    /**
     * 获取单个通行扣记录
     *
     * @param id 每个具体卡口闸机或者车辆记录实体ID。
     */
    @GET(mUrl + "pass-record/queryPassRecordDetail")
    Flowable<BaseHttpBean<PassageRecordDetail>> getPassRecordDetail(@Query("passRecordId") int id);

    /**
     * 通行口通行记录
     *
     * @param marketId      市场ID
     * @param isOpen        状态：是否放行：true 放行 false 阻拦
     * @param openedWay     放行方式:
     *                      MANUAL:手动
     *                      LICENSE:车牌
     *                      VIN:车架号
     *                      CODE:代码
     *                      QUICK:快捷
     *                      NFC:NFC消息
     *                      DINGTALK:钉钉通知
     *                      REMOTE:远程
     *                      CARD:卡片
     *                      CODE_PLATE:车牌+代码
     *                      UNLICENSED:无牌车放行
     * @param gateId        卡口ID
     * @param passCode      放行代码
     * @param license       车牌号
     * @param vin           车架号
     * @param fragile       搜索参数:  车牌号/ 车架号/ 放行代码模糊搜索 通过","符号进行分割模糊且条件搜索
     * @param vehicleType   车辆类型：CAR（小车）、TRUCK（大货车）
     * @param startTime     开始区间
     * @param endTime       结束区间
     * @param pageSize      页大小
     * @param page          页码
     */
    @GET(mUrl + "pass-record/list")
    Flowable<BaseHttpBean<BaseList<PassageRecord>>> listPassRecord(@Query("marketId") long marketId,
                                                                   @Query("fragile")  String fragile,
                                                                   @Query("gateId")  Integer gateId,
                                                                   @Query("isOpen")  Integer isOpen,
                                                                   @Query("license") String license,
                                                                   @Query("openedWay") String openedWay,
                                                                   @Query("passCode") String passCode,
                                                                   @Query("vehicleType") String vehicleType,
                                                                   @Query("vin") String vin,
                                                                   @Query("startTime") String startTime,
                                                                   @Query("endTime") String endTime,
                                                                   @Query("page") int page,
                                                                   @Query("pageSize") int pageSize);

    /**
     * 获取市场下的所有卡口
     *
     * @param id 市场ID
     */
    @GET(mUrl + "gate/list")
    Flowable<BaseHttpBean<List<Gate>>> listGate(@Query("marketId") long id);


    /**
     * 查看获取社会车辆黑白名单
     *
     * @param marketId 市场ID
     * @param passCode 放行代码
     * @param license  车牌号
     * @param socialId 社会车辆ID
     * @param vin      车架号
     * @param page     第几页(必填)
     * @param pageSize 一页友几个(必填)
     */
    @GET(mUrl + "socialVehicleMgt/querySocialVehicleList")
    Flowable<BaseHttpBean<BaseList<SocialData>>> querySocialVehicleList(@Query("marketId") long marketId,
                                                                        @Query("passCode") String passCode,
                                                                        @Query("license") String license,
                                                                        @Query("socialId") Integer socialId,
                                                                        @Query("vin") String vin,
                                                                        @Query("page") int page,
                                                                        @Query("pageSize") int pageSize);

    /**
     * 获取市场没车牌车
     *
     * @param marketId 市场ID
     */
    @GET(mUrl + "social-vehicle/getMarketUnlicensedVehicle")
    Flowable<BaseHttpBean<List<UnlicensedCarBean>>> getMarketUnlicensedVehicle(@Query("marketId") Long marketId);

    /**
     * 场内车辆
     */
    @POST(mUrl + "social-vehicle/getFieldInsideVehicle")
    Flowable<BaseHttpBean<BaseList<OnsiteWarehousing>>> getFieldInsideVehicle(@Body RequestBody body);
    /**
     * 获取长租车辆
     *
     * @param marketId 市场ID
     * @param queryStr 待查询的车牌或车架号(此条件可选)
     * @param status   租车状态(此条件可选) （待审核：NON_AUDIT），（已租车：HAVE_RENT），（到期车辆：EXPIRE_RENT），（被驳回：BE_REJECT），
     * @param time     租车时间(此条件可选)
     * @param page     第几页(必填)
     * @param pageSize 一页友几个(必填)
     */
    @GET(mUrl + "socialVehicleMgt/queryMonthRentVehicleList")
    Flowable<BaseHttpBean<BaseList<RentalCarData>>> queryMonthRentVehicleList(@Query("marketId") long marketId,
                                                                              @Query("queryStr") String queryStr,
                                                                              @Query("status") String status,
                                                                              @Query("time") String time,
                                                                              @Query("page") int page,
                                                                              @Query("pageSize") int pageSize);

    /**
     * 查询收费变更记录
     *
     * @param marketId 市场ID
     * @param queryStr 待查询的收费单号
     * @param page     第几页(必填)
     * @param pageSize 一页友几个(必填)
     */
    @GET(mUrl + "socialVehicleMgt/queryChangeSignLog")
    Flowable<BaseHttpBean<BaseList<ChangeRecordData>>> queryChangeSignLog(@Query("marketId") long marketId,
                                                                          @Query("queryStr") String queryStr,
                                                                          @Query("page") int page,
                                                                          @Query("pageSize") int pageSize);


    /**
     * 更新社会车辆状态
     *
     * @param body 请求体
     */
    @POST(mUrl + "socialVehicleMgt/updateSocialVehicleStatus")
    Flowable<BaseHttpBean<Object>> updateSocialVehicleStatus(@Body RequestBody body);

    /**
     * 获取该市场对应的扫码码
     *
     * @param marketId 市场ID
     */
    @GET(mUrl + "socialVehicleMgt/getPassCode")
    Flowable<BaseHttpBean<Object>> getPassCode(@Query("marketId") long marketId);

    /**
     * 查询单个异常详情
     *
     * @param id 每个具体卡口闸机或者车辆记录实体ID。
     */
    @GET(mUrl + "gate-exception/queryGateExceptionDetailById")
    Flowable<BaseHttpBean<PassageRecordDetail.Exception>> getExceptionRecordDetail(@Query("id") int id);

    /**
     * 查询通行口异常
     *
     * @param marketId      市场ID
     * @param processStatus 处理状态:PENDING（待处理），PROCESSED（已处理）
     * @param exceptionType 异常类型：ILLEGAL（非法闯闸），NO_PASS（未通行）
     * @param passCode      放行代码
     * @param license       车牌号
     * @param vin           车架号
     * @param fragile       搜索参数:  车牌号/ 车架号/ 放行代码模糊搜索 通过","符号进行分割模糊且条件搜索
     * @param passStartTime 开始区间
     * @param passEndTime   结束区间
     * @param pageSize      页大小
     * @param page          页码
     */
    @GET(mUrl + "gate-exception/queryGateExceptionRecordList")
    Flowable<BaseHttpBean<BaseList<PassageRecord>>> listExceptionPassRecord(@Query("marketId") long marketId,
                                                                            @Query("processStatus")  Integer processStatus,
                                                                            @Query("fragile") String fragile,
                                                                            @Query("license")  String license,
                                                                            @Query("passCode") String passCode,
                                                                            @Query("exceptionType") Integer exceptionType,
                                                                            @Query("vin") String vin,
                                                                            @Query("passStartTime") String passStartTime,
                                                                            @Query("passEndTime") String passEndTime,
                                                                            @Query("page") int page,
                                                                            @Query("pageSize") int pageSize);

    /**
     * 提交未闯闸处理
     *
     * @param id         每个具体卡口闸机或者车辆记录实体ID
     * @param remark     备注
     * @param file       多个文件地址以","符号分割(此条件可选，有就上传)
     * @param handleId   用户id
     * @param handleName 用户名
     */
    @GET(mUrl + "gate-exception/submitGateException")
    Flowable<BaseHttpBean<PassageRecordDetail.Exception>> submitGateException(@Query("id") int id,
                                                                              @Query("remark") String remark,
                                                                              @Query("file") String file,
                                                                              @Query("handleId") long handleId,
                                                                              @Query("handleName") String handleName);




}
