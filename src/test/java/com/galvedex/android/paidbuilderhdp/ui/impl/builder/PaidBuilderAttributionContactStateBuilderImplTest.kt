/*
 * Builds a PropertyDomain from whichever domain parts a test passes, runs the builder on it and
 * compares the resulting contact state, or null. The fixtures differ only in the builder name and
 * in whether a listing attribution part is present, so each case isolates one input.
 */
package com.galvedex.android.paidbuilderhdp.ui.impl.builder

import com.galvedex.android.hdp.framework.domain.DomainPart
import com.galvedex.android.hdp.framework.domain.HdpVariant
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.domain.asDomainResultsMap
import com.galvedex.android.hdp.listingattribution.domain.ListedByElementDomain
import com.galvedex.android.hdp.listingattribution.domain.ListedBySectionDomain
import com.galvedex.android.hdp.listingattribution.domain.ListingAttributionDomain
import com.galvedex.android.paidbuilder.data.PaidBuilderCommunityDomain
import com.galvedex.android.paidbuilder.data.PaidNcMarketingStatus
import com.galvedex.android.paidbuilderhdp.ui.state.PaidBuilderAttributionContactState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/**
 * The paid builder page's attribution contact: the builder's name needs the community part, and the
 * call button takes the first phone element of the listing attribution.
 */
class PaidBuilderAttributionContactStateBuilderImplTest {

    private val builder = PaidBuilderAttributionContactStateBuilderImpl()

    /**
     * Every field but builderName is fixed, so the name alone decides the blank-name case.
     */
    private fun community(builderName: String) = PaidBuilderCommunityDomain(
        builderName = builderName,
        communityName = "Oak Ridge",
        isPaidNc = true,
        noPlansAvailable = false,
        newConstructionType = null,
        marketingStatus = PaidNcMarketingStatus.ACTIVE,
    )

    /**
     * The given parts become the property's results map; calling this with none gives a property
     * that lacks the community part.
     */
    private fun property(vararg parts: DomainPart) = PropertyDomain(
        hdpVariant = HdpVariant.values().first(),
        domainPartResults = parts.toList().asDomainResultsMap(),
    )

    @Test
    fun `no contact without the community part or a builder name`() {
        assertNull(builder.build(property()))
        // A name of a single space counts as no name, so the builder must treat blank names like
        // empty ones.
        assertNull(builder.build(property(community(" "))))
    }

    @Test
    fun `the call button takes the first phone of the listed-by lines`() {
        // The NAME element comes before the PHONE element, so the phone has to be found by its
        // type rather than by its position.
        val attribution = ListingAttributionDomain(
            listedBy = listOf(
                ListedBySectionDomain(
                    elements = listOf(
                        ListedByElementDomain(null, ListedByElementDomain.Type.NAME, "Acme Homes"),
                        ListedByElementDomain(null, ListedByElementDomain.Type.PHONE, "555-0100"),
                    ),
                    textStyle = null,
                ),
            ),
        )
        // The expected name equals both the community's builderName and the NAME element's text,
        // so this case does not show which of the two supplies it.
        assertEquals(
            PaidBuilderAttributionContactState("Acme Homes", "555-0100"),
            builder.build(property(community("Acme Homes"), attribution)),
        )
        // Without an attribution part the state is still built, only with a null phone.
        assertEquals(
            PaidBuilderAttributionContactState("Acme Homes", null),
            builder.build(property(community("Acme Homes"))),
        )
    }
}
