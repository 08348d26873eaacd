package com.galvedex.android.constellation.lib.compose.m3.icons

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import com.galvedex.android.constellation.lib.R

/**
 * Icons drawn inside a gleam icon button, each as the image vector of its drawable.
 */
enum class GleamIcon(@DrawableRes private val drawableRes: Int) {
    Info(R.drawable.ic_cn_info_outline);

    val image: ImageVector
        @Composable
        get() = ImageVector.vectorResource(drawableRes)
}
