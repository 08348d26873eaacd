package com.galvedex.android.shopping.analytics.impl

import android.app.Activity
import com.galvedex.android.data.HomeSearchFilter
import com.galvedex.android.shopping.analytics.EventLocation
import com.galvedex.android.ui.base.mappable.MappableItem
import com.galvedex.android.ui.base.mappable.MappableItemContainerInterface
import com.galvedex.android.util.ZGeoRect

/**
 * Data class that encapsulates all the information that may be needed by a use case in order to track
 * an analytics event. Every parameter is optional and defaults to null.
 *
 * @param location the location of the event which governs which categorical data to track.
 * @param filter filter for tracking, may be null
 * @param mappableItemContainerInterface for tracking the active search
 * @param zGeoRect geo rect
 * @param mappableItem usually contains home information
 * @param activity event originated from
 * @param analyticsLabel string to track alongside the event
 * @param index index of the tracked item
 * @param zpid tracking id
 * @param initialSwipe boolean indicating if this is the first swipe
 */
data class EventParameters(
    val location: EventLocation? = null,
    val filter: HomeSearchFilter?=null,
    val mappableItemContainerInterface: MappableItemContainerInterface? = null,
    val zGeoRect: ZGeoRect? = null,
    val mappableItem: MappableItem? = null,
    val activity: Activity? = null,
    val analyticsLabel: String? = null,
    val index: Int? = null,
    val zpid: Int? = null,
    val initialSwipe: Boolean? = null
)
