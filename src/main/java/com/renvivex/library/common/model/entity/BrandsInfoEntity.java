/*
 * Holds a brand-list reply in two nested levels. The outer object carries code and message beside
 * a DataBeanX wrapper, whose own data field holds the DataBean rows. Each DataBean serves as an
 * IndexableEntity keyed by its brand name. It also carries a selection flag that starts false in
 * both constructors and changes only through setSelect.
 */
package com.renvivex.library.common.model.entity;

import com.renvivex.library.indexablerecyclerview.IndexableEntity;

import java.util.List;

/**
 * getBrands / getLuxuryBrands reply: data.data is the list of brands. The brand list is indexed
 * by brand name.
 */
public class BrandsInfoEntity {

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
         * Null until set, so getData().getData() can yield null at either level.
         */
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public static class DataBean implements IndexableEntity {

            private String brandName;
            private String id;
            private String logoLight;
            private String logo;
            private boolean isSelect;

            /**
             * Leaves every field null and isSelect false.
             */
            public DataBean() {
            }

            /**
             * Sets the four text fields; isSelect stays false.
             */
            public DataBean(String brandName, String id, String logoLight, String logo) {
                this.brandName = brandName;
                this.id = id;
                this.logoLight = logoLight;
                this.logo = logo;
            }

            /**
             * Returns brandName unchanged, so renaming a row through setBrandName also moves its
             * index key.
             */
            @Override
            public String getFieldIndexBy() {
                return brandName;
            }

            public String getBrandName() {
                return brandName;
            }

            public void setBrandName(String brandName) {
                this.brandName = brandName;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            /**
             * Has no matching setter; within this class only the four-argument constructor assigns
             * logoLight.
             */
            public String getLogoLight() {
                return logoLight;
            }

            public String getLogo() {
                return logo;
            }

            public void setLogo(String logo) {
                this.logo = logo;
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
