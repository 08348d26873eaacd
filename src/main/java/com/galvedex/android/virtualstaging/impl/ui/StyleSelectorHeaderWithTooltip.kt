package com.galvedex.android.virtualstaging.impl.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.bottomsheet.ModalBottomSheetContent
import com.galvedex.android.constellation.lib.compose.m3.bottomsheet.StyledModalBottomSheet

import kotlinx.coroutines.launch

@Composable
fun StyleSelectorHeaderWithTooltip() {
    FlowRow(
        modifier = Modifier.padding(Constellation.size.spacing.default),
        horizontalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tighter),
        verticalArrangement = Arrangement.SpaceEvenly,
    ) {
    }
}

/**
 * Modal bottom sheet that displays a tooltip with a title and body text.
 * The sheet is shown as soon as it enters the composition.
 *
 * @param title The header text of the tooltip.
 * @param bodyText The body copy of the tooltip.
 * @param onDismissTooltip Invoked when the sheet is dismissed.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
@Suppress("FunctionName")
fun StyleSelectorTooltipBottomSheet(
    title: String,
    bodyText: String,
    onDismissTooltip: () -> Unit,
) {
    // Skipping the partial state makes show() open the sheet fully expanded in one step.
    val tooltipSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val coroutineScope = rememberCoroutineScope()

    // Keyed on Unit, so show() runs once per entry into the composition, not on each
    // recomposition.
    LaunchedEffect(Unit) {
        tooltipSheetState.show()
    }

    StyledModalBottomSheet(
        onDismissRequest = onDismissTooltip,
        sheetState = tooltipSheetState,
        dragHandle = null,
    ) {
        // The dismiss lambda is rebuilt only when the scope, sheet state or callback changes.
        ModalBottomSheetContent(
            title = title,
            annotatedBodyText = AnnotatedString(bodyText),
            removeHeaderTopPadding = false,
            modifier = Modifier.navigationBarsPadding(),
            onDismiss = remember(coroutineScope, tooltipSheetState, onDismissTooltip) {
                {
                    // hide() suspends until the slide-out animation ends, so the caller learns of
                    // the dismissal only after the sheet has left the screen. Calling the callback
                    // first could remove the sheet mid-animation.
                    coroutineScope.launch {
                        tooltipSheetState.hide()
                        onDismissTooltip()
                    }
                }
            },
        )
    }
}
