package com.galvedex.android.hdp.framework.ui

import com.galvedex.android.data.ImageURL
import com.galvedex.android.ui.base.mappable.MappableItemID

/**
 * Launch floor plan.
 *
 * @property mappableItemId Unique identifier of the property
 * @property floorPlanUrl The floor planner url to launch
 * @property backgroundImageUrl The background image url to display behind the floor planner url
 * @property isLmsTour Whether the floor plan is an LMS tour.
 * @property photoUrls List of photo URLs, may be null.
 * @property isHidden Whether the home is hidden.
 */
data class LaunchFloorPlan(
    val mappableItemId: MappableItemID,
    val floorPlanUrl: String,
    val backgroundImageUrl: String,
    val isLmsTour: Boolean,
    val photoUrls: List<ImageURL>?,
    val isHidden: Boolean,
) : HdpNavigationState()
