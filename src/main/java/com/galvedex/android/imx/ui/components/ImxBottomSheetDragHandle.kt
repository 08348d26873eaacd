/*
 * Draws the small pill-shaped handle at the top of a bottom sheet. A Surface provides the rounded
 * shape, the control colour and an accessibility description. Inside it, a fixed-size Spacer sets
 * the handle's width and height.
 */
package com.galvedex.android.imx.ui.components

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.imx.viewer.impl.R

@Composable
fun ImxBottomSheetDragHandle() {
    // stringResource can only be called in composable scope, so the text is read here and captured
    // by the semantics lambda below.
    val description = stringResource(R.string.nimx_bottom_sheet_drag_handle_description)
    Surface(
        modifier = Modifier
            .padding(top = ConstellationTheme.dimen.spacingXSmall)
            .semantics {
                // Without this label the handle has no text content, so screen readers would have
                // nothing to announce.
                contentDescription = description
            },
        shape = MaterialTheme.shapes.extraLarge,
        color = ConstellationTheme.colors.controlDefaultHc
    ) {
        // The Surface has no intrinsic size, so this Spacer alone decides the handle's dimensions.
        Spacer(
            Modifier
                .size(
                    width = 32.dp,
                    height = 4.dp
                )
        )
    }
}
