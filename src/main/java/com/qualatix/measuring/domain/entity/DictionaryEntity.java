/*
 * Stores a dictionary payload as one text value next to a local dbid key.
 */
package com.qualatix.measuring.domain.entity;

import com.google.gson.Gson;

/**
 * 全部字典，服务端返回的数据以 JSON 文本保存（DictionaryUtils 按 key 取值）。
 */
public class DictionaryEntity extends BaseEntityBean {

    private Long dbid;
    private String data;

    public DictionaryEntity() {
    }

    public DictionaryEntity(Long dbid, String data) {
        this.dbid = dbid;
        this.data = data;
    }

    public DictionaryEntity(Object data) {
        // A String is kept as it is, because passing it to Gson would wrap it in quotes. Anything
        // else is serialized, including null, which becomes the text "null".
        this.data = data instanceof String ? (String) data : new Gson().toJson(data);
    }

    public Long getDbid() {
        return dbid;
    }

    public void setDbid(Long dbid) {
        this.dbid = dbid;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
