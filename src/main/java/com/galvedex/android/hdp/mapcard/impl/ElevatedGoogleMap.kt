/*
 * Shows a SafeGoogleMap inside an elevated neutral card with rounded corners and a border in the
 * screen background color. The card's height, corner radius and border width come from this
 * module's dimension resources. ElevatedGoogleMapProviderImpl calls it with a map state and a
 * click handler.
 */
package com.galvedex.android.hdp.mapcard.impl

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.card.ElevatedNeutralCard
import com.galvedex.android.hdp.framework.ui.compose.darkModeCompatibleMapStyleOptions
import com.galvedex.android.hdp.mapcard.R
import com.galvedex.android.map.compose.SafeGoogleMap
import com.galvedex.android.map.compose.state.MapState

/**
 * The renderer flag defaults to false, so callers must pass it to use the latest map renderer.
 */
@Composable
fun ElevatedGoogleMap(
    state: MapState,
    onMapClicked: () -> Unit,
    modifier: Modifier = Modifier,
    isLatestMapRenderer: Boolean = false
) {
    // The caller's modifier comes first in the chain, so it wraps the full-width and fixed-height
    // settings added here.
    val mapCardModifier = modifier
        .fillMaxWidth()
        .height(dimensionResource(id = R.dimen.mc_map_height))
    ElevatedNeutralCard(
        modifier = mapCardModifier,
        shape = RoundedCornerShape(dimensionResource(id = R.dimen.mc_map_cornder_radius)),
        border = BorderStroke(dimensionResource(id = R.dimen.mc_map_border_size), color = Constellation.color.bg.screenNeutral),
    ) {
        // The map fills the whole card, so its size comes only from mapCardModifier, and clicks go
        // straight to onMapClicked.
        SafeGoogleMap(
            state = state,
            onMapClicked = onMapClicked,
            modifier = Modifier.fillMaxSize(),
            options = darkModeCompatibleMapStyleOptions(),
            useGoogleMapComposable = isLatestMapRenderer
        )
    }
}
