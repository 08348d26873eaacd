/*
 * Turns the financial and listing fragment of a listing into one group of label and value rows.
 * convertToDomain reads each optional field, formats prices, fees, dates and flags, and hands each
 * one to a small pair helper. A helper returns null when its value is missing, so the row is
 * dropped. The remaining rows become a single untitled category, which the group builder wraps
 * under the financial and listing title. Labels are resolved through the injected StringProvider,
 * and prices use a currency chosen from the fragment's currency type.
 */
package com.galvedex.android.hdp.factsandfeatures.data.impl.builder

import com.galvedex.android.hdp.factsandfeatures.data.impl.R
import com.galvedex.android.hdp.factsandfeatures.domain.FafGroupDomain
import com.galvedex.android.hdp.factsandfeatures.domain.FafPairDomain
import com.galvedex.android.hdp.factsandfeatures.domain.FafTooltipDomain
import com.galvedex.android.hdp.framework.formatting.formatWithoutTrailingZeros
import com.galvedex.android.resource.provider.StringProvider
import com.galvedex.android.util.toSentenceCase
import com.galvedex.android.webservices.queries.zggraph.fragment.FfFinancialAndListingDetailsGroupFragment
import com.galvedex.android.webservices.queries.zggraph.type.CountryCode
import com.galvedex.android.webservices.queries.zggraph.type.CurrencyType
import java.text.NumberFormat
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Currency
import java.util.Locale
import javax.inject.Inject

/**
 * Builds the financial and listing group by combining the shared group, category, pair and tooltip
 * builders with localized strings.
 */
class FafFinancialAndListingDomainBuilder @Inject constructor(
    private val fafGroupDomainBuilder: FafGroupDomainBuilder,
    private val fafCategoryDomainBuilder: FafCategoryDomainBuilder,
    private val fafPairDomainBuilder: FafPairDomainBuilder,
    private val fafTooltipDomainBuilder: FafTooltipDomainBuilder,
    private val stringProvider: StringProvider,
) {
    /**
     * Uses the default locale for the month abbreviation, and it is shared by every date row, so
     * the offer review, on-market and available dates all print in the same style.
     */
    private val dateFormatter = DateTimeFormatter.ofPattern("MMM dd, yyy")

    /**
     * Returns whatever the group builder makes of the title and the category list; the category
     * list is null when the category builder returns null. Rows keep the order of the arguments
     * below, since listOfNotNull only removes the nulls.
     */
    fun convertToDomain(
        data: FfFinancialAndListingDetailsGroupFragment,
    ): FafGroupDomain? {
        // Only the buyer agency fee row gets a tooltip; the sub-agency and transaction broker rows
        // fall back to the null default.
        return fafGroupDomainBuilder.convertToDomain(
            str(R.string.ff_financial_and_listing_details_group),
            fafCategoryDomainBuilder.convertToDomain(
                title = null,
                pairs = listOfNotNull(
                    pairStrData(
                        formatPrice(data.resoFacts?.pricePerSquareFoot, data.currency),
                        R.string.ff_price_per_square_foot
                    ),
                    pairStrData(
                        formatPrice(data.resoFacts?.taxAssessedValue, data.currency),
                        R.string.ff_tax_assessed_value
                    ),
                    pairStrData(
                        formatPrice(data.resoFacts?.taxAnnualAmount, data.currency),
                        R.string.ff_annual_tax_amount
                    ),
                    pairCompFee(
                        data.resoFacts?.buyerAgencyCompensation,
                        data.resoFacts?.buyerAgencyCompensationType,
                        R.string.ff_buyers_agency_fee,
                        tooltipDomain = fafTooltipDomainBuilder.convertToDomain(
                            title = str(R.string.ff_agency_fee_tooltip_title),
                            content = str(R.string.ff_agency_fee_tooltip_text)
                        )
                    ),
                    pairCompFee(
                        data.resoFacts?.subAgencyCompensation,
                        data.resoFacts?.subAgencyCompensationType,
                        R.string.ff_sub_agency_fee
                    ),
                    pairCompFee(
                        data.resoFacts?.transactionBrokerCompensation,
                        data.resoFacts?.transactionBrokerCompensationType,
                        R.string.ff_transaction_broker_fee
                    ),
                    pairStrData(
                        data.resoFacts?.compensationBasedOn?.toSentenceCase(),
                        R.string.ff_fees_based_on
                    ),
                    pairStrData(
                        getPriceRange(
                            data.listPriceLow,
                            data.price,
                            data.currency
                        ),
                        R.string.ff_price_range
                    ),
                    pairStrData(
                        data.resoFacts?.offerReviewDate
                            ?.let { offerReviewDate ->
                                LocalDate.parse(offerReviewDate, DateTimeFormatter.ISO_DATE) // yyyy-MM-dd
                            }
                            ?.format(dateFormatter),
                        R.string.ff_offers_reviewed
                    ),
                    pairStrData(
                        data.resoFacts?.onMarketDate
                            ?.toZonedDate()
                            ?.format(dateFormatter),
                        R.string.ff_date_on_market
                    ),
                    pairStrData(
                        data.resoFacts?.cumulativeDaysOnMarket,
                        R.string.ff_cumulative_days_on_market
                    ),
                    pairStrData(
                        data.resoFacts?.availabilityDate
                            ?.toZonedDate()
                            ?.format(dateFormatter),
                        R.string.ff_date_available
                    ),
                    pairStrData(
                        data.attributionInfo?.listingAgreement,
                        R.string.ff_listing_agreement,
                    ),
                    pairStrData(
                        data.resoFacts?.listingTerms,
                        R.string.ff_listing_terms
                    ),
                    pairStrData(
                        data.resoFacts?.inclusions?.toDomainStr(),
                        R.string.ff_inclusions
                    ),
                    pairStrData(
                        data.resoFacts?.exclusions?.toDomainStr(),
                        R.string.ff_exclusions
                    ),
                    pairStrData(
                        data.resoFacts?.ownership,
                        R.string.ff_ownership
                    ),
                    pairStrData(
                        data.resoFacts?.ownershipType,
                        R.string.ff_ownership_type
                    ),
                    pairStrData(
                        data.resoFacts?.leaseTerm,
                        R.string.ff_lease_term
                    ),
                    pairStrData(
                        formatPrice(data.resoFacts?.totalActualRent, data.currency),
                        R.string.ff_total_actual_rent
                    ),
                    pairStrData(
                        data.resoFacts?.tenantPays?.toDomainStr(),
                        R.string.ff_tenant_pays
                    ),
                    pairStrData(
                        data.resoFacts?.incomeIncludes?.toDomainStr(),
                        R.string.ff_income_includes
                    ),
                    pairYnData(data.resoFacts?.cropsIncludedYN?.takeIf { it }, R.string.ff_crops_included),
                    pairYnData(
                        data.resoFacts?.irrigationWaterRightsYN?.takeIf { it },
                        R.string.ff_has_irrigation_water_rights
                    ),
                    pairStrData(
                        data.resoFacts?.irrigationWaterRightsAcresFloat
                            ?.let { it.formatWithoutTrailingZeros() },
                        R.string.ff_acres_allowed_for_irrigation
                    ),
                    pairYnData(
                        data.resoFacts?.hasElectricOnProperty?.takeIf { it },
                        R.string.ff_electric_utility_on_property
                    ),
                    pairStrData(
                        data.resoFacts?.roadSurfaceType?.toDomainStr(),
                        R.string.ff_road_surface_type
                    ),
                    pairStrData(
                        data.resoFacts?.bodyType,
                        R.string.ff_body_type
                    ),
                    pairStrings(data.resoFacts?.listingId, if (data.country == CountryCode.CAN) str(R.string.ff_mls_id_canada) else str(R.string.ff_mls_id)),
                )
            )?.let { listOf(it) }
        )
    }

    /**
     * Formats a list price range from the low list price and the current price, both in the same
     * currency. For example, low 400000 and high 450000 in USD with a US default locale give
     * "($400,000 - $450,000)".
     */
    private fun getPriceRange(
        low: Int?,
        high: Int?,
        currencyType: CurrencyType?
    ): String? {
        // Without both ends there is no range to show, so the row is omitted.
        if (low == null || high == null) {
            return null
        }

        // The comparison is strict, so an equal or inverted pair yields null and no range row. For
        // example, 500000 and 500000 show nothing.
        if (high > low) {
            val priceLow = formatPrice(low, currencyType)

            val priceHigh = formatPrice(high, currencyType)

            return "($priceLow - $priceHigh)"
        }

        return null
    }

    /**
     * Makes a row from a value and an optional label resource. A null value gives no row, while a
     * null id gives a row with a null label. The cropsIncludedYN, irrigationWaterRightsYN and
     * hasElectricOnProperty fields are passed through takeIf { it } before they reach pairYnData,
     * so a false value becomes null and produces no row, the same as a missing one.
     */
    private fun pairStrData(data: String?, id: Int?) =
        data?.let {
            fafPairDomainBuilder.convertToDomain(
                id?.let { str(it) },
                it
            )
        }

    /**
     * Works like pairStrData, but takes a label that is already resolved. The MLS id row uses it
     * because its label depends on the country: CountryCode.CAN selects the Canadian label string.
     */
    private fun pairStrings(data: String?, label: String?) =
        data?.let {
            fafPairDomainBuilder.convertToDomain(
                label,
                it
            )
        }

    /**
     * Maps a Boolean flag to the localized yes or no text under the given label. A null flag gives
     * no row.
     */
    private fun pairYnData(data: Boolean?, labelId: Int) =
        data?.let { ynData ->
            fafPairDomainBuilder.convertToDomain(
                str(labelId),
                if (ynData) str(R.string.ff_yes) else str(R.string.ff_no)
            )
        }

    /**
     * Builds a compensation row only when both the amount and its type are present. The optional
     * tooltip is attached unchanged.
     */
    private fun pairCompFee(
        comp: String?,
        compType: String?,
        labelId: Int,
        tooltipDomain: FafTooltipDomain? = null
    ): FafPairDomain? =
        if (compType != null && comp != null) {
            // The type is placed after the amount when it starts with "%", and before it
            // otherwise. For example, comp "2.5" with type "%" gives "2.5%", and type "$" with
            // comp "5000" gives "$5000". The joined text is then passed through toSentenceCase.
            fafPairDomainBuilder.convertToDomain(
                label = str(labelId),
                value = if (compType.startsWith("%")) {
                    "$comp$compType"
                } else {
                    "$compType$comp"
                }.toSentenceCase(),
                tooltip = tooltipDomain
            )
        } else null

    /**
     * Returns null for a missing price, so the caller's row is dropped.
     */
    private fun formatPrice(price: Int?, currencyType: CurrencyType?): String? {
        price ?: return null
        // The formatter uses the default locale for grouping and symbol placement. Only the
        // currency is set here: CAD selects the Canadian currency, and any other type, including
        // null, falls back to the US currency.
        val formatter = NumberFormat.getCurrencyInstance().apply {
            // Whole-unit display; since price is an Int, no fraction digits are lost.
            maximumFractionDigits = 0
            currency = Currency.getInstance(
                if (currencyType == CurrencyType.CAD) Locale.CANADA else Locale.US
            )
        }

        // A new formatter is built on every call rather than shared across rows.
        return formatter.format(price)
    }

    /**
     * Resolves a string resource id to its localized text; every label and the yes and no values
     * go through here.
     */
    private fun str(id: Int) = stringProvider.getString(id)
}
