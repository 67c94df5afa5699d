/*
 * Shares one BleBean across the app. It is created lazily with empty values and can be replaced
 * through setInstance. clear discards it after disconnecting the reader and releasing the BLE
 * helper.
 */
package com.qualatix.measuring.rfid;

/**
 * rx蓝牙管理类
 */
public class BleManager {

    private static BleBean mBleBean;

    public static BleBean getInstance() {
        if (mBleBean == null) {
            synchronized (BleBean.class) {
                if (mBleBean == null) {
                    mBleBean = new BleBean("", "", false);
                }
            }
        }
        return mBleBean;
    }

    public static void setInstance(BleBean bleBean) {
        BleManager.mBleBean = bleBean;
    }

    public static void clear() {
        ReaderHelper.getReader().disconnect();
        RxBleHelper.getInstance().release();
        // Nulling lets the next getInstance build a fresh default bean.
        mBleBean = null;
    }
}
