package com.galvedex.android.save.homes.compare.impl.event

import com.galvedex.android.ui.base.mappable.MappableItem

/**
 * Events of the comparison picker: the user's picks and the telemetry points the view model hands
 * to its telemetry handler.
 */
sealed interface SelectableSavedHomesEvent {
    data class HomeSelectionToggled(val homeMapItem: MappableItem) : SelectableSavedHomesEvent

    data object CompareSelectedHomes : SelectableSavedHomesEvent

    data object DismissDialog : SelectableSavedHomesEvent

    data object OnEnterCompareMode : SelectableSavedHomesEvent

    data class OnLaunchingComparison(val numberOfHomes: Int) : SelectableSavedHomesEvent
}
