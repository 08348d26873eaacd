/*
 * Builds the web view state for the rental contact form from a URL made of the web host, build
 * info and optional ids. It also takes the login flag at build time, and the class is bound in the
 * app scope as the builder interface.
 */
package com.galvedex.android.bdp.contactform.webview.ui.impl

import android.net.Uri

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.bdp.contactform.webview.ui.BdpWebViewContactFormStateBuilder
import com.galvedex.android.info.BuildInfo
import com.galvedex.android.re.ui.compose.hdp.webview.HdpWebViewState
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import com.galvedex.android.webservices.di.host.WebHost
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class BdpWebViewContactFormStateBuilderImpl @Inject constructor(
    private val webHost: WebHost,
    private val buildInfo: BuildInfo,
    private val loginManagerInterface: LoginManagerInterface,
) : BdpWebViewContactFormStateBuilder {
    /**
     * Login status is read on every call, so each state reflects the session at that moment. The
     * feature list and the dimensions map are always empty.
     */
    override fun build(zpid: String?, lotId: String?) = HdpWebViewState(
        url = contactFormUrl(zpid, lotId),
        supportedFeatures = emptyList(),
        customDimensions = emptyMap(),
        isUserLoggedIn = loginManagerInterface.isUserLoggedIn
    )

    /**
     * Null ids are left out. With zpid "7" and no lotId the query is
     * ?zpid=7&p=android&appName=<package>&fromApp=true&pageType=BDP, and the builder escapes each
     * value.
     */
    private fun contactFormUrl(zpid: String?, lotId: String?): String {
        return Uri.parse("${webHost.uri}/rentals/ui/rcf/RcfUi").buildUpon().apply {
            zpid?.let {
                appendQueryParameter("zpid", it)
            }
            appendQueryParameter("p", "android")
            appendQueryParameter("appName", buildInfo.packageName)
            appendQueryParameter("fromApp", "true")
            appendQueryParameter("pageType", "BDP")
            lotId?.let {
                appendQueryParameter("lotId", it)
            }
        }.build().toString()
    }
}
