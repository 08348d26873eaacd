package com.galvedex.android.hdp.refiestimate.ui

import com.galvedex.android.hdp.framework.ui.module.BannerModuleType

/**
 * Builds the refinance banner shown above the HDP modules from a refi info state.
 */
interface RefiInfoBannerModuleFactory {
    fun create(state: RefiInfoState): BannerModuleType
}
