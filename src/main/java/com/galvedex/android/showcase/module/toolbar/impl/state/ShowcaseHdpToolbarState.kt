/*
 * Holds the state for a showcase home-details toolbar: the base toolbar state, a map from toolbar
 * events to their menu items, an optional toolbar provider, profile type, demo name and
 * contact-button availability.
 */
package com.galvedex.android.showcase.module.toolbar.impl.state

import com.galvedex.android.hdp.framework.ui.event.HdpToolbarEvent
import com.galvedex.android.hdp.framework.ui.toolbar.HdpToolbarProvider
import com.galvedex.android.hdp.framework.ui.toolbar.state.HdpToolbarState
import com.galvedex.android.hdp.framework.ui.toolbar.state.ToolbarMenuItem

data class ShowcaseHdpToolbarState(
    val hdpToolbarState: HdpToolbarState,
    val toolbarItemEventMap: Map<HdpToolbarEvent, ToolbarMenuItem>,
    val hdpToolbarProvider: HdpToolbarProvider?,
    val profileType: ProfileType?,
    val showcaseDemoName: String?,
    val isContactButtonAvailable: Boolean,
    private val isBuilderShowcase: Boolean
)
