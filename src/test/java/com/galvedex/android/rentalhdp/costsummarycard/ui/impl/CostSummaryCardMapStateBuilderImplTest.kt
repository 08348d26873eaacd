/*
 * Checks how CostSummaryCardMapStateBuilderImpl turns a rental cost summary domain into UI state
 * keyed by card type, then fee group, then fee. One fixed domain covers an empty move-in section,
 * a monthly section with optional and required groups, and an ungrouped when-used section. The
 * tests read cards, groups and rows back through their map keys, so both key order and key text
 * are checked.
 */
package com.galvedex.android.rentalhdp.costsummarycard.ui.impl

import com.galvedex.android.rentalhdp.costsummarycard.domain.AllCostsDomain
import com.galvedex.android.rentalhdp.costsummarycard.domain.AllFeesDomain
import com.galvedex.android.rentalhdp.costsummarycard.domain.CardType
import com.galvedex.android.rentalhdp.costsummarycard.domain.CostDomain
import com.galvedex.android.rentalhdp.costsummarycard.domain.CostFeeGroupType
import com.galvedex.android.rentalhdp.costsummarycard.domain.CostFeeType
import com.galvedex.android.rentalhdp.costsummarycard.domain.CostSummaryCardDomain
import com.galvedex.android.rentalhdp.costsummarycard.domain.CostsAndFeesCurrency
import com.galvedex.android.rentalhdp.costsummarycard.domain.FeeDomain
import com.galvedex.android.rentalhdp.costsummarycard.domain.FeeGroupDomain
import com.galvedex.android.rentalhdp.costsummarycard.domain.FeeOptionDomain
import com.galvedex.android.rentalhdp.costsummarycard.domain.FeeSectionDomain
import com.galvedex.android.rentalhdp.costsummarycard.domain.PriceAmount
import com.galvedex.android.rentalhdp.costsummarycard.domain.RentalLinksDomain
import com.galvedex.android.resource.provider.StringProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class CostSummaryCardMapStateBuilderImplTest {

    /**
     * Strings resolve to "s" plus the id, so no assertion below depends on resource text.
     */
    private val builder = CostSummaryCardMapStateBuilderImpl(object : StringProvider {
        override fun getString(id: Int) = "s$id"
        override fun getString(id: Int, vararg formatArgs: Any?) = "s$id"
    })

    /**
     * Every fee shares the same lowercase disclaimers, the partner tip, the $50 price and a
     * counter range of 1 to 3. Only the type, name and options vary.
     */
    private fun fee(type: CostFeeType, name: String?, options: List<FeeOptionDomain> = emptyList()) = FeeDomain(
        type = type, displayName = name, zillowDisclaimers = listOf("per pet", "refundable"), partnerDisclaimer = "tip",
        priceAmount = PriceAmount("$50", 50.0, 50.0), minCounter = 1, maxCounter = 3, options = options,
    )

    /**
     * The monthly section lists the OPTIONAL group before REQUIRED. The base rent fee has two
     * options, the second with no price, and only the market trends link is set.
     */
    private val domain = CostSummaryCardDomain(
        allCostsDomain = AllCostsDomain(moveIn = null, monthly = CostDomain("Total monthly", PriceAmount("$2,050", 2050.0, 2050.0)), baseRent = null),
        allFeesDomain = AllFeesDomain(
            moveIn = FeeSectionDomain("Move-in", listOf(FeeGroupDomain(CostFeeGroupType.REQUIRED, "Required", emptyList()))),
            monthly = FeeSectionDomain(
                "Monthly",
                listOf(
                    FeeGroupDomain(CostFeeGroupType.OPTIONAL, "Optional", listOf(fee(CostFeeType.CUSTOM, "Pet rent (cat)"))),
                    FeeGroupDomain(CostFeeGroupType.REQUIRED, "Required", listOf(
                        fee(CostFeeType.BASE_RENT, "Rent",
                            listOf(FeeOptionDomain("12 months", PriceAmount(null, 2000.0, 2000.0)), FeeOptionDomain("6 months", null))),
                    )),
                ),
            ),
            whenUsed = FeeSectionDomain("When used", listOf(FeeGroupDomain(CostFeeGroupType.UNGROUPED, "Pay as you go", listOf(fee(CostFeeType.UNKNOWN, null))))),
        ),
        rentalLinks = RentalLinksDomain(marketTrendsUrl = "https://m", rentZestimateUrl = null),
        currency = CostsAndFeesCurrency.CAD,
    )

    @Test
    fun cardsKeepTheirOrderAndOnlyCardsWithRowsAreBuilt() {
        val state = builder.build(domain)
        // The move-in card has only an empty group, so it is left out.
        assertEquals(listOf(CardType.MONTHLY, CardType.WHEN_USED), state.costSummaryCardStateMap.keys.toList())
        // CAD currency gives the prefix "C".
        assertEquals("C", state.currencyPrefix)
        // Extra links stay empty unless asked for. When asked for, only the non-null link is kept.
        assertTrue(state.extraLinks.isEmpty())
        assertEquals(listOf("https://m"), builder.build(domain, includeExtraLinks = true).extraLinks.map { it.url })

        val monthly = state.costSummaryCardStateMap.getValue(CardType.MONTHLY)
        // The monthly card takes its total label from the monthly cost entry.
        assertEquals("Total monthly", monthly.totalCostLabel)
        // Groups come out REQUIRED first even though the domain lists OPTIONAL first.
        assertEquals(listOf(CostFeeGroupType.REQUIRED, CostFeeGroupType.OPTIONAL), monthly.costStateMap.keys.toList())
        val whenUsed = state.costSummaryCardStateMap.getValue(CardType.WHEN_USED)
        // The costs domain has no when-used entry, so that card has no total label; it also starts
        // collapsed.
        assertNull(whenUsed.totalCostLabel)
        assertEquals(false, whenUsed.isExpanded)
    }

    @Test
    fun rowsAreKeyedByFeeAndOptionsBecomeRows() {
        val monthly = builder.build(domain).costSummaryCardStateMap.getValue(CardType.MONTHLY)
        val optional = monthly.costStateMap.getValue(CostFeeGroupType.OPTIONAL)
        assertEquals("Optional", optional.title)
        // A custom fee is keyed by its display name, so "Pet rent (cat)" becomes
        // CUSTOM_FEE_PET_RENT_CAT. The base rent and unknown fees here are keyed by their type
        // name alone. A fee with no options yields exactly one option row, built from the fee
        // itself.
        val petRent = optional.costRowStateMap.getValue("CUSTOM_FEE_PET_RENT_CAT").itemCostRowStateOptions.single()
        // Each disclaimer gets a capital first letter and the disclaimers are joined with a
        // newline. The partner disclaimer becomes the tooltip, and maxCounter becomes maxCount.
        assertEquals("Per pet\nRefundable", petRent.subLabel)
        assertEquals("tip", petRent.toolTipDisclaimer)
        assertEquals(3, petRent.maxCount)
        // Rows on the monthly card carry the trigger object "due_monthly".
        assertEquals("due_monthly", petRent.triggerObject)

        val rent = monthly.costStateMap.getValue(CostFeeGroupType.REQUIRED).costRowStateMap.getValue("BASE_RENT")
        // Each option becomes its own row labelled by the option, including the one without a
        // price.
        assertEquals(listOf("12 months", "6 months"), rent.itemCostRowStateOptions.map { it.label })
        // The option's own price amount, not the fee's $50, supplies the row's minimum price.
        assertEquals(2000.0, rent.itemCostRowStateOptions[0].priceState?.minPrice)

        val ungrouped = builder.build(domain).costSummaryCardStateMap.getValue(CardType.WHEN_USED)
            .costStateMap.getValue(CostFeeGroupType.UNGROUPED)
        // An ungrouped section shows its name as intro text, and its rows carry no trigger object.
        assertEquals("Pay as you go", ungrouped.subTitle)
        // The unknown fee has no display name and is keyed by its type name, UNKNOWN.
        assertNull(ungrouped.costRowStateMap.getValue("UNKNOWN").itemCostRowStateOptions.single().triggerObject)
    }
}
