/*
 * What the NCEventProcessor hands back for an NCDetailEvent.
 */
package com.galvedex.android.notificationcenter.impl.detail

import com.galvedex.android.notificationcenter.impl.navigation.NCCategory
import com.galvedex.android.notifications.data.model.NotificationChannel
import com.galvedex.android.notifications.data.model.NotificationSetting
import com.galvedex.android.saved.search.data.model.SavedSearchStatusType

sealed interface NCDetailEventResult {
    /**
     * Carries the bare NotificationSetting. NCDetailEvent.NotificationSettingChanged, by contrast,
     * wraps its setting in an NCSetting together with the category type.
     */
    data class NotificationSettingChangedResult(val setting: NotificationSetting) : NCDetailEventResult

    data class ShowMoreClickedResult(val id: String) : NCDetailEventResult

    /**
     * Only the category is needed to open the section options, which is the same category that
     * TopSectionClicked carries.
     */
    data class ShowSectionOptions(val category: NCCategory) : NCDetailEventResult

    data class ShowItemOptions(
        val category: NCCategory,
        val listingType: SavedSearchStatusType,
        val itemId: String,
    ) : NCDetailEventResult

    /**
     * errorMessage is set when the deletion was given up.
     */
    data class EnrollmentDeletedResult(val errorMessage: String? = null) : NCDetailEventResult

    /**
     * ShowPermissionDialog and Failure are data objects without fields, so each is one shared
     * instance.
     */
    data object ShowPermissionDialog : NCDetailEventResult

    /**
     * ShowGlobalSettingsDialog and GlobalSettingChangedResult both hold only a channel, and their
     * type alone tells them apart.
     */
    data class ShowGlobalSettingsDialog(val channel: NotificationChannel) : NCDetailEventResult

    data class GlobalSettingChangedResult(val channel: NotificationChannel) : NCDetailEventResult

    data object Failure : NCDetailEventResult
}
