package com.galvedex.android.inbox.resources.impl.ui.detail

/**
 * Hears the errors of the resource detail screen's web view.
 */
fun interface WebViewCallback {
    fun onError(exception: Exception)
}
