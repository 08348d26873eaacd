/*
 * Turns the rental price-history GraphQL fragment into the rental price-history domain model,
 * bound by Anvil as the app-scoped implementation of its builder interface. convertToDomain walks
 * the fragment once, mapping the currency, each history row and the rental links fragment, with
 * private helpers for the currency enum and the date text. A bad date is reported through the
 * injected error reporter instead of thrown, so one bad row never aborts the conversion.
 */
package com.galvedex.android.rentalhdp.pricehistory.data.impl

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.pricehistory.domain.CurrencyTypeDomain
import com.galvedex.android.hdp.pricehistory.domain.PriceHistoryRecord
import com.galvedex.android.hdp.rentals.data.gql.fragment.RentalPriceHistoryHubModuleFragment
import com.galvedex.android.rentalhdp.pricehistory.data.RentalPriceHistoryDomainBuilder
import com.galvedex.android.rentalhdp.costsummarycard.domain.RentalLinksDomain
import com.galvedex.android.rentalhdp.pricehistory.domain.RentalPriceHistoryDomain
import com.galvedex.android.reporting.ErrorReporter
import com.galvedex.android.webservices.queries.zggraph.type.CurrencyType
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException
import javax.inject.Inject

/**
 * A [RentalPriceHistoryDomainBuilder] implementation that builds a [RentalPriceHistoryDomain] from
 * the following fragments:
 * - [RentalPriceHistoryHubModuleFragment]
 */
@ContributesBinding(AppScope::class)
class RentalPriceHistoryDomainBuilderImpl @Inject constructor(
    private val errorReporter: ErrorReporter,
) :
    RentalPriceHistoryDomainBuilder {
    /**
     * Converts the provided [RentalPriceHistoryHubModuleFragment] to a [RentalPriceHistoryDomain]
     */
    override fun convertToDomain(data: RentalPriceHistoryHubModuleFragment): RentalPriceHistoryDomain {
        // A null history list becomes an empty list, so the state builder can map it without a
        // null check. Each row keeps its raw price, change rate and price per square foot for
        // later formatting. The second attribution string falls back to the row's plain source
        // when attributeSource or its second string is null.
        return RentalPriceHistoryDomain(
            currencyTypeDomain = data.currency?.convertCurrency(),
            priceHistory = data.priceHistory?.map { history ->
                PriceHistoryRecord(
                    date = parseDate(history.date),
                    eventDescription = history.event,
                    price = history.price,
                    priceChangeRate = history.priceChangeRate,
                    pricePerSquareFoot = history.pricePerSquareFoot,
                    attributionInfoString1 = history.attributeSource?.infoString1,
                    attributionInfoString2 = history.attributeSource?.infoString2 ?: history.source,
                    attributionInfoString3 = history.attributeSource?.infoString3,
                )
            } ?: emptyList(),
            rentalLinksDomain = RentalLinksDomain(
                marketTrendsUrl = data.hdpRentalLinksFragment?.marketTrendsURL,
                rentZestimateUrl = data.hdpRentalLinksFragment?.rentZestimateURL,
            ),
        )
    }

    private fun CurrencyType.convertCurrency(): CurrencyTypeDomain? {
        // Only USD and CAD have domain counterparts; any other enum value yields a null currency,
        // the same as a missing currency field.
        return when (this) {
            CurrencyType.USD -> CurrencyTypeDomain.USD
            CurrencyType.CAD -> CurrencyTypeDomain.CAD
            else -> null
        }
    }

    private fun parseDate(date: String?): LocalDate? {
        return try {
            date?.let {
                // Expects a zero-padded year-month-day string; a null input skips parsing and
                // returns null without reporting anything.
                LocalDate.parse(it, DateTimeFormatter.ofPattern("yyyy-MM-dd"))
            }
        } catch (e: DateTimeParseException) {
            errorReporter.logException(e)
            null
        }
    }
}
