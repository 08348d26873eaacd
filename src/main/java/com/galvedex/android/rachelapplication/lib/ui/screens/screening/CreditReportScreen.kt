/*
 * Shows a rental application's credit report page in a web view, and can create the screening
 * reports before showing it. On entry a one-time effect requests section progress, then either
 * shows the report at once or asks the view model for user details. The user details result,
 * observed as LiveData, triggers the create-reports request, and that result in turn reveals the
 * web view or an error screen. Local state flags decide which layers are drawn: the web view
 * column, a page-load error view, a loading cover and a create-reports error screen. The page-load
 * error and loading flags are shared with the web view client and the JavaScript bridge, which can
 * change them.
 */
package com.galvedex.android.rachelapplication.lib.ui.screens.screening

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.constellation.lib.compose.m3.appbar.TopAppBarActionItem
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.rachelapplication.lib.RachelApplicationLibrary
import com.galvedex.android.rachelapplication.lib.data.model.result.GenericResult
import com.galvedex.android.rachelapplication.lib.data.model.result.GetUserDetailsResult
import com.galvedex.android.rachelapplication.lib.data.model.uistate.ScreeningUiState
import com.galvedex.android.rachelapplication.lib.ui.common.RentalApplicationProgressMeter
import com.galvedex.android.rachelapplication.lib.ui.common.RentalApplicationSection
import com.galvedex.android.rachelapplication.lib.ui.common.TwoButtonBottomBar
import com.galvedex.android.rachelapplication.lib.ui.common.ConstellationTopAppBar
import com.galvedex.android.rachelapplication.lib.ui.common.WebViewWrapper
import com.galvedex.android.rachelapplication.lib.ui.common.GenericErrorScreen
import com.galvedex.android.rachelapplication.lib.ui.common.GenericLoadingScreen
import com.galvedex.android.rachelapplication.lib.ui.viewmodel.RentalApplicationViewModel
import com.galvedex.android.rachelapplication.lib.ui.viewmodel.ScreeningReportsViewModel
import com.galvedex.android.rachelapplication.lib.ui.viewmodel.telemetry.ScreeningReportTelemetryEvent
import com.galvedex.android.rachelapplication.lib.utils.ApplicationWebViewClient
import com.galvedex.android.rachelapplication.lib.utils.Logger
import com.galvedex.android.rentalsapplications.pub.R
import com.galvedex.android.constellation.lib.R as ConstellationR
import tangle.viewmodel.compose.tangleViewModel

/**
 * This pane shows the credit report in a web view.
 *
 * @param viewModel [ScreeningReportsViewModel]
 * @param urlHandler callback handed to the web view client and the JavaScript interface
 * @param listingAlias listing alias used in the credit report url
 * @param applicationId rentalApplicationId; nothing is shown when it is null
 * @param shouldCreateReport if true, user details are fetched and the reports are created before showing the credit report
 */
@Composable
fun CreditReportScreen(
    viewModel: ScreeningReportsViewModel = tangleViewModel(),
    rentalApplicationModel: RentalApplicationViewModel = tangleViewModel(),
    urlHandler: suspend () -> Boolean,
    listingAlias: String,
    applicationId: String?,
    showCloseIcon: Boolean = false,
    hideBottomBar: Boolean = false,
    shouldCreateReport: Boolean = false,
    onBackClick: (() -> Unit)? = null,
    onNextClick: (() -> Unit)? = null,
    onExitAction: () -> Unit,
) {
    // A null id returns before any state, effect or request is set up, so the screen draws nothing
    // and the log line is the only trace.
    if (applicationId == null) {
        Logger.logErrorWithFunctionName("invalid application id")
        return
    }

    // Starts false, so the fullscreen error view stays hidden until a page load fails. This code
    // also hands the flag to CreditReportJsInterface as showErrorWebView, so that interface can
    // hide the error view.
    val showErrorSurface = remember { mutableStateOf(false) }
    // Gates the whole web view column. It becomes true at once when shouldCreateReport is false,
    // or only after the create-reports request succeeds.
    val showCreditReport = remember { mutableStateOf(false) }
    // Set by either failure path: a failed user details lookup or a failed create-reports request.
    // Both lead to the same back-only error screen.
    val showCreateReportsError = remember { mutableStateOf(false) }
    // Only read here. It is handed to the JavaScript bridge, which decides when the loading cover
    // shows.
    val isLoading = remember { mutableStateOf(false) }

    // get progress status and initiate create screening reports request
    LaunchedEffect(Unit) {
        // Progress is requested in both branches, so the progress meter can appear even when no
        // reports are created. Keyed on Unit, this runs once each time the screen enters
        // composition.
        viewModel.getSectionProgressStatus(listingAlias, applicationId)
        if (shouldCreateReport) {
            // Starts the chain user details, then create reports, then show the report. Each later
            // step is driven by the results observed below.
            viewModel.getUserDetails()
        } else {
            showCreditReport.value = true
        }
    }

    // observeAsState yields null until the LiveData emits, and a null value skips the matching
    // effect block below.
    val getUserDetailsResult = viewModel.getUserDetailsResult.observeAsState().value
    val createReportsResult = viewModel.createReportsResult.observeAsState().value
    // Collected with lifecycle awareness, so the collection pauses while the screen is stopped.
    val sectionProgressState = viewModel.sectionProgressState.collectAsStateWithLifecycle().value

    // process the get user details result in this effect to send api request to create screening reports
    getUserDetailsResult?.let { result ->
        DisposableEffect(Unit) {
            when (result) {
                is GetUserDetailsResult.Success -> {
                    // The token from a successful lookup feeds the create-reports call. Its
                    // outcome arrives through createReportsResult and is handled in the next
                    // effect.
                    viewModel.createScreeningReports(result.userToken)
                }

                // Error is matched by equality rather than by type check, because it is a single
                // object and not a class.
                GetUserDetailsResult.Error -> {
                    showCreateReportsError.value = true
                }
            }
            onDispose { viewModel.clearUserDetailsResult(); viewModel.clearCreateReportsResult() }
        }
    }

    // process the create report result in this effect to display credit report in web view
    createReportsResult?.let {
        DisposableEffect(Unit) {
            when (it) {
                is GenericResult.Success -> {
                    // Refreshes the screening report status on the shared application view model
                    // before the web view is revealed.
                    rentalApplicationModel.getScreeningReportStatus()
                    showCreditReport.value = true
                }
                is GenericResult.Error -> {
                    showCreateReportsError.value = true
                }
            }
            onDispose { viewModel.clearUserDetailsResult(); viewModel.clearCreateReportsResult() }
        }
    }

    // The content children are stacked in the same space, with later ones drawn on top. So the
    // page-load error, loading and create-reports error surfaces each cover the web view when
    // their flag is set.
    Scaffold(
        modifier = Modifier.fillMaxWidth(),
        topBar = {
            val exitActionContentDesc = stringResource(id = R.string.toolbar_exit)
            val onExitActionCallback = { onExitAction() }

            if (showCloseIcon) {
                // The close-icon variant exits through the navigation icon. In this variant the
                // bottom bar is hidden regardless of hideBottomBar.
                ConstellationTopAppBar(
                    title = stringResource(id = R.string.screening_reports_toolbar_title),
                    navigationIconDescription = stringResource(id = R.string.close_dialog_content_desc),
                    navigationIconRes = ConstellationR.drawable.ic_cn_close_native_outline,
                    containerColor = ConstellationTheme.colors.backgroundSecondary,
                    titleColor = ConstellationTheme.colors.textPrimary,
                    onNavigationClick = onExitActionCallback,
                )
            } else {
                // Without the close icon, exit is offered as a text action, with the exit string
                // as its label.
                ConstellationTopAppBar(
                    title = stringResource(id = R.string.screening_reports_toolbar_title),
                    actions = listOf(
                        TopAppBarActionItem(
                            text = exitActionContentDesc,
                            onClick = onExitActionCallback,
                        ),
                    ),
                    titleColor = ConstellationTheme.colors.textPrimary,
                    linkColor = ConstellationTheme.colors.controlText,
                )
            }
        },
        bottomBar = {
            if (!showCloseIcon && !hideBottomBar) {
                // Back and Next call the optional callbacks. When a callback is null, tapping its
                // button does nothing.
                TwoButtonBottomBar(
                    outlinedButtonState = ButtonState(stringResource(id = R.string.back)),
                    filledButtonState = ButtonState(stringResource(id = R.string.next)),
                    outlinedButtonAction = { onBackClick?.invoke() },
                    filledButtonAction = { onNextClick?.invoke() },
                )
            }
        },
    ) { padding ->
        val url = RachelApplicationLibrary.hostUrl + stringResource(
            id = R.string.credit_report_webview_url,
            listingAlias,
            applicationId,
        )
        // initiate the scope and web view client
        val scope = rememberCoroutineScope()
        // remember has no keys, so the client keeps the url, scope and callbacks from the first
        // composition. Later changes to listingAlias or applicationId do not reach it.
        val client = remember {
            mutableStateOf(
                ApplicationWebViewClient(
                    url = url,
                    scope = scope,
                    urlHandler = urlHandler,
                    onPageLoadStart = { viewModel.handleTelemetryEvent(ScreeningReportTelemetryEvent.OnCreditReportLoadStart) },
                    onPageLoadFinish = { viewModel.handleTelemetryEvent(ScreeningReportTelemetryEvent.OnCreditReportLoadEnd) },
                    onPageLoadFailure = { showErrorSurface.value = true },
                ),
            )
        }
        // The url is the host plus the string resource formatted with listingAlias first and
        // applicationId second.
        if (showCreditReport.value) {
            // column to arrange progress meter and web view
            Column(
                modifier = Modifier.padding(padding),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // show progress meter only when the progress content is available and the bottom bar isn't hidden
                if (sectionProgressState is ScreeningUiState.Content && !hideBottomBar) {
                    // The meter marks the screening info section as the current step.
                    RentalApplicationProgressMeter(
                        sectionProgressState = sectionProgressState.sectionProgressState,
                        currentStep = RentalApplicationSection.SCREENING_INFO,
                        modifier = Modifier.padding(
                            top = ConstellationTheme.dimen.spacingSmall,
                            start = ConstellationTheme.dimen.spacingSmall,
                            end = ConstellationTheme.dimen.spacingSmall,
                        ),
                    )
                }

                // create web view and load the credit report url
                WebViewWrapper(
                    modifier = Modifier
                        .background(ConstellationTheme.colors.backgroundPrimary),
                ) { webView -> with(webView) {
                    // The client reports load start and end as telemetry, and sets the page-load
                    // error flag on failure.
                    webViewClient = client.value
                    // JavaScript must be on for page scripts to run and to call the bridge
                    // registered below. DOM storage gives the page localStorage and
                    // sessionStorage.
                    settings.javaScriptEnabled = true
                    settings.allowContentAccess = true
                    settings.loadWithOverviewMode = true
                    settings.domStorageEnabled = true
                    // The bridge is registered before loadUrl, because an injected object only
                    // becomes visible to page scripts on the next page load. Page scripts reach it
                    // under the name ZMOB_nativeAPI, and it receives the same scope, url, url
                    // handler and the two shared flags.
                    addJavascriptInterface(
                        NativeApiBridge(
                            coroutineScope = scope,
                            isWebErrorVisible = showErrorSurface,
                            onMissingRequiredFields = urlHandler,
                            webView = this,
                            loadUrl = url,
                            isLoading = isLoading,
                        ),
                        "ZMOB_nativeAPI",
                    )

                    // Loading comes last, after the client, settings and bridge are in place, so
                    // the first page already uses all of them.
                    loadUrl(url)
                } }
            }
        }

        // Show the fullscreen error view
        if (showErrorSurface.value) {
            // Drawn over the web view column, so a failed page load hides the report behind the
            // static error view.
            Surface(
                modifier = Modifier.fillMaxSize(),
            ) {
                ScreeningReportsErrorView()
            }
        }

        // Like the other overlays, this fills the content area and covers whatever was composed
        // before it.
        if (isLoading.value) {
            // This screen does not set this flag itself. The JavaScript interface receives the
            // flag.
            Surface(
                modifier = Modifier.fillMaxSize(),
            ) {
                GenericLoadingScreen()
            }
        }

        if (showCreateReportsError.value) {
            Surface(
                modifier = Modifier.fillMaxSize(),
            ) {
                // The retry button goes back rather than retrying, and it does nothing when
                // onBackClick is null.
                GenericErrorScreen(onRetryClick = { onBackClick?.invoke() }, buttonText = stringResource(id = R.string.back))
            }
        }
    }
}

/**
 * Fullscreen view for when screening reports web view shows an error.
 */
@Composable
fun ScreeningReportsErrorView() {
    // Scrolls vertically so the icon and text remain reachable on short screens. Horizontal
    // padding is applied after the background, so the background still fills the full width.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(ConstellationTheme.colors.backgroundPrimary)
            .verticalScroll(rememberScrollState())
            .padding(start = ConstellationTheme.dimen.spacingSmall, end = ConstellationTheme.dimen.spacingSmall),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The error icon is tinted red.
        Image(
            painter = painterResource(id = ConstellationR.drawable.ic_cn_error_filled),
            contentDescription = stringResource(id = R.string.exclamation_icon_desc),
            modifier = Modifier
                .padding(top = ConstellationTheme.dimen.spacingLarge)
                .size(dimensionResource(id = R.dimen.application_payment_confirmation_icon_size)),
            colorFilter = ColorFilter.tint(ConstellationTheme.colors.red500),
        )
        // The title in heading style sits above the body-style description, and each is spaced
        // from the element above it.
        Text(
            text = stringResource(id = R.string.screening_reports_error_screen_title),
            modifier = Modifier.padding(top = ConstellationTheme.dimen.spacingMedium),
            style = Constellation.textStyle.headingXS,
        )
        Text(
            text = stringResource(id = R.string.screening_reports_error_screen_desc),
            modifier = Modifier.padding(top = ConstellationTheme.dimen.spacingSmall),
            style = Constellation.textStyle.body,
        )
    }
}
