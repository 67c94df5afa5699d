/*
 * Contract list entry holding only a boxed id, which stays null until it is set.
 */
package com.qualatix.measuring.domain.beans.carresultbean;

/**
 * 合同列表项。
 */
public class ContractListBean {

    private Long id;

    public ContractListBean() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
