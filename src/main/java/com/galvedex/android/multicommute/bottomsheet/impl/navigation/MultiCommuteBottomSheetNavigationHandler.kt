package com.galvedex.android.multicommute.bottomsheet.impl.navigation

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Which screen the commute bottom sheet shows, shared by the sheet's view models. The sheet opens
 * on the announcement; once the sheet is dismissed it opens on the location summary.
 */
@Singleton
class MultiCommuteBottomSheetNavigationHandler @Inject constructor() {
    private val _destination = MutableStateFlow(MultiCommuteBottomSheetDestination.ANNOUNCEMENT)
    val destination: StateFlow<MultiCommuteBottomSheetDestination> = _destination.asStateFlow()

    private val _dismissRequests = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val dismissRequests: SharedFlow<Unit> = _dismissRequests.asSharedFlow()

    fun navigateTo(destination: MultiCommuteBottomSheetDestination) {
        _destination.value = destination
    }

    /** Asks the sheet to close; it reopens on the location summary. */
    fun dismiss() {
        _destination.value = MultiCommuteBottomSheetDestination.LOCATION_SUMMARY
        _dismissRequests.tryEmit(Unit)
    }
}

enum class MultiCommuteBottomSheetDestination {
    ANNOUNCEMENT,
    LOCATION_SUMMARY,
    LOCATION_FORM,
}
