/*
 * Renders one inspection order row for each CarInspectionListBean, with every field read from its
 * VehicleBusinessOrder. The constructor stores the market id and loads local data from the
 * database once through initLocalConfig. convert uses an empty order when none is attached, so the
 * getters it calls run on an object even when the bean has no order. The status text, its color
 * and the operate button label all come from the order's status code.
 */
package com.qualatix.measuring.ui.activitys.inspection;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qualatix.measuring.R;
import com.qualatix.measuring.base.MyBaseViewHolder;
import com.qualatix.measuring.domain.beans.carresultbean.CarInspectionListBean;
import com.qualatix.measuring.domain.beans.carresultbean.VehicleBusinessOrder;
import com.qualatix.measuring.domain.beans.constant.EnumConstants;
import com.qualatix.measuring.domain.beans.inspection.InspectiontConfigValue;
import com.qualatix.measuring.domain.entity.DictionaryEntity;
import com.qualatix.measuring.domain.entity.InspectionConfigEntity;
import com.qualatix.measuring.domain.greendao.InspectionConfigEntityDao;
import com.qualatix.measuring.utils.FormatUtils;
import com.qualatix.measuring.utils.TypeChangeUtils;
import com.qualatix.measuring.utils.db.DbUtils;

import java.util.List;

/**
 * 检测订单
 */
public class InspectionOrderAuditListAdapter extends BaseQuickAdapter<CarInspectionListBean, MyBaseViewHolder> {

    /**
     * First row of the local DictionaryEntity table, or null when that table is empty.
     */
    private DictionaryEntity mDictionaryEntity;
    /**
     * Config values stored for the market id, set only when a non-empty list is found.
     */
    private List<InspectiontConfigValue> mInspectiontConfigValueList;
    /**
     * Market id used as the database filter in initLocalConfig.
     */
    private Long mMarkId;

    public InspectionOrderAuditListAdapter(List<CarInspectionListBean> itemList, Long markId){
        super(R.layout.activity_new_auction_review_item, itemList);
        mMarkId = markId;
        // Runs during construction, after mMarkId is set, because the config query filters on it.
        initLocalConfig();
    }

    @Override
    protected void convert(MyBaseViewHolder helper, CarInspectionListBean item) {
        VehicleBusinessOrder vehicleBusinessOrder = null;
        if(item.getVehicleBusinessOrder() != null) {
            vehicleBusinessOrder = item.getVehicleBusinessOrder();
        }else {
            // A blank order lets the rest of convert call getters without null checks, and fields
            // left unset are then passed as null.
            vehicleBusinessOrder = new VehicleBusinessOrder();
        }

        String showName = ObjectUtils.isNotEmpty(vehicleBusinessOrder.getVehicleSeriesName()) ?  vehicleBusinessOrder.getVehicleSeriesName() : null;
        String inspectionType = ObjectUtils.isNotEmpty(vehicleBusinessOrder.getType()) ?  helper.getNewDictionaryEntity(vehicleBusinessOrder.getType(),"zg_business_order","type") : null;

        // getEnumByCode can return null for an unknown code, and both the status name and the
        // button label handle that case.
        EnumConstants.OrderStatus orderStatus = EnumConstants.OrderStatus.getEnumByCode(vehicleBusinessOrder.getStatus());
        String orderStatusName  = orderStatus != null ?  orderStatus.getAlias() : "";
        // Only WAIT_CHECK orders get the "审核" label, and every other status, including an unknown
        // one, gets "检测报告".
        String text = EnumConstants.OrderStatus.WAIT_CHECK.equals(orderStatus) ? "审核" : "检测报告";
        int color = FormatUtils.getOrderStatusColor(vehicleBusinessOrder.getStatus());

        // Each optional field yields null instead of a composed string when it is empty, so a row
        // never shows a label prefix with an empty value.
        helper.setTextOrNullGone(R.id.tv_order_code, ObjectUtils.isNotEmpty(vehicleBusinessOrder.getSerial()) ?  mContext.getString(R.string.order_code)+ vehicleBusinessOrder.getSerial() :  null )
           .setTextOrNullGone(com.xcxcar.pdi.R.id.tv_vin,  vehicleBusinessOrder.getVin())
           .setTextOrNullGone(R.id.tv_showname,  showName)
           .setTextOrNullGone(R.id.tv_license,   vehicleBusinessOrder.getVehicleLicense())
           .setTextOrNullGone(R.id.tv_payableFee,  ObjectUtils.isNotEmpty(vehicleBusinessOrder.getPayableFee()) ? "应收￥" + TypeChangeUtils.stringChangeFloat(""+vehicleBusinessOrder.getPayableFee(),"100", 2) + "元" :  null )
           .setTextOrNullGone(R.id.tv_actualFee,  ObjectUtils.isNotEmpty(vehicleBusinessOrder.getActualFee()) ? "实收￥" + TypeChangeUtils.stringChangeFloat(""+vehicleBusinessOrder.getActualFee(),"100",2)  + "元" :  null )
           .setTextOrNullGone(R.id.tv_order_operate,text)
           .setText(R.id.tv_inspection_type,inspectionType)
           .setText(R.id.tv_order_status,orderStatusName)
           .setTextColor(R.id.tv_order_status,color)
           .addOnClickListener(R.id.tv_order_operate)
           .addOnClickListener(R.id.ll_car_detail)
        ;
    }

    /**
     * 初始化本地配置
     */
    private void initLocalConfig(){
        // The dictionary row is read only while the field is still unset.
        if(this.mDictionaryEntity == null){
            List<DictionaryEntity> dictionaryEntities= DbUtils.getDbList(DictionaryEntity.class);
            if(dictionaryEntities != null && dictionaryEntities.size() > 0){
                this.mDictionaryEntity = dictionaryEntities.get(0);
            }
        }
        InspectionConfigEntity inspectionConfigEntity  = DbUtils.getDbData(InspectionConfigEntity.class, InspectionConfigEntityDao.Properties.MarketId.eq(this.mMarkId));
        // The config list changes only when a row exists for this market and its data is
        // non-empty, so otherwise the field keeps its earlier value.
        if(ObjectUtils.isNotEmpty(inspectionConfigEntity) && ObjectUtils.isNotEmpty(inspectionConfigEntity.getData())){
            this.mInspectiontConfigValueList = inspectionConfigEntity.getData();
        }
    }
}
