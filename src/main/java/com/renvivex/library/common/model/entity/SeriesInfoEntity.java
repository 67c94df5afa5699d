/*
 * Holds a series-list reply in nested levels: code and message on the outer object, then a
 * DataBeanX. The DataBeanX's data maps each manufacturer to a list of SeriesBean rows, beside a
 * sort list of manufacturer names. The map is a LinkedHashMap and keeps insertion order, so a
 * caller can walk it directly or follow sort and look each name up. SeriesBean rows carry a
 * selection flag that starts false and a filter string this class only passes through.
 */
package com.renvivex.library.common.model.entity;

import java.util.LinkedHashMap;
import java.util.List;

/**
 * getSeries / getLuxurySeries reply: data.data maps a manufacturer to its series, data.sort gives
 * the order of the manufacturers.
 */
public class SeriesInfoEntity {

    private int code;
    private String message;
    private DataBeanX data;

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

    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    public static class DataBeanX {

        /**
         * A name in sort with no key here gets null from get, so code that follows sort has to
         * allow for a missing list.
         */
        private LinkedHashMap<String, List<SeriesBean>> data;
        private List<String> sort;

        public LinkedHashMap<String, List<SeriesBean>> getData() {
            return data;
        }

        public void setData(LinkedHashMap<String, List<SeriesBean>> data) {
            this.data = data;
        }

        public List<String> getSort() {
            return sort;
        }

        public void setSort(List<String> sort) {
            this.sort = sort;
        }

        /**
         * filter is JSON text with the series' transmissionArray and displacement lists, handed
         * to the model popup for its filter chips.
         */
        public static class SeriesBean {

            private String id;
            private String series;
            private String manufacturer;
            private String supportBrandId;
            /**
             * Read-only here: there is no setter, and the text is returned unparsed. Turning it
             * into transmission and displacement lists happens outside this class.
             */
            private String filter;
            /**
             * Selection state held on the row itself. It starts false, and nothing here clears
             * other rows when one is chosen.
             */
            private boolean isSelect;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getSeries() {
                return series;
            }

            public void setSeries(String series) {
                this.series = series;
            }

            public String getManufacturer() {
                return manufacturer;
            }

            public void setManufacturer(String manufacturer) {
                this.manufacturer = manufacturer;
            }

            public String getSupportBrandId() {
                return supportBrandId;
            }

            public void setSupportBrandId(String supportBrandId) {
                this.supportBrandId = supportBrandId;
            }

            public String getFilter() {
                return filter;
            }

            public boolean isSelect() {
                return isSelect;
            }

            public void setSelect(boolean select) {
                isSelect = select;
            }
        }
    }
}
