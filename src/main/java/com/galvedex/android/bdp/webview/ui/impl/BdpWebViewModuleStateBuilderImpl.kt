/*
 * Builds the web view state for a building page, bound into the app scope as the
 * BdpWebViewModuleStateBuilder. The URL comes from BdpWebViewUrlBuilder, and a map position is
 * added only when the domain's address has both coordinates. A null domain still yields a state,
 * with no coordinates and whatever URL the builder returns for null.
 */
package com.galvedex.android.bdp.webview.ui.impl

import com.emergetools.reaper.ReaperInternal
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.bdp.webview.ui.BdpWebViewModuleStateBuilder
import com.galvedex.android.hdp.rentals.domain.building.BuildingDomain
import com.galvedex.android.re.ui.compose.hdp.webview.HdpWebViewState
import com.galvedex.android.re.ui.compose.hdp.webview.LatLongState
import javax.inject.Inject

@ContributesBinding(scope = AppScope::class)
public class BdpWebViewModuleStateBuilderImpl @Inject constructor(
    private val bdpWebViewUrlBuilder: BdpWebViewUrlBuilder
) : BdpWebViewModuleStateBuilder {
    init {
        ReaperInternal.logMethodEntry(-8411377520976116179L)
    }

    /**
     * The building's web page asks for no native features and carries no custom dimensions, as its
     * contact form's web view. Only the URL and the coordinates depend on the domain.
     */
    override suspend fun build(domain: BuildingDomain?): HdpWebViewState {
        return HdpWebViewState(
            url = bdpWebViewUrlBuilder.buildUrl(domain),
            supportedFeatures = emptyList(),
            customDimensions = emptyMap(),
            latLongState = createLatLongState(domain)
        )
    }

    /**
     * Both coordinates must be present. A latitude without a longitude, a null address or a null
     * domain all give null rather than a partial position.
     */
    private fun createLatLongState(domain: BuildingDomain?): LatLongState? {
        val latitude = domain?.address?.latitude
        val longitude = domain?.address?.longitude

        return if (latitude != null && longitude != null) {
            LatLongState(
                latitude = latitude,
                longitude = longitude
            )
        } else {
            null
        }
    }
}
