package com.galvedex.android.ui.base.web

import android.content.Context
import android.content.Intent

import javax.inject.Inject

/**
 * Builds the intents that open a page in [WebViewActivity], for callers that get it injected
 * instead of calling the activity's static helpers.
 */
class WebViewActivityIntentProvider @Inject constructor() {

    fun webviewIntent(
        context: Context,
        url: String,
        title: String?,
        subtitle: String?,
        addUniversalJSObject: Boolean
    ): Intent = WebViewActivity.createIntent(context, url, title, subtitle, addUniversalJSObject)
}
