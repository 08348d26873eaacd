/*
 * Draws a trailing chip icon that animates a half turn when the expanded flag becomes true and
 * turns back when it becomes false.
 */
package com.galvedex.android.constellation.lib.compose.m3.chip

import androidx.annotation.DrawableRes
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource

import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.compose.m3.Constellation

@Composable
fun FilterChipTrailingIcon(expanded: Boolean, @DrawableRes icon: Int = R.drawable.ic_cn_chevron_down_filled) {
    // Expanded targets -180 degrees, so the icon turns counterclockwise, and animateFloatAsState
    // eases toward each new target instead of jumping.
    val rotationDegrees: Float by animateFloatAsState(targetValue = if (expanded) 180f * -1 else 0f)

    // The null content description keeps accessibility services from announcing the icon.
    Icon(
        painter = painterResource(id = icon),
        contentDescription = null,
        modifier = Modifier
            .rotate(rotationDegrees)
            .size(Constellation.size.dimension.icon.xs),
    )
}
