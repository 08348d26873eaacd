package com.galvedex.android.tourmanagement.managetours.pub.data.models.domain

/**
 * Test tags of the manage-tours list content.
 */
enum class ManageTourListContentTestTag(val tag: String) {
    TOUR_BANNER_ALERT("ManageTourListContent.TOUR_BANNER_ALERT"),
}
