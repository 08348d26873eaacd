/*
 * Draws a map marker whose body is a Compose view, with the marker image loaded asynchronously
 * through Coil. The image comes from the state only for a PropertyMapMarkerStateV3; any other
 * state builds a request with null data. The painter's load callbacks set a remembered flag. That
 * flag sits in the marker's keys and is also passed to ComposeMapMarker, so the marker body is
 * drawn again whenever the flag changes, for example once a load succeeds.
 */
package com.galvedex.android.map.marker.compose.impl

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.platform.LocalContext

import coil3.compose.rememberAsyncImagePainter
import coil3.request.ImageRequest
import coil3.request.allowHardware

import com.google.android.gms.maps.model.Marker
import com.google.maps.android.compose.MarkerComposable
import com.google.maps.android.compose.rememberUpdatedMarkerState
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.map.marker.compose.GoogleMapMarkerProvider
import com.galvedex.android.map.marker.compose.state.ComposeMapMarkerState
import com.galvedex.android.map.marker.compose.state.MapMarkerState
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class GoogleMapMarkerProviderImpl @Inject constructor() : GoogleMapMarkerProvider {

    @Composable
    override fun Render(
        mapMarkerState: MapMarkerState,
        onClick: (Marker) -> Boolean
    ) {
        // Kept across recompositions and starts false, so the first draw of the marker happens
        // before any image has loaded.
        val imageRendered = remember { mutableStateOf(false) }

        val propertyMarkerV3 = mapMarkerState.composeMapMarkerState
        // Other marker kinds fall through to null, so only the V3 property marker supplies image
        // data.
        val image =
            when (propertyMarkerV3) {
                is ComposeMapMarkerState.PropertyMapMarkerStateV3 -> propertyMarkerV3.image

                else -> null
            }

        // Hardware bitmaps are turned off for marker images.
        val request = ImageRequest.Builder(LocalContext.current)
            .data(image)
            .allowHardware(false)
            .build()

        // Only onSuccess sets the flag to true; a new load or an error sets it back to false.
        val painter = rememberAsyncImagePainter(
            model = request,
            onLoading = {
                // imageRendered tracks whether the image has finished loading
                imageRendered.value = false
            },
            onSuccess = {
                imageRendered.value = true
            },
            onError = {
                imageRendered.value = false
            }
        )

        // Keeps the marker at the position in the current marker options as the state changes
        // between recompositions.
        val markerState =
            rememberUpdatedMarkerState(mapMarkerState.markerOptions.position)

        // we add the imageRendered value to the keys here
        // so that the marker is redrawn when the value changes.
        MarkerComposable(
            keys = arrayOf(mapMarkerState.composeMapMarkerState, imageRendered.value),
            state = markerState,
            anchor = Offset(
                x = mapMarkerState.markerOptions.anchorU,
                y = mapMarkerState.markerOptions.anchorV
            ),
            title = mapMarkerState.title,
            snippet = mapMarkerState.markerOptions.snippet,
            tag = mapMarkerState.tag,
            contentDescription = mapMarkerState.title,
            zIndex = mapMarkerState.markerOptions.zIndex,
            onClick = onClick
        ) {
            // Receives the shared painter along with the flag value that was read for this
            // composition.
            ComposeMapMarker(
                mapMarkerState = mapMarkerState.composeMapMarkerState,
                painter = painter,
                markerImageRendered = imageRendered.value
            )
        }
    }
}
