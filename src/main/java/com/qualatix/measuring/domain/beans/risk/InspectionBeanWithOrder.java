/*
 * Pairs an AddOrderBean with an InspectionBean so both travel as one value; the constructor and
 * setters store the given references directly, with no null check or copy.
 */
package com.qualatix.measuring.domain.beans.risk;

import com.qualatix.measuring.domain.beans.inspection.InspectionBean;
import com.qualatix.measuring.domain.beans.orderbean.AddOrderBean;

/**
 * 带订单项的检测信息实体类
 */
public class InspectionBeanWithOrder {
    private AddOrderBean orderBean;
    private InspectionBean inspectionBean;

    public InspectionBeanWithOrder(AddOrderBean orderBean, InspectionBean inspectionBean) {
        this.orderBean = orderBean;
        this.inspectionBean = inspectionBean;
    }

    public AddOrderBean getOrderBean() {
        return orderBean;
    }

    public void setOrderBean(AddOrderBean orderBean) {
        this.orderBean = orderBean;
    }

    public InspectionBean getInspectionBean() {
        return inspectionBean;
    }

    public void setInspectionBean(InspectionBean inspectionBean) {
        this.inspectionBean = inspectionBean;
    }
}
