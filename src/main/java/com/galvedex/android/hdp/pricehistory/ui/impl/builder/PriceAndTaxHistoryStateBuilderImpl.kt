/*
 * Turns a price-and-tax domain result into the UI state for the price history and tax history
 * tables. build passes the domain through toHdpUiStateResult. Inside that block, buildPriceRecords
 * and buildTaxRecords map each record list into display rows, and both use the domain's single
 * currency. Dates, currency and percentages are formatted by injected use cases. Two private
 * Double? extensions pick the change-rate colour and wrap the per-square-foot price in a string
 * resource. The county website link is built from the county FIPS code and the parcel id.
 */
package com.galvedex.android.hdp.pricehistory.ui.impl.builder

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.framework.domain.DomainPartResult
import com.galvedex.android.hdp.framework.formatting.FormattedDateUseCase
import com.galvedex.android.hdp.framework.formatting.FormattedPercentageUseCase
import com.galvedex.android.hdp.framework.ui.state.HdpUiStateResult
import com.galvedex.android.hdp.framework.ui.state.toHdpUiStateResult
import com.galvedex.android.hdp.pricehistory.domain.CurrencyTypeDomain
import com.galvedex.android.hdp.pricehistory.domain.PriceAndTaxHistoryHubDomain
import com.galvedex.android.hdp.pricehistory.domain.PriceHistoryRecord
import com.galvedex.android.hdp.pricehistory.domain.TaxHistoryRecord
import com.galvedex.android.hdp.pricehistory.domain.usecase.CountyWebsiteUseCase
import com.galvedex.android.hdp.pricehistory.domain.usecase.FormattedCurrencyUseCase
import com.galvedex.android.hdp.pricehistory.ui.ChangeRateColor
import com.galvedex.android.hdp.pricehistory.ui.PriceAndTaxHistoryState
import com.galvedex.android.hdp.pricehistory.ui.PriceRecord
import com.galvedex.android.hdp.pricehistory.ui.PriceState
import com.galvedex.android.hdp.pricehistory.ui.TaxRecord
import com.galvedex.android.hdp.pricehistory.ui.TaxState
import com.galvedex.android.hdp.pricehistory.ui.builder.PriceAndTaxHistoryStateBuilder
import com.galvedex.android.hdp.pricehistory.ui.impl.R
import com.galvedex.android.resource.provider.StringProvider
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import javax.inject.Inject

/**
 * Anvil binds this class as the PriceAndTaxHistoryStateBuilder in AppScope, so callers inject the
 * interface rather than this type.
 */
@ContributesBinding(AppScope::class)
class PriceAndTaxHistoryStateBuilderImpl @Inject constructor(
    private val resourceStringProvider: StringProvider,
    private val formattedDateUseCase: FormattedDateUseCase,
    private val formattedCurrencyUseCase: FormattedCurrencyUseCase,
    private val formattedPercentageUseCase: FormattedPercentageUseCase,
    private val countyWebsiteUseCase: CountyWebsiteUseCase
) : PriceAndTaxHistoryStateBuilder {

    /**
     * The state is built only inside the toHdpUiStateResult block, which receives the unwrapped
     * domain. The currency may be null and is passed unchanged to every currency formatter call in
     * both tables.
     */
    override fun build(domainPartResult: DomainPartResult<PriceAndTaxHistoryHubDomain>): HdpUiStateResult<PriceAndTaxHistoryState> =
        domainPartResult.toHdpUiStateResult { domain ->
            PriceAndTaxHistoryState(
                priceState = PriceState(
                    priceRecords = buildPriceRecords(
                        records = domain.priceHistory,
                        currencyType = domain.currency
                    )
                ),
                taxState = TaxState(
                    taxRecords = buildTaxRecords(
                        records = domain.taxHistory,
                        currencyType = domain.currency
                    ),
                    countyWebsite = countyWebsiteUseCase.buildCountyWebsite(
                        countyFips = domain.countyFIPS,
                        parcelId = domain.parcelId
                    )
                )
            )
        }

    /**
     * Maps each price record one to one and keeps list order. The attribution strings are assigned
     * as written: string 3 to sourceName, 2 to agent and 1 to listingCompany.
     */
    private fun buildPriceRecords(
        records: List<PriceHistoryRecord>,
        currencyType: CurrencyTypeDomain?
    ): List<PriceRecord> = records.map { record ->
        PriceRecord(
            date = formattedDateUseCase.buildFormattedDate(record.date),
            event = record.eventDescription,
            price = formattedCurrencyUseCase.buildFormattedCurrencyString(
                amount = record.price,
                currencyType = currencyType
            ),
            priceChangeRate = formattedPercentageUseCase.buildFormattedPercentageString(record.priceChangeRate),
            priceChangeRateColor = record.priceChangeRate.buildColorFromRatioPercentage(),
            pricePerSquareFoot = record.pricePerSquareFoot.buildPricePerSquareRoot(currencyType),
            sourceName = record.attributionInfoString3,
            agent = record.attributionInfoString2,
            listingCompany = record.attributionInfoString1
        )
    }

    private fun buildTaxRecords(
        records: List<TaxHistoryRecord>,
        currencyType: CurrencyTypeDomain?
    ): List<TaxRecord> {
        // One formatter is created per call and reused for every record; the pattern keeps only
        // the four-digit year.
        val dateFormatter = DateTimeFormatter.ofPattern("yyyy")

        return records.map { record ->
            TaxRecord(
                year = record.time?.let {
                    /**
                     * time is read as epoch milliseconds and converted in the device's default
                     * zone, so the year depends on that zone. For example, time 0 gives 1970 in
                     * UTC but 1969 in a zone west of UTC such as New York. A null time leaves year
                     * null.
                     */
                    dateFormatter.format(
                        Instant.ofEpochMilli(it.toLong()).atZone(ZoneId.systemDefault()).toLocalDateTime()
                    )
                },
                propertyTaxes = formattedCurrencyUseCase.buildFormattedCurrencyString(
                    amount = record.taxPaid,
                    currencyType = currencyType
                ),
                assessedValue = formattedCurrencyUseCase.buildFormattedCurrencyString(
                    amount = record.value,
                    currencyType = currencyType
                ),
                taxIncreaseRate = formattedPercentageUseCase.buildFormattedPercentageString(record.taxIncreaseRate),
                taxIncreaseRateColor = record.taxIncreaseRate.buildColorFromRatioPercentage(),
                valueIncreaseRate = formattedPercentageUseCase.buildFormattedPercentageString(record.valueIncreaseRate),
                valueIncreaseRateColor = record.valueIncreaseRate.buildColorFromRatioPercentage()
            )
        }
    }

    /**
     * A null rate stays null, so no colour is shown. Any negative rate is RED and zero or positive
     * is GREEN: -0.02 gives RED and 0.0 gives GREEN. NaN fails the < 0 test, so it is GREEN.
     */
    private fun Double?.buildColorFromRatioPercentage(): ChangeRateColor? {
        return this?.let {
            if (it < 0) ChangeRateColor.RED else ChangeRateColor.GREEN
        }
    }

    /**
     * Formats the per-square-foot amount in the given currency. Only when the formatter returns a
     * non-null string is that string inserted into the ph_price_per_sqft resource; otherwise the
     * result is null.
     */
    private fun Double?.buildPricePerSquareRoot(currencyType: CurrencyTypeDomain?): String? {
        return formattedCurrencyUseCase.buildFormattedCurrencyString(
            amount = this,
            currencyType = currencyType
        )?.let {
            resourceStringProvider.getString(
                R.string.ph_price_per_sqft,
                it
            )
        }
    }
}
