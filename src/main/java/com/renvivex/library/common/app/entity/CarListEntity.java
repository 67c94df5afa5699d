/*
 * Holds a list of CarEntity objects, stored and returned by reference, possibly null.
 */
package com.renvivex.library.common.app.entity;

import java.util.List;

public class CarListEntity {

    private List<CarEntity> list;

    public List<CarEntity> getList() {
        return list;

    }

    public void setList(List<CarEntity> list) {
        this.list = list;
    }
}
