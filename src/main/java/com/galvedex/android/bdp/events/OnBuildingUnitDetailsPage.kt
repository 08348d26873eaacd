package com.galvedex.android.bdp.events

/**
 * Opens the unit details page of the unit or floor plan with this zpid.
 */
data class OnBuildingUnitDetailsPage(val zpid: String) : BdpUserEvent
