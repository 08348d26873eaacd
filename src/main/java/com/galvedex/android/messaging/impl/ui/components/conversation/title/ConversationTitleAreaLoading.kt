/*
 * Draws a fixed placeholder for the conversation title area while its content loads: a small
 * circle in the avatar slot, then a column of two bars of unequal width standing in for text
 * lines. It is a single Row with no state or callbacks, so callers size and place it only through
 * the modifier.
 */
package com.galvedex.android.messaging.impl.ui.components.conversation.title

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import com.galvedex.android.constellation.lib.avatar.AvatarSize
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.loadingstate.LoadingCircle
import com.galvedex.android.constellation.lib.compose.m3.loadingstate.LoadingRectangle

/**
 * Represents a loading state for the conversation title area: an avatar
 * placeholder followed by two text line placeholders.
 */
@Composable
fun ConversationTitleAreaLoading(modifier: Modifier = Modifier) {
    // Top alignment keeps the bars level with the top edge of the circle, whichever of the two is
    // taller.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // avatar
        LoadingCircle(
            modifier = Modifier
                .padding(end = Constellation.size.spacing.layout.tightest)
                .size(dimensionResource(AvatarSize.S.avatarSizeRes)),
        )

        Column(
            verticalArrangement = Arrangement.spacedBy(Constellation.size.spacing.layout.tightest),
            horizontalAlignment = Alignment.Start,
        ) {
            // This sets both width and height to the indicator size. It is chained after a
            // fillMaxWidth fraction whose fixed width constraint wins, so only the height takes
            // effect.
            val textPlaceholderModifier = Modifier.size(Constellation.size.dimension.indicator.xl)
            // text line placeholders
            LoadingRectangle(modifier = Modifier.fillMaxWidth(0.4f).then(textPlaceholderModifier))
            // With 300dp left beside the avatar, the bars come out 120dp and 180dp wide, with the
            // shorter bar first.
            LoadingRectangle(modifier = Modifier.fillMaxWidth(0.6f).then(textPlaceholderModifier))
        }
    }
}
