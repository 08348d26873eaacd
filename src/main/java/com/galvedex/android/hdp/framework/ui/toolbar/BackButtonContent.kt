/*
 * Draws the toolbar's back control as one icon clipped to a circle. It hands the item chosen by
 * backButton for the current state and spoke flag to ToolbarIcon, together with the shared click
 * handler, the item map and the measured toolbar height.
 */
package com.galvedex.android.hdp.framework.ui.toolbar

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import com.galvedex.android.hdp.framework.ui.event.HdpToolbarEvent
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.toolbar.state.HdpToolbarState
import com.galvedex.android.hdp.framework.ui.toolbar.state.ToolbarMenuItem

internal class BackButtonContent(
    private val state: HdpToolbarState,
    private val isSpokeOpen: Boolean,
    private val toolbarContentColor: () -> ToolBarContentColor,
    private val eventHandler: (HdpUserEvent) -> Unit,
    private val toolbarItems: Map<HdpToolbarEvent, ToolbarMenuItem>,
    private val toolbarHeightPx: MutableIntState,
) {
    @Composable
    fun Content() {
        // toolbarContentColor is a provider, so it is called twice: once for the icon color and
        // once for the modifier. Reading toolbarHeightPx.intValue here subscribes Content to that
        // state, so a newly measured height recomposes the icon.
        ToolbarIcon(
            event = backButton(state, isSpokeOpen),
            toolbarContentColor = toolbarContentColor(),
            eventHandler = eventHandler,
            iconTooltipOffsetY = toolbarHeightPx.intValue,
            toolbarItems = toolbarItems,
            modifier = Modifier
                .clip(CircleShape)
                .toolbarContentColor(toolbarContentColor()),
        )
    }
}
