package com.galvedex.android.tourmanagement.tmp.models

/**
 * Which tour view the server sent for the page, named by the view's GraphQL type.
 */
enum class ZgTourPostContactFormViewType(val typeName: String?) {
    TOUR_REQUEST_CONFIRMATION("TourRequestConfirmationView"),
    TOUR_DETAILS_VIEW("TourDetailsView"),
    FINANCE_UPSELL("FinanceUpsellView"),
    UNKNOWN(null);

    companion object {
        /**
         * A null or unlisted type name gives UNKNOWN.
         */
        fun forTypeName(typeName: String?): ZgTourPostContactFormViewType =
            entries.firstOrNull { it.typeName != null && it.typeName == typeName } ?: UNKNOWN
    }
}
