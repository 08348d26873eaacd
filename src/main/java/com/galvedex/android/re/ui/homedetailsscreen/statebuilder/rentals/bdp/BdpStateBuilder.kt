/*
 * Assembles the layout state for a building details page from a PropertyDomain. build reads the
 * media stream and CTA domain parts only when their results are successes. It builds a toolbar, an
 * optional media list, an optional CTA bar and the ordered hub modules, and packs the hub, media
 * and CTA states into HdpModulesState. It then builds a second CTA bar with isPrimaryCta set and
 * returns it as the spoke bar. Parts that are loading, failed or absent leave the matching states
 * null instead of throwing.
 */
package com.galvedex.android.re.ui.homedetailsscreen.statebuilder.rentals.bdp

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.bdp.hubbuilder.BdpOrderedHubBuilder
import com.galvedex.android.bdp.mediastream.domain.BuildingMediaStreamDomain
import com.galvedex.android.bdp.mediastream.ui.statebuilder.BdpMediaListStateBuilder
import com.galvedex.android.hdp.framework.domain.DomainPart
import com.galvedex.android.hdp.framework.domain.DomainPartResult
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.domain.defaultIdentifier
import com.galvedex.android.hdp.framework.ui.ModuleListState
import com.galvedex.android.hdp.framework.ui.state.cta.CtaButtonBarState
import com.galvedex.android.hdp.framework.ui.toolbar.state.HdpToolbarState
import com.galvedex.android.hdp.modulestate.HdpModulesState
import com.galvedex.android.hdp.rentals.domain.bdp.cta.BuildingCtaDomain
import com.galvedex.android.hdp.rentals.ui.cta.BdpCtaButtonBarStateBuilder
import com.galvedex.android.re.ui.compose.hdp.rentals.state.BdpLayoutState
import javax.inject.Inject

@StabilityInferred(parameters = 0)
class BdpStateBuilder @Inject constructor(
    private val bdpToolbarStateBuilder: BdpToolbarStateBuilder,
    private val bdpCtaButtonBarStateBuilder: BdpCtaButtonBarStateBuilder,
    private val bdpMediaListStateBuilder: BdpMediaListStateBuilder,
    private val bdpOrderedHubBuilder: BdpOrderedHubBuilder,
) {
    /**
     * referralUrl may be null and is handed unchanged to both CTA bar builds.
     */
    suspend fun build(domain: PropertyDomain, referralUrl: String?): BdpLayoutState {
        val toolbarState: HdpToolbarState = bdpToolbarStateBuilder.create(domain)
        // Null when the media part is loading, failed or missing, which leaves mediaListState
        // null.
        val mediaStreamDomain = domain.successDomainPartOrNull<BuildingMediaStreamDomain>()
        // The media list builder also receives the domain's street view eligibility.
        val mediaListState: ModuleListState? = mediaStreamDomain?.let { mediaStreamDomain ->
            bdpMediaListStateBuilder.build(
                mediaStreamDomain,
                domain.streetViewEligibility
            )
        }

        // For example, if domainPartResults holds Loading for BuildingCtaDomain's identifier, this
        // is null and both CTA bars below end up null.
        val ctaDomain = domain.successDomainPartOrNull<BuildingCtaDomain>()

        // isPrimaryCta is not passed here, unlike the spoke bar built below.
        val ctaButtonBarState: CtaButtonBarState? = ctaDomain?.let { ctaDomain ->
            bdpCtaButtonBarStateBuilder.build(
                domain = ctaDomain,
                referralUrl = referralUrl
            )
        }

        // The hub is built from the whole domain, whether or not the media or CTA parts succeeded.
        val hubStateState = bdpOrderedHubBuilder.build(domain)

        val hdpModulesState = HdpModulesState(
            orderedModuleTypes = hubStateState,
            mediaOrderedModuleTypes = mediaListState,
            ctaButtonBarState = ctaButtonBarState
        )

        // The CTA part is read again to build a second bar that holds only the primary button. It
        // shares referralUrl with the bar inside modulesState.
        val finalCtaDomain = domain.successDomainPartOrNull<BuildingCtaDomain>()

        // Follows the same null rule as the first bar, so the two bars are either both present or
        // both absent.
        val finalCtaButtonBarState = finalCtaDomain?.let { ctaDomain ->
            bdpCtaButtonBarStateBuilder.build(
                domain = ctaDomain,
                isPrimaryCta = true,
                referralUrl = referralUrl
            )
        }

        // The spoke slot gets the primary-only bar; the full bar is reachable only through
        // hdpModulesState.
        return BdpLayoutState(
            hdpToolbarState = toolbarState,
            hdpModulesState = hdpModulesState,
            spokeCtaButtonBarState = finalCtaButtonBarState
        )
    }

    // Returns the domain part of type T only when its result is a success, otherwise null.
    private inline fun <reified T : DomainPart> PropertyDomain.successDomainPartOrNull(): T? =
        when (val result = domainPartResults[T::class.defaultIdentifier()]) {
            is DomainPartResult.Success -> result.domainPart as? T
            is DomainPartResult.Loading, is DomainPartResult.Error, null -> null
        }
}
