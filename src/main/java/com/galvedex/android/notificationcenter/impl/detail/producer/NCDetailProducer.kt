/*
 * Supplies detail view states as a flow; reset is optional and defaults to doing nothing.
 */
package com.galvedex.android.notificationcenter.impl.detail.producer

import com.galvedex.android.notificationcenter.impl.detail.NCDetailViewState

import kotlinx.coroutines.flow.Flow

interface NCDetailProducer {
    fun produceState(): Flow<NCDetailViewState>
    fun reset() {}
}
