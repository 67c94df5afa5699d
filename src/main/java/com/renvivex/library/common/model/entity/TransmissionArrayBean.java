package com.renvivex.library.common.model.entity;

import java.util.List;

/**
 * One entry of a series filter's transmissionArray: the transmission ("手动", "自动") and the
 * displacements offered with it.
 */
public class TransmissionArrayBean {

    private String transmission;
    private List<String> displacement;

    public String getTransmission() {
        return transmission;
    }

    public List<String> getDisplacement() {
        return displacement;
    }

    public void setDisplacement(List<String> displacement) {
        this.displacement = displacement;
    }
}
