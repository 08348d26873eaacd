/*
 * Pairs each glyph with a drawable resource and turns it into an ImageVector only when icon() is
 * called.
 */
package com.galvedex.android.constellation.lib.compose.m3.icon

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import com.galvedex.android.constellation.lib.R

/**
 * Named Constellation glyphs, each drawn from the library's outline drawable.
 */
enum class ConstellationIcon(@DrawableRes private val drawableRes: Int) {
    Home(R.drawable.ic_cn_homes_outline),
    Document(R.drawable.ic_cn_file_outline);

    /**
     * Composable because vectorResource reads resources from the current composition, so call it
     * only while composing.
     */
    @Composable
    fun icon(): ImageVector = ImageVector.vectorResource(drawableRes)
}
