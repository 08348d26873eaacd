package com.galvedex.android.constellation.lib.compose.m3.icons

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import com.galvedex.android.constellation.lib.R

/**
 * Constellation icons by name, each read as a painter from its drawable.
 */
enum class CstnIcons(@DrawableRes private val drawableRes: Int) {
    OverflowActions(R.drawable.ic_cn_more_vertical_outline),
    ArrowBackChevron(R.drawable.ic_cn_chevron_left_outline);

    @Composable
    fun painter(): Painter = painterResource(drawableRes)
}
