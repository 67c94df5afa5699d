/*
 * Holds three insurance counts: entries, not quoted, and quoted.
 */
package com.qualatix.measuring.domain.beans.customer

data class InsuranceStatistical(
    val insuranceEntryCount: Int,
    val insuranceNotQuoteCount: Int,
    val insuranceQuoteCount: Int
)
