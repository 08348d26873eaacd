/*
 * Shows a header and a markdown body in a modal bottom sheet with an error icon and no drag
 * handle, and reports closing through onDismissed. The sheet's own dismiss request calls that
 * callback directly, while the content's dismiss action first animates the sheet away using the
 * remembered sheet state and coroutine scope.
 */
package com.galvedex.android.omp.components.emphasized

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier

import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.bottomsheet.ModalBottomSheetContent
import com.galvedex.android.constellation.lib.compose.m3.bottomsheet.StyledModalBottomSheet
import com.galvedex.android.markdown.renderer.MarkdownRenderer

import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun EmphasizedUpsellAlertDialog(
    header: String,
    body: String,
    onDismissed: () -> Unit,
) {
    // Shared by the sheet and the dismiss handler, so hide() animates this same sheet.
    val sheetState = rememberModalBottomSheetState()
    // Tied to the composition, so a pending hide is cancelled if the dialog leaves composition.
    val coroutineScope = rememberCoroutineScope()
    StyledModalBottomSheet(
        containerColor = Constellation.color.bg.neutral,
        onDismissRequest = onDismissed,
        sheetState = sheetState,
        dragHandle = null,
    ) {
        ModalBottomSheetContent(
            title = header,
            false,
            Modifier,
            onDismiss = {
                // Hide the sheet first, then notify once it is actually gone
                coroutineScope.launch {
                    sheetState.hide()
                }.invokeOnCompletion {
                    // Completion also fires on cancellation, so checking visibility keeps
                    // onDismissed from running while the sheet is still showing.
                    if (!sheetState.isVisible) onDismissed()
                }
            },
            backgroundColor = Constellation.color.bg.neutral,
            iconRes = R.drawable.ic_cn_error_filled,
        ) {
            MarkdownRenderer(
                modifier = Modifier.fillMaxWidth().wrapContentHeight(),
                rawText = body,
                linkHandler = {},
            )
        }
    }
}
