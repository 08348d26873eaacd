package com.galvedex.android.search.header.state

import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * Domain data class for the search header metadata
 *
 * @param mapCardPagerVisible Map card pager visibility
 * @param isSatellite Satellite mode
 * @param drawerOffset Offset of the drawer
 * @param bottomSheetState The current state of the bottom sheet
 * @param inDrawMode Whether draw mode is active
 */
data class SearchHeaderDomain(
    val mapCardPagerVisible: Boolean = false,
    val isSatellite: Boolean = false,
    val drawerOffset: Float = 0f,
    val bottomSheetState: Int = BottomSheetBehavior.STATE_COLLAPSED,
    val inDrawMode: Boolean = false
)
