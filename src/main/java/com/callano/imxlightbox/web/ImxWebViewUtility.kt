package com.callano.imxlightbox.web

import android.content.Context
import android.util.Log
import androidx.webkit.WebViewCompat
import com.callano.imxlightbox.isGreaterOrEqual

/**
 * Class for retrieving information about the current WebView package.
 */
class ImxWebViewUtility(private val context: Context) {

    companion object {
        /**
         * Set by initialize; reading instance before that throws
         * UninitializedPropertyAccessException. Calling initialize again replaces the instance.
         */
        private lateinit var utilityInstance: ImxWebViewUtility

        fun initialize(context: Context) {
            utilityInstance = ImxWebViewUtility(context)
        }

        val instance: ImxWebViewUtility
            get() = utilityInstance
    }

    /**
     * Retrieves the Package Name from the WebView Package.
     * @return Package name of WebView Package
     */
    fun packageName(): String {

        // Falls back to the Chrome package name when no WebView package is reported.
        return WebViewCompat.getCurrentWebViewPackage(context)?.packageName ?: "com.android.chrome"
    }

    /**
     * Checks WebView package is current in comparison to known WebView package.
     *
     * @return True if current WebView is at least the known WebView.  False otherwise.
     */
    fun isWebViewCurrent(): Boolean {

        val versionToCompare = "74.0.3729.185"

        val webViewPackage = WebViewCompat.getCurrentWebViewPackage(context)

        // A missing package or version name counts as not current.
        webViewPackage?.versionName?.let { webViewVersion->
            Log.d("WebView Version:", webViewVersion)
            return webViewVersion.isGreaterOrEqual(versionToCompare)
        }

        return false
    }
}
