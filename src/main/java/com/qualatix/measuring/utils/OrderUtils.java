/*
 * Routes a tap on a vehicle inspection order to the matching screen after checking the account's
 * permissions, which are read as one string from shared preferences. onOrderOperateClick,
 * checkGotoInspectionRecordActivity and checkGotoInspectionActivity each first require the
 * order-view code and then, for a recognised inspection type, that type's edit code; on failure
 * they show a toast and return false. onOrderOperateClick then branches on order status: orders
 * waiting to be received go back to the caller's listener, orders waiting for inspection open
 * NewInspectionActivity, and orders awaiting re-check or done open a report URL from CarService in
 * NewWebViewActivity. checkGotoInspectionActivity first fetches inspection info from the server
 * and opens the inspection screen from its callback.
 */
package com.qualatix.measuring.utils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import cn.hutool.core.util.StrUtil;

import com.base.library.utils.app.Sharedpreferences_Utils;
import com.base.library.utils.app.ToastUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.http.library.utils.BaseHttpBean;
import com.http.library.utils.resultinterface.OnBaseResultClick;
import com.kongzue.dialog.util.DialogSettings;
import com.qualatix.measuring.R;
import com.qualatix.measuring.base.MyBaseActivity;
import com.qualatix.measuring.domain.beans.carresultbean.CarInspectionListBean;
import com.qualatix.measuring.domain.beans.constant.EnumConstants;
import com.qualatix.measuring.domain.beans.inspection.InspectionBean;
import com.qualatix.measuring.domain.beans.inspection.InspectiontConfigValue;
import com.qualatix.measuring.domain.beans.orderbean.AddOrderBean;
import com.qualatix.measuring.domain.entity.CarBaseDbEntity;
import com.qualatix.measuring.domain.greendao.CarBaseDbEntityDao;
import com.qualatix.measuring.serviers.CarService;
import com.qualatix.measuring.ui.activitys.inspection.NewInspectionActivity;
import com.qualatix.measuring.ui.activitys.tools.NewWebViewActivity;
import com.qualatix.measuring.ui.dialogs.BottomMenuFactory;
import com.qualatix.measuring.utils.db.DbUtils;

import java.util.List;

public class OrderUtils {

    /**
     * True only for WAIT_CHECK; a null status compares unequal and gives false.
     */
    public static boolean allowOrderInspectionOnCheck(EnumConstants.OrderStatus orderStatus) {
        boolean res = false;
        if (EnumConstants.OrderStatus.WAIT_CHECK.equals(orderStatus)) {
            res = true;
        }
        return res;
    }

    /**
     * Returns true only when a screen was opened here. WAIT_RECEIVE hands the order to the
     * listener but still returns false, and a status code that getEnumByCode cannot map returns
     * false with no toast. bean must be non-null.
     */
    public static boolean onOrderOperateClick(AppCompatActivity activity,
                                              AddOrderBean bean,
                                              Long recordId,
                                              Long reportId,
                                              List<InspectiontConfigValue> mInspectiontConfigValueList,
                                              OnReceiveOrderListener listener){
        EnumConstants.OrderStatus orderStatus = EnumConstants.OrderStatus.getEnumByCode(bean.getStatus());
        boolean confirm = false;
        if (orderStatus == null) {
            return false;
        }
        // Every permission test below is a plain substring test on this string.
        String permissionString = getPermissionString(activity);
        //没有订单查看权限
        if (!permissionString.contains("vehicle:vehicle_inspection_order:view")) {
            ToastUtils.showShort("当前账号没有权限");
            return false;
        }
        EnumConstants.InspectionType inspectionType = EnumConstants.InspectionType.getEnumByType(bean.getType());
        // A type that getEnumByType cannot map skips this block, so only the order-view code is
        // then required.
        if (inspectionType != null) {
            //上架检测发布有编辑权限 | 快速检测发布有编辑权限 | 金融审查发布有编辑权限
            String inspectionTypePermission = getInspectionTypePermission(inspectionType);
            // Guards against the null that getInspectionTypePermission returns for types it has no
            // case for.
            if (ObjectUtils.isNotEmpty(inspectionTypePermission )) {
                if (!permissionString.contains(inspectionTypePermission)) {
                    // AUCTION orders get their own message; every other type shares the general
                    // one.
                    ToastUtils.showShort(EnumConstants.InspectionType.AUCTION.equals(inspectionType) ? "当前账号没有录入拍卖车辆信息权限" : "当前账号没有检测车辆权限");
                    return false;
                }
            }
        }

        switch (orderStatus) {
            case WAIT_RECEIVE:
                // listener must be non-null for this status; confirm stays false because this
                // method opens nothing itself.
                listener.onReceiveOrder(bean);
                break;
            case WAIT_INSPECTION:
                //检测
                confirm = gotoInspectionActivity(activity,bean,mInspectiontConfigValueList,null);
                break;
            case WAIT_CHECK:
                //复检
                gotoInspectionRecordActivity(activity, bean, recordId, reportId);
                confirm = true;
                break;
            case DONE:
                gotoInspectionRecordActivity(activity,bean,recordId,reportId);
                confirm = true;
                break;
            default:
                return false;
        }
        return  confirm;
    }

    /**
     * VEHICLE_CONDITION, PUT_IN_STORAGE and FINANCIAL all map to the same edit code; any other
     * constant leaves code null, which callers treat as no extra requirement.
     */
    private static String getInspectionTypePermission(EnumConstants.InspectionType inspectionType) {
        String code = null;
        switch (inspectionType) {
            case VEHICLE_CONDITION:
                code = "vehicle:inspection:edit";
                break;
            case AUCTION:
                code = "market:auction_vehicle:edit";
                break;
            case PUT_IN_STORAGE:
                code = "vehicle:inspection:edit";
                break;
            case FINANCIAL:
                code = "vehicle:inspection:edit";
                break;
        }
        return code;
    }

    public static String getPermissionString(Context context) {
        String permissionString;
        permissionString = Sharedpreferences_Utils.getInstance(context).getString("permissionString");
        // A null stored value becomes an empty string, so every later contains test fails and the
        // caller reports no permission instead of throwing.
        if (permissionString == null) {
            permissionString = "";
        }
        return permissionString;
    }

    /**
     * Runs the same permission checks as onOrderOperateClick but opens the report for any
     * recognised status and returns true whenever the checks pass.
     */
    public static boolean checkGotoInspectionRecordActivity(Context context, AddOrderBean bean, Long recordId, Long reportId) {
        EnumConstants.OrderStatus orderStatus = EnumConstants.OrderStatus.getEnumByCode(bean.getStatus());
        if (orderStatus == null) {
            return false;
        }
        String permissionString = getPermissionString(context);
        //没有订单查看权限
        if (!permissionString.contains("vehicle:vehicle_inspection_order:view")) {
            ToastUtils.showShort("当前账号没有权限");
            return false;
        }
        EnumConstants.InspectionType inspectionType = EnumConstants.InspectionType.getEnumByType(bean.getType());
        if (inspectionType != null) {
            //上架检测发布有编辑权限 | 快速检测发布有编辑权限 | 金融审查发布有编辑权限
            String inspectionTypePermission = getInspectionTypePermission(inspectionType);
            if (ObjectUtils.isNotEmpty(inspectionTypePermission )) {
                if (!permissionString.contains(inspectionTypePermission)) {
                    ToastUtils.showShort(EnumConstants.InspectionType.AUCTION.equals(inspectionType) ? "当前账号没有录入拍卖车辆信息权限" : "当前账号没有检测车辆权限");
                    return false;
                }
            }
        }
        gotoInspectionRecordActivity(context,bean,recordId,reportId);
        return true;
    }

    public static void gotoInspectionRecordActivity(Context context, AddOrderBean bean, Long recordId, Long reportId) {
        CarService carService = CarService.newInstance();
        // Null parts become empty, so brand "Alpha" with no series gives "Alpha " and two nulls
        // give a single space.
        String  name = StrUtil.emptyIfNull(bean.getVehicleBrandName()) +" " + StrUtil.emptyIfNull(bean.getVehicleSeriesName());
        // The fourth argument passes the type unchanged; the fifth falls back to
        // "WarehousingInspection" when the type is null or empty.
        String baseUrl =  carService.getReportUrl(reportId,bean.getTargetBusinessId(),recordId,bean.getType(),ObjectUtils.isNotEmpty(bean.getType()) ? bean.getType() : "WarehousingInspection");
        NewWebViewActivity.start(context,
                bean.getVehicleBaseInfoId(),
                bean.getId(),
                baseUrl,
                "检测详情",
                name,
                bean.getStatus(),false
        );
    }
    /**
     * Overload for list rows: vehicle id, order id and status are passed as null, and
     * getVehicleInspectionInfo must be non-null because its id becomes the target business id.
     */
    public static void gotoInspectionRecordActivity(Context context, CarInspectionListBean bean, Long recordId, Long reportId) {
        CarService carService = CarService.newInstance();
        String  name = StrUtil.emptyIfNull(bean.getShowName());
        // Same fallback as the AddOrderBean overload, applied to the row's business type.
        String baseUrl = carService.getReportUrl(reportId,bean.getVehicleInspectionInfo().getId(),recordId,bean.getBusinessType(),ObjectUtils.isNotEmpty(bean.getBusinessType()) ? bean.getBusinessType() : "WarehousingInspection");

        NewWebViewActivity.start(context,
                null,
                null,
                baseUrl,
                "检测详情",
                name,
                null,false);
    }

    /**
     * 打开复检报告页面
     * @return 是否允许操作
     * */
    public static boolean gotoCheckActivity(Context context, AddOrderBean bean, Long recordId, Long reportId) {
        // ObjectUtils treats a null Long as empty, so a missing recordId stops here with a toast.
        if (ObjectUtils.isEmpty(recordId)) {
            ToastUtils.showShort(context.getString(R.string.no_use));
            return false;
        }
        // Unlike the other entry points, this reads the preference directly and requires only the
        // "vehicle_auction_recheck" substring, not the order-view code.
        String permissionString = Sharedpreferences_Utils.getInstance(context).getString("permissionString");
        if (!ObjectUtils.isEmpty(permissionString) && permissionString.contains("vehicle_auction_recheck")) {
            String  name="";
            // Name priority: extraData's showName first, then vehicleBaseInfo's showName,
            // otherwise an empty string.
            if (ObjectUtils.isNotEmpty(bean.getExtraData()) && ObjectUtils.isNotEmpty(bean.getExtraData().getShowName())) {
                name = bean.getExtraData().getShowName();
            }
            if (ObjectUtils.isEmpty(name)) {
                if (ObjectUtils.isNotEmpty(bean.getVehicleBaseInfo())){
                    name = bean.getVehicleBaseInfo().getShowName();
                }
            }
            name = StrUtil.emptyIfNull(name);
            String baseUrl = CarService.newInstance().getReportUrl(reportId,bean.getTargetBusinessId(),recordId,bean.getType(),ObjectUtils.isNotEmpty(bean.getType()) ? bean.getType() : "WarehousingInspection");
            // The final argument is true here, where both gotoInspectionRecordActivity overloads
            // pass false.
            NewWebViewActivity.start(context,
                    bean.getVehicleBaseInfoId(),
                    bean.getId(),
                    baseUrl,
                    "检测详情",
                    name,
                    bean.getStatus(),true
            );
            return true;
        } else {
            ToastUtils.showShort("暂无权限");
            return false;
        }
    }

    /**
     * Returns false on every path. Only WAIT_CHECK orders continue, starting an asynchronous fetch
     * whose callback opens the inspection screen; other statuses do nothing once the checks pass.
     */
    public static boolean checkGotoInspectionActivity(AppCompatActivity activity, AddOrderBean bean, List<InspectiontConfigValue> mInspectiontConfigValueList){
        EnumConstants.OrderStatus orderStatus = EnumConstants.OrderStatus.getEnumByCode(bean.getStatus());
        if (orderStatus == null) {
            return false;
        }
        String permissionString = getPermissionString(activity);
        //没有订单查看权限
        if (!permissionString.contains("vehicle:vehicle_inspection_order:view")) {
            ToastUtils.showShort("当前账号没有权限");
            return false;
        }
        EnumConstants.InspectionType inspectionType = EnumConstants.InspectionType.getEnumByType(bean.getType());
        if (inspectionType != null) {
            //上架检测发布有编辑权限 | 快速检测发布有编辑权限 | 金融审查发布有编辑权限
            String inspectionTypePermission = getInspectionTypePermission(inspectionType);
            if (ObjectUtils.isNotEmpty(inspectionTypePermission )) {
                if (!permissionString.contains(inspectionTypePermission)) {
                    ToastUtils.showShort(EnumConstants.InspectionType.AUCTION.equals(inspectionType) ? "当前账号没有录入拍卖车辆信息权限" : "当前账号没有检测车辆权限");
                    return false;
                }
            }
        }
        if (EnumConstants.OrderStatus.WAIT_CHECK.equals(orderStatus)) {
           getInspectionInfo(activity,bean.getTargetBusinessId(),bean,mInspectiontConfigValueList);
        }
        return false;
    }

    private static  void getInspectionInfo(AppCompatActivity activity,Long targetBusinessId,AddOrderBean addOrderBean,List<InspectiontConfigValue> mInspectiontConfigValueList) {
        // The loading dialog and error dialogs exist only on MyBaseActivity; for any other
        // activity a failed request passes without any message.
        if(activity instanceof MyBaseActivity) {
            ((MyBaseActivity)activity).showDialog();
        }
        CarService.newInstance().getInspectionInfo(targetBusinessId, new OnBaseResultClick<InspectionBean>() {
            @Override
            public void success(BaseHttpBean<InspectionBean> bean) {
                if(bean.isSucess()) {
                    // On success, the fetched InspectionBean travels in the bundle, and the
                    // inspection screen is started before the loading dialog is dismissed.
                    gotoInspectionActivity(activity, addOrderBean, mInspectiontConfigValueList, bean.getData());
                    if (activity instanceof MyBaseActivity) {
                        ((MyBaseActivity)activity).dismissDialogs();
                    }
                } else {
                    if (activity instanceof MyBaseActivity) {
                        ((MyBaseActivity)activity).dismissDialogs();
                        ((MyBaseActivity)activity).showHintErrorDialog(bean.getMessage());
                    }
                }
            }
            @Override
            public void fail(Throwable error) {
                if (activity instanceof MyBaseActivity) {
                    ((MyBaseActivity)activity).dismissDialogs();
                    ((MyBaseActivity)activity).showHintErrorDialog(error.toString());
                }
            }
        });
    }
    /**
     * 去检测页面, 按订单检测类型
     */
    private static boolean gotoInspectionActivity(AppCompatActivity activity, AddOrderBean bean, List<InspectiontConfigValue> mInspectiontConfigValueList, InspectionBean inspectionBean) {
        // A null config list shows a toast and returns false without building anything.
        if(mInspectiontConfigValueList != null) {
            Bundle bundle = new Bundle();
            if (bean.getVehicleBaseInfoId() != null) {
                bundle.putLong("carBaseInfoId", bean.getVehicleBaseInfoId());
            }
            bundle.putParcelable("order", bean);
            bundle.putParcelable("InspectionBean", inspectionBean);
            // getCarTypeByOrderType ignores its argument, so carType is always "PRE_INSPECTION";
            // it is also used as the key of the local draft query below.
            String carType = getCarTypeByOrderType(bean.getType());
            bundle.putString("carType", carType);
            bundle.putParcelable("order", bean);
            EnumConstants.OrderStatus enumByCode = EnumConstants.OrderStatus.getEnumByCode(bean.getStatus());
            // Only WAIT_INSPECTION orders attach a local record: the query matches order id,
            // IsUseData false and the car type, and whatever DbUtils returns is put under
            // "carItemList".
            if (EnumConstants.OrderStatus.WAIT_INSPECTION == (enumByCode)  ) {
                CarBaseDbEntity dbData = DbUtils.getDbData(CarBaseDbEntity.class,
                        CarBaseDbEntityDao.Properties.OrderId.eq(bean.getId()),
                        CarBaseDbEntityDao.Properties.IsUseData.eq(false),
                        CarBaseDbEntityDao.Properties.CarType.eq(carType));
                bundle.putParcelable("carItemList",dbData);
            }
            String type = bean.getType();
            // A typed order opens the screen with the first config whose key equals the type and
            // returns true; when none matches, the loop ends and the method returns false with no
            // message.
            if (ObjectUtils.isNotEmpty(type)) {
                for (int j = 0; j < mInspectiontConfigValueList.size(); j++) {
                    if (mInspectiontConfigValueList.get(j).getKey().equals(type)) {
                        bundle.putParcelable("InspectiontConfigValue", mInspectiontConfigValueList.get(j));
                        Intent intent = new Intent(activity, NewInspectionActivity.class);
                        intent.putExtras(bundle);
                        activity.startActivity(intent);
                        return true;
                    }
                }
            } else {

                // An untyped order lets the user pick a config by name. The menu index maps
                // straight back into the list, and the lambda writes into the same bundle later,
                // so the method has already returned false by then.
                String[] strArray = new String[mInspectiontConfigValueList.size()];
                for (int j = 0; j < mInspectiontConfigValueList.size(); j++) {
                    strArray[j] = mInspectiontConfigValueList.get(j).getName();
                }
                BottomMenuFactory.buildBlackTextMenu(activity)
                        .setStyle(DialogSettings.STYLE.STYLE_IOS)
                        .setMenuTextList(strArray)
                        .setOnMenuItemClickListener((dialog, index) -> {
                            bundle.putParcelable("InspectiontConfigValue", mInspectiontConfigValueList.get(index));
                            Intent intent = new Intent(activity, NewInspectionActivity.class);
                            intent.putExtras(bundle);
                            activity.startActivity(intent);
                        }).show();
            }
        } else {
            ToastUtils.showShort(activity.getString(R.string.no_inspection_config));
        }
        return false;
    }

    /**
     * Returns the constant whatever order type is passed.
     */
    private static String getCarTypeByOrderType(String type) {
        return "PRE_INSPECTION";
    }

    /**
     * Called for WAIT_RECEIVE orders so the caller decides how to receive them.
     */
    public interface OnReceiveOrderListener {
        void onReceiveOrder(AddOrderBean bean);
    }
}
