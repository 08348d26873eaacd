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
 * Each Build method forwards to a shared toolbar composable and adds the state given at
 * construction. The caller's arguments pass through unchanged. As a data class, two providers
 * holding equal state compare equal.
 */
data class HdpToolbarProviderImpl(private val state: HdpToolbarState) : HdpToolbarProvider {
    @Composable
    override fun BuildHdpToolbar(
        modifier: Modifier,
        enabled: Boolean,
        toolbarContentColor: () -> ToolBarContentColor,
        eventHandler: (HdpUserEvent) -> Unit,
        toolbarItems: Map<HdpToolbarEvent, ToolbarMenuItem>,
        onToolbarHeightMeasured: (Int) -> Unit,
        startContent: (@Composable () -> Unit)?,
        endContent: (@Composable () -> Unit)?
    ) {
        // No layout or height logic lives here. onToolbarHeightMeasured and both optional content
        // slots are handed straight to HdpToolbar.
        HdpToolbar(
            state = state,
            modifier = modifier,
            enabled = enabled,
            toolbarContentColor = toolbarContentColor,
            eventHandler = eventHandler,
            onToolbarHeightMeasured = onToolbarHeightMeasured,
            startContent = startContent,
            endContent = endContent,
            toolbarItems = toolbarItems
        )
    }

    /**
     * count and enabled reach InRowActions exactly as given. This provider applies no bounds or
     * defaults to them.
     */
    @Composable
    override fun BuildInRowActions(
        toolbarContentColor: () -> ToolBarContentColor,
        eventHandler: (HdpUserEvent) -> Unit,
        count: Int,
        enabled: Boolean,
        persistedTooltipStateChange: (Boolean) -> Unit,
        toolbarItems: Map<HdpToolbarEvent, ToolbarMenuItem>,
        content: (@Composable () -> Unit)?
    ) =
        InRowActions(
            state = state,
            toolbarContentColor = toolbarContentColor,
            eventHandler = eventHandler,
            count = count,
            enabled = enabled,
            persistedTooltipStateChange = persistedTooltipStateChange,
            toolbarItems = toolbarItems,
            content = content
        )

    /**
     * Receives the same state as the in-row actions, so both action groups read from one source.
     */
    @Composable
    override fun BuildOutOfRowActions(
        toolbarContentColor: () -> ToolBarContentColor,
        eventHandler: (HdpUserEvent) -> Unit,
        toolbarItems: Map<HdpToolbarEvent, ToolbarMenuItem>,
        count: Int,
        onOverflowMenuExpansionChanged: (Boolean) -> Unit,
        content: (@Composable () -> Unit)?
    ) =
        OutOfRowActions(
            state = state,
            toolbarContentColor = toolbarContentColor,
            eventHandler = eventHandler,
            toolbarItems = toolbarItems,
            count = count,
            onOverflowMenuExpansionChanged = onOverflowMenuExpansionChanged,
            content = content
        )

    /**
     * Unlike the other builders, the dropdown pieces take no state, so any provider instance
     * renders them the same way.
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

    @Composable
    override fun BuildDropdownMenuItem(
        text: String,
        event: HdpToolbarEvent,
        eventHandler: (HdpUserEvent) -> Unit,
        onClick: () -> Unit
    ) =
        OverflowDropdownMenuItem(
            text = text,
            event = event,
            eventHandler = eventHandler,
            onClick = onClick
        )
}
