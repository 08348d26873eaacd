package com.galvedex.android.hdp.framework.ui.toolbar

import com.galvedex.android.hdp.framework.ui.toolbar.state.HdpToolbarState

/**
 * Creates the [HdpToolbarProvider] that draws an HDP toolbar for the given state.
 */
public interface HdpToolbarProviderFactory {
    public fun createHdpToolbarProvider(state: HdpToolbarState): HdpToolbarProvider
}
