/*
 * Carries one insurance quote record and exposes its semicolon-separated picture URLs as a list
 * that is split once and then cached per instance.
 */
package com.qualatix.measuring.domain.beans.customer

data class InsuranceQuoteEntity(
    val id: Int,
    val vin: String?,
    val picLeftFront45: String?,//45°图
    val showName: String?,
    val createTime: String?,
    val merchantId: Int,
    val insurancePicUrl: String?,
    val drivingLicense: String?,//行驶证图
    val merchantName: String?
) {
    // Lazily split from insurancePicUrl on first access
    private var insurancePicUrlsCache: MutableList<String>? = null
    val insurancePicUrls: MutableList<String>
        get() {
            if (insurancePicUrlsCache == null) {
                // A null insurancePicUrl gives an empty list, and "a;b" gives [a, b]; every later
                // call returns this same mutable list, so caller edits persist.
                insurancePicUrlsCache = mutableListOf<String>().also { list ->
                    insurancePicUrl?.let {
                        list.addAll(it.split(";"))
                    }
                }
            }
            return insurancePicUrlsCache!!
        }
}
