package com.galvedex.android.propertylist.ui

import com.galvedex.android.propertycard.PropertyCardCollectionUiEvent
import com.galvedex.android.propertylist.ui.list.state.RollupCardCtaType

/**
 * Events originating from the homes list screen.
 */
sealed class HomesListUiEvent : PropertyCardCollectionUiEvent {
    /**
     * The sort bar item was clicked.
     */
    data object OnSortItemClicked : HomesListUiEvent()

    /**
     * The user tapped the back button.
     */
    data object OnBackButtonClicked : HomesListUiEvent()

    /**
     * FHA link clicked
     */
    data object OnFhaLinkClicked : HomesListUiEvent()

    /**
     * FHA dialog close tapped
     */
    data object OnFhaCloseDialog : HomesListUiEvent()

    /**
     * MLS link clicked
     */
    data class OnMlsLinkClicked(val url: String) : HomesListUiEvent()

    /**
     * Event for next pagination item clicked
     */
    data object OnNextPaginationItemClicked : HomesListUiEvent()

    /**
     * Event for previous pagination item clicked
     */
    data object OnPreviousPaginationItemClicked : HomesListUiEvent()

    /**
     * Event for removing of fha banner from the screen
     */
    data object OnRemoveFhaMessaging: HomesListUiEvent()

    /**
     * The rollup card's call to action was clicked
     */
    data class OnRollupCardCtaClicked(val rollupCardCtaType: RollupCardCtaType) : HomesListUiEvent()

    /**
     * The rollup card was shown
     */
    data object OnRollupCardViewed : HomesListUiEvent()

    /**
     * The rollup card's tooltip was clicked
     */
    data object OnRollupCardToolTipClicked : HomesListUiEvent()
}
