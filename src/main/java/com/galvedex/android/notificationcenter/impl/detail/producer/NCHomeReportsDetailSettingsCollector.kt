/*
 * Reduces each map of settings per category to one result and forwards it to the downstream
 * collector. Every incoming map yields exactly one downstream emission. That emission holds either
 * the email settings of the home report and seller updates categories as a pair, or a failure.
 */
package com.galvedex.android.notificationcenter.impl.detail.producer

import com.galvedex.android.notificationcenter.data.remote.NCExceptions
import com.galvedex.android.notificationcenter.impl.detail.NCSetting
import com.galvedex.android.notifications.data.model.CategoryType
import com.galvedex.android.notifications.data.model.NotificationChannel
import com.galvedex.android.notifications.data.model.NotificationSetting

import kotlin.Pair
import kotlin.Result

import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects the settings for the Home owner reports category.
 *
 * Emits the email settings of the home report and seller updates categories,
 * or a failure when either of them is missing.
 */
internal class NCHomeReportsDetailSettingsCollector<T>(
    private val downstream: FlowCollector<Result<Pair<NCSetting, NCSetting>>>,
) : FlowCollector<Map<CategoryType, List<NotificationSetting>>> {
    override suspend fun emit(value: Map<CategoryType, List<NotificationSetting>>) {
        // Takes the first email-channel setting in the category's list. A missing key, or a list
        // with no email entry, gives null.
        val homeReportNS =
            value[CategoryType.HOME_REPORT]?.firstOrNull { it.channel == NotificationChannel.EMAIL }
        val sellerUpdatesNS =
            value[CategoryType.SELLER_UPDATES]?.firstOrNull { it.channel == NotificationChannel.EMAIL }
        // The pair order is fixed: home report first, seller updates second. The combiner
        // destructures the pair in that order.
        return downstream.emit(
            if (homeReportNS != null && sellerUpdatesNS != null) {
                Result.success(
                    NCSetting(
                        CategoryType.HOME_REPORT,
                        homeReportNS,
                    ) to NCSetting(
                        CategoryType.SELLER_UPDATES,
                        sellerUpdatesNS,
                    )
                )
            } else {
                // The failure is passed downstream as a value rather than thrown. A map that holds
                // only HOME_REPORT with an email entry ends up here.
                Result.failure(NCExceptions.InvalidSettingException("Invalid Home owner reports settings"))
            }
        )
    }
}
