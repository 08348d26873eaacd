package com.galvedex.android.rentals.analytics

import com.galvedex.android.hdp.framework.domain.HdpVariant

/**
 * Counts the views of the detail pages of one kind of listing and reports them; the listing page
 * uses the first tracker that claims its variant.
 */
interface RentalDetailPageViewTracker {
    fun isForHdpVariant(hdpVariant: HdpVariant): Boolean

    fun incrementCount()

    fun sendAnalyticsEvent()
}
