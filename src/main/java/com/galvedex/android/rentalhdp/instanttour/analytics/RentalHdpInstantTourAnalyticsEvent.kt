package com.galvedex.android.rentalhdp.instanttour.analytics

/**
 * Clicks on the listing page's instant tour entry points. [label] names the click in analytics.
 */
sealed class RentalHdpInstantTourAnalyticsEvent(val label: String) {

    /** Book an instant tour (the tour is confirmed right away). */
    data object BookInstantTourClick : RentalHdpInstantTourAnalyticsEvent("book_instant_tour")

    /** Book a tour that the landlord reviews and confirms. */
    data object BookReviewAndConfirmTourClick : RentalHdpInstantTourAnalyticsEvent("book_review_and_confirm_tour")

    /** Manage a tour that is already confirmed. */
    data object ManageTourClick : RentalHdpInstantTourAnalyticsEvent("manage_tour")

    /** Cancel a requested tour; [source] tells where the click came from. */
    data class CancelRequestedTourClick(val source: String) :
        RentalHdpInstantTourAnalyticsEvent("cancel_requested_tour")
}
