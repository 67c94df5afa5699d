/*
 * Wraps a single MarketServiceImp proxy and exposes its market, customer, assessment, billing and
 * data-board endpoints to callers. Most methods pass the proxy's Flowable to RxHttp.sendRequest,
 * splitting an OnBaseResultClick into success and fail method references; a few use
 * RxHttp.sendRequestWrapperResult instead, and a few return the raw Flowable. Methods that take a
 * HashMap, or build one, serialize it to a JSON body through getRequestBody. getCityList alone
 * checks a local database cache before going to the network. Callers usually reach it through
 * newInstance, which keeps one shared instance, while the proxy lives in a static field that every
 * constructor call overwrites.
 */
package com.qualatix.measuring.serviers;

import android.text.TextUtils;

import com.base.library.utils.app.JsonUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.http.library.utils.BaseHttpBean;
import com.http.library.utils.RxHttp;
import com.http.library.utils.RxRetrofit;
import com.http.library.utils.db.NetworkDBEntity;
import com.http.library.utils.resultinterface.OnBaseResultClick;
import com.http.library.utils.resultinterface.OnBaseResultWrapper;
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
import com.qualatix.measuring.servierImp.MarketServiceImp;
import com.qualatix.measuring.ui.activitys.assessment.AssessmentRules;
import com.qualatix.measuring.ui.activitys.assessment.CarParkNum;
import com.qualatix.measuring.ui.activitys.assessment.ChoseMerchantData;
import com.qualatix.measuring.ui.activitys.assessment.MarketAssessmentBean;
import com.qualatix.measuring.ui.activitys.assessment.PlanCycle;
import com.qualatix.measuring.ui.activitys.assessment.RankingData;
import com.qualatix.measuring.ui.activitys.assessment.RecordBean;
import com.qualatix.measuring.utils.JsonUtilsBaseHttpBean;
import com.qualatix.measuring.utils.db.DbUtils;

import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Holds no per-instance state: every method reads the static proxy, so all instances behave the
 * same.
 */
public class MarketService {
    /**
     * Shared instance handed out by newInstance; it stays null until the first newInstance call.
     */
    private static MarketService marketService;
    /**
     * Static proxy used by every method; because the constructor is public, any new MarketService
     * replaces it for all existing instances too.
     */
    private static MarketServiceImp sServerImp;
    /**
     * Builds the instance on the first call and returns the same object on every later call.
     */
    public static MarketService newInstance() {
        if (marketService == null) {
            marketService = new MarketService();
        }
        return marketService;
    }

    public MarketService(){
        // Asks RxRetrofit for an implementation of the MarketServiceImp interface; this is the
        // only place the proxy is assigned.
        sServerImp = RxRetrofit.getInstance().create(MarketServiceImp.class);
    }

    /**
     * Gives callers direct access to the proxy for endpoints that have no wrapper method here.
     */
    public MarketServiceImp getMarketServerImp() {
        return sServerImp;
    }

    //获取商户信息
    public void getMerchantById(Long merchantId, OnBaseResultWrapper<MerchantBean> onBaseResultWrapper) {
        // Uses the wrapper-result path, so the whole result goes to OnBaseResultWrapper; the
        // Disposable that sendRequestWrapperResult returns is not kept, unlike the parking-lot
        // overload that returns it.
        RxHttp.sendRequestWrapperResult(sServerImp.getMerchantById(merchantId), onBaseResultWrapper);
    }
    //查询城市信息
    public void getDistrictInfo(String cityName, OnBaseResultClick<CityBean> onBaseResultClick) {
        // Method references turn the single callback object into the separate success and fail
        // consumers that sendRequest expects.
        RxHttp.sendRequest(sServerImp.getDistrictInfo(cityName), onBaseResultClick::success, onBaseResultClick::fail);
    }

    /**
     *查城市列表
     * @param key 地址标识 edction字典项
     */
    public void getCityList(String key, OnBaseResultClick<List<CityBean>> onBaseResultClick) {
        // A non-null, non-empty key goes straight to the network; the cache below is consulted
        // only when key is null or empty.
        if (ObjectUtils.isNotEmpty(key)) {
            RxHttp.sendRequest(sServerImp.getCityList(key), onBaseResultClick::success, onBaseResultClick::fail);
        } else {
            // Starts as null so that a missing cache entry and a failed parse both fall through to
            // the network request.
            BaseHttpBean<List<CityBean>> cityBeanBaseHttpBean =null;
            // The cache lookup uses a fixed string and does not depend on the key argument.
            NetworkDBEntity localData = DbUtils.getLocalData("district/list?forceUpdate");
            if (ObjectUtils.isNotEmpty(localData) && ObjectUtils.isEmpty(key)) {
                // Parse failures are only printed, so a corrupt cached entry leads to a network
                // fetch rather than an exception for the caller.
                try {
                    cityBeanBaseHttpBean = JsonUtilsBaseHttpBean.getInstance().jsonToCityBeanList(localData.getResponseData());
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
            }
            // A cached result is handed to success directly inside this call, without going
            // through RxHttp; the network is not contacted at all in that case.
            if (cityBeanBaseHttpBean != null) {//有本地数据
                onBaseResultClick.success(cityBeanBaseHttpBean);
            } else {
                // Reached when there is no cached entry or it could not be parsed; passes false to
                // getCityListSaveLoal.
                RxHttp.sendRequest(sServerImp.getCityListSaveLoal(false), onBaseResultClick::success, onBaseResultClick::fail);
            }
        }
    }

    //获取市场配置
    public void getMarketConfiguration(String key, Long marketId, OnBaseResultClick<ConfigurationBean> onBaseResultClick) {
        // Returns the configuration as a ConfigurationBean; getMarketConfigurationReturnString
        // below calls a separate proxy method with the same arguments and returns an
        // ImageDownBean.
        RxHttp.sendRequest(sServerImp.getMarketConfiguration(key, marketId), onBaseResultClick::success, onBaseResultClick::fail);
    }

    /**
     * 获取市场配置
     */
    public void getMarketConfigurationReturnString(String key, Long marketId, OnBaseResultClick<ImageDownBean> onBaseResultClick) {
        RxHttp.sendRequest(sServerImp.getMarketConfigurationReturnString(key, marketId), onBaseResultClick::success, onBaseResultClick::fail);
    }


    /**
     * Looks up object-storage data by image name; getFileOss below sends a whole ImageOssBean
     * instead of a name.
     */
    public void getImageOss(String imageName, OnBaseResultClick<ImageOssBean> onBaseResultClick) {
        RxHttp.sendRequest(sServerImp.getImageOss(imageName), onBaseResultClick::success, onBaseResultClick::fail);
    }

    public void getFileOss(ImageOssBean imageOssBean, OnBaseResultClick<ImageOssBean> onBaseResultClick) {
        RxHttp.sendRequest(sServerImp.getFileOss(imageOssBean), onBaseResultClick::success, onBaseResultClick::fail);
    }

    //上传头像
    public void uploadImage(List<MultipartBody.Part> body, OnBaseResultClick<String> onBaseResultClick) {
        RxHttp.sendRequest(sServerImp.uploadImage(body), onBaseResultClick::success, onBaseResultClick::fail);
    }

    //更新头像返回空对象
    public void updateEmployee(HashMap<String, Object> paramsMap, OnBaseResultClick<String> onBaseResultClick) {

        // The map goes through getRequestBody, so it must hold only values JsonUtils can
        // serialize.
        RxHttp.sendRequest(sServerImp.updateEmployee(getRequestBody(paramsMap)), onBaseResultClick::success, onBaseResultClick::fail);
    }

    /**
     * Serializes the map to a JSON string with JsonUtils and wraps it as an application/json body;
     * every map-based request in this class is built here. For example, a map with content "ok"
     * and port "APP" becomes a JSON object with those two fields.
     */
    public RequestBody getRequestBody(HashMap<String, Object> map) {
        return RequestBody.create(MediaType.parse("application/json"), JsonUtils.getInstance().objectToJson(map));
    }

    //获取车辆配置、品牌信息
    public void getCarConfiguration(String key, Long marketId, OnBaseResultClick<ConfigurationBean> onBaseResultClick) {
        // Same arguments as getMarketConfiguration but a different proxy method; both return a
        // ConfigurationBean.
        RxHttp.sendRequest(sServerImp.getCarConfiguration(key, marketId), onBaseResultClick::success, onBaseResultClick::fail);
    }

    //根据市场id获取商户信息
    public void getMerchantBeanList(Long marketId, String business, OnBaseResultClick<BaseList<MerchantBean>> onBaseResultClick) {
        // Always requests page 1 with a page size of 10000, so callers get a single large page
        // instead of paging.
        RxHttp.sendRequest(sServerImp.getMerchantBeanList(marketId, business, 1, 10000), onBaseResultClick::success, onBaseResultClick::fail);
    }

    //获取商圈列表
    public void getShopList(Long marketId, Long merchantId, OnBaseResultClick<BaseList<ShopBean>> onBaseResultClick) {
        RxHttp.sendRequest(sServerImp.getShopList(marketId, merchantId), onBaseResultClick::success, onBaseResultClick::fail);
    }

    //查询商户部门
    public void getDepartmentList(Long marketId, OnBaseResultClick<BaseList<DepartmentBean>> onBaseResultClick) {
        // Takes only the market id; getEmployeeList below narrows to one department with
        // departmentId.
        RxHttp.sendRequest(sServerImp.getDepartmentList(marketId), onBaseResultClick::success, onBaseResultClick::fail);
    }

    //商户部门人员
    public void getEmployeeList(Long marketId, Long departmentId, OnBaseResultClick<BaseList<Employee>> onBaseResultClick) {
        RxHttp.sendRequest(sServerImp.getEmployeeList(marketId, departmentId), onBaseResultClick::success, onBaseResultClick::fail);
    }

    //用户名
    public void querySalesmanNames(Long marketId, OnBaseResultClick<List<String>> onBaseResultClick) {
        RxHttp.sendRequest(sServerImp.querySalesmanNames(marketId), onBaseResultClick::success, onBaseResultClick::fail);
    }

    //查询用户
    public void getEmployee(Long agentId, OnBaseResultClick<Employee> onBaseResultClick) {
        RxHttp.sendRequest(sServerImp.getEmployee(agentId), onBaseResultClick::success, onBaseResultClick::fail);
    }

    //获取标签
    public void getTagList(Long marketId, String type, OnBaseResultClick<BaseList<TagList>> onBaseResultClick) {
        RxHttp.sendRequest(sServerImp.getTags(marketId, type), onBaseResultClick::success, onBaseResultClick::fail);
    }

    //更新或加载新的商户，更新操作 本地保留和更改
    public void getMerchantInfoWithId(Long merchantId, OnBaseResultClick<MerchantBean> onBaseResultClick) {
        // Calls the same proxy method as getMerchantById but reports through the plain success and
        // fail callbacks instead of the wrapper.
        RxHttp.sendRequest(sServerImp.getMerchantById(merchantId), onBaseResultClick::success, onBaseResultClick::fail);
    }

    //我的顾客
    public Flowable<BaseHttpBean<BaseList<CustomerCluesEntity>>> getCustomerPage(HashMap<String, Object> map) {
        // Returns the Flowable without subscribing to it, so the caller chooses scheduling and
        // error handling; the two methods below follow the same pattern.
        return sServerImp.getCustomerPage(getRequestBody(map));
    }

    //顾客管理- 查询客户线索分页
    public Flowable<BaseHttpBean<BaseList<CustomerCluesEntity>>> getCustomerCluesPage(HashMap<String, Object> map) {
        return sServerImp.getCustomerCluesPage(getRequestBody(map));
    }

    //客户业务列表分页
    public Flowable<BaseHttpBean<BaseList<CustomerCluesEntity>>> getCustomerBusinessPage(HashMap<String, Object> map) {
        return sServerImp.getCustomerBusinessPage(getRequestBody(map));
    }

    //顾客管理- 删除线索/客户/业务
    public void delClueById(String id, OnBaseResultClick<Object> onBaseResultClick) {
        // Deletion takes a String id, not a Long.
        RxHttp.sendRequest(sServerImp.delClueById(id), onBaseResultClick::success, onBaseResultClick::fail);
    }

    //顾客管理- 查询客户线索详情
    public void getCustomerClueById(String id, OnBaseResultClick<CustomerCluesEntity> onBaseResultClick) {
        RxHttp.sendRequest(sServerImp.getCustomerClueById(id), onBaseResultClick::success, onBaseResultClick::fail);
    }

    //添加客户线索
    public void addCustomerClues(HashMap<String, Object> paramsMap, OnBaseResultClick<Object> onBaseResultClick) {
        RxHttp.sendRequest(sServerImp.addCustomerClues(getRequestBody(paramsMap)), onBaseResultClick::success, onBaseResultClick::fail);
    }

    public void updateCustomerClues(HashMap<String, Object> paramsMap, OnBaseResultClick<Object> onBaseResultClick) {
        RxHttp.sendRequest(sServerImp.updateCustomerClues(getRequestBody(paramsMap)), onBaseResultClick::success, onBaseResultClick::fail);
    }

    public void updateCustomer(HashMap<String, Object> paramsMap, OnBaseResultClick<Object> onBaseResultClick) {
        RxHttp.sendRequest(sServerImp.updateCustomer(getRequestBody(paramsMap)), onBaseResultClick::success, onBaseResultClick::fail);
    }

    public void getCustomerById(String customerId, OnBaseResultClick<CustomerCluesEntity> onBaseResultClick) {
        RxHttp.sendRequest(sServerImp.getCustomerById(customerId), onBaseResultClick::success, onBaseResultClick::fail);
    }

    public void getCustomerBusinessById(String businessId, OnBaseResultClick<CustomerCluesEntity> onBaseResultClick) {
        RxHttp.sendRequest(sServerImp.getCustomerBusinessById(businessId), onBaseResultClick::success, onBaseResultClick::fail);
    }

    public void deleteCustomerBusinessById(String businessId, OnBaseResultClick<Object> onBaseResultClick) {
        RxHttp.sendRequest(sServerImp.deleteCustomerBusinessById(businessId), onBaseResultClick::success, onBaseResultClick::fail);
    }
    //查询跟进记录 经纪id，客户id，供应商数据id
    public void getFollowListById(HashMap<String, Object> paramsMap, OnBaseResultClick<BaseList<CustomerFollowEntity>> onBaseResultClick) {
        // The map is serialized to JSON as given.
        RxHttp.sendRequest(sServerImp.getFollowListById(getRequestBody(paramsMap)), onBaseResultClick::success, onBaseResultClick::fail);
    }

    //添加客户跟进
    public void addCustomerFollow(HashMap<String, Object> paramsMap, OnBaseResultClick<Object> onBaseResultClick) {
        RxHttp.sendRequest(sServerImp.addCustomerFollow(getRequestBody(paramsMap)), onBaseResultClick::success,onBaseResultClick::fail);
    }
    //添加客户业务
    public void addCustomerBusiness(HashMap<String, Object> map, OnBaseResultClick<Object> onBaseResultClick) {
        RxHttp.sendRequest(sServerImp.addCustomerBusiness(getRequestBody(map)), onBaseResultClick::success,onBaseResultClick::fail);
    }

    public void updateCustomerBusiness(HashMap<String, Object> paramsMap, OnBaseResultClick<Object> onBaseResultClick) {
        RxHttp.sendRequest(sServerImp.updateCustomerBusiness(getRequestBody(paramsMap)), onBaseResultClick::success,onBaseResultClick::fail);
    }

    //抵押数据统计
    public void getMortgageStatistical(String marketId, OnBaseResultClick<MortgageStatistical> onBaseResultClick) {
        RxHttp.sendRequest(sServerImp.getMortgageStatistical(marketId), onBaseResultClick::success,onBaseResultClick::fail);
    }

    //保险数据统计
    public void getInsuranceStatistical(String marketId, OnBaseResultClick<InsuranceStatistical> onBaseResultClick) {
        RxHttp.sendRequest(sServerImp.getInsuranceStatistical(marketId), onBaseResultClick::success,onBaseResultClick::fail);
    }

    //审核客户线索
    public void auditCustomerClue(HashMap<String, Object> map, OnBaseResultClick<Object> onBaseResultClick) {
        RxHttp.sendRequest(sServerImp.auditCustomerClue(getRequestBody(map)), onBaseResultClick::success,onBaseResultClick::fail);
    }

    //查询车架号是否可以录入
    public void queryCarVIN(String marketId, String vin, OnBaseResultClick<Integer> onBaseResultClick) {
        // The result comes back as an Integer.
        RxHttp.sendRequest(sServerImp.queryCarVIN(marketId, vin), onBaseResultClick::success,onBaseResultClick::fail);
    }

    //根据各审核状态查询数量
    public void auditCountQuery(String marketId, OnBaseResultClick<AuditCountData> onBaseResultClick) {
        RxHttp.sendRequest(sServerImp.auditCountQuery(marketId), onBaseResultClick::success,onBaseResultClick::fail);
    }

    //意见反馈
    public void feedback(String feedbackContent, long marketId, String marketName, long employeeId, String employeeName, OnBaseResultClick<Object> onBaseResultClick) {
        // Builds the body from fixed keys: the employee arguments are sent as userId and userName,
        // and port is always the constant APP.
        HashMap<String, Object> params = new HashMap<>();
        params.put("content", feedbackContent);
        params.put("marketId", marketId);
        params.put("marketName", marketName);
        params.put("userId", employeeId);
        params.put("userName", employeeName);
        params.put("port", "APP");

        RxHttp.sendRequest(sServerImp.feedback(getRequestBody(params)), onBaseResultClick::success,onBaseResultClick::fail);

    }

    //查询协会
    public void getMarketOffice(long marketId, OnBaseResultClick<MarketOfficeBean> onBaseResultClick) {
        RxHttp.sendRequest(sServerImp.getMarketOffice(marketId), onBaseResultClick::success,onBaseResultClick::fail);
    }
    //约车工具------------------开始
    //查询评优计划
    public void queryAssessPlan(Long marketId, OnBaseResultClick<List<MarketAssessmentBean>> onBaseResultClick) {
        // Always sends 0 as the second argument; callers cannot choose another value.
        RxHttp.sendRequest(sServerImp.queryAssessPlan(marketId,0), onBaseResultClick::success,onBaseResultClick::fail);
    }
    /**
     * 评分项目
     * @param groupId 集团id
     */
    public void queryAssessRules(int groupId, OnBaseResultClick<List<AssessmentRules>> baseHttpBeanSubscriber) {
        // Takes an int group id, while most other methods here take Long market ids.
        RxHttp.sendRequest(sServerImp.queryAssessRules(groupId), baseHttpBeanSubscriber::success,baseHttpBeanSubscriber::fail);
    }

    //评优时间周期
    public void queryAssessRankTime(Long marketId,String planId,OnBaseResultClick<List<PlanCycle>> planCycleCallBack) {
        RxHttp.sendRequest(sServerImp.queryAssessRankTime(marketId, planId), planCycleCallBack::success,planCycleCallBack::fail);
    }

    //评分记录/添加评分
    public void addAssessScoreLog(HashMap<String, Object> paramsMap,OnBaseResultClick<Object> mBCallBack) {
        RxHttp.sendRequest(sServerImp.addAssessScoreLog(getRequestBody(paramsMap)), mBCallBack::success,mBCallBack::fail);
    }

    //评分记录
    public void queryAssessScoreLog(int pageNum, String endTime,String startTime, String planId, String merchantId, String groupId,OnBaseResultClick<BaseList<RecordBean>> onBaseResultClick) {
        // Page size is fixed at 20; endTime is passed before startTime, matching the proxy's
        // parameter order.
        RxHttp.sendRequest(sServerImp.queryAssessScoreLog(pageNum,20, endTime,startTime,planId,merchantId,groupId), onBaseResultClick::success,onBaseResultClick::fail);
    }

    /**
     * 查询集团列表|市场列表  约车工具（约车行）查询集团
     * @param groupId 集团id
     * @param planId 计划id
     */
    public void queryGroupMerchantList(String groupId, String planId, OnBaseResultClick<List<ChoseMerchantData>> baseHttpBeanSubscriber) {
        RxHttp.sendRequest(sServerImp.queryGroupMerchantList(groupId, planId), baseHttpBeanSubscriber::success,baseHttpBeanSubscriber::fail);
    }

    //经营排行  约车行
    public void queryAssessRank(Long marketId, String planId, String endTime, String startTime,OnBaseResultClick<List<RankingData>> mBCallBack) {
        RxHttp.sendRequest(sServerImp.queryAssessRank(marketId, planId,endTime,startTime), mBCallBack::success,mBCallBack::fail);
    }

    //查询商圈里商户今日约车满车时间（1-6场车场登记）-------------------约车工具-------------------------结束
    public void queryShopRemainParkingLot(Long marketId, Long shopId,OnBaseResultClick<CarParkNum> onBaseResultClick) {
        // Builds its Flowable through the one-argument-pair overload below, as does the wrapper
        // overload, so the endpoint call is defined in one place.
        RxHttp.sendRequest(queryShopRemainParkingLot(marketId, shopId), onBaseResultClick::success,onBaseResultClick::fail);

    }
    /**
     * Returns the Disposable from sendRequestWrapperResult so the caller can cancel the request.
     */
    public Disposable queryShopRemainParkingLot(Long marketId, Long shopId, OnBaseResultWrapper<CarParkNum> onBaseResultWrapper) {
        return RxHttp.sendRequestWrapperResult(queryShopRemainParkingLot(marketId, shopId), onBaseResultWrapper);
    }
    /**
     * Lowest-level overload: returns the proxy's Flowable unsubscribed; both callback overloads
     * above delegate to it.
     */
    public Flowable<BaseHttpBean<CarParkNum>> queryShopRemainParkingLot(Long marketId, Long shopId) {

        return sServerImp.queryShopRemainParkingLot(marketId, shopId);
    }

    //我的-账单流水
    public void queryMerchantOrderList(Long marketId, int pageNo, String endDate, String startDate, OnBaseResultClick<BaseList<BillData>> onBaseResultClick) {
        // Page size is fixed at 10; endDate is passed before startDate, matching the proxy's
        // parameter order.
        RxHttp.sendRequest(sServerImp.queryMerchantOrderList(marketId, pageNo, 10, endDate, startDate), onBaseResultClick::success,onBaseResultClick::fail);
    }

    /**
     * 商户查询 账单流水列表页
     * @param marketId 市场id
     */
    public void queryOrderOnMonth(Long marketId, OnBaseResultClick<List<BillData>> baseHttpBeanSubscriber) {
        RxHttp.sendRequest(sServerImp.queryOrderOnMonth(marketId), baseHttpBeanSubscriber::success,baseHttpBeanSubscriber::fail);
    }
    /**
     * 查询账单详情
     * @param userType 经济人-0、商户-1
     * @param marketId 市场id，经纪人查询时使用
     * @param merchantId 商户id，商户查询时使用
     * @param timeStr 账单月份
     * @param NewPage 新页码
     * @param startMonth 保存住的 开始时间
     * @param endMonth 保存住的 结束时间
     */
    public void queryOrderMonthDetails(int userType, Long marketId, String merchantId, String timeStr, int NewPage, String startMonth, String endMonth,OnBaseResultClick<BillInfoData> onBaseResultClick) {
        // A value of 0 takes the agent path, which uses marketId and timeStr and ignores
        // merchantId and the month range. Any other value takes the merchant path, which uses
        // merchantId plus endMonth and startMonth, in that order, and ignores marketId and
        // timeStr.
        if (userType == 0) {
            // Both branches request page NewPage with a page size of 20, and both report to the
            // same callback.
            RxHttp.sendRequest(sServerImp.queryOrderMonthDetails(marketId, timeStr,NewPage,20), onBaseResultClick::success,onBaseResultClick::fail);
        } else {
            RxHttp.sendRequest(sServerImp.queryMerchantOrderDetailsList(merchantId, NewPage, 20, endMonth, startMonth), onBaseResultClick::success,onBaseResultClick::fail);
        }
    }

    //查询订单是否有退款中状态
    public void queryIsRefund(String code, OnBaseResultClick<ListBean> onBaseResultClick) {
        RxHttp.sendRequest(sServerImp.queryIsRefund(code), onBaseResultClick::success,onBaseResultClick::fail);
    }

    /**
     * 查询数据板基础数据
     * @param marketId 市场id
     */
    public void getDataBoard(Long marketId, OnBaseResultClick<BoardBasisInfo> onBaseResultClick) {
        // Only the market id is sent.
        RxHttp.sendRequest(sServerImp.getDataBoard(marketId), onBaseResultClick::success,onBaseResultClick::fail);
    }

    /**
     * 查询数据板数据
     * @param marketId 市场id
     * @param page 页数
     * @param reportInterval 查询条件---周:week_new,月:month_new
     * @param sort 排序字段
     * @param order 正反排序  顺序：0  反序：1
     * @param status 状态  竞价:bid    竞拍:auction
     * @param type 1:渠道流入 2:渠道流出 3:市场流入 4:市场流出
     * @param merchantId 商户id ：查全部则不加
     * @param year 查询条件---年：2017
     * @param onBaseResultClick 获取数据
     */
    public void getAnalysis(long marketId, int page, String reportInterval, String sort, String order, String status, String type, String merchantId, String year, OnBaseResultClick<MileageAnalysisData> onBaseResultClick) {
        // The type argument is not put in this body; it is passed to the proxy separately.
        HashMap<String , Object> params = new HashMap<>();
        params.put("marketId",marketId);
        params.put("page",page);
        // Page size is fixed at 20 whatever page is requested.
        params.put("pageSize",20);
        params.put("reportInterval",reportInterval);
        params.put("sort",sort);
        params.put("status",status);
        params.put("order",order);
        // TextUtils.isEmpty treats both null and an empty string as empty, so such a merchantId
        // leaves the key out entirely; the javadoc says the key is left out to query all
        // merchants.
        if (!TextUtils.isEmpty(merchantId))
            params.put("merchantId",merchantId);
        // year follows the same rule: a null or empty value means the body has no year field.
        if (!TextUtils.isEmpty(year))
            params.put("year",year);
        // For example, with merchantId empty and year null the body holds only marketId, page,
        // pageSize, reportInterval, sort, status and order.
        RxHttp.sendRequest(sServerImp.getAnalysis(type,getRequestBody(params)), onBaseResultClick::success,onBaseResultClick::fail);
    }
    

    /**
     * 供应商查询
     * @param marketId 市场id
     */
    public void getMerchant(long marketId,String type,OnBaseResultClick<List<MerchantData>> onBaseResultClick) {
        // The comparison is case-sensitive, and a null type throws a NullPointerException here.
        // Only the exact string brand sends a JSON body.
        if(type.equals("brand")){
            HashMap<String , Object> params = new HashMap<>();
            params.put("marketId",marketId);
            // The body carries only marketId; type is passed to the proxy as a separate argument.
            RxHttp.sendRequest(sServerImp.getMerchant(type,getRequestBody(params)), onBaseResultClick::success,onBaseResultClick::fail);
        }else {
            // Every other type value is ignored and goes to getInsidecancelMerchant with just the
            // market id.
            RxHttp.sendRequest(sServerImp.getInsidecancelMerchant(marketId), onBaseResultClick::success,onBaseResultClick::fail);
        }

    }

    /**
     * 品牌和车系图表
     */
    public void getSeries(long marketId,String type, String status,String reportInterval, OnBaseResultClick<List<BrandSeriesData>> onBaseResultClick) {
        // type is not put in the body; it is passed to getSeries separately, alongside the JSON
        // body.
        HashMap<String, Object> params = new HashMap<>();
        params.put("marketId", marketId);
        params.put("reportInterval", reportInterval);
        params.put("status", status);
        RxHttp.sendRequest(sServerImp.getSeries( type,getRequestBody(params)), onBaseResultClick::success, onBaseResultClick::fail);
    }

    /**
     * 内外卖车图表
     */
    public void getInsidecancelChart(long marketId, OnBaseResultClick<List<OutInData>> onBaseResultClick) {
        // Sends only the market id, with no body.
        RxHttp.sendRequest(sServerImp.getInsidecancelChart(marketId), onBaseResultClick::success, onBaseResultClick::fail);
    }
}
