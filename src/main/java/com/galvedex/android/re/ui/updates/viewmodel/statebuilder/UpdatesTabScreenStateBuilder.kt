/*
 * Turns one UpdatesTabDomain snapshot into the screen's content state in a single pass. The
 * toolbar is made here from a string resource and the caller's account-settings flag, and the two
 * collection lists come from UpdatesTabCollectionsListStateBuilder. The refresh, scroll, tracing
 * and dialog fields are copied across unchanged.
 */
package com.galvedex.android.re.ui.updates.viewmodel.statebuilder

import android.app.Application

import com.galvedex.android.re.ui.R
import com.galvedex.android.re.ui.updates.viewmodel.statebuilder.collection.UpdatesTabCollectionsListStateBuilder
import com.galvedex.android.updatestab.UpdatesTabDomain
import com.galvedex.android.updatestab.UpdatesTabScreenContentState
import com.galvedex.android.updatestab.UpdatesTabToolbarState
import javax.inject.Inject

/**
 * [UpdatesTabScreenStateBuilder] builds [UpdatesTabScreenContentState] based on [UpdatesTabDomain]
 */
class UpdatesTabScreenStateBuilder @Inject constructor(
    private val application: Application,
    private val collectionsListStateBuilder: UpdatesTabCollectionsListStateBuilder,
) {
    fun build(
        domain: UpdatesTabDomain,
        showAccountSettings: Boolean,
    ): UpdatesTabScreenContentState {
        // TOOLBAR
        val updatesToolbarState = UpdatesTabToolbarState(
            title = application.getString(R.string.master_updates),
            showAccountSettings = showAccountSettings,
        )

        // Both list builders return empty lists while the domain is refreshing or while their
        // section is not yet loaded, so the screen shows no collections during a refresh.
        val savedSearchCollections = collectionsListStateBuilder.buildSavedSearches(domain)
        val homeRecCollections = collectionsListStateBuilder.buildHomeRecs(domain)

        val isRefreshing = domain.isRefreshing
        val isScrolled = domain.isScrolled
        val isScrolledToBottom = domain.isScrolledToBottom
        // Any positive total enables the mark-all-as-viewed button, and zero or a negative total
        // disables it; for example, 3 gives true and 0 gives false.
        val updateNotificationsEnabled = domain.totalNotificationCount > 0

        return UpdatesTabScreenContentState(
            toolbarState = updatesToolbarState,
            savedSearches = savedSearchCollections,
            homeRecs = homeRecCollections,
            isRefreshing = isRefreshing,
            isScrolled = isScrolled,
            isScrolledToBottom = isScrolledToBottom,
            markAllAsViewedButtonEnabled = updateNotificationsEnabled,
            tracingId = domain.tracingId,
            deleteSearchDialogState = domain.deleteSearchDialogState,
        )
    }
}
