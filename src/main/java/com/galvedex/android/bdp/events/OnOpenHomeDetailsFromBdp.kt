package com.galvedex.android.bdp.events

/**
 * Opens the home details page of the listing with this zpid from the building page.
 */
data class OnOpenHomeDetailsFromBdp(val zpid: String) : BdpUserEvent
