package com.galvedex.android.showcase.impl.state

import com.galvedex.android.hdp.framework.ui.state.cta.CtaButtonBarState
import com.galvedex.android.showcase.module.toolbar.ShowcaseHdpToolbarProvider

/**
 * This data class encloses the individual states used to display the showcase Hdp layout.
 */
data class ShowcaseHdpLayoutState(
    val showcaseHdpToolbarProvider: ShowcaseHdpToolbarProvider?,
    val showcaseHdpModulesState: ShowcaseHdpModulesState,
    val ctaButtonBarState: CtaButtonBarState?,
    val fullscreenVideoLayoutState: FullscreenVideoLayoutState,
    val showcaseTierName: String?
)
