/*
 * Lists the calls that a web page can make into native code. Half of them take a JSON string of
 * extra arguments, and the getters return a String or Int directly to the caller.
 */
package com.renvivex.library.base.ui

interface WebJsImp {
    fun showToast(message: String)

    fun showNativeDialog(extendJson: String?)

    fun openWeChat()
    fun jumpNative(extendJson: String)
    fun jumpBrowser(extendJson: String)
    fun showScanQRCode()
    fun closeView()
    //app跳转选车城市
    fun toAppCityChoice()

    fun configRightMenu(extendJson: String)

    fun perviewPics(extendJson: String)

    fun getUserAgentInfo(): String

    /**
     * Parameters typed String? may be null, while the plain String ones are declared non-null, so
     * implementations must handle null for the former.
     */
    fun toOpenApp(extendJson: String?)
    //跳转车型筛选品牌
    fun toAppBrandChoice(extendJson: String)
    //跳转在高德中标记车位置
    fun toMarkOnAMAP(extendJson: String)

    //显示原生loading
    fun toAppLoading(extendJson: String)
    //跳转投屏设置
    fun jumpCastSettings(extendJson: String?)
    //native事件统计
    fun nativeStatistics(extendJson: String)

    fun showVINOCR(text: String?)

    fun nativeDownloadFile(extendJson: String?)

    fun getNotchStyle(): Int

    fun getBarHeight(): Int

    fun getPhone(): String

    fun getDeviceId_2(): String
    fun getTicket(): String
}
