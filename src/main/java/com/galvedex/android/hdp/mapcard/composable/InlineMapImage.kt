/*
 * Renders a map preview from a MapImageState, taking its map state, optional pixel height and
 * renderer flag from that state and passing clicks to the caller.
 */
package com.galvedex.android.hdp.mapcard.composable

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.hdp.framework.ui.MapImageState
import com.galvedex.android.hdp.framework.ui.compose.darkModeCompatibleMapStyleOptions
import com.galvedex.android.hdp.framework.ui.compose.heightIfNotNull
import com.galvedex.android.hdp.framework.ui.compose.pxToDp
import com.galvedex.android.map.compose.SafeGoogleMap

/**
 * Render an inline map image that typically serves as a map preview
 */
@Composable
fun InlineMapImage(
    state: MapImageState,
    modifier: Modifier = Modifier,
    onMapClicked: () -> Unit = {},
    bottomPadding: Dp = ConstellationTheme.dimen.elevationZero
) {
    // Uses the same dark-mode style helper as the elevated map card, so both maps are styled
    // alike.
    val styleOptions = darkModeCompatibleMapStyleOptions()

    // Map image height converted from pixels; applied only when present
    val mapImageHeight = pxToDp(state.mapImageHeightPx)

    // Padding comes before the height, so it sits outside the fixed height: a 200dp height with
    // 8dp bottomPadding takes 208dp in total.
    val imageModifier = modifier
        .padding(bottom = bottomPadding)
        .heightIfNotNull(mapImageHeight)

    // The combined modifier goes to the map itself, so the map's size is set by this chain.
    SafeGoogleMap(
        state = state.mapState,
        onMapClicked = onMapClicked,
        modifier = imageModifier,
        options = styleOptions,
    )
}
