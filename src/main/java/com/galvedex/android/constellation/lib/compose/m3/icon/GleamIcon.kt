package com.galvedex.android.constellation.lib.compose.m3.icon

import androidx.annotation.DrawableRes
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.galvedex.android.constellation.lib.R

/**
 * The icons a gleam icon button draws, each with its Constellation drawable.
 */
enum class GleamIcons(@DrawableRes val drawableRes: Int) {
    CLOSE(R.drawable.ic_cn_close_native_filled),
}

/**
 * Draws [type] in the current content color; it is decorative, so it has no content description.
 */
@Composable
fun GleamIcon(
    type: GleamIcons,
    modifier: Modifier = Modifier,
) {
    Icon(
        painter = painterResource(type.drawableRes),
        contentDescription = null,
        modifier = modifier,
    )
}
