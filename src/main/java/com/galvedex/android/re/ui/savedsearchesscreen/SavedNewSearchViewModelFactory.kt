/*
 * Supplies a ViewModelProvider.Factory that holds the notification, analytics, telemetry, Play
 * Services, saved-search, settings-launcher and permission dependencies. It hands all of them to a
 * new SaveNewSearchViewModel whenever the provider asks for one. It keeps no other state, so each
 * create call yields a fresh view model that shares the same injected collaborators.
 */
package com.galvedex.android.re.ui.savedsearchesscreen

import androidx.compose.runtime.Immutable
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zg.android.monitoring.Telemetry
import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.notifications.NotificationSettingsLauncher
import com.galvedex.android.notifications.legacy.NotificationManagerInterface
import com.galvedex.android.playservices.GooglePlayServicesCompatibility
import com.galvedex.android.runtime.permissions.PermissionCheck
import com.galvedex.android.saved.search.analytics.SavedSearchAnalytics
import com.galvedex.android.ui.base.managers.savesearch.SaveSearchManagerInterface
import javax.inject.Inject

@Immutable
class SavedNewSearchViewModelFactory @Inject constructor(
    private val notificationManager: NotificationManagerInterface,
    private val zillowAnalyticsInterface: ZillowAnalyticsInterface,
    private val googlePlayServicesCompatibility: GooglePlayServicesCompatibility,
    private val telemetry: Telemetry,
    private val savedSearchManager: SaveSearchManagerInterface,
    private val notificationSettingsLauncher: NotificationSettingsLauncher,
    private val analytics: SavedSearchAnalytics,
    private val notificationPermission: PermissionCheck
) : ViewModelProvider.Factory {

    /**
     * modelClass is not inspected: every call builds a SaveNewSearchViewModel with named arguments
     * and casts it to T, so callers are expected to request that type.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        SaveNewSearchViewModel(
            notificationManager = notificationManager,
            zillowAnalyticsInterface = zillowAnalyticsInterface,
            googlePlayServicesCompatibility = googlePlayServicesCompatibility,
            telemetry = telemetry,
            savedSearchManager = savedSearchManager,
            notificationSettingsLauncher = notificationSettingsLauncher,
            analytics = analytics,
            notificationPermission = notificationPermission
        ) as T
}
