package com.galvedex.android.rachelapplication.lib.ui.screens.screening

import android.webkit.WebView
import androidx.compose.runtime.MutableState
import com.galvedex.android.rachelapplication.lib.utils.Logger

internal suspend fun reauthForRenterHub(
    activeAuthCheckCallback: (suspend () -> Boolean)?,
    webView: WebView,
    paymentUrl: String,
    showSessionTimeoutErrorView: MutableState<Boolean>
) {
    Logger.logDebugWithFunctionName("reauthForRenterHub JS callback")

    // ask the caller whether the session is still active; no callback means it is not
    val authShouldBeRestored = activeAuthCheckCallback?.invoke() ?: false

    // A false result leaves the web view on its current page and shows the timeout error.
    if (authShouldBeRestored) {
        // session is active, reload the payment page
        webView.loadUrl(paymentUrl)
    } else {
        showSessionTimeoutErrorView.value = true
    }
}
