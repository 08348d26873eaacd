/*
 * Draws one tag as a single-line, small bold label on a pill-shaped surface in the hero action
 * color. The caller's modifier goes to the surface only, while the text gets its own fixed inner
 * padding.
 */
package com.galvedex.android.hdp.usertags.compose

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.constellation.lib.compose.m3.Constellation

@Composable
internal fun UserTag(
    modifier: Modifier,
    text: String
) {
    Surface(
        modifier = modifier,
        shape = RoundedCornerShape(50),
        color = Constellation.color.bg.action.hero
    ) {
        Text(
            text = text,
            modifier = Modifier.padding(
                horizontal = Constellation.size.spacing.default,
                vertical = Constellation.size.spacing.tighter
            ),
            color = Constellation.color.text.onHero.neutral,
            maxLines = 1,
            style = Constellation.textStyle.bodySmallBold
        )
    }
}
