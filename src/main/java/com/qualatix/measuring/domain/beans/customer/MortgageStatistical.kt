/*
 * Holds two mortgage counts: loans and tries.
 */
package com.qualatix.measuring.domain.beans.customer

data class MortgageStatistical(
    val mortgageLoanCount: Int,
    val mortgageTryCount: Int
)
