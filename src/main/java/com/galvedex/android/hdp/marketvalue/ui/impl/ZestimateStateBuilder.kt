/*
 * Builds the Zestimate UI state from a market value domain, or a "not available" summary when the
 * domain has no Zestimate. When there is a value, the home value, sale price and listing series
 * are optionally cut to the last two years and turned into float chart entries inside one
 * PriceChartData. That same object feeds the chart model producer, the axis values, the
 * appreciation label and the newest-first price history list, so all of them reflect the same
 * trimming. Currency strings, the low–high range and the edit and learn-more URLs are built beside
 * the chart data from the same domain.
 */
package com.galvedex.android.hdp.marketvalue.ui.impl

import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.galvedex.android.hdp.framework.formatting.FormattedDateUseCase
import com.galvedex.android.hdp.framework.formatting.FormattedPriceUseCase
import com.galvedex.android.hdp.marketvalue.domain.HomeValueDataPoint
import com.galvedex.android.hdp.marketvalue.domain.MarketValueDomain
import com.galvedex.android.hdp.marketvalue.ui.ZestimatePriceHistoryState
import com.galvedex.android.hdp.marketvalue.ui.ZestimateState
import com.galvedex.android.pricechart.PriceChartData
import com.galvedex.android.pricechart.toChartEntryModelProducer
import com.galvedex.android.pricechart.toGraphAxisValues
import com.galvedex.android.resource.provider.StringProvider
import com.galvedex.android.ui.formatters.CurrencyFormatter
import com.galvedex.android.webservices.di.host.WebHost
import com.patrykandpatrick.vico.core.entry.FloatEntry
import java.time.Instant
import java.time.ZoneId
import javax.inject.Inject

internal class ZestimateStateBuilder @Inject constructor(
    private val stringProvider: StringProvider,
    private val webHost: WebHost,
    private val currencyFormatter: CurrencyFormatter,
    private val marketValueAppreciationLabelStateBuilder: MarketValueAppreciationLabelStateBuilder,
    private val formattedDateUseCase: FormattedDateUseCase,
    private val shortFormattedPriceUseCase: FormattedPriceUseCase
) {
    private companion object {
        private const val PERCENTAGE_DIVISOR = 100
        private const val TWO_YEARS = 2L
    }

    fun build(
        domain: MarketValueDomain,
        zestimateThemeColorProvider: @Composable () -> Color,
        shouldTrimHistory: Boolean = false
    ): ZestimateState {
        val zestimate = domain.zestimate
        // A missing Zestimate is the only case that yields the not-available state; a missing rent
        // Zestimate or range only leaves those fields null.
        return if (zestimate != null) {
            val zestimateValue = zestimate.toDouble()
            val rentZestimate = domain.rentZestimate?.toDouble()
            val zestimateRange = getZestimateRange(domain)
            val chartEntryModelProducer = getHomeValueChartData(domain, shouldTrimHistory)
            val modelProducer = chartEntryModelProducer.toChartEntryModelProducer()
            // The axis maximum uses the full listing entries, even when the chart series were
            // trimmed, and is null when there are no listings.
            val maxListing = domain.listingEntries.maxByOrNull { it.y }?.y
            val graphAxisValues = chartEntryModelProducer.toGraphAxisValues(maxListing)

            ZestimateState.ZestimateInfo(
                formattedZestimate = currencyFormatter.getFormattedValue(zestimateValue),
                formattedRentZestimate = rentZestimate?.let { rentZestimate ->
                    stringProvider.getString(
                        R.string.market_value_rent_zestimate_value_format,
                        currencyFormatter.getFormattedValue(rentZestimate)
                    )
                },
                formattedZestimateRange = zestimateRange,
                appreciationLabel = marketValueAppreciationLabelStateBuilder.build(chartEntryModelProducer),
                claimHomeUrl = buildEditHomeFactsUrl(domain, System.currentTimeMillis()),
                learnMoreUrl = buildLearnMoreUrl(),
                homeValueChartEntryModelProducer = modelProducer,
                homeValueHistoryGraphAxisValues = graphAxisValues,
                homeValueChartData = chartEntryModelProducer,
                priceHistory = buildPriceHistory(chartEntryModelProducer),
                zestimateThemeColorProvider = zestimateThemeColorProvider
            )
        } else {
            zEstimateNotAvailable()
        }
    }

    /**
     * All three series are trimmed with the same flag and converted the same way.
     */
    private fun getHomeValueChartData(
        domain: MarketValueDomain,
        needTrimEntries: Boolean
    ): PriceChartData = PriceChartData(
        priceHistoryDataPoints = domain.homeValueEntries.maybeTrimEntries(needTrimEntries).toFloatEntries(),
        saleHistoryDataPoints = domain.salePriceEntries.maybeTrimEntries(needTrimEntries).toFloatEntries(),
        listingDataPoints = domain.listingEntries.maybeTrimEntries(needTrimEntries).toFloatEntries()
    )

    /**
     * Returns null unless the Zestimate and both percentages are present and the percentages parse
     * as numbers. For example, a Zestimate of 300000 with low "5" and high "7" gives 285000 to
     * 321000.
     */
    private fun getZestimateRange(domain: MarketValueDomain): String? {
        val zestimateValue = domain.zestimate
        val lowPercentageValue = domain.zestimateLowPercentage?.toDoubleOrNull()
        val highPercentageValue = domain.zestimateHighPercentage?.toDoubleOrNull()
        return if (zestimateValue == null || highPercentageValue == null || lowPercentageValue == null) {
            null
        } else {
            // The low percentage is negated so that it lowers the value rather than raising it.
            val lowZestimateValue = zestimateValue.increaseByPercentage(lowPercentageValue.times(-1))
            val highZestimateValue = zestimateValue.increaseByPercentage(highPercentageValue)
            stringProvider.getString(
                R.string.market_value_zestimate_range_format,
                currencyFormatter.getFormattedValue(lowZestimateValue),
                currencyFormatter.getFormattedValue(highZestimateValue)
            )
        }
    }

    private fun buildEditHomeFactsUrl(domain: MarketValueDomain, systemMillis: Long): String? {
        val zpid = domain.zpid
        // The edit link is withheld when there is no zpid or when the listing data source is
        // "Phoenix", in any letter case.
        return if (zpid == null || domain.listingDataSource.equals("Phoenix", ignoreCase = true)) {
            null
        } else {
            // Query values pass through Uri.Builder, which encodes them; the path segment is
            // appended already encoded.
            Uri.Builder()
                .encodedPath(webHost.uri)
                .appendEncodedPath("claiming/ClaimProperty.htm")
                .appendQueryParameter("zpid", zpid.toString())
                .appendQueryParameter("action", "EditHomeFacts")
                .appendQueryParameter("section", "HomeFacts")
                .appendQueryParameter("fromApp", "true")
                .appendQueryParameter("cid", systemMillis.toString()).build().toString()
        }
    }

    private fun buildLearnMoreUrl(): String {
        return Uri.Builder().encodedPath(webHost.uri)
            .appendEncodedPath("zestimate/").build().toString()
    }

    /**
     * Converts both coordinates to floats so that they fit the chart library's entry type.
     */
    private fun List<HomeValueDataPoint>.toFloatEntries(): List<FloatEntry> {
        return this.map {
            FloatEntry(it.x.toFloat(), it.y.toFloat())
        }
    }

    /**
     * Treats the percentage as a whole number, so 300000 with 5.0 gives 300000 × 1.05 = 315000.
     */
    private fun Int.increaseByPercentage(percentage: Double): Double =
        (this * (1 + (percentage / PERCENTAGE_DIVISOR)))

    /**
     * The cutoff is taken once per call from the current time in the device's time zone. Only
     * points strictly after it are kept, so a point exactly two years old is dropped.
     */
    private fun List<HomeValueDataPoint>.maybeTrimEntries(needTrimEntries: Boolean): List<HomeValueDataPoint> {
        return if (needTrimEntries) {
            val twoYearsAgo = Instant
                .now()
                .atZone(ZoneId.systemDefault())
                .minusYears(TWO_YEARS)
                .toInstant()
            filter { homeValueDataPoint ->
                Instant.ofEpochMilli(homeValueDataPoint.x.toLong()).isAfter(twoYearsAgo)
            }
        } else {
            this
        }
    }

    /**
     * Only the info text is set for this state.
     */
    private fun zEstimateNotAvailable(): ZestimateState.ZestimateNotAvailable {
        return ZestimateState.ZestimateNotAvailable(
            info = stringProvider.getString(R.string.market_value_empty_zestimate)
        )
    }

    /**
     * Sorts by time and reverses so that the newest entry comes first. Entries whose date cannot
     * be formatted are dropped, and prices are truncated to whole numbers before short formatting.
     */
    @Suppress("MagicNumber")
    private fun buildPriceHistory(priceChartDate: PriceChartData) =
        priceChartDate.priceHistoryDataPoints.sortedBy { priceHistory -> priceHistory.x }.reversed().mapNotNull {
            val formattedDateMonthAndYear = formattedDateUseCase.buildFormattedDateMonthAndYear(it.x.toLong())
            formattedDateMonthAndYear?.let { date ->
                ZestimatePriceHistoryState(
                    date = date,
                    price = shortFormattedPriceUseCase.getShortPrice(it.y.toInt(), true, true)
                )
            }
        }
}
