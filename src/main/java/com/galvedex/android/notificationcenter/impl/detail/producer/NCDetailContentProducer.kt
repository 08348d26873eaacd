package com.galvedex.android.notificationcenter.impl.detail.producer

import com.galvedex.android.notificationcenter.impl.detail.NCDetailContentViewData
import com.galvedex.android.notificationcenter.impl.detail.NCDetailContentViewState
import kotlinx.coroutines.flow.Flow

/**
 * Produces the content part of a category's detail screen; reset releases what the producer holds
 * when the screen goes away.
 */
interface NCDetailContentProducer<T : NCDetailContentViewData> {
    fun produceContentState(): Flow<NCDetailContentViewState<T>>

    fun reset()
}
