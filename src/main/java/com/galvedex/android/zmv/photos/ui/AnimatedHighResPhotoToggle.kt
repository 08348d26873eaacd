/*
 * Shows a high-resolution photo toggle that animates in and out as visible changes, wrapping it in
 * ImxAnimatedVisibility and offsetting it from above by the theme's tighter spacing.
 */
package com.galvedex.android.zmv.photos.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.highresphotoui.HighResPhotoToggle
import com.galvedex.android.highresphotoui.HighResTogglePhotoSource
import com.galvedex.android.imx.ui.ImxAnimatedVisibility

@Composable
internal fun AnimatedHighResPhotoToggle(
    photoSource: HighResTogglePhotoSource,
    visible: Boolean,
    onClick: () -> Unit
) {
    ImxAnimatedVisibility(
        visible = visible,
        label = "AnimatedHighResPhotoToggle visibility",
    ) {
        // Source and click go through unchanged, so the caller owns the toggle's state and decides
        // what a click does.
        HighResPhotoToggle(
            modifier = Modifier
                .padding(top = Constellation.size.spacing.tighter),
            source = photoSource,
            onClick = onClick
        )
    }
}
