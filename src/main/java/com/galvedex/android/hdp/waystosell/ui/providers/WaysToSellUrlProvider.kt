/*
 * Supplies URLs for three ways-to-sell options; the sell-it-yourself URL takes an optional zpid
 * and flag.
 */
package com.galvedex.android.hdp.waystosell.ui.providers

interface WaysToSellUrlProvider {
    fun getSellItYourselfUrl(zpid: Int = 0, isListingTransparencyEnabled: Boolean = false): String

    fun getWorkWithAnAgentUrl(): String

    fun getListWithOwnAgentUrl(): String
}
