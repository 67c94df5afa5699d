/*
 * Plain bean for one market office: its id, the market it belongs to, its name and fzjg. Both ids
 * are boxed Longs, so an absent value stays null instead of 0.
 */
package com.qualatix.measuring.domain.beans;

/**
 * 市场办公信息：fzjg 为车牌发证机关（如“京A”）。
 */
public class MarketOfficeBean {

    private Long id;
    private Long marketId;
    private String name;
    private String fzjg;

    public MarketOfficeBean() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getMarketId() {
        return marketId;
    }

    public void setMarketId(Long marketId) {
        this.marketId = marketId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getFzjg() {
        return fzjg;
    }

    public void setFzjg(String fzjg) {
        this.fzjg = fzjg;
    }
}
