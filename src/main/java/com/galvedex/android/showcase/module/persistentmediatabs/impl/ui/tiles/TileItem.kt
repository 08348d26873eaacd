/*
 * Renders one tappable media tile: a fixed-size rounded box holding caller-supplied content with
 * the tab's tags overlaid, and the tab's label underneath. Taps anywhere on the tile send the same
 * OnMediaTabClicked event with the tab's destination and MEDIA_TILES as location. The tile's width
 * and height come from the private getters at the bottom of the file. The label shares the tile
 * width.
 */
package com.galvedex.android.showcase.module.persistentmediatabs.impl.ui.tiles

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.tag.SmallTag
import com.galvedex.android.showcase.module.persistentmediatabs.impl.domain.MediaTab
import com.galvedex.android.showcase.module.persistentmediatabs.impl.event.MediaTabLocation
import com.galvedex.android.showcase.module.persistentmediatabs.impl.event.PersistentMediaTabsEvent

@Composable
internal fun TileItem(
    mediaTab: MediaTab,
    eventHandler: (PersistentMediaTabsEvent) -> Unit,
    content: @Composable BoxScope.() -> Unit
) {
    // The outer clickable has no ripple and catches taps on the label and spacing. Taps inside the
    // Box are consumed by the Box's own clickable, so one tap yields one event.
    Column(
        modifier = Modifier
            .wrapContentSize()
            .testTag("MEDIA_TILE_${mediaTab.destination.name}")
            .clickable(interactionSource = null, indication = null) {
                eventHandler(
                    PersistentMediaTabsEvent.OnMediaTabClicked(
                        mediaTab.destination,
                        MediaTabLocation.MEDIA_TILES
                    )
                )
            },
        verticalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tighter),
        horizontalAlignment = Alignment.Start
    ) {
        Box(
            modifier = Modifier
                .size(tileWidth, tileHeight)
                .clip(RoundedCornerShape(Constellation.size.radius.obj.default))
                .clickable {
                    // clip comes before clickable, so this ripple stays inside the rounded
                    // corners. The background is applied after both.
                    eventHandler(
                        PersistentMediaTabsEvent.OnMediaTabClicked(
                            mediaTab.destination,
                            MediaTabLocation.MEDIA_TILES
                        )
                    )
                }
                .background(Constellation.color.bg.softest),
            contentAlignment = Alignment.TopStart
        ) {
            // content is emitted first and the LazyRow second, so the tags draw on top of the
            // content, anchored at the top-start corner.
            content()
            // tags
            LazyRow(
                contentPadding = PaddingValues(Constellation.size.spacing.tighter),
                horizontalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tightest)
            ) {
                // One SmallTag is created per entry in mediaTab.tags, in list order. An empty list
                // leaves only the padded, empty row.
                items(mediaTab.tags) { tag ->
                    SmallTag(
                        text = tag.label,
                        tagType = tag.tagType
                    )
                }
            }
        }
        // label
        Text(
            text = mediaTab.label,
            modifier = Modifier
                .width(tileWidth)
                .wrapContentHeight(),
            style = Constellation.textStyle.bodyXS,
        )
    }
}

/**
 * The Box and the label Text both use this width, so a long label wraps at 115.dp instead of
 * growing wider than the tile.
 */
private val tileWidth: Dp
    @Composable get() = 115.dp

private val tileHeight: Dp
    @Composable get() = 86.dp
