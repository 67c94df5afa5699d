package com.qualatix.measuring.domain.beans.carresultbean;

import com.qualatix.measuring.utils.PinYinUtils;

/**
 * 地区（省、市、区），按服务端 id 缓存在本地（CityBeanDao）；headerWord 只用于列表排序和分组显示。
 */
public class CityBean {

    private Long dbid;
    private int id;
    private String name;
    private String fullName;
    private String headerWord;

    public CityBean() {
    }

    public CityBean(Long dbid, int id, String name, String fullName, String headerWord) {
        this.dbid = dbid;
        this.id = id;
        this.name = name;
        this.fullName = fullName;
        this.headerWord = headerWord;
    }

    public Long getDbid() {
        return dbid;
    }

    public void setDbid(Long dbid) {
        this.dbid = dbid;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getHeaderWord() {
        return headerWord;
    }

    /**
     * Takes the name to group by and keeps the upper-case initial of its pinyin (the list's index
     * letter), e.g. "顺达车行" gives "S"; a null or empty name gives "".
     */
    public void setHeaderWord(String name) {
        String pinyin = PinYinUtils.getPinyin(name);
        this.headerWord = pinyin.isEmpty() ? "" : pinyin.substring(0, 1);
    }
}
