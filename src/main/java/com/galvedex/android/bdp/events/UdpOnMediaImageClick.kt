package com.galvedex.android.bdp.events

import android.app.Activity

/**
 * A tap on a media item of the unit details page; mediaType is the item's type name ("PHOTO",
 * "FLOOR_PLAN", "VIRTUAL_TOUR").
 */
data class UdpOnMediaImageClick(
    val zpid: String,
    val index: Int,
    val mediaType: String,
    val activity: Activity?,
) : BdpUserEvent
