package com.galvedex.android.rachelapplication.lib.data.model.clickstream

/**
 * The listing details sent with the application page-view and click events: whether the listing
 * takes applications.
 */
data class ZRMListingInfoBlock(
    val isApplicationsEnabled: Boolean?,
)
