/*
 * Declares the Retrofit HTTP API that the app uses to reach the car server: vehicle records,
 * inspections, inspection and finance orders, risk reviews, transfers, warehouse and stock-taking,
 * maintenance, insurance quotes, dictionaries and fee statistics. Each abstract method maps to
 * exactly one request whose path is the shared prefix mUrl joined to a suffix, and Retrofit
 * generates the implementation at runtime, so no state is kept beyond that prefix. Reads are GET
 * calls with @Query and @Path values. Writes mostly send a prebuilt okhttp RequestBody as JSON by
 * POST, PUT or PATCH. Every method returns a Flowable of BaseHttpBean wrapping the decoded
 * payload, and several paths are declared more than once so that the same response can be decoded
 * into different bean types.
 */
package com.qualatix.measuring.servierImp;

import com.google.gson.JsonObject;
import com.http.library.utils.BaseHttpBean;
import com.qualatix.measuring.domain.beans.RiskPlanCarDetailsBean;
import com.qualatix.measuring.domain.beans.carrequestbean.MaintenanceOrderBean;
import com.qualatix.measuring.domain.beans.carresultbean.BaseList;
import com.qualatix.measuring.domain.beans.carresultbean.CarBaseBean;
import com.qualatix.measuring.domain.beans.carresultbean.CarBean;
import com.qualatix.measuring.domain.beans.carresultbean.CarBrandBean;
import com.qualatix.measuring.domain.beans.carresultbean.CarConfig;
import com.qualatix.measuring.domain.beans.carresultbean.CarInspectionListBean;
import com.qualatix.measuring.domain.beans.carresultbean.CarModelBean;
import com.qualatix.measuring.domain.beans.carresultbean.CarSeriseBean;
import com.qualatix.measuring.domain.beans.carresultbean.CarStaticFeeBean;
import com.qualatix.measuring.domain.beans.carresultbean.CarVinBean;
import com.qualatix.measuring.domain.beans.carresultbean.ConfigurationBean;
import com.qualatix.measuring.domain.beans.carresultbean.ConfigurationDataBaseBean;
import com.qualatix.measuring.domain.beans.carresultbean.MaintenanceBean;
import com.qualatix.measuring.domain.beans.carresultbean.RiskOrderConfigEntity;
import com.qualatix.measuring.domain.beans.carresultbean.SiteGroupBean;
import com.qualatix.measuring.domain.beans.customer.ExitAuditBean;
import com.qualatix.measuring.domain.beans.customer.InsuranceQuoteEntity;
import com.qualatix.measuring.domain.beans.customer.TaoYuanExhibitionPrintingData;
import com.qualatix.measuring.domain.beans.customer.VehicleTagEntity;
import com.qualatix.measuring.domain.beans.inspection.InspectionBean;
import com.qualatix.measuring.domain.beans.inspection.InspectionReturnBean;
import com.qualatix.measuring.domain.beans.inventorybean.InventoryItemEntity;
import com.qualatix.measuring.domain.beans.orderbean.AddOrderBean;
import com.qualatix.measuring.domain.beans.risk.CarValuationEntity;
import com.qualatix.measuring.domain.beans.risk.RiskAppearApplyItemEntity;
import com.qualatix.measuring.domain.beans.risk.RiskCheckPlanCountBean;
import com.qualatix.measuring.domain.beans.risk.RiskFinancialVehicleCheckBean;
import com.qualatix.measuring.domain.beans.risk.RiskOrderEntity;
import com.qualatix.measuring.domain.beans.risk.RiskPlanBean;
import com.qualatix.measuring.domain.beans.risk.TransferInfoEntity;
import com.qualatix.measuring.domain.entity.InspectionConfigEntity;
import com.qualatix.measuring.domain.entity.NewDictionaryEntity;
import com.qualatix.measuring.ui.activitys.stock.StockCar;
import com.qualatix.measuring.ui.activitys.stock.StockDetails;
import com.qualatix.measuring.ui.activitys.stock.StockTaking;

import io.reactivex.Flowable;

import java.util.HashMap;
import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface CarServiceImp {
    /**
     * Interface fields are implicitly public static final, and this one is a compile-time
     * constant, so it can be concatenated inside annotation values. Changing it moves every
     * endpoint at once. Because it begins with "/", Retrofit resolves each path against the host
     * root of the base URL rather than against any path segment the base URL carries.
     */
    String mUrl = "/gate/car-server/";

    /**
     * Returns one page of valuation records. The primitive page and pageSize are always sent, so a
     * caller must supply real paging numbers, while a null vin drops the vin filter and returns
     * records for all vehicles. Valuations are created separately through createVehicleEstimate,
     * which returns the same CarValuationEntity type.
     */
    @GET(mUrl+"/vehicle_estimate/list")
    Flowable<BaseHttpBean<BaseList<CarValuationEntity>>> vehicleEstimateList(@Query("vin") String vin,
                                                                             @Query("page") int page,
                                                                             @Query("pageSize") int pageSize);

    /**
     * Uses the same vehicle/base/{id} path as the single-argument getCarBase. The response body is
     * decoded into InventoryItemEntity instead of CarBaseBean, so callers choose the method by the
     * bean they need. A null id throws inside Retrofit instead of sending a request.
     */
    @GET(mUrl+"vehicle/base/{id}")
    Flowable<BaseHttpBean<InventoryItemEntity>> getInventoryDetails (@Path("id") Long id) ;

    /**
     * Sends only the vin as a query parameter and returns a list of candidate model matches. If no
     * model matches, the list can be empty, so callers must not assume it has one element.
     */
    @GET(mUrl+"chaBoShi/vin")
    Flowable<BaseHttpBean<List<CarVinBean>>> getVinModelList(@Query("vin")String vin);

    /**
     * Takes no parameters and returns the full brand list in one response, with no paging. The two
     * lookups that follow narrow the result to series by brand id and then to models by series id.
     * Each of those lookups accepts two alternative id query keys, and passing null for either
     * leaves that key out.
     */
    @GET(mUrl+"chaBoShi/list/all/brand")
    Flowable<BaseHttpBean<List<CarBrandBean>>> getAllBrandList();

    /**
     * 根据品牌id查询车系
     * @param brandId 品牌id      **
     * @param chaBoShiBrandId 品牌id      **
     * @return
     */
    @GET(mUrl+"chaBoShi/list/all/series")
    Flowable<BaseHttpBean<List<CarSeriseBean>>> getSeriesByBrandId(@Query("brandId") String brandId, @Query("chaBoShiBrandId") String chaBoShiBrandId);

    /**
     * 根据车系id查询车型       **
     * @param seriesId 车系id
     * @param chaBoShiSeriesId 车系id
     * @return
     */
    @GET(mUrl+"chaBoShi/list/all/model")
    Flowable<BaseHttpBean<List<CarModelBean>>> getModelBySeriesId(@Query("seriesId") String seriesId, @Query("chaBoShiSeriesId") String chaBoShiSeriesId);

    /**
     * 保存/更新车辆信息
     * @param requestBody
     * @param type  /insert或update     **
     * @return
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST(mUrl+"vehicle/base/{type}")
    Flowable<BaseHttpBean<String>> insertUpdateCar(@Body RequestBody requestBody , @Path("type") String type);

    /**
     * 开始外观检测、保存/更新外观检测
     * @param requestBody
     * @param type  /insert或update     **
     * @return
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST(mUrl+"vehicle/inspection/{type}")
    Flowable<BaseHttpBean<InspectionReturnBean>> insertUpdateInspection(@Body RequestBody requestBody, @Path("type") String type);

    /**
     * 获取车辆库存配置
     * @param type
     * @return
     */
    @GET(mUrl+"configuration/list?active=true&page=1&pageSize=10")
    Flowable<BaseHttpBean<ConfigurationBean>> getCarConfiguration(@Query("type") String type);

    /**
     * 根据vin、车牌号、创建时间获取车辆信息*
     * @param initiatorId
     * @param page
     * @param pageSize
     * @param businessType
     * @param vin
     * @param license
     * @return
     */
    @GET(mUrl+"vehicle/base/list?orderType=create_time&desc=true&includeTest=1")
    Flowable<BaseHttpBean<BaseList<CarBean>>> getCarList(@Query("initiatorId") Long initiatorId, @Query("page") Integer page, @Query("pageSize") Integer pageSize,
                                                          @Query("businessType") String businessType, @Query("vin") String vin, @Query("license") String license);

    /**获取车辆列表根据市场id
     * @param vin
     * @param marketId
     * @param businessType
     * @param page
     * @param pageSize
     * @return
     */
    @GET(mUrl+"vehicle/base/list?orderType=create_time&desc=true&includeTest=1")
    Flowable<BaseHttpBean<BaseList<CarBaseBean>>> getCarBase(@Query("vin") String vin, @Query("marketId") Long marketId,
                                                             @Query("businessType") String businessType, @Query("page") Integer page, @Query("pageSize") Integer pageSize);

    @GET(mUrl+"vehicle/base/{id}")
    Flowable<BaseHttpBean<CarBaseBean>> getCarBase(@Path("id") Long id);

    /**
     * 获取车辆外观检测
     * @return
     */
    @GET(mUrl+"vehicle/inspection/{id}")
    Flowable<BaseHttpBean<InspectionBean>> getInspectionInfo(@Path("id") Long id);

    /**
     * 查询车辆下业务订单/list
     * @param vin
     * @param vehicleLicense
     * @param initiatorId
     * @param processorId
     * @param marketId
     * @param page
     * @param pageSize
     * @param status
     * @param type
     * @param vehicleBaseInfoId
     * @param begin  开始时间
     * @param end   结束时间
     * @param vehicleBrandId   车辆品牌id
     * @return
     */
    @GET(mUrl+"vehicle_inspection_order/list?timeBy=create_time")
    Flowable<BaseHttpBean<BaseList<AddOrderBean>>> getCarOrderList(@Query("vin") String vin, @Query("vehicleLicense") String vehicleLicense, @Query("initiatorId") Long initiatorId,
                                                                   @Query("processorId") Long processorId, @Query("marketId") Long marketId, @Query("page") Integer page, @Query("pageSize") Integer pageSize,
                                                                   @Query("status") String status, @Query("type") String type, @Query("vehicleBaseInfoId") Long vehicleBaseInfoId,
                                                                   @Query("begin") String begin, @Query("end") String end, @Query("vehicleBrandId") String vehicleBrandId);

    /**
     * 查询车辆下业务订单/list
     * @param vin
     * @param vehicleLicense
     * @param initiatorId
     * @param processorId
     * @param marketId
     * @param page
     * @param pageSize
     * @param status
     * @param type
     * @param vehicleBaseInfoId
     * @param begin  开始时间
     * @param end   结束时间
     * @param vehicleBrandId   车辆品牌id
     * @param vehicleSeriesId 车系id
     * @return
     */
    @GET(mUrl+"vehicle_inspection_order/list?timeBy=create_time")
    Flowable<BaseHttpBean<BaseList<AddOrderBean>>> getCarInspectionOrderList(@Query("vin") String vin, @Query("vehicleLicense") String vehicleLicense, @Query("initiatorId") Long initiatorId,
                                                                             @Query("processorId") Long processorId, @Query("marketId") Long marketId, @Query("page") Integer page, @Query("pageSize") Integer pageSize,
                                                                             @Query("status") String status, @Query("type") String type, @Query("vehicleBaseInfoId") Long vehicleBaseInfoId,
                                                                             @Query("begin") String begin, @Query("end") String end, @Query("vehicleBrandId") String vehicleBrandId , @Query("vehicleSeriesId") String vehicleSeriesId);

    /**
     * 查询风控订单/list
     * @param status
     * @param statusStart
     * @param statusEnd
     * @param vin
     * @param merchantId
     * @param marketId
     * @param begin  开始时间
     * @param end   结束时间
     * @param timeBy
     * @param page
     * @param pageSize
     * @return
     */
    @GET(mUrl+"/vehicle_finance_order/list")
    Flowable<BaseHttpBean<BaseList<RiskOrderEntity>>> ficanceOrderList(@Query("status") Integer status,
                                                                       @Query("statusStart") Integer statusStart,
                                                                       @Query("statusEnd") Integer statusEnd,
                                                                       @Query("vin") String vin,
                                                                       @Query("merchantId") Long merchantId,
                                                                       @Query("marketId") Long marketId,
                                                                       @Query("begin") String begin,
                                                                       @Query("end") String end,
                                                                       @Query("timeBy") String timeBy,
                                                                       @Query("page") int page,
                                                                       @Query("pageSize")int pageSize);

    /**
     * 根据id获取风控订单详情
     * @param id
     * @return
     */
    @GET(mUrl+"/vehicle_finance_order/{id}")
    Flowable<BaseHttpBean<RiskOrderEntity>> ficanceOrderDetails(@Path("id") Long id);

    /**
     * 风控订单申请-申请/买车/结清退款
     * @param requestBody
     * @param type      申请/买车/结清退款       SETTLE/REFUND     A：SETTLE结清申请  B：REFUND退款申请
     * @return
     */
    @Headers({
            "Content-Type: application/json",
            "Accept: application/json"
    })
    @POST(mUrl+"vehicle_inspection_order/{type}")
    Flowable<BaseHttpBean<String>> applySettleOrRefund(@Body RequestBody requestBody, @Path("type")String type);

    /**
     * 业务审核接口*
     * @param requestBody
     * @param type
     * @return
     */
    @Headers({
            "Content-Type: application/json",
            "Accept: application/json"
    })
    @POST(mUrl + "vehicle_inspection_order/{type}")
    Flowable<BaseHttpBean<AddOrderBean>> insertInspectionBusinessOrder(@Body RequestBody requestBody, @Path("type") String type);

    /**
     * 修改业务订单*
     *
     * @param requestBody
     * @param type
     * @return
     */
    @Headers({
            "Content-Type: application/json",
            "Accept: application/json"
    })
    @POST(mUrl + "vehicle_inspection_order/{type}")
    Flowable<BaseHttpBean<String>> modifyInspectionBusinessOrder(@Body RequestBody requestBody, @Path("type") String type);

    /**
     * 获取申请订单详情*
     *
     * @param id
     * @return
     */
    @GET(mUrl + "vehicle_inspection_order/{id}")
    Flowable<BaseHttpBean<AddOrderBean>> getCarOrderBase(@Path("id") Long id);

    /**
     * 获取市场库存配置
     *
     * @param marketId
     * @return
     */
    @GET(mUrl + "market_inspection_configuration/list?active=true&page=1&pageSize=1&createBy=MARKET")
    Flowable<BaseHttpBean<BaseList<InspectionConfigEntity>>> getMarketInspectionConfiguration(@Query("marketId") Long marketId);


    /**
     * 获取操作类型 vehicle_operation_type
     *
     * @param type
     * @return
     */
    @GET(mUrl + "config/list/{type}")
    Flowable<BaseHttpBean<List<CarConfig>>> getConfigType(@Path("type") String type, @Query("currentVersion") String currentVersion);

    /**
     * 查看市场下商户的组信息
     *
     * @param merchantId
     * @return
     */
    @GET(mUrl + "/site_group/list_by_merchant")
    Flowable<BaseHttpBean<List<SiteGroupBean>>> getMerchantSiteGroup(@Query("merchantId") Long merchantId);


    /**
     * 保存配置·
     *
     * @param requestBody
     * @param type     /insert或update·
     * @return
     */
    @Headers({
            "Content-Type: application/json",
            "Accept: application/json"
    })
    @POST(mUrl + "vehicle/inspection/{type}")
    Flowable<BaseHttpBean<String>> updateInspection(@Body RequestBody requestBody, @Path("type") String type);


    /**
     * 根据车型id和车辆id获取打印信息
     *
     * @param modelId
     * @param vehicleId
     * @return
     */
    @GET(mUrl + "chaBoShi/getBillboardData")
    Flowable<BaseHttpBean<TaoYuanExhibitionPrintingData>> getTaoYuanExgibitionData(@Query("modelId") long modelId, @Query("vehicleId") long vehicleId);

    /**
     * 保存/更新风控订单
     *
     * @param requestBody      ·
     * @return
     */
    @Headers({
            "Content-Type: application/json",
            "Accept: application/json"
    })
    @POST(mUrl + "/vehicle_finance_order")
    Flowable<BaseHttpBean<RiskOrderEntity>> updateFinaceOrder(@Body RequestBody requestBody);

    /**
     * 修改风控订单打印状态/
     *
     * @param requestBody      ·
     * @return
     */
    @Headers({
            "Content-Type: application/json",
            "Accept: application/json"
    })
    @PATCH(mUrl + "/vehicle_finance_order")
    Flowable<BaseHttpBean<RiskOrderEntity>> patchFinaceOrder(@Body RequestBody requestBody);

    /**
     * 结清风控订单/
     *
     * @param requestBody      ·
     * @return
     */
    @Headers({
            "Content-Type: application/json",
            "Accept: application/json"
    })
    @PUT(mUrl + "/vehicle_finance_order/done")
    Flowable<BaseHttpBean<RiskOrderEntity>> tidyFinaceOrder(@Body RequestBody requestBody);

    /**
     * 获取车辆的入场站点组列表
     *
     * @param vehicleId
     * @return
     */
    @GET(mUrl + "/site_group/merchant_gate_device/list")
    Flowable<BaseHttpBean<BaseList<JsonObject>>> getVehiclePresentSiteGroup(@Query("vehicleId") Long vehicleId);

    /**风控审核订单
     * @param marketId
     * @param page
     * @param pageSize
     * @return
     */
    @GET(mUrl + "vehicle_base_info_review_order/list")
    Flowable<BaseHttpBean<BaseList<RiskPlanBean>>> getRiskCheckPlanList(@Query("marketId") Long marketId, @Query("page") Integer page,
                                                                        @Query("pageSize") Integer pageSize);

    /**获取风控审核订单列表
     * @param page
     * @param pageSize
     * @param vehicleBaseInfoReviewOrderId 风控订单id
     * @param vin vin码模糊搜素
     * @param merchantId 商户id
     * @return
     */
    @GET(mUrl + "/vehicle_base_info_review_order_item/list")
    Flowable<BaseHttpBean<BaseList<RiskFinancialVehicleCheckBean>>> getRiskCheckVehicles(@Query("page") Integer page, @Query("pageSize") Integer pageSize,
                                                                   @Query("vehicleBaseInfoReviewOrderId") Long vehicleBaseInfoReviewOrderId,
                                                                   @Query("vin") String vin, @Query("merchantId") Long merchantId);

    /**获取风控审核订单车辆详情
     * @return
     */
    @GET(mUrl + "vehicle_base_info_review_order_item/{id}")
    Flowable<BaseHttpBean<RiskPlanCarDetailsBean>> getRiskCheckPlanCarDetails(@Path("id") Long id);

    /**
     * 风控审核
     * @param requestBody
     * @return
     */
    @Headers({
            "Content-Type: application/json",
            "Accept: application/json"
    })
    @POST(mUrl + "/vehicle_base_info_review_order_item/review")
    Flowable<BaseHttpBean<RiskPlanCarDetailsBean>> riskCheckPlanCar(@Body RequestBody requestBody);

    /**风控审核
     * @param requestBody
     * @return
     */
    @Headers({
            "Content-Type: application/json",
            "Accept: application/json"
    })
    @POST(mUrl + "vehicle_base_info_review_order_item/review")
    Flowable<BaseHttpBean<RiskFinancialVehicleCheckBean>> riskVehicleReview(@Body RequestBody requestBody);


    /**根据风控订单id查询车辆不同的审核状态的数量·
     * @param id  风控订单id
     * @return
     */
    @GET(mUrl + "/vehicle_base_info_review_order/item_statics")
    Flowable<BaseHttpBean<List<RiskCheckPlanCountBean>>> getRiskCheckPlanCountWithId(@Query("id") Long id);

    /**
     * 车辆过户/list
     * @param marketId
     * @param status
     * @param includeTransferType
     * @param vehicleVin
     * @param page
     * @param pageSize
     * @return
     */
    @GET(mUrl + "/vehicle/transfer/list")
    Flowable<BaseHttpBean<BaseList<TransferInfoEntity>>> transferList(@Query("marketId") Long marketId, @Query("status") String status,
                                                                      @Query("includeTransferType") String includeTransferType,
                                                                      @Query("vehicleVin") String vehicleVin, @Query("page") int page,
                                                                      @Query("pageSize") int pageSize);

    /**
     * 车辆过户详情
     * @param id
     * @return
     */
    @GET(mUrl + "/vehicle/transfer/{id}")
    Flowable<BaseHttpBean<TransferInfoEntity>> transferDetails(@Path("id") Long id);

    /**
     * 车辆申请入库/list
     * @param vin
     * @param status
     * @param begin
     * @param end
     * @param marketId
     * @param merchantId
     * @param page
     * @param pageSize
     * @param timeBy
     * @return
     */
    @GET(mUrl + "vehicle_base_info_apply_ware_house/list")
    Flowable<BaseHttpBean<BaseList<RiskAppearApplyItemEntity>>> getRiskApplyWareHouseList(@Query("vin") String vin, @Query("status") Integer status
            ,@Query("begin") String begin,@Query("end") String end,@Query("marketId") Long marketId,@Query("merchantId") Long merchantId,
                                                                             @Query("page") int page, @Query("pageSize")int pageSize
            ,@Query("timeBy") String timeBy);

    /**
     * 车辆申请入库/check
     * @param requestBody
     * @return
     */
    @Headers({
            "Content-Type: application/json",
            "Accept: application/json"
    })
    @POST(mUrl + "vehicle_base_info_apply_ware_house/check")
    Flowable<BaseHttpBean<RiskAppearApplyItemEntity>> checkRiskApplyWareHouse(@Body RequestBody requestBody);


    /**
     * 创建估值
     * @param requestBody
     * @return
     */
    @Headers({
            "Content-Type: application/json",
            "Accept: application/json"
    })
    @POST(mUrl + "/vehicle_estimate")
    Flowable<BaseHttpBean<CarValuationEntity>> createVehicleEstimate(@Body RequestBody requestBody);

    /**
     * 市场获取所有字典/list
     * @return
     */
    @GET(mUrl + "vehicle/inspection/config/all/dictionary")
    Flowable<BaseHttpBean<Object>> getAllDictionary();

    /**
     * 新字典接口
     *
     * @return
     */
    @GET(mUrl + "dictionary/list?page=1&pageSize=")
    Flowable<BaseHttpBean<BaseList<NewDictionaryEntity>>> getNewAllDictionary();

    /**
     * 获取配置列表
     *
     * @param type
     * @return
     */
    @GET(mUrl + "config/list/{type}")
    Flowable<BaseHttpBean<FuelTypeConfigBean>> getFuelTypeConfig(@Path("type") String type, @Query("currentVersion") String currentVersion);
    /**
     * 拍卖场绑定EPC
     * @param id
     * @param accountId
     * @param fragileLabel
     * @return
     */
    @GET(mUrl + "vehicle/bindEpc")
    Flowable<BaseHttpBean<Object>> bindEpc(@Query("id") long id, @Query("handlerId") long accountId, @Query("fragileLabel") String fragileLabel);

    /**
     * 市场新增车辆接口
     * @param requestBody
     * @return
     */
    @Headers({
            "Content-Type: application/json",
            "Accept: application/json"
    })
    @POST(mUrl + "/vehicle/base/update")
    Flowable<BaseHttpBean<Object>> updateVehicle(@Body RequestBody requestBody);


    /**
     * 保存保险报价信息
     * @param requestBody
     * @return
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST(mUrl + "vehicle/saveInsurancePicUrl")
    Flowable<BaseHttpBean<Object>> saveInsurancePicUrl(@Body RequestBody requestBody);


    /**获取保险报价列表
     * @param requestBody
     * @return
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST(mUrl + "vehicle/insuranceQuoteQuery")
    Flowable<BaseHttpBean<BaseList<InsuranceQuoteEntity>>> insuranceQuoteQuery(@Body RequestBody requestBody);

    /**
     * 获取拍卖场库存
     * @param vin 车辆vin  请求参数
     * @param extAuctionStatus 拍卖状态  请求参数
     * @param license 车牌号  请求参数
     * @param begin 创建车辆的开始时间     请求参数
     * @param end 创建车辆的结束时间     请求参数
     * @param brandId 品牌id    请求参数
     * @param seriesId 车系id     请求参数
     * @param marketId 市场id   MARKET权限必传
     * @param BusinessType 仓库类别（BusinessType） SELL-销售/BUY-收购 请求参数
     * @param page  页码    请求参数
     * @param pageSize 每页的车辆数      请求参数
     * @param orderType     排序字段（orderType)     请求参数
     * @param desc      是否反转（desc)     请求参数
     * @param financialControlsStatus       风控状态（financialControlsStatus） 请求参数
     * @param merchantId        商户id  商户权限必填      请求参数
     * @param shopId        门店id      请求参数
     * @return
     */
    @GET(mUrl +"vehicle/base/list?includeTest=1")
    Flowable<BaseHttpBean<BaseList<InventoryItemEntity>>> getAuctionInventoryPageList(@Query("vin")String vin,
                                                                          @Query("extAuctionStatus")String extAuctionStatus,
                                                                          @Query("license")String license,
                                                                          @Query("begin")String begin,
                                                                          @Query("end")String end,
                                                                          @Query("brandId")String brandId,
                                                                          @Query("seriesId")String seriesId,
                                                                          @Query("marketId")Long marketId,
                                                                          @Query("BusinessType")String BusinessType,
                                                                          @Query("page") Integer page,
                                                                          @Query("pageSize") Integer pageSize,
                                                                          @Query("orderType") String orderType,
                                                                          @Query("desc") Boolean desc,
                                                                          @Query("financialControlsStatus")String financialControlsStatus,
                                                                          @Query("merchantId")Long merchantId,
                                                                          @Query("shopId")Long shopId);


    /**
     * 获取仓库车辆信息
     * @param vin  vin编码 请求参数
     * @param registerStatus  报备状态（REGISTERED已报备/NO_REGISTERED未报备/MIDWAY_REGISTERED审核通过的合作商报备)并行传参，数组形式 多个状态传递，逗号隔开（REGISTERED,NO_REGISTERED）      请求参数
     * @param status  车辆状态（INVENTORY库存中/LESSEE租车中/SOLD已售出/CANCELLED已作废） 前两个私有市场传递多个状态，逗号隔开      请求参数
     * @param license 车牌号    请求参数
     * @param begin 创建车辆的开始时间     开始时间       请求参数
     * @param recentlyDays 查询最近的时间，天数                  请求参数
     * @param end   创建车辆的结束时间     结束时间       请求参数
     * @param brandId   品牌id      请求参数
     * @param seriesId  车系id      请求参数
     * @param marketId     市场id   MARKET权限必传          请求参数
     * @param BusinessType  仓库类别（BusinessType） SELL-销售/BUY-收购（收购查询：可找）      请求参数
     * @param page  页码    请求参数
     * @param pageSize  每页数量 请求参数
     * @param type 服务标签   带标签的直接{30,90}，也可以单独传递（升级后，零售/收购，减少服务标签，只剩金融标签） 请求参数
     * @param  desc  是否倒序 true开启倒叙/false关闭倒叙      请求参数
     * @param financialControlsStatus   风控状态 请求参数
     * @param merchantId    商户id    商户权限必填      请求参数
     * @param shopId    门店id      请求参数
     * @param cbsDetectionStatus    检测状态 UNTESTED:未检测，CREATED:检测单已创建，DETECTING:检测中，EXAMINED:检测完成，QC1:质检1 ，QC2:质检2  请求参数
     * @param lockStatus    请求参数
     * @param wareHouseStatus   仓库状态（WareHouseStatus）IN_WAREHOUSE:已入库 OUT_WAREHOUSE:已出库    不传递 查询所有车辆  请求参数
     * @param fragileLabel      绑定的电子标签      请求参数
     * @param cancelTimeBegin   //开始时间   请求参数
     * @param cancelTimeEnd     //结束时间   请求参数
     * @return
     */
    @GET(mUrl + "vehicle/base/list?includeTest=1")
    Flowable<BaseHttpBean<BaseList<InventoryItemEntity>>> getInventoryPageList(@Query("vin") String vin,
                                                                       @Query("registerStatus") String registerStatus,
                                                                       @Query("status") String status,
                                                                       @Query("license") String license,
                                                                       @Query("begin") String begin, @Query("recentlyDays") Integer recentlyDays,
                                                                       @Query("end") String end, @Query("brandId") String brandId,
                                                                       @Query("seriesId") String seriesId, @Query("marketId") Long marketId
            , @Query("BusinessType") String BusinessType,  @Query("page") Integer page, @Query("pageSize") Integer pageSize
            , @Query("type") String type, @Query("desc") Boolean desc, @Query("financialControlsStatus") String financialControlsStatus
            , @Query("merchantId") Long merchantId, @Query("shopId") Long shopId
            , @Query("cbsDetectionStatus") String cbsDetectionStatus, @Query("lockStatus") String lockStatus, @Query("wareHouseStatus") String wareHouseStatus
            , @Query("fragileLabel") String fragileLabel, @Query("cancelTimeBegin") String cancelTimeBegin, @Query("cancelTimeEnd") String cancelTimeEnd);

    /**
     * 维修配件详情
     *
     * @param id
     * @return
     */
    @GET(mUrl + "maintenance/{id}")
    Flowable<BaseHttpBean<MaintenanceBean>> getMaintenanceDetail(@Path("id") Long id);

    /**
     * 维修配件列表
     * @param accountId
     * @param vin
     * @param page
     * @param pageSize
     * @param businessType
     * @return
     */
    @GET(mUrl + "maintenance/list")
    Flowable<BaseHttpBean<BaseList<MaintenanceBean>>> getMaintenanceList(@Query("accountId") Long accountId, @Query("vin") String vin,
                                                                         @Query("page") int page, @Query("pageSize") int pageSize,
                                                                         @Query("businessType") String businessType);

    /**
     * 维修配件订单/order
     * @param requestBody
     * @return
     */
    @POST(mUrl + "maintenance/order")
    Flowable<BaseHttpBean<Object>> maintenanceOrder(@Body MaintenanceOrderBean requestBody);



    /**
     * 根据市场id查询车辆的分账比例
     * @param marketId
     * @return
     */
    @GET(mUrl + "vehicle/queryVehicleRate")
    Flowable<BaseHttpBean<HashMap<String,Long>>> queryVehicleRate(@Query("marketId")Long marketId);

    /**
     * 修改车辆注册状态
     * @param requestBody
     * @return
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @PATCH(mUrl + "vehicle/registerStatus")
    Flowable<BaseHttpBean<Object>> updateCarRegisterStatus (@Body RequestBody requestBody);

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    //已上下架
    @POST(mUrl + "vehicle/putawayStatus/update")
    Flowable<BaseHttpBean<Object>> updateCarPutawayStatus (@Body RequestBody requestBody);

    /**
     * Sends the new warehouse status in the JSON body. The same state can be read back through the
     * wareHouseStatus filter of getInventoryPageList, which documents IN_WAREHOUSE and
     * OUT_WAREHOUSE and, when that filter is left null, returns vehicles in either state.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    //修改出入库状态
    @POST(mUrl + "vehicle/wareHouseStatus/update")
    Flowable<BaseHttpBean<Object>> updateWareHouseStatus (@Body RequestBody requestBody);

    /**
     * One of two write endpoints under vehicle_audit. This one posts to the update path, and
     * auditCar below posts to the audit path. Both return an untyped Object, so the caller learns
     * success only from the BaseHttpBean wrapper.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    //将车辆审核通过
    @POST(mUrl + "vehicle_audit/update")
    Flowable<BaseHttpBean<Object>> updateAuditCar (@Body RequestBody requestBody);

    /**
     * Submits an audit decision as JSON. The records it acts on are listed by getProcessList and
     * fetched one at a time by getProcessById or getProcessCarById, all of which sit under the
     * same vehicle_audit prefix.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST(mUrl + "vehicle_audit/audit")
    Flowable<BaseHttpBean<Object>> auditCar (@Body RequestBody requestBody);

    /**
     * Returns the stock-taking plans for a market as a plain list, with no paging. A null marketId
     * leaves the query key out entirely, so the server receives no market filter.
     */
    @GET(mUrl + "queryGarage/queryQueryGaragePlanApp")
    Flowable<BaseHttpBean<List<StockTaking>>> queryQueryGaragePlanApp (@Query("marketId")Long marketId);

    /**
     * Pages through the shops belonging to one stock-taking plan, which is identified by
     * renewalId. page and pageSize are primitives and so are always sent. queryStr is an optional
     * search text that is dropped from the URL when it is null.
     */
    @GET(mUrl + "queryGarage/queryQueryGarageShopListById")
    Flowable<BaseHttpBean<StockDetails>> queryQueryGarageShopListById (@Query("page")int page,
                                                                       @Query("pageSize")int pageSize,
                                                                       @Query("renewalId")String renewalId,
                                                                       @Query("queryStr")String queryStr);
    /**
     * Lists the cars of one shop within a plan. It takes the same renewalId as the shop list above
     * plus a shopId, and both ids are Strings here even though other endpoints pass numeric ids.
     */
    @GET(mUrl + "queryGarage/queryQueryGarageShopCarList")
    Flowable<BaseHttpBean<StockCar>> queryQueryGarageShopCarList (@Query("page")int page,
                                                                  @Query("pageSize")int pageSize,
                                                                  @Query("renewalId")String renewalId,
                                                                  @Query("shopId")String shopId);

    /**
     * Sends the mark, renewalId and shopId as URL query parameters on a GET, so the mark text
     * travels in the URL and is URL-encoded by Retrofit instead of being placed in a body. Passing
     * a null value omits that parameter.
     */
    @GET(mUrl + "queryGarage/updateQueryGarageMark")
    Flowable<BaseHttpBean<Object>> updateQueryGarageMark (@Query("mark")String mark,
                                                          @Query("renewalId")String renewalId,
                                                          @Query("shopId")String shopId);
    /**
     * Posts a JSON body that carries car status changes for a stock-taking run. The ById variant
     * below uses a separate path, and both variants return an untyped Object result.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST(mUrl + "queryGarage/updateQueryGarageCarStatus")
    Flowable<BaseHttpBean<Object>> updateQueryGarageCarStatus (@Body RequestBody requestBody);

    /**
     * This variant uses the ById path. Callers must build the JSON body themselves, because this
     * method only forwards it. The server's BaseHttpBean wrapper is the only result.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    //盘车更新盘车的Id
    @POST(mUrl + "queryGarage/updateQueryGarageCarStatusById")
    Flowable<BaseHttpBean<Object>> updateQueryGarageCarStatusById (@Body RequestBody requestBody);
    /**
     * Uses PUT rather than POST, unlike most writes in this interface. The audit records it
     * decides on are paged through getOutsideAuditPage, and outside trips are paged through
     * getOutsideTripPage. Both of those return ExitAuditBean.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    //出场审核
    @PUT(mUrl + "cbs/outside-audit/audit")
    Flowable<BaseHttpBean<Object>> outsideAudit (@Body RequestBody requestBody);

    /**
     * Takes id as a primitive int, so it is always sent and cannot be null. It returns the same
     * InsuranceQuoteEntity type that insuranceQuoteQuery returns in pages.
     */
    @GET(mUrl + "vehicle/getInsuranceQuoteById")
    Flowable<BaseHttpBean<InsuranceQuoteEntity>> getInsuranceQuoteById (@Query("id")int id);

    /**
     * Posts the lock change as JSON. The resulting state can be filtered through the lockStatus
     * parameter of getInventoryPageList.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    //修改锁定状态
    @POST(mUrl + "/vehicle/lockStatus/update")
    Flowable<BaseHttpBean<Object>> updateLockStatus (@Body RequestBody requestBody);


    /**
     * Posts to the same vehicle/base/update path as updateVehicle, so both send a vehicle update
     * body. The fragile label can also be bound through bindEpc, and it can be searched through
     * the fragileLabel filter of getInventoryPageList.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    //修改车辆标签
    @POST(mUrl + "/vehicle/base/update")
    Flowable<BaseHttpBean<Object>> updateFragileLabel (@Body RequestBody requestBody);


    /** 获取站点组列表
     * @param marketId 市场ID
     * @return
     */
    @GET(mUrl + "/site_group/list")
    Flowable<BaseHttpBean<BaseList<SiteGroupBean>>> getSitesGroupWithMarketId(@Query("marketId") Long marketId);

    /** 获取车辆标签列表
     * @param page 第几页
     * @param pageSize  每页条数
     * @param marketId  市场Id
     * @param type  类型
     * @return
     */
    @GET(mUrl + "/vehicle/tag/list")
    Flowable<BaseHttpBean<BaseList<VehicleTagEntity>>> getVehicleTagList (@Query("page") int page, @Query("pageSize") int pageSize, @Query("marketId") String marketId
            , @Query("type") String type);

    /**
     * 获取风控订单需要上传的配置
     * @param type FINANCIAL_RISK_CONTROL
     * @return
     */
    @GET(mUrl + "configuration/list?active=true&page=1&pageSize=10")
    Flowable<BaseHttpBean<ConfigurationDataBaseBean<RiskOrderConfigEntity>>> getFinancialRiskOrderConfiguration(@Query("type") String type);

    /**
     * Paging criteria go in the JSON body rather than in query parameters, so the body fields
     * decide the page, page size and filters. The result uses the same BaseList wrapper as the
     * query-based list calls.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    //出场行程分页
    @POST(mUrl + "cbs/outside-trip/page")
    Flowable<BaseHttpBean<BaseList<ExitAuditBean>>> getOutsideTripPage (@Body RequestBody requestBody);

    /**
     * Shares ExitAuditBean with the trip page above, so one adapter can show both kinds of result.
     * Decisions on these records are sent through outsideAudit.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    //出场审核分页
    @POST(mUrl + "cbs/outside-audit/page")
    Flowable<BaseHttpBean<BaseList<ExitAuditBean>>> getOutsideAuditPage (@Body RequestBody requestBody);


    /**
     * Calls the same findById endpoint as getProcessCarById, passing the id as a query value
     * instead of a path segment. A null id therefore drops the parameter instead of throwing. The
     * response is decoded into InventoryItemEntity.
     */
    @GET(mUrl + "vehicle_audit/findById")
    Flowable<BaseHttpBean<InventoryItemEntity>> getProcessById (@Query("id") Long id);

    /**
     * Shares its URL and parameters with getProcessById, but decodes the same response into
     * CarBaseBean. That lets a caller reuse screens built on CarBaseBean, such as those fed by
     * getCarBase.
     */
    @GET(mUrl + "vehicle_audit/findById")
    Flowable<BaseHttpBean<CarBaseBean>> getProcessCarById (@Query("id") Long id);

    /**
     * Posts paging and filter criteria as JSON and returns audit records as InventoryItemEntity.
     * That is the same type getProcessById returns, so a single record can be opened from a list
     * item.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    //车辆审核分页
    @POST(mUrl + "vehicle_audit/page")
    Flowable<BaseHttpBean<BaseList<InventoryItemEntity>>> getProcessList (@Body RequestBody requestBody);

    /**
     * Unlike getOrderStaticsFee, the status filter here comes from the caller as one
     * comma-separated string, for example "DONE,RE_INSPECTION". timeFormat, groupBy and groupBy2
     * control how the server buckets the returned fee rows. Any argument passed as null is left
     * out of the URL.
     */
    @GET(mUrl + "vehicle_inspection_order/statics_fee")
    Flowable<BaseHttpBean<List<CarStaticFeeBean>>> getOrderStaticsFeeWithStatusList(@Query("marketId") Long marketId,
                                                                       @Query("processorId") Long processorId,
                                                                       @Query("statusList") String statusList,
                                                                       @Query("begin") String begin,
                                                                       @Query("end") String end,
                                                                       @Query("timeFormat") String timeFormat,
                                                                       @Query("groupBy") String groupBy,
                                                                       @Query("groupBy2") String groupBy2);
    /**
     * The path already fixes status=REVIEWED. Passing null for status keeps only that fixed
     * filter, while a non-null value is appended as an extra status parameter after it. The Java
     * argument processorId is sent under the query name orderProcessorId.
     */
    @GET(mUrl + "inspection_dispute_record/statics?status=REVIEWED")
    Flowable<BaseHttpBean<List<CarStaticFeeBean>>> getOrderDisPute(@Query("marketId") Long marketId,
                                                                       @Query("orderProcessorId") Long processorId,
                                                                       @Query("status") String status,
                                                                       @Query("begin") String begin,
                                                                       @Query("end") String end,
                                                                       @Query("timeFormat") String timeFormat,
                                                                       @Query("groupBy") String groupBy,
                                                                       @Query("groupBy2") String groupBy2);
    /**
     * statusList is fixed to DONE,RE_INSPECTION in the path, so callers cannot change it here.
     * getOrderStaticsFeeWithStatusList exists for a caller-chosen set. The grouping and
     * time-format arguments work the same way as in that method.
     */
    @GET(mUrl + "vehicle_inspection_order/statics_fee?statusList=DONE,RE_INSPECTION")
    Flowable<BaseHttpBean<List<CarStaticFeeBean>>> getOrderStaticsFee(@Query("marketId") Long marketId,
                                                                       @Query("processorId") Long processorId,
                                                                       @Query("begin") String begin,
                                                                       @Query("end") String end,
                                                                       @Query("timeFormat") String timeFormat,
                                                                       @Query("groupBy") String groupBy,
                                                                       @Query("groupBy2") String groupBy2);

    /**
     * The order is fixed to create_time descending in the path. statusList is a comma-separated
     * string like the one in the fee statistics call. Boxed page and pageSize may be null, in
     * which case those keys are left out and the server's own paging defaults apply.
     */
    @GET(mUrl + "vehicle_inspection_order/vehicle/list?orderType=create_time&desc=true")
    Flowable<BaseHttpBean<BaseList<CarInspectionListBean>>> getInspectionList(@Query("statusList") String statusList,
                                                                     @Query("processorId")Long processorId, @Query("page") Integer page, @Query("pageSize") Integer pageSize,
                                                                     @Query("businessType") String businessType , @Query("type") String type,
                                                                     @Query("vin") String vin,@Query("license") String license,
                                                                     @Query("marketId") Long marketId, @Query("begin") String begin, @Query("end") String end);

}
