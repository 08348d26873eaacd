/*
 * Checks that the building page's layout takes its spoke CTA bar from a primary-only build and its
 * module-list bar from a full build of the same CTA domain. The fake CTA builder answers by the
 * isPrimaryCta flag alone. Which instance lands where therefore shows which flag each call used.
 */
package com.galvedex.android.re.ui.homedetailsscreen.statebuilder.rentals.bdp

import com.galvedex.android.bdp.hubbuilder.BdpOrderedHubBuilder
import com.galvedex.android.bdp.mediastream.domain.BuildingMediaStreamDomain
import com.galvedex.android.bdp.mediastream.ui.statebuilder.BdpMediaListStateBuilder
import com.galvedex.android.hdp.framework.domain.DomainPartResult
import com.galvedex.android.hdp.framework.domain.HdpVariant
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.domain.defaultIdentifier
import com.galvedex.android.hdp.framework.ui.ModuleListState
import com.galvedex.android.hdp.framework.ui.state.cta.CtaButtonBarState
import com.galvedex.android.hdp.framework.ui.toolbar.state.DefaultToolbarStateBuilder
import com.galvedex.android.hdp.rentals.domain.bdp.cta.BuildingCtaDomain
import com.galvedex.android.hdp.rentals.ui.cta.BdpCtaButtonBarStateBuilder
import com.galvedex.android.street.view.StreetViewEligibility
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertSame
import org.junit.Test

/** The building page's spoke bar is the CTA builder's primary-only bar; the hub keeps the full one. */
class BdpStateBuilderTest {

    /**
     * Two separate instances, so assertSame can tell the full result and the primary result apart
     * by identity alone.
     */
    private val fullBar = CtaButtonBarState()
    private val primaryBar = CtaButtonBarState()

    private val builder = BdpStateBuilder(
        bdpToolbarStateBuilder = BdpToolbarStateBuilder(DefaultToolbarStateBuilder()),
        bdpCtaButtonBarStateBuilder = object : BdpCtaButtonBarStateBuilder {
            override suspend fun build(domain: BuildingCtaDomain, isPrimaryCta: Boolean, referralUrl: String?) =
                if (isPrimaryCta) primaryBar else fullBar
        },
        bdpMediaListStateBuilder = object : BdpMediaListStateBuilder {
            override suspend fun build(domain: BuildingMediaStreamDomain, streetViewEligibility: StreetViewEligibility) = TODO()
        },
        bdpOrderedHubBuilder = object : BdpOrderedHubBuilder {
            // Returns an empty module list, so the hub adds no modules of its own.
            override suspend fun build(domain: PropertyDomain) = ModuleListState()
        },
    )

    @Test
    fun `the spoke bar is built as the primary CTA`() = runBlocking {
        // Only the CTA part is present, as a success. The !! fails at once if no default
        // identifier exists for BuildingCtaDomain.
        val domain = PropertyDomain(
            hdpVariant = HdpVariant.ForRentBDP,
            domainPartResults = mapOf(defaultIdentifier<BuildingCtaDomain>()!! to DomainPartResult.Success(BuildingCtaDomain())),
        )
        // Built with no referral URL, which the fake CTA builder ignores in any case.
        val layout = builder.build(domain, referralUrl = null)
        // The spoke bar must be the result built with isPrimaryCta = true, and the modules' bar
        // the result built with false.
        assertSame(primaryBar, layout.spokeCtaButtonBarState)
        assertSame(fullBar, layout.hdpModulesState.ctaButtonBarState)
    }
}
