package com.galvedex.android.touring.webview

import android.content.Intent

/**
 * Builds the intent that opens a touring web page.
 */
interface TourWebViewIntentProvider {
    fun getActivityIntent(webViewData: TourWebViewData): Intent
}
