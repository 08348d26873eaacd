/*
 * Shows a floor plan on a Google Map: while zoomed out it appears as a marker, and once the camera
 * zoom reaches the floor-plan threshold an SVG floor plan is rasterized with room-highlight CSS
 * and drawn as a rotated ground overlay. FloorPlanOnMap owns the saved camera state and drives
 * everything from it: an initial zoom-in when the map comes into view, a one-time bitmap load,
 * pinch-zoom telemetry and a zoom toggle in the room legend toolbar. Map, POI and marker taps go
 * through onMapClick, which emits a map-view event only while zoomed out. The 17f threshold in
 * isZoomedIntoFloorPlan decides the overlay-or-marker choice, the click routing and the toggle
 * direction.
 */
package com.galvedex.android.showcase.module.fpom.impl.ui

import android.content.Context
import android.graphics.Bitmap
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import coil3.SingletonImageLoader
import coil3.request.ErrorResult
import coil3.request.ImageRequest
import coil3.request.SuccessResult
import coil3.size.Dimension
import coil3.size.Size
import coil3.svg.SvgDecoder
import coil3.svg.css
import coil3.toBitmap
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.PointOfInterest
import com.google.maps.android.compose.CameraMoveStartedReason
import com.google.maps.android.compose.CameraPositionState
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.GroundOverlay
import com.google.maps.android.compose.GroundOverlayPosition
import com.google.maps.android.compose.MapProperties
import com.google.maps.android.compose.MapUiSettings
import com.google.maps.android.compose.Marker
import com.google.maps.android.compose.MarkerState
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.mapcard.telemetry.OnMapViewEvent
import com.galvedex.android.imx.ui.FloorPlanCssOption
import com.galvedex.android.imx.ui.getFloorPlanCss
import com.galvedex.android.showcase.module.fpom.impl.events.FloorPlanOnMapEvent
import com.galvedex.android.showcase.module.fpom.impl.events.ShowcaseEventFloorPlanInfo
import com.galvedex.android.showcase.module.fpom.impl.state.FloorPlan
import com.galvedex.android.showcase.module.fpom.impl.state.FloorPlanOnMapState
import com.galvedex.android.showcase.module.fpom.impl.state.FloorPlanRoom
import com.galvedex.android.showcase.module.fpom.impl.state.MapBoundingBox
import com.galvedex.android.showcase.module.fpom.impl.state.MapStyleResource
import com.galvedex.android.ui.base.extensions.areAnimationsEnabled
import com.galvedex.android.util.UiTestDetector
import com.galvedex.android.util.ZLog
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

/**
 * When isMapInView is null the initial zoom never runs. The camera then stays at its default
 * position and hasCompletedInitialZoom stays false, so the toolbar never allows zooming out.
 */
@Composable
fun FloorPlanOnMap(
    state: FloorPlanOnMapState,
    isMapInView: (() -> Boolean)?,
    eventHandler: (HdpUserEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Returns before any state is remembered, so under UI tests no map is shown and no image
    // request starts.
    if (UiTestDetector.isRunningInUiTest()) {
        return
    }

    val context = LocalContext.current
    val coroutineScope = rememberCoroutineScope()

    val areAnimationsDisabled = !LocalContext.current.areAnimationsEnabled()

    val floorPlan = state.floorPlan
    val latLng = LatLng(floorPlan.latitude, floorPlan.longitude)
    // The Saver keeps the camera position across configuration changes and state restoration, so
    // the view does not reset to the default camera.
    val cameraPositionState = rememberSaveable(saver = CameraPositionState.Saver) {
        CameraPositionState()
    }

    // Saved so the initial zoom runs only once. When it becomes true, InitialZoomAnimationEffect
    // leaves composition and its effect is cancelled. It also gates allowZoomOut in the toolbar.
    val hasCompletedInitialZoom = rememberSaveable { mutableStateOf(false) }
    if (!hasCompletedInitialZoom.value) {
        InitialZoomAnimationEffect(
            isMapInView = isMapInView,
            cameraPositionState = cameraPositionState,
            latLng = latLng,
            areAnimationsDisabled = areAnimationsDisabled,
            onAnimationComplete = remember(hasCompletedInitialZoom) {
                { hasCompletedInitialZoom.value = true }
            },
        )
    }

    // These are remembered, not saved, so after state restoration the bitmap is requested again on
    // the next zoom-in. hasRequestedBitmap limits the request to one completed attempt per
    // composition, whether it succeeds or fails.
    val hasRequestedBitmap = remember { mutableStateOf(false) }
    val floorPlanBitmap = remember { mutableStateOf<Bitmap?>(null) }

    // colorResource makes this a composable call, so the colours are resolved here and captured by
    // the effect below when it starts.
    val highlightedColorByRoomId = mapRoomIdsToHighlightColors(floorPlan.rooms)
    // Reading the position recomposes on every camera move, but the effect below restarts only
    // when this boolean flips.
    val isZoomedIntoFloorPlan = cameraPositionState.isZoomedIntoFloorPlan()
    LaunchedEffect(isZoomedIntoFloorPlan) {
        if (!isZoomedIntoFloorPlan) return@LaunchedEffect
        if (hasRequestedBitmap.value) return@LaunchedEffect

        // The request is square, with each side equal to the larger screen dimension. For example,
        // a 1080x2400 screen gives a 2400x2400 target size for the SVG render.
        val maxDimension = maxOf(
            context.resources.displayMetrics.widthPixels,
            context.resources.displayMetrics.heightPixels,
        )
        val request = ImageRequest.Builder(context)
            .setCss(highlightedColorByRoomId)
            .decoderFactory(SvgDecoder.Factory(true))
            .size(Size(Dimension(maxDimension), Dimension(maxDimension)))
            .data(floorPlan.svgUrl)
            .build()

        // On ErrorResult or a non-cancellation exception the previous value is kept, which is null
        // on the first attempt. Cancellation is rethrown: if the user zooms out during the load,
        // the effect is cancelled before hasRequestedBitmap is set, and the next zoom-in tries
        // again.
        floorPlanBitmap.value = try {
            val loader = SingletonImageLoader.get(context)
            when (val result = loader.execute(request)) {
                is SuccessResult -> result.image.toBitmap()
                is ErrorResult -> floorPlanBitmap.value
            }
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            floorPlanBitmap.value
        }
        hasRequestedBitmap.value = true
    }

    // Runs once the load attempt is marked finished. A still-null bitmap means the load failed, so
    // the failure event is sent and the map keeps drawing the marker.
    LaunchedEffect(hasRequestedBitmap.value) {
        if (!hasRequestedBitmap.value) return@LaunchedEffect
        if (floorPlanBitmap.value != null) return@LaunchedEffect

        eventHandler(FloorPlanOnMapEvent.OnFloorPlanOnMapFailedToLoad)
    }

    // 0f means that no gesture start zoom has been recorded yet.
    val zoomPinchStartPosition = remember { mutableFloatStateOf(0f) }
    // Keyed on isMoving, so it runs whenever movement starts or stops. The start zoom is recorded
    // once, at the first gesture-driven move. When movement stops, or a move starts that is not a
    // gesture, the final zoom is compared with the start zoom. For example, 18 → 19.2 reports
    // true, and any gesture that does not raise the zoom reports false.
    LaunchedEffect(cameraPositionState.isMoving) {
        if (cameraPositionState.isMoving && cameraPositionState.cameraMoveStartedReason == CameraMoveStartedReason.GESTURE) {
            // Track start zoom for gesture
            if (zoomPinchStartPosition.floatValue == 0f) {
                zoomPinchStartPosition.floatValue = cameraPositionState.position.zoom
            }
        } else {
            // Check if pinched gesture was a zoom
            if (zoomPinchStartPosition.floatValue != 0f) {
                eventHandler(
                    FloorPlanOnMapEvent.OnMapPinchedToZoom(
                        cameraPositionState.position.zoom > zoomPinchStartPosition.floatValue,
                        ShowcaseEventFloorPlanInfo(
                            floorPlanId = floorPlan.id,
                            floorIndex = floorPlan.floorIndex,
                            floorName = floorPlan.name,
                        ),
                    ),
                )
            }
            // Cleared after each comparison so the next gesture records a fresh start zoom.
            zoomPinchStartPosition.floatValue = 0f
        }
    }

    // Keyed on floorPlan so the event always carries the current plan's id, floor index and name.
    val onFloorPlanClick: () -> Unit = remember(floorPlan, eventHandler) {
        {
            eventHandler(
                FloorPlanOnMapEvent.OnMapFloorPlanClicked(
                    ShowcaseEventFloorPlanInfo(
                        floorPlanId = floorPlan.id,
                        floorIndex = floorPlan.floorIndex,
                        floorName = floorPlan.name,
                    ),
                ),
            )
        }
    }

    // Map taps and POI taps share onMapClick and ignore the tapped location.
    val onMapClickHandler: (LatLng) -> Unit = remember(cameraPositionState, eventHandler) { { onMapClick(cameraPositionState, eventHandler) } }

    val onPoiClickHandler: (PointOfInterest) -> Unit = remember(cameraPositionState, eventHandler) { { onMapClick(cameraPositionState, eventHandler) } }

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier,
    ) {
        Box(
            contentAlignment = Alignment.TopStart,
            modifier = Modifier,
        ) {
            val googleMapStyleOptions = getMapStyleOptions(context, state.mapStyleResource)
            val mapProperties = MapProperties(mapStyleOptions = googleMapStyleOptions, maxZoomPreference = 26f)
            // Tilt and the indoor level picker are off, and panning is blocked during rotate or
            // zoom gestures.
            val mapUiSettings = MapUiSettings(
                compassEnabled = true,
                indoorLevelPickerEnabled = false,
                mapToolbarEnabled = false,
                myLocationButtonEnabled = false,
                rotationGesturesEnabled = true,
                scrollGesturesEnabled = true,
                scrollGesturesEnabledDuringRotateOrZoom = false,
                tiltGesturesEnabled = false,
                zoomControlsEnabled = false,
                zoomGesturesEnabled = true,
            )

            GoogleMap(
                modifier = modifier,
                cameraPositionState = cameraPositionState,
                properties = mapProperties,
                uiSettings = mapUiSettings,
                onMapClick = onMapClickHandler,
                onPOIClick = onPoiClickHandler,
            ) {
                // When zoomed in, render as Ground Overlay
                if (floorPlanBitmap.value != null && cameraPositionState.isZoomedIntoFloorPlan()) {
                    FloorPlanGroundOverlay(
                        box = floorPlan.mapBoundingBox,
                        bitmap = floorPlanBitmap.value!!,
                        rotationDegrees = floorPlan.rotationDegrees,
                        onFloorPlanClick = onFloorPlanClick,
                    )
                }
                // Render as marker when zoomed out, or when we failed to load bitmap
                else {
                    val mapMarker = state.mapMarker
                    // Remembered without keys, so the descriptor is built from the mapMarker
                    // present when this branch first composes.
                    val icon by remember {
                        derivedStateOf { BitmapDescriptorFactory.fromResource(mapMarker.imageResId) }
                    }
                    // A new MarkerState is created only when the floor plan's coordinates change.
                    val markerState = remember(latLng) { MarkerState(position = latLng) }

                    Marker(
                        state = markerState,
                        icon = icon,
                        title = mapMarker.title,
                        onClick = remember(cameraPositionState, eventHandler) {
                            {
                                onMapClick(cameraPositionState, eventHandler)
                                // Returning true consumes the click, so the map skips its default
                                // marker behaviour, such as showing the info window.
                                true
                            }
                        },
                    )
                }
            }


            val spaceEdgePadding = if (state.isPersistentMediaTabsEnabled) Constellation.size.spacing.default else Constellation.size.spacing.tighter
            // Zoomed in, the button sends the floor-plan click event. Zoomed out, it goes through
            // onMapClick, which then always emits the map-view event.
            val onExpandClick = remember(isZoomedIntoFloorPlan, onFloorPlanClick, cameraPositionState, eventHandler) {
                {
                    if (isZoomedIntoFloorPlan) {
                        onFloorPlanClick()
                    } else {
                        onMapClick(cameraPositionState, eventHandler)
                    }
                }
            }
            ExpandButton(
                filled = state.isPersistentMediaTabsEnabled,
                onClick = onExpandClick,
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(spaceEdgePadding),
            )
        }

        // Zoom is read at click time. A zoom of 17 or more animates out to 15.5, and anything
        // lower animates in to 19.75. The event reports the target state, !isZoomedIn.
        val onChipClick: () -> Unit = remember(coroutineScope, cameraPositionState, eventHandler, floorPlan, latLng, areAnimationsDisabled) {
            {
                coroutineScope.launch {
                    val isZoomedIn = cameraPositionState.isZoomedIntoFloorPlan()

                    eventHandler(
                        FloorPlanOnMapEvent.OnMapZoomToggleClicked(
                            !isZoomedIn,
                            ShowcaseEventFloorPlanInfo(
                                floorPlanId = floorPlan.id,
                                floorIndex = floorPlan.floorIndex,
                                floorName = floorPlan.name,
                            ),
                        ),
                    )

                    val cameraUpdate = if (isZoomedIn) {
                        CameraUpdateFactory.newLatLngZoom(latLng, 15.5f)
                    } else {
                        CameraUpdateFactory.newLatLngZoom(latLng, 19.75f)
                    }
                    // Durations are in milliseconds: 300, or 1 when system animations are
                    // disabled.
                    cameraPositionState.animate(cameraUpdate, if (areAnimationsDisabled) 1 else 300)
                }
            }
        }
        // Zooming out stays disallowed until the initial zoom-in has finished.
        RoomLegendToolbar(
            state = state,
            isZoomedIn = cameraPositionState.isZoomedIntoFloorPlan(),
            allowZoomOut = hasCompletedInitialZoom.value,
            onZoomClicked = onChipClick,
        )
    }
}

/**
 * isMapInView is polled during composition, and the effect restarts whenever its result changes
 * between compositions. Out of view, the camera jumps to zoom 10 over the plan. In view, it
 * animates to 19.75 over 1500 ms. If that animation is cancelled, onAnimationComplete is skipped
 * and the zoom-in can run again later.
 */
@Composable
private fun InitialZoomAnimationEffect(
    isMapInView: (() -> Boolean)?,
    cameraPositionState: CameraPositionState,
    latLng: LatLng,
    areAnimationsDisabled: Boolean,
    onAnimationComplete: () -> Unit,
) {
    if (isMapInView == null) {
        return
    }

    val isInView = isMapInView()
    LaunchedEffect(isInView) {
        // Only do the animation if the card is visible
        if (!isMapInView()) {
            cameraPositionState.position = CameraPosition.fromLatLngZoom(latLng, 10f)
        } else {
            // newLatLngZoom centres on the floor plan and sets the zoom together.
            val initialZoomInCamera = CameraUpdateFactory.newLatLngZoom(latLng, 19.75f)
            cameraPositionState.animate(initialZoomInCamera, 1500.takeUnless { areAnimationsDisabled } ?: 1)

            onAnimationComplete()
        }
    }
}

/**
 * Rooms without a highlight colour are skipped. If two rooms share a floorMapRoomId, toMap keeps
 * the later one.
 */
@Composable
fun mapRoomIdsToHighlightColors(rooms: List<FloorPlanRoom>): Map<String, Color> = rooms.mapNotNull {
    val highlightColor = it.highlightColor ?: return@mapNotNull null
    val color = colorResource(highlightColor.primary)
    return@mapNotNull it.floorMapRoomId to color
}.toMap()

/**
 * Taps while zoomed in are ignored here, so they produce no event.
 */
private fun onMapClick(cameraPositionState: CameraPositionState, eventHandler: (HdpUserEvent) -> Unit) {
    if (!cameraPositionState.isZoomedIntoFloorPlan()) {
        eventHandler(OnMapViewEvent())
    }
}

/**
 * The initial and toggle target of 19.75 is above this threshold, while 15.5 and 10 are below it.
 */
internal fun CameraPositionState.isZoomedIntoFloorPlan() = position.zoom >= 17f

@Composable
private fun FloorPlanGroundOverlay(
    box: MapBoundingBox,
    bitmap: Bitmap,
    rotationDegrees: Float,
    onFloorPlanClick: () -> Unit,
) {
    // LatLngBounds throws IllegalArgumentException when the southern latitude is greater than the
    // northern one. Returning early then draws neither the overlay nor the marker, because the
    // caller has already chosen the overlay branch.
    val bound = try {
        GroundOverlayPosition.create(LatLngBounds(LatLng(box.minLatitude, box.minLongitude), LatLng(box.maxLatitude, box.maxLongitude)))
    } catch (exception: IllegalArgumentException) {
        ZLog.error(exception)
        // show nothing to be safe at this point
        return
    }

    // Remembered without keys, so the descriptor wraps the bitmap passed in on first composition.
    val icon by remember { derivedStateOf { BitmapDescriptorFactory.fromBitmap(bitmap) } }
    // The bearing rotates the image clockwise from north by rotationDegrees.
    GroundOverlay(
        position = bound,
        image = icon,
        bearing = rotationDegrees,
        clickable = true,
        onClick = remember(onFloorPlanClick) {
            { onFloorPlanClick() }
        },
    )
}

/**
 * A JSON resource is parsed from its string, while a raw resource is loaded through the context by
 * its resource id.
 */
@Composable
private fun getMapStyleOptions(context: Context, resource: MapStyleResource): MapStyleOptions = when (resource) {
    is MapStyleResource.JsonResource -> MapStyleOptions(resource.json)
    is MapStyleResource.RawResource -> MapStyleOptions.loadRawResourceStyle(context, resource.resId)!!
}

/**
 * Each highlighted room becomes a stroke-only option with no fill, and NoText is appended last.
 * The CSS is set on the builder, which is returned for chaining.
 */
private fun ImageRequest.Builder.setCss(roomIdsToHighlightColors: Map<String, Color>): ImageRequest.Builder {
    val options = roomIdsToHighlightColors.map {
        FloorPlanCssOption.HighlightedRoom(
            id = it.key,
            strokeColor = it.value,
            fillColor = null,
        )
    } + listOf(FloorPlanCssOption.NoText)
    css(
        css = getFloorPlanCss(*options.toTypedArray()),
    )
    return this
}
