package com.galvedex.android.hdp.bottomsheet.ui

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.bottomsheet.ModalBottomSheetContent
import com.galvedex.android.constellation.lib.compose.m3.bottomsheet.StyledModalBottomSheet
import kotlinx.coroutines.launch

/**
 * Composable function that displays a modal bottom sheet to show tooltip information.
 *
 * @param tooltipTitle The title of the tooltip, displayed at the top of the bottom sheet.
 * @param tooltipText The body text of the tooltip, presented as an annotated string for styling capabilities.
 * @param modifier Modifier for styling or layouting the bottom sheet.
 * @param iconRes The resource ID of the icon to be displayed in the tooltip.
 *                Defaults to an info outline icon if not provided.
 * @param onShowTooltip Callback invoked when the tooltip is displayed.
 * @param onDismissTooltip Callback invoked when the tooltip is dismissed.
 */
@Composable
fun TooltipBottomSheet(
    tooltipTitle: String,
    tooltipText: AnnotatedString,
    modifier: Modifier = Modifier,
    @DrawableRes iconRes: Int = R.drawable.ic_cn_info_outline,
    onShowTooltip: () -> Unit = {},
    onDismissTooltip: () -> Unit,
) {
    // Creates and remembers the state of the modal bottom sheet, configured to skip partial expansion.
    val bottomSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    // Creates a scope for launching coroutines tied to the composable's lifecycle.
    val coroutineScope = rememberCoroutineScope()

    // Calls the state show function and onShowTooltip callback when the composable is displayed.
    LaunchedEffect(Unit) {
        // Show the sheet as soon as the Composable materializes.
        bottomSheetState.show()
        // Keyed on Unit, so this runs once per entry into composition, not on recomposition.
        // show() suspends until the sheet is shown, so onShowTooltip fires only after that, and
        // never if the sheet leaves composition first.
        onShowTooltip()
    }

    // Renders the modal bottom sheet UI.
    StyledModalBottomSheet(
        onDismissRequest = onDismissTooltip,
        modifier = modifier.statusBarsPadding(),
        sheetState = bottomSheetState,
    ) {
        // The navigation bar inset goes on the content while the sheet takes the status bar inset,
        // so a fully expanded sheet stays clear of both system bars.
        ModalBottomSheetContent(
            title = tooltipTitle,
            false,
            modifier = Modifier.navigationBarsPadding(),
            onDismiss = {
                coroutineScope.launch {
                    // Hide the sheet before reporting the dismissal.
                    bottomSheetState.hide()
                    // Runs only after hide() finishes. Swipe or outside-tap dismissals skip this
                    // and call onDismissTooltip directly through onDismissRequest.
                    onDismissTooltip()
                }
            },
            iconRes = iconRes,
        ) {
            Text(text = tooltipText, style = Constellation.textStyle.body)
        }
    }
}
