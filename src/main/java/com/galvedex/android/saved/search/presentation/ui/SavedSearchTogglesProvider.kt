package com.galvedex.android.saved.search.presentation.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The email and push notification toggles of a saved search; the push toggle is offered when
 * [pushInSavedSearchFeatureFlag] is on.
 */
interface SavedSearchTogglesProvider {
    @Composable
    fun Content(
        modifier: Modifier,
        pushInSavedSearchFeatureFlag: Boolean,
        activeNotificationsEmail: Boolean,
        onClickNotificationsEmail: () -> Unit,
        activeNotificationsPush: Boolean,
        onClickNotificationsPush: () -> Unit,
    )
}
