/*
 * Draws the handle at the top of a bottom sheet: a full-width box that centers a small themed bar.
 * The outer box sets the touch area, accessibility description and padding, while the inner bar
 * only paints the visible shape; sizes, shape and color come from Constellation bottom sheet
 * tokens.
 */
package com.galvedex.android.constellation.lib.compose.m3.bottomsheet

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp

import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.debugHighlighter

/**
 * A drag handle composable which can be placed inside the top of a [androidx.compose.material3.BottomSheetScaffold] or, more generally,
 * [androidx.compose.material3.SheetState].
 *
 * @param contentDescription content description of the handle.
 */
@Composable
internal fun BottomSheetDragHandle(
    modifier: Modifier = Modifier,
    contentDescription: String = stringResource(R.string.cn_bottom_sheet_handle_content_description),
    verticalPadding: Dp = Constellation.sizeT3.bottomSheet.handlePaddingVert
) {
    // heightIn comes before padding, so the vertical padding counts inside the minimum height
    // rather than being added on top of it. The semantics description lets screen readers announce
    // a handle that shows no text.
    Box(
        modifier = modifier.debugHighlighter()
            .semantics { this.contentDescription = contentDescription }
            .heightIn(min = Constellation.sizeT3.bottomSheet.handleAreaHeightMin)
            .fillMaxWidth()
            .padding(vertical = verticalPadding),
        contentAlignment = Alignment.Center
    ) {
        // contentAlignment centers the bar both ways within the padded area.
        HorizontalBar()
    }
}

/**
 * The visible bar drawn inside the drag handle.
 */
@Composable
private fun HorizontalBar() {
    // A Surface with empty content just paints the themed shape; fixed width and height keep the
    // bar one size whatever the box around it.
    Surface(
        modifier = Modifier
            .width(Constellation.sizeT3.bottomSheet.handleWidth)
            .height(Constellation.sizeT3.bottomSheet.handleHeight),
        shape = Constellation.sizeT3.bottomSheet.handleShape,
        color = Constellation.colorT3.bottomSheet.handle,
        content = {}
    )
}
