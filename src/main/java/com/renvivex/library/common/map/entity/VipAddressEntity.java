/*
 * Holds the VIP address reply: two lists of the same AddressBean, one for the product's VIP
 * pick-up addresses and one for the user's used addresses. Neither list has a setter, and either
 * may be null.
 */
package com.renvivex.library.common.map.entity;

import java.util.List;

/**
 * getVipAddress data: the VIP pick-up addresses of a product and the user's used addresses.
 */
public class VipAddressEntity {

    private List<AddressBean> vipAddress;
    private List<AddressBean> usedAddress;

    public List<AddressBean> getVipAddress() {
        return vipAddress;
    }

    public List<AddressBean> getUsedAddress() {
        return usedAddress;
    }

    public static class AddressBean {

        private String id;
        private String cityId;
        private String address;
        /**
         * Primitive coordinates default to 0.0 when never set, so they are never null.
         */
        private double addressLatitude;
        private double addressLongitude;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        /**
         * cityId and the coordinates have getters but no setters in this class.
         */
        public String getCityId() {
            return cityId;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public double getAddressLatitude() {
            return addressLatitude;
        }

        public double getAddressLongitude() {
            return addressLongitude;
        }
    }
}
