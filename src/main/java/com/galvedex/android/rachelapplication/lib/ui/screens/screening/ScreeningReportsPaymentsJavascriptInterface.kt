/*
 * Bridges JavaScript calls from a payment page in a WebView to the screening reports screen.
 * Android calls @JavascriptInterface methods on a WebView background thread. Each one therefore
 * only launches a coroutine in the injected scope and returns at once, and that coroutine passes
 * the stored constructor values to a top-level function of the same name. The page-ready and
 * payment-made callbacks run on the scope's own dispatcher. The session-loaded callback is forced
 * onto Main, and reauth reaches Main through reauthForRenterHubOnMain.
 */
package com.galvedex.android.rachelapplication.lib.ui.screens.screening

import android.webkit.JavascriptInterface
import android.webkit.WebView

import androidx.compose.runtime.MutableState

import com.galvedex.android.rachelapplication.lib.ui.common.PaymentsJavascriptInterface
import com.galvedex.android.rachelapplication.lib.ui.screens.application.listener.ApplicationAnalyticsListener
import com.galvedex.android.rachelapplication.lib.ui.viewmodel.AnalyticsViewModel
import com.galvedex.android.rachelapplication.lib.ui.viewmodel.ScreeningReportsViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ScreeningReportsPaymentsJavascriptInterface internal constructor(
    private val coroutineScope: CoroutineScope,
    private val viewModel: ScreeningReportsViewModel,
    private val showLoadingProgressBar: MutableState<Boolean>,
    private val analyticsListener: ApplicationAnalyticsListener?,
    private val analyticsViewModel: AnalyticsViewModel,
    private val listingAlias: String,
    private val applicationId: String,
    private val showPaymentErrorView: MutableState<Boolean>,
    private val activeAuthCheckCallback: suspend () -> Boolean,
    private val thisWebViewWrapper: WebView,
    private val paymentUrl: String,
    private val showSessionTimeoutErrorView: MutableState<Boolean>
) : PaymentsJavascriptInterface {

    @JavascriptInterface
    override fun onRentalApplicationPageReady() {
        // Launching instead of calling directly keeps the page's JavaScript call from blocking
        // while the view model and progress-bar state are updated.
        coroutineScope.launch {
            onRentalApplicationPageReady(viewModel, showLoadingProgressBar)
        }
    }

    @JavascriptInterface
    override fun onScreeningReportsPaymentMade(success: Boolean) {
        // The success flag from the page is passed through unchanged, together with the listing
        // alias and application id used for analytics.
        coroutineScope.launch {
            onScreeningReportsPaymentMade(
                success,
                viewModel,
                analyticsListener,
                analyticsViewModel,
                listingAlias,
                applicationId,
                showPaymentErrorView
            )
        }
    }

    @JavascriptInterface
    override fun onPaymentInfoSessionLoaded() {
        // Unlike the two launches above, this one names Dispatchers.Main explicitly, so the
        // handler runs on the UI thread whatever the scope's default is.
        coroutineScope.launch(Dispatchers.Main) {
            onPaymentInfoSessionLoaded(viewModel, showLoadingProgressBar)
        }
    }

    // The arguments passed from the page are not used; reauth always reloads the payment URL.
    @JavascriptInterface
    fun reauthForRenterHub(reason: String?, action: String?, redirectUrl: String?) {
        // No dispatcher is given here because reauthForRenterHubOnMain switches to Main itself.
        coroutineScope.launch {
            reauthForRenterHubOnMain(
                activeAuthCheckCallback,
                thisWebViewWrapper,
                paymentUrl,
                showSessionTimeoutErrorView
            )
        }
    }
}
