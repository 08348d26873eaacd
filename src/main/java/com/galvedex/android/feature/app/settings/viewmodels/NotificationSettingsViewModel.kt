/*
 * Shows the notification settings list and keeps its four push-category toggles in line with three
 * sources. Those sources are local preferences read through the notification manager, the server's
 * push preferences, and the results of change requests. The list also holds a row that leads to
 * the location services screen and an email row. A toggle tap flips the item's state and the
 * matching private expected-state LiveData, then sends the change to the notification manager with
 * this view model as listener. The listener callbacks compare the state they report with the
 * expected one; on a mismatch they reset the toggle and raise showDialog. An init coroutine also
 * fills isNCREnabledLiveData from the experiment provider.
 */
package com.galvedex.android.feature.app.settings.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.feature.app.settings.R
import com.galvedex.android.feature.app.settings.fragments.notificationsettings.NotificationLocationServicesScreenNavigation
import com.galvedex.android.feature.app.settings.model.notification.NotificationSettingsItemType
import com.galvedex.android.feature.app.settings.model.notification.NotificationSettingsToggleItem
import com.galvedex.android.feature.app.settings.model.notification.NotificationWithArrowItem
import com.galvedex.android.feature.app.settings.model.notification.NotificationsEmailItem
import com.galvedex.android.feature.app.settings.navigation.moremenu.MoreMenuCoordinator
import com.galvedex.android.libs.mvvm.ZListItem
import com.galvedex.android.libs.mvvm.ZListViewModel
import com.galvedex.android.libs.mvvm.item.ToggleItem
import com.galvedex.android.navigation.jvm.pub.NavigationManager
import com.galvedex.android.notificationcenter.NotificationCenterExperimentProvider
import com.galvedex.android.notifications.legacy.NotificationManagerInterface
import com.galvedex.android.ui.base.analytics.urbanairship.UrbanAirshipTracker
import com.galvedex.android.ui.base.notifications.NotificationStateListener
import com.galvedex.android.util.ZLog
import com.galvedex.android.webservices.api.ApiResponse
import com.galvedex.android.webservices.push.PushRegistrationApi
import java.lang.ref.WeakReference
import kotlinx.coroutines.launch
import tangle.viewmodel.VMInject

class NotificationSettingsViewModel @VMInject constructor(
    private val navigationManager: NavigationManager,
    private val notificationLocationServicesScreenNavigation: NotificationLocationServicesScreenNavigation,
    private val featureFlagManager: FeatureFlagManager,
    private val urbanAirshipTracker: UrbanAirshipTracker,
    private val notificationManager: NotificationManagerInterface,
    private val notificationCenterExperimentProvider: NotificationCenterExperimentProvider
) : ViewModel(), ZListViewModel,
    NotificationStateListener {

    /**
     * Has no initial value; until setItems runs, updateToggleItems finds nothing to change.
     */
    private val items = MutableLiveData<List<ZListItem>>()
    override fun getItems(): MutableLiveData<List<ZListItem>> {
        return items
    }

    val isNotificationTurnedOn = MutableLiveData<Boolean>()
    /**
     * Goes true when a reported notification state differs from the requested one; the view is
     * expected to observe it.
     */
    val showDialog = MutableLiveData(false)
    val isNCREnabledLiveData = MutableLiveData<Boolean?>()
    /**
     * Holds the state the user last asked for, or the one loaded from preferences, for each
     * category; the listener callbacks compare against it to spot a request that did not apply.
     */
    private val savedSearchNotificationsTurnedOn = MutableLiveData(false)
    private val savedHomeNotificationsTurnedOn = MutableLiveData(false)
    private val homeRecommendationNotificationsTurnedOn = MutableLiveData(false)
    private val selfTourSafetyNotificationsTurnedOn = MutableLiveData(false)

    private var coordinator: MoreMenuCoordinator? = null

    override fun clicked(item: ZListItem) {
        when (item.viewHolderId()) {
            // All notification toggles share ToggleItem.id; a row with that id that is not a
            // NotificationSettingsToggleItem is ignored.
            ToggleItem.id -> {
                val toggleItem =
                    item as? NotificationSettingsToggleItem ?: return
                when (toggleItem.type) {
                    NotificationSettingsItemType.SAVED_SEARCH -> {
                        // Each category follows the same flip pattern, with null counting as off.
                        // For example, state true gives isChecked true, so false is posted to the
                        // row and to the expected state, and the manager is asked to disable
                        // saved-search notifications.
                        val isChecked = toggleItem.state.value == true
                        toggleItem.state.postValue(!isChecked)
                        // Records the requested state that onSavedSearchNotificationStateUpdated
                        // later compares against.
                        savedSearchNotificationsTurnedOn.postValue(!isChecked)
                        notificationManager.configureSavedSearchNotifications(!isChecked, this)
                    }
                    NotificationSettingsItemType.SAVED_HOME -> {
                        val isChecked = toggleItem.state.value == true
                        toggleItem.state.postValue(!isChecked)
                        savedHomeNotificationsTurnedOn.postValue(!isChecked)
                        notificationManager.configureSavedHomeNotifications(!isChecked, this)
                    }
                    NotificationSettingsItemType.SELF_TOUR -> {
                        val isChecked = toggleItem.state.value == true
                        toggleItem.state.postValue(!isChecked)
                        selfTourSafetyNotificationsTurnedOn.postValue(!isChecked)
                        notificationManager.configureSelfTourSafetyNotifications(!isChecked, this)
                    }
                    NotificationSettingsItemType.HOME_RECOMMEND -> {
                        val isChecked = toggleItem.state.value == true
                        toggleItem.state.postValue(!isChecked)
                        homeRecommendationNotificationsTurnedOn.postValue(!isChecked)
                        notificationManager.configureHomeRecommendationNotifications(
                            !isChecked,
                            this
                        )
                    }
                    NotificationSettingsItemType.HELP_TEXT -> {
                        ZLog.debug("Help Text")
                    }
                    else -> {
                    }
                }
            }
            // Opens the location services screen through the navigation manager.
            NotificationWithArrowItem.id -> {
                navigationManager.navigate(notificationLocationServicesScreenNavigation.getNavigationCommand())
            }
        }
    }

    fun setCoordinator(coordinator: MoreMenuCoordinator?) {
        // Kept until onCleared drops it.
        this.coordinator = coordinator
    }

    init {
        setupItems()
        // viewModelScope runs on the main thread and is cancelled when the view model is cleared,
        // so the result is assigned with value directly.
        viewModelScope.launch {
            isNCREnabledLiveData.value = notificationCenterExperimentProvider.isNCREnabled()
        }
    }

    override fun onCleared() {
        super.onCleared()
        coordinator = null
    }

    fun setItems(list: List<ZListItem>) {
        // Set synchronously, unlike postValue, so the list already exists when setupItems goes on
        // to update toggles; this must be called on the main thread.
        this.items.value = list
    }

    private fun setupItems() {
        // The OS setting is assumed on until updateNotificationSettingsFromPreferences posts the
        // real value.
        isNotificationTurnedOn.postValue(true)
        val newItems: List<ZListItem> = listOf(
            NotificationSettingsToggleItem(
                NotificationSettingsItemType.SAVED_HOME,
                R.string.settings_saved_home_notifications_title,
                R.string.settings_saved_home_notifications_summary,
                listener = WeakReference(this)
            ),
            NotificationSettingsToggleItem(
                NotificationSettingsItemType.SAVED_SEARCH,
                R.string.settings_saved_search_notifications_title,
                R.string.settings_saved_search_notifications_summary,
                listener = WeakReference(this)
            ),
            NotificationSettingsToggleItem(
                NotificationSettingsItemType.HOME_RECOMMEND,
                R.string.settings_home_recommendation_notification_title,
                R.string.settings_home_recommendation_notification_summary,
                listener = WeakReference(this)
            ),
            NotificationSettingsToggleItem(
                NotificationSettingsItemType.SELF_TOUR,
                R.string.settings_self_tour_safety_notification_title,
                R.string.settings_self_tour_safety_notification_summary,
                listener = WeakReference(this)
            ),
            NotificationWithArrowItem(
                NotificationSettingsItemType.LOCATION_SERVICES,
                R.string.notification_location_services_title,
                R.string.notification_location_services,
                WeakReference(this)
            ),
            NotificationsEmailItem()
        )
        // Must come before the updates below, because updateToggleItems only changes items that
        // are already in the list.
        setItems(newItems)
        updateNotificationSettingsFromPreferences()
        updateNofificationSettingsFromServer()
    }

    /**
     * Asks the notification manager for the server's push options and maps each known registration
     * type to its toggle. ENABLED turns a toggle on, and any other option turns it off. For
     * example, SAVED_HOME mapped to a non-ENABLED option sets the saved-home toggle off. Only the
     * toggles change; the expected-state LiveData fields keep their values.
     */
    private fun updateNofificationSettingsFromServer() {
        ZLog.debug("Fetch from server")
        val pushApiCallback =
            object : PushRegistrationApi.IPushRegistrationPushPreferencesApiCallback {
                override fun onApiCallStart(input: PushRegistrationApi.PushRegistrationApiInput?) {
                }

                override fun onApiCallEnd(
                    input: PushRegistrationApi.PushRegistrationApiInput?,
                    response: ApiResponse<Map<PushRegistrationApi.PushRegistrationType, PushRegistrationApi.PushOption>, PushRegistrationApi.PushRegistrationApiError>?
                ) {
                    // A response with an error leaves every toggle as it was; a null response
                    // passes this check but the apply block below is skipped.
                    if (response?.error == null) {
                        response?.response?.apply {
                            // Types with no matching toggle are only logged by the else branch.
                            for (key in this.keys) {
                                when (key) {
                                    PushRegistrationApi.PushRegistrationType.SAVED_HOME -> updateToggleItems(
                                        NotificationSettingsItemType.SAVED_HOME,
                                        this[key] == PushRegistrationApi.PushOption.ENABLED
                                    )
                                    PushRegistrationApi.PushRegistrationType.SAVED_SEARCH -> updateToggleItems(
                                        NotificationSettingsItemType.SAVED_SEARCH,
                                        this[key] == PushRegistrationApi.PushOption.ENABLED
                                    )
                                    PushRegistrationApi.PushRegistrationType.HOME_RECOMMENDATION -> updateToggleItems(
                                        NotificationSettingsItemType.HOME_RECOMMEND,
                                        this[key] == PushRegistrationApi.PushOption.ENABLED
                                    )
                                    PushRegistrationApi.PushRegistrationType.SELF_TOUR_SAFETY -> updateToggleItems(
                                        NotificationSettingsItemType.SELF_TOUR,
                                        this[key] == PushRegistrationApi.PushOption.ENABLED
                                    )
                                    else -> ZLog.debug(key.name)
                                }
                            }
                        }
                    }
                }
            }

        notificationManager.getPushNotificationPushPreferences(pushApiCallback)
    }

    /**
     * Posts the value to every toggle of the given type. Nothing happens if the list is null or
     * holds no toggle of that type.
     */
    private fun updateToggleItems(type: NotificationSettingsItemType, isCheck: Boolean) {
        items.value?.apply {
            for (item in this) {
                if (item is NotificationSettingsToggleItem) {
                    if (item.type == type) {
                        item.state.postValue(isCheck)
                    }
                }
            }
        }
    }

    /**
     * Loads the OS-level flag and each category's stored state into the LiveData fields. The
     * toggles are only updated from those stored states while notifications are enabled in the OS;
     * otherwise they keep their current values. Either way a server fetch follows, and it can
     * still set the toggles.
     */
    fun updateNotificationSettingsFromPreferences() {
        notificationManager.apply {
            isNotificationTurnedOn.postValue(this.areNotificationsEnabledInTheOS())
            // The expected states are assigned synchronously so the listener callbacks compare
            // against the loaded values; this requires the main thread.
            savedSearchNotificationsTurnedOn.value = this.isSavedSearchNotificationsTurnedOn()
            savedHomeNotificationsTurnedOn.value = this.isSavedHomeNotificationsTurnedOn()
            homeRecommendationNotificationsTurnedOn.value =
                this.isHomeRecommendationNotificationsTurnedOn()
            selfTourSafetyNotificationsTurnedOn.value = this.isSelfTourSafetyNotificationsTurnedOn()
            if (this.areNotificationsEnabledInTheOS()) {
                updateToggleItems(
                    NotificationSettingsItemType.SAVED_HOME,
                    this.isSavedHomeNotificationsTurnedOn()
                )
                updateToggleItems(
                    NotificationSettingsItemType.SAVED_SEARCH,
                    this.isSavedSearchNotificationsTurnedOn()
                )
                updateToggleItems(
                    NotificationSettingsItemType.HOME_RECOMMEND,
                    this.isHomeRecommendationNotificationsTurnedOn()
                )
                updateToggleItems(
                    NotificationSettingsItemType.SELF_TOUR,
                    this.isSelfTourSafetyNotificationsTurnedOn()
                )
            }
        }
        updateNofificationSettingsFromServer()
    }

    /**
     * Receives the state the notification manager reports for saved homes. If it differs from the
     * expected state recorded in clicked, the toggle is set to the reported value and the dialog
     * is requested. For example, a request to turn on sets the expected state to true; a report of
     * false then turns the toggle back off and posts showDialog true. A report that matches the
     * expected state changes nothing.
     */
    override fun onSavedHomeNotificationStateUpdated(enabled: Boolean) {
        if (savedHomeNotificationsTurnedOn.value != enabled) {
            updateToggleItems(NotificationSettingsItemType.SAVED_HOME, enabled)
            showDialog.postValue(true)
            ZLog.debug("SH failed to save")
        }
    }

    /**
     * Same mismatch check as for saved homes, applied to saved searches.
     */
    override fun onSavedSearchNotificationStateUpdated(enabled: Boolean) {
        if (savedSearchNotificationsTurnedOn.value != enabled) {
            updateToggleItems(NotificationSettingsItemType.SAVED_SEARCH, enabled)
            showDialog.postValue(true)
            ZLog.debug("SS failed to save")
        }
    }

    /**
     * Same mismatch check, applied to home recommendations.
     */
    override fun onHomeRecommendationNotificationStateUpdated(enabled: Boolean) {
        if (homeRecommendationNotificationsTurnedOn.value != enabled) {
            updateToggleItems(NotificationSettingsItemType.HOME_RECOMMEND, enabled)
            showDialog.postValue(true)
            ZLog.debug("HR failed to save")
        }
    }

    /**
     * Same mismatch check, applied to self-tour safety notifications.
     */
    override fun onSelfTourSafetyNotificationStateUpdated(enabled: Boolean) {
        if (selfTourSafetyNotificationsTurnedOn.value != enabled) {
            updateToggleItems(NotificationSettingsItemType.SELF_TOUR, enabled)
            showDialog.postValue(true)
            ZLog.debug("ST failed to save")
        }
    }
}
