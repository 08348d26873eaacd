/*
 * Holds the signals a web fragment observes: page loaded, WebView outdated, and the package name
 * to open in the Play Store.
 */
package com.callano.imxlightbox.ui.web

import androidx.lifecycle.ViewModel

import com.callano.imxlightbox.LiveDataEvent
import com.callano.imxlightbox.LiveSignal
import com.callano.imxlightbox.lazyUnsafe
import com.callano.imxlightbox.web.ImxWebViewUtility

open class ImxWebViewModel : ViewModel() {

    val url = LiveDataEvent<String>()

    /**
     * Read lazily, so ImxWebViewUtility is first touched on first use, which comes after the
     * fragment's onAttach has initialized it.
     */
    private val webViewUtility by lazyUnsafe { ImxWebViewUtility.instance }

    val loadedEvent = LiveSignal()
    val webViewOutdatedEvent = LiveSignal()
    val goToPlayStoreEvent = LiveDataEvent<String>()

    fun verifyWebViewVersion() {
        if (!webViewUtility.isWebViewCurrent()) {
            webViewOutdatedEvent.signal()
        }
    }

    fun onPageFinished() {
        loadedEvent.signal()
    }

    fun goToPlayStore() {
        goToPlayStoreEvent.setPost(webViewUtility.packageName())
    }

}
