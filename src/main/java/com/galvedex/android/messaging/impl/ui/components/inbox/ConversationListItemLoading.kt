/*
 * Draws one placeholder row for an inbox conversation entry while data loads: a medium avatar
 * circle followed by three stacked text bars of falling width. It holds no state, and InboxLoading
 * repeats it to fill the loading inbox.
 */
package com.galvedex.android.messaging.impl.ui.components.inbox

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
import androidx.compose.ui.unit.dp
import com.galvedex.android.constellation.lib.avatar.AvatarSize
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.constellation.lib.compose.m3.loadingstate.LoadingCircle
import com.galvedex.android.constellation.lib.compose.m3.loadingstate.LoadingRectangle

/**
 * This is the height of each text bar. Its width part is overridden by the fillMaxWidth fraction
 * applied before it.
 */
private val LOADING_TEXT_PLACEHOLDER_SIZE = 16.dp

/**
 * Loading placeholder for a [ConversationListItem]
 */
@Composable
fun ConversationListItemLoading(modifier: Modifier = Modifier) {
    // Top alignment pins the bars to the top edge of the avatar rather than centring the column
    // against it.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {

        // avatar
        LoadingCircle(
            modifier = Modifier
                .padding(end = ConstellationTheme.dimen.spacingSmall)
                .size(dimensionResource(AvatarSize.M.avatarSizeRes)),
        )

        Column(
            verticalArrangement = Arrangement.spacedBy(ConstellationTheme.dimen.spacingXSmall),
            horizontalAlignment = Alignment.Start,
        ) {
            val textPlaceholderModifier = Modifier.size(LOADING_TEXT_PLACEHOLDER_SIZE)
            // text line placeholders
            LoadingRectangle(modifier = Modifier.fillMaxWidth(0.8f).then(textPlaceholderModifier))
            LoadingRectangle(modifier = Modifier.fillMaxWidth(0.75f).then(textPlaceholderModifier))
            LoadingRectangle(modifier = Modifier.fillMaxWidth(0.6f).then(textPlaceholderModifier))
        }
    }
}
