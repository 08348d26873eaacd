/*
 * Converts a query-understanding result into a SemanticResult. Full and partial resolution are
 * mapped the same way, differing only in status: both read the near-me flag, view latitude delta,
 * bounding box, filter parameters, id lists with null entries dropped, and regions from
 * getRegionSemanticResult. Any other status yields a bare FAILED result. A region is kept only
 * when its id, type, display id and bounding box are present and valid, up to five regions. Ids
 * that fail to parse are reported through telemetry.
 */
package com.galvedex.android.ui.base.util

import android.content.Context
import com.galvedex.android.data.SemanticResult
import com.galvedex.android.data.SemanticResultRegion
import com.galvedex.android.data.SemanticResultStatus
import com.galvedex.android.ui.base.filter.HomeSearchFilterParameters
import com.galvedex.android.util.WKTUtil
import com.galvedex.android.util.ZGeoRect
import com.galvedex.android.util.ZillowTelemetryUtil
import com.galvedex.android.webservices.queries.zggraph.QueryUnderstandingQuery
import com.galvedex.android.webservices.queries.zggraph.type.QueryResolutionStatus

object QueryUnderstandingUtil {
    /**
     * Caps how many regions are read; entries past the fifth are ignored even if valid, and
     * rejected ones among the first five are not replaced.
     */
    private const val MAX_MULTI_REGIONS = 5

    /**
     * JvmStatic exposes getSemanticResult as a static method to Java callers.
     */
    @JvmStatic
    fun getSemanticResult(
        context: Context,
        result: QueryUnderstandingQuery.OnSearchAssistanceSemanticResult
    ): SemanticResult = when (result.queryResolutionStatus) {
        QueryResolutionStatus.FULL_RESOLUTION -> {
            val status = SemanticResultStatus.FULL_RESOLUTION
            val regions = getRegionSemanticResult(result)
            val filterParams = HomeSearchFilterParameters.createHomeSearchFilterParameters(context, result)
            // A missing nearMe flag counts as false.
            val nearMe = result.nearMe ?: false
            val viewLatitudeDelta = result.viewLatitudeDelta
            // The bounding box stays null when the result has no mbr.
            val boundingBox: ZGeoRect? = result.mbr?.let {
                WKTUtil.convertMBR(
                    it.minMbrLatitude,
                    it.minMbrLongitude,
                    it.maxMbrLatitude,
                    it.maxMbrLongitude
                )
            }
            // Each list stays null if it is absent, but null entries are removed, so [a, null, b]
            // becomes [a, b].
            val poiIds = result.poiIds?.filterNotNull()
            val poiDisplayIds = result.poiDisplayIds?.filterNotNull()
            val schoolIds = result.schoolIds?.filterNotNull()
            val schoolDistrictIds = result.schoolDistrictIds?.filterNotNull()
            val schoolDisplayIds = result.schoolDisplayIds?.filterNotNull()
            val schoolDistrictDisplayIds = result.schoolDistrictDisplayIds?.filterNotNull()
            // True only when at least one non-null denied keyword exists; a null list, an empty
            // list and [null] all give false.
            val hasDeniedKeywords = result.deniedKeywords?.filterNotNull().isNullOrEmpty().not()

            SemanticResult(
                status,
                regions,
                filterParams,
                nearMe,
                viewLatitudeDelta,
                boundingBox,
                poiIds,
                poiDisplayIds,
                schoolIds,
                schoolDistrictIds,
                schoolDisplayIds,
                schoolDistrictDisplayIds,
                hasDeniedKeywords
            )
        }
        // Same mapping as full resolution; only the status differs.
        QueryResolutionStatus.PARTIAL_RESOLUTION -> {
            val status = SemanticResultStatus.PARTIAL_RESOLUTION
            val regions = getRegionSemanticResult(result)
            val filterParams = HomeSearchFilterParameters.createHomeSearchFilterParameters(context, result)
            val nearMe = result.nearMe ?: false
            val viewLatitudeDelta = result.viewLatitudeDelta
            val boundingBox: ZGeoRect? = result.mbr?.let {
                WKTUtil.convertMBR(
                    it.minMbrLatitude,
                    it.minMbrLongitude,
                    it.maxMbrLatitude,
                    it.maxMbrLongitude
                )
            }
            val poiIds = result.poiIds?.filterNotNull()
            val poiDisplayIds = result.poiDisplayIds?.filterNotNull()
            val schoolIds = result.schoolIds?.filterNotNull()
            val schoolDistrictIds = result.schoolDistrictIds?.filterNotNull()
            val schoolDisplayIds = result.schoolDisplayIds?.filterNotNull()
            val schoolDistrictDisplayIds = result.schoolDistrictDisplayIds?.filterNotNull()
            val hasDeniedKeywords = result.deniedKeywords?.filterNotNull().isNullOrEmpty().not()

            SemanticResult(
                status,
                regions,
                filterParams,
                nearMe,
                viewLatitudeDelta,
                boundingBox,
                poiIds,
                poiDisplayIds,
                schoolIds,
                schoolDistrictIds,
                schoolDisplayIds,
                schoolDistrictDisplayIds,
                hasDeniedKeywords
            )
        }
        else -> {
            // Any other status value gives a result carrying only the FAILED status.
            SemanticResult(SemanticResultStatus.FAILED)
        }
    }

    private fun getRegionSemanticResult(
        result: QueryUnderstandingQuery.OnSearchAssistanceSemanticResult
    ): List<SemanticResultRegion>? {
        val results = mutableListOf<SemanticResultRegion>()
        val regions = result.regions
        val regionIds = result.regionIds
        val regionDisplayIds = result.regionDisplayIds

        // If any of the three lists is null or empty, no regions are returned at all: the result
        // is null, not an empty list.
        if (regions.isNullOrEmpty() ||
            regionDisplayIds.isNullOrEmpty() ||
            regionIds.isNullOrEmpty()
        ) {
            return null
        }

        // The loop bound comes from regions alone: 8 regions give 5 iterations, 3 give 3.
        val maxRegions = regions.count().coerceAtMost(MAX_MULTI_REGIONS)

        // Index i pairs the three lists by position; if regionIds has 2 entries and regions has 4,
        // indexes 2 and 3 are skipped.
        for (i in 0 until maxRegions) {
            // Ensure that we have the corresponding regionId and regionDisplayId for the current region
            if (regionIds.count() > i && regionDisplayIds.count() > i) {
                val regionId = regionIds[i]
                val region = regions[i]
                val displayId = regionDisplayIds[i]

                // Require that region, regionId and regionDisplayId is not null
                if (regionId == null || region == null || displayId == null) continue

                val regionType = region.regionType
                val regionMbr = region.mbr

                // Require that region type and MBR are present
                if (regionType == null || regionMbr == null) continue

                // For example, type "6" and id "1234" both parse, while an id of "abc" is logged
                // and the region is skipped.
                val (parsedRegionType, parsedRegionId) = try {
                    Pair(regionType.toInt(), regionId.toInt())
                } catch (e: NumberFormatException) {
                    // region type/id is a string value that cannot be parsed into an int value, skip this region
                    logInvalidRegion(query = result.id, regionId, regionType, displayId)
                    continue
                }

                // MBR can be validated by WKTUtil
                val mbr = WKTUtil.convertMBR(regionMbr)

                // Only valid regions should be included in the result
                if (parsedRegionType > -1 && parsedRegionId > -1 && mbr != null) {
                    // Keeps the text before the first comma, so "Seattle, WA" gives "Seattle"; a
                    // display id without a comma is kept whole.
                    val shortDisplayId = displayId.split(",").first()
                    results.add(
                        SemanticResultRegion(parsedRegionId, parsedRegionType, displayId, shortDisplayId, mbr)
                    )
                }
            }
        }
        // An empty list becomes null, so callers get null both when inputs were missing and when
        // every region was rejected.
        return when (results.isEmpty()) {
            true -> null
            else -> results.toList()
        }
    }

    /**
     * Reports the raw region strings that failed to parse, together with the query id; query and
     * regionType may be null in the event map.
     */
    private fun logInvalidRegion(query: String?, regionId: String, regionType: String?, regionDisplayId: String) {
        ZillowTelemetryUtil.logEvent(
            "QueryUnderstandingUtilNumberFormatException",
            mapOf(
                "query" to query,
                "regionType" to regionType,
                "regionId" to regionId,
                "regionDisplayId" to regionDisplayId
            ),
            true
        )
    }
}
