package com.galvedex.android.paidbuilderhdp.ui

import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.paidbuilderhdp.ui.state.PaidBuilderAttributionContactState

/**
 * Makes the paid builder page's attribution contact module.
 */
interface PaidBuilderAttributionContactModuleFactory {
    fun create(state: PaidBuilderAttributionContactState): HdpModuleType
}
