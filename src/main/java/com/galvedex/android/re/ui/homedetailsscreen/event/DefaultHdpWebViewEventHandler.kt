package com.galvedex.android.re.ui.homedetailsscreen.event

import com.galvedex.android.hdp.contactform.domain.ContactFormRenderDataDomain
import com.galvedex.android.hdp.framework.ui.event.HdpWebViewEvent
import com.galvedex.android.hdp.webviewdomain.WebViewDomain

/**
 * Handles the home details web view's events and decides whether it loads a URL itself. The
 * second event overload also gets the page's web view and contact form data.
 */
interface DefaultHdpWebViewEventHandler {
    fun onShouldOverrideUrlLoading(url: String?): Boolean
    suspend fun onHdpWebViewEvent(event: HdpWebViewEvent?)
    suspend fun onHdpWebViewEvent(
        event: HdpWebViewEvent?,
        domain: WebViewDomain?,
        contactFormRenderDataDomain: ContactFormRenderDataDomain?,
    )
}
