/*
 * Wraps one city lookup reply: a code and message, and a DataBean holding a province list plus a
 * flat list of cities. Each province (CityBean) nests its own CitysBean list. Both types extend
 * BaseIndexableCityBean, which takes the index field from getIndexTitle, so the indexed list
 * groups provinces by province and cities by city_name. CitysBean also carries the coordinates and
 * POI text set after a choice, so one object can describe a city and a picked point.
 */
package com.renvivex.library.common.city.entity;

import com.renvivex.library.indexablerecyclerview.IndexableEntity;

import java.io.Serializable;
import java.util.List;

/**
 * getCommonCity / getDetectionCitys reply: data.city lists the provinces with their cities,
 * data.detectionCity the cities where inspection is offered. Provinces and cities are indexed by
 * their shown name (getIndexTitle).
 */
public class CityNewEntity {

    private int code;
    private String message;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * A subclass supplies only the title, and getFieldIndexBy returns it as given, so a null title
     * gives a null index field. Serializable lets entries be put into an Intent or Bundle.
     */
    public abstract static class BaseIndexableCityBean implements IndexableEntity, Serializable {

        /**
         * The name shown in the indexed list.
         */
        public abstract String getIndexTitle();

        @Override
        public String getFieldIndexBy() {
            return getIndexTitle();
        }
    }

    public static class DataBean {

        private List<CityBean> city;
        /**
         * Uses the same CitysBean type as the cities under each province, so one code path can
         * show either list.
         */
        private List<CityBean.CitysBean> detectionCity;

        public List<CityBean> getCity() {
            return city;
        }

        public void setCity(List<CityBean> city) {
            this.city = city;
        }

        /**
         * There is a getter but no setter for this list in this class.
         */
        public List<CityBean.CitysBean> getDetectionCity() {
            return detectionCity;
        }

        /**
         * A province and its cities.
         */
        public static class CityBean extends BaseIndexableCityBean {

            /**
             * Serves as both the stored province name and the province's index key.
             */
            private String province;
            private List<CitysBean> citys;

            @Override
            public String getIndexTitle() {
                return province;
            }

            public String getProvince() {
                return province;
            }

            public void setProvince(String province) {
                this.province = province;
            }

            public List<CitysBean> getCitys() {
                return citys;
            }

            /**
             * A city. Pickers return it in their result under "city"; the map picker adds the
             * chosen point (latitude, longitude, poiItem as JSON).
             */
            public static class CitysBean extends BaseIndexableCityBean {

                private String city_id;
                private String city_name;
                private String name;
                private String province;
                private String carNoHeader;
                private String cityGbCode;
                /**
                 * Primitive doubles default to 0.0, so a city that never had a point set reports
                 * 0,0 rather than null; check for that before treating it as a location.
                 */
                private double latitude;
                private double longitude;
                private String poiItem;

                public CitysBean() {
                }

                /**
                 * For a city known only by name: city_id stays null and the coordinates stay 0.
                 */
                public CitysBean(String city_name) {
                    this.city_name = city_name;
                }

                public CitysBean(String city_id, String city_name) {
                    this.city_id = city_id;
                    this.city_name = city_name;
                }

                /**
                 * The index key is city_name, not name; the two fields are separate and may
                 * differ.
                 */
                @Override
                public String getIndexTitle() {
                    return city_name;
                }

                public String getCity_id() {
                    return city_id;
                }

                public void setCity_id(String city_id) {
                    this.city_id = city_id;
                }

                public String getCity_name() {
                    return city_name;
                }

                public void setCity_name(String city_name) {
                    this.city_name = city_name;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getProvince() {
                    return province;
                }

                public void setProvince(String province) {
                    this.province = province;
                }

                public String getCarNoHeader() {
                    return carNoHeader;
                }

                public String getCityGbCode() {
                    return cityGbCode;
                }

                public double getLatitude() {
                    return latitude;
                }

                public void setLatitude(double latitude) {
                    this.latitude = latitude;
                }

                public double getLongitude() {
                    return longitude;
                }

                public void setLongitude(double longitude) {
                    this.longitude = longitude;
                }

                /**
                 * poiItem has a setter but no getter in this class.
                 */
                public void setPoiItem(String poiItem) {
                    this.poiItem = poiItem;
                }
            }
        }
    }
}
