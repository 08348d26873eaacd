/*
 * Builds the intent that opens a touring web page. The injected Application is the package
 * context, the tour data supplies URL, title and HTML-title flag, and the terms agreement is
 * always added.
 */
package com.galvedex.android.re.ui.touring

import android.app.Application
import android.content.Intent
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.touring.webview.TourWebViewData
import com.galvedex.android.touring.webview.TourWebViewIntentProvider
import com.galvedex.android.ui.base.web.WebViewActivity
import javax.inject.Inject

/**
 * Anvil binds this class as the app-scoped TourWebViewIntentProvider, so callers reach it through
 * the interface.
 */
@ContributesBinding(AppScope::class)
class TourWebViewIntentProviderImpl @Inject constructor(
    private val application: Application
) : TourWebViewIntentProvider {
    @Suppress("MaxLineLength")
    override fun getActivityIntent(webViewData: TourWebViewData): Intent {
        return WebViewActivity.createIntent(
            application,
            webViewData.url,
            webViewData.title,
            webViewData.useHtmlTitle,
            true
        )
    }
}
