/*
 * Draws the Constellation vertical divider with default tight horizontal spacing and a border
 * color from app resources.
 */
package com.galvedex.android.hdp.framework.ui.module

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.Dp
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.hdp.framework.ui.R

@Composable
public fun VerticalLineDivider(
    modifier: Modifier = Modifier,
    horizontalPadding: Dp = Constellation.size.spacing.tighter,
    color: Color = colorResource(id = R.color.mixed_media_border_color),
) {
    // The fully qualified name calls the library divider instead of recursing into this same-named
    // function, and the padding is appended after the caller's modifier, so it applies inside it.
    com.galvedex.android.constellation.lib.compose.m3.divider.VerticalLineDivider(
        modifier = modifier.padding(horizontal = horizontalPadding),
        color = color,
    )
}
