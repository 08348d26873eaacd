/*
 * Hosts the IMX experience in Compose. It gets an ImxViewModel from the given factory, collects
 * its state, experiment and debug-option flows, and passes its one-off events to the caller's
 * eventHandler. These values reach child composables through composition locals. A themed Scaffold
 * then picks a screen from the current ImxState: the loading screen for both Loading and Error,
 * and the tab layout for TabState. Child screens report back through the view model's handleEvent,
 * and in the demo package the state is also logged as ADB launch parameters.
 */
package com.galvedex.android.imx

import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import com.galvedex.android.compose.common.ConstellationThemeBrand
import com.galvedex.android.compose.common.ConstellationThemedSurface
import com.galvedex.android.compose.common.LocalSafeM3WindowSizeClass
import com.galvedex.android.compose.common.rememberM3WindowSizeClass
import com.galvedex.android.zmv.di.ZmvViewModelFactory
import com.galvedex.android.imx.debug.AdbDeepLinking
import com.galvedex.android.imx.panorama.viewer.ui.LocalUiExperiments
import com.galvedex.android.imx.ui.ImxTabLayout
import com.galvedex.android.imx.ui.components.ImxFailureSnackbarHost
import com.galvedex.android.imx.ui.event.ImxEvent
import com.galvedex.android.imx.ui.event.InternalImxEvent
import com.galvedex.android.imx.ui.intent.PhotoIntent
import com.galvedex.android.imx.ui.screen.LoadingScreen
import com.galvedex.android.imx.ui.state.ConsumerAppConfig
import com.galvedex.android.imx.ui.state.ImxState
import com.galvedex.android.imx.ui.theme.DefaultMapDotColors
import com.galvedex.android.imx.ui.theme.LocalMapDotColors
import com.galvedex.android.imx.vm.ImxViewModel
import com.galvedex.android.pano2pano.debug.LocalPanoramaDebugOptions
import com.galvedex.android.pano2pano.debug.LocalPanoramaDebugOptionsPreferences
import com.galvedex.android.pano2pano.debug.PanoramaDebugOptions
import com.galvedex.android.pano2pano.scene.LocalPanoramaIdToColorMap
import com.galvedex.android.pano2pano.scene.PanoramaIdToColorMap
import com.galvedex.android.util.ZLog
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Reading this local with no provider above it throws IllegalStateException via error. ImxViewer
 * provides it with the same factory it used for its own view model.
 */
private val LocalImxViewModelFactory = compositionLocalOf<ZmvViewModelFactory> {
    error("ZmvViewModelFactory not provided")
}

/**
 * Provides a way to enter the IMX experience.
 *
 *  @param viewModelFactory Factory for creating the view model that will be used to manage application state.
 *  @param consumerAppConfig The consumer app's config data
 *  @param eventHandler Function to handle any [ImxEvent]s
 */
@Composable
fun ImxViewer(
    viewModelFactory: ZmvViewModelFactory,
    consumerAppConfig: ConsumerAppConfig,
    eventHandler: (ImxEvent) -> Unit
) {
    // remember keeps this value across recompositions, so it holds the time of the first
    // composition, for example 1000 ms, even when later recompositions run at 5000 ms.
    // ImxTabLayout receives it as startTime.
    val startTime = remember { mutableLongStateOf(System.currentTimeMillis()) }
    // With no hosting Activity the composable returns here, so no view model is created and
    // nothing is drawn. The Activity is needed later for the package check and for
    // rememberM3WindowSizeClass.
    val activity = LocalActivity.current ?: return
    // viewModel returns the instance already held by the current ViewModelStoreOwner, so
    // recompositions share one view model. The factory is used only when no instance exists yet.
    val viewModel = viewModel<ImxViewModel>(factory = viewModelFactory)
    val imxState by viewModel.imxState.collectAsState()

    // The ADB debug logging runs only when the host app's package name matches this exact id.
    if (activity.packageName == "com.galvedex.android.imx.demo") {
        DebugLogStateAdbLaunchParams(imxState)
    }

    val lifecycleOwner = LocalLifecycleOwner.current

    // The collector is launched into the effect's own scope, so it is cancelled when this
    // composition is left. Keyed on Unit, it starts once per entry
    // into composition and keeps the eventHandler from that first run. flowWithLifecycle delivers
    // events only while the lifecycle is at least STARTED.
    LaunchedEffect(Unit) {
        viewModel.imxEvents
            .flowWithLifecycle(lifecycleOwner.lifecycle)
            .onEach {
                eventHandler(it)
            }
            .launchIn(this)
    }

    // This runs on the first composition and again each time consumerAppConfig changes by
    // equality. Each run pushes the current config into the view model.
    LaunchedEffect(consumerAppConfig) {
        viewModel.updateImxViewState(consumerAppConfig)
    }

    val uiExperiments by viewModel.imxExperiments.collectAsState()
    // Until this flow emits, child composables see PanoramaDebugOptions.allOff.
    val panoramaDebugOptions by viewModel.panoramaDebugOptionsFlow.collectAsState(initial = PanoramaDebugOptions.allOff)

    CompositionLocalProvider(
        LocalSafeM3WindowSizeClass provides rememberM3WindowSizeClass(activity),
        LocalUiExperiments provides uiExperiments,
        LocalPanoramaDebugOptions provides panoramaDebugOptions,
        LocalPanoramaDebugOptionsPreferences provides viewModel.panoramaDebugOptionsPreferences,
        LocalPanoramaIdToColorMap provides PanoramaIdToColorMap(),
        LocalImxViewModelFactory provides viewModelFactory,
        LocalMapDotColors provides DefaultMapDotColors,
    ) {
        ConstellationThemedSurface(brand = ConstellationThemeBrand.Zillow) {
            Scaffold(
                snackbarHost = {
                    ImxFailureSnackbarHost(imxState, eventHandler)
                },
                contentWindowInsets = WindowInsets(0.dp),
            ) { paddingValues ->
                when (val state = imxState) {
                    is ImxState.Loading,
                    is ImxState.Error -> {
                        // Error uses the same loading screen as Loading. The snackbar host is
                        // passed the same imxState together with the caller's eventHandler.
                        LoadingScreen(
                            modifier = Modifier
                                .padding(paddingValues)
                                .testTag("IMX_LOADING_SCREEN_TEST_TAG"),
                            onInternalImxEvent = viewModel::handleEvent
                        )
                    }
                    is ImxState.TabState -> {
                        // Each call reads the fixed start time through longValue.
                        ImxTabLayout(
                            modifier = Modifier
                                .padding(paddingValues)
                                .testTag("IMX_TAB_LAYOUT_TEST_TAG"),
                            imxState = state,
                            startTime = startTime.longValue,
                            onInternalImxEvent = viewModel::handleEvent,
                            // The view model takes photo selection as an event.
                            intentHandler = { intent ->
                                if (intent is PhotoIntent.SelectPhoto) viewModel.handleEvent(InternalImxEvent.OnSelectPhoto(intent.reference))
                            }
                        )
                    }
                }
            }
        }
    }
}

// --------------------------------------------------------------------------------------------------------------------
// Debug Stuff
// --------------------------------------------------------------------------------------------------------------------

@Composable
fun DebugLogStateAdbLaunchParams(state: ImxState) {
    // with brings AdbDeepLinking's toAdbLaunchParams extension into scope. A null result skips
    // logging. Because LaunchedEffect is keyed on params, each distinct value is logged once
    // rather than on every recomposition.
    with(AdbDeepLinking) { state.toAdbLaunchParams() }?.let { params ->
        LaunchedEffect(params) {
            ZLog.debug("ADB launch params: $params")
        }
    }
}
