package com.galvedex.android.constellation.lib.compose.m3.bottomsheet

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.debugHighlighter

/**
 * A Material 3 [ModalBottomSheet] with the Constellation bottom sheet shape, colors and drag handle.
 *
 * @param onDismissRequest Called when the user dismisses the sheet (scrim tap, back or swipe down).
 * @param sheetState State of the sheet.
 * @param dragHandle Drawn at the top of the sheet; the Constellation drag handle by default, none when null.
 * @param content Content of the sheet.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun StyledModalBottomSheet(
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
    sheetState: SheetState = rememberModalBottomSheetState(),
    shape: Shape = defaultBottomSheetShape,
    containerColor: Color = Constellation.colorT3.bottomSheet.bg,
    contentColor: Color = Constellation.colorT3.bottomSheet.heading,
    scrimColor: Color = BottomSheetDefaults.ScrimColor,
    dragHandle: @Composable (() -> Unit)? = ComposableSingletonsStyledModalBottomSheetKt.dragHandleLambda,
    content: @Composable ColumnScope.() -> Unit,
) {
    ModalBottomSheet(
        onDismissRequest = onDismissRequest,
        modifier = modifier.debugHighlighter(),
        sheetState = sheetState,
        shape = shape,
        containerColor = containerColor,
        contentColor = contentColor,
        scrimColor = scrimColor,
        dragHandle = dragHandle,
        content = content,
    )
}
