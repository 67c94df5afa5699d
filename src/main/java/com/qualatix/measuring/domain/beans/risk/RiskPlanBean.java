/*
 * Lombok generates getters, chainable setters that return this, equals, hashCode and toString for
 * this Serializable plan record, which holds an id, start and end times as strings, a market id, a
 * status and a count bean.
 */
package com.qualatix.measuring.domain.beans.risk;

import java.io.Serializable;

import lombok.Data;
import lombok.experimental.Accessors;

@Data
@Accessors(chain = true)
public class RiskPlanBean implements Serializable{
    //id
    protected Long id;

    /**
     * 开始时间
     */
    protected String startTime;

    /**
     * 结束时间
     */
    protected String endTime;

    protected Integer marketId;

    protected Integer status;
    protected RiskCheckPlanCountBean countBean;


}
