/*
 * Draws an empty Surface with sharp corners and no border, transparent and flat by default. Its
 * size comes entirely from the modifier.
 */
package com.galvedex.android.updatestab.updates.seeAll

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

import com.galvedex.android.constellation.lib.compose.m3.Constellation

@Composable
fun UpdatesTabSeeAllListItem(
    modifier: Modifier = Modifier,
    color: Color = Color.Transparent,
    elevation: Dp = Constellation.size.spacing.none
) {
    // One elevation value drives both the tonal tint and the shadow.
    Surface(
        modifier = modifier,
        shape = RoundedCornerShape(Constellation.size.radius.obj.sharp),
        color = color,
        tonalElevation = elevation,
        shadowElevation = elevation,
        border = null
    ) {
    }

}
