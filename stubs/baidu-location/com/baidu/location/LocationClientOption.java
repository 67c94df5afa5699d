// Stand-in for the Baidu location SDK (com.baidu.location): how a LocationClient locates. The stand-in
// uses scanSpan (ms between reports; below 1000 reports once) and the auto-notify mode; the others
// are kept for the SDK's real positioning, which the stand-in does not have.
package com.baidu.location;

public class LocationClientOption {

    public enum LocationMode {
        Hight_Accuracy, Battery_Saving, Device_Sensors
    }

    private LocationMode locationMode = LocationMode.Hight_Accuracy;
    private String coorType = "gcj02";
    private int scanSpan;
    private boolean isNeedAddress;
    private boolean isNeedLocationDescribe;
    private boolean needDeviceDirect;
    private boolean locationNotify;
    private boolean ignoreCacheException = true;
    private boolean isNeedLocationPoiList;
    private boolean openGps;
    private boolean ignoreKillProcess = true;
    private boolean autoNotify;
    private int autoNotifyMinTimeInterval;
    private int autoNotifyMinDistance;
    private int autoNotifyLocSensitivity;

    public void setLocationMode(LocationMode mode) {
        this.locationMode = mode;
    }

    public void setCoorType(String coorType) {
        this.coorType = coorType;
    }

    public void setScanSpan(int scanSpan) {
        this.scanSpan = scanSpan;
    }

    public int getScanSpan() {
        return scanSpan;
    }

    public void setIsNeedAddress(boolean isNeedAddress) {
        this.isNeedAddress = isNeedAddress;
    }

    public void setIsNeedLocationDescribe(boolean isNeedLocationDescribe) {
        this.isNeedLocationDescribe = isNeedLocationDescribe;
    }

    public void setNeedDeviceDirect(boolean needDeviceDirect) {
        this.needDeviceDirect = needDeviceDirect;
    }

    public void setLocationNotify(boolean locationNotify) {
        this.locationNotify = locationNotify;
    }

    public void SetIgnoreCacheException(boolean ignoreCacheException) {
        this.ignoreCacheException = ignoreCacheException;
    }

    public void setIsNeedLocationPoiList(boolean isNeedLocationPoiList) {
        this.isNeedLocationPoiList = isNeedLocationPoiList;
    }

    public void setOpenGps(boolean openGps) {
        this.openGps = openGps;
    }

    public void setIgnoreKillProcess(boolean ignoreKillProcess) {
        this.ignoreKillProcess = ignoreKillProcess;
    }

    /** Reports also whenever the position changes. */
    public void setOpenAutoNotifyMode() {
        this.autoNotify = true;
    }

    /**
     * The three thresholds are only stored, so each new position given is reported at once; the
     * SDK itself holds auto-notify reports back by the given minimum time and distance.
     */
    public void setOpenAutoNotifyMode(int minTimeInterval, int minDistance, int locSensitivity) {
        this.autoNotify = true;
        this.autoNotifyMinTimeInterval = minTimeInterval;
        this.autoNotifyMinDistance = minDistance;
        this.autoNotifyLocSensitivity = locSensitivity;
    }

    public boolean isOpenAutoNotifyMode() {
        return autoNotify;
    }
}
