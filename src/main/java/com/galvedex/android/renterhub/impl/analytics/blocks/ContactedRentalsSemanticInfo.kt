package com.galvedex.android.renterhub.impl.analytics.blocks

import com.galvedex.android.zganalytics.schema.v2.Semantic

/**
 * Semantic blocks of the contacted-rentals clickstream events. An entry without a known event name
 * sends the block with the name left out.
 */
enum class ContactedRentalsSemanticInfo(private val semanticEventNm: String? = null) {
    RENTAL_RENTER_HUB_APPLY_NOW,
    RENTAL_RENTER_HUB_ARCHIVE_CONVERSATION,
    RENTAL_RENTER_HUB_BROWSE_RENTALS,
    RENTAL_RENTER_HUB_CONTACTED_RENTALS_FORM,
    RENTAL_RENTER_HUB_CONTINUE_SEARCH,
    RENTAL_RENTER_HUB_EDIT_APPLICATIONS,
    RENTAL_RENTER_HUB_FULL_LISTING,
    RENTAL_RENTER_HUB_OFF_MARKET_LISTING,
    RENTAL_RENTER_HUB_RENTER_PROFILE,
    RENTAL_RENTER_HUB_SEE_MESSAGES,
    RENTAL_RENTER_HUB_VIEW_APPLICATION,
    RENTAL_RENTER_HUB_VIEW_CONTENT,
    RENTAL_RENTER_HUB_WITHDRAW_APPLICATION;

    val block: Semantic
        get() = Semantic.Builder()
            .semanticEventNm(semanticEventNm)
            .build()
}
