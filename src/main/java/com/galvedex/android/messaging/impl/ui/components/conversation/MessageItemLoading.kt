/*
 * Draws a placeholder for a message row while content loads: a circle the size of a small avatar,
 * then a column of grey blocks laid out in three lines. Every block takes its height from the
 * small icon dimension and its width as a fraction of the space offered, so the skeleton stretches
 * with its container. There is no state or callback; the caller places it only through the
 * modifier.
 */
package com.galvedex.android.messaging.impl.ui.components.conversation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import com.galvedex.android.constellation.lib.avatar.AvatarSize
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.loadingstate.LoadingCircle
import com.galvedex.android.constellation.lib.compose.m3.loadingstate.LoadingRectangle

@Composable
internal fun MessageItemLoading(modifier: Modifier = Modifier) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // Padding comes before size, so the circle keeps the full small-avatar diameter and the
        // tight gap is added outside it.
        LoadingCircle(
            modifier =
                Modifier
                    .padding(end = Constellation.size.spacing.layout.tight)
                    .size(dimensionResource(id = AvatarSize.S.avatarSizeRes)),
        )

        Column(
            verticalArrangement = Arrangement.spacedBy(Constellation.size.spacing.layout.tightest),
            horizontalAlignment = Alignment.Start,
        ) {
            val iconModifier = Modifier.size(Constellation.size.dimension.icon.sm)
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Bottom,
            ) {
                // fillMaxWidth fixes the width first, so the later size only sets the height.
                // Because the Row measures its children in turn, the second block gets 40% of
                // whatever width remains after this block and the spacer.
                LoadingRectangle(Modifier.fillMaxWidth(0.4f).then(iconModifier))
                Spacer(Modifier.width(Constellation.size.spacing.layout.tightest))
                LoadingRectangle(Modifier.fillMaxWidth(0.4f).then(iconModifier))
            }
            // The full-width line followed by a 60% line gives the text lines uneven lengths.
            LoadingRectangle(Modifier.fillMaxWidth(1f).then(iconModifier))
            LoadingRectangle(Modifier.fillMaxWidth(0.6f).then(iconModifier))
        }
    }
}
