/*
 * Holds one filled info drawable and reads it as a Painter on request; the enum stores only the
 * resource id.
 */
package com.galvedex.android.constellation.lib.compose.m3.icons

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import com.galvedex.android.constellation.lib.R

/**
 * Constellation icons read as painters from their drawables.
 */
enum class Icons(@DrawableRes private val drawableRes: Int) {
    InfoIcon2(R.drawable.ic_cn_info_filled);

    /**
     * Needs a composition, as painterResource does.
     */
    @Composable
    fun getIconPainterResource(): Painter = painterResource(drawableRes)
}
