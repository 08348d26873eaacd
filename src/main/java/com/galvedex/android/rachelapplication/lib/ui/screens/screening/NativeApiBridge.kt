package com.galvedex.android.rachelapplication.lib.ui.screens.screening

import android.webkit.JavascriptInterface
import android.webkit.WebView
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The "ZMOB_nativeAPI" object of the screening report pages (background and credit report). The
 * page's script calls it on a background thread, so each call moves to the main thread: a ready
 * page takes the loading overlay and the error view away, a failed page shows the web error, and
 * an expired session runs the screen's session check, which loads the page again when the session
 * is valid and shows the web error when it is not.
 */
class NativeApiBridge(
    private val coroutineScope: CoroutineScope,
    private val isWebErrorVisible: MutableState<Boolean>,
    private val onMissingRequiredFields: suspend () -> Boolean,
    private val webView: WebView,
    private val loadUrl: String,
    private val isLoading: MutableState<Boolean>,
) {

    @JavascriptInterface
    fun onRentalApplicationPageReady() {
        coroutineScope.launch(Dispatchers.Main) {
            isLoading.value = false
            isWebErrorVisible.value = false
        }
    }

    @JavascriptInterface
    fun onRentalApplicationPageError() {
        coroutineScope.launch(Dispatchers.Main) {
            isLoading.value = false
            isWebErrorVisible.value = true
        }
    }

    @JavascriptInterface
    fun onSessionExpired() {
        coroutineScope.launch(Dispatchers.Main) {
            if (onMissingRequiredFields()) {
                webView.loadUrl(loadUrl)
            } else {
                isWebErrorVisible.value = true
            }
        }
    }
}
