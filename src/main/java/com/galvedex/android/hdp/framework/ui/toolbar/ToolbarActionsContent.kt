/*
 * Picks how the toolbar's action buttons are drawn, either in the row or out of it. Each path
 * first prefers caller-supplied composable content and falls back to the built-in InRowActions or
 * OutOfRowActions. Both fallbacks share the same state, color provider, event handler, item map
 * and measured height. Only the in-row path receives the persisted tooltip flags and their change
 * handler.
 */
package com.galvedex.android.hdp.framework.ui.toolbar

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.galvedex.android.hdp.framework.ui.event.HdpToolbarEvent
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.toolbar.state.HdpToolbarState
import com.galvedex.android.hdp.framework.ui.toolbar.state.ToolbarMenuItem

internal class ToolbarActionsContent(
    private val inRowOverflow: Boolean,
    private val inRowActionsContent: (@Composable () -> Unit)?,
    private val state: HdpToolbarState,
    private val toolbarContentColor: () -> ToolBarContentColor,
    private val eventHandler: (HdpUserEvent) -> Unit,
    private val canShowPersistedTooltips: Boolean,
    private val persistedTooltipStateChangeHandler: (Boolean) -> Unit,
    private val toolbarItems: Map<HdpToolbarEvent, ToolbarMenuItem>,
    private val outOfRowActionsContent: (@Composable () -> Unit)?,
    private val toolbarHeightPx: MutableIntState,
    private val persistedTooltipWasDismissed: MutableState<Boolean>,
) {
    @Composable
    fun RowScope.Content() {
        // inRowOverflow alone picks the branch; the slot for the other branch is never invoked.
        if (inRowOverflow) {
            // invoke() returns Unit, which is not null, so the fallback runs only when the slot
            // itself is null. The tooltip is allowed only while canShowPersistedTooltips is true
            // and it has not been dismissed; reading persistedTooltipWasDismissed.value here
            // recomposes the row when that flag flips.
            inRowActionsContent?.invoke() ?: InRowActions(
                toolbarState = state,
                toolbarContentColor = toolbarContentColor,
                eventHandler = eventHandler,
                iconTooltipOffsetY = toolbarHeightPx.intValue,
                showIconTooltips = canShowPersistedTooltips &&
                    !persistedTooltipWasDismissed.value,
                persistedTooltipStateChange = persistedTooltipStateChangeHandler,
                toolbarItems = toolbarItems,
            )
        } else {
            outOfRowActionsContent?.invoke() ?: OutOfRowActions(
                toolbarState = state,
                toolbarContentColor = toolbarContentColor,
                eventHandler = eventHandler,
                iconTooltipOffsetY = toolbarHeightPx.intValue,
                toolbarItems = toolbarItems,
            )
        }
    }
}
