package com.galvedex.android.notificationcenter.impl.options.producer

import com.galvedex.android.notificationcenter.impl.options.NCOptionsViewState
import kotlinx.coroutines.flow.Flow

/**
 * Produces the options sheet's view state for one notification item; bound per options type.
 */
fun interface NCOptionsProducer {
    fun produceState(itemId: String): Flow<NCOptionsViewState>
}
