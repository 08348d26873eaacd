/*
 * Merges the settings data with the content state into one Success view state. The email setting
 * and the global email state come from the settings Result, and the content is passed through
 * unchanged, whatever its state.
 */
package com.galvedex.android.notificationcenter.impl.detail.producer

import com.galvedex.android.notificationcenter.impl.detail.NCDetailContentViewData
import com.galvedex.android.notificationcenter.impl.detail.NCDetailContentViewState
import com.galvedex.android.notificationcenter.impl.detail.NCDetailViewData
import com.galvedex.android.notificationcenter.impl.detail.NCDetailViewState

/**
 * Combines the market updates data and content to produce a success state.
 */
internal class MarketUpdatesStateCombiner {

    suspend operator fun invoke(
        updates: Result<NCDetailViewData.MarketUpdates>,
        content: NCDetailContentViewState<NCDetailContentViewData.MarketUpdates>,
    ): NCDetailViewState {
        // A failed Result is rethrown here, so no state is returned when settings mapping failed.
        val marketUpdates = updates.getOrThrow()
        return NCDetailViewState.Success(
            NCDetailViewData.MarketUpdates(
                marketUpdates.emailSetting,
                content,
                marketUpdates.globalEmailState,
            ),
        )
    }
}
