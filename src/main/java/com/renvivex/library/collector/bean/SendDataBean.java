/*
 * Wraps a session so Gson nests it under a data key.
 */
package com.renvivex.library.collector.bean;

public class SendDataBean {
    private CollectorBeanV2 data;

    public void setData(CollectorBeanV2 data) {
        this.data = data;
    }
}
