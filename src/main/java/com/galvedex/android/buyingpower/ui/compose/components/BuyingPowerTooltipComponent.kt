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
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource

import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.constellation.lib.compose.m3.bottomsheet.StyledModalBottomSheet
import com.galvedex.android.constellation.lib.compose.m3.button.icon.GleamIconButton
import com.galvedex.android.constellation.lib.compose.m3.divider.HorizontalLineDivider

import kotlinx.coroutines.launch

/**
 * A reusable component for displaying a modal bottom sheet with a title, a close button, and custom content
 *
 * @param modifier Modifier to apply to the bottom sheet
 * @param title Text to display on the bottom sheet header
 * @param state State of the bottom sheet
 * @param containerColor Set color of the bottom sheet modal
 * @param contentColor Set color of content displayed on bottom sheet
 * @param dragHandle Handle for dragging the bottom sheet
 * @param onDismiss Callback function for when the bottom sheet state is dismissed
 * @param content Content to display on the bottom sheet
 */
@ExperimentalMaterial3Api
@Composable
fun BuyingPowerTooltipComponent(
    modifier: Modifier = Modifier,
    title: String,
    state: SheetState = rememberModalBottomSheetState(),
    containerColor: Color = Constellation.color.bg.neutral,
    contentColor: Color = Constellation.color.text.neutral,
    dragHandle: @Composable (() -> Unit)? = {},
    onDismiss: (() -> Unit)? = null,
    content: @Composable () -> Unit,
) {
    // Remembered so the close click can launch the suspending hide() from a non-suspend handler
    // and the scope outlives recompositions.
    val scope = rememberCoroutineScope()
    // Swipe-down, outside taps and back presses call onDismiss directly, with no hide() call. A
    // null onDismiss makes every dismissal a no-op for the caller.
    StyledModalBottomSheet(
        onDismissRequest = { onDismiss?.invoke() },
        modifier = modifier,
        sheetState = state,
        containerColor = containerColor,
        contentColor = contentColor,
        dragHandle = dragHandle,
    ){
        // SpaceBetween pins the title to the start and the close button to the end, whatever the
        // title's length.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = ConstellationTheme.dimen.spacingSmall),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ){
            Text(
                text = title,
                modifier = Modifier.wrapContentWidth(),
                style = Constellation.textStyle.headingXS,
            )
            // invokeOnCompletion also fires if the hide coroutine is cancelled, so onDismiss still
            // runs on that path. The minimum width keeps the button at least one default icon
            // wide, and clipping before clickable bounds the ripple to the circle.
            GleamIconButton(
                modifier = Modifier.defaultMinSize(
                    minWidth = dimensionResource(R.dimen.icon_size_default)
                )
                    .clip(CircleShape)
                    .clickable {
                        // Hide the sheet first, then notify the caller once the animation completes
                        scope.launch { state.hide() }.invokeOnCompletion { onDismiss?.invoke() }
                    }
            ) {
                Icon(
                    imageVector = Icons.Default.Close,
                    contentDescription = null
                )
            }
        }
        // Equal spacers on both sides of the divider keep the header and content visually
        // balanced.
        Spacer(Modifier.height(ConstellationTheme.dimen.spacingSmall))
        HorizontalLineDivider()
        Spacer(Modifier.height(ConstellationTheme.dimen.spacingSmall))
        // Caller content always sits below the header and divider, never above them.
        content()
    }
}

/** The form that names its title, content and dismiss callback after the tooltip they show. */
@ExperimentalMaterial3Api
@Composable
fun BuyingPowerTooltipComponent(
    modifier: Modifier = Modifier,
    tooltipText: String,
    buyingPowerToolTipContent: @Composable () -> Unit,
    onDismissCallback: (() -> Unit)? = null,
) = BuyingPowerTooltipComponent(
    modifier = modifier,
    title = tooltipText,
    onDismiss = onDismissCallback,
    content = buyingPowerToolTipContent
)

/** The form that takes its dismiss callback as onDismissAction and its content last. */
@ExperimentalMaterial3Api
@Composable
fun BuyingPowerTooltipComponent(
    modifier: Modifier = Modifier,
    title: String,
    onDismissAction: (() -> Unit)?,
    content: @Composable () -> Unit,
) = BuyingPowerTooltipComponent(modifier = modifier, title = title, onDismiss = onDismissAction, content = content)
