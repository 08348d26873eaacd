/*
 * Binds HomesInCommunityModuleFactory in the app scope to an implementation that wraps the given
 * state in a new HomesInCommunityModule on each call, with no dependencies or state of its own.
 */
package com.galvedex.android.paidbuilderhdp.ui.impl.module

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.paidbuilderhdp.ui.HomesInCommunityModuleFactory
import com.galvedex.android.paidbuilderhdp.ui.HomesInCommunityState
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class HomesInCommunityModuleFactoryImpl @Inject constructor() : HomesInCommunityModuleFactory {
    override fun create(state: HomesInCommunityState): HdpModuleType = HomesInCommunityModule(state)
}
