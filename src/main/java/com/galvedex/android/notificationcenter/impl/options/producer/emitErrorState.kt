/*
 * Emits NCOptionsViewState.Error to the given flow collector whatever throwable is passed, so
 * every failure maps to one state.
 */
package com.galvedex.android.notificationcenter.impl.options.producer

import com.galvedex.android.notificationcenter.impl.options.NCOptionsViewState
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun emitErrorState(collector: FlowCollector<NCOptionsViewState>, e: Throwable) {
    collector.emit(
        NCOptionsViewState.Error
    )
}
