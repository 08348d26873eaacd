/*
 * Draws a single-line tag label as a pill-shaped surface in the hero action colour, with its text
 * in the matching on-hero colour.
 */
package com.galvedex.android.hdp.usertags.ui.compose

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.constellation.lib.compose.m3.Constellation

@Composable
fun UserTag(
    modifier: Modifier,
    text: String,
) {
    Surface(
        modifier = modifier,
        shape = RoundedCornerShape(50),
        color = Constellation.color.bg.action.hero,
    ) {
        // Horizontal padding uses the default spacing and vertical padding uses the tighter one.
        Text(
            text = text,
            modifier = Modifier.padding(Constellation.size.spacing.default, Constellation.size.spacing.tighter),
            color = Constellation.color.text.onHero.neutral,
            maxLines = 1,
            style = Constellation.textStyle.bodySmallBold,
        )
    }
}
