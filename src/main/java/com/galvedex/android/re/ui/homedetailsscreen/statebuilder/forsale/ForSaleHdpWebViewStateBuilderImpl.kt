/*
 * Builds the web view state for a for-sale home details page and is bound to
 * ForSaleHdpWebViewStateBuilder in AppScope through Anvil. build first derives a URL from the web
 * view domain's hdpUrl and then adds a contact config version to it. Only when both steps yield
 * non-null does it gather the remaining inputs into an HdpWebViewState: location, the for-sale
 * feature set, sticky analytics parameters, initialization JavaScript, login status, native tour
 * form eligibility and the map renderer flag. Otherwise it returns null.
 */
package com.galvedex.android.re.ui.homedetailsscreen.statebuilder.forsale

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.contactform.domain.ContactFormRenderDataDomain
import com.galvedex.android.hdp.framework.domain.HdpVariant
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.webviewdomain.WebViewDomain
import com.galvedex.android.maps.usecase.GoogleMapsRendererUseCase
import com.galvedex.android.re.ui.compose.hdp.webview.HdpWebViewState
import com.galvedex.android.re.ui.externallinkparam.WebViewModuleUriBuilder
import com.galvedex.android.re.ui.homedetailsscreen.statebuilder.defaultbuilder.DefaultHdpWebViewUrlBuilder
import com.galvedex.android.re.ui.homedetailsscreen.statebuilder.defaultbuilder.DefaultLatLongStateBuilder
import com.galvedex.android.re.ui.homedetailsscreen.usecase.FshdpCreateWebviewInitializationJSUseCase
import com.galvedex.android.re.ui.homedetailsscreen.usecase.HdpStickyParametersBuilderUseCase
import com.galvedex.android.re.ui.homedetailsscreen.usecase.WebViewSupportedFeaturesUseCase
import com.galvedex.android.touring.models.util.TourContactFormRenderDataApi
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import com.callano.android.touring.NativeTourFormEligibilityUseCase
import javax.inject.Inject

@ContributesBinding(
    scope = AppScope::class
)
@StabilityInferred(parameters = 0)
class ForSaleHdpWebViewStateBuilderImpl @Inject constructor(
    private val defaultHdpWebViewUrlBuilder: DefaultHdpWebViewUrlBuilder,
    private val defaultLatLongStateBuilder: DefaultLatLongStateBuilder,
    private val webViewModuleUriBuilder: WebViewModuleUriBuilder,
    private val webViewSupportedFeaturesUseCase: WebViewSupportedFeaturesUseCase,
    private val hdpStickyParametersBuilderUseCase: HdpStickyParametersBuilderUseCase,
    private val initializationJavascriptUseCase: FshdpCreateWebviewInitializationJSUseCase,
    private val nativeTourFormEligibilityUseCase: NativeTourFormEligibilityUseCase,
    private val loginManagerInterface: LoginManagerInterface,
    private var tourContactFormRenderDataApi: TourContactFormRenderDataApi,
    private val googleMapsRendererUseCase: GoogleMapsRendererUseCase,
) : ForSaleHdpWebViewStateBuilder {

    override fun build(
        propertyDomain: PropertyDomain,
        domain: WebViewDomain?,
        contactFormRenderDataDomain: ContactFormRenderDataDomain?,
        homeMapItem: HomeMapItem
    ): HdpWebViewState? {
        // A null domain passes a null hdpUrl, so whether that gives a URL is up to the URL
        // builder; a null result skips straight to the final return null.
        val url =
            defaultHdpWebViewUrlBuilder.buildUrlWithoutBackup(domain?.hdpUrl, webViewModuleUriBuilder)

        url?.let {
            val versionedUrl = defaultHdpWebViewUrlBuilder.addContactConfigVersion(it)
            // Both let blocks return from build itself, so execution only falls past them when url
            // or versionedUrl is null.
            versionedUrl?.let {
                // Takes the whole nullable domain, unlike the URL step, which only reads hdpUrl
                // from it.
                val latLong = defaultLatLongStateBuilder.build(domain)
                val features =
                    webViewSupportedFeaturesUseCase.getSupportedFeatures(HdpVariant.ForSaleHDP)
                val stickyParameters = hdpStickyParametersBuilderUseCase.buildStickyAnalyticsParameters(
                    homeMapItem,
                    propertyDomain
                )
                // When contact-form data is missing, null JSON is passed, and the use case decides
                // what script that produces.
                val initializationJavascript = initializationJavascriptUseCase.createInitializationJs(
                    contactFormRenderDataDomain?.contactFormRenderDataJson
                )
                // Login status is read on each call, so the state reflects the user at build time.
                val isLoggedIn = loginManagerInterface.isUserLoggedIn
                // Present internal render data is converted through the
                // TourContactFormRenderDataApi extension inside a with scope, and absent data
                // passes null. The third argument is always true from this builder.
                val isNativeTourFormEligible = nativeTourFormEligibilityUseCase.isEligible(
                    contactFormRenderDataDomain?.contactFormRenderInternalData?.let { internalData ->
                        with(tourContactFormRenderDataApi) { internalData.getTourContactFormRenderData() }
                    },
                    homeMapItem.saleStatusForHDP,
                    true
                )
                val latestGoogleMapRenderer = googleMapsRendererUseCase.isLatestGoogleMapRenderer()
                // Arguments are positional, so their order must match HdpWebViewState's
                // constructor parameters.
                return HdpWebViewState(
                    versionedUrl,
                    features,
                    stickyParameters,
                    latLong,
                    initializationJavascript,
                    isLoggedIn,
                    isNativeTourFormEligible,
                    latestGoogleMapRenderer
                )
            }
        }
        // Reached when either the base URL or the versioned URL is null.
        return null
    }
}
