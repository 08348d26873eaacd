/*
 * Wraps Material 3's ModalBottomSheet, passing its sheet options straight through and reading the
 * configuration's orientation so the content lambda receives it as an argument. windowInsets is
 * handed on as the sheet's content window insets, not through a parameter of its own.
 */
package com.galvedex.android.imx.ui.components

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalConfiguration

/**
 * A modal bottom sheet whose content is handed the current screen orientation
 * (Configuration.ORIENTATION_*), so it can lay itself out for portrait or landscape.
 */
@Composable
fun OrientationModalBottomSheet(
    onDismissRequest: () -> Unit,
    sheetState: SheetState,
    modifier: Modifier = Modifier,
    windowInsets: WindowInsets = BottomSheetDefaults.windowInsets,
    shape: Shape = BottomSheetDefaults.ExpandedShape,
    containerColor: Color = BottomSheetDefaults.ContainerColor,
    dragHandle: @Composable (() -> Unit)? = { BottomSheetDefaults.DragHandle() },
    content: @Composable ColumnScope.(orientation: Int) -> Unit,
) {
    // Reading LocalConfiguration here subscribes this composable to configuration changes, so
    // after a change such as rotation the content is called with the new orientation.
    val orientation = LocalConfiguration.current.orientation
    ModalBottomSheet(
        onDismissRequest = onDismissRequest,
        modifier = modifier,
        sheetState = sheetState,
        shape = shape,
        containerColor = containerColor,
        dragHandle = dragHandle,
        contentWindowInsets = { windowInsets },
    ) {
        content(orientation)
    }
}
