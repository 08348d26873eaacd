/*
 * Turns a building's at-a-glance domain part into tile states in two passes. First tileTypes reads
 * the domain and makes one AtAGlanceTileType for each fact that is present; three of them come
 * from the private home type, appliances and pet builders made at construction. Then buildTile
 * turns each type into a tile, asking the injected shared builders before the local fallbacks for
 * bedrooms, laundry, cooling and parking. The companion maps link each air conditioning and
 * parking value to a string resource, and those texts are resolved through stringProvider each
 * time a domain is read.
 */
package com.galvedex.android.bdp.ataglance.ui.impl

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.bdp.ataglance.domain.BdpAtAGlanceDomain
import com.galvedex.android.bdp.ataglance.domain.BdpBedRange
import com.galvedex.android.bdp.ataglance.ui.BdpAtAGlanceStateBuilder
import com.galvedex.android.constellation.lib.R as ConstellationR
import com.galvedex.android.hdp.ataglance.ui.AtAGlanceState
import com.galvedex.android.hdp.ataglance.ui.AtAGlanceTileState
import com.galvedex.android.hdp.ataglance.ui.AtAGlanceTileType
import com.galvedex.android.hdp.ataglance.ui.AtAGlanceTileTypeStateBuilder
import com.galvedex.android.hdp.framework.domain.DomainPartResult
import com.galvedex.android.hdp.framework.ui.state.HdpUiStateResult
import com.galvedex.android.hdp.rentals.domain.bdp.factsandfeatures.AirConditioner
import com.galvedex.android.hdp.rentals.domain.bdp.factsandfeatures.ParkingType
import com.galvedex.android.resource.provider.QuantityStringProvider
import com.galvedex.android.resource.provider.StringProvider
import javax.inject.Inject

/**
 * Builds the building's at-a-glance tiles, in order: home type, bedrooms, laundry, air
 * conditioning, parking and pets. A tile whose facts the building does not give is left out. A
 * tile type that one of the shared tile builders knows (home type, pets) is drawn by that builder.
 */
@ContributesBinding(AppScope::class)
class BdpAtAGlanceStateBuilderImpl @Inject constructor(
    private val tileStateBuilders: Set<@JvmSuppressWildcards AtAGlanceTileTypeStateBuilder>,
    private val stringProvider: StringProvider,
    private val quantityStringProvider: QuantityStringProvider,
) : BdpAtAGlanceStateBuilder {

    /**
     * Each is made once per instance with the same stringProvider. Its build(domain) gives a tile
     * type or null, and listOfNotNull in tileTypes drops a null, so that tile is left out.
     */
    private val homeTypeTile = BdpHomeTypeTileStateBuilder(stringProvider)
    private val appliancesTile = BdpAppliancesTileStateBuilder(stringProvider)
    private val petTile = BdpPetTileStateBuilder(stringProvider)

    /**
     * A loaded result of another domain type gives an error, as no tiles can be read from it.
     */
    override fun build(domainPartResult: DomainPartResult<*>): HdpUiStateResult<AtAGlanceState> =
        when (domainPartResult) {
            is DomainPartResult.Loading -> HdpUiStateResult.Loading
            is DomainPartResult.Error -> HdpUiStateResult.Error(domainPartResult.exception)
            is DomainPartResult.Success -> (domainPartResult.domainPart as? BdpAtAGlanceDomain)
                ?.let { domain -> HdpUiStateResult.Success(AtAGlanceState(tileTypes(domain).mapNotNull(::buildTile))) }
                ?: HdpUiStateResult.Error(IllegalStateException("not an at-a-glance domain"))
        }

    /**
     * The order of this list is the order of the tiles. The air conditioning type must have an
     * entry in AIR_CONDITIONING, because getValue throws for a missing key.
     */
    private fun tileTypes(domain: BdpAtAGlanceDomain): List<AtAGlanceTileType> = listOfNotNull(
        homeTypeTile.build(domain),
        bedRangeText(domain.bedRange)?.let { AtAGlanceTileType.BedRange(it) },
        appliancesTile.build(domain),
        domain.airConditioningType?.let { AtAGlanceTileType.Cooling(stringProvider.getString(AIR_CONDITIONING.getValue(it))) },
        parkingText(domain)?.let { AtAGlanceTileType.RentalParking(it) },
        petTile.build(domain),
    )

    // A studio is a building's zero-bedroom unit; "Studio - 2 beds" when the range starts there.
    private fun bedRangeText(range: BdpBedRange?): String? {
        // A missing minimum means no bedrooms tile. A missing maximum counts as the minimum, so
        // the range collapses to a single count.
        val min = range?.min ?: return null
        val max = range.max ?: min
        fun beds(count: Int) =
            if (count == 0) stringProvider.getString(R.string.bdp_aag_studio) else "$count"
        // The bed word is chosen by the maximum, so it follows the upper end. For min 1, max 3 the
        // result is bdp_aag_bed_range filled with "1" and "3" plus the plural for 3. For min 2,
        // max 2 it is "2" plus the plural for 2. For min 0, max 0 it is the studio text alone.
        val bedWord = quantityStringProvider.getQuantityString(R.plurals.bdp_aag_bed, max)
        return if (min == max) {
            if (min == 0) beds(0) else "${beds(min)} $bedWord"
        } else {
            stringProvider.getString(R.string.bdp_aag_bed_range, beds(min), "$max $bedWord")
        }
    }

    // The parking types and the detailed parking policies the tile names, each text once; a policy
    // code the tile does not name is skipped.
    private fun parkingText(domain: BdpAtAGlanceDomain): String? =
        (domain.parkingTypeList.mapNotNull { PARKING[it] } + domain.detailedParkingTypeList.mapNotNull { DETAILED_PARKING[it] })
            .map { stringProvider.getString(it) }
            .distinct()
            .takeIf { it.isNotEmpty() }
            ?.joinToString(", ")

    /**
     * A shared builder that returns a tile wins, and when more than one could, the Set's iteration
     * order decides. Only the four types below have a local fallback. Any other type that no
     * shared builder takes gives null, and mapNotNull leaves it out.
     */
    private fun buildTile(type: AtAGlanceTileType): AtAGlanceTileState? =
        tileStateBuilders.firstNotNullOfOrNull { it.build(type) } ?: when (type) {
            is AtAGlanceTileType.BedRange ->
                tile(type, type.bedRange, ConstellationR.drawable.ic_cn_bedroom_outline, R.string.bdp_aag_title_bedrooms)
            is AtAGlanceTileType.LaundryFeatures ->
                tile(type, type.laundryFeatures, ConstellationR.drawable.ic_cn_laundry_outline, R.string.bdp_aag_title_laundry)
            is AtAGlanceTileType.Cooling ->
                tile(type, type.cooling, ConstellationR.drawable.ic_cn_cooling_outline, R.string.bdp_aag_title_cooling)
            is AtAGlanceTileType.RentalParking ->
                tile(type, type.parkingString, ConstellationR.drawable.ic_cn_parking_outline, R.string.bdp_aag_title_parking)
            else -> null
        }

    /**
     * Null or blank text gives no tile, so a type that reaches this point with empty text is
     * dropped as well.
     */
    private fun tile(type: AtAGlanceTileType, text: String?, @DrawableRes icon: Int, @StringRes title: Int) =
        text?.takeIf { it.isNotBlank() }?.let {
            AtAGlanceTileState(iconResId = icon, text = it, tileType = type, dialogTitle = stringProvider.getString(title))
        }

    private companion object {
        val AIR_CONDITIONING = mapOf(
            AirConditioner.YES to R.string.bdp_aag_ac_available,
            AirConditioner.CENTRAL to R.string.bdp_aag_ac_central,
            AirConditioner.WALL to R.string.bdp_aag_ac_wall,
            AirConditioner.WINDOW to R.string.bdp_aag_ac_window,
        )
        /**
         * Parking types and policies can share a text. COVERED_PARKING here and "coveredLot" below
         * both give bdp_aag_parking_covered, so parkingText's distinct shows that text once for a
         * building that lists both.
         */
        val PARKING = mapOf(
            ParkingType.ATTACHED_GARAGE to R.string.bdp_aag_parking_attached,
            ParkingType.DETACHED_GARAGE to R.string.bdp_aag_parking_detached,
            ParkingType.UNDERGROUND_GARAGE to R.string.bdp_aag_parking_underground,
            ParkingType.PARKING_LOT to R.string.bdp_aag_parking_parking_lot,
            ParkingType.COVERED_PARKING to R.string.bdp_aag_parking_covered,
            ParkingType.MULTI_LEVEL_GARAGE to R.string.bdp_aag_parking_multi_level,
        )

        // The codes of the detailed parking policies, as the building's key features read them.
        val DETAILED_PARKING = mapOf(
            "garageLot" to R.string.bdp_aag_parking_garage,
            "surfaceLot" to R.string.bdp_aag_parking_surface_parking_lot,
            "coveredLot" to R.string.bdp_aag_parking_covered,
            "street" to R.string.bdp_aag_parking_street_parking,
            "other" to R.string.bdp_aag_parking_other,
        )
    }
}
