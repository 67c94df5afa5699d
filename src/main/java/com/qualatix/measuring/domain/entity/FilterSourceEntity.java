/*
 * Acts only as a container for SubMenuEntity, a selectable filter option with an id, a name, a
 * colour and a selected flag. The outer class has no state of its own and does not extend
 * BaseEntityBean.
 */
package com.qualatix.measuring.domain.entity;

/**
 * 筛选数据源。
 */
public class FilterSourceEntity {


    public FilterSourceEntity() {
    }

    /**
     * The class is static, so its instances are created without an outer FilterSourceEntity.
     */
    public static class SubMenuEntity {

        private int id;
        private String name;
        private String color;
        private boolean selected;

        public SubMenuEntity() {
        }

        public SubMenuEntity(int id, String name, String color, boolean selected) {
            this.id = id;
            this.name = name;
            this.color = color;
            this.selected = selected;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getColor() {
            return color;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public boolean isSelected() {
            return selected;
        }

        /**
         * Changing this flag on one option leaves the flags of all other options as they are.
         */
        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
