/*
 * Turns each emitted map of per-category notification settings into a result holding the home
 * report and seller updates email settings, and passes it to the wrapped collector. Each upstream
 * map leads to exactly one downstream emission. That emission is a success pair only when both
 * email entries are found, and a failure otherwise.
 */
package com.galvedex.android.notificationcenter.impl.detail.producer

import com.galvedex.android.notificationcenter.data.remote.NCExceptions
import com.galvedex.android.notificationcenter.impl.detail.NCSetting
import com.galvedex.android.notifications.data.model.CategoryType
import com.galvedex.android.notifications.data.model.NotificationChannel
import com.galvedex.android.notifications.data.model.NotificationSetting
import kotlinx.coroutines.flow.FlowCollector

internal class NCHomeReportsDetailProducerSettingsCollector(
    private val collector: FlowCollector<Result<Pair<NCSetting, NCSetting>>>,
) : FlowCollector<Map<CategoryType, List<NotificationSetting>>> {
    override suspend fun emit(value: Map<CategoryType, List<NotificationSetting>>) {
        // find returns the first matching entry, so a missing category key and a list with no
        // email entry both end as null.
        val homeReportSetting = value.get(CategoryType.HOME_REPORT)?.find {
            it.channel == NotificationChannel.EMAIL
        }
        val sellerUpdatesSetting = value.get(CategoryType.SELLER_UPDATES)?.find {
            it.channel == NotificationChannel.EMAIL
        }

        // The pair order is fixed: home report first, seller updates second.
        val result = if (homeReportSetting != null && sellerUpdatesSetting != null) {
            Result.success(
                Pair(
                    NCSetting(CategoryType.HOME_REPORT, homeReportSetting),
                    NCSetting(CategoryType.SELLER_UPDATES, sellerUpdatesSetting)
                )
            )
        } else {
            Result.failure(NCExceptions.InvalidSettingException("Invalid Home owner reports settings"))
        }
        collector.emit(result)
    }
}
