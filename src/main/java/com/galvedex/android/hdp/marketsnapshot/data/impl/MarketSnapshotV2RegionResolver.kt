/*
 * Fetches market snapshot data for a zipcode region, a city region or both, and hands the raw data
 * to the result builder to form the final result. The resolve method picks a branch from which ids
 * are non-null. With both ids it fetches the zip region and then the city region, and chooses
 * which one to prefer for the chart by comparing market temperature counts and then listing metric
 * completeness. Fetch failures other than cancellation are logged through telemetry and become
 * null raw data, so the builder always receives a value or null rather than an exception.
 */
package com.galvedex.android.hdp.marketsnapshot.data.impl

import com.galvedex.android.hdp.marketsnapshot.data.MarketSnapshotDataFetcher
import com.galvedex.android.hdp.marketsnapshot.data.MarketSnapshotFetchResult
import com.galvedex.android.hdp.marketsnapshot.data.MarketSnapshotRawData
import com.galvedex.android.hdp.marketsnapshot.data.MarketSnapshotTelemetry
import kotlin.coroutines.cancellation.CancellationException

class MarketSnapshotV2RegionResolver(
    private val dataFetcher: MarketSnapshotDataFetcher,
    private val telemetry: MarketSnapshotTelemetry,
    private val resultBuilder: MarketSnapshotV2ResultBuilder
) {
    suspend fun resolve(
        zipcodeRegionId: Int?,
        cityRegionId: Int?,
        formattedFrom: String?,
        formattedForecastTo: String?,
        cityAreaLabel: String?
    ): MarketSnapshotFetchResult {
        // Zip id alone gives one fetch tagged with the zip failure tag, and even a null result is
        // still passed to the builder.
        if (zipcodeRegionId != null && cityRegionId == null) {
            val raw = fetchRawData(
                regionId = zipcodeRegionId,
                from = formattedFrom,
                forecastTo = formattedForecastTo,
                failureTag = "odash_fetch_exception"
            )
            return resultBuilder.resolveZipOnly(raw, zipcodeRegionId)
        }

        // City id alone gives one fetch tagged with the city failure tag; the city area label
        // reaches the builder only here and in the city-preferred dual-region result.
        if (cityRegionId != null && zipcodeRegionId == null) {
            val raw = fetchRawData(
                regionId = cityRegionId,
                from = formattedFrom,
                forecastTo = formattedForecastTo,
                failureTag = "odash_fetch_city_exception"
            )
            return resultBuilder.resolveCityOnly(raw, cityRegionId, cityAreaLabel)
        }

        if (zipcodeRegionId != null && cityRegionId != null) {
            return resolveDualRegion(
                zipId = zipcodeRegionId,
                cityId = cityRegionId,
                formattedFrom = formattedFrom,
                formattedForecastTo = formattedForecastTo,
                cityAreaLabel = cityAreaLabel
            )
        }

        // Reached only when both ids are null, so no fetch is made and both fields of the result
        // are null.
        return emptyResult()
    }

    private suspend fun resolveDualRegion(
        zipId: Int,
        cityId: Int,
        formattedFrom: String?,
        formattedForecastTo: String?,
        cityAreaLabel: String?
    ): MarketSnapshotFetchResult {
        // The two fetches run one after the other, not in parallel; because each returns null on
        // error, a failed zip fetch does not stop the city fetch.
        val zipRaw = fetchRawData(
            regionId = zipId,
            from = formattedFrom,
            forecastTo = formattedForecastTo,
            failureTag = "odash_fetch_exception"
        )
        val cityRaw = fetchRawData(
            regionId = cityId,
            from = formattedFrom,
            forecastTo = formattedForecastTo,
            failureTag = "odash_fetch_city_exception"
        )

        val useZipForChart = isZipPreferredForChart(zipRaw, cityRaw)

        return if (useZipForChart) {
            resultBuilder.buildZipPreferredResult(zipId, cityId, zipRaw, cityRaw)
        } else {
            resultBuilder.buildCityPreferredResult(zipId, cityId, zipRaw, cityRaw, cityAreaLabel)
        }
    }

    private fun isZipPreferredForChart(
        zipRaw: MarketSnapshotRawData?,
        cityRaw: MarketSnapshotRawData?
    ): Boolean {
        // A missing raw result or missing list counts as zero entries; for example, 12 zip
        // temperatures against 10 city temperatures picks zip, and 10 against 12 picks city.
        val zipCount = zipRaw?.marketTemperatures?.size ?: 0
        val cityCount = cityRaw?.marketTemperatures?.size ?: 0
        if (zipCount > cityCount) return true
        if (cityCount > zipCount) return false

        // Equal temperature data: break the tie on listing metric completeness
        val zipListingScore = listingDataCompletenessScore(zipRaw)
        val cityListingScore = listingDataCompletenessScore(cityRaw)
        // The comparison is strict, so equal scores go to the city, including the case where both
        // fetches failed.
        return zipListingScore > cityListingScore
    }

    /**
     * Counts the non-null fields among four per listing metric and sums them over all metrics; for
     * example, two metrics with 4 and 2 non-null fields score 6, and null raw data or null metrics
     * score 0.
     */
    private fun listingDataCompletenessScore(raw: MarketSnapshotRawData?): Int {
        return raw?.listingMetrics
            ?.sumOf { m ->
                listOf(m.forSaleInventory, m.newListings, m.newPending, m.medianDaysToPending)
                    .count { it != null }
            } ?: 0
    }

    private suspend fun fetchRawData(
        regionId: Int,
        from: String?,
        forecastTo: String?,
        failureTag: String
    ): MarketSnapshotRawData? {
        // Any throwable other than cancellation is logged with its tag and returned as null, so the
        // result builder gets null instead of an exception.
        return try {
            // The numeric region id is sent as its decimal string.
            dataFetcher.fetchMarketSnapshot(regionId.toString(), from, forecastTo)
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the calling coroutine still cancels instead of receiving
            // null.
            throw e
        } catch (e: Throwable) {
            // The message falls back to the exception's simple class name when it has none.
            telemetry.logMarketSnapshotFailure("$failureTag: ${e.message ?: e.javaClass.simpleName}", regionId.toString())
            null
        }
    }

    private fun emptyResult(): MarketSnapshotFetchResult = MarketSnapshotFetchResult(null, null)
}
