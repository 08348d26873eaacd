package com.galvedex.android.home.search.filter.common.event

/**
 * Events the homes filter screens send to the view model. Open to subclasses in other packages
 * (the for-sale events are declared beside their screens).
 */
abstract class HomesFilterUiEvent {
    data class OnToolbarEvent(val toolbarEvent: HomesFilterToolbarEvent) : HomesFilterUiEvent()
    data class OnFilterUpdated(val filterUpdateEvent: HomesFilterUpdate) : HomesFilterUiEvent()
    data class OnImpressionEvent(val impressionEvent: HomesFilterImpressionEvent) : HomesFilterUiEvent()
    data class OnAddressUpdated(val update: HomeFilterSearchQueryUpdate) : HomesFilterUiEvent()
    data class OnFocusChange(val homesFilterFocusChangeEvent: HomesFilterFocusChangeEvent) : HomesFilterUiEvent()
    data class OnDeleteAlertDialogConfirmed(val isDeleteConfirmed: Boolean) : HomesFilterUiEvent()
    data class OnMoreInfoIconClicked(val moreInfoButtonType: String) : HomesFilterUiEvent()
    object OnSaveSearchClicked : HomesFilterUiEvent()
    object OnApplyButtonClicked : HomesFilterUiEvent()
    object OnFiltersClosedEvent : HomesFilterUiEvent()
}
