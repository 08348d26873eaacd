package com.galvedex.android.multicommute.bottomsheet.impl.viewmodel

import androidx.lifecycle.ViewModel
import com.galvedex.android.multicommute.bottomsheet.impl.navigation.MultiCommuteBottomSheetDestination
import com.galvedex.android.multicommute.bottomsheet.impl.navigation.MultiCommuteBottomSheetNavigationHandler
import tangle.viewmodel.VMInject

/**
 * The commute announcement: its call to action opens the form for the first daily spot.
 */
class AnnouncementViewModel @VMInject constructor(
    private val navigationHandler: MultiCommuteBottomSheetNavigationHandler,
) : ViewModel() {
    fun onAddDailySpotClicked() {
        navigationHandler.navigateTo(MultiCommuteBottomSheetDestination.LOCATION_FORM)
    }

    fun onCloseClicked() {
        navigationHandler.dismiss()
    }
}
