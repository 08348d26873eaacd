/*
 * Turns the web service's price and tax history hub fragment into PriceAndTaxHistoryHubDomain. The
 * public convertToDomain hands the currency, price rows and tax rows to private helpers. A missing
 * list becomes an empty list, and an unmapped currency becomes null. A price date that cannot be
 * parsed is reported to the ErrorReporter and left null, so the conversion still finishes. Beyond
 * the injected reporter, the class keeps only an immutable formatter.
 */
package com.galvedex.android.hdp.pricehistory.data.builder

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.pricehistory.domain.CurrencyTypeDomain
import com.galvedex.android.hdp.pricehistory.domain.PriceAndTaxHistoryHubDomain
import com.galvedex.android.hdp.pricehistory.domain.PriceHistoryRecord
import com.galvedex.android.hdp.pricehistory.domain.TaxHistoryRecord
import com.galvedex.android.reporting.ErrorReporter
import com.galvedex.android.webservices.queries.zggraph.fragment.HdpPriceAndTaxHistoryHubModuleFragment
import com.galvedex.android.webservices.queries.zggraph.type.CurrencyType
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class PriceAndTaxHistoryHubDomainBuilderImpl @Inject constructor(
    private val errorReporter: ErrorReporter
) : PriceAndTaxHistoryHubDomainBuilder {
    /**
     * Accepts only a four-digit year, two-digit month and two-digit day joined by hyphens; any
     * other shape throws inside parseDate.
     */
    private val dateFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")

    override fun convertToDomain(data: HdpPriceAndTaxHistoryHubModuleFragment): PriceAndTaxHistoryHubDomain {
        // The currency, price list and tax list are each null-checked on their own; countyFIPS and
        // parcelId are passed through unchanged, null included.
        return PriceAndTaxHistoryHubDomain(
            currency = data.currency?.let { convertToDomain(it) },
            countyFIPS = data.countyFIPS,
            parcelId = data.parcelId,
            priceHistory = data.priceHistory?.let { convertPriceHistoryToDomain(it) } ?: emptyList(),
            taxHistory = data.taxHistory?.let { convertToDomain(it) } ?: emptyList()
        )
    }

    /**
     * This overload is picked by the CurrencyType argument. Only USD and CAD map; every other
     * constant of the enum yields null.
     */
    private fun convertToDomain(data: CurrencyType): CurrencyTypeDomain? {
        return when (data) {
            CurrencyType.USD -> CurrencyTypeDomain.USD
            CurrencyType.CAD -> CurrencyTypeDomain.CAD
            else -> null
        }
    }

    /**
     * Builds one record per fragment row, keeping their order. attributionInfoString2 falls back
     * to the row's plain source when attributeSource is null or has no infoString2.
     */
    private fun convertPriceHistoryToDomain(data: List<HdpPriceAndTaxHistoryHubModuleFragment.PriceHistory>): List<PriceHistoryRecord> {
        return data.map { priceHistory ->
            PriceHistoryRecord(
                date = parseDate(priceHistory.date),
                eventDescription = priceHistory.event,
                price = priceHistory.price,
                priceChangeRate = priceHistory.priceChangeRate,
                pricePerSquareFoot = priceHistory.pricePerSquareFoot,
                attributionInfoString1 = priceHistory.attributeSource?.infoString1,
                attributionInfoString2 = priceHistory.attributeSource?.infoString2 ?: priceHistory.source,
                attributionInfoString3 = priceHistory.attributeSource?.infoString3
            )
        }
    }

    /**
     * The safe cast on time gives null, not an exception, whenever the fragment's value is not a
     * Long.
     */
    private fun convertToDomain(data: List<HdpPriceAndTaxHistoryHubModuleFragment.TaxHistory>): List<TaxHistoryRecord> {
        return data.map { taxHistory ->
            TaxHistoryRecord(
                time = taxHistory.time as? Long,
                taxPaid = taxHistory.taxPaid,
                taxIncreaseRate = taxHistory.taxIncreaseRate,
                value = taxHistory.value,
                valueIncreaseRate = taxHistory.valueIncreaseRate
            )
        }
    }

    /**
     * A null input returns null without reporting anything. Only a parse failure is logged before
     * null is returned.
     */
    internal fun parseDate(date: String?): LocalDate? {
        return date?.let {
            try {
                LocalDate.parse(it, dateFormatter)
            } catch (e: DateTimeParseException) {
                errorReporter.logException(e)
                null
            }
        }
    }
}
