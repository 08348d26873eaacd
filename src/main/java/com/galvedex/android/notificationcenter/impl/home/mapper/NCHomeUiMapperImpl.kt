/*
 * Builds the ordered item list for the notification-center home screen from one
 * UserNotificationSetting. The factory is always asked for the global settings item. The other
 * categories are requested only when the global settings render to non-blank UI text. Any null the
 * factory returns is dropped, and the remaining items are sorted by position.
 */
package com.galvedex.android.notificationcenter.impl.home.mapper

import com.emergetools.reaper.ReaperInternal
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.notificationcenter.data.model.response.UserNotificationSetting
import com.galvedex.android.notificationcenter.impl.home.NCListItem
import com.galvedex.android.notificationcenter.impl.home.factory.NCHomeItemFactory
import com.galvedex.android.notificationcenter.impl.home.joinToUiString
import com.galvedex.android.notificationcenter.impl.navigation.NCCategory
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class NCHomeUiMapperImpl @Inject constructor(private val homeItemFactory: NCHomeItemFactory) : NCHomeUiMapper {
    init {
        ReaperInternal.logMethodEntry(-2545057140443156763)
    }
    override fun map(settings: UserNotificationSetting, areNotificationsPermissionGranted: Boolean): List<NCListItem> {
        var items = arrayListOf<NCListItem?>()
        var globalItem = homeItemFactory.create(NCCategory.GlobalSettings, settings, areNotificationsPermissionGranted)
        items.add(globalItem)
        // The remaining categories are only listed when the global settings are not blank.
        if (settings.global.settings.joinToUiString().isNotBlank()) {
            // Excludes GlobalSettings so it is not created a second time, and the other categories
            // follow NCCategory declaration order.
            var categoryItems = NCCategory.entries.filter { category -> category != NCCategory.GlobalSettings }.map { category ->
                homeItemFactory.create(category, settings, areNotificationsPermissionGranted)
            }
            items.addAll(categoryItems)
        }
        var nonNullItems = items.filterNotNull()
        // sortedBy is stable, so items with equal positions keep their insertion order, with the
        // global item first.
        var sortedItems = nonNullItems.sortedBy { it.position }
        return sortedItems
    }
}
