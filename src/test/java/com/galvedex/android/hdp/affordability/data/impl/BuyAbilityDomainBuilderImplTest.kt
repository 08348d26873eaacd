/*
 * Checks how the builder turns the BuyAbility fragment into the domain part. A fragment without
 * data gives the default part carrying only the passed state, and a filled one maps its hub and
 * spoke fragments field by field into domain types. The second test leaves out the state argument,
 * so the state must come out null.
 */
package com.galvedex.android.hdp.affordability.data.impl

import com.galvedex.android.hdp.affordability.domain.BuyAbilityDomain
import com.galvedex.android.hdp.affordability.domain.BuyAbilityEnrollmentStatus
import com.galvedex.android.hdp.affordability.domain.BuyAbilityHub
import com.galvedex.android.hdp.affordability.domain.CtaButton
import com.galvedex.android.webservices.queries.zggraph.fragment.BuyAbilityFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.BuyAbilityHubFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.BuyAbilitySpokeFragment
import com.galvedex.android.webservices.queries.zggraph.type.BuyAbilityEnrollmentStatus as ApiEnrollmentStatus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/**
 * The BuyAbility part the for-sale page stores: the fragment's data under the current domain's
 * names, and a default part when the fragment carries none.
 */
class BuyAbilityDomainBuilderImplTest {

    private val builder = BuyAbilityDomainBuilderImpl()

    @Test
    fun noDataGivesADefaultPartWithTheState() {
        // Data class equality: every field except state must keep its default for this to pass.
        assertEquals(
            BuyAbilityDomain(state = "WA"),
            builder.convertToDomain(BuyAbilityFragment(buyAbilityData = null), state = "WA"),
        )
    }

    @Test
    fun enrolledHubIsMappedAndAnEmptySpokeIsNotEnrolled() {
        // Only the enrolled-hub branch is filled; the unenrolled fragment stays null, so the
        // domain hub's unenrolled field must be null too.
        val hub = BuyAbilityHubFragment(
            __typename = "BuyAbilityEnrolledHub",
            onBuyAbilityEnrolledHub = BuyAbilityHubFragment.OnBuyAbilityEnrolledHub(
                header = "Within reach",
                zhlAttributionText = "Home loans",
                hubLabel = "Affordable",
                bodyText = null,
                legalText = "Terms",
                ctaButton = BuyAbilityHubFragment.CtaButton("See details", ApiEnrollmentStatus.COMPLETE),
                title = "BuyAbility",
                affordabilityDetails = null,
                priceDelta = "+$20,000",
            ),
            buyAbilityUnEnrolledFragment = null,
        )
        // No state is passed here, and the spoke fragment has both its fields null, yet a domain
        // spoke is still expected.
        val domain = builder.convertToDomain(
            BuyAbilityFragment(
                BuyAbilityFragment.BuyAbilityData(
                    chipLabel = "In budget",
                    hub = BuyAbilityFragment.Hub("BuyAbilityEnrolledHub", hub),
                    spoke = BuyAbilityFragment.Spoke("BuyAbilitySpoke", BuyAbilitySpokeFragment("BuyAbilitySpoke", null, null)),
                    isEligibleProperty = true,
                )
            ),
        )

        assertEquals("In budget", domain.chipLabel)
        // The fragment's isEligibleProperty lands under isPropertyEligible.
        assertEquals(true, domain.isPropertyEligible)
        assertNull(domain.state)
        // The API status COMPLETE must map to the domain enum's COMPLETE; every other hub field is
        // copied as it is, nulls included.
        assertEquals(
            BuyAbilityHub(
                title = "BuyAbility",
                header = "Within reach",
                zhlAttributionText = "Home loans",
                hubLabel = "Affordable",
                bodyText = null,
                legalText = "Terms",
                ctaButton = CtaButton("See details", BuyAbilityEnrollmentStatus.COMPLETE),
                unenrolled = null,
                priceDelta = "+$20,000",
                affordabilityDetails = null,
            ),
            domain.hub,
        )
        // An empty spoke gets a button with no text and the status NOT_ENROLLED rather than no
        // button.
        assertEquals(CtaButton(null, BuyAbilityEnrollmentStatus.NOT_ENROLLED), domain.spoke?.ctaButton)
        assertNull(domain.spoke?.title)
    }
}
