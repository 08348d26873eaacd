package com.galvedex.android.hdp.framework.ui.toolbar

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.hdp.framework.ui.event.HdpToolbarEvent
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.toolbar.state.ToolbarMenuItem

/**
 * Responsible for building toolbars according to domain models
 * @see ToolbarMenuItem
 */
public interface HdpToolbarProvider {

    /**
     * Builds the top level HDP toolbar
     *
     * @param modifier      The compose modifier
     * @param enabled       Whether the compose UI will be enabled/disabled
     * @param style         A struct containing the colors for toolbar configuration
     * @param onUserEvent   Event handler that can fire events [HdpUserEvent]
     * @param menuItems     The menu items keyed by their toolbar event
     * @param onSizeChanged Callback receiving the new size
     * @param navIcon       compose function for nav icon
     * @param content       compose function for center content
     *
     */
    @Composable
    public fun BuildHdpToolbar(
        modifier: Modifier,
        enabled: Boolean,
        style: () -> ToolBarContentColor,
        onUserEvent: (HdpUserEvent) -> Unit,
        menuItems: Map<HdpToolbarEvent, ToolbarMenuItem>,
        onSizeChanged: (Int) -> Unit,
        navIcon: @Composable (() -> Unit),
        content: @Composable () -> Unit,
    )

    /**
     * Builds a dropdown menu
     */
    @Composable
    public fun BuildDropdownMenu(
        expanded: Boolean,
        onDismissRequest: () -> Unit,
        content: @Composable ColumnScope.() -> Unit,
    )

    /**
     * Builds a menu item for a dropdown menu
     */
    @Composable
    public fun BuildDropdownMenuItem(
        text: String,
        event: HdpToolbarEvent,
        onUserEvent: (HdpUserEvent) -> Unit,
        onClick: () -> Unit,
    )

    /**
     * Builds the menu item icons out of a row
     */
    @Composable
    public fun BuildOutOfRowActions(
        style: () -> ToolBarContentColor,
        onUserEvent: (HdpUserEvent) -> Unit,
        actions: Map<HdpToolbarEvent, ToolbarMenuItem?>,
        numItems: Int,
        onExpand: (Boolean) -> Unit,
        overflowActionToggle: @Composable (() -> Unit),
    )

    /**
     * Builds The menu item icons in a row
     */
    @Composable
    public fun BuildInRowActions(
        style: () -> ToolBarContentColor,
        onUserEvent: (HdpUserEvent) -> Unit,
        maxItemsInRow: Int,
        expanded: Boolean,
        onExpand: (Boolean) -> Unit,
        actions: Map<HdpToolbarEvent, ToolbarMenuItem?>,
        overflowActionToggle: @Composable (() -> Unit),
    )
}
