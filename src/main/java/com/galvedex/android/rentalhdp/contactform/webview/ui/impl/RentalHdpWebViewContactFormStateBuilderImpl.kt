/*
 * Builds the web view state for a rental property's contact form. build() is the only public entry
 * point, and it combines four pieces into HdpWebViewState: a URL from contactFormUrl(), a one-item
 * list holding "zModalNotification", analytics parameters from the sticky-parameter use case, and
 * the login status read at call time. The URL is formed from the configured web host and the home
 * item's zpid, so two calls for the same item can differ only if the host, the sticky parameters
 * or the login state change between them.
 */
package com.galvedex.android.rentalhdp.contactform.webview.ui.impl

import android.net.Uri
import com.emergetools.reaper.ReaperInternal
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.info.BuildInfo
import com.galvedex.android.re.ui.compose.hdp.webview.HdpWebViewState
import com.galvedex.android.re.ui.homedetailsscreen.usecase.HdpStickyParametersBuilderUseCase
import com.galvedex.android.rentalhdp.contactform.webview.ui.RentalHdpWebViewContactFormStateBuilder
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import com.galvedex.android.webservices.di.host.WebHost
import javax.inject.Inject

@ContributesBinding(scope = AppScope::class)
public class RentalHdpWebViewContactFormStateBuilderImpl public @Inject constructor(
    private val webHost: WebHost,
    private val buildInfo: BuildInfo,
    private val hdpStickyParametersBuilderUseCase: HdpStickyParametersBuilderUseCase,
    private val loginManagerInterface: LoginManagerInterface,
) : RentalHdpWebViewContactFormStateBuilder {
    init {
        ReaperInternal.logMethodEntry(5386732418762414025L)
    }

    /**
     * Appends the path to webHost.getUri() by plain string concatenation, so the host string must
     * not already end in a slash. Uri.Builder then percent-encodes each query value. For zpid 123,
     * the result is the path followed by
     * ?zpid=123&p=android&appName=<packageName>&fromApp=true&pageType=HDP, with the parameters in
     * that order.
     */
    private fun contactFormUrl(zpid: Int): String {
        val rentalCommerceFormsPath: String = "/rentals/ui/rcf/RcfUi"
        return Uri.parse(webHost.getUri() + rentalCommerceFormsPath)
            .buildUpon()
            .appendQueryParameter("zpid", zpid.toString())
            .appendQueryParameter("p", "android")
            .appendQueryParameter("appName", buildInfo.packageName)
            .appendQueryParameter("fromApp", "true")
            .appendQueryParameter("pageType", "HDP")
            .build()
            .toString()
    }

    // Only the login flag is set explicitly; the remaining state options keep their defaults.
    public override fun build(homeMapItem: HomeMapItem, propertyDomain: PropertyDomain): HdpWebViewState =
            HdpWebViewState(contactFormUrl(homeMapItem.zpid), listOf("zModalNotification"),
            hdpStickyParametersBuilderUseCase.buildStickyAnalyticsParameters(homeMapItem, propertyDomain),
            isUserLoggedIn = loginManagerInterface.isUserLoggedIn)

    private companion object {
        init {
            ReaperInternal.logMethodEntry(4377017076837219366L)
        }
    }
}
