/*
 * Binds SavedSearchTogglesProvider in the app scope to an implementation whose Content passes
 * every argument on to the SavedSearchToggles composable. The provider keeps no state: callers
 * supply the toggle states and handle the toggle callbacks.
 */
package com.galvedex.android.saved.search.impl.presentation.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.saved.search.presentation.ui.SavedSearchTogglesProvider
import javax.inject.Inject

@ContributesBinding(scope = AppScope::class)
class SavedSearchTogglesProviderImpl @Inject constructor() : SavedSearchTogglesProvider {
    @Composable
    override fun Content(
        modifier: Modifier,
        isSavedSearchEnabled: Boolean,
        isEmailNotificationsEnabled: Boolean,
        onEmailNotificationsToggled: () -> Unit,
        isPushNotificationsEnabled: Boolean,
        onPushNotificationsToggled: () -> Unit
    ) {
        // Arguments are passed positionally, so their order must match SavedSearchToggles'
        // parameter order.
        SavedSearchToggles(
            modifier,
            isSavedSearchEnabled,
            isEmailNotificationsEnabled,
            onEmailNotificationsToggled,
            isPushNotificationsEnabled,
            onPushNotificationsToggled,
        )
    }
}
