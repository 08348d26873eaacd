/*
 * Emits NCOptionsViewState.Loading to the given flow collector, suspending until the collector has
 * handled it.
 */
package com.galvedex.android.notificationcenter.impl.options.producer

import com.galvedex.android.notificationcenter.impl.options.NCOptionsViewState
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun emitLoadingState(collector: FlowCollector<NCOptionsViewState>) {
    collector.emit(NCOptionsViewState.Loading)
}
