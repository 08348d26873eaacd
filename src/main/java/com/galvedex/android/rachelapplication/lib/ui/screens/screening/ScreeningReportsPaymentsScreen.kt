/*
 * Shows the screening-reports payment step of a rental application as a web page, loaded from the
 * library's host URL inside a WebView, below a progress meter and an app bar with an exit action.
 * The web view's client sends telemetry and analytics when a trusted request starts and ends, and
 * flags a payment error when one fails. A JavaScript bridge named ZMOB_nativeAPI is given the view
 * model, the session-token callback and the screen's MutableState flags. The screen reads those
 * flags, the section progress and the create-reports result, and swaps in full-size error surfaces
 * and a Back/Done bar. A Success result refreshes the screening report status and then calls
 * onSuccessEvent; the two error composables at the end draw the authentication and payment error
 * pages.
 */
package com.galvedex.android.rachelapplication.lib.ui.screens.screening

import android.annotation.SuppressLint
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.constellation.lib.compose.m3.appbar.TopAppBarActionItem
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.rachelapplication.lib.RachelApplicationLibrary
import com.galvedex.android.rachelapplication.lib.data.model.result.GenericResult
import com.galvedex.android.rachelapplication.lib.data.model.uistate.ScreeningUiState
import com.galvedex.android.rachelapplication.lib.ui.common.ConstellationTopAppBar
import com.galvedex.android.rachelapplication.lib.ui.common.GenericErrorScreen
import com.galvedex.android.rachelapplication.lib.ui.common.RentalApplicationProgressMeter
import com.galvedex.android.rachelapplication.lib.ui.common.RentalApplicationSection
import com.galvedex.android.rachelapplication.lib.ui.common.TwoButtonBottomBar
import com.galvedex.android.rachelapplication.lib.ui.common.WebViewWrapper
import com.galvedex.android.rachelapplication.lib.ui.screens.application.listener.ApplicationAnalyticsListener
import com.galvedex.android.rachelapplication.lib.ui.viewmodel.AnalyticsViewModel
import com.galvedex.android.rachelapplication.lib.ui.viewmodel.RentalApplicationViewModel
import com.galvedex.android.rachelapplication.lib.ui.viewmodel.ScreeningReportsViewModel
import com.galvedex.android.rachelapplication.lib.ui.viewmodel.telemetry.ScreeningReportTelemetryEvent
import com.galvedex.android.rachelapplication.lib.utils.ApplicationWebViewClient
import com.galvedex.android.rachelapplication.lib.utils.Logger
import com.galvedex.android.rentalsapplications.pub.R.dimen
import com.galvedex.android.rentalsapplications.pub.R.string
import tangle.viewmodel.compose.tangleViewModel

/**
 * Main Screening Reports Payment Screen, displaying the payment webview.
 *
 * Parameters:
 *      @param onBackAction
 *      Callback action for when the back button is pressed
 *
 *      @param onDoneAction
 *      Callback action for when the done button is pressed
 *
 *      @param onExitAction
 *      Callback action for when user exits the screen
 *
 *      @param onSuccessEvent
 *      Callback action for when the screening reports were created successfully
 *
 */
@SuppressLint("SetJavaScriptEnabled")
@Composable
fun ScreeningReportsPaymentsScreen(
    viewModel: ScreeningReportsViewModel = tangleViewModel(),
    analyticsViewModel: AnalyticsViewModel = tangleViewModel(),
    rentalApplicationViewModel: RentalApplicationViewModel = tangleViewModel(),
    analyticsListener: ApplicationAnalyticsListener? = null,
    getValidSessionToken: (suspend () -> Boolean)?,
    listingAlias: String,
    applicationId: String?,
    onBackAction: () -> Unit,
    onDoneAction: () -> Unit,
    onExitAction: () -> Unit,
    onSuccessEvent: () -> Unit,
) {
    // Returns before any state is remembered or any effect started, so with a null id the screen
    // only logs and draws nothing, not even the app bar.
    if (applicationId == null) {
        Logger.logErrorWithFunctionName("invalid application id")
        return
    }
    // Keyed on Unit, the progress fetch runs once when the screen enters composition, not on each
    // recomposition; its result arrives through sectionProgressState below.
    LaunchedEffect(Unit) {
        viewModel.getSectionProgressStatus(listingAlias, applicationId)
    }

    // Each flag is kept both as a MutableState object and as a delegated var: the var drives this
    // function, while the objects go to the JavaScript bridge, so a change made there also redraws
    // this screen. createReportsErrorShown starts true, but every branch of the result `when`
    // below writes false to it, so the content's first composition clears it.
    val createReportsErrorState = remember { mutableStateOf(true) }
    var createReportsErrorShown by createReportsErrorState
    val errorState = remember { mutableStateOf(false) }
    var errorShown by errorState
    val paymentErrorState = remember { mutableStateOf(false) }
    var paymentErrorShown by paymentErrorState
    // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED; of its
    // states, only Content is drawn, as the progress meter.
    val uiState by viewModel.sectionProgressState.collectAsStateWithLifecycle()

    Scaffold(
        modifier = Modifier.fillMaxWidth(),
        topBar = {
            ConstellationTopAppBar(
                title = stringResource(string.screening_reports_toolbar_title),
                actions = listOf(
                    TopAppBarActionItem(
                        text = stringResource(string.toolbar_exit),
                        onClick = { onExitAction() }
                    )
                ),
                containerColor = ConstellationTheme.colors.textPrimary,
                linkColor = ConstellationTheme.colors.controlText
            )
        },
        bottomBar = {
            if (errorShown || paymentErrorShown) {
                // Shown only while a general or payment error flag is set; Back calls onBackAction
                // and Done calls onDoneAction.
                TwoButtonBottomBar(
                    outlinedButtonState = ButtonState(
                        text = stringResource(string.back)
                    ),
                    filledButtonState = ButtonState(
                        text = stringResource(string.done)
                    ),
                    outlinedButtonAction = { onBackAction() },
                    filledButtonAction = { onDoneAction() }
                )
            }
        }
    ) { paddingValues ->
        val url = RachelApplicationLibrary.hostUrl + stringResource(
            string.payment_webview_url,
            listingAlias,
            applicationId
        )
        // This scope is shared by the web view client and the bridge, and is cancelled when this
        // content leaves composition.
        val coroutineScope = rememberCoroutineScope()
        // Remembered with no key, so the client keeps the url and callbacks of the first
        // composition even if listingAlias, applicationId or the host URL change later. Load start
        // and end send telemetry and pass rentalApplicationBlock to the optional analytics
        // listener; a request error sets paymentErrorShown, which brings up PaymentErrorScreen and
        // the Back/Done bar.
        val webViewClientState = remember {
            mutableStateOf(
                ApplicationWebViewClient(
                    loadUrl = url,
                    coroutineScope = coroutineScope,
                    getValidSessionToken = getValidSessionToken,
                    onTrustedRequestLoad = {
                        viewModel.handleTelemetryEvent(ScreeningReportTelemetryEvent.OnPaymentWebViewLoadStart)
                        analyticsListener?.onScreeningReportsPaymentScreenLoading(
                            analyticsViewModel.rentalApplicationBlock
                        )
                    },
                    onTrustedRequestComplete = {
                        viewModel.handleTelemetryEvent(ScreeningReportTelemetryEvent.OnPaymentWebViewLoadEnd)
                        analyticsListener?.onScreeningReportPaymentScreenLoaded(
                            analyticsViewModel.rentalApplicationBlock
                        )
                    },
                    onTrustedRequestError = {
                        paymentErrorShown = true
                    }
                )
            )
        }

        // Set to true by an Error result; nothing in this function sets it back to false.
        var genericErrorShown by remember { mutableStateOf(false) }

        // The Success work runs in an effect, once each time the result becomes Success. Every
        // recomposition while it is Error sets the flags again.
        when (viewModel.createReportsResult.observeAsState().value) {
            // Hides the authentication error and replaces the web view with the generic error
            // screen, whose retry asks the view model to create the reports again.
            GenericResult.Error -> {
                createReportsErrorShown = false
                genericErrorShown = true
            }

            GenericResult.Success -> {
                createReportsErrorShown = false
                // The status refresh is called before onSuccessEvent inside one coroutine tied to
                // this branch; if the result leaves Success first, the coroutine is cancelled.
                LaunchedEffect(Unit) {
                    rentalApplicationViewModel.getScreeningReportStatus()
                    onSuccessEvent()
                }
            }

            // No value yet from the LiveData also clears the authentication error flag.
            null -> createReportsErrorShown = false
        }

        // Unlike the overlays further down, this branch removes the progress meter and web view
        // from composition instead of covering them.
        if (genericErrorShown) {
            Surface(
                modifier = Modifier.fillMaxSize(),
            ) {
                GenericErrorScreen(
                    onRetryClick = { viewModel.createScreeningReports() }
                )
            }
        } else {
            Column(
                modifier = Modifier.padding(paddingValues)
            ) {
                (uiState as? ScreeningUiState.Content)?.let { state ->
                    RentalApplicationProgressMeter(
                        sectionProgressState = state.sectionProgressState,
                        currentStep = RentalApplicationSection.SCREENING_INFO,
                        modifier = Modifier.padding(
                            start = ConstellationTheme.dimen.spacingSmall,
                            top = ConstellationTheme.dimen.spacingSmall,
                            end = ConstellationTheme.dimen.spacingSmall,
                            bottom = 0.dp
                        )
                    )
                }
                // The progress meter and the web view share one column padded by the Scaffold's
                // insets, so the page sits below the meter.
                WebViewWrapper(
                    modifier = Modifier
                        .background(color = ConstellationTheme.colors.backgroundPrimary)
                ) { webView -> with(webView) {
                    // The client is attached before loadUrl so the first request already goes
                    // through its trusted-request callbacks.
                    webViewClient = webViewClientState.value
                    // JavaScript must be on for the page to run and reach the bridge; DOM storage
                    // lets its scripts use localStorage, and overview mode fits the page to the
                    // view's width.
                    settings.apply {
                        javaScriptEnabled = true
                        allowContentAccess = true
                        loadWithOverviewMode = true
                        domStorageEnabled = true
                    }
                    // Added before loadUrl because WebView exposes an added interface only to
                    // pages loaded after the call; page scripts reach it as the global
                    // ZMOB_nativeAPI. A missing getValidSessionToken becomes a function returning
                    // false, and the bridge also receives this web view and the same url.
                    addJavascriptInterface(
                        ScreeningReportsPaymentsJavascriptInterface(
                            coroutineScope,
                            viewModel,
                            createReportsErrorState,
                            analyticsListener,
                            analyticsViewModel,
                            listingAlias,
                            applicationId,
                            errorState,
                            getValidSessionToken ?: { false },
                            this,
                            url,
                            paymentErrorState
                        ),
                        "ZMOB_nativeAPI"
                    )
                    loadUrl(url)
                    // Sent right after the load is requested, before the client reports the load's
                    // start.
                    viewModel.handleTelemetryEvent(ScreeningReportTelemetryEvent.OnLoadPaymentWebview)
                } }
            }
        }

        // The overlay surfaces come after the web view in the content, so each one fills the area
        // and is drawn over it; if errorShown and paymentErrorShown are both set, the empty
        // surface, being last, hides the payment error screen.
        if (createReportsErrorShown) {
            Surface(
                modifier = Modifier.fillMaxSize(),
            ) {
                AuthenticationErrorScreen()
            }
        }

        if (paymentErrorShown) {
            Surface(
                modifier = Modifier.fillMaxSize(),
            ) {
                // Shown when the web view client reports a failed trusted request, or when the
                // bridge sets the shared payment error state.
                PaymentErrorScreen()
            }
        }

        // A blank full-size surface; with it, the only controls left are the Back/Done bar.
        if (errorShown) {
            Surface(
                modifier = Modifier.fillMaxSize(),
            ) {
            }
        }
    }
}

/**
 * Error screen for when the authentication fails.
 */
@Composable
fun AuthenticationErrorScreen() {
    // Stacks a tinted unhappy-face icon, a heading and a description from the top-left with small
    // side padding; it reuses the payment error title and description strings.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(
                start = ConstellationTheme.dimen.spacingSmall,
                end = ConstellationTheme.dimen.spacingSmall
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The icon comes from the design library's resources, is tinted blue600 and is sized by a
        // dimension shared with the payment confirmation icon.
        Image(
            painter = painterResource(id = R.drawable.ic_cn_rate_unhappy_filled),
            contentDescription = stringResource(id = string.unhappy_face_icon_desc),
            colorFilter = ColorFilter.tint(ConstellationTheme.colors.blue600),
            modifier = Modifier
                .padding(top = ConstellationTheme.dimen.spacingLarge)
                .size(dimensionResource(id = dimen.application_payment_confirmation_icon_size))
        )
        Text(
            text = stringResource(id = string.application_payment_error_title),
            style = Constellation.textStyle.headingXS,
            modifier = Modifier.padding(top = ConstellationTheme.dimen.spacingMedium),
        )
        Text(
            text = stringResource(id = string.application_payment_error_desc),
            style = Constellation.textStyle.body,
            modifier = Modifier.padding(top = ConstellationTheme.dimen.spacingSmall),
        )
    }
}

/**
 * Error screen for when the payment fails.
 */
@Composable
fun PaymentErrorScreen() {
    // Same layout, icon and strings as AuthenticationErrorScreen, with one more line of legal text
    // at the end.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(
                start = ConstellationTheme.dimen.spacingSmall,
                end = ConstellationTheme.dimen.spacingSmall
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Image(
            painter = painterResource(id = R.drawable.ic_cn_rate_unhappy_filled),
            contentDescription = stringResource(id = string.unhappy_face_icon_desc),
            colorFilter = ColorFilter.tint(ConstellationTheme.colors.blue600),
            modifier = Modifier
                .padding(top = ConstellationTheme.dimen.spacingLarge)
                .size(dimensionResource(id = dimen.application_payment_confirmation_icon_size))
        )
        Text(
            text = stringResource(id = string.application_payment_error_title),
            style = Constellation.textStyle.headingXS,
            modifier = Modifier.padding(top = ConstellationTheme.dimen.spacingMedium),
        )
        Text(
            text = stringResource(id = string.application_payment_error_desc),
            style = Constellation.textStyle.body,
            modifier = Modifier.padding(top = ConstellationTheme.dimen.spacingSmall),
        )
        // Fine-print legal text under the description; this line is the only difference from the
        // authentication error screen.
        Text(
            text = stringResource(id = string.application_payment_error_legal),
            style = Constellation.textStyle.finePrint,
            modifier = Modifier.padding(top = ConstellationTheme.dimen.spacingSmall),
        )
    }
}
