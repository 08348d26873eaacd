/*
 * Renders a selectable Virtual Staging style tile. StyleTile builds a rounded, bordered card whose
 * fill and outline colors depend on `selected`. Inside the card it stacks a TileThumbnail above a
 * row with the style name and a regenerate icon that fades in. TileThumbnail shows the reference
 * image through Coil, or a placeholder icon when there is no URL, and passes taps to onSelect with
 * the display name. For accessibility, the outer card merges its children into one node. That node
 * has one custom action: regenerate when the tile is selected and has a handler, otherwise select.
 */
package com.galvedex.android.virtualstaging.impl.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.CustomAccessibilityAction
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.customActions
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import coil3.compose.AsyncImage
import com.galvedex.android.constellation.lib.R as ConstellationR
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.virtualstaging.impl.R
import com.galvedex.android.virtualstaging.impl.state.StyleTileState

/**
 * Displays a Virtual Staging style selector tile.
 *
 * This is a selectable tile that can show different visual styles
 * with a customizable thumbnail, title, and selection state.
 *
 * @param state The state of the style tile.
 * @param selected Whether the style tile is selected.
 * @param modifier Modifier to apply to this tile.
 * @param onSelect An event that gets fired when the tile is tapped or a custom action for the tile is activated.
 * @param onRegenerate An event that gets fired when a style regeneration is requested.
 */
@Composable
internal fun StyleTile(
    state: StyleTileState,
    selected: Boolean,
    modifier: Modifier = Modifier,
    onSelect: ((styleName: String) -> Unit)? = null,
    onRegenerate: (() -> Unit)? = null,
) {
    val backgroundColor = getTileBackgroundColor(selected)
    val borderColor = getTileBorderColor(selected)

    val regenerateContentDescription =
        stringResource(R.string.virtual_staging_regenerate_button_content_desc, state.displayName)

    val tileContentDescription =
        stringResource(R.string.virtual_staging_style_selector_tile_content_desc, state.displayName)

    // The caller's modifier comes first, then border and background, then padding. This way the
    // outline and fill cover the whole tile, and only the content inside is inset by the tight
    // spacing.
    val toStyleTileModifier = modifier
        .border(BorderStroke(Constellation.size.border.thick, borderColor), RoundedCornerShape(Constellation.size.radius.obj.default))
        .background(backgroundColor, RoundedCornerShape(Constellation.size.radius.obj.default))
        .fillMaxSize()
        .padding(Constellation.size.spacing.tight)

    val semanticModifier = toStyleTileModifier.semantics(mergeDescendants = true) {
        // While selected, the merged node announces the regenerate description instead of the
        // select description, because selecting again does nothing new.
        contentDescription = if (selected) regenerateContentDescription else tileContentDescription
        // The branch works out like this: selected with onRegenerate set gives a regenerate
        // action; selected with onRegenerate null falls through to the select action; unselected
        // always gets the select action. The select action returns true even when onSelect is null
        // and nothing runs.
        customActions = if (selected && onRegenerate != null) {
            listOf(
                CustomAccessibilityAction(
                    label = regenerateContentDescription,
                    action = {
                        onRegenerate()
                        true
                    },
                ),
            )
        } else {
            listOf(
                CustomAccessibilityAction(
                    label = tileContentDescription,
                    action = {
                        onSelect?.invoke(state.displayName)
                        true
                    },
                ),
            )
        }
    }

    Box(
        modifier = semanticModifier,
        contentAlignment = Alignment.TopStart,
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tighter),
            horizontalAlignment = Alignment.Start,
        ) {
            // The test tag comes from the display name, so a style named "Loft" gets the tag "Loft
            // tile". Two tiles with the same name would share a tag.
            TileThumbnail(
                modifier = Modifier.testTag("${state.displayName} tile"),
                state = state,
                onSelect = onSelect,
            )

            Row(
                horizontalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tighter),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // With weight(1f), the name takes the width left over after the icon. Long names
                // are cut to one line with an ellipsis, and the icon keeps its place at the end.
                Text(
                    text = state.displayName,
                    modifier = Modifier.weight(1f),
                    style = Constellation.textStyle.body,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )

                // The regenerate icon is shown only while the tile is selected. It fades in and
                // out, so the row changes width as the selection changes.
                AnimatedVisibility(
                    visible = selected,
                    enter = fadeIn(),
                    exit = fadeOut(),
                ) {
                    // When onRegenerate is null, the icon is still drawn but its click is
                    // disabled, so taps on it do nothing.
                    Icon(
                        painter = painterResource(ConstellationR.drawable.ic_cn_reload_outline),
                        contentDescription = regenerateContentDescription,
                        modifier = Modifier
                            .testTag("STYLE_TILE_REGENERATE_BUTTON_TEST_TAG")
                            .size(Constellation.size.dimension.icon.sm)
                            .clickable(
                                enabled = onRegenerate != null,
                                role = Role.Button,
                            ) {
                                onRegenerate?.invoke()
                            },
                        tint = Constellation.color.icon.muted,
                    )
                }
            }
        }
    }
}

@Composable
private fun TileThumbnail(
    state: StyleTileState,
    modifier: Modifier = Modifier,
    onSelect: ((styleName: String) -> Unit)? = null,
) {
    val tileContentDescription =
        stringResource(R.string.virtual_staging_style_selector_tile_content_desc, state.displayName)
    // Clipping comes before background and clickable, so the soft fill and the press feedback both
    // follow the rounded corners. aspectRatio(1.36f) sets width over height, so a thumbnail 136dp
    // wide is 100dp tall.
    val toThumbnailModifier = modifier
        .clip(shape = RoundedCornerShape(Constellation.size.radius.obj.default))
        .background(color = Constellation.color.bg.impactSoftest)
        .aspectRatio(1.36f)
        .clickable(enabled = onSelect != null) { onSelect?.invoke(state.displayName) }
        .semantics(mergeDescendants = false) {
            // This gives the thumbnail the same description as the tile. It does not merge its
            // children, so the image or icon inside adds no label of its own.
            contentDescription = tileContentDescription
        }

    Box(
        modifier = toThumbnailModifier,
        contentAlignment = Alignment.TopStart,
    ) {
        // A null, empty or whitespace-only URL shows a small centered photos icon. Its
        // contentDescription is null because the box already holds the description.
        if (state.referenceImageUrl.isNullOrBlank()) {
            Icon(
                painter = painterResource(ConstellationR.drawable.ic_cn_photos_outline),
                contentDescription = null,
                modifier = Modifier
                    .size(Constellation.size.dimension.icon.sm)
                    .align(Alignment.Center),
                tint = Constellation.color.icon.onHero.neutral
            )
        } else {
            // Crop scales the image to fill the whole thumbnail, keeping its proportions and
            // trimming the edges that don't fit. The rounded clip from the box modifier shapes the
            // corners.
            AsyncImage(
                model = state.referenceImageUrl,
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop
            )
        }
    }
}

@Composable
private fun getTileBackgroundColor(selected: Boolean): Color {
    // Selected tiles get the soft selected action fill. Unselected tiles use the invisible
    // background color, so no fill shows.
    return when {
        selected -> Constellation.color.bg.action.softSelected
        else -> Constellation.color.bg.invisible
    }
}

@Composable
private fun getTileBorderColor(selected: Boolean): Color {
    // An unselected tile's border uses the invisible background color rather than a border color,
    // so the thick outline is drawn but not seen. Only selected tiles show the brand accent
    // outline.
    return when {
        selected -> Constellation.color.border.accent.brand.hero
        else -> Constellation.color.bg.invisible
    }
}
