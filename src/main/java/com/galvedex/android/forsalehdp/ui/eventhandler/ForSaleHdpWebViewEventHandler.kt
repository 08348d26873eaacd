package com.galvedex.android.forsalehdp.ui.eventhandler

import com.galvedex.android.hdp.contactform.domain.ContactFormRenderDataDomain
import com.galvedex.android.hdp.framework.ui.event.HdpWebViewEvent
import com.galvedex.android.hdp.webviewdomain.WebViewDomain

/**
 * Handles the for-sale page's web view events and decides whether the web view loads a URL itself.
 * The second event overload also gets the page's web view and contact form data.
 */
interface ForSaleHdpWebViewEventHandler {
    suspend fun onHdpWebViewEvent(event: HdpWebViewEvent)

    suspend fun onHdpWebViewEvent(
        event: HdpWebViewEvent,
        webViewDomain: WebViewDomain?,
        contactFormRenderDataDomain: ContactFormRenderDataDomain?
    )

    fun onShouldOverrideUrlLoading(url: String): Boolean
}
