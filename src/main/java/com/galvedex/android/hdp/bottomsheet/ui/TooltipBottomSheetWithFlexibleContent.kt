/*
 * Shows a modal bottom sheet with a title and a caller-supplied body, and opens it fully as soon
 * as it enters composition. One sheet state is shared by the effect that expands it and by the
 * header's close action, which animates the sheet away before reporting dismissal.
 */
package com.galvedex.android.hdp.bottomsheet.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.bottomsheet.ModalBottomSheetContent
import com.galvedex.android.constellation.lib.compose.m3.bottomsheet.StyledModalBottomSheet
import kotlinx.coroutines.launch

/**
 * Tooltip bottom sheet content that allows for different content to be passed in as a composable
 */
@Composable
fun TooltipBottomSheetWithFlexibleContent(
    bottomSheetTitle: String,
    onShowBottomSheet: () -> Unit = {},
    onDismissBottomSheet: () -> Unit,
    contentPadding: PaddingValues = PaddingValues(Constellation.size.spacing.default),
    content: @Composable () -> Unit
) {
    // Skipping the partial state makes the sheet go straight from hidden to fully expanded.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val coroutineScope = rememberCoroutineScope()

    // Keyed on Unit, so this runs once per entry into composition; onShowBottomSheet fires only
    // after the suspending show() returns.
    LaunchedEffect(Unit) {
        sheetState.show()
        onShowBottomSheet()
    }

    StyledModalBottomSheet(
        modifier = Modifier.padding(top = Constellation.size.spacing.looser),
        sheetState = sheetState,
        onDismissRequest = onDismissBottomSheet
    ) {
        ModalBottomSheetContent(
            title = bottomSheetTitle,
            removeHeaderTopPadding = false,
            modifier = Modifier
                .navigationBarsPadding(),
            onDismiss = {
                coroutineScope.launch {
                    // Awaiting hide() first lets the closing animation finish before the caller
                    // removes the sheet.
                    sheetState.hide()
                    onDismissBottomSheet()
                }
            },
            contentPadding = contentPadding,
            bodyContent = content
        )
    }
}
