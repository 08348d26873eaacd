/*
 * Shows a legal term from a view model's UI state: Init triggers a load, Loading and Error show
 * shared screens, and Content renders the term's link in a WebView. The outer composable keeps the
 * created WebView in remembered state, so either content action hides that view, drops the
 * reference and calls onBack. The inner composable owns a web view client whose loader callbacks
 * toggle a full-screen loading overlay drawn above the page. A viewed event is reported only when
 * the term id matches a known TermsAgreementTermName.
 */
package com.galvedex.android.rachelapplication.lib.ui.screens.verification

import android.annotation.SuppressLint
import android.view.View
import android.webkit.WebView
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.constellation.lib.compose.m3.snackbar.SnackbarType
import com.galvedex.android.rachelapplication.lib.data.model.clickstream.RentalApplicationBlock
import com.galvedex.android.rachelapplication.lib.data.model.uistate.TermsAgreementViewModelState
import com.galvedex.android.rachelapplication.lib.ui.common.ConstellationTopAppBar
import com.galvedex.android.rachelapplication.lib.ui.common.GenericErrorScreen
import com.galvedex.android.rachelapplication.lib.ui.common.GenericLoadingScreen
import com.galvedex.android.rachelapplication.lib.ui.common.SetupApplicationSnackbar
import com.galvedex.android.rachelapplication.lib.ui.common.WebViewWrapper
import com.galvedex.android.rachelapplication.lib.ui.viewmodel.AnalyticsViewModel
import com.galvedex.android.rachelapplication.lib.ui.viewmodel.TermsAgreementViewModel
import com.galvedex.android.rachelapplication.lib.utils.ApplicationWebViewClient
import com.galvedex.android.rentalsapplications.pub.R as RentalsR
import tangle.viewmodel.compose.tangleViewModel

/**
 * Actions the content screen sends to its caller, which closes the screen for both.
 */
sealed interface TermAgreementContentScreenAction {
    data object PopBack: TermAgreementContentScreenAction

    data object TermAccepted: TermAgreementContentScreenAction
}

@Composable
fun TermsAgreementScreen(
    id: String,
    modifier: Modifier = Modifier,
    termsViewModel: TermsAgreementViewModel = tangleViewModel(),
    analyticsViewModel: AnalyticsViewModel = tangleViewModel(),
    onBack: () -> Unit,
    onActiveAuthCheckCallback: suspend ()->Boolean,
    onTermAccepted: (TermsAgreementTermName, RentalApplicationBlock) -> Unit,
    onTermViewed: (TermsAgreementTermName, RentalApplicationBlock) -> Unit
) {
    // Null until the web view factory reports the view, and cleared again on close; remembered so
    // it survives recomposition.
    val webView = remember {
        mutableStateOf<WebView?>(null)
    }
    // With the default lifecycle state, the flow is collected only while the lifecycle is at least
    // STARTED, and reading value here recomposes on every new state.
    val uiState = termsViewModel.uiState.collectAsStateWithLifecycle().value

    when (uiState) {
        is TermsAgreementViewModelState.Content -> {
            // Null when no entry has this id, in which case no viewed event is sent.
            val termType = TermsAgreementTermName.entries.find { it.id == uiState.term.id }

            // Keyed on Unit, so it runs once while Content stays in composition; leaving Content
            // and returning runs it again.
            LaunchedEffect(Unit) {
                termType?.let {
                    onTermViewed(it, analyticsViewModel.rentalApplicationBlock)
                }
            }

            // A null title falls back to an empty string, while the link is passed through
            // unchanged.
            TermAgreementContentScreen(
                termTitle = uiState.term.title ?: "",
                termLink = uiState.term.link,
                modifier = modifier,
                onWebViewCreated = { webView.value = it },
                onAction = {
                    // Both actions close the screen
                    when (it) {
                        TermAgreementContentScreenAction.TermAccepted -> {}
                        TermAgreementContentScreenAction.PopBack -> {}
                    }
                    webView.value?.visibility = View.INVISIBLE
                    webView.value = null
                    onBack()
                })
        }

        is TermsAgreementViewModelState.Error -> {
            // Retry calls load again with the same id and auth check callback.
            GenericErrorScreen(
                onRetryClick = {
                    termsViewModel.load(id = id, onActiveAuthCheckCallback = onActiveAuthCheckCallback)
                }
            )
        }

        TermsAgreementViewModelState.Init -> {
            // Runs during composition rather than inside an effect, so each recomposition that
            // still sees Init repeats the call.
            termsViewModel.load(id = id, onActiveAuthCheckCallback = onActiveAuthCheckCallback)
        }

        TermsAgreementViewModelState.Loading -> {
            GenericLoadingScreen()
        }
    }
}

/**
 * Suppresses the lint warning for enabling JavaScript in the web view settings below.
 */
@SuppressLint("SetJavaScriptEnabled")
@Composable
fun TermAgreementContentScreen(
    termTitle: String,
    termLink: String,
    modifier: Modifier = Modifier,
    onWebViewCreated: (WebView) -> Unit = {},
    onAction: (TermAgreementContentScreenAction) -> Unit
) {
    val scaffoldState = remember { SnackbarHostState() }
    val snackbarType = SnackbarType.CRITICAL
    // Starts false, so the overlay stays hidden until the client reports that loading has begun.
    val isShowLoader = remember { mutableStateOf(false) }

    // The content column takes only the top inner padding and adds theme spacing at the bottom.
    Scaffold(
        modifier = modifier,
        topBar = {
            ConstellationTopAppBar(
                navigationIconRes = R.drawable.ic_cn_close_native_outline,
                navigationIconDescription = stringResource(RentalsR.string.close_dialog_content_desc),
                onNavigationClick = {
                    onAction(TermAgreementContentScreenAction.PopBack)
                },
                title = termTitle,
                titleColor = ConstellationTheme.colors.textPrimary,
                containerColor = ConstellationTheme.colors.backgroundSecondary
            )
        },
        snackbarHost = {
           SetupApplicationSnackbar(scaffoldState, snackbarType)
        }
    ) { innerPadding ->
        Column(
            modifier = Modifier
                .padding(top = innerPadding.calculateTopPadding())
                .verticalScroll(rememberScrollState())
                .padding(bottom = ConstellationTheme.dimen.spacingSmall),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Remembered so the same client and its loader callbacks survive recomposition instead
            // of being rebuilt each pass.
            val client = remember {
                mutableStateOf(
                    ApplicationWebViewClient(
                        onShowLoaderCallback = { isShowLoader.value = true},
                        onHideLoaderCallback = {isShowLoader.value = false}
                    )
                )
            }

            WebViewWrapper(
                webViewFactory = { view -> view.apply {
                    onWebViewCreated(this)

                    webViewClient = client.value

                    // JavaScript and DOM storage let script-driven pages run, and overview mode
                    // zooms out to fit the page width.
                    settings.apply {
                        javaScriptEnabled = true
                        allowContentAccess = true
                        loadWithOverviewMode = true
                        domStorageEnabled = true
                    }

                    // Called last, so the first load already uses the client and settings above
                    // and drives the loader callbacks.
                    loadUrl(termLink)
                } }
            )
        }

        // Placed after the column inside the scaffold content and sized to fill it, so it covers
        // the web page while shown.
        if(isShowLoader.value){
            GenericLoadingScreen(modifier = Modifier.fillMaxSize())
        }
    }
}
