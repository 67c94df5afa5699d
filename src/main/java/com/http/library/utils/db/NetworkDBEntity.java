/*
 * Plain bean whose fields NetworkDBEntityDao binds to table columns and reads back in a fixed
 * order. Every field is a nullable wrapper, so an unset value is stored as NULL and a NULL column
 * reads back as null.
 */
package com.http.library.utils.db;

/**
 * One logged request with its reply (greenDAO entity, table NETWORK_DBENTITY). The reply also
 * serves as a local cache: DbUtils.getLocalData reads the newest row for a url.
 */
public class NetworkDBEntity {

    /**
     * Primary key, column _id. It is null until the row is inserted, when the DAO writes the new
     * row id back into it.
     */
    private Long dbid;
    private String url;
    /**
     * 请求方法 (GET, POST ...)
     */
    private String type;
    private String requestData;
    private String responseData;
    /**
     * http 状态码
     */
    private String status;
    /**
     * Creation time kept as text, unlike startTime, which is a number; endTime is text as well.
     */
    private String creatTime;
    private Long startTime;
    private String endTime;
    /**
     * 耗时 (毫秒)
     */
    private Long duration;

    /**
     * The argument order matches the column order the DAO reads, from _id to DURATION, so adding a
     * field means changing this signature and the DAO together.
     */
    public NetworkDBEntity(Long dbid, String url, String type, String requestData, String responseData,
                           String status, String creatTime, Long startTime, String endTime, Long duration) {
        this.dbid = dbid;
        this.url = url;
        this.type = type;
        this.requestData = requestData;
        this.responseData = responseData;
        this.status = status;
        this.creatTime = creatTime;
        this.startTime = startTime;
        this.endTime = endTime;
        this.duration = duration;
    }

    /**
     * No-argument form, for code that fills the bean through setters.
     */
    public NetworkDBEntity() {
    }

    public Long getDbid() {
        return dbid;
    }

    public void setDbid(Long dbid) {
        this.dbid = dbid;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getRequestData() {
        return requestData;
    }

    public void setRequestData(String requestData) {
        this.requestData = requestData;
    }

    public String getResponseData() {
        return responseData;
    }

    public void setResponseData(String responseData) {
        this.responseData = responseData;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getCreatTime() {
        return creatTime;
    }

    public void setCreatTime(String creatTime) {
        this.creatTime = creatTime;
    }

    public Long getStartTime() {
        return startTime;
    }

    public void setStartTime(Long startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public Long getDuration() {
        return duration;
    }

    public void setDuration(Long duration) {
        this.duration = duration;
    }
}
