/*
 * Supplies UserSettingsViewModel to the lifecycle ViewModelProvider, since that view model needs
 * constructor arguments. The factory holds the navigation, notification, feature flag, account
 * analytics and application dependencies, and passes them by name on each create call. Analytics,
 * the list provider and the preference wrapper are left to the view model's own defaults.
 */
package com.galvedex.android.feature.app.settings.viewmodels

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.feature.app.settings.fragments.notificationsettings.OSNotificationSettingsScreenNavigation
import com.galvedex.android.feature.app.settings.fragments.usersettings.UserSettingsScreenNavigation
import com.galvedex.android.navigation.jvm.pub.NavigationManager
import com.galvedex.android.notifications.legacy.NotificationManagerInterface
import com.galvedex.android.zillow.account.analytics.ZillowAccountAnalyticsUseCase

class UserSettingsViewModelFactory(
    private val navigationManager: NavigationManager,
    private val osNotificationSettingsScreenNavigation: OSNotificationSettingsScreenNavigation,
    private val userSettingsScreenNavigation: UserSettingsScreenNavigation,
    private val notificationManager: NotificationManagerInterface,
    private val application: Application,
    private val featureFlagManager: FeatureFlagManager,
    private val zillowAccountAnalyticsUseCase: ZillowAccountAnalyticsUseCase
) : ViewModelProvider.Factory {
    /**
     * modelClass is not consulted; each call builds a new UserSettingsViewModel and returns it
     * through an unchecked cast to T.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return UserSettingsViewModel(
            notificationManager = notificationManager,
            navigationManager = navigationManager,
            osNotificationSettingsScreenNavigation = osNotificationSettingsScreenNavigation,
            userSettingsScreenNavigation = userSettingsScreenNavigation,
            featureFlagManager = featureFlagManager,
            zillowAccountAnalyticsUseCase = zillowAccountAnalyticsUseCase,
            application = application
        ) as T
    }
}
