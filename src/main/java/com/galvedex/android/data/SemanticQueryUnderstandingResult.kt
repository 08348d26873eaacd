/*
 * Wraps a semantic search response as an ILocationLookupResult, keeping its regions, bounding
 * rectangle and status flags. Lookup fields that it does not supply are fixed at zero, null or
 * empty. getInstanceFromSemanticResult builds an instance by merging the regions' rectangles with
 * the poiBounds, and the constructor copies the region list into its own list.
 */
package com.galvedex.android.data

import androidx.compose.runtime.internal.StabilityInferred

import com.galvedex.android.util.ZGeoRect

/**
 * SemanticQueryUnderstandingResult: SemanticResult mapper
 *
 * @see getInstanceFromSemanticResult
 */
@StabilityInferred(parameters = 0)
class SemanticQueryUnderstandingResult(
    regions: List<SemanticResultRegion>?,
    geoRect: ZGeoRect?,
    val semanticResultStatus: SemanticResultStatus,
    val nearMe: Boolean,
    val viewLatitudeDelta: Double?,
    val isNotFhaCompliant: Boolean
) : ILocationLookupResult {

    override val regionId = 0
    override val regionType: RegionType? = null
    override var zGeoRect: ZGeoRect? = null
    override var matchText: String? = null
    override val buildingId: String? = null
    override val totalHomesAvailableOnServerCount = 0
    override val matchingPropertyZpids: List<Int> = listOf()

    /**
     * This must stay declared before the init block. Initializers run in source order, so
     * otherwise init would add to a list that does not exist yet.
     */
    val regions: ArrayList<SemanticResultRegion> = ArrayList()

    init {
        zGeoRect = geoRect

        // Null or empty input leaves the list empty, and hasRegions then returns false.
        if (!regions.isNullOrEmpty()) {
            val regionCollection = this.regions as MutableCollection<SemanticResultRegion>
            regionCollection.addAll(regions)
        }
    }

    var understoodFilters: String? = null

    fun hasRegions(): Boolean {
        return regions.isNotEmpty()
    }

    companion object {
        /**
         * Get the bounding box from each SemanticResultRegion from [semanticResult].regions and
         * union them all together into a single ZGeoRect, then union that with the
         * SemanticResult.poiBounds.  If the SemanticResult has no region data, use
         * the SemanticResult.poiBounds as zGeoRect instead.
         */
        fun getInstanceFromSemanticResult(semanticResult: SemanticResult): SemanticQueryUnderstandingResult {
            // Example: region rectangles A and B give A∪B, then (A∪B)∪poiBounds. If that union is
            // null, poiBounds alone is used, and null or empty regions also fall back to
            // poiBounds.
            val rect = semanticResult.regions?.run {
                map { it.rect }
                    .reduceOrNull { acc, next -> acc.union(next) }
                    ?.run {
                        union(semanticResult.poiBounds)
                            ?: semanticResult.poiBounds
                    }
            } ?: semanticResult.poiBounds
            return SemanticQueryUnderstandingResult(
                semanticResult.regions,
                rect,
                semanticResult.queryResolutionStatus,
                semanticResult.nearMe,
                semanticResult.viewLatitudeDelta,
                semanticResult.isNotFhaCompliant
            )
        }
    }
}
