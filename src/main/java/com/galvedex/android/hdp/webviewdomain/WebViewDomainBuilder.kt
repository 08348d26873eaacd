package com.galvedex.android.hdp.webviewdomain

import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import com.galvedex.android.webservices.queries.zggraph.fragment.HdpWebViewModuleFragment

/**
 * Builds the web view's part of a home from the web view module fragment; overrideUrl, when given,
 * is the page the web view shows.
 */
interface WebViewDomainBuilder {
    fun convertToDomain(
        webViewModuleFragment: HdpWebViewModuleFragment,
        homeMapItem: HomeMapItem,
        overrideUrl: String?,
    ): WebViewDomain
}
