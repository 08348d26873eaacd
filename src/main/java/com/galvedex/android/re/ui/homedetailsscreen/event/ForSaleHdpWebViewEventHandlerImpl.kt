/*
 * Implements the for-sale page web-view event handler by delegating every call unchanged to the
 * injected default web-view handler. Both event overloads and the URL-override check forward their
 * arguments. Where a result exists, it is the default handler's result, so behavior always matches
 * the default handler.
 */
package com.galvedex.android.re.ui.homedetailsscreen.event

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.forsalehdp.ui.eventhandler.ForSaleHdpWebViewEventHandler
import com.galvedex.android.hdp.anvil.AnvilHdpComposeViewModelScope
import com.galvedex.android.hdp.contactform.domain.ContactFormRenderDataDomain
import com.galvedex.android.hdp.framework.ui.event.HdpWebViewEvent
import com.galvedex.android.hdp.webviewdomain.WebViewDomain
import javax.inject.Inject

@ContributesBinding(AnvilHdpComposeViewModelScope::class)
class ForSaleHdpWebViewEventHandlerImpl @Inject constructor(
    private val defaultHdpWebViewEventHandler: DefaultHdpWebViewEventHandler,
) : ForSaleHdpWebViewEventHandler {

    override suspend fun onHdpWebViewEvent(event: HdpWebViewEvent) {
        defaultHdpWebViewEventHandler.onHdpWebViewEvent(event)
    }

    /**
     * The web view and contact form data may be null, and they are forwarded exactly as received,
     * without checks.
     */
    override suspend fun onHdpWebViewEvent(
        event: HdpWebViewEvent,
        webViewDomain: WebViewDomain?,
        contactFormRenderDataDomain: ContactFormRenderDataDomain?
    ) {
        defaultHdpWebViewEventHandler.onHdpWebViewEvent(event, webViewDomain, contactFormRenderDataDomain)
    }


    /**
     * Whether URL loading is overridden is decided entirely by the default handler for this URL.
     */
    override fun onShouldOverrideUrlLoading(url: String): Boolean {
        return defaultHdpWebViewEventHandler.onShouldOverrideUrlLoading(url)
    }
}
