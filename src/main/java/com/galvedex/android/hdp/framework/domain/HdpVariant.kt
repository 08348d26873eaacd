package com.galvedex.android.hdp.framework.domain

/**
 * Which kind of listing page a property domain is shown in.
 */
enum class HdpVariant {
    ForSaleHDP,
    ForSaleHubAndSpokeHDP,
    ForSaleHubAndSpokeVowHDP,
    ForSaleShowcaseHDP,
    PaidBuilderHDP,
    CommunityDetailsPage,
    OffMarketHDP,
    ForRentHDP,
    ForRentBDP,
}

/**
 * True for the for-sale pages other than showcase.
 */
fun isForSaleNonShowcaseVariant(hdpVariant: HdpVariant?): Boolean =
    hdpVariant == HdpVariant.ForSaleHDP ||
        hdpVariant == HdpVariant.ForSaleHubAndSpokeHDP ||
        hdpVariant == HdpVariant.ForSaleHubAndSpokeVowHDP

/**
 * True for every for-sale page, showcase included.
 */
fun isForSaleVariantIncludingShowcase(hdpVariant: HdpVariant?): Boolean =
    isForSaleNonShowcaseVariant(hdpVariant) || hdpVariant == HdpVariant.ForSaleShowcaseHDP
