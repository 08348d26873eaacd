/*
 * Turns each settings map into one result for the saved homes category, using the first push
 * setting and the first email setting it finds. Both are wrapped as NCSetting values and passed to
 * the downstream collector.
 */
package com.galvedex.android.notificationcenter.impl.detail.producer

import com.galvedex.android.notificationcenter.data.remote.NCExceptions
import com.galvedex.android.notificationcenter.impl.detail.NCSetting
import com.galvedex.android.notifications.data.model.CategoryType
import com.galvedex.android.notifications.data.model.NotificationChannel
import com.galvedex.android.notifications.data.model.NotificationSetting
import kotlinx.coroutines.flow.FlowCollector

// Maps the saved homes settings to an (email, push) pair, or a failure if either channel is missing.
class NCSavedHomesSettingsCollector(
    private val downstream: FlowCollector<Result<Pair<NCSetting, NCSetting>>>
) : FlowCollector<Map<CategoryType, List<NotificationSetting>>> {

    /**
     * A missing SAVED_HOMES key leaves the list null, so both lookups below give null and the
     * failure branch is taken.
     */
    override suspend fun emit(value: Map<CategoryType, List<NotificationSetting>>) {
        val saveHomesSettings = value[CategoryType.SAVED_HOMES]
        val push = saveHomesSettings?.firstOrNull { it.channel == NotificationChannel.MOBILE_PUSH_NOTIFICATION }
        val email = saveHomesSettings?.firstOrNull { it.channel == NotificationChannel.EMAIL }
        // A null list, an empty list and a list that lacks one of the two channels all fail in the
        // same way.
        val data = if (push != null && email != null) {
            Result.success(Pair(NCSetting(CategoryType.SAVED_HOMES, email), NCSetting(CategoryType.SAVED_HOMES, push)))
        } else {
            Result.failure(NCExceptions.InvalidSettingException("Invalid saved homes settings"))
        }
        // Each incoming map leads to exactly one downstream emission, and a failure is sent as a
        // value rather than thrown.
        downstream.emit(data)
    }
}
