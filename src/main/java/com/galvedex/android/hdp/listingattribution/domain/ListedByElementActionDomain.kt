package com.galvedex.android.hdp.listingattribution.domain

/**
 * What a tap on a "listed by" element opens: its URL and the contact form variant it leads to.
 */
data class ListedByElementActionDomain(
    val url: String,
    val variant: ForSaleContactFormVariant,
) {
    enum class ForSaleContactFormVariant {
        OWNER_CONTACT,
        SELLER_AGENT,
        UNKNOWN,
    }
}
