/*
 * Renders a search map card as one bordered, rounded, tappable column. From top to bottom it holds
 * an optional icon-and-title row, the map image loaded from its URL, the optional summary, and
 * each highlight as fine print. One rounded shape is shared by the card and the map image.
 */
package com.galvedex.android.copilot.richobject.searchmapcard

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import javax.inject.Inject

/** Draws the search map card as one tappable card: the title row, the map image, the summary and the highlights. */
@ContributesBinding(AppScope::class)
class SearchMapCardProviderImpl @Inject constructor() : SearchMapCardProvider {
    @Composable
    override fun SearchMapCard(
        modifier: Modifier,
        mapUrl: String,
        icon: Int?,
        title: String?,
        summary: String?,
        searchHighlights: List<String>,
        onClick: () -> Unit,
    ) {
        // The card's clip, the card's border and the map image all use this one shape, so their
        // corners match.
        val shape = RoundedCornerShape(Constellation.size.radius.obj.default)
        // Modifier order matters. The outer horizontal padding comes before the clip and border,
        // so the border sits inside that margin. clickable comes after clip, so the tap ripple
        // stays within the rounded corners. The last padding insets the content from the border.
        Column(
            modifier = modifier
                .fillMaxWidth()
                .padding(horizontal = Constellation.size.spacing.default)
                .clip(shape)
                .border(1.dp, Constellation.color.border.muted, shape)
                .clickable(onClick = onClick)
                .padding(Constellation.size.spacing.default),
            verticalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tight),
        ) {
            // The header row appears only when there is an icon or a title; with neither, the card
            // starts with the map.
            if (icon != null || title != null) {
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tighter),
                ) {
                    // The icon gets no content description and is drawn at the medium icon size.
                    icon?.let { Image(painterResource(it), null, Modifier.size(Constellation.size.dimension.icon.md)) }
                    title?.let { Text(it, style = Constellation.textStyle.headingSmall) }
                }
            }
            // Loaded asynchronously from mapUrl with Coil and cropped to fill the full width at
            // MAP_HEIGHT dp. The title doubles as the image's description and may be null.
            AsyncImage(
                model = mapUrl,
                contentDescription = title,
                contentScale = ContentScale.Crop,
                modifier = Modifier.fillMaxWidth().height(MAP_HEIGHT.dp).clip(shape),
            )
            // A null summary is left out.
            summary?.let { Text(it, style = Constellation.textStyle.body) }
            // Each highlight gets its own line of fine print; an empty list adds nothing.
            searchHighlights.forEach { Text(it, style = Constellation.textStyle.finePrint) }
        }
    }

    private companion object {
        /**
         * Height of the map image, in dp.
         */
        const val MAP_HEIGHT = 160
    }
}
