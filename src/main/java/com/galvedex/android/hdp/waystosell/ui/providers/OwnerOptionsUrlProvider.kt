/*
 * Supplies web URLs for a home owner's claim, rent-listing and refinance options.
 */
package com.galvedex.android.hdp.waystosell.ui.providers

interface OwnerOptionsUrlProvider {
    fun getYourHomeOwnerOptionsUrl(zpid: Int): String

    fun getHomeForRentOwnerOptionsUrl(): String

    fun getRefinanceOwnerOptionsUrl(zpid: Int, price: Int): String
}
