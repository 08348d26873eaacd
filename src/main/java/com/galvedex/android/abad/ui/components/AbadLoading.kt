/*
 * Draws a skeleton placeholder for loading: a column of identical shimmering bars separated by the
 * tightest spacing. The caller's modifier is applied to the outer column, and the "abadLoading"
 * test tag is appended to it so UI tests can locate the placeholder.
 */
package com.galvedex.android.abad.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.loadingstate.LoadingStateColorType
import com.galvedex.android.ui.loadingShimmer

/**
 * A loading placeholder showing 12 full-width lines with a shimmer effect
 */
@Composable
fun AbadLoading(
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier.testTag("abadLoading"),
        verticalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tightest),
        horizontalAlignment = Alignment.Start
    ) {
        // Twelve bars at the xxs minimum height, plus eleven tightest gaps, set the placeholder's
        // minimum height, so changing this count changes that height.
        repeat(12) {
            // The Box has no children, so defaultMinSize is what gives each bar its height. The
            // shimmer is drawn in a sharp-radius rounded shape using the soft color type.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .defaultMinSize(
                        minHeight = Constellation.size.dimension.obj.xxs
                    )
                    .loadingShimmer(
                        shape = RoundedCornerShape(Constellation.size.radius.obj.sharp),
                        colorType = LoadingStateColorType.Soft
                    )
            )
        }
    }
}
