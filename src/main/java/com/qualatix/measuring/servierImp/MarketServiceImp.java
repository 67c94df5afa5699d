/*
 * Declares the HTTP endpoints the app calls on the market server. They cover districts, vehicle
 * configuration, object-storage authorization and image upload, merchants, shops, departments and
 * employees. They also cover customer clues and follow-ups, assessment plans and scores, report
 * charts, billing statistics, contracts and vehicle-replacement records. Retrofit builds the
 * implementation from the annotations, so each method only maps its arguments onto a path, query
 * string or body and names the type the JSON reply is parsed into. Every call yields a Flowable of
 * BaseHttpBean wrapping that type, and nothing is sent until a caller subscribes. Write endpoints
 * take a ready-built RequestBody, so the caller owns the JSON shape.
 */
package com.qualatix.measuring.servierImp;

import com.http.library.utils.BaseHttpBean;
import com.xinlan.imageeditlibrary.editimage.model.ImageDownBean;
import com.qualatix.measuring.bill.BillData;
import com.qualatix.measuring.bill.BillInfoData;
import com.qualatix.measuring.bill.ListBean;
import com.qualatix.measuring.databoard.BoardBasisInfo;
import com.qualatix.measuring.databoard.BrandSeriesData;
import com.qualatix.measuring.databoard.MerchantData;
import com.qualatix.measuring.databoard.MileageAnalysisData;
import com.qualatix.measuring.databoard.OutInData;
import com.qualatix.measuring.domain.beans.MarketOfficeBean;
import com.qualatix.measuring.domain.beans.carresultbean.BaseList;
import com.qualatix.measuring.domain.beans.carresultbean.CityBean;
import com.qualatix.measuring.domain.beans.carresultbean.ConfigurationBean;
import com.qualatix.measuring.domain.beans.carresultbean.ContractListBean;
import com.qualatix.measuring.domain.beans.customer.AuditCountData;
import com.qualatix.measuring.domain.beans.customer.CustomerCluesEntity;
import com.qualatix.measuring.domain.beans.customer.CustomerFollowEntity;
import com.qualatix.measuring.domain.beans.customer.InsuranceStatistical;
import com.qualatix.measuring.domain.beans.customer.MortgageStatistical;
import com.qualatix.measuring.domain.beans.marketbean.DepartmentBean;
import com.qualatix.measuring.domain.beans.marketbean.ImageOssBean;
import com.qualatix.measuring.domain.beans.marketbean.MerchantBean;
import com.qualatix.measuring.domain.beans.marketbean.ShopBean;
import com.qualatix.measuring.domain.beans.marketbean.TagList;
import com.qualatix.measuring.domain.beans.userresultbean.Employee;
import com.qualatix.measuring.ui.activitys.assessment.AssessmentRules;
import com.qualatix.measuring.ui.activitys.assessment.CarParkNum;
import com.qualatix.measuring.ui.activitys.assessment.ChoseMerchantData;
import com.qualatix.measuring.ui.activitys.assessment.MarketAssessmentBean;
import com.qualatix.measuring.ui.activitys.assessment.PlanCycle;
import com.qualatix.measuring.ui.activitys.assessment.RankingData;
import com.qualatix.measuring.ui.activitys.assessment.RecordBean;

import io.reactivex.Flowable;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface MarketServiceImp {
    /**
     * Interface fields are implicitly static and final, and because this is a compile-time
     * constant it can be concatenated inside annotation values. Turning it into a computed value
     * would stop every annotated path that uses it from compiling. Its leading slash makes
     * Retrofit resolve each path from the host root of the base URL, ignoring any path the base
     * URL carries. queryIsRefund spells the same prefix as a literal, and uploadImage posts to the
     * root path with a url_name header instead, so neither follows a change to this constant.
     */
    String mUrl = "/gate/market-server/";


    /**
     * 查询地区列表
     */
    @GET(mUrl + "district/list")
    Flowable<BaseHttpBean<List<CityBean>>> getCityListSaveLoal(@Query("forceUpdate") Boolean forceUpdate);

    /**
     * 根据父级ID查询地区列表
     */
    @GET(mUrl + "district/list")
    Flowable<BaseHttpBean<List<CityBean>>> getCityList(@Query("parentId") String parentId);

    /**
     * 根据名称查询地区信息
     */
    @GET(mUrl + "district/info")
    Flowable<BaseHttpBean<CityBean>> getDistrictInfo(@Query("name") String name);

    /**
     * 根据id查询地区信息
     */
    @GET(mUrl + "district/{id}")
    Flowable<BaseHttpBean<CityBean>> getDistrictInfoById(@Path("id") String id);

    /**
     * 查询车辆配置
     */
    @GET(mUrl + "configuration/list?active=true&page=1&pageSize=1&createBy=MARKET")
    Flowable<BaseHttpBean<ConfigurationBean>> getCarConfiguration(@Query("type") String type, @Query("createId") Long createId);


    /**
     * 查询车辆配置
     */
    @GET(mUrl + "configuration/list?active=true&page=1&pageSize=10&createBy=MARKET")
    Flowable<BaseHttpBean<ConfigurationBean>> getMarketConfiguration(@Query("type") String type, @Query("createId") Long createId);

    //**--查询车辆配置返回String--**
    @GET(mUrl + "configuration/list?active=true&page=1&pageSize=10&createBy=MARKET")
    Flowable<BaseHttpBean<ImageDownBean>> getMarketConfigurationReturnString(@Query("type") String type, @Query("createId") Long createId);

    /**
     * 获取oss允许权限
     */
    @POST(mUrl + "oss/oss_auth")
    Flowable<BaseHttpBean<ImageOssBean>> getFileOss(@Body ImageOssBean imageOssBean);

    /**
     * 上传图片
     */
    @Multipart
    @Headers("url_name:imageUpLoad")
    @POST("/")
    Flowable<BaseHttpBean<String>> uploadImage(@Part List<MultipartBody.Part> file);

    /**
     * 更新员工
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @PATCH(mUrl + "employee")
    Flowable<BaseHttpBean<String>> updateEmployee(@Body RequestBody body);

    /**
     * 获取商户列表
     */
    @GET(mUrl + "merchant/list")
    Flowable<BaseHttpBean<BaseList<MerchantBean>>> getMerchantBeanList(@Query("marketId") Long marketId, @Query("business") String business, @Query("page") int page,
                                                                       @Query("pageSize") int pageSize);

    /**
     * 获取商户详情
     */
    @GET(mUrl + "merchant/{id}")
    Flowable<BaseHttpBean<MerchantBean>> getMerchantById(@Path("id") Long id);

    /**
     * 获取商铺列表
     */
    @GET(mUrl + "shop/list")
    Flowable<BaseHttpBean<BaseList<ShopBean>>> getShopList(@Query("marketId") Long marketId, @Query("merchantId") Long merchantId);

    /**
     * 获取部门列表
     */
    @GET(mUrl + "department/list?identityType=MARKET")
    Flowable<BaseHttpBean<BaseList<DepartmentBean>>> getDepartmentList(@Query("dataId") Long dataId);

    /**
     * 查询员工
     */
    @GET(mUrl + "employee/list")
    Flowable<BaseHttpBean<BaseList<Employee>>> getEmployeeList(@Query("marketId") Long marketId, @Query("departmentId") Long departmentId);

    /**
     * 获取员工详情
     */
    @GET(mUrl + "employee/{id}")
    Flowable<BaseHttpBean<Employee>> getEmployee(@Path("id") Long id);

    /**
     * 获取图片权限
     */
    @GET(mUrl + "oss/oss_auth/{imageName}")
    Flowable<BaseHttpBean<ImageOssBean>> getImageOss(@Path("imageName") String imageName);

    /**
     * 获取客户列表
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST(mUrl + "cbs/customer/page")
    Flowable<BaseHttpBean<BaseList<CustomerCluesEntity>>> getCustomerPage(@Body RequestBody body);

    /**
     * 获取线索列表
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST(mUrl + "cbs/customer-clues/page")
    Flowable<BaseHttpBean<BaseList<CustomerCluesEntity>>> getCustomerCluesPage(@Body RequestBody body);

    /**
     * 获取线索详情
     */
    @GET(mUrl + "cbs/customer-clues/{id}")
    Flowable<BaseHttpBean<CustomerCluesEntity>> getCustomerClueById(@Path("id") String id);

    /**
     * 获取审核数量列表
     */
    @GET(mUrl + "cbs/customer-clues/auditCountQuery")
    Flowable<BaseHttpBean<AuditCountData>> auditCountQuery(@Query("marketId") String marketId);

    /**
     * 添加线索
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST(mUrl + "cbs/customer-clues/add")
    Flowable<BaseHttpBean<Object>> addCustomerClues(@Body RequestBody body);

    /**
     * 更新线索
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @PUT(mUrl + "cbs/customer-clues/update")
    Flowable<BaseHttpBean<Object>> updateCustomerClues(@Body RequestBody body);

    /**
     * 线索审核
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST(mUrl + "cbs/customer-clues/audit")
    Flowable<BaseHttpBean<Object>> auditCustomerClue(@Body RequestBody body);

    /**
     * 标签列表
     */
    @GET(mUrl + "tag/list")
    Flowable<BaseHttpBean<BaseList<TagList>>> getTags(@Query("marketId") Long marketId, @Query("type") String type);

    /**
     * 获取跟进列表
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST(mUrl + "cbs/customer-follow/page")
    Flowable<BaseHttpBean<BaseList<CustomerFollowEntity>>> getFollowListById(@Body RequestBody body);

    /**
     * 添加跟进
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST(mUrl + "cbs/customer-follow/add")
    Flowable<BaseHttpBean<Object>> addCustomerFollow(@Body RequestBody body);

    /**
     * 计划周期列表
     */
    @GET(mUrl + "assess/queryAssessRankTime")
    Flowable<BaseHttpBean<List<PlanCycle>>> queryAssessRankTime(@Query("marketId") Long marketId, @Query("planId") String planId);

    /**
     * 排名记录
     */
    @GET(mUrl + "assess/queryAssessRank")
    Flowable<BaseHttpBean<List<RankingData>>> queryAssessRank(@Query("marketId") Long marketId, @Query("planId") String planId, @Query("endTime") String endTime,
                                                              @Query("startTime") String startTime);

    /**
     * 考核计划
     */
    @GET(mUrl + "assess/queryAssessPlan")
    Flowable<BaseHttpBean<List<MarketAssessmentBean>>> queryAssessPlan(@Query("marketId") Long marketId, @Query("status") int status);

    /**
     * 考核规则
     */
    @GET(mUrl + "assess/queryAssessRulesByKaoHe")
    Flowable<BaseHttpBean<List<AssessmentRules>>> queryAssessRules(@Query("groupId") int groupId);

    /**
     * 考核记录
     */
    @GET(mUrl + "assess/queryAssessScoreLog")
    Flowable<BaseHttpBean<BaseList<RecordBean>>> queryAssessScoreLog(@Query("page") int page, @Query("pageSize") int pageSize,
                                                                     @Query("endTime") String endTime, @Query("startTime") String startTime,
                                                                     @Query("planId") String planId, @Query("merchantId") String merchantId,
                                                                     @Query("groupId") String groupId);


    //**--对市场予以反馈--**
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST(mUrl + "cbs/feedback")
    Flowable<BaseHttpBean<Object>> feedback(@Body RequestBody body);

    /**
     * 删除线索
     */
    @DELETE(mUrl + "cbs/customer-clues/{id}")
    Flowable<BaseHttpBean<Object>> delClueById(@Path("id") String id);

    /**
     * 按VIN查询线索审核结果
     */
    @GET(mUrl + "cbs/customer-clues/auditQuery")
    Flowable<BaseHttpBean<Integer>> queryCarVIN(@Query("marketId") String marketId, @Query("vin") String vin);


    /**
     * 检查退款
     * @param refundSerialNumber(选填)-退单流水号
     */
    @GET("/gate/market-server/testOrder/queryIsRefund")
    Flowable<BaseHttpBean<ListBean>> queryIsRefund(@Query("refundSerialNumber") String refundSerialNumber);

    /**获取油耗及公里费
     *
     * @param url 车型、品牌、年月
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST(mUrl + "reportquery/{urlType}/list")
    Flowable<BaseHttpBean<MileageAnalysisData>> getAnalysis(@Path("urlType") String url, @Body RequestBody bogyDate);

    /**
     * 获取车源计划概览
     */
    @GET(mUrl + "reportquery/top")
    Flowable<BaseHttpBean<BoardBasisInfo>> getDataBoard(@Query("marketId") Long marketId);

    /**
     * 根据车型、品牌、年月，查询车源入库报表即柱状图
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST(mUrl + "reportquery/{urlType}/chart")
    Flowable<BaseHttpBean<List<BrandSeriesData>>> getSeries(@Path("urlType") String url, @Body RequestBody date);

    /**
     * 获取车源计划概览-车源进出数据
     */
    @GET(mUrl + "reportquery/insidecancel/chart")
    Flowable<BaseHttpBean<List<OutInData>>> getInsidecancelChart(@Query("marketId") Long marketId);

    /**
     * 获取车源计划概览-商户车源数据
     */
    @GET(mUrl + "reportquery/insidecancel/merchant")
    Flowable<BaseHttpBean<List<MerchantData>>> getInsidecancelMerchant(@Query("marketId") Long marketId);

    /**
     * 按报表类型查询商户数据
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST(mUrl + "reportquery/{urlType}/merchant")
    Flowable<BaseHttpBean<List<MerchantData>>> getMerchant(@Path("urlType") String url, @Body RequestBody date);

    /**
     * 查询商户计费统计列表
     */
    @GET(mUrl + "testOrder/queryMerchantOrderList")
    Flowable<BaseHttpBean<BaseList<BillData>>> queryMerchantOrderList(@Query("marketId") Long marketId, @Query("page") int page,
                                                                      @Query("pageSize") int pageSize, @Query("end") String end,
                                                                      @Query("start") String start);

    /**
     * 查询商户计费明细列表
     */
    @GET(mUrl + "testOrder/queryMerchantOrderDetailsList")
    Flowable<BaseHttpBean<BillInfoData>> queryMerchantOrderDetailsList(@Query("merchantId") String merchantId, @Query("page") int page,
                                                                       @Query("pageSize") int pageSize, @Query("end") String end,
                                                                       @Query("start") String start);

    /**
     * 按月计费统计
     */
    @GET(mUrl + "testOrder/queryOrderOnMonth")
    Flowable<BaseHttpBean<List<BillData>>> queryOrderOnMonth(@Query("marketId") Long marketId);

    /**
     * 月费统计-跳转查询分页
     */
    @GET(mUrl + "testOrder/queryOrderMonthDetails")
    Flowable<BaseHttpBean<BillInfoData>> queryOrderMonthDetails(@Query("marketId") Long marketId, @Query("date") String dateMonth,
                                                                @Query("page") int pageNo, @Query("pageSize") int pageSize);

    /**
     * 获取合同列表
     * @param marketId（选填）-市场ID
     * @param merchantId（选填）-商户ID
     * @param shopId（选填）-商铺ID
     * @param status（选填）-合同状态
     * @param auditStatus（选填）-审核状态
     * @param del（选填）-是否删除
     * @param page（选填）-页数
     * @param pageSize（选填）-每页条数
     */
    @GET(mUrl + "/contract/list")
    Flowable<BaseHttpBean<BaseList<ContractListBean>>> contractList(@Query("marketId") Long marketId, @Query("merchantId") Long merchantId,
                                                                    @Query("shopId") Long shopId, @Query("status") String status,
                                                                    @Query("auditStatus") String auditStatus, @Query("del") Boolean del,
                                                                    @Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * 查询商铺剩余车位
     */
    @GET(mUrl + "shop/queryShopRemainParkingLot")
    Flowable<BaseHttpBean<CarParkNum>> queryShopRemainParkingLot(@Query("marketId") Long marketId, @Query("shopId") Long shopId);

    /**
     * 修复考核提交说明及图片
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST(mUrl + "assess/addAssessScoreLog")
    Flowable<BaseHttpBean<Object>> addAssessScoreLog(@Body RequestBody body);

    /**
     * 查询考核组及城市经理
     */
    @GET(mUrl + "assess/queryGroupMerchantList")
    Flowable<BaseHttpBean<List<ChoseMerchantData>>> queryGroupMerchantList(@Query("groupId") String groupId, @Query("planId") String planId);

    /**
     * 查询营销人员列表
     */
    @GET(mUrl + "cbs/customer/querySalesmanNames")
    Flowable<BaseHttpBean<List<String>>> querySalesmanNames(@Query("marketId") Long marketId);


    //-=-=--=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-CBS接口=-=-=-=-=-=-=-=-=-=--=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-

    /**
     * 新增更换车辆记录
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST(mUrl + "cbs/customer-business/add")
    Flowable<BaseHttpBean<Object>> addCustomerBusiness(@Body RequestBody body);

    /**
     * 更换车辆客户变更
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @PUT(mUrl + "cbs/customer/update")
    Flowable<BaseHttpBean<Object>> updateCustomer(@Body RequestBody body);

    /**
     * 车辆更换列表
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST(mUrl + "cbs/customer-business/page")
    Flowable<BaseHttpBean<BaseList<CustomerCluesEntity>>> getCustomerBusinessPage(@Body RequestBody body);

    /**
     * 车辆更换详情
     */
    @GET(mUrl + "cbs/customer-business/{id}")
    Flowable<BaseHttpBean<CustomerCluesEntity>> getCustomerBusinessById(@Path("id") String id);

    /**
     * 车辆更换信息修改
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @PUT(mUrl + "cbs/customer-business/update")
    Flowable<BaseHttpBean<Object>> updateCustomerBusiness(@Body RequestBody body);

    /**
     * 车辆更换删除
     */
    @DELETE(mUrl + "cbs/customer-business/{id}")
    Flowable<BaseHttpBean<Object>> deleteCustomerBusinessById(@Path("id") String id);

    /**
     * 新增保险统计
     */
    @GET(mUrl + "cbs/customer-business/insuranceStatistical")
    Flowable<BaseHttpBean<InsuranceStatistical>> getInsuranceStatistical(@Query("marketId") String marketId);

    /**
     * 抵押统计
     */
    @GET(mUrl + "cbs/customer-business/mortgageStatistical")
    Flowable<BaseHttpBean<MortgageStatistical>> getMortgageStatistical(@Query("marketId") String marketId);

    /**
     * 更换车辆客户信息
     */
    @GET(mUrl + "cbs/customer/{id}")
    Flowable<BaseHttpBean<CustomerCluesEntity>> getCustomerById(@Path("id") String id);

    /**
     * 查询市场车管所
     */
    @GET(mUrl + "vehicle_office/getMarketOffice")
    Flowable<BaseHttpBean<MarketOfficeBean>> getMarketOffice(@Query("marketId") long marketId);
}
