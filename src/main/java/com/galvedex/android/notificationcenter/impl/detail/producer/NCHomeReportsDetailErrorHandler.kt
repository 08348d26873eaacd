/*
 * Emits an error as an Error detail state on the receiving collector instead of rethrowing it.
 */
package com.galvedex.android.notificationcenter.impl.detail.producer

import com.galvedex.android.notificationcenter.impl.detail.NCDetailViewState

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<NCDetailViewState>.handleHomeReportsDetailError(
    error: Throwable
) {
    emit(
        NCDetailViewState.Error(
            error
        )
    )
}
