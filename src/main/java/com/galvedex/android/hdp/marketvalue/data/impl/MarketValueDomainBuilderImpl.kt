/*
 * Turns a market-value GraphQL fragment into the MarketValueDomain used by the UI, and is bound as
 * the MarketValueDomainBuilder implementation in the app scope. convertToDomain copies the
 * value-estimate fields straight across. It then calls two private helpers: one picks chart points
 * from the series with a matching name, and the other picks listing events from the price history.
 * Comparable homes are handed to the injected HomeCarouselDomainBuilder. Absent inputs end in
 * empty lists, except the comparables, which stay null when absent.
 */
package com.galvedex.android.hdp.marketvalue.data.impl

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.homecarousel.data.HomeCarouselDomainBuilder
import com.galvedex.android.hdp.marketvalue.data.MarketValueDomainBuilder
import com.galvedex.android.hdp.marketvalue.domain.HomeValueDataPoint
import com.galvedex.android.hdp.marketvalue.domain.MarketValueDomain
import com.galvedex.android.webservices.queries.zggraph.fragment.HdpMarketValueFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.ZestimateModuleFragment
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class MarketValueDomainBuilderImpl @Inject constructor(
    private val homeCarouselDomainBuilder: HomeCarouselDomainBuilder,
) : MarketValueDomainBuilder {

    override fun convertToDomain(data: HdpMarketValueFragment, favoriteHomesList: Set<Int>): MarketValueDomain {
        val zestimateModuleFragment = data.zestimateModuleFragment

        val zpid = zestimateModuleFragment.zpid
        val zestimate = zestimateModuleFragment.zestimate
        val rentZestimate = zestimateModuleFragment.rentZestimate
        val zestimateLowPercent = zestimateModuleFragment.zestimateLowPercent
        val zestimateHighPercent = zestimateModuleFragment.zestimateHighPercent
        val dataSource = zestimateModuleFragment.listingDataSource

        val zestimateHistoryDataPoints = determineHomeValueDataType(
            zestimateModuleFragment.homeValueChartData,
            ZESTIMATE_CHART_NAME,
        )
        val listingPriceDataPoints = determineHomeValueDataType(
            zestimateModuleFragment.homeValueChartData,
            LISTING_PRICE_CHART_NAME,
        )
        val comps = data.comparableHomesModuleFragment.homeValuation?.comparables
        // Null entries and entries without a property mini-card are skipped. If the comparables
        // list itself is absent, the result stays null instead of becoming empty.
        val compCarouselList = comps?.comps
            ?.mapNotNull { it?.property?.hdpMiniCardFragment }
            ?.let { homeCarouselDomainBuilder.convertToDomain("comps", it, favoriteHomesList) }
        val listedForSaleDate = findListingDates(zestimateModuleFragment.priceHistory?.filterNotNull())

        return MarketValueDomain(
            zpid = zpid,
            zestimate = zestimate,
            rentZestimate = rentZestimate,
            zestimateLowPercentage = zestimateLowPercent,
            zestimateHighPercentage = zestimateHighPercent,
            listingDataSource = dataSource,
            homeValueEntries = zestimateHistoryDataPoints,
            salePriceEntries = listingPriceDataPoints,
            comparableHomes = compCarouselList,
            listingEntries = listedForSaleDate,
        )
    }

    private fun determineHomeValueDataType(
        homeValueChartData: List<ZestimateModuleFragment.HomeValueChartDatum?>?,
        name: String,
    ): List<HomeValueDataPoint> {
        // The name match ignores case, so a series named SALE also counts. Every matching series
        // is merged, in order, into one flat list, and a series with null points adds nothing.
        return homeValueChartData?.filter { it?.name.equals(name, true) }?.flatMap {
            it?.points?.map { homeValuePoint ->
                val y = homeValuePoint?.y?.toDouble()
                val x = homeValuePoint?.x?.toDouble()

                // A point missing either coordinate becomes null here and is removed by
                // filterNotNull below. For example, x=10 with y=null yields no entry instead of
                // failing.
                if (x != null && y != null) {
                    HomeValueDataPoint(x, y)
                } else {
                    null
                }
            } ?: emptyList()
        }?.filterNotNull() ?: emptyList()
    }

    private fun findListingDates(priceHistory: List<ZestimateModuleFragment.PriceHistory>?): List<HomeValueDataPoint> {
        // Unlike the chart filter, this match is exact and case-sensitive. A kept entry also needs
        // a Long time and a non-null price, or it is skipped. For example, time 1000 with price
        // 250000 gives a point of 1000 and 250000.0.
        return priceHistory?.filter { it.event == LISTED_FOR_SALE }?.mapNotNull {
            when (val timeVal = it.time) {
                is Long -> timeVal.let { time ->
                    it.price?.let { priceVal -> HomeValueDataPoint(time, priceVal.toDouble()) }
                }
                else -> null
            }
        } ?: emptyList()
    }

    /**
     * Series names and event text are compared against response values, so editing them changes
     * which data reaches the UI.
     */
    companion object {
        private const val ZESTIMATE_CHART_NAME = "This home"
        private const val LISTING_PRICE_CHART_NAME = "Sale"
        private const val LISTED_FOR_SALE = "Listed for sale"
    }
}
