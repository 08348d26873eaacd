/*
 * Reads mortgage call-to-action JSON through the Moshi adapter for MortgageCTA and checks its
 * personalized CTA. Button type and icon come back as the ZHLButtonStyle and ZHLRatesSource enums,
 * and each nav action keeps its __typename in a type property. Two tests mark required fields: a
 * personalized CTA without text, and a nav action without __typename, each throw
 * JsonDataException. The last test reads a MortgageChipData, writes it back out, reads it again
 * and expects an equal value.
 */
package com.galvedex.android.webservices.hdp.core

import com.galvedex.android.webservices.queries.zggraph.type.ZHLButtonStyle
import com.galvedex.android.webservices.queries.zggraph.type.ZHLRatesSource
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/**
 * Parses a mortgage call to action with its personalized CTA the way the home-details response
 * does: Moshi finds each model's generated adapter beside it.
 */
class MortgageCtaParsingTest {

    private val adapter = Moshi.Builder().build().adapter(MortgageCTA::class.java)

    @Test
    fun readsPersonalizedCtaWithItsNavActionsAndClickstream() {
        val cta = adapter.fromJson(
            """
            {
              "routingURL": "/r", "ctaCopyText": "Get pre-qualified",
              "personalizedCta": {
                "typename": "ZHLStandardButton", "text": "See your buying power",
                "buttonType": "SECONDARY", "buttonIcon": "ZGMI",
                "buyingPowerNavAction": {
                  "__typename": "ZHLBuyingPowerIngressNavAction", "analyticsTag": "bp",
                  "clickstreamMetadata": {"onPropensityClickstreamMetadata":
                    {"analyticsTag": "prop", "likelyPreapprovalPropensityScore": 7}}
                },
                "homeLoansTabNavAction": {"__typename": "ZHLHomeLoansTabNavAction"}
              }
            }
            """.trimIndent(),
        )!!

        val personalized = cta.personalizedCta!!
        assertEquals("/r", cta.routingURL)
        assertEquals("See your buying power", personalized.text)
        assertEquals(ZHLButtonStyle.SECONDARY, personalized.buttonType)
        assertEquals(ZHLRatesSource.ZGMI, personalized.buttonIcon)
        val buyingPower = personalized.buyingPowerNavAction!!
        // The JSON key __typename is what fills the type property.
        assertEquals("ZHLBuyingPowerIngressNavAction", buyingPower.type)
        assertEquals("bp", buyingPower.analyticsTag)
        // The propensity score of 7 sits two objects down, under clickstreamMetadata and then
        // onPropensityClickstreamMetadata.
        assertEquals(7, buyingPower.clickstreamMetadata!!.onPropensityClickstreamMetadata!!.likelyPreapprovalPropensityScore)
        assertEquals("ZHLHomeLoansTabNavAction", personalized.homeLoansTabNavAction!!.type)
        // Nav actions left out of the JSON are null rather than given a default.
        assertNull(personalized.callSchedulerNavAction)
        assertNull(personalized.universalLeadFormNavAction)
    }

    @Test(expected = JsonDataException::class)
    fun personalizedCtaWithoutTextFails() {
        // typename and buttonType are both present, so the missing text is the only thing that can
        // fail this parse.
        adapter.fromJson("""{"personalizedCta": {"typename": "B", "buttonType": "PRIMARY"}}""")
    }

    @Test(expected = JsonDataException::class)
    fun navActionWithoutTypeNameFails() {
        // This personalized CTA has every field the previous test lacked; only the nav action's
        // __typename is missing.
        adapter.fromJson(
            """{"personalizedCta": {"typename": "B", "text": "t", "buttonType": "PRIMARY",
               "callSchedulerNavAction": {"analyticsTag": "x"}}}""",
        )
    }

    @Test
    fun chipKeepsItsTooltipBothWays() {
        val chipAdapter = Moshi.Builder().build().adapter(MortgageChipData::class.java)
        val chip = chipAdapter.fromJson(
            """{"chipCopyText": "c", "showTooltip": true, "tooltipCopyText": "Estimated payment"}""",
        )!!

        assertEquals(true, chip.showTooltip)
        assertEquals("Estimated payment", chip.tooltipCopyText)
        // The round trip holds only if toJson writes every field that fromJson reads and the chip
        // compares by value.
        assertEquals(chip, chipAdapter.fromJson(chipAdapter.toJson(chip)))
    }
}
