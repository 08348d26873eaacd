package com.galvedex.android.tourmanagement.tmp.models

/**
 * The toasts the tour management page knows, named by the toast's GraphQL type.
 */
enum class ZgTourTmpToastType(val typeName: String) {
    BUYER_CONFIRMATION("TourViewBuyerConfirmationToast"),
    TOUR_CANCEL_SUCCESSFUL("TourViewSuccessfulTourCancelToast"),
    TOUR_CANCEL_FAILED("TourViewFailedTourCancelToast"),
    TOUR_CANCEL_RESCHEDULE_SUCCESS("TourViewSuccessfulTourRescheduleToast"),
    TOUR_CANCEL_RESCHEDULE_FAILED("TourViewFailedTourRescheduleToast");

    companion object {
        /**
         * Null when the type name matches no toast type.
         */
        fun find(typeName: String?): ZgTourTmpToastType? = entries.firstOrNull { it.typeName == typeName }
    }
}
