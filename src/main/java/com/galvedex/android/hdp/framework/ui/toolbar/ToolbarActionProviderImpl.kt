package com.galvedex.android.hdp.framework.ui.toolbar

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.framework.ui.event.HdpToolbarEvent
import com.galvedex.android.hdp.framework.ui.toolbar.state.ToolbarMenuItem
import javax.inject.Inject

/**
 * The default actions are the toolbar's default event lookup, the one HdpToolbar draws with when
 * it is given no items of its own.
 */
@ContributesBinding(AppScope::class)
class ToolbarActionProviderImpl @Inject constructor() : ToolbarActionProvider {
    override val defaultActions: Map<HdpToolbarEvent, ToolbarMenuItem> = toolbarItemEventMap
}
