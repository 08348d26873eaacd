/*
 * Declares how for-sale web view state is built from property data, an optional web view domain,
 * optional contact-form render data and a required map item. A null result means no web view state
 * could be made.
 */
package com.galvedex.android.re.ui.homedetailsscreen.statebuilder.forsale

import com.galvedex.android.hdp.contactform.domain.ContactFormRenderDataDomain
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.webviewdomain.WebViewDomain
import com.galvedex.android.re.ui.compose.hdp.webview.HdpWebViewState
import com.galvedex.android.ui.base.mappable.home.HomeMapItem

interface ForSaleHdpWebViewStateBuilder {

    fun build(
        propertyDomain: PropertyDomain,
        domain: WebViewDomain?,
        contactFormRenderDataDomain: ContactFormRenderDataDomain?,
        homeMapItem: HomeMapItem
    ): HdpWebViewState?
}
