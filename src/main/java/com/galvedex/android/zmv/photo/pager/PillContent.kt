/*
 * Wraps content in a small pill: the caller's modifier comes first, then a clip to a rounded
 * shape, a soft background and inner padding, with the content centred. Because the clip comes
 * before the background, the background takes the rounded corners. Padding comes last, so it
 * insets the content inside the coloured area.
 */
package com.galvedex.android.zmv.photo.pager

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import com.galvedex.android.constellation.lib.compose.m3.Constellation

/**
 * A pill over the photo pager: the content centred on a rounded, soft background, with the
 * caller's modifier applied first.
 */
@Composable
fun PillContent(modifier: Modifier = Modifier, content: @Composable () -> Unit) {
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(Constellation.size.radius.obj.soft))
            .background(Constellation.color.bg.softest)
            .padding(
                horizontal = Constellation.size.spacing.tighter,
                vertical = Constellation.size.spacing.tightest,
            ),
        contentAlignment = Alignment.Center,
    ) {
        // The content is drawn inside the padded area, centred by the box's alignment.
        content()
    }
}
