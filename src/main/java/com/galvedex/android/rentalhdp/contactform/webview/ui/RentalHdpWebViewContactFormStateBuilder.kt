package com.galvedex.android.rentalhdp.contactform.webview.ui

import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.re.ui.compose.hdp.webview.HdpWebViewState
import com.galvedex.android.ui.base.mappable.home.HomeMapItem

/**
 * Builds the web view contact form state of a home.
 */
interface RentalHdpWebViewContactFormStateBuilder {
    fun build(homeMapItem: HomeMapItem, propertyDomain: PropertyDomain): HdpWebViewState
}
