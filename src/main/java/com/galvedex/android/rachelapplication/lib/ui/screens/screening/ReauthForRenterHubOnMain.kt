/*
 * Switches to the main dispatcher and then calls reauthForRenterHub with the same four arguments,
 * because the WebView it is handed must be used on the UI thread; it suspends until that call
 * returns.
 */
package com.galvedex.android.rachelapplication.lib.ui.screens.screening

import android.webkit.WebView

import androidx.compose.runtime.MutableState

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun reauthForRenterHubOnMain(
    activeAuthCheckCallback: suspend () -> Boolean,
    webView: WebView,
    paymentUrl: String,
    showSessionTimeoutErrorView: MutableState<Boolean>
) {
    withContext(Dispatchers.Main) {
        reauthForRenterHub(
            activeAuthCheckCallback,
            webView,
            paymentUrl,
            showSessionTimeoutErrorView
        )
    }
}
