/*
 * Supplies the app-scoped HdpToolbarProviderFactory binding through Anvil, building a new
 * HdpToolbarProviderImpl around each toolbar state passed in.
 */
package com.galvedex.android.re.ui.compose.hdp.community.toolbar

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.framework.ui.toolbar.HdpToolbarProvider
import com.galvedex.android.hdp.framework.ui.toolbar.HdpToolbarProviderFactory
import com.galvedex.android.hdp.framework.ui.toolbar.state.HdpToolbarState
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class HdpToolbarProviderFactoryImpl @Inject constructor() : HdpToolbarProviderFactory {
    /**
     * Keeps no cache, so each call returns a separate provider that holds the given state.
     */
    override fun createHdpToolbarProvider(state: HdpToolbarState): HdpToolbarProvider {
        return HdpToolbarProviderImpl(state)
    }
}
