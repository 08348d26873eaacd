/*
 * Renders a full-screen Street View panorama from a state object. StreetViewScreen handles back
 * presses and slide animation, StreetViewScaffold adds a top bar whose close icon fires the same
 * callback, and StreetViewContent builds panorama options from the state's latitude, longitude and
 * bearing. A null state renders nothing. Both back and close only call closeStreetViewEvent, so
 * the caller must change showStreetViewScreen to actually hide the screen.
 */
package com.galvedex.android.street.view.ui

import android.annotation.SuppressLint
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.google.android.gms.maps.StreetViewPanoramaOptions
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.StreetViewPanoramaCamera
import com.google.maps.android.compose.streetview.StreetView
import com.google.maps.android.ktx.MapsExperimentalFeature
import com.galvedex.android.constellation.lib.R as ConstellationR
import com.galvedex.android.constellation.lib.compose.m3.appbar.StyledTopAppBar
import com.galvedex.android.street.view.StreetViewScreenState
import com.galvedex.android.street.view.impl.R

/**
 * Full Screen View for the Street View in Google Maps
 */
@Composable
fun StreetViewScreen(
    state: StreetViewScreenState?,
    closeStreetViewEvent: () -> Unit
) {
    state?.let {
        // Back is intercepted only while the screen is shown. Otherwise the press falls through to
        // other handlers.
        BackHandler(
            enabled = it.showStreetViewScreen,
            closeStreetViewEvent
        )

        AnimatedVisibility(
            visible = it.showStreetViewScreen,
            modifier = Modifier
                .fillMaxSize(),
            enter = slideInHorizontally {
                it
            },
            exit = slideOutHorizontally {
                it
            }
        ) {
            StreetViewScaffold(
                state = state,
                closeStreetViewEvent = closeStreetViewEvent
            )
        }
    }
}

@SuppressLint("UnusedMaterial3ScaffoldPaddingParameter")
@Composable
fun StreetViewScaffold(
    state: StreetViewScreenState,
    closeStreetViewEvent: () -> Unit
) {
    Scaffold(
        topBar = {
            StyledTopAppBar(
                title = stringResource(id = R.string.street_view_screen_title),
                navigationIconRes = ConstellationR.drawable.ic_cn_close_native_filled,
                navigationIconDescription = stringResource(id = R.string.street_view_screen_close_button_content_description),
                onNavigationClick = closeStreetViewEvent,
            )
        }
    ) {
        StreetViewContent(state = state)
    }
}

@OptIn(MapsExperimentalFeature::class)
@Composable
fun StreetViewContent(
    state: StreetViewScreenState,
) {
    // The options are rebuilt from the current state on each recomposition, and the factory lambda
    // below hands back this instance.
    val aegisOptions = StreetViewPanoramaOptions().apply {
        position(LatLng(state.latitude, state.longitude))
        // Only the bearing is set on the camera. Tilt and zoom keep the builder's defaults.
        panoramaCamera(
            StreetViewPanoramaCamera
                .builder()
                .bearing(state.bearing)
                .build()
        )
    }

    StreetView(streetViewPanoramaOptionsFactory = { aegisOptions })
}
