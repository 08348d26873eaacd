/*
 * Binds CommunityInfoModuleFactory app-wide through Anvil with a factory that wraps each state
 * result in a new CommunityInfoHubModuleImpl.
 */
package com.galvedex.android.hdp.newconcommunityhub.ui.impl

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.hdp.framework.ui.state.HdpUiStateResult
import com.galvedex.android.hdp.newconcommunityhub.ui.CommunityInfoModuleFactory
import com.galvedex.android.hdp.newconcommunityhub.ui.CommunityInfoState
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class CommunityInfoModuleFactoryImpl @Inject constructor() : CommunityInfoModuleFactory {
    /**
     * The return type is narrowed to non-null, so this factory never yields null even though the
     * interface allows it, and loading and error results are wrapped too.
     */
    override fun create(stateResult: HdpUiStateResult<CommunityInfoState>): HdpModuleType =
        CommunityInfoHubModuleImpl(stateResult)
}
