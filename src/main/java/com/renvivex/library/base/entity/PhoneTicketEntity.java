package com.renvivex.library.base.entity;

/**
 * getCbsTicketAndPhone data: the phone and ticket the repay check is sent with.
 */
public class PhoneTicketEntity {

    private String mobile;
    private String ticket;

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getTicket() {
        return ticket;
    }
}
