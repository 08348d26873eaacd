/*
 * Backs the app settings screen by building its list of items and reacting to clicks on them. The
 * list always starts with the theme option; after it come either the sound, light and vibrate
 * toggles or a single notifications-off entry, depending on whether the OS allows notifications.
 * Four boolean LiveData states, seeded from stored preferences, are handed to the list provider
 * together with this view model as click and notifications-off listener. A toggle click flips its
 * state, writes it back to preferences, then either records analytics or, for the theme, navigates
 * with the new value.
 */
package com.galvedex.android.feature.app.settings.viewmodels

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.feature.app.settings.analytics.SettingsTogglePreferenceWrapper
import com.galvedex.android.feature.app.settings.di.AppSettingsInjector
import com.galvedex.android.feature.app.settings.fragments.notificationsettings.OSNotificationSettingsScreenNavigation
import com.galvedex.android.feature.app.settings.fragments.usersettings.UserSettingsScreenNavigation
import com.galvedex.android.feature.app.settings.model.usersettings.NotificationsOffListener
import com.galvedex.android.feature.app.settings.model.usersettings.UserSettingsItemType
import com.galvedex.android.feature.app.settings.model.usersettings.UserSettingsToggleItem
import com.galvedex.android.libs.mvvm.ZListItem
import com.galvedex.android.libs.mvvm.ZListViewModel
import com.galvedex.android.libs.mvvm.item.ToggleItem
import com.galvedex.android.features.zillow.account.screen.pub.featureflags.AccountScreenBooleanFeatureFlags
import com.galvedex.android.navigation.jvm.pub.NavigationManager
import com.galvedex.android.notifications.legacy.NotificationManagerInterface
import com.galvedex.android.ui.base.resources.R
import com.galvedex.android.util.App
import com.galvedex.android.util.ZLog
import com.galvedex.android.zillow.account.analytics.ZillowAccountAnalyticsUseCase
import kotlinx.coroutines.launch

/**
 * Analytics, the list provider and the preference wrapper fall back to defaults when not passed.
 */
class UserSettingsViewModel(
    private val analytics: ZillowAnalyticsInterface = AppSettingsInjector.get(App.application).zillowAnalyticsInterface(),
    private val notificationManager: NotificationManagerInterface,
    private val userSettingsListProvider: UserSettingsListProvider = UserSettingsListProvider(),
    private val preferenceWrapper: SettingsTogglePreferenceWrapper = SettingsTogglePreferenceWrapper(),
    private val navigationManager: NavigationManager,
    private val osNotificationSettingsScreenNavigation: OSNotificationSettingsScreenNavigation,
    private val userSettingsScreenNavigation: UserSettingsScreenNavigation,
    private val featureFlagManager: FeatureFlagManager,
    private val zillowAccountAnalyticsUseCase: ZillowAccountAnalyticsUseCase,
    application: Application
) : AndroidViewModel(application), ZListViewModel, NotificationsOffListener {
    /**
     * getItems returns this same mutable instance, so every observer sees each list posted by
     * setItems.
     */
    private val items: MutableLiveData<List<ZListItem>> = MutableLiveData()

    override fun getItems(): MutableLiveData<List<ZListItem>> = items

    /**
     * Each state starts from its stored preference, with false passed as the default; these four
     * are declared above init so they hold values before setupItems reads them.
     */
    private val themeState: MutableLiveData<Boolean> =
        MutableLiveData(preferenceWrapper.getBoolean(R.string.pref_key_app_theme_setting, false))

    private val lightState =
        MutableLiveData(preferenceWrapper.getBoolean(R.string.pref_key_saved_search_notification_light, false))

    private val vibrateState =
        MutableLiveData(preferenceWrapper.getBoolean(R.string.pref_key_saved_search_notification_vibrate, false))
    private val soundState =
        MutableLiveData(preferenceWrapper.getBoolean(R.string.pref_key_saved_search_notification_sound, false))

    /**
     * Kotlin runs initializers in declaration order, so this block must stay below the state
     * fields or setupItems would pass null states to the provider.
     */
    init {
        setupItems()
    }

    /**
     * postValue may be called from any thread; LiveData delivers the value later on the main
     * thread and keeps only the latest if several posts arrive first.
     */
    private fun setItems(list: List<ZListItem>) {
        items.postValue(list)

    }

    /**
     * Rebuilds the whole list on each call, reading the OS notification setting fresh rather than
     * caching it.
     */
    fun setupItems() {
        val notificationsEnabled = notificationManager.areNotificationsEnabledInTheOS()

        val uiItems = ArrayList<ZListItem>()
        uiItems.addAll(userSettingsListProvider.provideThemeOption(this, themeState))

        if (notificationsEnabled) {
            uiItems.addAll(
                userSettingsListProvider.provideNotificationsEnabledOptions(
                    this,
                    soundState,
                    lightState,
                    vibrateState
                )
            )
        } else {
            uiItems.addAll(userSettingsListProvider.provideNotificationsDisabledOptions(this))
        }

        setItems(uiItems)
    }

    /**
     * Only items reporting the toggle view holder id and typed as UserSettingsToggleItem are acted
     * on; other toggle-id items and unhandled types are silently ignored, while other ids are
     * logged.
     */
    override fun clicked(item: ZListItem) {
        if (item.viewHolderId() == ToggleItem.id) {
            val userSettingsItem = item as? UserSettingsToggleItem
            userSettingsItem?.let {
                when (it.type) {
                    UserSettingsItemType.LIGHTS -> toggleLights()
                    UserSettingsItemType.SOUND -> toggleSound()
                    UserSettingsItemType.THEME -> toggleTheme()
                    UserSettingsItemType.VIBRATE -> toggleVibrate()
                    else -> Unit
                }
            }
        } else {
            ZLog.warn("Unrecognized id: ${item.viewHolderId()}")
        }
    }

    /**
     * A null state counts as false, so the first toggle always yields true; the assignment uses
     * setValue and so must run on the main thread.
     */
    fun toggleTheme() {
        themeState.value = !(themeState.value ?: false)
        themeState.value?.let {
            preferenceWrapper.setBoolean(R.string.pref_key_app_theme_setting, it)
            // The navigation command receives the value just stored, e.g. true after switching
            // from false.
            navigationManager.navigate(
                userSettingsScreenNavigation.toggleDarkMode(it)
            )
        }
    }

    fun toggleSound() {
        // For example, a stored false becomes true, is persisted as true, and the turn-on event is
        // tracked.
        soundState.value = !(soundState.value ?: false)
        soundState.value?.let {
            preferenceWrapper.setBoolean(R.string.pref_key_saved_search_notification_sound, it)
            ZLog.debug("caked: $it")
            if (it) {
                analytics.trackClickedUserSettingsSoundsTurnOn()
            } else {
                analytics.trackClickedUserSettingsSoundsTurnOff()
            }
        }
    }

    fun toggleLights() {
        lightState.value = !(lightState.value ?: false)
        lightState.value?.let {
            preferenceWrapper.setBoolean(R.string.pref_key_saved_search_notification_light, it)
            if (it) {
                analytics.trackClickedUserSettingsLightsTurnOn()
            } else {
                analytics.trackClickedUserSettingsLightsTurnOff()
            }
        }

    }

    fun toggleVibrate() {
        vibrateState.value = !(vibrateState.value ?: false)
        vibrateState.value?.let {
            preferenceWrapper.setBoolean(R.string.pref_key_saved_search_notification_vibrate, it)
            if (it) {
                analytics.trackClickedUserSettingsVibrateTurnOn()
            } else {
                analytics.trackClickedUserSettingsVibrateTurnOff()
            }
        }
    }

    /**
     * Called through NotificationsOffListener by the notifications-off entry built in setupItems.
     */
    override fun openOSNotificationSettings() {
        navigationManager.navigate(
            osNotificationSettingsScreenNavigation.getNavigationCommand()
        )
    }

    // The app settings view is only tracked while the account page discoverability flag is on.
    fun onAppSettingsDisplayed() {
        // The check runs in viewModelScope, so it is cancelled if the view model is cleared first.
        viewModelScope.launch {
            if (featureFlagManager.getFeatureFlag(AccountScreenBooleanFeatureFlags.ZILLOW_ANDROID_ACCOUNT_PAGE_DISCOVERABILITY)) {
                zillowAccountAnalyticsUseCase.trackAccountAppSettingsView()
            }
        }
    }
}
