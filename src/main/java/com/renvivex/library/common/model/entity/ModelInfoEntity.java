/*
 * Models a response envelope of a code, a message and a nested data object. The inner data maps a
 * string key to a list of models, and the sample keys the map by year. Because the map is a
 * TreeMap, iterating it yields keys in ascending string order whatever order the JSON used.
 * ModelBean holds one model's registration-year range, ids, level and a client-side selection
 * flag.
 */
package com.renvivex.library.common.model.entity;

import java.io.Serializable;
import java.util.List;
import java.util.TreeMap;

public class ModelInfoEntity {

    /**
     * code : 0
     * message : success
     * data : {"data":{"2007":[{"addTime":1527500252000,"year":"其他","extend":"[{\"VARIANT\":\"\"}]\n","deleted":false,"logo":"","maxRegYear":"2009","minRegYear":"2004","supportBrandId":"0","sellPrice":"","modelCheId":"501361347","id":"jcustom1_04fdce5af6111e47810e896edccc0a58","model":"探3","modelLevel":"SUV","tag":"0","supportBrandSeriesId":"58","isSelect":false}]}}
     */

    private int code;
    /**
     * Status text that goes with code; the sample value is "success" with code 0.
     */
    private String message;
    /**
     * Holds the object whose own "data" field is the keyed model map, which matches the two-level
     * nesting shown in the sample.
     */
    private DataBeanX data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Exists only to match the second "data" level in the response. It has no logic and exposes
     * the map directly.
     */
    public static class DataBeanX {

        /**
         * Keys sort lexicographically, not numerically. "2007" precedes "2019", but "999" would
         * follow "2019" because '9' > '2'. The getter returns the live map, so changes made by
         * callers are visible to every holder.
         */
        private TreeMap<String, List<ModelBean>> data;

        public TreeMap<String, List<ModelBean>> getData() {
            return data;
        }

        public void setData(TreeMap<String, List<ModelBean>> data) {
            this.data = data;
        }

        /**
         * Implements Serializable on its own as a static nested class. Serializing a model
         * therefore never pulls in DataBeanX or the envelope, and every field is a primitive or a
         * String.
         */
        public static class ModelBean implements Serializable{
            /**
             * addTime : 1527500252000
             * year : 其他
             * extend : [{"VARIANT":""}]

             * deleted : false
             * logo :
             * maxRegYear : 2009
             * minRegYear : 2004
             * supportBrandId : 0
             * sellPrice :
             * modelCheId : 501361347
             * id : jcustom1_04fdce5af6111e47810e896edccc0a58
             * model : 探3
             * modelLevel : SUV
             * tag : 0
             * supportBrandSeriesId : 58
             * isSelect : false
             */

            private String maxRegYear;
            /**
             * A long because values like the sample 1527500252000 exceed the int range.
             */
            private long addTime;
            /**
             * A String because values are not always numeric; the sample holds "其他".
             */
            private String year;
            /**
             * Kept as raw JSON text, which the sample shows as an array with a trailing newline;
             * nothing here parses it.
             */
            private String extend;
            private boolean deleted;
            private String logo;
            /**
             * Stored as text with no numeric check; comparing two years needs parsing first, or
             * the same width so string order matches.
             */
            private String minRegYear;
            private String supportBrandId;
            private String sellPrice;
            private String modelCheId;
            private String id;
            private String model;
            private String modelLevel;
            private String tag;
            private String supportBrandSeriesId;
            /**
             * The field name matches the sample key "isSelect", while the accessors are
             * isSelect/setSelect. A field-based mapper binds the key, but a getter/setter-based
             * mapper sees the property "select".
             */
            private boolean isSelect;

            /**
             * Leaves every field at its default: null, 0 or false.
             */
            public ModelBean(){

            }

            /**
             * Parameter order is id, maxRegYear, minRegYear, model, with max before min. Swapping
             * them silently inverts the range, because both are Strings. All other fields keep
             * their defaults.
             */
            public ModelBean(String id, String maxRegYear, String minRegYear, String model) {
                this.maxRegYear = maxRegYear;
                this.minRegYear = minRegYear;
                this.model = model;
                this.id = id;
            }

            public String getModelLevel() {
                return modelLevel;
            }

            public void setModelLevel(String modelLevel) {
                this.modelLevel = modelLevel;
            }

            public String getSupportBrandId() {
                return supportBrandId;
            }

            public void setSupportBrandId(String supportBrandId) {
                this.supportBrandId = supportBrandId;
            }

            public String getMaxRegYear() {
                return maxRegYear;
            }

            public void setMaxRegYear(String maxRegYear) {
                this.maxRegYear = maxRegYear;
            }

            public long getAddTime() {
                return addTime;
            }

            public void setAddTime(long addTime) {
                this.addTime = addTime;
            }

            public String getYear() {
                return year;
            }

            public void setYear(String year) {
                this.year = year;
            }

            public String getExtend() {
                return extend;
            }

            public void setExtend(String extend) {
                this.extend = extend;
            }

            public boolean isDeleted() {
                return deleted;
            }

            public void setDeleted(boolean deleted) {
                this.deleted = deleted;
            }

            public String getLogo() {
                return logo;
            }

            public void setLogo(String logo) {
                this.logo = logo;
            }

            public String getMinRegYear() {
                return minRegYear;
            }

            public void setMinRegYear(String minRegYear) {
                this.minRegYear = minRegYear;
            }

            public String getModel() {
                return model;
            }

            public void setModel(String model) {
                this.model = model;
            }

            public String getModelCheId() {
                return modelCheId;
            }

            public void setModelCheId(String modelCheId) {
                this.modelCheId = modelCheId;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getTag() {
                return tag;
            }

            public void setTag(String tag) {
                this.tag = tag;
            }

            public String getSupportBrandSeriesId() {
                return supportBrandSeriesId;
            }

            public void setSupportBrandSeriesId(String supportBrandSeriesId) {
                this.supportBrandSeriesId = supportBrandSeriesId;
            }

            public String getSellPrice() {
                return sellPrice;
            }

            public void setSellPrice(String sellPrice) {
                this.sellPrice = sellPrice;
            }

            public boolean isSelect() {
                return isSelect;
            }

            /**
             * The parameter name differs from the field, so the plain assignment needs no this
             * qualifier.
             */
            public void setSelect(boolean select) {
                isSelect = select;
            }
        }
    }
}
