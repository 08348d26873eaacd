/*
 * Shows a modal bottom sheet with a header row holding the title text and a close button, then a
 * divider framed by two tight spacers, then caller-supplied content. The primary function resolves
 * alias parameters: header, onClick and onDismissed default to title, onShown and onDismiss, and
 * they take precedence when passed. onShown fires from an effect inside the sheet content, while
 * onDismiss is reached either through the sheet's own dismiss request or after the close button
 * hides the sheet. The two shorter overloads only rename their arguments and delegate, keeping the
 * default sheet state and an empty drag handle.
 */
package com.galvedex.android.buyingpower.ui.compose.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.bottomsheet.StyledModalBottomSheet
import com.galvedex.android.constellation.lib.compose.m3.button.icon.GleamIconButton
import com.galvedex.android.constellation.lib.compose.m3.divider.HorizontalLineDivider
import kotlinx.coroutines.launch

/**
 * Tooltip Component that lets you provide a custom title, and content composable.
 */
@Composable
fun BuyingPowerTooltipComponentConstellationM3(
    modifier: Modifier = Modifier,
    title: String = "",
    state: SheetState = rememberModalBottomSheetState(),
    dragHandle: @Composable () -> Unit = {},
    onShown: (() -> Unit)? = null,
    onDismiss: (() -> Unit)? = null,
    header: String = title,
    onClick: (() -> Unit)? = onShown,
    onDismissed: (() -> Unit)? = onDismiss,
    content: @Composable () -> Unit,
) {
    // Other screens name the title header, the shown callback onClick and the dismiss onDismissed.
    val title = header
    val onShown = onClick
    val onDismiss = onDismissed
    // The scope is remembered so the click handler, which is not a coroutine, can launch the
    // suspending hide call.
    val scope = rememberCoroutineScope()

    StyledModalBottomSheet(
        onDismissRequest = {
            onDismiss?.invoke()
        },
        modifier = modifier,
        sheetState = state,
        dragHandle = dragHandle
    ) {
        // Keyed on Unit, the effect runs once each time the sheet content enters composition, not
        // on every recomposition.
        LaunchedEffect(Unit) {
            onShown?.invoke()
        }

        // Create default dismiss icon and top header
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = Constellation.size.spacing.tight),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = title,
                modifier = Modifier.wrapContentWidth(),
                style = Constellation.textStyle.headingXS
            )

            // The click handler lives on this modifier, and the icon button is given only this
            // modifier and the icon; the default minimum width keeps the circular touch area at
            // least one medium icon wide.
            val dismissIconModifier =
                Modifier
                    .defaultMinSize(minWidth = Constellation.size.dimension.icon.md)
                    .clip(CircleShape)
                    .clickable(
                        onClick = {
                            scope.launch {
                                // hide() suspends until the sheet's hide animation ends, using the
                                // same state that was passed to the sheet.
                                state.hide()
                            }.invokeOnCompletion {
                                // invokeOnCompletion runs whether the hide finishes or is
                                // cancelled, so the dismiss callback still fires if the animation
                                // is interrupted.
                                onDismiss?.invoke()
                            }
                        }
                    )
            GleamIconButton(modifier = dismissIconModifier) {
                Icon(imageVector = Icons.Filled.Close, contentDescription = null)
            }
        }
        Spacer(modifier = Modifier.height(Constellation.size.spacing.tight))
        HorizontalLineDivider()
        Spacer(modifier = Modifier.height(Constellation.size.spacing.tight))

        // Content is placed after the divider block, below the header.
        content()
    }
}

/** The form that names its title, content and dismiss callback after the tooltip they show. */
@Composable
fun BuyingPowerTooltipComponentConstellationM3(
    modifier: Modifier = Modifier,
    tooltipText: String,
    buyingPowerToolTipContent: @Composable () -> Unit,
    onDismissCallback: (() -> Unit)? = null,
) = BuyingPowerTooltipComponentConstellationM3(
    modifier = modifier,
    title = tooltipText,
    onDismiss = onDismissCallback,
    content = buyingPowerToolTipContent
)

/** The form that takes its dismiss callback as onDismissAction and its content last. */
@Composable
fun BuyingPowerTooltipComponentConstellationM3(
    modifier: Modifier = Modifier,
    title: String,
    onDismissAction: (() -> Unit)?,
    content: @Composable () -> Unit,
) = BuyingPowerTooltipComponentConstellationM3(modifier = modifier, title = title, onDismiss = onDismissAction, content = content)
