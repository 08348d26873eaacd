/*
 * Draws one clickable Media Hub tile: a hub-and-spoke shaped Surface with shadow and a
 * theme-dependent border wraps a centered column holding the type's icon and, unless compact, a
 * one-line title. A click sends MediaHubEvent.OnMediaHubClick with the state's type through
 * onEvent. In non-compact mode, every text layout reports through onOverflowChanged whether the
 * title was truncated, so the caller can react. tileBorderColor picks the border color from the
 * system dark-theme setting.
 */
package com.galvedex.android.showcase.module.mediahub.impl.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.hdp.framework.ui.compose.hubAndSpokeShape
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.showcase.module.mediahub.impl.events.MediaHubEvent
import com.galvedex.android.showcase.module.mediahub.impl.state.MediaHubTileState

/** Clickable Media Hub tile showing the media type's icon and, unless compact, its title. */
@Composable
fun MediaHubTile(
    state: MediaHubTileState,
    modifier: Modifier = Modifier,
    onEvent: (HdpUserEvent) -> Unit = {},
    compact: Boolean = false,
    onOverflowChanged: (Boolean) -> Unit = {},
) {
    // Keyed on state and onEvent, so the same lambda survives recomposition, and a new state or
    // handler rebuilds it and the click never sends a stale type.
    val onClick =
        remember(state, onEvent) {
            { onEvent(MediaHubEvent.OnMediaHubClick(state.type)) }
        }
    // Tagging with the type's name lets UI tests find a tile by its media type, so two tiles of
    // the same type would carry the same tag.
    val tileModifier = modifier.testTag(state.type.name)
    Surface(
        onClick = onClick,
        modifier = tileModifier,
        shape = hubAndSpokeShape(),
        color = Constellation.color.bg.neutral,
        tonalElevation = 0.dp,
        shadowElevation = Constellation.size.elevation.smHeavy,
        border =
            BorderStroke(
                width = Constellation.size.border.default,
                color = tileBorderColor(),
            ),
    ) {
        Column(
            modifier = Modifier.padding(horizontal = Constellation.size.spacing.tighter, vertical = Constellation.size.spacing.default),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Compact tiles, which show no title, get the larger lg icon, while full tiles use md
            // so the title fits below it.
            Icon(
                painter = painterResource(state.type.iconResId),
                contentDescription = "",
                modifier =
                    Modifier.size(
                        if (compact) {
                            Constellation.size.dimension.icon.lg
                        } else {
                            Constellation.size.dimension.icon.md
                        },
                    ),
                tint = Constellation.color.icon.neutral,
            )

            // onOverflowChanged is only called while the title is composed, so in compact mode it
            // never fires and the caller keeps the last value it got.
            if (!compact) {
                // Reports whether the single-line title is cut off
                val onTextLayout =
                    remember(onOverflowChanged) {
                        { result: TextLayoutResult -> onOverflowChanged(result.hasVisualOverflow) }
                    }
                // With maxLines 1 and ellipsis, hasVisualOverflow is true exactly when the title
                // is cut. onTextLayout runs on every layout pass, so the same value may be
                // reported more than once.
                Text(
                    text = stringResource(state.titleResId),
                    modifier = Modifier.padding(horizontal = Constellation.size.spacing.tighter),
                    style = Constellation.textStyle.bodySmallBold,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    onTextLayout = onTextLayout,
                )
            }
        }
    }
}

/**
 * In light theme the border uses the invisible color, so the shadow elevation alone marks the tile
 * edge.
 */
@Composable
private fun tileBorderColor() =
    if (isSystemInDarkTheme()) {
        // In dark theme, the fixed neutral border color outlines the tile.
        Constellation.color.border.onHero.neutralFixed
    } else {
        Constellation.color.border.invisible
    }
