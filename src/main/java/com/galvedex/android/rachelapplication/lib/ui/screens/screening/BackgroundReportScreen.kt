/*
 * Shows a screening background report in a WebView, but only after a short chain of view-model
 * calls. First it loads section progress and, when shouldCreateReport is true, fetches user
 * details. Their token is used to create screening reports, and a successful result opens the
 * page. Remembered flags carry progress between the effects, the WebView client and the JavaScript
 * bridge. The Scaffold body reads those flags to decide whether to show the WebView and which
 * full-screen surfaces to layer over it. The two bars change with isModal and hideBottomBar.
 */
package com.galvedex.android.rachelapplication.lib.ui.screens.screening

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.galvedex.android.constellation.lib.R as ConstellationR
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.constellation.lib.compose.m3.appbar.TopAppBarActionItem
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.rachelapplication.lib.RachelApplicationLibrary
import com.galvedex.android.rachelapplication.lib.data.model.result.GenericResult
import com.galvedex.android.rachelapplication.lib.data.model.result.GetUserDetailsResult
import com.galvedex.android.rachelapplication.lib.data.model.uistate.ScreeningUiState
import com.galvedex.android.rachelapplication.lib.ui.common.ConstellationTopAppBar
import com.galvedex.android.rachelapplication.lib.ui.common.RentalApplicationProgressMeter
import com.galvedex.android.rachelapplication.lib.ui.common.RentalApplicationSection
import com.galvedex.android.rachelapplication.lib.ui.common.TwoButtonBottomBar
import com.galvedex.android.rachelapplication.lib.ui.common.WebViewWrapper
import com.galvedex.android.rachelapplication.lib.ui.viewmodel.RentalApplicationViewModel
import com.galvedex.android.rachelapplication.lib.ui.viewmodel.ScreeningReportsViewModel
import com.galvedex.android.rachelapplication.lib.ui.viewmodel.telemetry.ScreeningReportTelemetryEvent
import com.galvedex.android.rachelapplication.lib.utils.ApplicationWebViewClient
import com.galvedex.android.rachelapplication.lib.utils.Logger
import com.galvedex.android.rentalsapplications.pub.R
import tangle.viewmodel.compose.tangleViewModel

/**
 * The two view models default to tangleViewModel() instances. A caller can pass its own, for
 * example to share state with other screens.
 */
@Composable
fun BackgroundReportScreen(
    model: ScreeningReportsViewModel = tangleViewModel(),
    rentalApplicationModel: RentalApplicationViewModel = tangleViewModel(),
    onMissingRequiredFields: suspend () -> Boolean,
    listingAlias: String,
    applicationId: String?,
    isModal: Boolean = false,
    hideBottomBar: Boolean = false,
    shouldCreateReport: Boolean = true,
    onBack: (() -> Unit)? = null,
    onNext: (() -> Unit)? = null,
    onExitAction: () -> Unit
) {
    // A null id logs and returns before any state, effect or Scaffold is created, so nothing is
    // drawn.
    if (applicationId == null) {
        Logger.logErrorWithFunctionName("invalid application id")
        return
    }
    // Starts true and is only handed to NativeApiBridge here, so the loading surface stays up
    // until the bridge clears it.
    val isLoading = remember { mutableStateOf(true) }
    // The WebView is composed only once this is true. It is set either directly when no report is
    // needed, or after report creation succeeds.
    val isReportLoaded = remember { mutableStateOf(false) }
    // Set when fetching user details or creating reports fails.
    val isGenericErrorVisible = remember { mutableStateOf(false) }
    // Set by the WebView client's error callback and by the bridge.
    val isWebErrorVisible = remember { mutableStateOf(false) }
    // The string resource is a format pattern that takes listingAlias and applicationId in that
    // order. It is appended to the library's host URL.
    val url = RachelApplicationLibrary.hostUrl + stringResource(
        id = R.string.background_report_webview_url,
        listingAlias,
        applicationId
    )
    val coroutineScope = rememberCoroutineScope()
    // remember has no keys, so the client is built once and keeps the url, scope and callbacks
    // from the first composition, even if the parameters change later.
    val nativeApiClient = remember {
        mutableStateOf(
            ApplicationWebViewClient(
                url = url,
                coroutineScope = coroutineScope,
                onMissingRequiredFields = onMissingRequiredFields,
                onLoadingStarted = {
                    model.handleTelemetryEvent(ScreeningReportTelemetryEvent.OnBackgroundReportLoadStart)
                },
                onLoadingFinished = {
                    model.handleTelemetryEvent(ScreeningReportTelemetryEvent.OnBackgroundReportLoadEnd)
                },
                onErrorReceived = { isWebErrorVisible.value = true }
            )
        )
    }

    // on first render get section status data, and if we need to create run report
    LaunchedEffect(Unit) {
        model.getSectionProgressStatus(listingAlias, applicationId)
        // When false, user lookup and report creation are skipped and the report page loads
        // straight away.
        if (shouldCreateReport) {
            model.getUserDetails()
        } else {
            isReportLoaded.value = true
        }
    }

    // observeAsState yields null until the LiveData emits, so the let block below adds no effect
    // until a result arrives.
    val userDetailsResult: GetUserDetailsResult? = model.getUserDetailsResult.observeAsState().value
    val createReportResult = model.createReportsResult.observeAsState().value
    val screeningUiState = model.sectionProgressState.collectAsStateWithLifecycle().value

    userDetailsResult?.let {
        // Keyed on Unit, this effect runs once when it first enters composition. A later,
        // different result does not run it again while it stays composed.
        DisposableEffect(Unit) {
            when (val result = it) {
                is GetUserDetailsResult.Success -> {
                    // getting app token, creating profile
                    model.createScreeningReports(result.userToken)
                }

                // This is the only other branch handled. Report creation is never started here, so
                // the screen shows the generic error surface.
                GetUserDetailsResult.Error -> {
                    // error out
                    isGenericErrorVisible.value = true
                }
            }
            // The effect exists only for its one-time action, so there is nothing to clean up.
            // DisposableEffect still requires an onDispose block.
            onDispose { }
        }
    }

    // once the reports are created, show the report or the generic error
    createReportResult?.let {
        // Same once-only pattern as above: only the first emitted create result is acted on.
        DisposableEffect(Unit) {
            when (it) {
                GenericResult.Error -> {
                    isGenericErrorVisible.value = true
                }

                // Refreshes screening status on the shared rental application model, then marks
                // the report as loaded.
                GenericResult.Success -> {
                    // set the current screening status for flag
                    rentalApplicationModel.getScreeningReportStatus()
                    // show the webview
                    isReportLoaded.value = true
                }
            }
            onDispose { }
        }
    }

    Scaffold(
        content = { paddingValues ->
            // show integrated webview when everything works
            if (isReportLoaded.value) {
                Column(
                    modifier = Modifier,
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Show the section progress meter at the top of the screen
                    if (screeningUiState is ScreeningUiState.Content && !hideBottomBar) {
                        // Drawn only when section progress has loaded as Content. Setting
                        // hideBottomBar also hides this meter.
                        RentalApplicationProgressMeter(
                            sectionProgressState = screeningUiState.sectionProgressState,
                            currentStep = RentalApplicationSection.SCREENING_INFO,
                            modifier = Modifier.padding(
                                start = ConstellationTheme.dimen.spacingSmall,
                                top = ConstellationTheme.dimen.spacingSmall,
                                end = ConstellationTheme.dimen.spacingSmall
                            )
                        )
                    }

                    // The Scaffold's inner padding is applied to the WebView, not to the progress
                    // meter above it.
                    WebViewWrapper(
                        modifier = Modifier
                            .padding(paddingValues)
                            .background(ConstellationTheme.colors.backgroundPrimary)
                    ) { webView -> with(webView) {
                        // Installs the client remembered above, which sends load start and end
                        // telemetry and sets the web error flag.
                        webViewClient = nativeApiClient.value
                        // JavaScript and DOM storage are enabled so the page's scripts can run and
                        // can call the bridge registered next.
                        settings.apply {
                            javaScriptEnabled = true
                            allowContentAccess = true
                            loadWithOverviewMode = true
                            domStorageEnabled = true
                        }
                        // The bridge is exposed to page JavaScript under the name ZMOB_nativeAPI.
                        // It shares the isLoading and isWebErrorVisible flags, so bridge calls
                        // change the overlays directly.
                        addJavascriptInterface(
                            NativeApiBridge(
                                coroutineScope = coroutineScope,
                                isWebErrorVisible = isWebErrorVisible,
                                onMissingRequiredFields = onMissingRequiredFields,
                                webView = this,
                                loadUrl = url,
                                isLoading = isLoading
                            ),
                            "ZMOB_nativeAPI"
                        )
                        // Loading happens only after the client and interface are set. An added
                        // JavaScript interface only becomes visible on the next page load, so this
                        // first load already has both.
                        loadUrl(url)
                    } }
                }
            }

            // show loading
            if (isLoading.value) {
                // An empty, full-size Surface placed after the WebView in the body. It covers the
                // page while isLoading is true.
                Surface(
                    modifier = Modifier.fillMaxSize()
                ) {
                }
            }

            // show web error if the webview isn't loading right
            if (isWebErrorVisible.value) {
                // Also composed after the loading surface, so a web error covers both the page and
                // the loader.
                Surface(
                    modifier = Modifier.fillMaxSize()
                ) {
                }
            }

            // show generic error if user or report creation fails
            if (isGenericErrorVisible.value) {
                // Composed last, so the generic error surface sits above every other layer when
                // several flags are true.
                Surface(
                    modifier = Modifier.fillMaxSize()
                ) {
                }
            }
        },
        modifier = Modifier.fillMaxWidth(),
        bottomBar = {
            if (!isModal && !hideBottomBar) {
                // Hidden in modal mode or when hideBottomBar is set. The filled button is Back and
                // the outlined one is Next, and a null callback makes its button do nothing.
                TwoButtonBottomBar(
                    filledButtonState = ButtonState(
                        text = stringResource(R.string.back)
                    ),
                    outlinedButtonState = ButtonState(
                        text = stringResource(R.string.next)
                    ),
                    filledButtonAction = { onBack?.invoke() },
                    outlinedButtonAction = { onNext?.invoke() }
                )
            }
        },
        topBar = {
            val closeDialogLabel = stringResource(R.string.close_dialog_content_desc)
            val exitLabel = stringResource(R.string.toolbar_exit)

            if (isModal) {
                // full screen dialog
                ConstellationTopAppBar(
                    title = stringResource(R.string.screening_reports_toolbar_title),
                    containerColor = ConstellationTheme.colors.backgroundSecondary,
                    titleColor = ConstellationTheme.colors.textPrimary,
                    navigationIconRes = ConstellationR.drawable.ic_cn_close_native_outline,
                    navigationIconDescription = closeDialogLabel,
                    onNavigationClick = { onExitAction() }
                )
            } else {
                // normal page
                ConstellationTopAppBar(
                    title = stringResource(R.string.screening_reports_toolbar_title),
                    actions = listOf(
                        TopAppBarActionItem(
                            text = exitLabel,
                            onClick = { onExitAction() }
                        )
                    ),
                    titleColor = ConstellationTheme.colors.textPrimary,
                    linkColor = ConstellationTheme.colors.controlText
                )
            }
        }
    )
}
