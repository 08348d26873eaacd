/*
 * Turns the interior facts of a rental listing's query fragment into one titled group of
 * categories, each holding label/value pairs. convertToDomain builds the categories in a fixed
 * order: beds and baths, one per listed room, heating, cooling, appliances, features, then
 * interior area. It passes each category to the category builder and keeps it only when that
 * builder returns non-null. The private build methods map fragment fields to pairs through
 * pairStrData and pairYnData, which return null for null values, so listOfNotNull leaves absent
 * facts out. All labels and yes/no texts are resolved through the injected StringProvider.
 */
package com.galvedex.android.hdp.rentals.domain.factsandfeatures.builder

import androidx.annotation.StringRes
import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.hdp.factsandfeatures.domain.FafCategoryDomain
import com.galvedex.android.hdp.factsandfeatures.domain.FafGroupDomain
import com.galvedex.android.hdp.factsandfeatures.domain.FafPairDomain
import com.galvedex.android.hdp.framework.formatting.formatWithoutTrailingZeros
import com.galvedex.android.hdp.rentals.domain.impl.R
import com.galvedex.android.resource.provider.StringProvider
import com.galvedex.android.util.toSentenceCase
import com.galvedex.android.webservices.queries.zggraph.fragment.FfInteriorGroupFragment

/**
 * Class to build Rentals Interior Features & Facts (FAF) Domain Models
 */
@StabilityInferred(parameters = 0)
class RentalsFafInteriorDomainBuilder(
    private val stringProvider: StringProvider,
    private val fafGroupDomainBuilder: RentalsFafGroupDomainBuilder,
    private val fafCategoryDomainBuilder: RentalsFafCategoryDomainBuilder,
    private val fafPairDomainBuilder: RentalsFafPairDomainBuilder
) {

    /**
     * The result is whatever the group builder returns for the collected categories, so it may be
     * null.
     */
    fun convertToDomain(
        data: FfInteriorGroupFragment
    ): FafGroupDomain? {
        // Categories are appended in call order, which fixes their order in the group; a category
        // the builder returns as null is skipped through the ?.let.
        val list = mutableListOf<FafCategoryDomain>()

        // When resoFacts is null, the pair list passed here is null rather than empty, and the
        // category builder decides what to return for it.
        fafCategoryDomainBuilder.convertToDomain(
            title = str(R.string.rental_ff_beds_and_baths_category),
            pairs = buildBedroomsAndBathrooms(data.resoFacts)
        )?.let { list.add(it) }

        // create category for each room defined by listing
        data.resoFacts?.rooms?.filterNotNull()?.forEach { room ->
            room.rawRoomType?.replace("Master", "Primary")?.let { roomType ->
                fafCategoryDomainBuilder.convertToDomain(
                    title = roomType.toSentenceCase(),
                    pairs = buildRoomPairs(room)
                )?.let { list.add(it) }
            }
        }

        // Comes after the per-room categories, so rooms sit between beds and baths and heating. A
        // room with a null rawRoomType gets no category, and "Master" anywhere in the type is
        // replaced by "Primary" before sentence casing.
        fafCategoryDomainBuilder.convertToDomain(
            title = str(R.string.rental_ff_heating_category),
            pairs = buildHeatingPairs(data.resoFacts)
        )?.let { list.add(it) }

        // Built the same way as heating, with a null pair list when resoFacts is null.
        fafCategoryDomainBuilder.convertToDomain(
            title = str(R.string.rental_ff_cooling_category),
            pairs = buildCoolingPairs(data.resoFacts)
        )?.let { list.add(it) }

        fafCategoryDomainBuilder.convertToDomain(
            title = str(R.string.rental_ff_appliances_category),
            pairs = buildAppliancesPairs(data.resoFacts)
        )?.let { list.add(it) }

        // Uses the same features string resource that room categories use for a pair label.
        fafCategoryDomainBuilder.convertToDomain(
            title = str(R.string.rental_ff_features),
            pairs = buildInteriorFeaturesPairs(data.resoFacts)
        )?.let { list.add(it) }

        // Interior area is added last.
        fafCategoryDomainBuilder.convertToDomain(
            title = str(R.string.rental_ff_interior_area_category),
            pairs = buildInteriorAreaPairs(data.resoFacts)
        )?.let { list.add(it) }

        // The category list may be empty when every category builder call returned null.
        return fafGroupDomainBuilder.convertToDomain(
            title = str(R.string.rental_ff_interior_group),
            categories = list
        )
    }

    /**
     * The range row is used only when livingArea is null, and its units are appended after a
     * space. For example, a range of "1000-1499" with units "sqft" gives "1000-1499 sqft", and
     * with null units it gives "1000-1499".
     */
    private fun buildInteriorAreaPairs(data: FfInteriorGroupFragment.ResoFacts?): List<FafPairDomain>? {
        if (data == null) return null
        return listOfNotNull(
            pairStrData(data = data.buildingArea, res = R.string.rental_ff_structure_area),
            pairStrData(data = data.buildingAreaSource, res = R.string.rental_ff_structure_area_source),
            pairStrData(data = data.livingArea, res = R.string.rental_ff_livable_area),
            pairStrData(
                data = data.livingAreaRange.takeIf { data.livingArea == null }
                    ?.let { listOfNotNull(it, data.livingAreaRangeUnits).joinToString(" ") },
                res = R.string.rental_ff_livable_area_range
            ),
            pairStrData(
                data = data.aboveGradeFinishedArea,
                res = R.string.rental_ff_finished_area_above_ground
            ),
            pairStrData(
                data = data.belowGradeFinishedArea,
                res = R.string.rental_ff_finished_area_below_ground
            )
        )
    }

    /**
     * The first pair has no label because res defaults to null. Yes/no rows act as fallbacks:
     * basementYN is used only without basement text, and hasFireplace only without a fireplace
     * count. A count of 0 therefore shows neither a count nor a yes/no row, since 0 fails the > 0
     * check and is also non-null. Furnished shows only when true, so false and null both give no
     * row.
     */
    private fun buildInteriorFeaturesPairs(data: FfInteriorGroupFragment.ResoFacts?): List<FafPairDomain>? {
        if (data == null) return null
        return listOfNotNull(
            pairStrData(
                data = data.interiorFeatures.toDomainStr()
            ),
            pairStrData(
                data = data.flooring.toDomainStr(),
                res = R.string.rental_ff_flooring
            ),
            pairStrData(
                data = data.doorFeatures.toDomainStr(),
                res = R.string.rental_ff_doors
            ),
            pairStrData(
                data = data.windowFeatures.toDomainStr(),
                res = R.string.rental_ff_windows
            ),
            pairStrData(
                data = data.basement,
                res = R.string.rental_ff_basement
            ),
            pairYnData(
                data = data.basementYN.takeIf { data.basement == null }, res = R.string.rental_ff_has_basement
            ),
            pairStrData(
                data = data.attic, res = R.string.rental_ff_attic
            ),
            pairStrData(
                data = data.fireplaces?.takeIf { it > 0 }?.toString(),
                res = R.string.rental_ff_fireplace_num
            ),
            pairYnData(
                data = data.hasFireplace.takeIf { data.fireplaces == null },
                res = R.string.rental_ff_has_fireplace
            ),
            pairStrData(
                data = data.fireplaceFeatures.toDomainStr(),
                res = R.string.rental_ff_fireplace_features
            ),

            pairYnData(
                data = data.furnished.takeIf { it == true },
                res = R.string.rental_ff_furnished
            ),
            pairStrData(
                data = data.commonWalls,
                res = R.string.rental_ff_common_walls
            )
        )
    }

    /**
     * Appliances are labelled as included, followed by laundry features, and either is left out
     * when null.
     */
    private fun buildAppliancesPairs(data: FfInteriorGroupFragment.ResoFacts?): List<FafPairDomain>? {
        if (data == null) return null
        return listOfNotNull(
            pairStrData(
                data = data.appliances.toDomainStr(),
                res = R.string.rental_ff_included
            ),
            pairStrData(
                data = data.laundryFeatures.toDomainStr(),
                res = R.string.rental_ff_laundry
            )
        )
    }

    /**
     * The unlabelled cooling row comes first. hasCooling becomes a yes/no row only when the raw
     * cooling field is null.
     */
    private fun buildCoolingPairs(data: FfInteriorGroupFragment.ResoFacts?): List<FafPairDomain>? {
        if (data == null) return null
        return listOfNotNull(
            pairStrData(
                data = data.cooling.toDomainStr()
            ),
            pairYnData(
                data = data.hasCooling.takeIf { data.cooling == null },
                res = R.string.rental_ff_has_cooling
            )
        )
    }

    /**
     * Uses the same pattern as cooling: the unlabelled heating row, with hasHeating as the
     * fallback when heating is null.
     */
    private fun buildHeatingPairs(data: FfInteriorGroupFragment.ResoFacts?): List<FafPairDomain>? {
        if (data == null) return null
        return listOfNotNull(
            pairStrData(
                data = data.heating.toDomainStr()
            ),
            pairYnData(
                data = data.hasHeating.takeIf { data.heating == null },
                res = R.string.rental_ff_has_heating
            )
        )
    }

    /**
     * Returns a list that is never null, possibly empty. When roomDimensions is set, for example
     * "12x14", the separate length, width and their source are hidden so the size is not shown
     * twice.
     */
    private fun buildRoomPairs(data: FfInteriorGroupFragment.Room): List<FafPairDomain> {
        return listOfNotNull(
            pairStrData(
                data = data.roomDescription, res = R.string.rental_ff_description
            ),
            pairStrData(
                data = data.roomFeatures.toDomainStr(), res = R.string.rental_ff_features
            ),
            pairStrData(
                data = data.roomLevel, res = R.string.rental_ff_level
            ),
            pairStrData(
                data = data.roomArea, res = R.string.rental_ff_area
            ),
            pairStrData(
                data = data.roomAreaSource, res = R.string.rental_ff_area_source
            ),
            pairStrData(
                data = data.roomDimensions, res = R.string.rental_ff_dimensions
            ),
            pairStrData(
                data = data.roomLength.takeIf { data.roomDimensions == null }, res = R.string.rental_ff_length
            ),
            pairStrData(
                data = data.roomWidth.takeIf { data.roomDimensions == null }, res = R.string.rental_ff_width
            ),
            pairStrData(
                data = data.roomLengthWidthSource.takeIf { data.roomDimensions == null }, res = R.string.rental_ff_length_width_source
            )
        )
    }

    /**
     * The bedroom count is shown even when it is 0, while each bathroom subtype and main-level
     * bedrooms appear only when greater than 0. The two float counts go through
     * formatWithoutTrailingZeros and are dropped only if that returns null.
     */
    private fun buildBedroomsAndBathrooms(data: FfInteriorGroupFragment.ResoFacts?): List<FafPairDomain>? {
        if (data == null) return null
        return listOfNotNull(
            pairStrData(
                data = data.bedrooms?.toString(), res = R.string.rental_ff_bedrooms
            ),
            pairStrData(
                data = data.bathroomsFloat.formatWithoutTrailingZeros(), res = R.string.rental_ff_bathrooms
            ),
            pairStrData(
                data = data.bathroomsFull?.takeIf { it > 0 }?.toString(), res = R.string.rental_ff_full_bathrooms
            ),
            pairStrData(
                data = data.bathroomsThreeQuarter?.takeIf { it > 0 }?.toString(), res = R.string.rental_ff_three_quarter_bathrooms
            ),
            pairStrData(
                data = data.bathroomsHalf?.takeIf { it > 0 }?.toString(), res = R.string.rental_ff_half_bathrooms
            ),
            pairStrData(
                data = data.bathroomsOneQuarter?.takeIf { it > 0 }?.toString(), res = R.string.rental_ff_quarter_bathrooms
            ),
            pairStrData(
                data = data.bathroomsPartial?.takeIf { it > 0 }?.toString(), res = R.string.rental_ff_partial_bathrooms
            ),
            pairStrData(
                data = data.mainLevelBathroomsFloat.formatWithoutTrailingZeros(), res = R.string.rental_ff_main_level_bathrooms
            ),
            pairStrData(
                data = data.mainLevelBedrooms?.takeIf { it > 0 }?.toString(), res = R.string.rental_ff_main_level_bedrooms
            )
        )
    }

    /**
     * A null value yields no pair, which the callers' listOfNotNull removes. A null res gives the
     * pair a null label, while an empty string still yields a pair.
     */
    private fun pairStrData(data: String?, res: Int? = null): FafPairDomain? {
        if (data == null) return null
        return fafPairDomainBuilder.convertToDomain(
            label = res?.let { str(it) },
            value = data
        )
    }

    /**
     * Unlike pairStrData, a label is always required here. true and false map to the localized yes
     * and no strings.
     */
    private fun pairYnData(data: Boolean?, @StringRes res: Int): FafPairDomain? {
        if (data == null) return null
        return fafPairDomainBuilder.convertToDomain(
            label = str(res),
            value = if (data) str(R.string.rental_ff_yes) else str(R.string.rental_ff_no)
        )
    }

    /**
     * Every label and yes/no value is resolved here, so the output text depends on the
     * StringProvider's locale.
     */
    private fun str(@StringRes id: Int) = stringProvider.getString(id)

    private companion object
}
