/*
 * Builds the web view state for the off-market details page from four parts: a module URL, sticky
 * analytics parameters, map coordinates and a map renderer flag. Sticky parameters come from one
 * of two use-case overloads, chosen by the GDP migration flag. With the flag on they are built
 * from the property domain, and with it off from the off-market home details data. The URL builder
 * gets a WebViewModuleUriBuilder with exactly one home value module enabled, full or partial,
 * depending on a global feature flag. Coordinates are derived from the HomeDomain part only when
 * that part has loaded successfully.
 */
package com.galvedex.android.off.market.hdp.view.impl.statebuilder

import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.experimentation.shared.GlobalBooleanFeatureFlag
import com.galvedex.android.hdp.framework.domain.DomainPartResult
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.domain.defaultIdentifier
import com.galvedex.android.hdp.homedetails.domain.HomeDomain
import com.galvedex.android.maps.usecase.GoogleMapsRendererUseCase
import com.galvedex.android.off.market.hdp.experimentation.OffMarketHdpFeatureManager
import com.galvedex.android.off.market.hdp.view.OffMarketState
import com.galvedex.android.re.ui.compose.hdp.webview.HdpWebViewState
import com.galvedex.android.re.ui.externallinkparam.WebViewModule
import com.galvedex.android.re.ui.externallinkparam.WebViewModuleUriBuilder
import com.galvedex.android.re.ui.homedetailsscreen.statebuilder.defaultbuilder.DefaultHdpWebViewUrlBuilder
import com.galvedex.android.re.ui.homedetailsscreen.statebuilder.defaultbuilder.DefaultLatLongStateBuilder
import com.galvedex.android.re.ui.homedetailsscreen.usecase.HdpStickyParametersBuilderUseCase
import javax.inject.Inject

class OffMarketHdpWebViewStateBuilder @Inject constructor(
    private val defaultHdpWebViewUrlBuilder: DefaultHdpWebViewUrlBuilder,
    private val defaultLatLongStateBuilder: DefaultLatLongStateBuilder,
    private val stickyParametersBuilderUseCase: HdpStickyParametersBuilderUseCase,
    private val featureFlagManager: FeatureFlagManager,
    private val offMarketHdpFeatureManager: OffMarketHdpFeatureManager,
    private val googleMapsRendererUseCase: GoogleMapsRendererUseCase,
) {
    fun buildState(propertyDomain: PropertyDomain, offMarketState: OffMarketState?): HdpWebViewState {
        // Both branches pass a null home map item when offMarketState is null. The legacy branch
        // then also passes null home details data.
        val stickyParameters = if (offMarketHdpFeatureManager.isGdpMigrationEnabled()) {
            stickyParametersBuilderUseCase.buildStickyAnalyticsParameters(
                offMarketState?.homeMapItem,
                propertyDomain = propertyDomain
            )
        } else {
            stickyParametersBuilderUseCase.buildStickyAnalyticsParameters(offMarketState?.homeMapItem, offMarketState?.homeDetailsData)
        }

        return HdpWebViewState(
            defaultHdpWebViewUrlBuilder.buildUrl(
                propertyDomain = propertyDomain,
                webViewModuleUriBuilder = getWebViewModuleUriBuilder()
            ),
            emptyList(),
            stickyParameters,
            latLongState = defaultLatLongStateBuilder.build(
                homeDomain = (propertyDomain.domainPartResults[defaultIdentifier(HomeDomain::class)] as DomainPartResult<*>?)?.let {
                    // The HomeDomain part is looked up under its default identifier. The lat-long
                    // builder gets null in four cases: the entry is missing, the result is
                    // Loading, the result is Error, or a Success holds a part that is not a
                    // HomeDomain.
                    when (it) {
                        is DomainPartResult.Success -> it.domainPart as? HomeDomain
                        is DomainPartResult.Loading,
                        is DomainPartResult.Error, -> null
                    }
                }
            ),
            isLatestRenderer = googleMapsRendererUseCase.isLatestGoogleMapRenderer()
        )
    }

    /**
     * A new builder is created on every call, so the feature flag is read again on each
     * buildState. Exactly one of NATIVE_HOME_VALUE_FULL or NATIVE_HOME_VALUE_PARTIAL is enabled,
     * never both.
     */
    private fun getWebViewModuleUriBuilder(): WebViewModuleUriBuilder {
        return WebViewModuleUriBuilder().apply {
            if (featureFlagManager.getFeatureFlagUnsafe(GlobalBooleanFeatureFlag.ANDROID_NATIVE_HOME_VALUE_HISTORY)) {
                enableModule(WebViewModule.NATIVE_HOME_VALUE_FULL)
            } else {
                enableModule(WebViewModule.NATIVE_HOME_VALUE_PARTIAL)
            }
        }
    }
}
