/*
 * Constructs EducationBannerDomainBuilderImpl with its real helper builders and currency
 * formatter, then feeds it generated GraphQL fragments built directly in code. build gives a
 * banner only when both fragments are present and the premier flag is true, copying community and
 * property fields into it. getLotPremiumText is checked on its own for a missing, negative, zero
 * and positive premium and for two currencies.
 */
package com.galvedex.android.newconhdp.educationbanner

import com.galvedex.android.hdp.datachip.data.builder.NewConstructionTypeBuilderImpl
import com.galvedex.android.hdp.hometype.HomeTypeBuilder
import com.galvedex.android.hdp.newconcommunityhub.apollo.fragment.PnchdpCommunityInfoFragment
import com.galvedex.android.hdp.pricehistory.domain.usecase.FormattedCurrencyUseCase
import com.galvedex.android.newconhdp.core.zggraph.fragment.NewConstructionPropertyInfoFragment
import com.galvedex.android.newconhdp.educationbanner.domain.CommunityStyle
import com.galvedex.android.newconhdp.educationbanner.impl.domain.EducationBannerDomainBuilderImpl
import com.galvedex.android.webservices.queries.zggraph.type.CommunityMarketingStatus
import com.galvedex.android.webservices.queries.zggraph.type.CurrencyType
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The new-construction education banner's domain: only premier builders get one, and the lot premium reads as
 * unknown, none or an amount.
 */
class EducationBannerDomainBuilderTest {

    private val builder = EducationBannerDomainBuilderImpl(HomeTypeBuilder(), NewConstructionTypeBuilderImpl(), FormattedCurrencyUseCase())

    /**
     * The defaults give a 55Plus style and a true inferred coming-soon flag, both of which the
     * banner carries over.
     */
    private fun community(style: String? = "55Plus", comingSoonInferred: Boolean? = true) = PnchdpCommunityInfoFragment(
        firstPhoto = null, style = style, marketingStatus = CommunityMarketingStatus.ACTIVE,
        comingSoonInferred = comingSoonInferred, isPairedPlanCommunity = null, videos = null, name = "Oak Ridge",
        description = null, amenities = null, properties = null, featureConfig = null,
    )

    /**
     * Only the premier flag and the lot premium vary. The property has no year built and a fixed
     * move-in completion time in epoch milliseconds.
     */
    private fun property(premier: Boolean?, lotPremium: Int?) = NewConstructionPropertyInfoFragment(
        isPremierBuilder = premier, price = 450000, lotPremium = lotPremium, currency = CurrencyType.USD, homeType = null,
        newConstructionType = null, marketingName = "The Aspen", moveInReady = null, moveInCompletionDate = 1_700_000_000_000L,
        yearBuilt = null,
    )

    @Test
    fun onlyAPremierBuilderWithBothFragmentsGetsABanner() {
        assertNull(builder.build(community(), property(premier = false, lotPremium = 0)))
        // A null premier flag is treated the same as false.
        assertNull(builder.build(community(), property(premier = null, lotPremium = 0)))
        // Even a premier property gets no banner when the community fragment is missing.
        assertNull(builder.build(null, property(premier = true, lotPremium = 0)))
        assertNull(builder.build(community(), null))

        val banner = builder.build(community(), property(premier = true, lotPremium = 15000))!!
        // The style string 55Plus maps to this enum value.
        assertEquals(CommunityStyle.FIFTY_FIVE_PLUS, banner.communityStyle)
        assertTrue(banner.isComingSoonCommunity)
        // The epoch-millisecond value becomes a Date unchanged.
        assertEquals(Date(1_700_000_000_000L), banner.moveInCompletionDate)
        assertEquals(450000, banner.propertyPrice)
        // A null year built becomes −1 rather than null.
        assertEquals(-1, banner.yearBuilt)
    }

    @Test
    fun lotPremiumTextIsUnknownNoneOrTheAmount() {
        assertEquals("Unknown", builder.getLotPremiumText(null, CurrencyType.USD))
        // A negative premium reads as Unknown, the same as a missing one.
        assertEquals("Unknown", builder.getLotPremiumText(-5, CurrencyType.USD))
        assertEquals("None", builder.getLotPremiumText(0, CurrencyType.USD))
        // The amount is formatted in the given currency: "$" for USD and "C$" for CAD, with no
        // decimals for a whole amount.
        assertEquals("$15,000", builder.getLotPremiumText(15000, CurrencyType.USD))
        assertEquals("C$15,000", builder.getLotPremiumText(15000, CurrencyType.CAD))
    }
}
