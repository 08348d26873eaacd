package com.galvedex.android.hdp.webviewdomain.impl

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.webviewdomain.WebViewDomain
import com.galvedex.android.hdp.webviewdomain.WebViewDomainBuilder
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import com.galvedex.android.webservices.queries.zggraph.fragment.HdpWebViewModuleFragment
import javax.inject.Inject

/**
 * Location, time zone and zpid come from the fragment (the zpid falls back to the home's), the
 * sale status from the home, and the page from overrideUrl.
 */
@ContributesBinding(AppScope::class)
class WebViewDomainBuilderImpl @Inject constructor() : WebViewDomainBuilder {
    override fun convertToDomain(
        webViewModuleFragment: HdpWebViewModuleFragment,
        homeMapItem: HomeMapItem,
        overrideUrl: String?,
    ): WebViewDomain = WebViewDomain(
        hdpUrl = overrideUrl,
        latitude = webViewModuleFragment.latitude,
        longitude = webViewModuleFragment.longitude,
        saleStatus = homeMapItem.saleStatusForHDP,
        timeZone = webViewModuleFragment.timeZone,
        zpid = webViewModuleFragment.zpid ?: homeMapItem.zpid,
    )
}
