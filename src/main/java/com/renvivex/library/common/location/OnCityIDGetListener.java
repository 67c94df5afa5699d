/*
 * Callback that receives the city, with its ID, that a name lookup resolved to or fell back on.
 */
package com.renvivex.library.common.location;

/**
 * <com.renvivex.library.common.location.OnCityIDGetListener>
 * <功能描述> 城市—扩展类，
 *
 */

public interface OnCityIDGetListener {
    void onCityIDGetSuccess(City city);
}
