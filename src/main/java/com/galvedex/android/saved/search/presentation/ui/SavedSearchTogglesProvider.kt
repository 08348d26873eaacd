package com.galvedex.android.saved.search.presentation.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The email and push notification toggles of a saved search; the push toggle is offered when
 * [isSavedSearchEnabled] (the push-in-saved-search flag) is on.
 */
interface SavedSearchTogglesProvider {
    @Composable
    fun Content(
        modifier: Modifier,
        isSavedSearchEnabled: Boolean,
        isEmailNotificationsEnabled: Boolean,
        onEmailNotificationsToggled: () -> Unit,
        isPushNotificationsEnabled: Boolean,
        onPushNotificationsToggled: () -> Unit
    )
}
