package com.galvedex.android.re.ui.homedetailsscreen

import android.net.Uri
import android.webkit.JavascriptInterface

/**
 * A [JavascriptInterface] object to use inside HDP, which reads query parameters from the deep link [Uri].
 *
 * @property deepLinkUri The deep link [Uri], where query parameters should be read from.
 */
class HdpQueryParamsJavascriptObject(private val deepLinkUri: Uri?) {
    /**
     * Returns deep link query parameter value for [key].
     */
    @JavascriptInterface
    fun getDeepLinkParam(key: String?): String? =
        if (key != null && deepLinkUri != null) {
            // Returns the first decoded value for key, or null when the uri lacks it. A null key
            // or uri also gives null.
            deepLinkUri.getQueryParameter(key)
        } else {
            null
        }

    companion object
}
