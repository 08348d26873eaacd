/*
 * Builds a settings list with a title and two expandable toggle rows, one for tour location
 * services and one for tour push notifications, and applies taps on those rows. The rows are built
 * once in init from the geofencing manager's current state and a stored preference, then published
 * through the items LiveData. A tap reaches clicked, which flips the row's own state LiveData and
 * writes the new value to that row's backing store. For location services that store is the
 * geofencing manager. For notifications it is the preference plus the push client.
 */
package com.galvedex.android.feature.app.settings.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.galvedex.android.feature.app.settings.R
import com.galvedex.android.feature.app.settings.model.ProfileSettingMenuTitleItem
import com.galvedex.android.feature.app.settings.model.notification.ExpandableTextToggleItem
import com.galvedex.android.feature.app.settings.model.notification.NotificationSettingsItemType
import com.galvedex.android.feature.app.settings.navigation.moremenu.MoreMenuCoordinator
import com.galvedex.android.libs.mvvm.ZListItem
import com.galvedex.android.libs.mvvm.ZListViewModel
import com.galvedex.android.ui.base.ZillowBaseApplication
import com.galvedex.android.util.PreferenceUtil
import com.galvedex.android.util.ZLog
import java.lang.ref.WeakReference

class NotificationLocationServicesViewModel: ViewModel(), ZListViewModel {

    /**
     * Starts as an empty list so observers get a non-null value before the list posted by
     * setupItems arrives.
     */
    private val items = MutableLiveData<List<ZListItem>>(listOf())

    override fun getItems(): MutableLiveData<List<ZListItem>> {
        return items
    }

    override fun clicked(item: ZListItem) {
        ZLog.debug("Location notification pressed")

        // Only expandable toggle rows react to a tap; a tap on any other row is just logged.
        if (item.viewHolderId() == ExpandableTextToggleItem.getId()) {
            val toggleItem = item as? ExpandableTextToggleItem ?: return
            when(toggleItem.type) {
                NotificationSettingsItemType.TOUR_LOCATION_SERVICES -> {
                    // A null state counts as off. For example, a row whose state is null reads
                    // isChecked as false, posts true and enables the service.
                    val isChecked = toggleItem.state.value == true
                    // postValue delivers later on the main thread, so the value handed to the
                    // manager is computed from the state read above rather than read back from the
                    // row.
                    toggleItem.state.postValue(!isChecked)
                    ZillowBaseApplication.getInstance().geofencingManager?.setTourLocationServicesEnabled(!isChecked)
                }
                NotificationSettingsItemType.TOUR_PUSH_NOTIFICATION -> {
                    ZLog.debug(toggleItem.state.value)
                    val isChecked = toggleItem.state.value == true
                    toggleItem.state.postValue(!isChecked)
                    setTourLocationNotificationsEnabled(!isChecked)
                }
                else -> {
                    ZLog.debug("Error")
                }
            }
        }
    }

    fun setItems(list: List<ZListItem>) {
        this.items.postValue(list)
    }

    /**
     * Holds a string resource id, not the key text; PreferenceUtil takes the id in both the read
     * and the write.
     */
    private val PREF_KEY_TOUR_LOCATION_NOTIFICATIONS = R.string.pref_key_tour_location_notifications

    /**
     * Kotlin runs property initializers and init blocks in declaration order, so this block must
     * stay below the preference key above; otherwise setupItems would read that key as 0.
     */
    init {
        setupItems()
    }

    fun setCoordinator(coordinator: MoreMenuCoordinator?) {

    }

    override fun onCleared() {
        super.onCleared()
    }

    private fun setupItems() {

        val isTourLocationServicesEnabled: Boolean?
        isTourLocationServicesEnabled = ZillowBaseApplication.getInstance()?.geofencingManager?.tourLocationServicesEnabled()
        // Defaults to true when the preference has never been stored.
        val isTourLocationNotificationsEnabled = PreferenceUtil.getBoolean(PREF_KEY_TOUR_LOCATION_NOTIFICATIONS, true)
        val newItems: List<ZListItem> = listOf(
            ProfileSettingMenuTitleItem(text = R.string.notification_location_awareness),
            ExpandableTextToggleItem(true, NotificationSettingsItemType.TOUR_LOCATION_SERVICES, R.string.notification_location_services_title, R.string.notification_location_service_see_less, R.string.notification_location_service_see_more ,"See more", "See less", MutableLiveData(isTourLocationServicesEnabled), WeakReference(this)),
            ExpandableTextToggleItem(false, NotificationSettingsItemType.TOUR_PUSH_NOTIFICATION, R.string.notification_tour_push_notification,-1,-1,null, null, MutableLiveData(isTourLocationNotificationsEnabled), WeakReference(this))
        )

        setItems(newItems)
    }

    /**
     * The preference is written first and the push client is told second; if the notification
     * manager or its client is null, only the preference changes.
     */
    private fun setTourLocationNotificationsEnabled(isTourLocationNotificationEnable : Boolean) {
        ZLog.debug("Writing to preferences tour location notification registration : $isTourLocationNotificationEnable")
        PreferenceUtil.setBoolean(
            R.string.pref_key_tour_location_notifications,
            isTourLocationNotificationEnable
        )

        ZillowBaseApplication.getInstance().notificationManager()?.urbanAirshipClient?.enableTourLocationNotification(isTourLocationNotificationEnable)
    }
}
