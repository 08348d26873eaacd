/*
 * Hosts the home-details web view in Compose, with a native map and a loading overlay on top.
 * HdpWebViewBackgroundLoader builds and configures one WebView per key into a map the caller owns.
 * It also keeps any notification parameter seen in an overridden URL and sends it back to the page
 * on the next resume. HdpWebViewContainer embeds the WebView given by a retriever and tracks its
 * height so shrinking can be reported. Map-rectangle events from the page go to the view model,
 * and its state flow decides whether NativeGoogleMapRectangle is drawn over the page.
 */
package com.galvedex.android.re.ui.compose.hdp.webview

import android.net.Uri
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInParent
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.viewmodel.compose.viewModel
import com.galvedex.android.compose.common.CenteredLoadingIndicator
import com.galvedex.android.compose.common.swallowLoaderOverlayClicks
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.event.HdpWebViewEvent
import com.galvedex.android.hdp.framework.ui.webview.WebViewRetriever
import com.galvedex.android.map.compose.SafeGoogleMap
import com.galvedex.android.map.compose.state.CameraState
import com.galvedex.android.map.compose.state.MapCoordinates
import com.galvedex.android.map.compose.state.MapMarkerState
import com.galvedex.android.map.compose.state.MapState
import com.galvedex.android.re.ui.homedetailsscreen.util.configureHdpWebView
import com.galvedex.android.re.ui.homedetailsscreen.util.wrapJs
import com.galvedex.android.ui.base.resources.R
import com.galvedex.android.ui.controls.ZillowWebView
import com.galvedex.android.util.ZLog
import kotlin.math.abs
import org.json.JSONObject

/**
 * Minimum container height, also used as the height of the loading overlay, so the spinner area
 * stays this tall before content arrives.
 */
private val LOADING_MIN_HEIGHT = 500.dp

/**
 * Compares the new layout height with the last one seen. On growth it saves the current top offset
 * as the anchor. On shrinking it reports the anchor and how far the top has moved since. For
 * example, with anchor 300 and a new y of -450, the delta is 450 - 300 = 150 and the callback
 * receives (300, 150). An equal height neither moves the anchor nor reports anything.
 */
private fun updateLoadingHeight(
    onHeightChanged: ((Int, Int) -> Unit)?,
    heightState: MutableState<Int>,
    offsetYState: MutableState<Int>,
    anchorOffsetState: MutableState<Int>,
    newCoords: LayoutCoordinates
) {
    // The anchor is the previous offset, captured before the offset state is overwritten below.
    if (newCoords.size.height > heightState.value) {
        anchorOffsetState.value = offsetYState.value
    } else if (newCoords.size.height < heightState.value) { // the web view shrank: report the anchor offset and
        // how far its top has moved since then.
        val offsetDelta = abs(newCoords.positionInParent().y.toInt()) - anchorOffsetState.value
        onHeightChanged?.invoke(anchorOffsetState.value, offsetDelta)
    }

    // Stored after the comparison so the next call compares against this layout. On the first call
    // the stored height is 0, so any positive height counts as growth.
    heightState.value = newCoords.size.height
    offsetYState.value = abs(newCoords.positionInParent().y.toInt())
}

@Suppress("MagicNumber")
@Composable
fun HdpWebViewBackgroundLoader(
    hdpWebViewState: HdpWebViewState,
    key: String,
    model: HdpWebViewViewModel =
        viewModel(
            factory = HdpWebViewViewModelFactory(hdpWebViewState.latLongState)
        ),
    webViewMap: MutableMap<String, WebView>,
    webViewEventHandler: (HdpWebViewEvent) -> Unit,
    eventHandler: (HdpUserEvent) -> Unit,
    webViewIsLoading: (Boolean) -> Unit,
    shouldOverrideUrl: ((String?) -> Boolean)?,
    client: WebChromeClient? = null
) {
    // Survives recomposition and holds the zNotificationComplete value taken from the last URL
    // passed to the override callback.
    val pendingNotification = remember { mutableStateOf<String?>(null) }
    // The view is built only when the key is absent, so later recompositions with the same key
    // reuse the stored instance.
    if (webViewMap[key] == null) {
        val view = ZillowWebView(LocalContext.current)
        // Rectangle set and hide events update the view model, which drives the native map
        // overlay. Both hide variants clear the same rectangle, and every other event goes to the
        // caller's handler.
        view.configureHdpWebView(
            hdpWebViewState,
            { webViewEvent ->
                when (webViewEvent) {
                    is HdpWebViewEvent.SetMapRectangle -> model.setMapRectangle(webViewEvent)
                    is HdpWebViewEvent.SetNeighborhoodMapRectangle -> model.setNeighborhoodMapRectangle(webViewEvent)
                    is HdpWebViewEvent.HideNeighborhoodMapRectangle,
                    is HdpWebViewEvent.HideMapRectangle -> model.hideMapRectangle()
                    else -> webViewEventHandler(webViewEvent)
                }
            },
            eventHandler,
            webViewIsLoading,
            {
                // Uri.getQueryParameter throws UnsupportedOperationException for opaque URIs. When
                // that happens the pending value keeps its previous contents.
                try {
                    // A null URL, or one without the parameter, clears any pending notification.
                    pendingNotification.value = it?.let { url ->
                        Uri.parse(url).getQueryParameter("zNotificationComplete")
                    }
                } catch (e: UnsupportedOperationException) {
                    ZLog.debug("Failed to parse onShouldOverrideUrlLoading uri: ${e.message}")
                }
                // With no caller callback, the URL is reported as overridden.
                shouldOverrideUrl?.invoke(it) ?: true
            },
            client
        )
        webViewMap[key] = view
    }

    val owner = LocalLifecycleOwner.current
    // Keyed on the lifecycle owner, so the observer is moved whenever the owner changes.
    DisposableEffect(owner) {
        val observer =
            LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_RESUME) {
                    // JSONObject.quote escapes the value into a JavaScript string literal before
                    // it is passed to ZMOB_Notify.
                    if (pendingNotification.value != null) {
                        webViewMap[key]?.evaluateJavascript(
                            wrapJs("ZMOB_Notify(${JSONObject.quote(pendingNotification.value)})"),
                            null
                        )
                    }
                    // Cleared on every resume, so each captured notification is sent at most once.
                    pendingNotification.value = null
                }
            }

        owner.lifecycle.addObserver(observer)

        onDispose {
            // Removing the observer on dispose stops resumes from reaching a composition that has
            // left the screen.
            owner.lifecycle.removeObserver(observer)
        }
    }
}

@Suppress("ComplexMethod", "MagicNumber")
@Composable
fun HdpWebViewContainer(
    modifier: Modifier = Modifier,
    onHeightChanged: ((Int, Int) -> Unit)? = null,
    hdpWebViewState: HdpWebViewState,
    model: HdpWebViewViewModel =
        viewModel(
            factory = HdpWebViewViewModelFactory(hdpWebViewState.latLongState)
        ),
    onWebViewEvent: (HdpWebViewEvent) -> Unit,
    retriever: WebViewRetriever?,
    isLoading: Boolean
) {
    // Without a retriever, nothing is composed.
    if (retriever == null) return
    val viewState by model.state.collectAsState()

    // These three states hold pixel values from the last layout pass and are mutated only by
    // updateLoadingHeight.
    val heightState = remember { mutableStateOf(0) }
    val offsetYState = remember { mutableStateOf(0) }
    val anchorOffsetState = remember { mutableStateOf(0) }

    val containerModifier = modifier
        .fillMaxWidth()
        .wrapContentHeight()
        .defaultMinSize(minHeight = LOADING_MIN_HEIGHT)
        // track the web view's height and offset to report when it shrinks
        .onGloballyPositioned {
            // Runs after each layout pass, so every size change of the container reaches the
            // height tracker.
            updateLoadingHeight(
                onHeightChanged,
                heightState,
                offsetYState,
                anchorOffsetState,
                it
            )
        }
        .alpha(.999f)
    Box(modifier = containerModifier, contentAlignment = Alignment.TopStart) {
        // A View may have only one parent, so the retrieved WebView is detached from any previous
        // one before AndroidView adopts it. The factory runs once per composition of this node.
        AndroidView(
            factory = { ctx ->
                retriever.getWebView(context = ctx) {}.apply {
                    (parent as? ViewGroup)?.removeView(this)
                }
            },
            modifier = Modifier.fillMaxWidth().wrapContentHeight().alpha(.999f).testTag("TEST_TAG_WEBVIEW")
        )

        // The native map is drawn only while the view model holds a rectangle, layered above the
        // web content inside the same Box.
        viewState.mapRectangleState?.let {
            NativeGoogleMapRectangle(it, hdpWebViewState.isLatestRenderer, onWebViewEvent)
        }

        // The overlay fills the Box, tints it, and consumes clicks so the page beneath cannot be
        // used while loading.
        if (isLoading) {
            CenteredLoadingIndicator(
                modifier = Modifier
                    .matchParentSize()
                    .height(LOADING_MIN_HEIGHT)
                    .background(Constellation.color.bg.neutral.copy(0.7f))
                    .swallowLoaderOverlayClicks(),
                alignment = Alignment.TopCenter,
                paddingValues = PaddingValues(vertical = 100.dp)
            )
        }
    }
}

@Composable
private fun NativeGoogleMapRectangle(
    state: MapRectangleState,
    isLatestRenderer: Boolean,
    onWebViewEvent: (HdpWebViewEvent) -> Unit
) {
    // The camera is centered on the rectangle's coordinate at a fixed zoom of 14.
    val cameraState = CameraState(
        coordinates = MapCoordinates(
            state.latitude,
            state.longitude
        ),
        zoomLevel = 14f
    )

    // A single marker sits on the camera center. Tapping it or the map emits the same
    // LaunchAmenities event.
    val markers =
        listOf(
            MapMarkerState(
                iconId = R.drawable.home_zestimate,
                coordinates = MapCoordinates(
                    state.latitude,
                    state.longitude
                ),
                onClick = { onWebViewEvent(HdpWebViewEvent.LaunchAmenities) }
            )
        )

    val mapState = MapState(cameraState = cameraState, markers = markers)

    // Offsets and size from the state are read as dp and placed from the Box's top-start corner,
    // so they line up with the rectangle reported by the page.
    val mapModifier =
        Modifier
            .padding(PaddingValues(start = state.xOffset.dp, top = state.yOffset.dp))
            .size(
                width = state.width.dp,
                height = state.height.dp
            ).testTag("TEST_TAG_WEBVIEW_AMENITIES_MAP")

    // isLatestRenderer chooses which map implementation SafeGoogleMap uses.
    SafeGoogleMap(
        state = mapState,
        onMapClicked = { onWebViewEvent(HdpWebViewEvent.LaunchAmenities) },
        modifier = mapModifier,
        useGoogleMapComposable = isLatestRenderer
    )
}
