/*
 * Describes one gate device record: its network addresses, entry or exit type, ordering, and the
 * market and site it belongs to, along with audit timestamps and a delete flag. It is a plain
 * Serializable holder with a setter and getter per field; nothing validates, converts or links the
 * values.
 */
package com.qualatix.measuring.domain.beans.carresultbean;

import java.io.Serializable;

public class GateDeviceBean implements Serializable {

    /**
     * Both timestamps are kept as Strings exactly as received; no date parsing happens in this
     * class.
     */
    private String createTime;//创建时间
    /**
     * 最后一次更新时间
     */
    private String   modifyTime;
    /**
     * 自增id
     */
    private int  id;
    /**
     * 是否删除 0-不删除，1-刪除
     */
    private boolean del;
    /**
     * 排列顺序
     */
    private int  sort;
    /**
     * 设备名称
     */
    private String  deviceName;
    /**
     * 设备ID
     */
    private String  deviceId;
    /**
     * IPC地址
     */
    private String  deviceIp;
    /**
     * 服务器IP
     */
    private String  serverIp;
    /**
     * http端口
     */
    private String  httpPort;
    /**
     * 类型, 1-进门设备, 2-出门设备
     */
    private String   type;
    /**
     * 市场id
     */
    private int  marketId;
    /**
     * 场地ID
     */
    private int  siteGroupId;

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setModifyTime(String modifyTime) {
        this.modifyTime = modifyTime;
    }

    public String getModifyTime() {
        return modifyTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    /**
     * The flag documented above as 0/1 is held as a boolean, so false means kept and true means
     * deleted; the getter is named getDel rather than isDel.
     */
    public void setDel(boolean del) {
        this.del = del;
    }

    public boolean getDel() {
        return del;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public int getSort() {
        return sort;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceIp(String deviceIp) {
        this.deviceIp = deviceIp;
    }

    public String getDeviceIp() {
        return deviceIp;
    }

    public void setServerIp(String serverIp) {
        this.serverIp = serverIp;
    }

    public String getServerIp() {
        return serverIp;
    }

    /**
     * The port is held as text, so any conversion to a number is left to the caller.
     */
    public void setHttpPort(String httpPort) {
        this.httpPort = httpPort;
    }

    public String getHttpPort() {
        return httpPort;
    }

    /**
     * The 1 (entry) / 2 (exit) codes are stored as a String, so callers must compare against "1"
     * and "2", not ints.
     */
    public void setType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    public void setMarketId(int marketId) {
        this.marketId = marketId;
    }

    public int getMarketId() {
        return marketId;
    }

    public void setSiteGroupId(int siteGroupId) {
        this.siteGroupId = siteGroupId;
    }

    public int getSiteGroupId() {
        return siteGroupId;
    }


}
