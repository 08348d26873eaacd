package com.galvedex.android.paidbuilderhdp.ui

import com.galvedex.android.hdp.framework.ui.module.HdpModuleType

/**
 * Makes the homes-in-community hub module of the paid builder page.
 */
interface HomesInCommunityModuleFactory {
    fun create(state: HomesInCommunityState): HdpModuleType
}
