// Stand-in for the Baidu location SDK (com.baidu.location): a position fix.
package com.baidu.location;

public class BDLocation {
    private double latitude;
    private double longitude;
    private String city;
    private String addrStr;
    private String locationDescribe;

    public BDLocation() {
    }

    /**
     * Only in this stub: lets a test or a run build a fix, where the SDK fills a fix in itself.
     */
    public BDLocation(double latitude, double longitude, String city, String addrStr, String locationDescribe) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.city = city;
        this.addrStr = addrStr;
        this.locationDescribe = locationDescribe;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getCity() {
        return city;
    }

    public String getAddrStr() {
        return addrStr;
    }

    public String getLocationDescribe() {
        return locationDescribe;
    }

    @Override
    public String toString() {
        return "BDLocation{latitude=" + latitude + ", longitude=" + longitude + ", city=" + city
                + ", addrStr=" + addrStr + ", locationDescribe=" + locationDescribe + "}";
    }
}
