package com.galvedex.android.saved.search.impl.presentation

import com.galvedex.android.saved.search.presentation.SaveSearchState

/**
 * What the user did in the save-search sheet; the toggles carry the view state they were tapped on.
 */
internal sealed interface SavedSearchEvents {
    data class OnPushNotificationsToggled(val viewState: SavedSearchViewState.Show) : SavedSearchEvents

    data class OnEmailNotificationsToggled(val viewState: SavedSearchViewState.Show) : SavedSearchEvents

    data class OnSaveSearch(val state: SaveSearchState) : SavedSearchEvents

    data object OnClose : SavedSearchEvents

    data object OnDismissed : SavedSearchEvents
}
