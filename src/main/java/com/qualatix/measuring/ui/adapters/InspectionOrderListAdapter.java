/*
 * Binds each order to a list card: serial, VIN, series name, licence, payable and actual fees,
 * type, status and operator text, a combined status line and the pay button label. The series name
 * comes from the order's extra data and falls back to the vehicle series name. Type is looked up
 * in the dictionary under zg_business_order / type. Status text, colour and operator text come
 * from the status code. The tail of the status line is chosen by precedence: a refund record
 * first, otherwise a settlement record, otherwise a payment record. The dictionary and this
 * market's inspection config are loaded from the local database once, at construction.
 */
package com.qualatix.measuring.ui.adapters;

import android.annotation.SuppressLint;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qualatix.measuring.R;
import com.qualatix.measuring.base.MyBaseViewHolder;
import com.qualatix.measuring.domain.beans.constant.EnumConstants;
import com.qualatix.measuring.domain.beans.inspection.InspectiontConfigValue;
import com.qualatix.measuring.domain.beans.orderbean.AddOrderBean;
import com.qualatix.measuring.domain.entity.DictionaryEntity;
import com.qualatix.measuring.domain.entity.InspectionConfigEntity;
import com.qualatix.measuring.domain.greendao.InspectionConfigEntityDao;
import com.qualatix.measuring.utils.FormatUtils;
import com.qualatix.measuring.utils.OrderUtils;
import com.qualatix.measuring.utils.TypeChangeUtils;
import com.qualatix.measuring.utils.db.DbUtils;

import java.util.List;

public class InspectionOrderListAdapter  extends BaseQuickAdapter<AddOrderBean, MyBaseViewHolder> {
    private DictionaryEntity mDictionaryEntity;         //字典配置文件
    /**
     * Market id used to select this market's inspection config row from the local database.
     */
    private Long mMarkId ;      //商家ID
    private List<InspectiontConfigValue> mInspectiontConfigValueList;    //配置文件列表
    /**
     * Local config is loaded right away, so the database must be readable when the adapter is
     * built.
     */
    public InspectionOrderListAdapter(List<AddOrderBean> orderBeanList , Long mMarkId) {
        super(R.layout.fragment_inspection_order_list_item, orderBeanList);
        this.mMarkId = mMarkId;
        initLocalConfig();
    }
    @SuppressLint("StringFormatMatches")
    @Override
    protected void convert(MyBaseViewHolder helper, AddOrderBean bean) {
        // Extra data's series name wins when present; otherwise, including when it is the literal
        // text "null", the vehicle series name is used.
        String seriesName = "";
        if(ObjectUtils.isNotEmpty(bean.getExtraData()) && ObjectUtils.isNotEmpty(bean.getExtraData().getSeriesName()) ){
            //简单车型信息
            seriesName =bean.getExtraData().getSeriesName();
        }
        //查不到了,展示另一个车型
        if(ObjectUtils.isEmpty(seriesName) || "null".equals(seriesName)  ){
            seriesName =bean.getVehicleSeriesName();
        }

        // type stays empty when the order has no type, and status stays empty when the status code
        // maps to no enum value.
        String  type = "";
        if(ObjectUtils.isNotEmpty(bean.getType())  ){
            type = helper.getNewDictionaryEntity(bean.getType(), "zg_business_order", "type");
        }
        // A status code with no matching enum gives null. That leaves status empty, and the null
        // is still passed to allowOrderInspectionOnCheck and compared with CANCEL below.
        EnumConstants.OrderStatus orderStatus = EnumConstants.OrderStatus.getEnumByCode(bean.getStatus());
        String  status = "" ;
        if(orderStatus!=null){
            status= orderStatus.getAlias();
        }
        // Operator text and status colour are derived from the raw status string, not the enum.
        String operator = FormatUtils.getOrderStatusOperate(mContext,  bean.getStatus(),bean.getId());
        int statusColor = FormatUtils.getOrderStatusColor(bean.getStatus());
        // Optional fields pass null when empty so setTextOrNullGone can treat them as absent. Fees
        // go through stringChangeFloat with "100" and 2 decimals before being wrapped in the
        // receivable and received labels.
        helper.setTextOrNullGone(R.id.tv_order_code,
                ObjectUtils.isNotEmpty(bean.getSerial()) ? mContext.getString(R.string.order_code)+bean.getSerial() :null)
                .setTextOrNullGone(com.xcxcar.pdi.R.id.tv_vin, ObjectUtils.isNotEmpty(bean.getVin()) ? bean.getVin():null)
                .setTextOrNullGone(R.id.tv_showname,seriesName)
                .setTextOrNullGone(R.id.tv_license, ObjectUtils.isNotEmpty(bean.getVehicleLicense())? bean.getVehicleLicense():null)
                .setTextOrNullGone(R.id.tv_payableFee, ObjectUtils.isNotEmpty(bean.getPayableFee()) ? "应收￥"+TypeChangeUtils.stringChangeFloat(bean.getPayableFee()+"","100",2)+"元"  :null)
                .setTextOrNullGone(R.id.tv_actualFee, ObjectUtils.isNotEmpty(bean.getActualFee())?"实收￥"+TypeChangeUtils.stringChangeFloat(bean.getActualFee()+"","100",2)+"元":null)
                .setTextOrNullGone(R.id.tv_order_operate,operator)
                .setText(R.id.tv_inspection_type,type)
                .setText(R.id.tv_order_status,status)
                .setTextColor(R.id.tv_order_status,statusColor)
                .setGone(R.id.tv_pay,!"CANCEL".equals(bean.getStatus()))
                .setGone(R.id.tv_inspection, OrderUtils.allowOrderInspectionOnCheck(orderStatus))
                .addOnClickListener(R.id.tv_inspection)
                .addOnClickListener(R.id.tv_order_operate)
                .addOnClickListener(com.xcxcar.pdi.R.id.tv_cancel)
                .addOnClickListener(R.id.ll_car_detail)
                .addOnClickListener(R.id.tv_pay);
        //订单状态显示
        helper.setText(R.id.tv_all_status,type+ " | " + status +" | "+"待收款");
        // Defaults set before the record branches: the status line ends in the awaiting-payment
        // text and the button reads pay. Each branch overwrites only what its status changes, so a
        // record status matching none of the cases keeps these defaults.
        helper.setText(R.id.tv_pay,mContext.getString(R.string.pay));
        // Cancelled orders offer re-creating the order; any other status offers cancelling it.
        helper.setText(com.xcxcar.pdi.R.id.tv_cancel,(EnumConstants.OrderStatus.CANCEL.equals(orderStatus) ? mContext.getString(R.string.againAddOrder): mContext.getString(R.string.tvCancleOrder)));
        helper.setGone(R.id.tv_pay, true );
        // Only the first record present is examined. Example: a refund in REJECT gives "type |
        // status | REFUND_REJECT" with the button labelled APPLY_REFUND, whatever the settlement
        // or payment records hold.
        if(ObjectUtils.isNotEmpty(bean.getBusinessOrderRefund())){
            if(bean.getBusinessOrderRefund().getStatus().equals("WAIT_CHECK"))
            {
                helper.setText(R.id.tv_all_status, type + " | " + status + " | " + mContext.getString(R.string.APPLIED_REFUND))
                        .setText(R.id.tv_pay, mContext.getString(R.string.APPLY_REFUND))
                        .setVisible(R.id.tv_pay, false);
            }
            else if (bean.getBusinessOrderRefund().getStatus().equals("REJECT"))
            {
                helper.setText(R.id.tv_all_status, type+ " | " + status +" | "+mContext.getString(R.string.REFUND_REJECT))
                        .setText(R.id.tv_pay, mContext.getString(R.string.APPLY_REFUND));
            }
            else if(bean.getBusinessOrderRefund().getStatus().equals("DONE"))
            {
                helper.setText(R.id.tv_all_status, type + " | " + status + " | " + mContext.getString(R.string.REFUND_SUCCESS))
                        .setVisible(R.id.tv_pay, false);
            }
        }else{
            if(ObjectUtils.isNotEmpty(bean.getBusinessOrderPaySettle())){
                if(bean.getBusinessOrderPaySettle().getStatus().equals("WAIT_CHECK"))
                {
                    helper.setText(R.id.tv_all_status, type + " | " + status + " | " + mContext.getString(R.string.APPLIED_SETTLEMENT))
                            .setText(R.id.tv_pay, mContext.getString(R.string.APPLY_SETTLEMENT))
                            .setVisible(R.id.tv_pay, false);
                }
                else if (bean.getBusinessOrderPaySettle().getStatus().equals("REJECT"))
                {
                    helper.setText(R.id.tv_all_status, type+ " | " + status +" | "+mContext.getString(R.string.CANCELLATION_REJECT))
                            .setText(R.id.tv_pay, mContext.getString(R.string.APPLY_SETTLEMENT));
                }
                else if(bean.getBusinessOrderPaySettle().getStatus().equals("DONE"))
                {
                    // After a finished settlement, the button's flag depends only on whether the
                    // raw status is CANCEL.
                    helper.setText(R.id.tv_all_status, type + " | " + status + " | " + mContext.getString(R.string.SETTLEMENT_SUCCESS))
                            .setText(R.id.tv_pay, mContext.getString(R.string.APPLY_REFUND)).setGone(R.id.tv_pay,("CANCEL".equals(bean.getStatus())) );
                }
            }else{
                // Only PAY_SUCCESS changes the texts; every other payment state keeps the
                // defaults.
                if(ObjectUtils.isNotEmpty(bean.getBusinessOrderPay())){
                    if(bean.getBusinessOrderPay().getStatus().equals("PAY_SUCCESS")){
                        helper.setText(R.id.tv_all_status, type + " | "+ status + " | "+ mContext.getString(R.string.PAY_SUCCESS) );
                        helper.setText(R.id.tv_pay, mContext.getString(R.string.APPLY_SETTLEMENT));
                    }
                }
            }
        }

        //隐藏支付按钮
        helper.setGone(R.id.tv_pay,false);
        // Runs last, so the bean records whichever pay label the branches left. For example, a
        // successful payment with no refund or settlement record stores the APPLY_SETTLEMENT text.
        bean.setPayTypeString(helper.getText(R.id.tv_pay));
    }
    /**
     * Called only from the constructor, while mDictionaryEntity is still null, so the first stored
     * dictionary row is taken if any exist. The config list is set only when a row for mMarkId
     * exists with non-empty data; otherwise the field stays null.
     */
    private void initLocalConfig(){
        if(mDictionaryEntity==null){
            List<DictionaryEntity> dictionaryEntities = DbUtils.getDbList(DictionaryEntity.class);
            if(dictionaryEntities!=null && dictionaryEntities.size()>0){
                mDictionaryEntity = dictionaryEntities.get(0);
            }
        }
        InspectionConfigEntity inspectionConfigEntity = DbUtils.getDbData(InspectionConfigEntity.class, InspectionConfigEntityDao.Properties.MarketId.eq(mMarkId));
        if(ObjectUtils.isNotEmpty(inspectionConfigEntity) && ObjectUtils.isNotEmpty(inspectionConfigEntity.getData())){
            mInspectiontConfigValueList = inspectionConfigEntity.getData();
        }
    }
}
