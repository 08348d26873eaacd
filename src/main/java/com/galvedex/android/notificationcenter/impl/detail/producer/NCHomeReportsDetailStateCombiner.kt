/*
 * Merges the settings pair, the content state and the global email setting into a single
 * successful detail view state for home reports.
 */
package com.galvedex.android.notificationcenter.impl.detail.producer

import com.galvedex.android.notificationcenter.data.model.GlobalSetting
import com.galvedex.android.notificationcenter.impl.detail.NCDetailContentViewData
import com.galvedex.android.notificationcenter.impl.detail.NCDetailContentViewState
import com.galvedex.android.notificationcenter.impl.detail.NCDetailViewData
import com.galvedex.android.notificationcenter.impl.detail.NCDetailViewState
import com.galvedex.android.notificationcenter.impl.detail.NCSetting
import com.galvedex.android.notificationcenter.impl.util.getEmailSwitchItemState
import com.galvedex.android.notifications.util.getEmailSetting

import kotlin.Pair
import kotlin.Result

internal suspend fun combineHomeReportsDetailState(
    settings: Result<Pair<NCSetting, NCSetting>>,
    content: NCDetailContentViewState<NCDetailContentViewData.HomeReports>,
    globalSetting: GlobalSetting
): NCDetailViewState {
    // getOrThrow rethrows the failure held in the settings result, so invalid settings surface
    // here as an exception and never as a Success state.
    val (homeReports, sellerUpdates) = settings.getOrThrow()
    val globalEmailSetting = globalSetting.settings.getEmailSetting()

    // The content state passes through unchanged, so Loading, Empty or Error content still
    // produces an overall Success.
    return NCDetailViewState.Success(NCDetailViewData.HomeReports(
        homeReports,
        sellerUpdates,
        content,
        globalEmailSetting.getEmailSwitchItemState()
    ))
}
