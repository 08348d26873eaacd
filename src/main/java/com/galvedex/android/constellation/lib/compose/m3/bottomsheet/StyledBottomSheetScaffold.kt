/*
 * Wraps Material 3's BottomSheetScaffold so screens get the design system's sheet shape, colors,
 * drag handle and snackbar host by default. Every scaffold argument can still be overridden by the
 * caller. Each argument is forwarded unchanged except the modifier, which has debugHighlighter
 * appended. The color defaults are read from Constellation values during composition.
 */
package com.galvedex.android.constellation.lib.compose.m3.bottomsheet

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.BottomSheetScaffold
import androidx.compose.material3.BottomSheetScaffoldState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.rememberBottomSheetScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.debugHighlighter

/**
 * A Material 3 [BottomSheetScaffold] with the Constellation bottom sheet shape, colors, drag
 * handle and snackbar host.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun StyledBottomSheetScaffold(
    sheetContent: @Composable ColumnScope.() -> Unit,
    modifier: Modifier = Modifier,
    scaffoldState: BottomSheetScaffoldState = rememberBottomSheetScaffoldState(),
    sheetPeekHeight: Dp = BottomSheetDefaults.SheetPeekHeight,
    sheetShape: Shape = defaultBottomSheetShape,
    sheetContainerColor: Color = Constellation.colorT3.bottomSheet.bg,
    sheetContentColor: Color = Constellation.colorT3.bottomSheet.heading,
    sheetShadowElevation: Dp = BottomSheetDefaults.Elevation,
    sheetDragHandle: @Composable (() -> Unit)? = ComposableSingletonsStyledBottomSheetScaffoldKt.dragHandleLambda,
    sheetSwipeEnabled: Boolean = true,
    snackbarHost: @Composable (SnackbarHostState) -> Unit = ComposableSingletonsStyledBottomSheetScaffoldKt.snackbarHostLambda,
    containerColor: Color = Constellation.color.bg.neutral,
    content: @Composable (PaddingValues) -> Unit,
) {
    // The default scaffold state is remembered inside this call. A caller that needs to expand,
    // peek or hide the sheet from its own code, or read the snackbar host state, must create the
    // state with rememberBottomSheetScaffoldState and pass it in. debugHighlighter is appended
    // after the caller's modifier chain, not before it.
    BottomSheetScaffold(
        sheetContent = sheetContent,
        modifier = modifier.debugHighlighter(),
        scaffoldState = scaffoldState,
        sheetPeekHeight = sheetPeekHeight,
        sheetShape = sheetShape,
        sheetContainerColor = sheetContainerColor,
        sheetContentColor = sheetContentColor,
        sheetShadowElevation = sheetShadowElevation,
        sheetDragHandle = sheetDragHandle,
        sheetSwipeEnabled = sheetSwipeEnabled,
        snackbarHost = snackbarHost,
        containerColor = containerColor,
        content = content,
    )
}
