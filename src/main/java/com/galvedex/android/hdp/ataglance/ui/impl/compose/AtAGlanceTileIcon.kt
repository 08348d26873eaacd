/*
 * Draws a decorative icon from a drawable resource at the library's small icon width, tinted with
 * the neutral icon color.
 */
package com.galvedex.android.hdp.ataglance.ui.impl.compose

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource

import com.galvedex.android.constellation.lib.compose.m3.Constellation

/**
 * Generic list details tile icon.
 */
@Composable
fun AtAGlanceTileIcon(@DrawableRes iconRes: Int) {
    // Null contentDescription makes accessibility services skip the icon. Because width comes
    // before padding, the end spacing sits inside the fixed width, so the drawn icon is narrower
    // than icon_size_small.
    Icon(
        painter = painterResource(id = iconRes),
        contentDescription = null,
        modifier = Modifier
            .width(dimensionResource(id = com.galvedex.android.constellation.lib.R.dimen.icon_size_small))
            .padding(end = dimensionResource(id = com.galvedex.android.constellation.lib.R.dimen.spacing_x_small)),
        tint = Constellation.color.icon.neutral
    )
}
