package com.galvedex.android.imx.model

import com.galvedex.android.imx.FloorId
import com.galvedex.android.imx.PanoramaId
import com.galvedex.android.imx.PhotoId
import com.galvedex.android.pano2pano.cache.ObjUrl

/**
 * Represents a floor.
 *
 * @param id The unique identifier of the floor.
 * @param index Index to identify the floor.
 * @param name The name of the floor.
 * @param fixturesUrl Floor plan url with fixtures.
 * @param withoutFixturesUrl Floor plan url without fixtures. Defaults to [fixturesUrl].
 * @param sqFt The square footage of the floor.
 * @param entrancePanoId The pano id of the floor's entrance.
 * @param objUrl Object file url of the floor.
 * @param photoIds List of floor's photo IDs.
 * @param panoIds List of floor's pano IDs.
 */
data class Floor(
    val id: FloorId,
    val index: Int,
    val name: String,
    private val fixturesUrl: String?,
    private val withoutFixturesUrl: String? = fixturesUrl,
    private val floorNumber: Int? = null,
    val sqFt: Double? = null,
    private val visualizationId: String? = null,
    val entrancePanoId: PanoramaId? = null,
    val objUrl: ObjUrl? = null,
    val photoIds: List<PhotoId> = emptyList(),
    val panoIds: List<PanoramaId> = emptyList(),
) {
    /**
     * Each URL falls back to the other before the placeholder string, so these getters never
     * return null. With both URLs null, both return the placeholder.
     */
    val fixturesUrlWithFallback: String get() = fixturesUrl ?: withoutFixturesUrl ?: "invalid-floor-plan-url"
    /**
     * Unless withoutFixturesUrl is passed explicitly, it equals fixturesUrl and both getters
     * agree.
     */
    val withoutFixturesUrlWithFallback: String get() = withoutFixturesUrl ?: fixturesUrl ?: "invalid-floor-plan-url"

    companion object
}
