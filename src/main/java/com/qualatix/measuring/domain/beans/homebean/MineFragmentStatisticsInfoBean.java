/*
 * Collects the counts for the my-data section of the mine screen: total, year, month, day and
 * dispute. Each count is a string that starts as "—", so the screen shows a dash until a value
 * arrives. A count can be set directly or from a server response: on success with data, the first
 * element's num becomes the string. On failure, the response's code, status and message are copied
 * into one shared set of error fields, so the last failing response wins.
 */
package com.qualatix.measuring.domain.beans.homebean;

import com.blankj.utilcode.util.ObjectUtils;
import com.http.library.utils.BaseHttpBean;
import com.qualatix.measuring.domain.beans.carresultbean.CarStaticFeeBean;

import java.util.List;

/**
 * Describe:我的界面-我的数据中的各种统计信息
 */
public class MineFragmentStatisticsInfoBean {

    private String code;
    private String message;
    /**
     * Starts as "SUCCESS" and changes only when a failed response or setStatus writes over it.
     */
    private String status = "SUCCESS";

    private String total = "—";
    private String year = "—";
    private String month = "—";
    private String day = "—";
    private String dispute = "—";

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public void setTotal(BaseHttpBean<List<CarStaticFeeBean>> baseHttpBean) {
        // A successful response does not reset code, status or message, so an earlier failure
        // stays recorded. If the list is null or empty, total keeps its previous value, dash
        // included. Only element 0 is read; for example, data whose first num is 42 sets total to
        // "42".
        if (baseHttpBean.isSucess()) {
            if(ObjectUtils.isNotEmpty(baseHttpBean.getData())){
                total = String.valueOf(baseHttpBean.getData().get(0).getNum());
            }
        } else {
            code = baseHttpBean.getCode();
            status = baseHttpBean.getStatus();
            message = baseHttpBean.getMessage();
        }
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    /**
     * Same rule as the total overload, applied to the year count, and it writes the same shared
     * error fields on failure.
     */
    public void setYear(BaseHttpBean<List<CarStaticFeeBean>> baseHttpBean) {
        if (baseHttpBean.isSucess()) {
            if(ObjectUtils.isNotEmpty(baseHttpBean.getData())){
                this.year = String.valueOf(baseHttpBean.getData().get(0).getNum());
            }
        } else {
            code = baseHttpBean.getCode();
            status = baseHttpBean.getStatus();
            message = baseHttpBean.getMessage();
        }
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    /**
     * Same rule as the total overload, applied to the month count.
     */
    public void setMonth(BaseHttpBean<List<CarStaticFeeBean>> baseHttpBean) {
        if (baseHttpBean.isSucess()) {
            if(ObjectUtils.isNotEmpty(baseHttpBean.getData())){
                this.month = String.valueOf(baseHttpBean.getData().get(0).getNum());
            }
        } else {
            code = baseHttpBean.getCode();
            status = baseHttpBean.getStatus();
            message = baseHttpBean.getMessage();
        }
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    /**
     * Same rule as the total overload, applied to the day count.
     */
    public void setDay(BaseHttpBean<List<CarStaticFeeBean>> baseHttpBean) {
        if (baseHttpBean.isSucess()) {
            if(ObjectUtils.isNotEmpty(baseHttpBean.getData())){
                this.day = String.valueOf(baseHttpBean.getData().get(0).getNum());
            }
        } else {
            code = baseHttpBean.getCode();
            status = baseHttpBean.getStatus();
            message = baseHttpBean.getMessage();
        }
    }

    public String getDispute() {
        return dispute;
    }

    public void setDispute(String dispute) {
        this.dispute = dispute;
    }

    /**
     * Same rule as the total overload, applied to the dispute count.
     */
    public void setDispute(BaseHttpBean<List<CarStaticFeeBean>> baseHttpBean) {
        if (baseHttpBean.isSucess()) {
            if(ObjectUtils.isNotEmpty(baseHttpBean.getData())){
                this.dispute = String.valueOf(baseHttpBean.getData().get(0).getNum());
            }
        } else {
            code = baseHttpBean.getCode();
            status = baseHttpBean.getStatus();
            message = baseHttpBean.getMessage();
        }
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
