/*
 * Holds what the filter bottom sheet shows: the filter group, the result count and map visibility.
 * Only isDismissed, which starts false, can change afterwards.
 */
package com.galvedex.android.home.search.filter.bottomsheet

import com.galvedex.android.home.search.filter.pills.GroupFilterType
import com.galvedex.android.ui.base.viewmodel.IBottomSheetState

class HomeSearchFilterBottomSheetState(
    val groupFilterType: GroupFilterType,
    val resultCount: Int,
    val isMapVisible: Boolean,
    val ungroupedResultCount: Int?,
    val totalRestrictedZpidCount: Int? = null,
) : IBottomSheetState {
    override var isDismissed: Boolean = false
}
