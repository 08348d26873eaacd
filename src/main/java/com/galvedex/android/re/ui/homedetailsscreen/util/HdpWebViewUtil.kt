/*
 * Sets up a WebView for the home details page: it installs a web view client whose callbacks feed
 * a combined event handler, optionally sets a chrome client, enables JavaScript and DOM storage,
 * registers the native bridge objects and then loads the state's URL. getHdpWebViewEventHandler
 * forwards every web view event to the caller. It also turns page start, finish and error events
 * into loading flags and OnWebViewLoadFinished user events. On each page start it runs the state's
 * initialization script, wrapped by wrapJs. The client and bridges are set before loadUrl, so
 * configureHdpWebView must run before the page loads.
 */
package com.galvedex.android.re.ui.homedetailsscreen.util

import android.annotation.SuppressLint
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.core.view.ViewCompat
import com.galvedex.android.re.ui.compose.hdp.event.OnWebViewLoadFinished
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.event.HdpWebViewEvent
import com.galvedex.android.hdp.framework.ui.getHdpDeepLinkUri
import com.galvedex.android.re.ui.compose.hdp.webview.HdpWebViewClientListener
import com.galvedex.android.re.ui.compose.hdp.webview.HdpWebViewState
import com.galvedex.android.re.ui.homedetailsscreen.HdpJavascriptObject
import com.galvedex.android.re.ui.homedetailsscreen.HdpQueryParamsJavascriptObject
import com.galvedex.android.ui.base.extensions.toFragmentActivity
import com.galvedex.android.ui.base.javascript.ClickstreamJavascriptObject
import com.galvedex.android.ui.base.javascript.JavascriptDataObject
import com.galvedex.android.webservices.webviewclient.ZillowWebViewClient

/**
 * Configures the [WebView] to load with specified HdpWebViewState
 * @param webViewState the HdpWebViewState instance
 * @param webViewEventHandler - callback used to handle all HdpWebViewEvent send
 */
@SuppressLint("SetJavaScriptEnabled")
@Suppress("LongParameterList")
fun WebView.configureHdpWebView(
    webViewState: HdpWebViewState,
    webViewEventHandler: (HdpWebViewEvent) -> Unit,
    eventHandler: (HdpUserEvent) -> Unit,
    webViewIsLoading: (Boolean) -> Unit,
    onShouldOverrideUrlLoading: ((String?) -> Boolean)? = { false },
    zWebChromeClient: WebChromeClient? = null
) {
    // Lets the WebView take part in nested scrolling with an enclosing scrolling parent.
    ViewCompat.setNestedScrollingEnabled(this, true)
    // The start time is taken once here, so every later load time is measured from configuration
    // rather than from each page start.
    webViewClient =
        ZillowWebViewClient(
            HdpWebViewClientListener(
                onShouldOverrideUrlLoading,
                getHdpWebViewEventHandler(
                    webViewEventHandler,
                    eventHandler,
                    webViewIsLoading,
                    webViewState.initializationJavascript,
                    System.currentTimeMillis()
                )
            ),
            false
        )

    // A chrome client is set only when one is given; otherwise the WebView keeps whatever chrome
    // client it already has.
    zWebChromeClient?.let { webChromeClient = it }

    // JavaScript is required for the bridges and the initialization script; scripts cannot open
    // windows on their own, and DOM storage gives pages localStorage and sessionStorage.
    settings.javaScriptEnabled = true
    settings.javaScriptCanOpenWindowsAutomatically = false
    settings.domStorageEnabled = true

    // add JS Object to expose webView functions to webView/javascript
    addJavascriptBridges(
        hdpWebViewState = webViewState,
        webViewEventHandler = webViewEventHandler
    )

    // Loaded last because objects added with addJavascriptInterface only become visible to page
    // script on the next load.
    loadUrl(webViewState.url)
}

/**
 * Returns a handler that first passes every event to webViewEventHandler and then acts on page
 * start, finish and error; all other events are only forwarded.
 */
fun WebView.getHdpWebViewEventHandler(
    webViewEventHandler: (HdpWebViewEvent) -> Unit,
    eventHandler: (HdpUserEvent) -> Unit,
    webViewIsLoading: (Boolean) -> Unit,
    initializationJavascript: String?,
    loadStartTime: Long
): (HdpWebViewEvent) -> Unit =
    { hdpWebViewEvent ->
        webViewEventHandler(hdpWebViewEvent)

        when (hdpWebViewEvent) {
            is HdpWebViewEvent.OnPageFinished -> {
                webViewIsLoading(false)

                // Example: configured at 1,000 ms and finished at 1,800 ms gives a load time of
                // 800.
                eventHandler(
                    OnWebViewLoadFinished(
                        isSuccessful = true,
                        loadTime = System.currentTimeMillis() - loadStartTime
                    )
                )
            }

            HdpWebViewEvent.OnPageStarted -> {
                webViewIsLoading(true)

                // Runs on every page start, including reloads and navigations. The result callback
                // is null, so any value the script returns is dropped.
                initializationJavascript?.let { js -> evaluateJavascript(wrapJs(js), null) }
            }

            is HdpWebViewEvent.OnReceivedError -> {
                webViewIsLoading(false)

                // Only this general error carries a status code, taken from the event's errorCode;
                // the SSL branch below reports failure without one.
                eventHandler(
                    OnWebViewLoadFinished(
                        isSuccessful = false,
                        loadTime = System.currentTimeMillis() - loadStartTime,
                        statusCode = hdpWebViewEvent.errorCode
                    )
                )
            }

            is HdpWebViewEvent.OnReceivedSslError -> {
                webViewIsLoading(false)

                eventHandler(
                    OnWebViewLoadFinished(
                        isSuccessful = false,
                        loadTime = System.currentTimeMillis() - loadStartTime
                    )
                )
            }

            else -> {}
        }
    }

/**
 * Registers the native objects under the global names that page script calls; the tour launcher is
 * added only when the state asks for it.
 */
fun WebView.addJavascriptBridges(
    hdpWebViewState: HdpWebViewState,
    webViewEventHandler: (HdpWebViewEvent) -> Unit
) {
    // The tour launcher is an inner object of this bridge, so both share its features, handler and
    // activity.
    val hdpJavascriptObject =
        HdpJavascriptObject(
            hdpWebViewState.supportedFeatures,
            webViewEventHandler,
            context.toFragmentActivity()
        )
    addJavascriptInterface(hdpJavascriptObject, "ZMOB_nativeAPI")
    if (hdpWebViewState.shouldAddNativeTourLauncher) {
        addJavascriptInterface(
            hdpJavascriptObject.NativeTourLauncher(),
            "nativeTouring"
        )
    }
    // The custom dimensions are read through a lambda, so the clickstream bridge sees the state's
    // value at each call, while the deep link URI below is read once, at registration.
    addJavascriptInterface(
        ClickstreamJavascriptObject(getCustomVarsFromFragment = { hdpWebViewState.customDimensions }),
        "nativeClickstreamAPI"
    )
    addJavascriptInterface(
        HdpQueryParamsJavascriptObject(context.toFragmentActivity().getHdpDeepLinkUri()),
        "nativeHDPQueryParams"
    )
    // The data object supplies its own name for registration.
    with(JavascriptDataObject()) {
        addJavascriptInterface(this, objectName)
    }
}

/**
 * Wraps a script in an immediately invoked function, e.g. "a=1;" becomes "(function() {a=1;})();",
 * so its declarations stay local to that function.
 */
fun wrapJs(jsToWrap: String): String = "(function() {$jsToWrap})();"
