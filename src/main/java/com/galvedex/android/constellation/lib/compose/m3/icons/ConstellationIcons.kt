package com.galvedex.android.constellation.lib.compose.m3.icons

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import com.galvedex.android.constellation.lib.R

/**
 * Constellation icons as image vectors, read from their drawables.
 */
object ConstellationIcons {
    val Information: ImageVector
        @Composable
        get() = ImageVector.vectorResource(R.drawable.ic_cn_info_outline)
}
