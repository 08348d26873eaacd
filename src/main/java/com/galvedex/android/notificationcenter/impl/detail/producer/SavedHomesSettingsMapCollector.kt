/*
 * Turns each settings map it receives into a Result pairing the saved homes email and push
 * settings, then forwards that Result to the wrapped collector. Both settings are looked up under
 * SAVED_HOMES by channel. If either one is missing, a failure is emitted instead of an exception
 * being thrown.
 */
package com.galvedex.android.notificationcenter.impl.detail.producer

import com.galvedex.android.notificationcenter.data.remote.NCExceptions
import com.galvedex.android.notificationcenter.impl.detail.NCSetting
import com.galvedex.android.notifications.data.model.CategoryType
import com.galvedex.android.notifications.data.model.NotificationChannel
import com.galvedex.android.notifications.data.model.NotificationSetting
import kotlinx.coroutines.flow.FlowCollector

/**
 * A [FlowCollector] that maps a settings map to a [Result] holding the saved homes email and push
 * settings, or a failure if either of them is missing.
 */
internal class SavedHomesSettingsMapCollector<T>(
    private val collector: FlowCollector<Result<Pair<NCSetting, NCSetting>>>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The incoming value must be a map from category to settings list. Any other type fails
        // this cast at runtime.
        val map = value as Map<CategoryType, List<NotificationSetting>>
        // firstOrNull keeps only the first entry per channel, so duplicates are ignored. A missing
        // category gives null.
        val pushSetting = map[CategoryType.SAVED_HOMES]?.firstOrNull {
            it.channel == NotificationChannel.MOBILE_PUSH_NOTIFICATION
        }
        val emailSetting = map[CategoryType.SAVED_HOMES]?.firstOrNull {
            it.channel == NotificationChannel.EMAIL
        }
        val savedHomesData = if (
            pushSetting != null &&
            emailSetting != null
        ) {
            // The pair is ordered email first, push second, and SavedHomesStateMapper reads it in
            // that order.
            Result.success(
                Pair(
                    NCSetting(CategoryType.SAVED_HOMES, emailSetting),
                    NCSetting(CategoryType.SAVED_HOMES, pushSetting)
                )
            )
        } else {
            Result.failure(NCExceptions.InvalidSettingException("Invalid saved homes settings"))
        }
        collector.emit(savedHomesData)
    }
}
