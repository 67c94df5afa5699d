/*
 * Wraps the Retrofit service CarServiceImp for cars, inspections, orders, inventory, auctions,
 * finance risk orders, outside trips and stock-taking. Most methods turn a call into an RxJava
 * Flowable and hand it to RxHttp with success and fail callbacks; some return the Flowable so
 * callers can compose it further. Many writes are chained: the server returns an id, that id is
 * parsed and used to fetch fresh details, and a successful result posts an EventBus
 * DataChangeEvent that list presenters consume. Status counters send page-1, size-1 queries, read
 * only the total, and zip the one-entry maps into a single map. A few lookups read a local
 * database cache first and fall back to the network, and every instance shares the static service
 * proxy that the constructor sets.
 */
package com.qualatix.measuring.serviers;

import android.content.Context;
import android.text.TextUtils;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.collection.CollectionUtil;
import cn.hutool.core.util.StrUtil;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.base.library.utils.app.JsonUtils;
import com.base.library.utils.app.TimeUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.http.library.utils.BaseHttpBean;
import com.http.library.utils.RxHttp;
import com.http.library.utils.RxRetrofit;
import com.http.library.utils.db.NetworkDBEntity;
import com.http.library.utils.resultinterface.OnBaseResultClick;
import com.http.library.utils.resultinterface.OnBaseResultWrapper;
import com.qualatix.measuring.domain.beans.CarReturnGroupBean;
import com.qualatix.measuring.domain.beans.InventoryDetailsEntity;
import com.qualatix.measuring.domain.beans.OrderStatusTotalNumberBean;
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
import com.qualatix.measuring.domain.beans.constant.EnumConstants;
import com.qualatix.measuring.domain.beans.customer.ExitAuditBean;
import com.qualatix.measuring.domain.beans.customer.InsuranceQuoteEntity;
import com.qualatix.measuring.domain.beans.customer.TaoYuanExhibitionPrintingData;
import com.qualatix.measuring.domain.beans.customer.VehicleTagEntity;
import com.qualatix.measuring.domain.beans.homebean.MineFragmentStatisticsInfoBean;
import com.qualatix.measuring.domain.beans.inspection.CameraImageBean;
import com.qualatix.measuring.domain.beans.inspection.InspectionBean;
import com.qualatix.measuring.domain.beans.inspection.InspectionReturnBean;
import com.qualatix.measuring.domain.beans.inventorybean.InventoryItemEntity;
import com.qualatix.measuring.domain.beans.orderbean.AddOrderBean;
import com.qualatix.measuring.domain.beans.risk.CarValuationEntity;
import com.qualatix.measuring.domain.beans.risk.InspectionBeanWithOrder;
import com.qualatix.measuring.domain.beans.risk.RiskAppearApplyItemEntity;
import com.qualatix.measuring.domain.beans.risk.RiskFilePicsEntity;
import com.qualatix.measuring.domain.beans.risk.RiskFinancialVehicleCheckBean;
import com.qualatix.measuring.domain.beans.risk.RiskManageTidyImagesOption;
import com.qualatix.measuring.domain.beans.risk.RiskOrderEntity;
import com.qualatix.measuring.domain.beans.risk.RiskOrderFileEntity;
import com.qualatix.measuring.domain.beans.risk.RiskPlanBean;
import com.qualatix.measuring.domain.beans.risk.TidyRiskOrderInfo;
import com.qualatix.measuring.domain.beans.risk.TransferInfoEntity;
import com.qualatix.measuring.domain.entity.CarBaseDbEntity;
import com.qualatix.measuring.domain.entity.FinaceConfigurationDataDbEntity;
import com.qualatix.measuring.domain.entity.InspectionConfigEntity;
import com.qualatix.measuring.domain.entity.NewDictionaryEntity;
import com.qualatix.measuring.domain.greendao.CarBaseDbEntityDao;
import com.qualatix.measuring.domain.greendao.FinaceConfigurationDataDbEntityDao;
import com.qualatix.measuring.presenter.InspectionOrderListPresenter;
import com.qualatix.measuring.presenter.InventoryListPresenter;
import com.qualatix.measuring.presenter.RiskManageListPresenter;
import com.qualatix.measuring.servierImp.CarServiceImp;
import com.qualatix.measuring.ui.activitys.stock.StockCar;
import com.qualatix.measuring.ui.activitys.stock.StockDetails;
import com.qualatix.measuring.ui.activitys.stock.StockTaking;
import com.qualatix.measuring.utils.FormatUtils;
import com.qualatix.measuring.utils.JsonUtilsBaseHttpBean;
import com.qualatix.measuring.utils.db.DataBaseManagerUtils;
import com.qualatix.measuring.utils.db.DbUtils;
import com.qualatix.measuring.utils.upload.image.MultiImageUploadRequest;

import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.greendao.query.WhereCondition;

import retrofit2.http.Query;

/**
 * 车接口调用服务
 */
public class CarService {
    //服务接口调用对象
    private static CarServiceImp sServerImp;

    /**
     * 简单的单例实例
     */
    private static CarService carService;

    /**
     * 获取单例服务 简单的单例实例
     *
     * @return
     */
    public static CarService newInstance() {
        // The instance is created on the first call and the same object is returned on every later
        // call, so callers normally go through here rather than the public constructor.
        if (carService == null) {
            //创建实例
            carService = new CarService();
        }
        //返回实例
        return carService;
    }

    /**
     * RxRetrofit builds the proxy, which is stored in the static field. Each constructor call
     * therefore replaces the proxy that every CarService object and every getServerImp caller uses
     * from then on.
     */
    public CarService() {
        sServerImp = RxRetrofit.getInstance().create(CarServiceImp.class);
    }

    /**
     * Exposes the raw proxy so callers can build and combine their own Flowables, as
     * getAuctionCarNewestInspection does through newInstance().
     */
    public CarServiceImp getServerImp() {
        return sServerImp;
    }

    /**
     * Wraps new data in another response's status, code and message. A failed or transformed
     * result keeps the server's status text while carrying a different payload type. Passing a
     * null t gives a bean with null data whose copied status may still be SUCCESS, so callers must
     * check data as well as status.
     */
    public <T> BaseHttpBean<T> convertBaseHttpBean(BaseHttpBean<?> bean, T t) {
        BaseHttpBean<T> resultBean = new BaseHttpBean<>();
        resultBean.setStatus(bean.getStatus());
        resultBean.setCode(bean.getCode());
        resultBean.setMessage(bean.getMessage());
        resultBean.setData(t);
        return resultBean;
    }

    /**
     * Builds a response on the client and marks it SUCCESS. Code and message are left at their
     * defaults, so only the status can be relied on for beans made here.
     */
    public <T> BaseHttpBean<T> makeSuccessBaseHttpBean(T data) {
        BaseHttpBean<T> baseHttpBean = new BaseHttpBean<>();
        baseHttpBean.setData(data);
        baseHttpBean.setStatus("SUCCESS");
        return baseHttpBean;
    }

    public void getCarList(Long initiatorId, Integer page, Integer pageSize, String businessType, String vin,
                           String license,
                           OnBaseResultClick<BaseList<CarBean>> resultClick) {

        // Passes every filter straight through. Unlike the overloads that return a Disposable,
        // this one gives the caller no handle to the subscription.
        RxHttp.sendRequest(sServerImp.getCarList(initiatorId, page, pageSize, businessType, vin, license),
                resultClick::success, resultClick::fail);
    }

    public void getInspectionList(Long processorId, Integer page, Integer pageSize, String businessType,
                                  String type,
                                  String vin, String license,
                                  OnBaseResultClick<BaseList<CarInspectionListBean>> resultClick) {

        // Fixes the status filter to the comma list "200,300" and sends market, begin and end as
        // null. To choose another status, or to add a market or date range, use the overload
        // below.
        RxHttp.sendRequest(sServerImp.getInspectionList("200,300", processorId, page, pageSize, businessType, type, vin, license, null,null,null),
                resultClick::success, resultClick::fail);
    }

    public Disposable getInspectionList(String status, Long processorId, Integer page, Integer pageSize, String businessType,
                                  String type, String vin, String license,
                                  Long marketId,
                                  @Query("begin") String begin, @Query("end") String end,
                                  OnBaseResultClick<BaseList<CarInspectionListBean>> resultClick) {

        // Same endpoint with every filter exposed. It returns RxHttp's Disposable so the caller
        // can dispose of a request that is still in flight.
        return RxHttp.sendRequest(sServerImp.getInspectionList(status, processorId, page, pageSize, businessType, type, vin,
                license, marketId, begin, end),
                resultClick::success, resultClick::fail);
    }

    public void getAllDictionary(OnBaseResultClick<Object> resultClick) {
        // The dictionary is returned untyped as Object, so callers parse its shape themselves.
        RxHttp.sendRequest(sServerImp.getAllDictionary(),
                resultClick::success, resultClick::fail);
    }

    public void getNewAllDictionary(OnBaseResultClick<BaseList<NewDictionaryEntity>> resultClick) {
        // The newer dictionary endpoint returns a typed page of NewDictionaryEntity.
        RxHttp.sendRequest(sServerImp.getNewAllDictionary(),
                resultClick::success, resultClick::fail);
    }

    public void getVinModelList(String vin, OnBaseResultClick<List<CarVinBean>> resultClick) {
        // The vin goes to the server as is and the matching model candidates come back as a list.
        RxHttp.sendRequest(sServerImp.getVinModelList(vin),
                resultClick::success, resultClick::fail);
    }

    public void getAllBrandList(OnBaseResultClick<List<CarBrandBean>> resultClick) {
        // Starts from a dummy item so the database read runs inside flatMap when the stream is
        // subscribed, not when this method is called.
        RxHttp.sendRequest(Flowable.just("")
                        .flatMap(it -> {
                            // Looks up a cached response stored under a fixed key. On a hit the
                            // cached list is returned and no network request is made, so the
                            // result is only as fresh as whatever wrote that cache.
                            NetworkDBEntity dbData = DbUtils.getLocalData("chaBoShi/list/all/brand");
                            //判断本地是否存在数据
                            if (ObjectUtils.isNotEmpty(dbData)) {
                                // The stored response text is parsed into the same response type
                                // the network call returns, so both branches emit the same type
                                // downstream.
                                return Flowable.just(JsonUtilsBaseHttpBean.getInstance().jsonToCarBrandBeanBeanList(dbData.getResponseData()));
                            } else {
                                // No cached row: the brand list is requested from the server, and
                                // this method does not write the result back to the cache.
                                return sServerImp.getAllBrandList();
                            }
                        }),
                resultClick::success, resultClick::fail);
    }

    public void getSeriesByBrandId(String brandId, String chaBoShiBrandId, OnBaseResultClick<List<CarSeriseBean>> resultClick) {
        // Both the internal brand id and the chaBoShi brand id are forwarded; the server decides
        // which one it uses.
        RxHttp.sendRequest(sServerImp.getSeriesByBrandId(brandId, chaBoShiBrandId),
                resultClick::success, resultClick::fail);
    }

    public void getModelBySeriesId(String seriesId, String chaBoShiSeriesId, OnBaseResultClick<List<CarModelBean>> resultClick) {
        // Same pairing of ids as getSeriesByBrandId, one level down from series to model.
        RxHttp.sendRequest(sServerImp.getModelBySeriesId(seriesId, chaBoShiSeriesId),
                resultClick::success, resultClick::fail);
    }

    public Disposable getMaintenanceList(Long accountId, String vin, int page, int pageSize, String businessType,
                                    OnBaseResultClick<BaseList<MaintenanceBean>> resultClick) {
        // Returns the Disposable so a paging screen can dispose of the request. The int page and
        // pageSize are boxed when passed on.
        return RxHttp.sendRequest(sServerImp.getMaintenanceList(accountId, vin, page, pageSize, businessType),
                resultClick::success, resultClick::fail);
    }

    public void maintenanceOrder(MaintenanceOrderBean maintenanceOrderBean, OnBaseResultClick<Object> resultClick) {
        // The bean goes to the service unchanged, not through getRequestBody, so the service
        // interface decides how it is serialised.
        RxHttp.sendRequest(sServerImp.maintenanceOrder(maintenanceOrderBean),
                resultClick::success, resultClick::fail);
    }

    public void getMaintenanceDetail(Long id, OnBaseResultClick<MaintenanceBean> resultClick) {
        RxHttp.sendRequest(sServerImp.getMaintenanceDetail(id),
                resultClick::success, resultClick::fail);
    }

    public void getConfigType(Context context, String configType, OnBaseResultClick<List<CarConfig>> resultClick) {
        // The fuel/type config comes back nested one level deeper, so it uses a separate endpoint
        // and is unwrapped to the same List<CarConfig> type the other branch emits.
        if ("fuel/type".equals(configType)) {
            RxHttp.sendRequest(sServerImp.getFuelTypeConfig(configType, null)
                            .map(bean -> {
                                // Takes the inner data list. When the outer data is null an empty
                                // list is used instead, so the callback receives a non-null list,
                                // while status and message still come from the server.
                                return convertBaseHttpBean(bean, bean.getData() != null ? bean.getData().getData() : new ArrayList<>());
                            }),
                    resultClick::success, resultClick::fail);
        } else {
            // Every other config type already matches the callback type and is passed through
            // unchanged.
            RxHttp.sendRequest(sServerImp.getConfigType(configType, null), resultClick::success, resultClick::fail);
        }
    }

    public void getCarConfiguration(String configType, OnBaseResultClick<ConfigurationBean> resultClick) {
        // configType is passed as given; unlike getConfigType, this method has no special case for
        // any type.
        RxHttp.sendRequest(sServerImp.getCarConfiguration(configType), resultClick::success, resultClick::fail);
    }

    public void getFinancialRiskOrderConfiguration(OnBaseResultClick<ConfigurationDataBaseBean<RiskOrderConfigEntity>> resultClick) {
        // Requests the config set under the fixed type VEHICLE_FINANCE_ORDER. getRiskOrderConfig
        // asks for the same type but tries the local database first.
        RxHttp.sendRequest(sServerImp.getFinancialRiskOrderConfiguration("VEHICLE_FINANCE_ORDER"), resultClick::success, resultClick::fail);
    }

    /**
     * 新增修改车
     *
     * @param carInfo
     * @param carOptionType
     * @param resultClick
     */
    public void insertUpdateCar(HashMap<String, Object> carInfo, String carOptionType,
                                OnBaseResultClick<InventoryItemEntity> resultClick) {

        // Sends the car map as a JSON body. On success the server's data is the saved car's id as
        // a string, which the next step parses.
        RxHttp.sendRequest(sServerImp.insertUpdateCar(getRequestBody(carInfo), carOptionType)
                        .flatMap(bean -> {
                            Flowable<BaseHttpBean<InventoryItemEntity>> flowable;
                            // A failed save ends the chain here with the server's status and
                            // message and null data, so no detail request is sent and no event is
                            // posted.
                            if (!bean.isSucess()) {
                                flowable = Flowable.just(convertBaseHttpBean(bean, null));
                            } else {
                                // Long.parseLong throws on a null or non-numeric id. That
                                // exception ends the Flowable with an error instead of emitting a
                                // response.
                                flowable = sServerImp.getInventoryDetails(Long.parseLong(bean.getData()));
                            }
                            return flowable;
                        })
                        .doOnNext(carDetailsBean -> {
                            // The event is posted only when the follow-up detail fetch succeeded,
                            // so subscribers receive the server's current row rather than the
                            // submitted map.
                            if (carDetailsBean.isSucess()) {
                                EnumConstants.DataChangeType dataChangeType;
                                // Any carOptionType other than exactly "add", including null, is
                                // reported as an update.
                                if ("add".equals(carOptionType)) {
                                    dataChangeType = EnumConstants.DataChangeType.ADD;
                                } else {
                                    dataChangeType = EnumConstants.DataChangeType.UPDATE;
                                }
                                EventBus.getDefault().post(new InventoryListPresenter.DataChangeEvent(dataChangeType, carDetailsBean.getData()));
                            }
                        })
                ,
                resultClick::success, resultClick::fail);
    }

    /**
     * 新增修改车 和 查询一次详情
     *
     * @param carInfo
     * @param carOptionType
     * @param resultClick
     */
    public void insertUpdateCarReturnInfo(HashMap<String, Object> carInfo, String carOptionType,
                                          OnBaseResultClick<CarReturnGroupBean> resultClick) {

        // Delegates to the Flowable overload below, which also loads the car base info together
        // with the inventory details.
        RxHttp.sendRequest(insertUpdateCarReturnInfo(carInfo, carOptionType),
                resultClick::success, resultClick::fail);
    }

    /**
     * 审核车
     *
     * @param carInfo
     * @param auditType  审核类型：WAIT_AUDIT审核待审核车，其他类型修改审核
     * @param resultClick
     */
    public void auditCar(HashMap<String, Object> carInfo, String auditType,
                         OnBaseResultClick<Object> resultClick) {

        // auditType must be non-null because equals is called on it. Only WAIT_AUDIT goes to the
        // first-audit endpoint; every other value goes to the modify-audit endpoint.
        if (auditType.equals("WAIT_AUDIT")) {
            RxHttp.sendRequest(sServerImp.auditCar(getRequestBody(carInfo)), resultClick::success, resultClick::fail);
        } else {
            RxHttp.sendRequest(sServerImp.updateAuditCar(getRequestBody(carInfo)), resultClick::success, resultClick::fail);
        }
    }

    public Flowable<BaseHttpBean<CarReturnGroupBean>> insertUpdateCarReturnInfo(HashMap<String, Object> carInfo, String carOptionType) {

        // Same save step as insertUpdateCar, but on success both the inventory details and the car
        // base are loaded and returned together.
        return sServerImp.insertUpdateCar(getRequestBody(carInfo), carOptionType)
                .flatMap(base -> {
                    Flowable<BaseHttpBean<CarReturnGroupBean>> flowable;
                    // A failed save still yields an empty CarReturnGroupBean rather than null,
                    // with the server's failure status copied, so callers can read the group
                    // without a null check.
                    if (!base.isSucess()) {
                        flowable = Flowable.just(convertBaseHttpBean(base, new CarReturnGroupBean()));
                    } else {
                        // A null or non-numeric id makes parseLong throw, which ends the stream
                        // with an error before either lookup is sent.
                        long carId = Long.parseLong(base.getData());
                        // zip emits once each lookup has produced one response, so the result
                        // waits for the slower of the two.
                        flowable = Flowable.zip(sServerImp.getInventoryDetails(carId),
                                sServerImp.getCarBase(carId),
                                (details, carBase) -> {
                                    // Details are checked before car base, so when both fail the
                                    // details failure is the one reported.
                                    if (!details.isSucess()) {
                                        return convertBaseHttpBean(details, new CarReturnGroupBean());
                                    }
                                    if (!carBase.isSucess()) {
                                        return convertBaseHttpBean(carBase, new CarReturnGroupBean());
                                    }
                                    // The combined result reuses the details response's status and
                                    // message.
                                    return convertBaseHttpBean(details, new CarReturnGroupBean(carBase, details));
                                });
                    }
                    return flowable;
                })
                .doOnNext(carDetailsBean -> {
                    if (carDetailsBean.isSucess()) {
                        EnumConstants.DataChangeType dataChangeType;
                        if ("add".equals(carOptionType)) {
                            dataChangeType = EnumConstants.DataChangeType.ADD;
                        } else {
                            dataChangeType = EnumConstants.DataChangeType.UPDATE;
                        }
                        // Unwraps the inventory item response held inside the group bean, so the
                        // event carries the item data itself.
                        EventBus.getDefault().post(new InventoryListPresenter.DataChangeEvent(dataChangeType,
                                carDetailsBean.getData().getInventoryItem().getData()));
                    }
                });
    }

    public RequestBody getRequestBody(Map<String, Object> params) {
        // Serialises the map to JSON with the shared JsonUtils. Every map-based request body in
        // this class is built here.
        String s = JsonUtils.getInstance().objectToJson(params);
        // The content type is fixed here for all of those bodies, so changing it changes how every
        // map-based request in this class is labelled.
        MediaType JSON = MediaType.parse("application/x-www-form-urlencoded; charset=utf-8");
        return RequestBody.create(JSON, s);
    }

    public void getCarBase(Long carId, String processId, OnBaseResultClick<CarBaseBean> resultClick) {
        //流程id未传或为空 为正常车的查询
        if (TextUtils.isEmpty(processId)) {
            RxHttp.sendRequest(sServerImp.getCarBase(carId),
                    resultClick::success, resultClick::fail);
        } else {//流程id不为空 审核车查询
            // Only carId is sent to the process endpoint; processId only decides which endpoint is
            // used.
            RxHttp.sendRequest(sServerImp.getProcessCarById(carId),
                    resultClick::success, resultClick::fail);
        }
    }

    public void getCarBase(String vin, String businessType, Long marketId, OnBaseResultClick<BaseList<CarBaseBean>> resultClick) {
        // A null businessType is sent as "", not left out. Only the first match is requested.
        RxHttp.sendRequest(sServerImp.getCarBase(vin, marketId, businessType == null ? "" : businessType, 1, 1)
                        .flatMap(bean -> {
                            // Zips the response with a lookup that FormatUtils builds from it. The
                            // location names are filled into the same bean before it reaches the
                            // callback.
                            return Flowable.zip(Flowable.just(bean), FormatUtils.convertCarbaseListLocationFlowable(bean),
                                    (bean1, stringIntegerHashMap) -> {
                                        //处理车的库存位置信息
                                        FormatUtils.fillLocationNameToCarBaseList(bean1, stringIntegerHashMap);
                                        return bean1;
                                    });
                        }),
                resultClick::success, resultClick::fail);
    }

    public void getCarBaseDetails(String vin, String businessType, Long marketId, OnBaseResultClick<CarBaseBean> resultClick) {
        // Two-step lookup: a page-1, size-1 search by vin and market, then a full car base fetch
        // by the id that was found.
        RxHttp.sendRequest(sServerImp.getCarBase(vin, marketId, businessType == null ? "" : businessType, 1, 1)
                        .flatMap(bean -> {
                            Flowable<BaseHttpBean<CarBaseBean>> results;
                            // Needs a successful search with a non-empty list. Otherwise the
                            // search response is passed on with null data; when the vin simply
                            // matched nothing that status is still SUCCESS, so callers must check
                            // data for null.
                            if (bean.isSucess() && ObjectUtils.isNotEmpty(bean.getData()) && CollUtil.isNotEmpty(bean.getData().getList())) {
                                results = sServerImp.getCarBase(bean.getData().getList().get(0).getId());
                            } else {
                                results =Flowable.just(convertBaseHttpBean(bean,null));
                            }
                            return results;
                        }),
                resultClick::success, resultClick::fail);
    }

    public void getMarketInspectionConfiguration(Long marketId, OnBaseResultClick<BaseList<InspectionConfigEntity>> resultClick) {
        // Lists the inspection configuration entries for one market.
        RxHttp.sendRequest(sServerImp.getMarketInspectionConfiguration(marketId),
                resultClick::success, resultClick::fail);
    }

    public void insertUpdateInspection(HashMap<String, Object> inspectionParams, String inspectionOptionType,
                                       OnBaseResultClick<InspectionReturnBean> resultClick) {

        // The parameters go as a JSON body, and inspectionOptionType is passed as a separate
        // argument of the service call.
        RxHttp.sendRequest(sServerImp.insertUpdateInspection(getRequestBody(inspectionParams), inspectionOptionType),
                resultClick::success, resultClick::fail);
    }

    public void updateInspection(HashMap<String, Object> inspectionParams, String auditOptionType,
                                 OnBaseResultClick<String> resultClick) {

        // Same shape as insertUpdateInspection. The server's answer is a plain string.
        RxHttp.sendRequest(sServerImp.updateInspection(getRequestBody(inspectionParams), auditOptionType),
                resultClick::success, resultClick::fail);
    }

    public void getInspectionInfo(Long inspectionId, OnBaseResultClick<InspectionBean> resultClick) {
        // Loads one inspection by id without any extra processing.
        RxHttp.sendRequest(sServerImp.getInspectionInfo(inspectionId),
                resultClick::success, resultClick::fail);
    }

    /**
     * 【拍卖车专用】
     *
     * @param vin
     * @param marketId
     * @return
     */
    public Flowable<BaseHttpBean<AddOrderBean>> getAuctionCarNewestInspection(String vin, Long marketId) {

        // Fetches the newest DONE and the newest WAIT_CHECK auction inspection for this vin and
        // market, one row each, and keeps one of the two.
        return Flowable.zip(newInstance().getServerImp().getCarInspectionOrderList(vin, null, null, null, marketId,1,1,
                String.valueOf(EnumConstants.OrderStatus.DONE.getCode()),
                EnumConstants.InspectionType.AUCTION.getType(),null,null,null,null,null),
            newInstance().getServerImp().getCarInspectionOrderList(vin, null, null, null, marketId, 1, 1,
                            String.valueOf(EnumConstants.OrderStatus.WAIT_CHECK.getCode()),
                    EnumConstants.InspectionType.AUCTION.getType(),null,null,null,null,null),
                (doneBean, waitBaen) -> {
                    // If either request fails, the whole result fails with code 2002, so a
                    // half-answered comparison is never returned.
                    if (!doneBean.isSucess() || !waitBaen.isSucess()) {
                        throw new RxHttp.ApiException("2002", "FAIL", "查询检测信息失败！");
                    }
                    // The variable names are crossed: waitBean holds the WAIT_CHECK row and
                    // doneOrderBean the DONE row, each taken from the first row of its page.
                    AddOrderBean waitBean = null;
                    if (waitBaen.getData() != null && CollectionUtil.isNotEmpty(waitBaen.getData().getList())) {
                        waitBean = waitBaen.getData().getList().get(0);
                    }
                    AddOrderBean doneOrderBean = null;
                    if (doneBean.getData() != null && CollectionUtil.isNotEmpty(doneBean.getData().getList())) {
                        doneOrderBean = doneBean.getData().getList().get(0);
                    }
                    if (waitBean != null && doneOrderBean != null) {
                        // A missing create time is compared as an empty string, which sorts before
                        // any non-empty time.
                        String waitCheckTime = waitBean.getCreateTime() != null ? waitBean.getCreateTime() : "";
                        String doneTime = doneOrderBean.getCreateTime() != null ? doneOrderBean.getCreateTime() : "";
                        // Times are compared as strings, so the order is only correct when the
                        // server's format sorts chronologically. A done order strictly older than
                        // the waiting one is replaced by it; equal strings keep the done order.
                        if (doneTime.compareTo(waitCheckTime) < 0) {
                            doneOrderBean = waitBean;
                        }
                    } else if (waitBean != null) {
                        doneOrderBean = waitBean;
                    }
                    // Built locally, so the status is SUCCESS whichever order is chosen.
                    return makeSuccessBaseHttpBean(doneOrderBean);
                });
    }


    /**
     * 获取金融风控相关检测单
     *
     * @param vin
     * @param marketId
     * @param wrapper
     */
    public void getRiskFinancialInspectionList(String vin, Long marketId, OnBaseResultWrapper<List<AddOrderBean>> wrapper) {
        // Each status query reads page 1 with up to 100 financial inspection orders; rows beyond
        // that are not included.
        Flowable<BaseHttpBean<BaseList<AddOrderBean>>> waitCheckFlowable = sServerImp.getCarInspectionOrderList(vin,null,null,null,marketId,
                1,100,"" + EnumConstants.OrderStatus.WAIT_CHECK.getCode(), EnumConstants.InspectionType.FINANCIAL.getType(),null,null,null,null,null);
        Flowable<BaseHttpBean<BaseList<AddOrderBean>>> doneFlowable = sServerImp.getCarInspectionOrderList(vin,null,null,null,marketId,
                1,100,"" + EnumConstants.OrderStatus.DONE.getCode(), EnumConstants.InspectionType.FINANCIAL.getType(),null,null,null,null,null);

        //合并
        RxHttp.sendRequestWrapperResult(Flowable.zip(doneFlowable, waitCheckFlowable, (doneBean, waitBean) -> {
                    // Either request failing fails the merge with code 2002.
                    if (!doneBean.isSucess() || !waitBean.isSucess()) {
                        throw new RxHttp.ApiException("2002", "FAIL", "查询检测信息失败！");
                    }
                    // Done orders come first, then waiting ones, each in server order; no
                    // duplicates are removed.
                    List<AddOrderBean> dataList = new ArrayList<>();
                    if (ObjectUtils.isNotEmpty(doneBean.getData()) && CollUtil.isNotEmpty(doneBean.getData().getList())) {
                        dataList.addAll(doneBean.getData().getList());
                    }
                    if (ObjectUtils.isNotEmpty(waitBean.getData()) && CollUtil.isNotEmpty(waitBean.getData().getList())) {
                        dataList.addAll(waitBean.getData().getList());
                    }
                    // An empty combined list is reported as an error, so a success always carries
                    // at least one order.
                    if (CollUtil.isEmpty(dataList)) {
                        throw new RxHttp.ApiException("2002", "FAIL", "没有查询到检测信息！");
                    }
                    // The merged list carries the done response's status and message.
                    return convertBaseHttpBean(doneBean, dataList);
                }),
                wrapper);
    }

    /**
     * 获取融风控相关检测单详情信息
     * @param addOrderBean
     * @param wrapper
     */
    public void getRiskFinancialInspectionInfo(AddOrderBean addOrderBean, OnBaseResultWrapper<InspectionBeanWithOrder> wrapper) {
        // Loads the inspection that the order's targetBusinessId points to and pairs it with the
        // order passed in; addOrderBean must be non-null.
        RxHttp.sendRequestWrapperResult(Flowable.zip(sServerImp.getInspectionInfo(addOrderBean.getTargetBusinessId()), Flowable.just(addOrderBean),
                (bean,orderBean) -> {
                    // A failed or empty inspection becomes an error rather than a success with
                    // null data.
                    if (!bean.isSucess() || ObjectUtils.isEmpty(bean.getData())) {
                        throw new RxHttp.ApiException("2002", "FAIL", "没有查询到检测信息");
                    }
                    return convertBaseHttpBean(bean, new InspectionBeanWithOrder(orderBean,bean.getData()));
                }), wrapper);
    }

    public void getCarOrderBase(Long orderId, OnBaseResultClick<AddOrderBean> resultClick) {
        // Delegates so that the location-name filling in getCarOrderBaseFlowable applies here too.
        RxHttp.sendRequest(getCarOrderBaseFlowable(orderId),
                resultClick::success, resultClick::fail);
    }

    public Flowable<BaseHttpBean<AddOrderBean>> getCarOrderBaseFlowable(Long orderId) {
        return sServerImp.getCarOrderBase(orderId)
                .flatMap(bean -> {
                    // Fetches the order, asks FormatUtils for the location data it references, and
                    // fills the names into the same bean before emitting.
                    return Flowable.zip(Flowable.just(bean), FormatUtils.convertOrderBaseLocationFlowable(bean),
                            (bean1, stringIntegerHashMap) -> {
                                //处理订单的车辆位置信息
                                FormatUtils.fillLocationNameToOrder(bean1, stringIntegerHashMap);
                                return bean1;
                            });
                });
    }


    public void insertUpdateInspectionBusinessOrder(Map<String, Object> params, String optionType,
                                                    OnBaseResultClick<AddOrderBean> resultClick) {
        // Only exactly "add" creates an order. Any other optionType, null included, modifies one,
        // and optionType is forwarded to whichever endpoint is chosen.
        if ("add".equals(optionType)) {
            // The create endpoint answers with the full order, so the ADD event is posted straight
            // from its data without another request.
            RxHttp.sendRequest(sServerImp.insertInspectionBusinessOrder(getRequestBody(params), optionType)
                            .doOnNext(orderDetailsBean -> {
                                if (orderDetailsBean.isSucess()) {
                                    AddOrderBean orderBean = orderDetailsBean.getData();
                                    EventBus.getDefault().post(new InspectionOrderListPresenter.DataChangeEvent(EnumConstants.DataChangeType.ADD, orderBean));
                                }
                            }),
                    resultClick::success, resultClick::fail);
        } else {
            RxHttp.sendRequest(sServerImp.modifyInspectionBusinessOrder(getRequestBody(params), optionType)
                            .flatMap(baseHttpBean -> {
                                Flowable<BaseHttpBean<AddOrderBean>> flowable;
                                if (baseHttpBean.isSucess()) {
                                    String data = baseHttpBean.getData();
                                    // The modify response carries the order id as text. When it is
                                    // empty the id from params is used; if params has no id
                                    // either, String.valueOf gives "null" and parseLong ends the
                                    // stream with an error.
                                    long orderId = Long.parseLong(ObjectUtils.isNotEmpty(data) ? data : String.valueOf(params.get("id")));
                                    // Reloads the order so the UPDATE event carries the server's
                                    // state. This calls the service directly, without the
                                    // location-name step of getCarOrderBaseFlowable.
                                    flowable = sServerImp.getCarOrderBase(orderId);
                                } else {
                                    // A failed modify is passed on with its status and message and
                                    // null data, and no event is posted.
                                    flowable = Flowable.just(convertBaseHttpBean(baseHttpBean, null));
                                }
                                return flowable;
                            })
                            .doOnNext(orderDetailsBean -> {
                                if (orderDetailsBean.isSucess()) {
                                    AddOrderBean orderBean = orderDetailsBean.getData();
                                    EventBus.getDefault().post(new InspectionOrderListPresenter.DataChangeEvent(EnumConstants.DataChangeType.UPDATE, orderBean));
                                }
                            }),
                    resultClick::success, resultClick::fail);
        }
    }

    /**
     * 申请结算或退款
     *
     * @param params
     * @param orderAction
     * @param resultClick
     */
    public void applySettleOrRefund(HashMap<String, Object> params, String orderAction, OnBaseResultClick<String> resultClick) {
        // orderAction is passed beside the JSON body; the server's answer is returned as a plain
        // string.
        RxHttp.sendRequest(sServerImp.applySettleOrRefund(getRequestBody(params), orderAction),
                resultClick::success, resultClick::fail);
    }

    public void getCarOrderList(Long purchaseCusId, Long sellCusId, Long marketId, Integer page,
                                Integer pageSize, String status, String orderType,
                                OnBaseResultClick<BaseList<AddOrderBean>> resultClick) {
        // Market-wide order list filtered by buyer, seller, status and type. Vin, card number,
        // vehicle id, dates and brand are sent as null.
        RxHttp.sendRequest(sServerImp.getCarOrderList(null, null, purchaseCusId, sellCusId, marketId, page, pageSize, status, orderType,null,null,null,null),
                resultClick::success, resultClick::fail);
    }

    public void getCarOrderListByVehicleBaseInfoId(Long vehicleBaseInfoId, Long marketId, Integer page,
                                                   Integer pageSize, String status, String orderType,
                                                   OnBaseResultClick<BaseList<AddOrderBean>> resultClick) {
        // vehicleBaseInfoId goes in the tenth position of the service call, while buyer and seller
        // stay null.
        RxHttp.sendRequest(sServerImp.getCarOrderList(null, null, null, null, marketId, page, pageSize, status, orderType,vehicleBaseInfoId,null,null,null),
                resultClick::success, resultClick::fail);
    }

    public void getCarOrderListByVin(String vin, Long marketId,
                                     OnBaseResultClick<BaseList<CarInspectionListBean>> resultClick) {
        // Joins the DONE and WAIT_CHECK codes with a comma into one status filter. Up to 300 rows
        // are read from the inspection list endpoint rather than the order list, which is why the
        // result is CarInspectionListBean.
        String doneStatus = EnumConstants.OrderStatus.DONE.getCode() + "";
        String waitCheckStatus = EnumConstants.OrderStatus.WAIT_CHECK.getCode() + "";
        String mergeStatus = String.format("%s,%s", doneStatus, waitCheckStatus);
        RxHttp.sendRequest(sServerImp.getInspectionList(mergeStatus, null, 1, 300,
                        null, null, vin,
                        null, marketId,null,null),
                resultClick::success, resultClick::fail);
    }

    public void getCarOrderList(String vin, String cardNo, Long purchaseCusId, Long sellCusId,
                                Long marketId, Integer page, Integer pageSize,
                                String status, String orderType,
                                OnBaseResultClick<BaseList<AddOrderBean>> resultClick) {
        // Same order list with vin and card number; the vehicle id and the date and brand filters
        // are sent as null.
        RxHttp.sendRequest(sServerImp.getCarOrderList(vin, cardNo, purchaseCusId,
                sellCusId, marketId, page, pageSize,  status,
                orderType,null,null,null,null),
                resultClick::success, resultClick::fail);
    }

    public void getCarOrderList(String vin, String cardNo, Long purchaseCusId, Long sellCusId, Long marketId, Integer page, Integer pageSize, String status, String orderType, String beginDate, String endDate, String vehicleBrandId, OnBaseResultClick<BaseList<AddOrderBean>> resultClick) {

        // Adds the begin and end dates and a brand filter; the vehicle id position stays null.
        RxHttp.sendRequest(sServerImp.getCarOrderList(vin, cardNo, purchaseCusId,
                        sellCusId, marketId, page, pageSize, status,
                        orderType, null, beginDate, endDate, vehicleBrandId),
                resultClick::success, resultClick::fail);
    }

    public Disposable getCarInspectionOrderList(String vin, String cardNo, Long purchaseCusId, Long sellCusId, Long marketId, Integer page, Integer pageSize, String status, String orderType, String inspectionDateBegin, String inspectionDateEnd, String vehicleBrandId, String vehicleSeriesId, OnBaseResultClick<BaseList<AddOrderBean>> resultClick) {

        // Inspection-order search with date, brand and series filters. The response is zipped with
        // a FormatUtils location lookup so every row's location name is filled before delivery.
        return RxHttp.sendRequest(sServerImp.getCarInspectionOrderList(vin, cardNo, purchaseCusId,
                        sellCusId, marketId, page, pageSize, status,
                        orderType, null, inspectionDateBegin, inspectionDateEnd, vehicleBrandId, vehicleSeriesId)
                        .flatMap(bean -> {
                            return Flowable.zip(Flowable.just(bean), FormatUtils.convertOrderListLocationFlowable(bean),
                                    (bean1, stringIntegerHashMap) -> {
                                        //处理订单的车辆位置信息
                                        FormatUtils.fillLocationNameToList(bean1, stringIntegerHashMap);
                                        return bean1;
                                    });
                        }),
                resultClick::success, resultClick::fail);
    }


    public void getCarOrderNumber(Long purchaseCusId, Long marketId, boolean isNeedCount,
                                  OnBaseResultClick<OrderStatusTotalNumberBean> resultClick) {
        // Delegates to the same Flowable that getCarOrderNumberWithCheck zips.
        RxHttp.sendRequest(getCarOrderNumberFlowable(purchaseCusId, marketId, isNeedCount),
                resultClick::success, resultClick::fail);
    }

    public void getCarOrderNumberWithCheck(Long purchaseCusId, Long marketId,
                                           boolean isNeedCount,
                                           boolean isCheckInspectionOrder,
                                           boolean isCheckRiskAppearApply,
                                           boolean isCheckRiskFinancialDeal,
                                           OnBaseResultClick<OrderStatusTotalNumberBean> resultClick) {
        // Zips four count sources. Each false flag contributes a ready-made 0 without a request,
        // and the order-count bean always has data because getCarOrderNumberFlowable builds it
        // locally, even when counting is off or a request fails.
        RxHttp.sendRequest(Flowable.zip(getCarOrderNumberFlowable(purchaseCusId, marketId, isNeedCount),
                        getInspectionOrderCheckNumberFlowable(marketId, isCheckInspectionOrder),
                        getRiskAppearApplyCheckNumberFlowable(marketId, isCheckRiskAppearApply),
                        getRiskFinancialDealNumberFlowable(marketId, isCheckRiskFinancialDeal),
                        (orderBean, inspectionCheckOrderNumber, riskAppearApplyCheckNumber, riskFinancialDealNumber) -> {
                            // The extra counts are written into the order-count bean, so the
                            // callback receives one OrderStatusTotalNumberBean holding all of
                            // them.
                            orderBean.getData().setInspectionOrderCheckNumber(inspectionCheckOrderNumber);
                            orderBean.getData().setRiskAppearApplyCheckNumer(riskAppearApplyCheckNumber);
                            orderBean.getData().setRiskFinancialNumber(riskFinancialDealNumber);
                            return orderBean;
                        }),
                resultClick::success, resultClick::fail);
    }

    /**
     * Asks for one row of WAIT risk warehouse-exit applications, sorted by create_time, only to
     * read the total.
     */
    private Flowable<Long> getRiskAppearApplyCheckNumberFlowable(Long marketId, boolean isCheckRiskAppearApply) {
        return isCheckRiskAppearApply ?
                sServerImp.getRiskApplyWareHouseList(null,
                        EnumConstants.RiskAppearApplyStatus.WAIT.getStatus(),
                        null,
                        null,
                        marketId,
                        null, 1, 1, "create_time")
                        .map(bean -> {
                            // A failed response counts as 0. On success the total is read from
                            // getData(), so a successful response must carry data.
                            return (bean.isSucess() ? (long) bean.getData().getTotal() : 0);

                        }) :
                Flowable.just(0L);
    }

    private Flowable<Long> getRiskFinancialDealNumberFlowable(Long marketId, boolean isCheckRiskFinancialDeal) {
        // Passes no single status but the range from WAIT_FIRST_CHECK to WAIT_TIDY as start and
        // end, so one request counts every finance order in that span.
        return isCheckRiskFinancialDeal ?
                sServerImp.ficanceOrderList(null,
                                EnumConstants.RiskOrderStatus.WAIT_FIRST_CHECK.getCode(),
                                EnumConstants.RiskOrderStatus.WAIT_TIDY.getCode(),
                                null, null, marketId, null, null,
                                null, 1, 1)
                        .map(bean -> {
                            return (bean.isSucess() ? (long) bean.getData().getTotal() : 0);

                        }) :
                Flowable.just(0L);
    }

    /**
     * Counts WAIT_CHECK inspection orders for the market with a one-row page; failures count as 0.
     */
    private Flowable<Long> getInspectionOrderCheckNumberFlowable(Long marketId, boolean isCheckInspectionOrder) {
        return isCheckInspectionOrder ?
                sServerImp.getInspectionList(
                        String.valueOf(EnumConstants.OrderStatus.WAIT_CHECK.getCode()),
                        null, 1, 1, null,
                        null, null,null, marketId,null,null)
                        .map(bean -> {
                            // getTotal is cast to long, so the stream's element type is Long
                            // whichever branch is taken.
                            return (bean.isSucess() ? (long) bean.getData().getTotal() : 0);

                        }) :
                Flowable.just(0L);
    }

    private Flowable<BaseHttpBean<OrderStatusTotalNumberBean>> getCarOrderNumberFlowable(Long purchaseCusId, Long marketId, boolean isNeedCount) {
        // With counting off, returns a success bean whose five counts are all null. It has the
        // same shape as a real result and costs no request.
        if (!isNeedCount) {
            OrderStatusTotalNumberBean orderBean =
                    new OrderStatusTotalNumberBean(null, null, null, null, null);
            BaseHttpBean<OrderStatusTotalNumberBean> baseHttpBean = makeSuccessBaseHttpBean(orderBean);
            return Flowable.just(baseHttpBean);
        }

        // Five one-row queries read only totals: all orders, WAIT_RECEIVE, WAIT_INSPECTION,
        // WAIT_CHECK and DONE. purchaseCusId goes in the fourth argument of each, except the
        // WAIT_RECEIVE query, which is filtered only by market.
        return Flowable.zip(sServerImp.getCarOrderList(null, null, null, purchaseCusId, marketId, 1, 1,
                                null, null, null, null, null, null),
                sServerImp.getCarOrderList(null, null, null, null, marketId, 1, 1,
                        String.valueOf(EnumConstants.OrderStatus.WAIT_RECEIVE.getCode()), null, null, null, null, null),
                sServerImp.getCarOrderList(null, null, null, purchaseCusId, marketId,
                        1, 1, String.valueOf(EnumConstants.OrderStatus.WAIT_INSPECTION.getCode()),
                        null, null, null, null, null),
                sServerImp.getCarOrderList(null, null, null, purchaseCusId, marketId,
                        1, 1, String.valueOf(EnumConstants.OrderStatus.WAIT_CHECK.getCode()),
                        null, null, null, null, null),
                sServerImp.getCarOrderList(null, null, null, purchaseCusId, marketId,
                        1, 1, String.valueOf(EnumConstants.OrderStatus.DONE.getCode()),
                        null, null, null, null, null),
                ((allOrderBean, notReceiveOrderBean,
                  inspectingOrderBean, inspectCheckOrderBean, endOrderBean) -> {
                    // A failed sub-request leaves its count null instead of failing the whole
                    // result, so the bean is SUCCESS even when some counts are missing.
                    Long allOrderNumber = allOrderBean.isSucess() ? Long.valueOf(allOrderBean.getData().getTotal()) : null;
                    Long notReceiveOrderNumber = notReceiveOrderBean.isSucess() ? Long.valueOf(notReceiveOrderBean.getData().getTotal()) : null;
                    Long inspectingOrderNumber = inspectingOrderBean.isSucess() ? Long.valueOf(inspectingOrderBean.getData().getTotal()) : null;
                    Long inspectCheckOrderNumber = inspectCheckOrderBean.isSucess() ? Long.valueOf(inspectCheckOrderBean.getData().getTotal()) : null;
                    Long endOrderNumber = endOrderBean.isSucess() ? Long.valueOf(endOrderBean.getData().getTotal()) : null;
                    OrderStatusTotalNumberBean orderBean = new OrderStatusTotalNumberBean(allOrderNumber, notReceiveOrderNumber,
                            inspectingOrderNumber, inspectCheckOrderNumber, endOrderNumber);


                    return makeSuccessBaseHttpBean(orderBean);
                }));
    }

    public void getOrderStaticsFee(Long marketId, Long sellerId, String beginDate, String endDate,
                                   String dateType, String feeType, String orderStaticType,
                                   OnBaseResultClick<List<CarStaticFeeBean>> resultClick) {

        // Statistics cover orders that are either DONE or WAIT_CHECK, sent as one comma-joined
        // status list.
        String doneStatus = EnumConstants.OrderStatus.DONE.getCode() + "";
        String waitCheckStatus = EnumConstants.OrderStatus.WAIT_CHECK.getCode() + "";
        String mergeStatus = String.format("%s,%s", doneStatus, waitCheckStatus);

        // The date range, date type, fee type and statistic type pass through unchanged next to
        // the merged status.
        RxHttp.sendRequest(sServerImp.getOrderStaticsFeeWithStatusList(marketId, sellerId, mergeStatus, beginDate,
                endDate, dateType, feeType, orderStaticType),
                resultClick::success, resultClick::fail);
    }

    /**
     * 过时 使用getMineFragmentStatisticsInfoFlowable flowable
     *
     * @param marketId
     * @param sellerId
     * @param resultClick
     */
    @Deprecated
    public void getMineFragmentStatisticsInfo(Long marketId, Long sellerId,
                                              OnBaseResultClick<MineFragmentStatisticsInfoBean> resultClick) {

        // Kept for older callers; the statistics themselves are built by
        // getMineFragmentStatisticsInfoFlowable.
        RxHttp.sendRequest(getMineFragmentStatisticsInfoFlowable(marketId, sellerId),
                resultClick::success, resultClick::fail);
    }

    public Flowable<BaseHttpBean<MineFragmentStatisticsInfoBean>>
    getMineFragmentStatisticsInfoFlowable(Long marketId, Long sellerId) {

        String doneStatus = EnumConstants.OrderStatus.DONE.getCode() + "";
        String waitCheckStatus = EnumConstants.OrderStatus.WAIT_CHECK.getCode() + "";
        // Same DONE plus WAIT_CHECK filter as getOrderStaticsFee, shared by the four fee queries
        // below.
        String mergeStatus = String.format("%s,%s", doneStatus, waitCheckStatus);

        // Five requests run under one zip: all time, year to now, month to now, today, and today's
        // disputes. Year and month starts come from TimeUtils, every end is the current time
        // string, and feeType is sent as an empty string.
        return Flowable.zip(
                sServerImp.getOrderStaticsFeeWithStatusList(marketId, sellerId, mergeStatus, null, null,
                        null, "", null),
                sServerImp.getOrderStaticsFeeWithStatusList(marketId, sellerId, mergeStatus,
                        TimeUtils.getYear(), TimeUtils.getNowString(), "YEAR", "", null),
                sServerImp.getOrderStaticsFeeWithStatusList(marketId, sellerId, mergeStatus,
                        TimeUtils.getYearMonth(), TimeUtils.getNowString(), "MONTH", "", null),
                sServerImp.getOrderStaticsFeeWithStatusList(marketId, sellerId, mergeStatus,
                        TimeUtils.getNowString(), TimeUtils.getNowString(), "DAY", "", null),
                sServerImp.getOrderDisPute(marketId, sellerId, null,
                        TimeUtils.getNowString(), TimeUtils.getNowString(), "DAY", "",
                        null),
                (totalStatics, yearStatics, monthStatics, dayStatics, disputeStatics) -> {
                    // Each raw response object is stored as it is; none is checked for success
                    // here.
                    MineFragmentStatisticsInfoBean responseBean = new MineFragmentStatisticsInfoBean();
                    responseBean.setDispute(disputeStatics);
                    responseBean.setDay(dayStatics);
                    responseBean.setMonth(monthStatics);
                    responseBean.setYear(yearStatics);
                    responseBean.setTotal(totalStatics);

                    BaseHttpBean<MineFragmentStatisticsInfoBean> result = new BaseHttpBean<>();
                    result.setData(responseBean);
                    // The outer status, code and message come from the combined bean's own
                    // getters, so the whole result's success depends on how
                    // MineFragmentStatisticsInfoBean reports them.
                    result.setCode(responseBean.getCode());
                    result.setStatus(responseBean.getStatus());
                    result.setMessage(responseBean.getMessage());

                    return result;
                });
    }

    /**
     * 获取车商争议订单统计
     *
     * @param marketId
     * @param sellerId
     * @param status
     * @param beginDate
     * @param endDate
     * @param dateType
     * @param feeType
     * @param orderStaticType
     * @param resultClick
     */
    public void getOrderDisPute(Long marketId, Long sellerId, String status, String beginDate, String endDate,
                                String dateType, String feeType, String orderStaticType,
                                OnBaseResultClick<List<CarStaticFeeBean>> resultClick) {
        // Unlike getOrderStaticsFee, the status here is chosen by the caller rather than fixed to
        // DONE plus WAIT_CHECK.
        RxHttp.sendRequest(sServerImp.getOrderDisPute(marketId, sellerId, status, beginDate, endDate, dateType, feeType, orderStaticType),
                resultClick::success, resultClick::fail);
    }

    public Disposable getInventoryPageList(String vin, String registerStatus, String status, Long marketId,
                                    String cardNo, String begin, Integer recentlyDays,
                                    String end, String brandId, String seriesId, String carType,
                                    String cbsDetectionStatus, String lockStatus, String wareHouseStatus,
                                    String fragileLabel, Long merchantId, Integer page,
                                    Integer pageSize, String orderBy, String cancelTimeBegin, String cancelTimeEnd,
                                    OnBaseResultClick<BaseList<InventoryItemEntity>> resultClick) {

        // The service call takes its parameters in a different order than this method: marketId
        // moves after seriesId, carType follows it, and fixed values (true and several nulls) fill
        // positions this method does not expose. Keep the positions aligned when editing.
        return RxHttp.sendRequest(sServerImp.getInventoryPageList(vin, registerStatus, status, cardNo, begin,
                recentlyDays, end, brandId, seriesId, marketId, carType, page, pageSize,
                orderBy, true, null, merchantId, null, cbsDetectionStatus, lockStatus, wareHouseStatus,
                fragileLabel, cancelTimeBegin, cancelTimeEnd),
                resultClick::success, resultClick::fail);
    }

    public Disposable getProcessList(Long marketId, String vin, String license, Long merchantId,
                              String showName, String auditStatus,
                              String auditType, String cbsDetectionStatus, int page,
                              OnBaseResultClick<BaseList<InventoryItemEntity>> resultClick) {
        // Filters go into a JSON body by name rather than as query parameters. Null filters are
        // still put into the map.
        HashMap<String,Object> resultMap = new HashMap<>();
        resultMap.put("marketId",marketId);
        resultMap.put("vin",vin);
        resultMap.put("license",license);
        resultMap.put("merchantId",merchantId);
        resultMap.put("showName",showName);
        resultMap.put("auditStatus",auditStatus);
        resultMap.put("auditType",auditType);
        resultMap.put("cbsDetectionStatus",cbsDetectionStatus);
        resultMap.put("page",page);
        // The page size is fixed at 10; only the page number comes from the caller.
        resultMap.put("pageSize",10);

        return RxHttp.sendRequest(sServerImp.getProcessList(getRequestBody(resultMap)),
                resultClick::success, resultClick::fail);
    }


    public Flowable<BaseHttpBean<BaseList<InventoryItemEntity>>> getAuctionCarListFlowable(String vin, String extAuctionStatus, Long marketId,
                                                                                     String cardNo,
                                                                                     String begin, String end,
                                                                                     String brandId,
                                                                                     String seriesId, Integer page,
                                                                                     Integer pageSize) {

        // Fixes carType to AUCTION and sorts by create_time; extAuctionStatus goes in as the
        // status filter.
        return sServerImp.getAuctionInventoryPageList(vin, extAuctionStatus, cardNo, begin, end,
                brandId, seriesId, marketId, "AUCTION",
                page, pageSize, "create_time", true, null, null,null);
    }

    public void getAuctionCarStatusNumber(Long marketId, OnBaseResultWrapper<HashMap<String, Long>> resultClick) {

        // Each entry emits a one-entry map keyed by status; the zip below merges them in list
        // order.
        List<Flowable<HashMap<String, Long>>>
                carNumberFlowableList = new ArrayList<>();

        // Total auction count. With a null status the key is whatever getAuctionStatusNumber
        // derives when the enum lookup finds nothing, the empty string.
        Flowable<HashMap<String, Long>> totalAuctionFlowable = getAuctionStatusNumber(null, null, marketId);
        carNumberFlowableList.add(totalAuctionFlowable);

        Flowable<HashMap<String, Long>> waitJoinAuctionFlowable = getAuctionStatusNumber(null,
                EnumConstants.AuctionCarStatus.WAIT.getCode(), marketId);
        carNumberFlowableList.add(waitJoinAuctionFlowable);

        Flowable<HashMap<String, Long>> joinAuctionFlowable = getAuctionStatusNumber(null,
                EnumConstants.AuctionCarStatus.JOIN.getCode(), marketId);
        carNumberFlowableList.add(joinAuctionFlowable);

        Flowable<HashMap<String, Long>> wonAuctionFlowable = getAuctionStatusNumber(null,
                EnumConstants.AuctionCarStatus.SUCCESS.getCode(), marketId);
        carNumberFlowableList.add(wonAuctionFlowable);

        Flowable<HashMap<String, Long>> returnAuctionFlowable = getAuctionStatusNumber(null,
                EnumConstants.AuctionCarStatus.RETURN.getCode(), marketId);
        carNumberFlowableList.add(returnAuctionFlowable);

        // Adds the count of auction cars held only in the local database, keyed saveLocal.
        Flowable<HashMap<String, Long>> localAuctionFlowable = getAuctionLocalNumber();
        carNumberFlowableList.add(localAuctionFlowable);

        // zipIterable waits for one map from every source. Errors are not delayed and the prefetch
        // buffer is 4, so a single failing source fails the whole result.
        Flowable<BaseHttpBean<HashMap<String, Long>>> resultFlowable =
                Flowable.zipIterable(carNumberFlowableList,
                        objects -> {
                            HashMap<String, Long> resultHashMap = new HashMap<>(objects.length);

                            // Each source emits a single-entry map, so merging gives one key per
                            // source. If two sources produced the same key, the later one in the
                            // list would overwrite the earlier.
                            for (Object object : objects) {
                                resultHashMap.putAll((HashMap<String, Long>) object);
                            }
                            return makeSuccessBaseHttpBean(resultHashMap);
                        }, false, 4);

        // The callback receives the bare map, not the response bean, because this success lambda
        // unwraps getData().
        RxHttp.sendRequest(resultFlowable, bean -> resultClick.success(bean.getData()), resultClick::fail);
    }

    private Flowable<HashMap<String, Long>> getAuctionLocalNumber() {
        // The map key is the string passed to just, saveLocal. The count runs inside map, so the
        // database is read at subscription time.
        return Flowable.just("saveLocal")
                .map(key -> {
                    // Both flags must be false, which leaves out cars edited locally and cars
                    // whose local editing was stopped.
                    List<WhereCondition> conditionList = new ArrayList<>();
                    //不包含本地编辑过的车
                    conditionList.add(CarBaseDbEntityDao.Properties.IsEditCar.eq(false));
                    //不包含本地停止编辑的车
                    conditionList.add(CarBaseDbEntityDao.Properties.IsUseData.eq(false));

                    WhereCondition[] conditions = new WhereCondition[conditionList.size()];
                    // Counts CarBaseDbEntity rows with CarType AUCTION that also match both flag
                    // conditions. quaryTotal takes the first condition on its own and the rest as
                    // an array.
                    long totalAuctionLocalCount = DataBaseManagerUtils.getInstance().quaryTotal(CarBaseDbEntity.class,
                            CarBaseDbEntityDao.Properties.CarType.eq("AUCTION"),
                            conditionList.toArray(conditions));


                    // The capacity of 1 matches the single entry this map ever holds.
                    HashMap<String, Long> statusNumberHashMap = new HashMap<>(1);
                    statusNumberHashMap.put(key, totalAuctionLocalCount);
                    return statusNumberHashMap;
                });
    }

    /**
     * 转换拍卖车的车辆状态 并 查询对应车辆状态的车辆数
     *
     * @param vin
     * @param status
     * @param marketId
     * @return
     */
    private Flowable<HashMap<String, Long>> getAuctionStatusNumber(String vin, String status, Long marketId) {
        // Maps the status code back to its enum to get the map key. When the lookup returns null
        // the key is the empty string.
        EnumConstants.AuctionCarStatus auctionEnum = EnumConstants.AuctionCarStatus.getEnumByCode(status);
        String statusKey = auctionEnum != null ? auctionEnum.getCode() : "";


        // Requests one row of auction inventory per status; only the total is used.
        return Flowable.zip(sServerImp.getAuctionInventoryPageList(vin, status, null, null, null,
                        null, null, marketId, "AUCTION", 1, 1,
                        null, null, null, null,null),
                Flowable.just(statusKey), (carListBeanHttpBean, key) -> {
                    HashMap<String, Long> statusNumberHashMap = new HashMap<>(1);
                    // A failed request stores null for its key rather than 0, so consumers can
                    // tell a failure from an empty status.
                    statusNumberHashMap.put(key, carListBeanHttpBean.isSucess() ? Long.valueOf(carListBeanHttpBean.getData().getTotal()) : null);
                    return statusNumberHashMap;
                });
    }

    public void getInventoryStatusNumber(Long marketId,
                                         boolean needCheck,
                                         OnBaseResultClick<HashMap<String, Long>> resultClick) {
        // With needCheck false, an empty success map is returned and no request is sent, so
        // callers get no keys at all rather than zeros.
        if (!needCheck) {
            HashMap<String, Long> statusNumberHashMap = new HashMap<>();
            Flowable<BaseHttpBean<HashMap<String, Long>>> resultFlowable =
                    Flowable.just(makeSuccessBaseHttpBean(statusNumberHashMap));
            RxHttp.sendRequest(resultFlowable, resultClick::success, resultClick::fail);
            return;
        }

        List<Flowable<HashMap<String, Long>>>
                carNumberFlowableList = new ArrayList<>();

        // SALE cars with no status filter give the overall count. Its key comes from the enum
        // lookup of two nulls and is "|" when nothing matches.
        Flowable<HashMap<String, Long>> wareHouseListFlowable = getInventoryStatusNumber(null,
                null, null, marketId, "SALE");
        carNumberFlowableList.add(wareHouseListFlowable);

        // Adds the count of pending audit processes, keyed in the same status|register format.
        Flowable<HashMap<String, Long>> processListFlowable = getProcessNumber(marketId);
        carNumberFlowableList.add(processListFlowable);

        // IN_STORAGE filters on both its register status and its status.
        Flowable<HashMap<String, Long>> regiterInFlowable =
                getInventoryStatusNumber(null,
                        EnumConstants.InventoryStatus.IN_STORAGE.getRegisterStatus(),
                        EnumConstants.InventoryStatus.IN_STORAGE.getStatus(), marketId,
                        "SALE");
        carNumberFlowableList.add(regiterInFlowable);

        // OUT_STORAGE is counted the same way, from its own register status and status.
        Flowable<HashMap<String, Long>> regiterOutFlowable =
                getInventoryStatusNumber(null,
                        EnumConstants.InventoryStatus.OUT_STORAGE.getRegisterStatus(),
                        EnumConstants.InventoryStatus.OUT_STORAGE.getStatus(), marketId,
                        "SALE");
        carNumberFlowableList.add(regiterOutFlowable);

        // The local SALE count is keyed saveLocal|saveLocal.
        Flowable<HashMap<String, Long>> localAuctionFlowable = getInventoryLocalNumber("SALE");
        carNumberFlowableList.add(localAuctionFlowable);

        // Same merge as the auction counter: five single-entry maps, errors not delayed, prefetch
        // 4.
        Flowable<BaseHttpBean<HashMap<String, Long>>> resultFlowable =
                Flowable.zipIterable(carNumberFlowableList,
                        objects -> {
                            HashMap<String, Long> resultHashMap = new HashMap<>(objects.length);

                            for (Object object : objects) {
                                resultHashMap.putAll((HashMap<String, Long>) object);
                            }
                            return makeSuccessBaseHttpBean(resultHashMap);
                        }, false, 4);

        // The whole response bean goes to RxHttp here, unlike getAuctionCarStatusNumber, which
        // unwraps the map in its own lambda.
        RxHttp.sendRequest(resultFlowable, resultClick::success, resultClick::fail);
    }


    /**
     * Auction-only variant: the overall AUCTION inventory total plus the local auction count, both
     * keyed in the status|register format.
     */
    public void getAuctionCarNumber(Long marketId, boolean needCheck, OnBaseResultClick<HashMap<String, Long>> resultClick) {
        if (!needCheck) {
            HashMap<String, Long> statusNumberHashMap = new HashMap<>();
            Flowable<BaseHttpBean<HashMap<String, Long>>> resultFlowable =
                    Flowable.just(makeSuccessBaseHttpBean(statusNumberHashMap));
            RxHttp.sendRequest(resultFlowable, resultClick::success, resultClick::fail);
            return;
        }

        List<Flowable<HashMap<String, Long>>>
                carNumberFlowableList = new ArrayList<>();

        // With both statuses null this is the overall AUCTION inventory total, keyed like the SALE
        // total.
        Flowable<HashMap<String, Long>> auctionListFlowable = getInventoryStatusNumber(null,
                null, null, marketId, "AUCTION");
        carNumberFlowableList.add(auctionListFlowable);

        Flowable<HashMap<String, Long>> localAuctionFlowable = getInventoryLocalNumber("AUCTION");
        carNumberFlowableList.add(localAuctionFlowable);

        Flowable<BaseHttpBean<HashMap<String, Long>>> resultFlowable =
                Flowable.zipIterable(carNumberFlowableList,
                        objects -> {
                            HashMap<String, Long> resultHashMap = new HashMap<>(objects.length);

                            for (Object object : objects) {
                                resultHashMap.putAll((HashMap<String, Long>) object);
                            }
                            return makeSuccessBaseHttpBean(resultHashMap);
                        }, false, 4);

        RxHttp.sendRequest(resultFlowable, resultClick::success, resultClick::fail);
    }

    private Flowable<HashMap<String, Long>> getInventoryLocalNumber(String auctionOrSale) {
        // The key saveLocal|saveLocal mirrors the status|register format of the server counts, so
        // consumers can read every entry the same way.
        return Flowable.just(String.format("%s|%s", "saveLocal", "saveLocal"))
                .map(key -> {
                    List<WhereCondition> conditionList = new ArrayList<>();
                    //不包含本地编辑过的车
                    conditionList.add(CarBaseDbEntityDao.Properties.IsEditCar.eq(false));
                    //不包含本地停止编辑的车
                    conditionList.add(CarBaseDbEntityDao.Properties.IsUseData.eq(false));

                    WhereCondition[] conditions = new WhereCondition[conditionList.size()];
                    // The car type comes from the caller, so the same query counts either SALE or
                    // AUCTION local cars.
                    long totalAuctionLocalCount = DataBaseManagerUtils.getInstance().quaryTotal(CarBaseDbEntity.class,
                            CarBaseDbEntityDao.Properties.CarType.eq(auctionOrSale),
                            conditionList.toArray(conditions));


                    HashMap<String, Long> statusNumberHashMap = new HashMap<>(1);
                    statusNumberHashMap.put(key, totalAuctionLocalCount);
                    return statusNumberHashMap;
                });
    }


    private Flowable<HashMap<String, Long>> getInventoryStatusNumber(String vin,
                                                                     String registerStatus, String status,
                                                                     Long marketId, String carType) {
        // Both status parts are mapped back to one enum, and the key is built from the enum's own
        // values rather than the inputs. An input pair that matches no enum yields the key "|".
        EnumConstants.InventoryStatus inventoryEnum = EnumConstants.InventoryStatus.getEnumByCode(status, registerStatus);
        String statusKey = inventoryEnum != null ? inventoryEnum.getStatus() : "";
        String registerStatusKey = inventoryEnum != null ? inventoryEnum.getRegisterStatus() : "";


        // Only registerStatus, status, marketId and carType are set. Page 1 with size 1 keeps the
        // response small, since only getTotal is read.
        return Flowable.zip(sServerImp.getInventoryPageList(vin, registerStatus, status, null, null,
                        null, null, null,
                        null, marketId, carType,
                        1, 1, null, null, null, null,
                        null, null, null, null, null,
                        null, null),
                Flowable.just(statusKey), Flowable.just(registerStatusKey),
                (inventoryItemEntityHttpBean, key, registerKey) -> {
                    HashMap<String, Long> statusNumberHashMap = new HashMap<>(1);
                    // Example: an enum whose status is S and register status is R is stored as
                    // "S|R". A failed request stores null.
                    statusNumberHashMap.put(String.format("%s|%s", key, registerKey), inventoryItemEntityHttpBean.isSucess() ?
                            Long.valueOf(inventoryItemEntityHttpBean.getData().getTotal()) : null);
                    return statusNumberHashMap;
                });
    }

    private Flowable<HashMap<String, Long>> getProcessNumber(Long marketId) {
        // The key comes from the enum for WAIT_AUDIT and IN_STOCK_REGISTER, so the audit count
        // sits beside the inventory counts in the same map format.
        EnumConstants.InventoryStatus inventoryEnum = EnumConstants.InventoryStatus.getEnumByCode("WAIT_AUDIT", "IN_STOCK_REGISTER");
        String statusKey = inventoryEnum != null ? inventoryEnum.getStatus() : "";
        String registerStatusKey = inventoryEnum != null ? inventoryEnum.getRegisterStatus() : "";

        HashMap<String,Object> queryMap = new HashMap<>();
        queryMap.put("marketId",marketId);
        queryMap.put("page",1);
        queryMap.put("pageSize",1);
        // The request itself filters by auditStatus "apply" with a one-row page; the enum above
        // only shapes the key.
        queryMap.put("auditStatus","apply");

        // A failed process query stores null under that key, like the other inventory counters.
        return Flowable.zip(sServerImp.getProcessList(getRequestBody(queryMap)),
                Flowable.just(statusKey), Flowable.just(registerStatusKey),
                (inventoryItemEntityHttpBean, key, registerKey) -> {
                    HashMap<String, Long> statusNumberHashMap = new HashMap<>(1);
                    statusNumberHashMap.put(String.format("%s|%s", key, registerKey), inventoryItemEntityHttpBean.isSucess() ?
                            Long.valueOf(inventoryItemEntityHttpBean.getData().getTotal()) : null);
                    return statusNumberHashMap;
                });
    }

    @Deprecated
    public void getInventoryDetailsOnDetailPage(Long itemId, String stockInCodeGroup,
                                                OnBaseResultClick<InventoryDetailsEntity> resultClick) {
        // Kept for older callers; the same zip is available from
        // getInventoryDetailsOnDetailPageFlowable.
        RxHttp.sendRequest(getInventoryDetailsOnDetailPageFlowable(itemId,stockInCodeGroup),
                resultClick::success, resultClick::fail);
    }

    public Flowable<BaseHttpBean<InventoryDetailsEntity>> getInventoryDetailsOnDetailPageFlowable(Long itemId, String stockInCodeGroup) {
        // Pairs the details response with the caller's code group. The result keeps the details
        // response's status even when its data is null.
        return Flowable.zip(sServerImp.getInventoryDetails(itemId), Flowable.just(stockInCodeGroup),
                (itemBean, codeGroup) -> {
                    return convertBaseHttpBean(itemBean,new InventoryDetailsEntity(itemBean.getData(), codeGroup));
                });
    }

    public Flowable<BaseHttpBean<InventoryDetailsEntity>> getProcessById(Long processId, String stockInCodeGroup) {
        // Same pairing as the details variant, but the row comes from the process endpoint.
        return Flowable.zip(sServerImp.getProcessById(processId), Flowable.just(stockInCodeGroup),
                (itemBean, codeGroup) -> {
                    return convertBaseHttpBean(itemBean,new InventoryDetailsEntity(itemBean.getData(), codeGroup));
                });
    }


    public void updateCarRegisterStatus(HashMap<String, Object> params, OnBaseResultClick<InventoryItemEntity> resultClick) {
        // Zips the update response with the id from params. params must hold a Long under id: the
        // cast fails for other types and Flowable.just rejects null.
        RxHttp.sendRequest(Flowable.zip(sServerImp.updateCarRegisterStatus(getRequestBody(params)),
                Flowable.just((Long) params.get("id")), (carBaseBean, carBaseId) -> {
                    // Success becomes the car id as text and failure becomes the server message,
                    // or empty text. The next step tells them apart by whether the string parses
                    // as a number.
                    return carBaseBean.isSucess()?String.valueOf(carBaseId):(carBaseBean.getMessage() != null ? carBaseBean.getMessage() : "");
                })
                        .flatMap(carCacheIdObject -> {
                            //避免可能出现的id转换异常 其他错误原因
                            try {
                                // A numeric string leads to a fetch of the fresh details. Anything
                                // else, including the empty string, falls into the catch.
                                long carCacheId = Long.parseLong(carCacheIdObject);
                                return sServerImp.getInventoryDetails(carCacheId);
                            } catch (Exception exception) {
                                // Builds a FAIL response carrying the server's message, so the
                                // failure travels on as a normal response rather than as an error.
                                BaseHttpBean<InventoryItemEntity> carBeanResponseBean = new BaseHttpBean<>();
                                carBeanResponseBean.setStatus("FAIL");
                                carBeanResponseBean.setData(null);
                                carBeanResponseBean.setMessage(carCacheIdObject);
                                return Flowable.just(carBeanResponseBean);
                            }
                        })
                        .doOnNext(carDetailsBean -> {
                            // UPDATE is posted with the reloaded row only when the detail fetch
                            // succeeded.
                            if (carDetailsBean.isSucess()) {
                                EventBus.getDefault().post(new InventoryListPresenter.DataChangeEvent(
                                        EnumConstants.DataChangeType.UPDATE, carDetailsBean.getData()));
                            }
                        }),
                resultClick::success, resultClick::fail);
    }

    public void updateCarPutawayStatus(HashMap<String, Object> params, OnBaseResultClick<InventoryItemEntity> resultClick) {
        // Same update, parse and reload chain as updateCarRegisterStatus, sent to the putaway
        // status endpoint.
        RxHttp.sendRequest(Flowable.zip(sServerImp.updateCarPutawayStatus(getRequestBody(params)),
                Flowable.just((Long) params.get("id")), (carBaseBean, carBaseId) -> {
                    return carBaseBean.isSucess()?String.valueOf(carBaseId):(carBaseBean.getMessage() != null ? carBaseBean.getMessage() : "");
                })
                        .flatMap(carCacheIdObject -> {
                            //避免可能出现的id转换异常 其他错误原因
                            try {
                                // As in updateCarRegisterStatus, a numeric string means success
                                // and triggers the detail reload.
                                long carCacheId = Long.parseLong(carCacheIdObject);
                                return sServerImp.getInventoryDetails(carCacheId);
                            } catch (Exception exception) {
                                BaseHttpBean<InventoryItemEntity> carBeanResponseBean = new BaseHttpBean<>();
                                carBeanResponseBean.setStatus("FAIL");
                                carBeanResponseBean.setData(null);
                                carBeanResponseBean.setMessage(carCacheIdObject);
                                return Flowable.just(carBeanResponseBean);
                            }
                        })
                        .doOnNext(carDetailsBean -> {
                            if (carDetailsBean.isSucess()) {
                                EventBus.getDefault().post(new InventoryListPresenter.DataChangeEvent(
                                        EnumConstants.DataChangeType.UPDATE, carDetailsBean.getData()));
                            }
                        }),
                resultClick::success, resultClick::fail);
    }


    public void updateWareHouseStatus(HashMap<String, Object> params, OnBaseResultClick<InventoryItemEntity> resultClick) {
        // Same chain for the warehouse status endpoint; params must hold a Long under id.
        RxHttp.sendRequest(Flowable.zip(sServerImp.updateWareHouseStatus(getRequestBody(params)),
                Flowable.just((Long) params.get("id")), (carBaseBean, carBaseId) -> {
                    return carBaseBean.isSucess()?String.valueOf(carBaseId):(carBaseBean.getMessage() != null ? carBaseBean.getMessage() : "");
                })
                        .flatMap(carCacheIdObject -> {
                            //避免可能出现的id转换异常 其他错误原因
                            try {
                                // A non-numeric string here is the server's failure message, which
                                // the catch turns into a FAIL response.
                                long carCacheId = Long.parseLong(carCacheIdObject);
                                return sServerImp.getInventoryDetails(carCacheId);
                            } catch (Exception exception) {
                                BaseHttpBean<InventoryItemEntity> carBeanResponseBean = new BaseHttpBean<>();
                                carBeanResponseBean.setStatus("FAIL");
                                carBeanResponseBean.setData(null);
                                carBeanResponseBean.setMessage(carCacheIdObject);
                                return Flowable.just(carBeanResponseBean);
                            }
                        })
                        .doOnNext(carDetailsBean -> {
                            if (carDetailsBean.isSucess()) {
                                EventBus.getDefault().post(new InventoryListPresenter.DataChangeEvent(
                                        EnumConstants.DataChangeType.UPDATE, carDetailsBean.getData()));
                            }
                        }),
                resultClick::success, resultClick::fail);
    }

    public void updateLockStatus(HashMap<String, Object> params, OnBaseResultClick<InventoryItemEntity> resultClick) {
        // Same chain for the lock status endpoint.
        RxHttp.sendRequest(Flowable.zip(sServerImp.updateLockStatus(getRequestBody(params)),
                Flowable.just((Long) params.get("id")), (carBaseBean, carBaseId) -> {
                    return carBaseBean.isSucess()?String.valueOf(carBaseId):(carBaseBean.getMessage() != null ? carBaseBean.getMessage() : "");
                })
                        .flatMap(carCacheIdObject -> {
                            //避免可能出现的id转换异常 其他错误原因
                            try {
                                long carCacheId = Long.parseLong(carCacheIdObject);
                                return sServerImp.getInventoryDetails(carCacheId);
                            } catch (Exception exception) {
                                BaseHttpBean<InventoryItemEntity> carBeanResponseBean = new BaseHttpBean<>();
                                carBeanResponseBean.setStatus("FAIL");
                                carBeanResponseBean.setData(null);
                                carBeanResponseBean.setMessage(carCacheIdObject);
                                return Flowable.just(carBeanResponseBean);
                            }
                        })
                        .doOnNext(carDetailsBean -> {
                            if (carDetailsBean.isSucess()) {
                                EventBus.getDefault().post(new InventoryListPresenter.DataChangeEvent(
                                        EnumConstants.DataChangeType.UPDATE, carDetailsBean.getData()));
                            }
                        }),
                resultClick::success, resultClick::fail);
    }

    public void updateFragileLabel(HashMap<String, Object> params, OnBaseResultClick<InventoryItemEntity> resultClick) {
        // Same chain for the fragile label endpoint. The reloaded row is posted as an UPDATE so
        // list rows pick up the new label.
        RxHttp.sendRequest(Flowable.zip(sServerImp.updateFragileLabel(getRequestBody(params)),
                Flowable.just((Long) params.get("id")), (carBaseBean, carBaseId) -> {
                    return carBaseBean.isSucess()?String.valueOf(carBaseId):(carBaseBean.getMessage() != null ? carBaseBean.getMessage() : "");
                })
                        .flatMap(carCacheIdObject -> {
                            //避免可能出现的id转换异常 其他错误原因
                            try {
                                long carCacheId = Long.parseLong(carCacheIdObject);
                                return sServerImp.getInventoryDetails(carCacheId);
                            } catch (Exception exception) {
                                BaseHttpBean<InventoryItemEntity> carBeanResponseBean = new BaseHttpBean<>();
                                carBeanResponseBean.setStatus("FAIL");
                                carBeanResponseBean.setData(null);
                                carBeanResponseBean.setMessage(carCacheIdObject);
                                return Flowable.just(carBeanResponseBean);
                            }
                        })
                        .doOnNext(carDetailsBean -> {
                            if (carDetailsBean.isSucess()) {
                                EventBus.getDefault().post(new InventoryListPresenter.DataChangeEvent(
                                        EnumConstants.DataChangeType.UPDATE, carDetailsBean.getData()));
                            }
                        }),
                resultClick::success, resultClick::fail);
    }


    /**
     * 获取车检测报告页面url
     *
     * @param merchantId
     * @param orderId
     * @param marketId
     * @param memberId
     * @param type
     * @return
     */
    public String getReportUrl(Long merchantId, Long orderId, Long marketId, String memberId, String type) {
        String url;
        // ObjectUtils.isNotEmpty guards the unboxing, so a null marketId takes the second branch
        // instead of failing on the comparison with 9.
        if (ObjectUtils.isNotEmpty(marketId)
                && marketId == 9) {
            // This form carries only the order id and the showVinLicense flag.
            url = "http://reports.example/#/pages/report?"
                    + "id=" + orderId
                    + "&showVinLicense=true";
        } else {
            // This form carries merchant, order, market and type. A null Long is concatenated as
            // the text null.
            url = "http://reports.example/hccx_h5/#/pages/TestReport?"
                    + "initiatorId=" + merchantId
                    + "&targetBusinessId=" + orderId
                    + "&marketId=" + marketId
                    + "&type=" + type
                    + "&showVinLicense=true";
        }
        return url;
    }


    /**
     * 获取车辆入库时 的仓库list
     *
     * @param merchantId              车商id
     * @param vehicleBaseInfoId       车辆id
     * @param marketId                市场id
     * @param wareHouseInResultWrapper 结果回调
     */
    public void getWareHouseInSites(long merchantId, long vehicleBaseInfoId, long marketId, OnBaseResultWrapper<List<SiteGroupBean>> wareHouseInResultWrapper) {
        // Three lookups are zipped: the merchant's own site groups, the car's present site groups,
        // and every site group in the market.
        RxHttp.sendRequest(Flowable.zip(sServerImp.getMerchantSiteGroup(merchantId),
                sServerImp.getVehiclePresentSiteGroup(vehicleBaseInfoId),
                sServerImp.getSitesGroupWithMarketId(marketId),
                (merchantListBean, currentSitesBean, allSitesBean) -> {
                    // A non-empty merchant list is returned as it is, and the other two responses
                    // are ignored.
                    if (ObjectUtils.isNotEmpty(merchantListBean) && ObjectUtils.isNotEmpty(merchantListBean.getData())) {
                        return merchantListBean.getData();
                    }
                    //查询 车当前的仓库列表
                    if (ObjectUtils.isNotEmpty(currentSitesBean.getData())) {
                        List<JsonObject> currentSitesBeanList = currentSitesBean.getData().getList();
                        if (ObjectUtils.isNotEmpty(currentSitesBeanList)) {
                            // Only the keys matter; the map works as a set of the car's current
                            // siteGroupId values.
                            Map<Integer, Integer> currentSitesIdMap = new HashMap<>();
                            for (int index = 0; index < currentSitesBeanList.size(); index++) {
                                JsonObject currentSitesEntry = currentSitesBeanList.get(index);
                                JsonElement currentSitesId = currentSitesEntry.get("siteGroupId");
                                if (currentSitesId != null) {
                                    // getAsInt expects a numeric siteGroupId. Entries without one
                                    // are skipped by the null check above.
                                    currentSitesIdMap.put(currentSitesId.getAsInt(), currentSitesId.getAsInt());
                                }
                            }
                            //查询 市场所有仓库list
                            if (ObjectUtils.isNotEmpty(allSitesBean) && currentSitesIdMap.size() > 0 && ObjectUtils.isNotEmpty(allSitesBean.getData())) {
                                List<SiteGroupBean> allSitesBeanList = allSitesBean.getData().getList();
                                if (ObjectUtils.isNotEmpty(allSitesBeanList)) {
                                    //根据 车当前的仓库列表 去 过滤 所有市场仓库list
                                    for (int outIndex = 0; outIndex < allSitesBeanList.size(); outIndex++) {
                                        // Removes market sites whose id is not among the car's
                                        // current sites, stepping the index back after each
                                        // removal so the element shifted into that slot is
                                        // checked. Example: current {3}, market ids [1,3,5]: 1 is
                                        // removed at index 0, the index returns to 0, 3 stays and
                                        // 5 is removed, leaving [3].
                                        if (ObjectUtils.isEmpty(currentSitesIdMap.get(allSitesBeanList.get(outIndex).getId()))) {
                                            allSitesBeanList.remove(outIndex);
                                            outIndex--;
                                        }
                                    }
                                    // The response's own list is returned after being trimmed in
                                    // place.
                                    return allSitesBeanList;
                                }
                            }
                        }
                    }
                    // Any missing data along the way ends in an empty list rather than an error.
                    return new ArrayList<SiteGroupBean>();
                }),
                wareHouseInResultWrapper::success, wareHouseInResultWrapper::fail);
    }

    /**
     * 获取车辆出库时 的仓库list
     *
     * @param merchantId               车商id
     * @param vehicleBaseInfoId         车辆id
     * @param marketId                 市场id
     * @param wareHouseOutResultWrapper 结果回调
     */
    public void getWareHouseOutSites(long merchantId, long vehicleBaseInfoId, long marketId,
                                     OnBaseResultWrapper<List<SiteGroupBean>> wareHouseOutResultWrapper) {
        // Same filtering as getWareHouseInSites but without the merchant list. The result is the
        // market's sites that the car currently occupies, or an empty list.
        RxHttp.sendRequest(

                Flowable.zip(sServerImp.getVehiclePresentSiteGroup(vehicleBaseInfoId),
                sServerImp.getSitesGroupWithMarketId(marketId),
                (currentSitesBean, allSitesBean) -> {
                    //查询 车当前的仓库列表
                    if (ObjectUtils.isNotEmpty(currentSitesBean.getData())) {
                        List<JsonObject> currentSitesBeanList = currentSitesBean.getData().getList();
                        if (ObjectUtils.isNotEmpty(currentSitesBeanList)) {
                            Map<Integer, Integer> currentSitesIdMap = new HashMap<>();
                            for (int index = 0; index < currentSitesBeanList.size(); index++) {
                                JsonObject currentSitesEntry = currentSitesBeanList.get(index);
                                JsonElement currentSitesId = currentSitesEntry.get("siteGroupId");
                                if (currentSitesId != null) {
                                    currentSitesIdMap.put(currentSitesId.getAsInt(), currentSitesId.getAsInt());
                                }
                            }
                            //查询 市场所有仓库list
                            if (ObjectUtils.isNotEmpty(allSitesBean) && currentSitesIdMap.size() > 0 && ObjectUtils.isNotEmpty(allSitesBean.getData())) {
                                List<SiteGroupBean> allSitesBeanList = allSitesBean.getData().getList();
                                if (ObjectUtils.isNotEmpty(allSitesBeanList)) {
                                    //根据 车当前的仓库列表 去 过滤 所有市场仓库list
                                    for (int outIndex = 0; outIndex < allSitesBeanList.size(); outIndex++) {
                                        if (ObjectUtils.isEmpty(currentSitesIdMap.get(allSitesBeanList.get(outIndex).getId()))) {
                                            allSitesBeanList.remove(outIndex);
                                            outIndex--;
                                        }
                                    }
                                    return allSitesBeanList;
                                }
                            }
                        }
                    }
                    return new ArrayList<SiteGroupBean>();
                }),
                wareHouseOutResultWrapper::success, wareHouseOutResultWrapper::fail);
    }

    public Disposable getRiskApplyList(String vin,
                                String cardNo,
                                Integer status,
                                String begin,
                                String end,
                                Long marketId,
                                Long merchantId,
                                int page, int pageSize, OnBaseResultWrapper<BaseList<RiskAppearApplyItemEntity>> onResultWrapper) {
        // Delegates to the Flowable variant, so both paths send identical queries.
        return RxHttp.sendRequestWrapperResult(getRiskApplyListFlowable(vin, cardNo, status, begin, end, marketId, merchantId, page, pageSize), onResultWrapper);
    }

    public Flowable<BaseHttpBean<BaseList<RiskAppearApplyItemEntity>>> getRiskApplyListFlowable(String vin,
                                                                                                String cardNo,
                                                                                                Integer status,
                                                                                                String begin,
                                                                                                String end,
                                                                                                Long marketId,
                                                                                                Long merchantId,
                                                                                                int page, int pageSize) {
        // Sorted by create_time.
        return sServerImp.getRiskApplyWareHouseList(vin, status, begin, end, marketId, merchantId, page, pageSize, "create_time");
    }

    public Disposable riskApplyCheck(Long applyOrderId, Integer status, String reason,
                              OnBaseResultWrapper<RiskAppearApplyItemEntity> wrapper) {
        // Body keys are id, status and checkRemark. A null reason is still put into the map.
        HashMap<String, Object> param = new HashMap<>();
        param.put("id", applyOrderId);
        param.put("status", status);
        param.put("checkRemark", reason);
        return RxHttp.sendRequestWrapperResult(sServerImp.checkRiskApplyWareHouse(getRequestBody(param)), wrapper);
    }

    public Disposable getRiskCheckPlanList(Long marketId, int page,
                           OnBaseResultClick<BaseList<RiskPlanBean>> result) {
        // The page size is fixed at 10; the Flowable variant below lets the caller choose it.
        return RxHttp.sendRequest(sServerImp.getRiskCheckPlanList(marketId, page, 10), result::success, result::fail);
    }

    public Flowable<BaseHttpBean<BaseList<RiskPlanBean>>> getRiskCheckPlanListFlowable(Long marketId, int page, int pageSize) {
        // Returns the service Flowable unchanged, with the caller's page size.
        return sServerImp.getRiskCheckPlanList(marketId, page, pageSize);
    }

    public Disposable getRiskCheckPlanCarDetails(Long itemId, OnBaseResultClick<RiskPlanCarDetailsBean> result) {
        return RxHttp.sendRequest(sServerImp.getRiskCheckPlanCarDetails(itemId)
                        .flatMap(baseBean -> {
                            Flowable<BaseHttpBean<RiskPlanCarDetailsBean>> flowable;
                            // Only a successful, non-empty plan item triggers the vehicle lookup.
                            // Otherwise the plan response is passed on unchanged.
                            if (baseBean.isSucess() && !ObjectUtils.isEmpty(baseBean.getData())) {
                                flowable = Flowable.zip(sServerImp.getInventoryDetails(baseBean.getData().getVehicleBaseInfoId()),
                                        Flowable.just(baseBean),
                                        (vehicleInfoBean, planBean) -> {
                                            // The vehicle data is attached even when that lookup
                                            // failed, in which case the value set is the failed
                                            // response's data.
                                            planBean.getData().setVehicleBaseInfo(vehicleInfoBean.getData());
                                            // The combined result keeps the plan response's status
                                            // and message.
                                            return planBean;
                                        });
                            } else {
                                flowable = Flowable.just(baseBean);
                            }
                            return flowable;
                        }),
                result::success, result::fail);
    }

    public Disposable riskCheckPlanCar(Long vehicleBaseInfoReviewOrderId, Long id, String reviewStatus, String carConditionData,
                                String reviewRemark,
                                OnBaseResultClick<RiskPlanCarDetailsBean> result) {
        // Optional fields are added only when present, so the server receives no key rather than
        // an empty value.
        HashMap<String, Object> param = new HashMap<>();

        if (ObjectUtils.isNotEmpty(id)) {
            param.put("id", id);
        }
        if (ObjectUtils.isNotEmpty(vehicleBaseInfoReviewOrderId)) {
            param.put("vehicleBaseInfoReviewOrderId", vehicleBaseInfoReviewOrderId);
        }
        // reviewStatus is always sent, even when null.
        param.put("reviewStatus", reviewStatus);
        if (ObjectUtils.isNotEmpty(carConditionData)) {
            // The condition text is wrapped in a DataBean under the key data.
            param.put("data", new RiskPlanCarDetailsBean.DataBean(carConditionData));
        }
        if (StrUtil.isNotEmpty(reviewRemark)) {
            param.put("reviewRemark", reviewRemark);
        }
        return RxHttp.sendRequest(sServerImp.riskCheckPlanCar(getRequestBody(param)), result::success, result::fail);
    }

    public void getRiskCheckVehicles(int page, int size, Long vehicleBaseInfoReviewOrderId, String vin, Long merchantId, OnBaseResultClick<BaseList<RiskFinancialVehicleCheckBean>> result) {
        // Page, size and the filters pass straight through; the Flowable variant below is the same
        // call without callbacks.
        RxHttp.sendRequest(sServerImp.getRiskCheckVehicles(page, size, vehicleBaseInfoReviewOrderId, vin, merchantId), result::success, result::fail);
    }

    public Flowable<BaseHttpBean<BaseList<RiskFinancialVehicleCheckBean>>> getRiskCheckVehiclesFlowable(int page, int size, Long vehicleBaseInfoReviewOrderId, String vin, Long merchantId) {
        return sServerImp.getRiskCheckVehicles(page, size, vehicleBaseInfoReviewOrderId, vin, merchantId);
    }

    public void riskVehicleReview(HashMap<String, Object> params, OnBaseResultClick<RiskFinancialVehicleCheckBean> result) {
        // The review parameters go as a JSON body built by getRequestBody.
        RxHttp.sendRequest(sServerImp.riskVehicleReview(getRequestBody(params)), result::success, result::fail);
    }

    public void createRiskManageOrder(Long marketId, String vin, OnBaseResultWrapper<RiskOrderEntity> wrapper) {
        // Finds the car by vin among in-storage SALE inventory in this market, newest first by
        // create_time, one row. The fixed values true and NO fill positions this method does not
        // name.
        RxHttp.sendRequestWrapperResult(sServerImp.getInventoryPageList(vin, EnumConstants.InventoryStatus.IN_STORAGE.getRegisterStatus(),
                        EnumConstants.InventoryStatus.IN_STORAGE.getStatus(), null, null, null,
                        null, null, null, marketId, "SALE", 1, 1, "create_time", true, "NO",
                        null, null, null, null, null, null, null, null)
                .flatMap(baseBean -> {
                    // A failed search fails the chain with the server's response attached.
                    if (!baseBean.isSucess()) {
                        throw new RxHttp.ApiException(baseBean);
                    }
                    if (ObjectUtils.isEmpty(baseBean.getData()) || CollUtil.isEmpty(baseBean.getData().getList())) {
                        throw new RxHttp.ApiException("2002", "FAIL", "没有找到对应的库存车");
                    }
                    InventoryItemEntity vehicle = baseBean.getData().getList().get(0);
                    // A car with no merchant, or with merchant id 0, cannot get a finance order,
                    // and the chain fails before any write.
                    if (ObjectUtils.isEmpty(vehicle.getMerchantId()) || 0 == vehicle.getMerchantId()) {
                        throw new RxHttp.ApiException("2002", "FAIL", "库存车没有关联商户");
                    }
                    HashMap<String, Object> params = new HashMap<>();
                    params.put("vehicleBaseInfoId", vehicle.getId());
                    // Creates the order with only vehicleBaseInfoId, then attaches the found
                    // vehicle to the returned order, so the callback and the ADD event see it
                    // without another request.
                    return Flowable.zip(sServerImp.updateFinaceOrder(getRequestBody(params)), Flowable.just(baseBean.getData().getList().get(0)), (responseBean, vehicleInfo) -> {
                        if (responseBean.isSucess() && responseBean.getData() != null) {
                            responseBean.getData().setVehicleBaseInfo(vehicleInfo);
                        }
                        return responseBean;
                    });
                })
                .doOnNext(responseBean -> {
                    // The ADD event is posted only when the order was created and returned.
                    if (responseBean.isSucess() && responseBean.getData() != null) {
                        EventBus.getDefault().post(new RiskManageListPresenter.DataChangeEvent(
                                EnumConstants.DataChangeType.ADD,
                                responseBean.getData()));
                    }
                }), wrapper);
    }

    public Disposable getTransferList(Long marketId, String vin, OnBaseResultWrapper<BaseList<TransferInfoEntity>> wrapper) {
        // Lists DONE local and cross-regional transfers for the vin, up to 1000 rows in one page.
        return RxHttp.sendRequestWrapperResult(sServerImp.transferList(
                marketId,
                "DONE",
                "LOCAL,CROSS_REGIONAL",
                vin,
                1, 1000), wrapper);
    }

    public void getTidyRiskManageOrderInfo(RiskOrderEntity order, OnBaseResultWrapper<TidyRiskOrderInfo> wrapper) {
        // The order is wrapped as a local SUCCESS bean so it can be zipped with the archive config
        // response.
        RxHttp.sendRequestWrapperResult(Flowable.zip(getRiskOrderConfig(), Flowable.just(makeSuccessBaseHttpBean(order)), (configBean, vehicleBean) -> {
            if (!configBean.isSucess()) {
                throw new RxHttp.ApiException(configBean);
            }
            if (!vehicleBean.isSucess()) {
                throw new RxHttp.ApiException(vehicleBean);
            }
            // A config response without data gives a generic UNKNOWN error.
            if (ObjectUtils.isEmpty(configBean.getData()) || ObjectUtils.isEmpty(vehicleBean)) {
                throw new RxHttp.ApiException("UNKNOWN_CODE", "UNKNOWN_STATUS", "未知错误");
            }

            // The order and its archive config are combined into one object for the archive
            // screen.
            TidyRiskOrderInfo tidyRiskOrderInfo = new TidyRiskOrderInfo(vehicleBean.getData(), configBean.getData());

            return makeSuccessBaseHttpBean(tidyRiskOrderInfo);
        }), wrapper);
    }

    private Flowable<BaseHttpBean<RiskOrderConfigEntity>> getRiskOrderConfig() {
        // Uses the same type key as getFinancialRiskOrderConfiguration. The lookup runs inside
        // flatMap, so the database is read on subscription.
        return Flowable.just("VEHICLE_FINANCE_ORDER")
                .flatMap(t -> {
                    // A cached entity with at least one config entry is used without a network
                    // call, taking the data of the first entry.
                    FinaceConfigurationDataDbEntity entity = DbUtils.getDbData(FinaceConfigurationDataDbEntity.class, FinaceConfigurationDataDbEntityDao.Properties.Type.eq(t));
                    if (!ObjectUtils.isEmpty(entity)
                            && !ObjectUtils.isEmpty(entity.getmConfigurationBean())
                            && !CollUtil.isEmpty(entity.getmConfigurationBean().getList())) {
                        return Flowable.just(makeSuccessBaseHttpBean(entity.getmConfigurationBean().getList().get(0).getData()));
                    } else {
                        // Without a usable cache the config is fetched from the server; this
                        // method does not write the result back to the database.
                        return sServerImp.getFinancialRiskOrderConfiguration(t)
                                .map(configBean -> {
                                    if (!configBean.isSucess()) {
                                        throw new RxHttp.ApiException(configBean);
                                    }
                                    // A success without a first entry holding data becomes error
                                    // 2001, so downstream code can rely on non-null config data.
                                    if (ObjectUtils.isEmpty(configBean.getData()) ||
                                            CollUtil.isEmpty(configBean.getData().getList()) ||
                                            ObjectUtils.isEmpty(configBean.getData().getList().get(0).getData())) {
                                        throw new RxHttp.ApiException("2001", "FAIL", "抱歉，没有获取到归档配置");
                                    }

                                    // Only the first entry's data is kept, with the server's
                                    // status copied.
                                    return convertBaseHttpBean(configBean, configBean.getData().getList().get(0).getData());
                                });
                    }
                });
    }

    public void getRiskManageOrder(Long orderId, OnBaseResultWrapper<RiskOrderEntity> wrapper) {
        // On every successful load an UPDATE event is posted with the fetched order, so opening a
        // detail also refreshes its list row.
        RxHttp.sendRequestWrapperResult(sServerImp.ficanceOrderDetails(orderId)
                .doOnNext(responseBean -> {
                    if (responseBean.isSucess() && responseBean.getData() != null) {
                        EventBus.getDefault().post(new RiskManageListPresenter.DataChangeEvent(
                                EnumConstants.DataChangeType.UPDATE,
                                responseBean.getData()));
                    }
                }), wrapper);
    }

    public void getRiskFinancialStatusNumber(Long marketId, boolean needCheck, OnBaseResultWrapper<HashMap<Integer, Long>> wrapper) {
        // With needCheck false, an empty map is returned without any request.
        if (!needCheck) {
            HashMap<Integer, Long> statusNumberHashMap = new HashMap<>();
            Flowable<BaseHttpBean<HashMap<Integer, Long>>> resultFlowable =
                    Flowable.just(makeSuccessBaseHttpBean(statusNumberHashMap));
            RxHttp.sendRequestWrapperResult(resultFlowable, wrapper);
            return;
        }

        List<Flowable<HashMap<Integer, Long>>> carNumberFlowableList = new ArrayList<>();

        // The total count uses a null status, so getRiskFinancialStatusNumber keys it as -1.
        Flowable<HashMap<Integer, Long>> totalFlowable = getRiskFinancialStatusNumber(marketId, null, null, null);
        carNumberFlowableList.add(totalFlowable);

        // Each of the five status counts is keyed by its own numeric status code.
        Flowable<HashMap<Integer, Long>> waitfirstCheckFlowable = getRiskFinancialStatusNumber(marketId,
                EnumConstants.RiskOrderStatus.WAIT_FIRST_CHECK.getCode(), null, null);
        carNumberFlowableList.add(waitfirstCheckFlowable);

        Flowable<HashMap<Integer, Long>> waitRecheckFlowable = getRiskFinancialStatusNumber(marketId,
                EnumConstants.RiskOrderStatus.WAIT_RECHECK.getCode(), null, null);
        carNumberFlowableList.add(waitRecheckFlowable);

        Flowable<HashMap<Integer, Long>> waitTidyFlowable = getRiskFinancialStatusNumber(marketId,
                EnumConstants.RiskOrderStatus.WAIT_TIDY.getCode(), null, null);
        carNumberFlowableList.add(waitTidyFlowable);

        Flowable<HashMap<Integer, Long>> doneFlowable = getRiskFinancialStatusNumber(marketId,
                EnumConstants.RiskOrderStatus.DONE.getCode(), null, null);
        carNumberFlowableList.add(doneFlowable);

        Flowable<HashMap<Integer, Long>> rejectFlowable = getRiskFinancialStatusNumber(marketId,
                EnumConstants.RiskOrderStatus.REJECT.getCode(), null, null);
        carNumberFlowableList.add(rejectFlowable);

        Flowable<BaseHttpBean<HashMap<Integer, Long>>> resultFlowable =
                Flowable.zipIterable(carNumberFlowableList,
                        objects -> {
                            // Maps are merged in list order; the prefetch buffer is 4 and errors
                            // are not delayed.
                            HashMap<Integer, Long> resultHashMap = new HashMap<>(objects.length);

                            for (Object object : objects) {
                                resultHashMap.putAll((HashMap<Integer, Long>) object);
                            }
                            return makeSuccessBaseHttpBean(resultHashMap);
                        }, false, 4);

        RxHttp.sendRequestWrapperResult(resultFlowable, wrapper);
    }

    private Flowable<HashMap<Integer, Long>> getRiskFinancialStatusNumber(Long marketId, Integer status, Integer statusStart, Integer statusEnd) {
        return Flowable.zip(sServerImp.ficanceOrderList(status, statusStart, statusEnd, null, null, marketId, null, null, null, 1, 1),
                Flowable.just(status != null ? status : -1), (objectBaseHttpBean, key) -> {
                    HashMap<Integer, Long> statusNumberHashMap = new HashMap<>(1);
                    // A failed request stores null for that status.
                    statusNumberHashMap.put(key,
                            objectBaseHttpBean.isSucess() ?
                                    Long.valueOf(objectBaseHttpBean.getData().getTotal()) : null);
                    return statusNumberHashMap;
                });
    }

    public Disposable getRiskManageList(Integer status, Integer statusStart, Integer statusEnd, String vin, String begin,
                                 String end, Long merchantId, Long marketId, int page, int pageSize,
                                 OnBaseResultWrapper<BaseList<RiskOrderEntity>> wrapper) {
        // The single status and the start/end range are passed separately, so a caller can filter
        // by one status or by a span. Results are sorted by create_time.
        return RxHttp.sendRequestWrapperResult(sServerImp.ficanceOrderList(status, statusStart, statusEnd, vin, merchantId, marketId, begin, end, "create_time", page, pageSize), wrapper);
    }

    public void patchRiskManageOrder(HashMap<String, Object> param, OnBaseResultWrapper<RiskOrderEntity> wrapper) {
        // On success, the list event gets the server's order with the sent fields merged in by
        // FormatUtils.updateRiskOrderProperties.
        RxHttp.sendRequestWrapperResult(sServerImp.patchFinaceOrder(getRequestBody(param))
                .doOnNext(responseBean -> {
                    if (responseBean.isSucess() && responseBean.getData() != null) {
                        EventBus.getDefault().post(new RiskManageListPresenter.DataChangeEvent(
                                EnumConstants.DataChangeType.UPDATE,
                                FormatUtils.updateRiskOrderProperties(param, responseBean.getData())));
                    }
                }), wrapper);
    }

    public void tidyRiskManageOrder(Long vehicleBaseInfoId, TransferInfoEntity infoEntity, HashMap<String, Object> param, List<RiskManageTidyImagesOption> images, OnBaseResultWrapper<RiskOrderEntity> wrapper) {
        // Images without a url are uploaded first; only then is the tidy request sent, subscribed
        // on the io scheduler.
        RxHttp.sendRequestWrapperResult(convertRiskManageOrderParams(param, images)
                .flatMap(p -> sServerImp.tidyFinaceOrder(getRequestBody(p)).subscribeOn(Schedulers.io()))
                .doOnNext(responseBean -> {
                    if (responseBean.isSucess() && responseBean.getData() != null) {
                        // The transfer info is added to param after the request was sent, so it
                        // reaches only the event's merged order and not the server.
                        param.put("vehicleTransferInfo", infoEntity);
                        EventBus.getDefault().post(new RiskManageListPresenter.DataChangeEvent(
                                EnumConstants.DataChangeType.UPDATE,
                                FormatUtils.updateRiskOrderProperties(param, responseBean.getData())));

                        //刷新库存车辆信息
                        RxHttp.sendRequestWrapperResult(sServerImp.getInventoryDetails(vehicleBaseInfoId), vehicleBean -> {
                            // This callback belongs to a separate vehicle reload fired outside the
                            // returned chain. It posts an inventory UPDATE, and its outcome is not
                            // joined into the tidy result.
                            if (vehicleBean != null) {
                                EventBus.getDefault().post(new InventoryListPresenter.DataChangeEvent(
                                        EnumConstants.DataChangeType.UPDATE,
                                        vehicleBean));
                            }
                        });
                    }
                }), wrapper);
    }

    private Flowable<HashMap<String, Object>> convertRiskManageOrderParams(HashMap<String, Object> param, List<RiskManageTidyImagesOption> images) {
        // Waits for the uploads, then rebuilds fileData.files from every option, one entry per
        // option key, in option order.
        return Flowable.zip(Flowable.just(param), getTidyImagesFlowable(images), (p, uploadImages) -> {
            // Reuses a fileData already in param or creates and stores a new one, so the files
            // list lands in the map either way.
            RiskOrderFileEntity fileData = (RiskOrderFileEntity) p.get("fileData");
            if (fileData == null) {
                fileData = new RiskOrderFileEntity();
                p.put("fileData", fileData);
            }
            // files is rebuilt from scratch, replacing any list fileData held before.
            List<RiskFilePicsEntity> files = new ArrayList<>();
            for (RiskManageTidyImagesOption uploadImage : uploadImages) {
                List<CameraImageBean> imageBeanList = uploadImage.getImages();
                if (CollUtil.isEmpty(imageBeanList)) {
                    // An option with no images still gets an entry with an empty url list.
                    files.add(new RiskFilePicsEntity(uploadImage.getKey(), new ArrayList<>()));
                    continue;
                }
                // Strips the text null from each url and drops urls that are empty afterwards. For
                // example, a url equal to "null" is dropped.
                List<String> urls = Stream.of(imageBeanList)
                        .filter(t -> StrUtil.isNotEmpty(t.getImageUrl()) && StrUtil.isNotEmpty(t.getImageUrl().replace("null", "")))
                        .map(t -> t.getImageUrl().replace("null", ""))
                        .collect(Collectors.toList());
                files.add(new RiskFilePicsEntity(uploadImage.getKey(), urls));
            }
            // Sets the list on the same fileData object that param references, so the returned map
            // carries it.
            fileData.setFiles(files);
            return p;
        });
    }

    private Flowable<List<RiskManageTidyImagesOption>> getTidyImagesFlowable(List<RiskManageTidyImagesOption> images) {
        // Collects, in option order, every image whose url is empty or holds only the text null,
        // meaning it has no uploaded url yet.
        List<CameraImageBean> uploadList = new ArrayList<>();
        for (RiskManageTidyImagesOption item : images) {
            List<CameraImageBean> uploadImages = item.getImages();
            if (CollUtil.isEmpty(uploadImages)) {
                continue;
            }
            // The test is the exact opposite of the url filter in convertRiskManageOrderParams, so
            // every image is either uploaded here or kept there.
            List<CameraImageBean> results = Stream.of(uploadImages).filter(t -> StrUtil.isEmpty(t.getImageUrl()) || StrUtil.isEmpty(t.getImageUrl().replace("null", ""))).collect(Collectors.toList());
            if (CollUtil.isNotEmpty(results)) {
                uploadList.addAll(results);
            }
        }
        // An upload is started only when at least one image is pending.
        if (CollUtil.isNotEmpty(uploadList)) {
            // Uploads the pending images from their local paths in one multi-file request.
            Flowable<List<String>> uploadListFlowable = MultiImageUploadRequest.newInstance().setFiles(Stream.of(uploadList).map(t -> new File(t.getImagePath())).collect(Collectors.toList())).get();
            return Flowable.zip(Flowable.just(images), Flowable.just(uploadList), uploadListFlowable, (newImages, oldImages, urls) -> {
                // Urls are assigned by position, so the upload must return one url per file in the
                // same order. The images are updated in place, which is why the unchanged images
                // list now carries the new urls.
                for (int index = 0; index < oldImages.size(); index++) {
                    oldImages.get(index).setImageUrl(urls.get(index));
                }
                return newImages;
            });
        } else {
            // Nothing is pending, so no upload is made and the images pass through as they are.
            return Flowable.just(images);
        }
    }

    public void createCarValuation(HashMap<String, Object> param, OnBaseResultWrapper<CarValuationEntity> wrapper) {
        RxHttp.sendRequestWrapperResult(sServerImp.createVehicleEstimate(getRequestBody(param))
                .map(carValuationEntityBaseHttpBean -> {
                    // A successful response without data or without a url becomes error 2001. A
                    // failed response passes through unchanged.
                    if (carValuationEntityBaseHttpBean.isSucess() && (ObjectUtils.isEmpty(carValuationEntityBaseHttpBean.getData()) || StrUtil.isEmpty(carValuationEntityBaseHttpBean.getData().getUrl()))) {
                        throw new RxHttp.ApiException("2001", "FAIL", "抱歉，无效估值记录~");
                    }
                    return carValuationEntityBaseHttpBean;
                }), wrapper);
    }

    public void requestCarValuationRecordList(String vin, OnBaseResultWrapper<CarValuationEntity> wrapper) {
        // Reads only the latest record for the vin: page 1, size 1.
        RxHttp.sendRequestWrapperResult(sServerImp.vehicleEstimateList(vin, 1, 1)
                .map(carValuationEntityBaseListHttpBean -> {
                    if (!carValuationEntityBaseListHttpBean.isSucess()) {
                        throw new RxHttp.ApiException(carValuationEntityBaseListHttpBean);
                    }
                    if

                    (ObjectUtils.isEmpty(carValuationEntityBaseListHttpBean.getData()) || CollUtil.isEmpty(carValuationEntityBaseListHttpBean.getData().getList())) {
                        // No record at all gives error 2001, so a success always carries an
                        // entity.
                        throw new RxHttp.ApiException("2001", "FAIL", "抱歉，暂无估值记录~");
                    }
                    // A record without a url is treated as invalid and also gives error 2001.
                    if (StrUtil.isEmpty(carValuationEntityBaseListHttpBean.getData().getList().get(0).getUrl())) {
                        throw new RxHttp.ApiException("2001", "FAIL", "抱歉，无效估值记录~");
                    }
                    // Returns that first record with the list response's status.
                    return convertBaseHttpBean(carValuationEntityBaseListHttpBean, carValuationEntityBaseListHttpBean.getData().getList().get(0));
                }), wrapper);
    }

    public void getRiskOrderDetail(Long id, OnBaseResultWrapper<RiskOrderEntity> wrapper) {
        RxHttp.sendRequestWrapperResult(sServerImp.ficanceOrderDetails(id),wrapper);
    }

    public void getPrimaryAuditInfo(Long merchantId, Long vehicelId, OnBaseResultWrapper<HashMap<String,Object>> wrapper) {
        // Loads the merchant through MarketService and the car base in one zip.
        RxHttp.sendRequestWrapperResult(
                Flowable.zip(MarketService.newInstance().getMarketServerImp().getMerchantById(merchantId),
                        sServerImp.getCarBase(vehicelId),(merchantBean,vehicleBean)->{
                    // If either lookup fails, the whole result fails with code 9001.
                    if (!merchantBean.isSucess() || !vehicleBean.isSucess()) {
                        throw new RxHttp.ApiException("9001","FAIL","查询初审必要信息失败！");
                    }
                    // The map keys are carBaseBean and merchantBean; callers read the values back
                    // by those names.
                    HashMap<String,Object> auditInfo=new HashMap<>();
                    auditInfo.put("carBaseBean",vehicleBean.getData());
                    auditInfo.put("merchantBean",merchantBean.getData());
                    return makeSuccessBaseHttpBean(auditInfo);
                })
        ,wrapper);
    }

    public void submitRiskAudit(String jsonStr, OnBaseResultWrapper<RiskOrderEntity> wrapper) {
        // Sends the caller's JSON text as it is, with the same content type that getRequestBody
        // uses.
        RequestBody body = RequestBody.create(MediaType.parse("application/x-www-form-urlencoded; charset=utf-8"), jsonStr);
        RxHttp.sendRequestWrapperResult(sServerImp.patchFinaceOrder(body)
                .doOnNext(responseBean -> {
                    if (responseBean.isSucess() && responseBean.getData() != null) {
                        // On success the same JSON is parsed into a RiskOrderEntity and merged
                        // into the server response for the event.
                        RiskOrderEntity update = JsonUtils.getInstance().getGson().fromJson(jsonStr, RiskOrderEntity.class);
                        EventBus.getDefault().post(new RiskManageListPresenter.DataChangeEvent(
                                EnumConstants.DataChangeType.UPDATE,
                                FormatUtils.updateRiskOrderProperties(update, responseBean.getData())));
                    }
                }), wrapper);
    }

    public void getVehicleTagList(String marketId, OnBaseResultClick<BaseList<VehicleTagEntity>> result) {
        // Reads up to 999 tags of type VEHICLE in one page.
        RxHttp.sendRequest(sServerImp.getVehicleTagList(1, 999, marketId, "VEHICLE"), result::success, result::fail);
    }

    /**
     * 查询保险报价单接口
     * @param params
     * @return
     */
    public Flowable<BaseHttpBean<BaseList<InsuranceQuoteEntity>>> insuranceQuoteQuery(HashMap<String, Object> params) {
        // Returns the Flowable so the caller chooses how to page and subscribe.
        return sServerImp.insuranceQuoteQuery(getRequestBody(params));
    }

    /**
     * 根据id获取保险报价单
     * @param id
     * @return
     */
    public Flowable<BaseHttpBean<InsuranceQuoteEntity>> getInsuranceQuoteById(int id) {
        return sServerImp.getInsuranceQuoteById(id);
    }

    /**
     * 保存保险图片信息
     * @param params
     */
    public void saveInsurancePicUrl(HashMap<String, Object> params, OnBaseResultClick<Object> result){
        RxHttp.sendRequest(sServerImp.saveInsurancePicUrl(getRequestBody(params)), result::success, result::fail);
    }

    /**
     * 获取C店桃园报告打印数据
     * @param modelId
     * @param vehicleId
     * @param result
     */
    public void getTaoYuanExgibitionData(long modelId, long vehicleId, OnBaseResultClick<TaoYuanExhibitionPrintingData> result) {
        RxHttp.sendRequest(sServerImp.getTaoYuanExgibitionData(modelId, vehicleId),
                result::success, result::fail);
    }

    /**
     * 外放审核分页查询
     * @param params
     * @return
     */
    public Flowable<BaseHttpBean<BaseList<ExitAuditBean>>> getOutsideAuditPage(HashMap<String, Object> params) {
        return sServerImp.getOutsideAuditPage(getRequestBody(params));
    }

    /**
     * 外放审核各状态数量
     * @param marketId
     * @param resultClick
     */
    public void getInventoryOutsideStatusNumber(String marketId, OnBaseResultClick<HashMap<String, Integer>> resultClick) {
        List<Flowable<HashMap<String, Integer>>>
                carNumberFlowableList = new ArrayList<>();

        // Counts status APPLY; the map key is the status string itself.
        Flowable<HashMap<String, Integer>> wareHouseListFlowable = getInventoryOutsideNumber(marketId,"APPLY");
        carNumberFlowableList.add(wareHouseListFlowable);

        // Counts with an empty status; the map key is the empty string.
        Flowable<HashMap<String, Integer>> saleListFlowable = getInventoryOutsideNumber(marketId,"");
        carNumberFlowableList.add(saleListFlowable);

        // Two single-entry maps are merged, with a prefetch buffer of 2 to match the two sources.
        Flowable<BaseHttpBean<HashMap<String, Integer>>> resultFlowable =
                Flowable.zipIterable(carNumberFlowableList,
                        objects -> {
                            HashMap<String, Integer> resultHashMap = new HashMap<>(objects.length);

                            for (Object object : objects) {
                                resultHashMap.putAll((HashMap<String, Integer>) object);
                            }
                            return makeSuccessBaseHttpBean(resultHashMap);
                        }, false, 2);

        RxHttp.sendRequest(resultFlowable, resultClick::success, resultClick::fail);
    }

    private Flowable<HashMap<String, Integer>> getInventoryOutsideNumber(String marketId, String status) {

        // marketId stays a String here and is sent in the body as given.
        HashMap<String,Object> resultMap = new HashMap<>();
        resultMap.put("marketId",marketId);
        resultMap.put("status",status);
        resultMap.put("page",1);
        resultMap.put("pageSize",1);

        return Flowable.zip(sServerImp.getOutsideAuditPage(getRequestBody(resultMap)),
                Flowable.just(status),
                (inventoryItemEntityHttpBean, key) -> {
                    HashMap<String, Integer> statusNumberHashMap = new HashMap<>(1);
                    // Unlike the Long counters, a failed request counts as 0 here.
                    statusNumberHashMap.put(key, inventoryItemEntityHttpBean.isSucess() ?
                            inventoryItemEntityHttpBean.getData().getTotal() : 0);
                    return statusNumberHashMap;
                });
    }

    /**
     * 外放审核
     * @param params
     * @param resultClick
     */
    public void outsideAudit(HashMap<String, Object> params, OnBaseResultClick<Object> resultClick) {
        RxHttp.sendRequest(sServerImp.outsideAudit(getRequestBody(params)), resultClick::success, resultClick::fail);
    }

    /**
     * 外放反馈分页查询接口
     * @param params
     * @return
     */
    public Flowable<BaseHttpBean<BaseList<ExitAuditBean>>> getOutsideTripPage(HashMap<String, Object> params) {
        return sServerImp.getOutsideTripPage(getRequestBody(params));
    }

    /**
     * 外放反馈各状态数量
     * @param marketId
     * @param resultClick
     */
    public void getOutsideTripStatusNumber(String marketId, OnBaseResultClick<HashMap<String, Integer>> resultClick) {
        List<Flowable<HashMap<String, Integer>>>
                carNumberFlowableList = new ArrayList<>();

        // 0 is passed as an Integer and "" as a String, and only the Integer 0 sets a tripStatus
        // filter, so the second count runs without one.
        Flowable<HashMap<String, Integer>> wareHouseListFlowable = getOutsideTripNumber(marketId,0);
        carNumberFlowableList.add(wareHouseListFlowable);

        Flowable<HashMap<String, Integer>> saleListFlowable = getOutsideTripNumber(marketId,"");
        carNumberFlowableList.add(saleListFlowable);

        Flowable<BaseHttpBean<HashMap<String, Integer>>> resultFlowable =
                Flowable.zipIterable(carNumberFlowableList,
                        objects -> {
                            HashMap<String, Integer> resultHashMap = new HashMap<>(objects.length);

                            for (Object object : objects) {
                                resultHashMap.putAll((HashMap<String, Integer>) object);
                            }
                            return makeSuccessBaseHttpBean(resultHashMap);
                        }, false, 2);

        RxHttp.sendRequest(resultFlowable, resultClick::success, resultClick::fail);
    }

    private Flowable<HashMap<String, Integer>> getOutsideTripNumber(String marketId,Object status) {
        HashMap<String,Object> resultMap = new HashMap<>();
        resultMap.put("marketId",marketId);
        // status must be non-null because equals is called on it; the autoboxed 0 matches only an
        // Integer 0.
        if(status.equals(0)){
            resultMap.put("tripStatus",status);
        }
        resultMap.put("page",1);
        resultMap.put("pageSize",1);

        return Flowable.zip(sServerImp.getOutsideTripPage(getRequestBody(resultMap)),
                Flowable.just(status),
                (inventoryItemEntityHttpBean, key) -> {
                    HashMap<String, Integer> statusNumberHashMap = new HashMap<>(1);
                    // The key is status.toString(), giving "0" and the empty string. A failed
                    // request counts as 0.
                    statusNumberHashMap.put(key.toString(), inventoryItemEntityHttpBean.isSucess() ?
                            inventoryItemEntityHttpBean.getData().getTotal() : 0);
                    return statusNumberHashMap;
                });
    }

    /**
     * 首页库存模块各状态数量
     * @param marketId
     * @param needCheck
     * @param resultClick
     */
    public void getHomeInventoryModelStatusNumber(Long marketId, boolean needCheck, OnBaseResultClick<HashMap<String, Long>> resultClick) {
        // With needCheck false, an empty map is returned without any request.
        if (!needCheck) {
            HashMap<String, Long> statusNumberHashMap = new HashMap<>();
            Flowable<BaseHttpBean<HashMap<String, Long>>> resultFlowable =
                    Flowable.just(makeSuccessBaseHttpBean(statusNumberHashMap));
            RxHttp.sendRequest(resultFlowable, resultClick::success, resultClick::fail);
            return;
        }

        List<Flowable<HashMap<String, Long>>>
                carNumberFlowableList = new ArrayList<>();

        //在库车辆
        Flowable<HashMap<String, Long>> wareHouseListFlowable = getInventoryStatusNumber2(
                EnumConstants.InventoryStatus.IN_STORAGE.getRegisterStatus(), EnumConstants.InventoryStatus.IN_STORAGE.getStatus(),
                marketId, "SALE", null , EnumConstants.InventoryStatus.IN_STORAGE.getStatus());
        // Keyed by the IN_STORAGE status value, and filtered by both its register status and its
        // status.
        carNumberFlowableList.add(wareHouseListFlowable);

        //城内车辆
        Flowable<HashMap<String, Long>> cityInWareHouseListFlowable = getInventoryStatusNumber2(null, null,
                marketId, "SALE",
                EnumConstants.InventoryWareHouseStatus.INSIDE.getStatus(),
                EnumConstants.InventoryWareHouseStatus.INSIDE.getStatus());
        // Filtered and keyed by the INSIDE warehouse status, with no inventory status filter.
        carNumberFlowableList.add(cityInWareHouseListFlowable);

        //车辆外放
        Flowable<HashMap<String, Long>> outsideTripFlowable = getOutsideTripStatusNumber(marketId,0);
        // The trip count is keyed "0" because the int 0 becomes its text.
        carNumberFlowableList.add(outsideTripFlowable);

        //质检在途
        Flowable<HashMap<String, Long>> checkListFlowable = getInventoryStatusNumber2(
                EnumConstants.InventoryStatus.WAIT_CHECK.getRegisterStatus(), EnumConstants.InventoryStatus.WAIT_CHECK.getStatus(),
                marketId, "SALE", null , EnumConstants.InventoryStatus.WAIT_CHECK.getStatus());
        // Keyed by the WAIT_CHECK status value.
        carNumberFlowableList.add(checkListFlowable);

        //外放审核
        Flowable<HashMap<String, Long>> outsideAuditFlowable = getOutsideAuditStatusNumber(marketId, "APPLY");
        // The outside-audit count is keyed APPLY.
        carNumberFlowableList.add(outsideAuditFlowable);

        //车辆询价
        Flowable<HashMap<String, Long>> priceQueryFlowable = queryVehicleRate(marketId);
        // Adds whatever keys the server's rate map holds, or none when the request fails.
        carNumberFlowableList.add(priceQueryFlowable);

        // Merged in list order, so a key from queryVehicleRate equal to an earlier key would
        // replace it.
        Flowable<BaseHttpBean<HashMap<String, Long>>> resultFlowable =
                Flowable.zipIterable(carNumberFlowableList,
                        objects -> {
                            HashMap<String, Long> resultHashMap = new HashMap<>(objects.length);

                            for (Object object : objects) {
                                resultHashMap.putAll((HashMap<String, Long>) object);
                            }
                            return makeSuccessBaseHttpBean(resultHashMap);
                        }, false, 4);

        RxHttp.sendRequest(resultFlowable, resultClick::success, resultClick::fail);
    }

    private Flowable<HashMap<String, Long>> getInventoryStatusNumber2(String registerStatus, String status,
                                                                     Long marketId, String carType,
                                                                     String wareHouseStatus, String key) {
        // Like getInventoryStatusNumber, but the caller picks the map key and may filter by
        // warehouse status.
        return Flowable.zip(sServerImp.getInventoryPageList(null, registerStatus, status, null, null,
                        null, null, null,
                        null, marketId, carType,
                        1, 1, null, null, null, null,
                        null, null, null, wareHouseStatus, null,
                        null, null),
                Flowable.just(key),
                (inventoryItemEntityHttpBean, str) -> {
                    HashMap<String, Long> statusNumberHashMap = new HashMap<>(1);
                    // A failed request stores null under the caller's key.
                    statusNumberHashMap.put(str, inventoryItemEntityHttpBean.isSucess() ?
                            Long.valueOf(inventoryItemEntityHttpBean.getData().getTotal()) : null);
                    return statusNumberHashMap;
                });
    }

    /**
     * 查询外放审核模块状态数量
     * @param marketId
     * @param status
     * @return
     */
    private Flowable<HashMap<String, Long>> getOutsideAuditStatusNumber(Long marketId, String status) {
        // Same request as getInventoryOutsideNumber, but the count is a Long and is null on
        // failure rather than 0.
        HashMap<String,Object> resultMap = new HashMap<>();
        resultMap.put("marketId",marketId);
        resultMap.put("page",1);
        resultMap.put("pageSize",1);
        resultMap.put("status",status);

        return Flowable.zip(sServerImp.getOutsideAuditPage(getRequestBody(resultMap)),
                Flowable.just(status),
                (inventoryItemEntityHttpBean, key) -> {
                    HashMap<String, Long> statusNumberHashMap = new HashMap<>(1);
                    // key is already a String, so toString returns it unchanged.
                    statusNumberHashMap.put(key.toString(), inventoryItemEntityHttpBean.isSucess() ?
                            Long.valueOf(inventoryItemEntityHttpBean.getData().getTotal()) : null);
                    return statusNumberHashMap;
                });
    }

    /**
     * 查询外放反馈页面状态数量
     * @param marketId
     * @param status
     * @return
     */
    private Flowable<HashMap<String, Long>> getOutsideTripStatusNumber(Long marketId, int status) {
        HashMap<String,Object> resultMap = new HashMap<>();
        resultMap.put("marketId",marketId);
        resultMap.put("page",1);
        resultMap.put("pageSize",1);
        // tripStatus is always sent here, unlike getOutsideTripNumber; the key is the int's text.
        resultMap.put("tripStatus",status);

        return Flowable.zip(sServerImp.getOutsideTripPage(getRequestBody(resultMap)),
                Flowable.just(status),
                (inventoryItemEntityHttpBean, key) -> {
                    HashMap<String, Long> statusNumberHashMap = new HashMap<>(1);
                    statusNumberHashMap.put(key.toString(), inventoryItemEntityHttpBean.isSucess() ?
                            Long.valueOf(inventoryItemEntityHttpBean.getData().getTotal()) : null);
                    return statusNumberHashMap;
                });
    }

    /**
     * 车辆询价状态数量
     * @param marketId
     * @return
     */
    private Flowable<HashMap<String, Long>> queryVehicleRate(Long marketId) {
        // The server already returns a map of keys to counts, and zipping with a dummy just(1)
        // only adapts the type. A failure or null data gives an empty map.
        return Flowable.zip(
                sServerImp.queryVehicleRate(marketId),
                Flowable.just(1),
                (integerBaseHttpBean, obj) -> integerBaseHttpBean.isSucess() && integerBaseHttpBean.getData() != null ?
                        integerBaseHttpBean.getData(): new HashMap<String, Long>());
    }
    /**
     * 获取盘库列表和数量
     * @param marketId
     * @param result
     */
    public void queryQueryGaragePlanApp(long marketId, OnBaseResultClick<List<StockTaking>> result) {
        // The plans come back as a plain list with no paging.
        RxHttp.sendRequest(sServerImp.queryQueryGaragePlanApp(marketId), result::success, result::fail);
    }

    /**
     * 获取盘库列表和数量
     * @param renewalId
     * @param pageNo
     * @param queryStr
     * @param result
     */
    public void queryQueryGarageShopListById(String renewalId, int pageNo, String queryStr, OnBaseResultClick<StockDetails> result) {
        // The page size is fixed at 10, and queryStr is passed as the search text.
        RxHttp.sendRequest(sServerImp.queryQueryGarageShopListById(pageNo, 10, renewalId, queryStr), result::success, result::fail);
    }

    /**
     * 查看车辆
     * @param renewalId
     * @param pageNo
     * @param shopId
     * @param result
     */
    public void queryQueryGarageShopCarList(String renewalId, int pageNo, String shopId, OnBaseResultClick<StockCar> result) {
        // Lists one shop's cars in the plan, 10 per page.
        RxHttp.sendRequest(sServerImp.queryQueryGarageShopCarList(pageNo, 10, renewalId, shopId), result::success, result::fail);
    }

    /**
     *
     * @param renewalId
     * @param remark
     * @param shopId
     * @param result
     */
    public void updateQueryGarageMark(String renewalId, String remark, String shopId, OnBaseResultClick<Object> result) {
        // The service takes remark, renewalId and shopId in a different order from this method's
        // parameters.
        RxHttp.sendRequest(sServerImp.updateQueryGarageMark(remark, renewalId, shopId), result::success, result::fail);
    }

    public void updateQueryGarageCarStatusById(String renewalId, String id, String shopId, long garageId, String garageName, OnBaseResultClick<Object> result) {
        // The body carries renewalId, id, shopId, garageId and garageName by name.
        HashMap<String, Object> params = new HashMap<>();
        params.put("renewalId", renewalId);
        params.put("id", id);
        params.put("shopId", shopId);
        params.put("garageId", garageId);
        params.put("garageName", garageName);
        RxHttp.sendRequest(sServerImp.updateQueryGarageCarStatusById(getRequestBody(params)), result::success, result::fail);
    }

    /**
     *
     * @param renewalId
     * @param shopId
     * @param fragileLabelList
     * @param garageId
     * @param garageName
     * @param result
     */
    public void updateQueryGarageCarStatus(String renewalId, String shopId, List<String> fragileLabelList, long garageId, String garageName, OnBaseResultClick<Object> result) {
        // Same as the single-car update but by shop, with the fragile label list in place of one
        // id.
        HashMap<String, Object> params = new HashMap<>();
        params.put("renewalId", renewalId);
        params.put("shopId", shopId);
        params.put("fragileLabelList", fragileLabelList);
        params.put("garageId", garageId);
        params.put("garageName", garageName);
        RxHttp.sendRequest(sServerImp.updateQueryGarageCarStatus(getRequestBody(params)), result::success, result::fail);
    }

    /**
     *
     * @param id
     * @param handlerId
     * @param code
     * @param result
     */
    public void bindEpc(long id, long handlerId, String code, OnBaseResultClick<Object> result) {
        // id, handlerId and code are passed straight to the service; no body is built.
        RxHttp.sendRequest(sServerImp.bindEpc(id, handlerId, code), result::success, result::fail);
    }
}
