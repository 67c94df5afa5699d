/*
 * Maps a paged configuration list whose items each carry a payload of type T, along with a shared
 * picture prefix. Each ConfigurationItem keeps its id, type and name next to the generic data. One
 * class can thus hold any configuration kind, chosen by the type argument it is used with. Unlike
 * BaseList, it declares no constructors and is not Serializable.
 */
package com.qualatix.measuring.domain.beans.carresultbean;

import java.util.List;

/**
 * 配置列表（configuration/list 的分页结果），每项的 data 为具体配置。
 */
public class ConfigurationDataBaseBean<T> {


    private int total;
    private int current;
    private List<ConfigurationItem<T>> list;
    private PublicPic publicPic;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getCurrent() {
        return current;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public List<ConfigurationItem<T>> getList() {
        return list;
    }

    public void setList(List<ConfigurationItem<T>> list) {
        this.list = list;
    }

    public PublicPic getPublicPic() {
        return publicPic;
    }

    public void setPublicPic(PublicPic publicPic) {
        this.publicPic = publicPic;
    }

    /**
     * 一条配置：type 为配置类型，data 为配置内容。
     */
    public static class ConfigurationItem<T> {
        private Long id;
        private String type;
        private String name;
        /**
         * Generic payload, whose concrete type is fixed only by the type argument the enclosing
         * list is declared with.
         */
        private T data;

        public Long getId() {
            return id;
        }

        public void setId(Long id) {
            this.id = id;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public T getData() {
            return data;
        }

        public void setData(T data) {
            this.data = data;
        }
    }

    /**
     * 公共图片地址前缀。
     */
    public static class PublicPic {
        /**
         * Stored as given; no method here joins it to a picture path.
         */
        private String prefix;

        public String getPrefix() {
            return prefix;
        }

        public void setPrefix(String prefix) {
            this.prefix = prefix;
        }
    }
}
