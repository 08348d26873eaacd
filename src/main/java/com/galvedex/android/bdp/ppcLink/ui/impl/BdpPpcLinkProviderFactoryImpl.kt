/*
 * Provides the app-wide PPC link provider factory. Each call wraps the given state in a new
 * BdpPpcLinkProviderImpl.
 */
package com.galvedex.android.bdp.ppcLink.ui.impl

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.bdp.ppcLink.ui.BdpPpcLinkProvider
import com.galvedex.android.bdp.ppcLink.ui.BdpPpcLinkProviderFactory
import com.galvedex.android.bdp.ppcLink.ui.BdpPpcLinkState
import javax.inject.Inject

/**
 * Anvil makes this class the injected BdpPpcLinkProviderFactory in AppScope.
 */
@ContributesBinding(AppScope::class)
class BdpPpcLinkProviderFactoryImpl @Inject constructor() : BdpPpcLinkProviderFactory {
    /**
     * Nothing is cached here. The state is passed on as given.
     */
    override fun createPpcLinkProvider(state: BdpPpcLinkState): BdpPpcLinkProvider =
        BdpPpcLinkProviderImpl(state)
}
