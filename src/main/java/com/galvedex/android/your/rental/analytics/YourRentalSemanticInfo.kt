package com.galvedex.android.your.rental.analytics

import com.galvedex.android.zganalytics.schema.v2.Semantic

/**
 * Semantic blocks of the Your Rental clickstream events. The block is sent with the name left out.
 */
enum class YourRentalSemanticInfo(private val semanticEventNm: String? = null) {
    RENTAL_YOUR_RENTAL_ENTRY_POINT,
    RENTAL_RENTER_HUB_VIEW_CONTENT,
    RENTAL_ACCOUNT_MENU_YOUR_RENTAL_VIEW_CONTENT;

    val semantic: Semantic
        get() = Semantic.Builder()
            .semanticEventNm(semanticEventNm)
            .build()
}
