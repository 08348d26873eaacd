package com.galvedex.android.hdp.vowupsell.ui.builder

import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.hdp.vowupsell.ui.state.VowDetailsLayoutState

/** Turns a built VOW details state into the hub module a VOW page shows. */
interface VowDetailsModuleFactory {
    fun create(state: VowDetailsLayoutState): HdpModuleType
}
