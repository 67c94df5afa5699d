/*
 * Binds exit-application rows by status. APPLY, PASS, FAILURE and INVALID each choose a title
 * background and set the flags for the audit block and the rejection-reason view, then fill the
 * car name and the application fields. APPLY, PASS and FAILURE share normalUi with dark text,
 * while INVALID uses invalidUi, which shows the same fields in grey. Taps on the pass and reject
 * controls reach the host through child click listeners.
 */
package com.qualatix.measuring.ui.adapters

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.qualatix.measuring.R
import com.qualatix.measuring.base.MyBaseViewHolder
import com.qualatix.measuring.domain.beans.customer.ExitAuditBean
import com.qualatix.measuring.ui.views.ExitAuditMsgView
import com.qualatix.measuring.utils.span.spanstring.SpanLite
import com.qualatix.measuring.utils.span.spanstring.SpannableBuilder

/**
 * 出场申请列表
 */
class InventoryExitAuditAdapter:
    BaseQuickAdapter<ExitAuditBean,MyBaseViewHolder>(R.layout.layout_inventory_exit_audit_item_view) {
    /**
     * Null beans bind nothing; a status outside the four listed sets no status-specific views.
     */
    override fun convert(holder: MyBaseViewHolder, bean: ExitAuditBean?) {
        if (bean != null) {
            // Every branch sets both visibility flags, since a recycled row may still carry the
            // layout of another status. Only APPLY passes true for cl_audit, and only FAILURE
            // passes true for the rejection view.
            when(bean.status){
                //待审核
                "APPLY"->{
                    //背景图
                    holder.setBackgroundRes(R.id.ll_title,R.drawable.exit_audit_waitting_icon)
                    //审核UI
                    holder.setGone(R.id.cl_audit,true)
                        .setGone(R.id.eamv_rejust_reason,false)
                    // normalUi writes the series and model names on two lines and fills the five
                    // labelled fields, showing each null field as an empty string.
                    normalUi(holder,bean)
                }
                "PASS"->{
                    //背景图
                    holder.setBackgroundRes(R.id.ll_title,R.drawable.exit_audit_pass_icon)
                    //审核UI
                    holder.setGone(R.id.cl_audit,false)
                        .setGone(R.id.eamv_rejust_reason,false)
                    // PASS differs from APPLY only in its background and in the flag passed for
                    // the audit block.
                    normalUi(holder,bean)
                }
                "FAILURE"->{
                    //背景图
                    holder.setBackgroundRes(R.id.ll_title,R.drawable.exit_audit_rejust_icon)
                    //审核UI
                    holder.setGone(R.id.cl_audit,false)
                        .setGone(R.id.eamv_rejust_reason,true)
                    //拒绝原因
                    val eamvRejustReason = holder.getView<ExitAuditMsgView>(R.id.eamv_rejust_reason)
                    // The same color_FF541F color is passed for both color arguments, and a null
                    // failureReason becomes an empty string.
                    eamvRejustReason.setData("拒绝理由",bean.failureReason.orEmpty(),
                        mContext.resources.getColor(R.color.color_FF541F),
                        mContext.resources.getColor(R.color.color_FF541F)
                    )
                    // normalUi runs after the rejection view is filled and sets the shared fields
                    // the same way as for APPLY and PASS.
                    normalUi(holder,bean)
                }
                "INVALID"->{
                    //背景图
                    holder.setBackgroundRes(R.id.ll_title,R.drawable.exit_audit_invalid_icon)
                    //审核UI
                    holder.setGone(R.id.cl_audit,false)
                        .setGone(R.id.eamv_rejust_reason,false)
                    // INVALID skips normalUi, so the car name and the fields are drawn in
                    // color_A0A0A7 instead of color_23242E.
                    invalidUi(holder,bean)
                }
            }
            //子控件点击事件
            holder.addOnClickListener(R.id.tv_pass,R.id.tv_rejuest)
        }
    }

    /**
     * 失效状态的处理
     */
    private fun invalidUi(
        holder: MyBaseViewHolder,
        bean: ExitAuditBean
    ) {
        // The car name goes through SpanLite here so the two-line text gets the grey color;
        // normalUi writes the same text with plain setText instead.
        SpanLite.with(holder.getView<TextView>(R.id.tv_car_showname))
            .append(
                SpannableBuilder.Builder("${bean.seriesName}\n${bean.modelName}")
                    .drawTextColor(
                        mContext.resources.getColor(R.color.color_A0A0A7)
                    ).build()
            ).active()
        //申请时间
        holder.getView<ExitAuditMsgView>(R.id.eamv_apply_time)
            .setData("申请时间",
                bean.createTime.orEmpty(),
                mContext.resources.getColor(R.color.color_A0A0A7))
        //vin码
        holder.getView<ExitAuditMsgView>(R.id.eamv_vin)
            .setData("VIN",
                bean.vin.orEmpty(),
                mContext.resources.getColor(R.color.color_A0A0A7))
        //商户
        holder.getView<ExitAuditMsgView>(R.id.eamv_merchant)
            .setData("所属商户",
                bean.merchantName.orEmpty(),
                mContext.resources.getColor(R.color.color_A0A0A7))
        //出场理由
        holder.getView<ExitAuditMsgView>(R.id.eamv_out_reason)
            .setData("出场理由",
                bean.outsideReason.orEmpty(),
                mContext.resources.getColor(R.color.color_A0A0A7))
        //返回时间
        holder.getView<ExitAuditMsgView>(R.id.eamv_back_time)
            .setData("返回时间",
                bean.comeBackDate.orEmpty(),
                mContext.resources.getColor(R.color.color_A0A0A7))
    }


    /**
     * 公共的处理
     */
    private fun normalUi(holder: MyBaseViewHolder, bean: ExitAuditBean) {
        //车辆名称
        holder.setText(R.id.tv_car_showname, "${bean.seriesName}\n${bean.modelName}")
        //申请时间
        holder.getView<ExitAuditMsgView>(R.id.eamv_apply_time)
            .setData("申请时间",
                bean.createTime.orEmpty(),
                mContext.resources.getColor(R.color.color_23242E))
        //vin码
        holder.getView<ExitAuditMsgView>(R.id.eamv_vin)
            .setData("VIN",
                bean.vin.orEmpty(),
                mContext.resources.getColor(R.color.color_23242E))
        //商户
        holder.getView<ExitAuditMsgView>(R.id.eamv_merchant)
            .setData("所属商户",
                bean.merchantName.orEmpty(),
                mContext.resources.getColor(R.color.color_23242E))
        //出场理由
        holder.getView<ExitAuditMsgView>(R.id.eamv_out_reason)
            .setData("出场理由",
                bean.outsideReason.orEmpty(),
                mContext.resources.getColor(R.color.color_23242E))
        //返回时间
        holder.getView<ExitAuditMsgView>(R.id.eamv_back_time)
            .setData("返回时间",
                bean.comeBackDate.orEmpty(),
                mContext.resources.getColor(R.color.color_23242E))
    }


}
