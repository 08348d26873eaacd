/*
 * Turns a cost summary domain object into UI state: up to three cards (monthly, move-in,
 * when-used) keyed by card type, plus disclaimer, optional links, error flag and currency prefix.
 * build asks buildCostSummaryCardState for each card, which asks buildCostState for the required,
 * optional and ungrouped fee groups, which in turn maps each fee to rows of options. A card is
 * left out when none of its groups produce a row, and buildMap keeps the cards in insertion order.
 */
package com.galvedex.android.rentalhdp.costsummarycard.ui.impl

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.rentalhdp.costsummarycard.domain.CardType
import com.galvedex.android.rentalhdp.costsummarycard.domain.CostDomain
import com.galvedex.android.rentalhdp.costsummarycard.domain.CostFeeGroupType
import com.galvedex.android.rentalhdp.costsummarycard.domain.CostFeeType
import com.galvedex.android.rentalhdp.costsummarycard.domain.CostSummaryCardDomain
import com.galvedex.android.rentalhdp.costsummarycard.domain.CostsAndFeesCurrency
import com.galvedex.android.rentalhdp.costsummarycard.domain.FeeGroupDomain
import com.galvedex.android.rentalhdp.costsummarycard.domain.FeeSectionDomain
import com.galvedex.android.rentalhdp.costsummarycard.domain.RentalLinksDomain
import com.galvedex.android.rentalhdp.costsummarycard.ui.CostState
import com.galvedex.android.rentalhdp.costsummarycard.ui.CostSummaryCardMapState
import com.galvedex.android.rentalhdp.costsummarycard.ui.CostSummaryCardMapStateBuilder
import com.galvedex.android.rentalhdp.costsummarycard.ui.CostSummaryCardState
import com.galvedex.android.rentalhdp.costsummarycard.ui.ExtraLink
import com.galvedex.android.rentalhdp.costsummarycard.ui.ItemCostRowState
import com.galvedex.android.rentalhdp.costsummarycard.ui.ItemCostRowStateOptions
import com.galvedex.android.rentalhdp.costsummarycard.ui.PriceState
import com.galvedex.android.rentalhdp.costsummarycard.ui.impl.util.toFormattedFee
import com.galvedex.android.resource.provider.StringProvider
import java.util.Locale
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class CostSummaryCardMapStateBuilderImpl @Inject constructor(
    private val stringProvider: StringProvider,
) : CostSummaryCardMapStateBuilder {

    /**
     * A null domain gives an empty card map, no links and hasError false; currencyPrefix is "C"
     * only for CAD, so other currencies get an empty prefix.
     */
    override fun build(domain: CostSummaryCardDomain?, includeExtraLinks: Boolean): CostSummaryCardMapState =
        buildMap {
            buildCostSummaryCardState(domain?.allCostsDomain?.monthly, domain?.allFeesDomain?.monthly, true, "due_monthly")?.let { this[CardType.MONTHLY] = it }
            buildCostSummaryCardState(domain?.allCostsDomain?.moveIn, domain?.allFeesDomain?.moveIn, true, "due_before_you_move_in")?.let { this[CardType.MOVE_IN] = it }
            // The when-used card gets no cost domain, so it has no total label; it starts
            // collapsed and carries a subtitle.
            buildCostSummaryCardState(null, domain?.allFeesDomain?.whenUsed, false, "pay_when_you_use_it", stringProvider.getString(R.string.csc_when_used_subtitle))?.let { this[CardType.WHEN_USED] = it }
        }.let { orderedMap ->
                CostSummaryCardMapState(
                    costSummaryCardStateMap = orderedMap,
                    disclaimer = domain?.disclaimer,
                    extraLinks = if (includeExtraLinks) build(domain?.rentalLinks) else emptyList(),
                    hasError = domain?.hasError ?: false,
                    currencyPrefix = if (domain?.currency == CostsAndFeesCurrency.CAD) "C" else ""
                )
            }

    /**
     * Returns null instead of an empty card, which is how build drops cards that have nothing to
     * show.
     */
    private fun buildCostSummaryCardState(costDomain: CostDomain?, feeDomain: FeeSectionDomain?, isExpanded: Boolean = true, triggerObject: String, subTitle: String? = null): CostSummaryCardState? {
        // Rows of the when-used card get a null trigger object, while the card itself keeps its
        // own.
        val subgroupTriggerObject = if (triggerObject != "pay_when_you_use_it") triggerObject else null
        // Only the first group of each type is read, so any later group of the same type is
        // ignored.
        val requiredFees = buildCostState(feeDomain?.feeGroups?.firstOrNull { it.type == CostFeeGroupType.REQUIRED }, triggerObject = subgroupTriggerObject)
        val optionalFees = buildCostState(feeDomain?.feeGroups?.firstOrNull { it.type == CostFeeGroupType.OPTIONAL }, triggerObject = subgroupTriggerObject)
        val ungroupedFees = buildCostState(feeDomain?.feeGroups?.firstOrNull { it.type == CostFeeGroupType.UNGROUPED }, isUngrouped = true, triggerObject = subgroupTriggerObject)
        // Groups come out in the order required, optional, ungrouped, and empty groups are
        // skipped; toMap keeps that order.
        val costGroupFees = listOfNotNull(
            if (requiredFees.costRowStateMap.isNotEmpty()) CostFeeGroupType.REQUIRED to requiredFees else null,
            if (optionalFees.costRowStateMap.isNotEmpty()) CostFeeGroupType.OPTIONAL to optionalFees else null,
            if (ungroupedFees.costRowStateMap.isNotEmpty()) CostFeeGroupType.UNGROUPED to ungroupedFees else null
        ).toMap()

        return if (costGroupFees.isNotEmpty()) {
            CostSummaryCardState(
                title = feeDomain?.displayName ?: "",
                triggerObject = triggerObject,
                costStateMap = costGroupFees,
                totalCostLabel = costDomain?.displayName,
                isExpanded = isExpanded,
                subTitle = subTitle
            )
        } else {
            null
        }
    }

    /**
     * A grouped fee group shows its name as a label, while the ungrouped one shows it as intro
     * text instead; with a null domain the row map is empty.
     */
    private fun buildCostState(domain: FeeGroupDomain?, isUngrouped: Boolean = false, triggerObject: String?): CostState {
        val labelText = if (!isUngrouped) domain?.displayName else null
        val introText = if (isUngrouped) domain?.displayName else null
        val costRowState = domain?.feeList?.associate {
            // A custom fee named "x" gets the key "CUSTOM_FEE_" followed by the toFormattedFee
            // result for "x", while an unnamed custom fee falls back to its type name. Because
            // associate keeps the last entry for a key, two fees with the same key leave only the
            // later one.
            val key = if (it.type == CostFeeType.CUSTOM) it.displayName?.let { name -> "CUSTOM_FEE_${name.toFormattedFee()}" } ?: it.type.toString() else it.type.toString()
            // Option rows take the fee type as feeName, but the single fallback row takes the map
            // key.
            val allOptions = it.options.map { option ->
                ItemCostRowState(
                    label = option.displayName.orEmpty(),
                    subLabel = it.zillowDisclaimers.toSubLabel(),
                    priceState = PriceState(option.priceAmount?.min, option.priceAmount?.max, option.priceAmount?.displayText),
                    toolTipDisclaimer = it.partnerDisclaimer,
                    minCount = it.minCounter,
                    maxCount = it.maxCounter,
                    feeName = it.type.toString(),
                    triggerObject = triggerObject
                )
            }.ifEmpty {
                // A fee without options is shown as a single row of its own
                listOf(
                    ItemCostRowState(
                        label = it.displayName.orEmpty(),
                        subLabel = it.zillowDisclaimers.toSubLabel(),
                        priceState = PriceState(it.priceAmount?.min, it.priceAmount?.max, it.priceAmount?.displayText),
                        toolTipDisclaimer = it.partnerDisclaimer,
                        minCount = it.minCounter,
                        maxCount = it.maxCounter,
                        feeName = key,
                        triggerObject = triggerObject
                    )
                )
            }
            key to ItemCostRowStateOptions(itemCostRowStateOptions = allOptions)
        } ?: emptyMap()

        return CostState(labelText, introText, costRowState)
    }

    /**
     * Capitalizes each line and joins them with newlines, so ["pets ok", "no smoking"] gives "Pets
     * ok\nNo smoking"; a null list gives null.
     */
    private fun List<String>?.toSubLabel() = this?.joinToString(separator = "\n") { s -> s.replaceFirstChar { it.uppercase(Locale.ROOT) } }

    /**
     * A link is added only when its URL is non-null, with the rent estimate link before the market
     * link.
     */
    private fun build(domain: RentalLinksDomain?) = listOfNotNull(
        domain?.rentZestimateUrl?.let { ExtraLink(stringProvider.getString(R.string.csc_zestimate_text), it) },
        domain?.marketTrendsUrl?.let { ExtraLink(stringProvider.getString(R.string.csc_market_text), it) }
    )
}
