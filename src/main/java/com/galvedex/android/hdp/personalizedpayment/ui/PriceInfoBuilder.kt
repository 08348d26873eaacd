/*
 * Contract that converts a price string to an Int, given whether the property is Canadian.
 */
package com.galvedex.android.hdp.personalizedpayment.ui

interface PriceInfoBuilder {
    fun convertPrice(longPrice: String, isCanadianProperty: Boolean): Int
}
