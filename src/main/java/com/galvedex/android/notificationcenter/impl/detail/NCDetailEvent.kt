/*
 * What the user does on a notification-center detail screen; the view model hands each one to the
 * NCEventProcessor.
 */
package com.galvedex.android.notificationcenter.impl.detail

import com.galvedex.android.notificationcenter.impl.detail.compose.NCSettingSwitchItemState
import com.galvedex.android.notificationcenter.impl.navigation.NCCategory
import com.galvedex.android.notifications.data.model.CategoryType
import com.galvedex.android.notifications.data.model.NotificationChannel
import com.galvedex.android.saved.search.data.model.SavedSearchStatusType

/**
 * The fields of TopSectionClicked and ItemClicked match the fields of ShowSectionOptions and
 * ShowItemOptions in NCDetailEventResult.
 */
sealed interface NCDetailEvent {
    data class NotificationSettingChanged(val setting: NCSetting) : NCDetailEvent

    /**
     * id is a String. ShowMoreClickedResult hands back only this id and does not carry the
     * category type.
     */
    data class ShowMoreClicked(val categoryType: CategoryType, val id: String) : NCDetailEvent

    data class TopSectionClicked(val category: NCCategory) : NCDetailEvent

    /**
     * listingType and itemId travel together with the category, so the options for one row can be
     * shown without looking the row up again.
     */
    data class ItemClicked(
        val category: NCCategory,
        val listingType: SavedSearchStatusType,
        val itemId: String,
    ) : NCDetailEvent

    /**
     * numberOfAttempts counts the earlier failed deletions of this enrollment.
     */
    data class EnrollmentDeleted(
        val subscriptionEnrollmentId: String,
        val numberOfAttempts: Int = 0,
    ) : NCDetailEvent

    /**
     * Carries the switch's current NCSettingSwitchItemState along with the setting. A tap on a
     * switch held off by a global channel or by the permission therefore arrives with the reason
     * it is off.
     */
    data class OnSectionSettingClicked(
        val settingSwitchItemState: NCSettingSwitchItemState,
        val setting: NCSetting,
    ) : NCDetailEvent

    /**
     * Carries only a channel, and so do the global result types ShowGlobalSettingsDialog and
     * GlobalSettingChangedResult.
     */
    data class OnGlobalSettingChanged(val channel: NotificationChannel) : NCDetailEvent
}
