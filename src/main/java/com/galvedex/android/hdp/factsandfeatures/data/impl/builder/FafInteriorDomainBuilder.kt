/*
 * Builds the Interior facts group from an interior fragment by turning each set of fields into
 * label/value pairs, wrapping each set in a category and putting the categories into one group.
 * convertToDomain runs the private builders in a fixed order: beds and baths, one category per
 * room, heating, cooling, appliances, features, then area. Each builder returns null when
 * resoFacts is null, and otherwise a list from which pairStrData and pairYnData have already
 * dropped absent values. Labels and yes/no texts come from the injected StringProvider, and
 * categories the category builder returns as null are left out.
 */
package com.galvedex.android.hdp.factsandfeatures.data.impl.builder

import androidx.annotation.StringRes
import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.hdp.factsandfeatures.data.impl.R
import com.galvedex.android.hdp.factsandfeatures.domain.FafCategoryDomain
import com.galvedex.android.hdp.factsandfeatures.domain.FafGroupDomain
import com.galvedex.android.hdp.factsandfeatures.domain.FafPairDomain
import com.galvedex.android.hdp.framework.formatting.formatWithoutTrailingZeros
import com.galvedex.android.resource.provider.StringProvider
import com.galvedex.android.util.toSentenceCase
import com.galvedex.android.webservices.queries.zggraph.fragment.FfInteriorGroupFragment
import javax.inject.Inject

/**
 * Builds domain models for FAF Interior data.
 */
@StabilityInferred(parameters = 0)
class FafInteriorDomainBuilder @Inject constructor(
    private val fafGroupDomainBuilder: FafGroupDomainBuilder,
    private val fafCategoryDomainBuilder: FafCategoryDomainBuilder,
    private val fafPairDomainBuilder: FafPairDomainBuilder,
    private val stringProvider: StringProvider
) {

    /**
     * The list order is the display order of categories in the group; a category is added only
     * when fafCategoryDomainBuilder returns non-null for its title and pairs.
     */
    fun convertToDomain(data: FfInteriorGroupFragment): FafGroupDomain? {
        val interiorCategories: MutableList<FafCategoryDomain> = mutableListOf()
        // Beds and baths always come first, ahead of the per-room categories.
        fafCategoryDomainBuilder.convertToDomain(
            title = str(R.string.ff_beds_and_baths_category),
            pairs = buildBedroomsAndBathrooms(data.resoFacts)
        )?.let { bedsAndBathroomsCategory ->
            interiorCategories.add(bedsAndBathroomsCategory)
        }

        // Room category is provided for each room from input data
        data.resoFacts?.rooms?.filterNotNull()?.forEach { interiorRoom ->
            interiorRoom.rawRoomType?.replace("Master", "Primary")?.let { roomType ->
                val roomCategory = fafCategoryDomainBuilder.convertToDomain(
                    title = roomType.toSentenceCase(),
                    pairs = buildRoomPairs(interiorRoom)
                )
                // Rooms with a null rawRoomType are skipped. Otherwise "Master" is replaced by
                // "Primary" before sentence casing, so "Master Bedroom" is passed on as "Primary
                // Bedroom". Two rooms of the same type produce two separate categories.
                roomCategory?.let { category ->
                    interiorCategories.add(category)
                }
            }
        }

        // The fixed categories after the rooms follow the same pattern: build pairs from
        // resoFacts, then keep the category only if the builder returns one.
        fafCategoryDomainBuilder.convertToDomain(
            title = str(R.string.ff_heating_category),
            pairs = buildHeatingPairs(data.resoFacts)
        )?.let { heatingCategory ->
            interiorCategories.add(heatingCategory)
        }

        fafCategoryDomainBuilder.convertToDomain(
            title = str(R.string.ff_cooling_category),
            pairs = buildCoolingPairs(data.resoFacts)
        )?.let { coolingCategory ->
            interiorCategories.add(coolingCategory)
        }

        fafCategoryDomainBuilder.convertToDomain(
            title = str(R.string.ff_appliances_category),
            pairs = buildAppliancesPairs(data.resoFacts)
        )?.let { applianceCategory ->
            interiorCategories.add(applianceCategory)
        }
        fafCategoryDomainBuilder.convertToDomain(
            title = str(R.string.ff_features),
            pairs = buildInteriorFeaturesPairs(data.resoFacts)
        )?.let { featuresCategory ->
            interiorCategories.add(featuresCategory)
        }
        fafCategoryDomainBuilder.convertToDomain(
            title = str(R.string.ff_interior_area_category),
            pairs = buildInteriorAreaPairs(data.resoFacts)
        )?.let { areaCategory ->
            interiorCategories.add(areaCategory)
        }
        // The list may be empty here; whether that yields a null group is up to
        // fafGroupDomainBuilder.
        return fafGroupDomainBuilder.convertToDomain(
            title = str(R.string.ff_interior_group),
            categories = interiorCategories
        )
    }

    /**
     * Returns null when resoFacts is null, otherwise a list of up to five pairs. Apart from the
     * range, all values are passed through exactly as received.
     */
    private fun buildInteriorAreaPairs(
        data: FfInteriorGroupFragment.ResoFacts?,
    ): List<FafPairDomain>? {
        return data?.run {
            // The range is shown only when livingArea is null. livingAreaRangeUnits, when present,
            // follows after a space, so "1000-1499" and "sqft" give "1000-1499 sqft".
            listOfNotNull(
                pairStrData(buildingArea, R.string.ff_structure_area),
                pairStrData(buildingAreaSource, R.string.ff_structure_area_source),
                pairStrData(livingArea, R.string.ff_livable_area),
                pairStrData(
                    data = livingAreaRange.takeIf { livingArea == null }?.let { livingAreaRange }
                        ?.let { areaRange -> // Add units
                            listOfNotNull(areaRange, livingAreaRangeUnits).joinToString(" ")
                        },
                    labelId = R.string.ff_livable_area_range
                ),
                pairStrData(aboveGradeFinishedArea, R.string.ff_finished_area_above_ground),
                pairStrData(belowGradeFinishedArea, R.string.ff_finished_area_below_ground),
            )
        }
    }

    /**
     * Several rules make a text field win over its yes/no flag. basementYN shows only when
     * basement is null, and hasFireplace only when fireplaces is null. So fireplaces = 0 shows
     * neither a count nor a yes/no, while fireplaces = 2 shows "2". furnished produces a pair only
     * when it is true; false and null both show nothing.
     */
    private fun buildInteriorFeaturesPairs(
        data: FfInteriorGroupFragment.ResoFacts?,
    ): List<FafPairDomain>? {
        return data?.run {
            // The first pair has no label, so the interior features list heads the category as a
            // bare value.
            listOfNotNull(
                pairStrData(interiorFeatures.toDomainStr(), null),
                pairStrData(flooring.toDomainStr(), R.string.ff_flooring),
                pairStrData(doorFeatures.toDomainStr(), R.string.ff_doors),
                pairStrData(windowFeatures.toDomainStr(), R.string.ff_windows),
                pairStrData(basement, R.string.ff_basement),
                pairYnData(
                    data = basementYN.takeIf { basement == null },
                    labelId = R.string.ff_has_basement
                ),
                pairStrData(attic, R.string.ff_attic),
                pairStrData(
                    data = fireplaces.takeIf { (it ?: 0) > 0 }?.toString(),
                    labelId = R.string.ff_fireplace_num
                ),
                pairYnData(
                    data = hasFireplace.takeIf { fireplaces == null },
                    labelId = R.string.ff_has_fireplace
                ),
                pairStrData(fireplaceFeatures.toDomainStr(), R.string.ff_fireplace_features),
                pairYnData(
                    data = furnished.takeIf { furnished == true }?.takeIf { it },
                    labelId = R.string.ff_furnished
                ),
                pairStrData(commonWalls, R.string.ff_common_walls)
            )
        }
    }

    /**
     * The appliances list is labelled as the included items, followed by laundry features.
     */
    private fun buildAppliancesPairs(
        data: FfInteriorGroupFragment.ResoFacts?,
    ): List<FafPairDomain>? {
        return data?.run {
            listOfNotNull(
                pairStrData(appliances.toDomainStr(), R.string.ff_included),
                pairStrData(laundryFeatures.toDomainStr(), R.string.ff_laundry),
            )
        }
    }

    /**
     * The cooling list is a bare unlabelled value. The hasCooling yes/no pair appears only when
     * there is no cooling list, so the two never appear together.
     */
    private fun buildCoolingPairs(
        data: FfInteriorGroupFragment.ResoFacts?,
    ): List<FafPairDomain>? {
        return data?.run {
            listOfNotNull(
                pairStrData(cooling.toDomainStr(), null),
                pairYnData(
                    data = hasCooling.takeIf { cooling == null },
                    labelId = R.string.ff_has_cooling
                )
            )
        }
    }

    /**
     * Same rule as cooling: the heating list is unlabelled, and hasHeating is used only when
     * heating is null.
     */
    private fun buildHeatingPairs(
        data: FfInteriorGroupFragment.ResoFacts?,
    ): List<FafPairDomain>? {
        return data?.run {
            listOfNotNull(
                pairStrData(heating.toDomainStr(), null),
                pairYnData(
                    data = hasHeating.takeIf { heating == null },
                    labelId = R.string.ff_has_heating,
                )
            )
        }
    }

    /**
     * Unlike the other builders, this one never returns null; a room with no usable fields gives
     * an empty list. Separate length, width and their source are shown only when roomDimensions is
     * null, so a room with "12x14" dimensions hides any length and width it also carries.
     */
    private fun buildRoomPairs(data: FfInteriorGroupFragment.Room): List<FafPairDomain>? {
        return listOfNotNull(
            pairStrData(data.roomDescription, R.string.ff_room_description),
            pairStrData(data.roomFeatures.toDomainStr(), R.string.ff_features),
            pairStrData(data.roomLevel, R.string.ff_room_level),
            pairStrData(data.roomArea, R.string.ff_room_area),
            pairStrData(data.roomAreaSource, R.string.ff_room_area_source),
            pairStrData(data.roomDimensions, R.string.ff_dimens),
            data.roomLength.takeIf { data.roomDimensions == null }?.let {
                // This runs only when roomLength passed the roomDimensions check above, and it is
                // null when roomLength itself is null.
                pairStrData(it, R.string.ff_room_length)
            },
            data.roomWidth.takeIf { data.roomDimensions == null }?.let {
                pairStrData(it, R.string.ff_room_width)
            },
            data.roomLengthWidthSource.takeIf { data.roomDimensions == null }?.let {
                pairStrData(it, R.string.ff_room_length_width_source)
            }
        )
    }

    /**
     * Bedrooms is shown even when it is 0. Each bathroom-type count and main-level bedrooms are
     * dropped when null or 0, so bathroomsHalf = 0 adds nothing and bathroomsHalf = 1 adds "1".
     * The two float totals go through formatWithoutTrailingZeros before display.
     */
    private fun buildBedroomsAndBathrooms(
        data: FfInteriorGroupFragment.ResoFacts?
    ): List<FafPairDomain>? {
        return data?.run {
            listOfNotNull(
                pairStrData(bedrooms?.toString(), R.string.ff_bedrooms),
                pairStrData(bathroomsFloat.formatWithoutTrailingZeros(), R.string.ff_bathrooms),
                pairStrData(
                    data = bathroomsFull.takeIf { (it ?: 0) > 0 }?.toString(),
                    labelId = R.string.ff_full_baths
                ),
                pairStrData(
                    data = bathroomsThreeQuarter.takeIf { (it ?: 0) > 0 }?.toString(),
                    labelId = R.string.ff_three_quarter_baths
                ),
                pairStrData(
                    data = bathroomsHalf.takeIf { (it ?: 0) > 0 }?.toString(),
                    labelId = R.string.ff_half_baths
                ),
                pairStrData(
                    data = bathroomsOneQuarter.takeIf { (it ?: 0) > 0 }?.toString(),
                    labelId = R.string.ff_quarter_baths
                ),
                pairStrData(
                    data = bathroomsPartial.takeIf { (it ?: 0) > 0 }?.toString(),
                    labelId = R.string.ff_partial_baths
                ),
                pairStrData(mainLevelBathroomsFloat.formatWithoutTrailingZeros(), R.string.ff_main_lvl_baths),
                pairStrData(mainLevelBedrooms.takeIf { (it ?: 0) > 0 }?.toString(), R.string.ff_main_lvl_beds)
            )
        }
    }

    /**
     * A null value returns null, which lets the builders' listOfNotNull calls drop missing facts.
     * Empty strings are not filtered and still produce a pair. A null labelId gives a pair with a
     * null label, used for lead values such as the heating and cooling lists.
     */
    private fun pairStrData(data: String?, @StringRes labelId: Int?): FafPairDomain? {
        if (data == null) {
            return null
        }
        return fafPairDomainBuilder.convertToDomain(
            label = labelId?.let { labelId -> str(labelId) },
            value = data
        )
    }

    /**
     * Maps true to the yes string and false to the no string, both labelled. null returns null so
     * the fact is omitted rather than shown as "No".
     */
    private fun pairYnData(data: Boolean?, @StringRes labelId: Int): FafPairDomain? {
        if (data != null) {
            return fafPairDomainBuilder.convertToDomain(
                label = str(labelId),
                value = str(
                    if (data) {
                        R.string.ff_yes
                    } else {
                        R.string.ff_no
                    }
                )
            )
        }
        return null
    }

    /**
     * Resolves every label and yes/no text through the injected provider.
     */
    private fun str(@StringRes id: Int): String = stringProvider.getString(id)

    private companion object
}
