/*
 * Assembles the rental home-details layout state from a PropertyDomain. The toolbar and the
 * ordered hub list are always built. The media list and the CTA button bar are built only when
 * their domain parts loaded. Each part is looked up in domainPartResults by its class's
 * defaultIdentifier. A Loading, Error or missing entry becomes null, as does a Success holding a
 * different type, because of the as? cast. The matching state is then null too. All pieces end up
 * in HdpModulesState inside the returned RentalHdpLayoutState.
 */
package com.galvedex.android.rentalhdp.statebuilder.impl

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.hdp.anvil.AnvilHdpComposeViewModelScope
import com.galvedex.android.hdp.framework.domain.DomainPartResult
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.domain.defaultIdentifier
import com.galvedex.android.hdp.mediastream.domain.MediaStreamDomain
import com.galvedex.android.hdp.modulestate.HdpModulesState
import com.galvedex.android.rentalhdp.cta.domain.RentalCtaDomain
import com.galvedex.android.rentalhdp.cta.ui.ForRentCtaButtonBarStateBuilder
import com.galvedex.android.rentalhdp.framework.ui.RentalHdpLayoutState
import com.galvedex.android.rentalhdp.hubbuilder.RentalHdpOrderedHubBuilder
import com.galvedex.android.rentalhdp.instanttour.domain.RentalHdpInstantTourDomain
import com.galvedex.android.rentalhdp.mediastream.ui.RentalHdpMediaListStateBuilder
import com.galvedex.android.rentalhdp.statebuilder.RentalHdpStateBuilder
import com.galvedex.android.rentalhdp.toolbar.ui.RentalHdpToolbarStateBuilder
import javax.inject.Inject

@ContributesBinding(AnvilHdpComposeViewModelScope::class)
class RentalHdpStateBuilderImpl @Inject constructor(
    private val toolbarStateBuilder: RentalHdpToolbarStateBuilder,
    private val mediaListStateBuilder: RentalHdpMediaListStateBuilder,
    private val ctaButtonBarStateBuilder: ForRentCtaButtonBarStateBuilder,
    private val orderedHubListStateBuilder: RentalHdpOrderedHubBuilder,
) : RentalHdpStateBuilder {
    /**
     * referralUrl is used only by the CTA button bar builder.
     */
    override suspend fun build(domain: PropertyDomain, referralUrl: String): RentalHdpLayoutState {
        val toolbarState = toolbarStateBuilder.build(domain)
        val mediaState =
            when (val result = domain.domainPartResults[MediaStreamDomain::class.defaultIdentifier()]) {
                is DomainPartResult.Success -> result.domainPart as? MediaStreamDomain
                is DomainPartResult.Loading, is DomainPartResult.Error, null -> null
            }
                ?.let {
                    // Street view eligibility comes from the whole property domain, not from the
                    // media part.
                    mediaListStateBuilder.build(domain = it, streetViewEligibility = domain.streetViewEligibility)
                }

        val forRentCta = when (val result = domain.domainPartResults[RentalCtaDomain::class.defaultIdentifier()]) {
            is DomainPartResult.Success -> result.domainPart as? RentalCtaDomain
            is DomainPartResult.Loading, is DomainPartResult.Error, null -> null
        }
        // The instant tour part is looked up only when a CTA domain exists. If the instant tour
        // part is missing, the bar is still built and receives a null instantTourDomain. If the
        // CTA part is absent, no bar is built at all.
        val ctaButtonBarState = forRentCta?.let {
            val instantTourDomain =
                when (val result = domain.domainPartResults[RentalHdpInstantTourDomain::class.defaultIdentifier()]) {
                    is DomainPartResult.Success -> result.domainPart as? RentalHdpInstantTourDomain
                    is DomainPartResult.Loading, is DomainPartResult.Error, null -> null
                }
            ctaButtonBarStateBuilder.build(domain = it, instantTourDomain = instantTourDomain, referralUrl = referralUrl)
        }

        // Hubs are built from the whole domain, whatever state its individual parts are in.
        val orderedHubs = orderedHubListStateBuilder.buildHubs(domain)

        val modulesState = HdpModulesState(
            orderedModuleTypes = orderedHubs,
            mediaOrderedModuleTypes = mediaState,
            ctaButtonBarState = ctaButtonBarState,
        )
        return RentalHdpLayoutState(
            hdpToolbarState = toolbarState,
            hdpModulesState = modulesState,
        )
    }
}
