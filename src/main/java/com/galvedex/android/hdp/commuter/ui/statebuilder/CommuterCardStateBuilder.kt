package com.galvedex.android.hdp.commuter.ui.statebuilder

import com.galvedex.android.hdp.commuter.domain.CommuterModel
import com.galvedex.android.hdp.commuter.ui.state.CommuterCardState

/**
 * Turns one commute destination into the card that shows it.
 */
interface CommuterCardStateBuilder {
    fun build(commuterModel: CommuterModel): CommuterCardState
}
