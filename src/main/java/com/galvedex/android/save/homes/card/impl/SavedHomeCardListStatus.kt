/*
 * Draws one status line for a saved-home card: an optional small icon followed by a single line of
 * neutral extra-small body text. The icon's content description reuses the status text.
 */
package com.galvedex.android.save.homes.card.impl

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.save.homes.card.SavedHomeCardListStatus

@Composable
internal fun SavedHomeCardListStatus(modifier: Modifier = Modifier, status: SavedHomeCardListStatus) {
    // IntrinsicSize.Min limits the row to its tallest child's minimum height, so the icon and text
    // are centered against each other without extra vertical space.
    Row(modifier = modifier.height(IntrinsicSize.Min), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
        val bodyXS = Constellation.textStyle.bodyXS

        // When statusIconResId is null no icon is drawn, but the text keeps its start padding.
        status.statusIconResId?.let {
            Image(
                painter = painterResource(it),
                contentDescription = status.text,
                modifier = Modifier.size(Constellation.size.dimension.icon.xs)
            )
        }

        // Long status text is cut to one line with an ellipsis instead of wrapping.
        Text(
            text = status.text,
            modifier = Modifier.padding(start = Constellation.size.spacing.tightest),
            color = Constellation.color.text.neutral,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = bodyXS
        )
    }
}
