/*
 * Checks how the builder turns each kind of financing hub into the rates hub UI state. Rate cards
 * become tabs with formatted figures and badges, the CTA becomes button text, a navigation action
 * and footer segments, and hub-level names become the surface and default-tab fields. Only the two
 * rates hub kinds with at least one card give a state; a pre-approval hub or an empty card list
 * gives null.
 */
package com.galvedex.android.hdp.affordability.ui.impl.statebuilder

import com.galvedex.android.hdp.affordability.domain.FinancingHub
import com.galvedex.android.hdp.affordability.domain.RatesHubAnalyticsMetadata
import com.galvedex.android.hdp.affordability.domain.RatesHubCta
import com.galvedex.android.hdp.affordability.domain.RatesHubCtaFooterSegment
import com.galvedex.android.hdp.affordability.domain.RatesHubNavAction
import com.galvedex.android.hdp.affordability.domain.RatesHubRateCard
import com.galvedex.android.hdp.affordability.domain.RatesHubRateTag
import com.galvedex.android.hdp.affordability.domain.RatesHubRateTagStyle
import com.galvedex.android.hdp.affordability.domain.RatesHubSampleLoanTerms
import com.galvedex.android.hdp.affordability.ui.RatesHubState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class RatesHubStateBuilderImplTest {

    private val builder = RatesHubStateBuilderImpl()

    /**
     * Shared by the CTA button and the web link segment, so the equality checks compare the same
     * value.
     */
    private val metadata = RatesHubAnalyticsMetadata("surface", "cta", "button", "Get pre-qualified", null)

    /**
     * Every card has the same rate and APR, so only the program, tag and sample terms differ
     * between cards.
     */
    private fun card(program: String, tag: RatesHubRateTag?, terms: RatesHubSampleLoanTerms?) = RatesHubRateCard(
        loanProgram = program,
        rate = 6.5,
        rateLabel = "Rate",
        apr = 7.1234,
        aprLabel = "APR",
        rateSource = "source",
        tag = tag,
        sampleLoanTerms = terms,
        tabAnalyticsMetadata = null,
        sampleLoanTermsAnalyticsMetadata = null,
    )

    @Test
    fun nonPersonalizedHubMapsCardsCtaAndFooter() {
        val hub = FinancingHub.NonPersonalizedRatesHub(
            header = "Today's rates",
            license = "NMLS #1",
            rateCards = listOf(
                card("30-year fixed", RatesHubRateTag("Lowest", RatesHubRateTagStyle.EMPHASIZED), RatesHubSampleLoanTerms("Sample terms", null, "Body")),
                card("15-year fixed", null, null),
            ),
            cta = RatesHubCta(
                buttonText = "Get pre-qualified",
                buttonNavAction = RatesHubNavAction.QuickAppNavAction("loan-1"),
                buttonAnalyticsMetadata = metadata,
                footerSegments = listOf(
                    RatesHubCtaFooterSegment.Text("See "),
                    RatesHubCtaFooterSegment.WebLink("terms", "https://example.com/terms", metadata),
                ),
            ),
            analyticsSurfaceName = "rates_hub",
            defaultRatesTabElementName = "30yr",
        )

        // The !! turns a null state into a failure.
        val state = builder.build(hub)!!

        assertEquals("Today's rates", state.title)
        assertEquals("rates_hub", state.surfaceName)
        assertEquals("30yr", state.defaultRatesTab)
        val first = state.rateCards[0]
        assertEquals("30-year fixed", first.tabLabel)
        // Figures show three decimal places and a percent sign: 6.5 is padded to 6.500 and 7.1234
        // becomes 7.123.
        assertEquals("6.500%", first.rateValue)
        assertEquals("7.123%", first.aprValue)
        assertEquals("Lowest", first.badgeText)
        // An EMPHASIZED tag gives the WARNING style; the second card, which has no tag, gets
        // DEFAULT.
        assertEquals(RatesHubState.BadgeStyle.WARNING, first.badgeStyle)
        // The null middle field of the sample terms becomes an empty string, while a missing
        // sample terms object stays null.
        assertEquals(RatesHubState.SampleLoanTermsState("Sample terms", "", "Body"), first.sampleLoanTerms)
        assertEquals(RatesHubState.BadgeStyle.DEFAULT, state.rateCards[1].badgeStyle)
        assertNull(state.rateCards[1].sampleLoanTerms)
        assertEquals(RatesHubNavAction.QuickAppNavAction("loan-1"), state.ctaContent.navAction)
        // Footer segments keep their order and kind, and the web link carries the shared metadata
        // through.
        assertEquals(
            listOf(
                RatesHubState.FooterSegment.Text("See "),
                RatesHubState.FooterSegment.WebLink("terms", "https://example.com/terms", metadata),
            ),
            state.ctaContent.footerSegments,
        )
    }

    @Test
    fun personalizedHubHasNoDefaultTabAndMissingCtaGivesEmptyFooter() {
        val hub = FinancingHub.PersonalizedRatesHub(
            header = "Your rates",
            license = "NMLS #1",
            rateCards = listOf(card("30-year fixed", null, null)),
            cta = null,
            analyticsSurfaceName = "personalized",
        )

        val state = builder.build(hub)!!

        // A personalized hub has no default tab name to pass on, so the field is null.
        assertNull(state.defaultRatesTab)
        // A null CTA gives empty button text, no footer segments and null for the last two fields.
        assertEquals(RatesHubState.CtaContentState("", emptyList(), null, null), state.ctaContent)
    }

    @Test
    fun noRatesHubStateForPreApprovalHubOrEmptyCards() {
        // A pre-approval hub never yields a rates hub state, and neither does a rates hub with no
        // cards.
        assertNull(builder.build(FinancingHub.PreApprovalHub(null, null, emptyList(), null, null, null)))
        assertNull(
            builder.build(
                FinancingHub.PersonalizedRatesHub("Your rates", "NMLS #1", emptyList(), null, "personalized"),
            ),
        )
    }
}
