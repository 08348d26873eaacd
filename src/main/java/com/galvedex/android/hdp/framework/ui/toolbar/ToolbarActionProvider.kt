package com.galvedex.android.hdp.framework.ui.toolbar

import com.galvedex.android.hdp.framework.ui.event.HdpToolbarEvent
import com.galvedex.android.hdp.framework.ui.toolbar.state.ToolbarMenuItem

/**
 * Gives the toolbar's default actions: the text and icon each toolbar event is drawn with.
 */
interface ToolbarActionProvider {
    val defaultActions: Map<HdpToolbarEvent, ToolbarMenuItem>
}
