/*
 * Draws one toolbar icon that reacts to taps and long presses, records its own measured height,
 * and may hang a persisted informational tooltip below it. A tap either opens the overflow menu or
 * sends an OnToolbarEvent carrying the hosting activity, and it may clear the persisted tooltip
 * first. A long press sets tooltipShown and plays haptic feedback. The icon height written to
 * iconHeightPx, combined with the toolbar height, places the tooltip. persistedTooltipStateChange
 * is told when that tooltip appears or is dismissed.
 */
package com.galvedex.android.hdp.framework.ui.toolbar

import android.content.Context
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.IntOffset
import com.galvedex.android.hdp.framework.ui.event.HdpToolbarEvent
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.event.OnToolbarEvent
import com.galvedex.android.hdp.framework.ui.event.OnUnfavorite
import com.galvedex.android.hdp.framework.ui.toolbar.state.ToolbarMenuItem
import com.galvedex.android.ui.base.extensions.toFragmentActivity

internal class ToolbarIconContent(
    private val iconResId: Int,
    private val buttonText: String,
    private val item: ToolbarMenuItem?,
    private val persistedTooltipStateChange: (Boolean) -> Unit,
    private val onOverflowMenuItemClick: () -> Unit,
    private val eventHandler: (HdpUserEvent) -> Unit,
    private val event: HdpToolbarEvent,
    private val context: Context,
    private val toolbarContentColor: ToolBarContentColor,
    private val showPersistedTooltip: Boolean,
    private val toolbarHeightPx: Int,
    private val iconHeightPx: MutableIntState,
    private val tooltipShown: MutableState<Boolean>,
) {
    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    fun Content() {
        val haptic = LocalHapticFeedback.current
        val buttonContent = painterResource(id = iconResId)
        // Remembered without keys, so the same callback is kept across recompositions. It writes
        // the icon's pixel height into iconHeightPx, which the tooltip offset below reads.
        val onPositioned = remember {
            { coordinates: LayoutCoordinates ->
                iconHeightPx.intValue = coordinates.size.height
            }
        }
        Icon(
            painter = buttonContent,
            contentDescription = buttonText,
            modifier = Modifier
                .onGloballyPositioned(onPositioned)
                .combinedClickable(
                    onLongClick = remember(haptic) {
                        {
                            // A long press only sets this flag and gives haptic feedback; it sends
                            // no toolbar event.
                            tooltipShown.value = true
                            haptic.performHapticFeedback(HapticFeedbackType.LongPress)
                        }
                    },
                    onClick = remember(
                        item,
                        persistedTooltipStateChange,
                        onOverflowMenuItemClick,
                        eventHandler,
                        event,
                        context,
                    ) {
                        {
                            // The click lambda is rebuilt whenever any captured input changes.
                            // Dismissing the tooltip happens before the click is routed. A null
                            // item skips both the dismissal and the overflow branch, so the click
                            // goes straight to the event handler.
                            if (item?.dismissInformationalPopupOnClick == true) {
                                persistedTooltipStateChange(false)
                            }
                            if (item?.isOverflowMenuItem() == true) {
                                onOverflowMenuItemClick()
                            } else {
                                eventHandler(OnToolbarEvent(event, context.toFragmentActivity()))
                            }
                        }
                    },
                )
                .semantics {
                    this.setDrawableId(resId = iconResId)
                },
            tint = when (event) {
                // Only the unfavorite event gets its own tint; every other event uses the general
                // icon tint.
                OnUnfavorite -> toolbarContentColor.getUnfavoriteIconTint()
                else -> toolbarContentColor.getIconTint()
            },
        )
        // The popup is drawn only when the item exists, supplies a text resource provider that
        // returns an id, and showPersistedTooltip is true. A null at any of these steps skips the
        // popup.
        item?.getInformationalPopupTextResId?.invoke()
            ?.let { stringResource(id = it) }
            ?.let { popupText ->
                if (showPersistedTooltip) {
                    // spacingY is the gap above and below the icon when it is centered in the
                    // toolbar. For example, a 168 px toolbar and a 72 px icon give 48, so y = 168
                    // - 48 = 120, which is the icon's bottom edge. While iconHeightPx is 0, the
                    // offset falls at the toolbar's middle.
                    val spacingY =
                        (toolbarHeightPx - iconHeightPx.intValue) / 2
                    HangingInformationalToolTip(
                        text = popupText,
                        offset = IntOffset(
                            x = 0,
                            y = toolbarHeightPx - spacingY,
                        ),
                    )
                    // Keyed on Unit, so "shown" is reported once when the popup enters
                    // composition, not on every recomposition.
                    LaunchedEffect(key1 = Unit) {
                        persistedTooltipStateChange(true)
                    }
                }
            }
    }
}
