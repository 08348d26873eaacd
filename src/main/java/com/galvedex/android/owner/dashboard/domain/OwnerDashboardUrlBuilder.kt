/*
 * Declares builders that turn a zpid, and for some pages a timestamp, into the web address for
 * each owner dashboard page.
 */
package com.galvedex.android.owner.dashboard.domain

interface OwnerDashboardUrlBuilder {

    /**
     * Edit listing, edit facts and unclaim take a millisecond timestamp with the zpid, while the
     * other per-property builders take only the zpid.
     */
    fun buildEditListingUrl(
        zpid: String,
        systemMillis: Long
    ): String

    fun buildEditHomeFactsUrl(
        zpid: String,
        systemMillis: Long
    ): String

    fun buildListForSaleByOwnerUrl(
        zpid: String
    ): String

    fun buildListForSaleByAgentUrl(
        zpid: String
    ): String

    fun buildListForRentUrl(): String

    /**
     * Takes a nullable search address instead of a zpid, so implementations must handle null.
     */
    fun buildFindSellersAgentUrl(
        searchUrl: String?
    ): String

    fun buildUnclaimUrl(
        zpid: String,
        systemMillis: Long
    ): String

    fun buildCancelListingUrl(
        zpid: String
    ): String

    fun buildExtendListingUrl(
        zpid: String
    ): String

    fun buildReportAProblemUrl(
        zpid: String
    ): String

    fun buildFullWebViewUrl(zpid: String): String

    fun buildSplitWebViewTopUrl(zpid: String): String

    fun buildSplitWebViewBottomUrl(zpid: String): String

    /**
     * The rentals edit builders differ by input: a provider listing id, nothing, a zpid with a
     * link type, or a zpid alone.
     */
    fun buildEditRentalsZrmpWithProvider(expectedProviderListingId: String): String

    fun buildEditRentalsZrmpNoProvider(): String

    fun buildEditRentalsNoResponsibleAgent(zpid: String, linkType: String): String

    fun buildEditRentalsNoZrmp(zpid: String): String
}
