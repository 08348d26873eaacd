/*
 * Adapts the HdpToolbarProvider interface onto the framework's toolbar composables, using the one
 * HdpToolbarState captured at construction. Each Build method only forwards its arguments under
 * the framework's parameter names. The toolbar and both action builders receive the state, while
 * the dropdown builders don't use it. BuildHdpToolbar passes a copy with iconMenuEvents emptied,
 * and the two action builders drop null menu items through menuItems before forwarding. Being a
 * data class, two providers compare equal when their states are equal.
 */
package com.galvedex.android.re.ui.compose.hdp.community.toolbar

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.hdp.framework.ui.event.HdpToolbarEvent
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.toolbar.HdpToolbar
import com.galvedex.android.hdp.framework.ui.toolbar.HdpToolbarProvider
import com.galvedex.android.hdp.framework.ui.toolbar.InRowActions
import com.galvedex.android.hdp.framework.ui.toolbar.OutOfRowActions
import com.galvedex.android.hdp.framework.ui.toolbar.OverflowDropdownMenu
import com.galvedex.android.hdp.framework.ui.toolbar.OverflowDropdownMenuItem
import com.galvedex.android.hdp.framework.ui.toolbar.ToolBarContentColor
import com.galvedex.android.hdp.framework.ui.toolbar.state.HdpToolbarState
import com.galvedex.android.hdp.framework.ui.toolbar.state.ToolbarMenuItem

/**
 * The held state is never changed: every Build call reads the same instance, and BuildHdpToolbar
 * changes only its own copy.
 */
data class HdpToolbarProviderImpl(private val state: HdpToolbarState) : HdpToolbarProvider {
    /**
     * menuItems is passed as toolbarItems without the null filtering the action builders do,
     * because this map's values are already non-null.
     */
    @Composable
    override fun BuildHdpToolbar(
        modifier: Modifier,
        enabled: Boolean,
        style: () -> ToolBarContentColor,
        onUserEvent: (HdpUserEvent) -> Unit,
        menuItems: Map<HdpToolbarEvent, ToolbarMenuItem>,
        onSizeChanged: (Int) -> Unit,
        navIcon: @Composable (() -> Unit),
        content: @Composable () -> Unit
    ) {
        // No layout or height logic lives here. onSizeChanged and both content slots are handed
        // straight to HdpToolbar. content draws the in-row icons itself, so the toolbar's own row
        // gets none of them and only places content where its overflow menu would go.
        HdpToolbar(
            state = state.copy(iconMenuEvents = emptyList()),
            modifier = modifier,
            toolbarContentColor = style,
            eventHandler = onUserEvent,
            onHeightChanged = onSizeChanged,
            overflowIconContent = navIcon,
            inRowActionsContent = content,
            toolbarItems = menuItems
        )
    }

    /**
     * maxItemsInRow and expanded reach InRowActions exactly as given. This provider applies no bounds or
     * defaults to them.
     */
    @Composable
    override fun BuildInRowActions(
        style: () -> ToolBarContentColor,
        onUserEvent: (HdpUserEvent) -> Unit,
        maxItemsInRow: Int,
        expanded: Boolean,
        onExpand: (Boolean) -> Unit,
        actions: Map<HdpToolbarEvent, ToolbarMenuItem?>,
        overflowActionToggle: @Composable (() -> Unit)
    ) =
        InRowActions(
            toolbarState = state,
            toolbarContentColor = style,
            eventHandler = onUserEvent,
            iconTooltipOffsetY = maxItemsInRow,
            showIconTooltips = expanded,
            persistedTooltipStateChange = onExpand,
            toolbarItems = actions.menuItems(),
            overflowIconContent = overflowActionToggle
        )

    /**
     * Works like BuildInRowActions with the same null filtering. Example: a map of A to item and B
     * to null reaches OutOfRowActions as just A to item. numItems goes through as
     * iconTooltipOffsetY and onExpand as the persisted tooltip state callback, with no defaults
     * added here.
     */
    @Composable
    override fun BuildOutOfRowActions(
        style: () -> ToolBarContentColor,
        onUserEvent: (HdpUserEvent) -> Unit,
        actions: Map<HdpToolbarEvent, ToolbarMenuItem?>,
        numItems: Int,
        onExpand: (Boolean) -> Unit,
        overflowActionToggle: @Composable (() -> Unit)
    ) =
        OutOfRowActions(
            toolbarState = state,
            toolbarContentColor = style,
            eventHandler = onUserEvent,
            toolbarItems = actions.menuItems(),
            iconTooltipOffsetY = numItems,
            onPersistedTooltipStateChange = onExpand,
            overflowIconContent = overflowActionToggle
        )

    /**
     * Uses no toolbar state: expanded, onDismissRequest and the column content go to
     * OverflowDropdownMenu unchanged, so the caller holds and updates the open flag.
     */
    @Composable
    override fun BuildDropdownMenu(
        expanded: Boolean,
        onDismissRequest: () -> Unit,
        content: @Composable ColumnScope.() -> Unit
    ) =
        OverflowDropdownMenu(
            expanded = expanded,
            onDismissRequest = onDismissRequest,
            content = content
        )

    /**
     * Both callbacks are forwarded separately. onUserEvent goes in as the item's eventHandler
     * together with its event, and onClick is the caller's own handler. This provider calls
     * neither of them itself.
     */
    @Composable
    override fun BuildDropdownMenuItem(
        text: String,
        event: HdpToolbarEvent,
        onUserEvent: (HdpUserEvent) -> Unit,
        onClick: () -> Unit
    ) =
        OverflowDropdownMenuItem(
            text = text,
            event = event,
            eventHandler = onUserEvent,
            onClick = onClick
        )

    /** The toolbar composables take only the events that have a menu item. */
    private fun Map<HdpToolbarEvent, ToolbarMenuItem?>.menuItems(): Map<HdpToolbarEvent, ToolbarMenuItem> =
        mapNotNull { (event, item) -> item?.let { event to it } }.toMap()
}
