/*
 * Formats the rental price-history domain model into the price ui state used by the shared
 * price-history views. Each domain record becomes one display record. Its date, price, change rate
 * and per-square-foot values go through the injected formatting use cases, and both money fields
 * use the single currency of the whole domain. Extra links come from the rental links part, and a
 * null domain part result yields a null state.
 */
package com.galvedex.android.rentalhdp.pricehistory.ui.impl

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.framework.domain.DomainPartResult
import com.galvedex.android.hdp.framework.formatting.FormattedDateUseCase
import com.galvedex.android.hdp.framework.formatting.FormattedPercentageUseCase
import com.galvedex.android.hdp.framework.ui.state.HdpUiStateResult
import com.galvedex.android.hdp.framework.ui.state.toHdpUiStateResult
import com.galvedex.android.hdp.pricehistory.domain.usecase.FormattedCurrencyUseCase
import com.galvedex.android.hdp.pricehistory.ui.ChangeRateColor
import com.galvedex.android.hdp.pricehistory.ui.ExtraLink
import com.galvedex.android.hdp.pricehistory.ui.PriceRecord
import com.galvedex.android.hdp.pricehistory.ui.PriceState
import com.galvedex.android.rentalhdp.costsummarycard.domain.RentalLinksDomain
import com.galvedex.android.rentalhdp.pricehistory.domain.RentalPriceHistoryDomain
import com.galvedex.android.rentalhdp.pricehistory.ui.RentalPriceHistoryStateBuilder
import com.galvedex.android.resource.provider.StringProvider
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class RentalPriceHistoryStateBuilderImpl @Inject constructor(
    private val formattedDateUseCase: FormattedDateUseCase,
    private val formattedCurrencyUseCase: FormattedCurrencyUseCase,
    private val formattedPercentageUseCase: FormattedPercentageUseCase,
    private val stringProvider: StringProvider,
) : RentalPriceHistoryStateBuilder {
    override fun build(domainPartResult: DomainPartResult<RentalPriceHistoryDomain>?): HdpUiStateResult<PriceState>? {
        // The attribution strings are remapped by position: the third becomes the source name, the
        // second the agent, and the first the listing company.
        return domainPartResult?.toHdpUiStateResult { domain ->
            PriceState(
                priceRecords = domain.priceHistory.map { priceHistory ->
                    PriceRecord(
                        date = formattedDateUseCase.buildFormattedDate(priceHistory.date),
                        event = priceHistory.eventDescription,
                        price = formattedCurrencyUseCase.buildFormattedCurrencyString(
                            priceHistory.price,
                            domain.currencyTypeDomain,
                        ),
                        priceChangeRate = formattedPercentageUseCase.buildFormattedPercentageString(priceHistory.priceChangeRate),
                        priceChangeRateColor = priceHistory.priceChangeRate?.let {
                            when {
                                // The sign alone picks the color. A rate of -0.05 gives RED, while
                                // 0 and any positive rate give GREEN. A null rate leaves the color
                                // null instead of choosing a default.
                                it.toDouble() < 0.0 -> ChangeRateColor.RED
                                else -> ChangeRateColor.GREEN
                            }
                        },
                        pricePerSquareFoot = formattedCurrencyUseCase.buildFormattedCurrencyString(
                            priceHistory.pricePerSquareFoot,
                            domain.currencyTypeDomain,
                        )?.let {
                            // The formatted amount is wrapped in the per-square-foot string only
                            // when the formatter returned non-null text; otherwise the field stays
                            // null.
                            stringProvider.getString(R.string.rph_price_per_sqft, it)
                        },
                        sourceName = priceHistory.attributionInfoString3,
                        agent = priceHistory.attributionInfoString2,
                        listingCompany = priceHistory.attributionInfoString1,
                    )
                },
                extraLinks = buildExtraLinks(domain.rentalLinksDomain),
            )
        }
    }

    /**
     * Returns the rentZestimateUrl link before the market trends link and drops each one whose URL
     * is null, so a null links domain or two missing URLs give an empty list.
     */
    private fun buildExtraLinks(rentalLinksDomain: RentalLinksDomain?): List<ExtraLink> {
        return listOf(
            rentalLinksDomain?.rentZestimateUrl?.let {
                ExtraLink(
                    text = stringProvider.getString(R.string.rph_zestimate_text),
                    url = it,
                )
            },
            rentalLinksDomain?.marketTrendsUrl?.let {
                ExtraLink(
                    text = stringProvider.getString(R.string.rph_market_text),
                    url = it,
                )
            },
        ).filterNotNull()
    }
}
