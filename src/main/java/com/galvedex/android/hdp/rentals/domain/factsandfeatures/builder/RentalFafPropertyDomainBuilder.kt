/*
 * Turns the property group of a rental's facts-and-features query fragment into one titled group
 * of categories: parking, accessibility, features, lot, details, and video and virtual tours.
 * convertToDomain calls one builder per category. Each reads the nullable ResoFacts block and
 * returns labeled pairs, which go to the injected category builder; the resulting categories go to
 * the group builder. Every pair passes through pairStrData or pairYnData, which drop null values
 * and resolve labels through the string provider, so a missing fact adds no row. Tour rows also
 * use the link builder and compare each URL against the web host to pick a link type.
 */
package com.galvedex.android.hdp.rentals.domain.factsandfeatures.builder

import androidx.annotation.StringRes
import com.galvedex.android.hdp.factsandfeatures.domain.FafCategoryDomain
import com.galvedex.android.hdp.factsandfeatures.domain.FafGroupDomain
import com.galvedex.android.hdp.factsandfeatures.domain.FafLinkType
import com.galvedex.android.hdp.factsandfeatures.domain.FafPairDomain
import com.galvedex.android.hdp.rentals.domain.impl.R
import com.galvedex.android.hdp.webview.ui.extension.toHttpsUrl
import com.galvedex.android.resource.provider.StringProvider
import com.galvedex.android.webservices.di.host.WebHost
import com.galvedex.android.webservices.queries.zggraph.fragment.FfPropertyGroupFragment
import java.time.format.DateTimeFormatter

/**
 * Holds no mutable state; every call reads only its fragment argument and the injected builders,
 * host and string provider.
 */
class RentalFafPropertyDomainBuilder(
    private val fafGroupDomainBuilder: RentalsFafGroupDomainBuilder,
    private val fafCategoryDomainBuilder: RentalsFafCategoryDomainBuilder,
    private val fafPairDomainBuilder: RentalsFafPairDomainBuilder,
    private val fafLinkDomainBuilder: RentalsFafLinkDomainBuilder,
    private val webHost: WebHost,
    private val stringProvider: StringProvider
) {

    /**
     * Formats the lease expiration date as abbreviated month, two-digit day and four-digit year;
     * MMM uses the default locale of the formatter.
     */
    private val dateFormatter = DateTimeFormatter.ofPattern("MMM dd, yyyy")

    @Suppress("LongMethod", "CyclomaticComplexMethod")
    fun convertToDomain(data: FfPropertyGroupFragment): FafGroupDomain? {
        // The list accepts nullable categories because the category builder's result is nullable;
        // filterNotNull below drops those entries, so a category can vanish from the group.
        val categories = mutableListOf<FafCategoryDomain?>().apply {
            // Parking comes first, and the add order here fixes the order in which categories
            // appear in the group.
            add(
                fafCategoryDomainBuilder.convertToDomain(
                    title = str(R.string.rental_ff_parking_category),
                    pairs = buildParkingPairs(data.resoFacts)
                )
            )

            // Accessibility holds at most one pair; listOfNotNull yields an empty list when the
            // features value converts to null.
            add(
                fafCategoryDomainBuilder.convertToDomain(
                    title = str(R.string.rental_ff_accessibility),
                    pairs = listOfNotNull(
                        pairStrData(data.resoFacts?.accessibilityFeatures.toDomainStr(), R.string.rental_ff_accessibility_features)
                    )
                )
            )

            add(
                fafCategoryDomainBuilder.convertToDomain(
                    title = str(R.string.rental_ff_features),
                    pairs = buildPropertyFeaturesPairs(data.resoFacts)
                )
            )

            add(
                fafCategoryDomainBuilder.convertToDomain(
                    title = str(R.string.rental_ff_lot),
                    pairs = buildLotPairs(data.resoFacts)
                )
            )

            add(
                fafCategoryDomainBuilder.convertToDomain(
                    title = str(R.string.rental_ff_details),
                    pairs = buildDetailsPairs(data.resoFacts)
                )
            )

            // buildVirtualTourPairs returns nullable entries because the pair builder's result is
            // nullable; filterNotNull removes them before the list reaches the category builder.
            add(
                fafCategoryDomainBuilder.convertToDomain(
                    title = str(R.string.rental_ff_video_virtual_tours_category),
                    pairs = buildVirtualTourPairs(data.resoFacts)?.filterNotNull()
                )
            )
        }.filterNotNull()

        // The group's categories are the non-null results gathered above, in the order they were
        // added.
        return fafGroupDomainBuilder.convertToDomain(
            title = str(R.string.rental_ff_property),
            categories = categories
        )
    }

    @Suppress("LongMethod", "CyclomaticComplexMethod")
    private fun buildDetailsPairs(data: FfPropertyGroupFragment.ResoFacts?): List<FafPairDomain>? {
        // A null ResoFacts yields a null pair list rather than an empty one; the same holds for
        // every category builder below.
        return data?.let {
            // listOfNotNull drops every pair whose value was null, so only facts that are present
            // become rows, in the order written here.
            listOfNotNull(
                pairStrData(it.otherStructures.toDomainStr(), R.string.rental_ff_additional_structures),
                pairStrData(it.foundationArea?.toString(), R.string.rental_ff_foundation_area),

                pairStrData(it.additionalParcelsDescription, R.string.rental_ff_additional_parcels),
                it.hasAdditionalParcels.takeIf { hasAdditionalParcels ->
                    // emit only if explicitly true and don't have explicit
                    // data for additional parcels descriptions
                    // if backend provides both value and data then it's redundant information
                    hasAdditionalParcels == true && it.additionalParcelsDescription.isNullOrEmpty()
                }?.let { hasAdditionalParcels -> pairYnData(hasAdditionalParcels, R.string.rental_ff_has_additional_parcels) },

                pairStrData(it.parcelNumber, R.string.rental_ff_parcel_number),
                it.hasLandLease.takeIf { hasLandLease -> hasLandLease == true }
                    ?.let { hasLandLease -> pairYnData(hasLandLease, R.string.rental_ff_on_leased_land) },
                pairStrData(it.landLeaseAmount, R.string.rental_ff_lease_amount),
                pairStrData(it.landLeaseExpirationDate.toZonedDate()?.format(dateFormatter), R.string.rental_ff_lease_exp_date),

                pairStrData(it.zoning, R.string.rental_ff_zoning),
                pairStrData(it.zoningDescription, R.string.rental_ff_zoning_desc),

                pairStrData(it.specialListingConditions, R.string.rental_ff_special_conditions),

                pairStrData(it.otherEquipment.toDomainStr(), R.string.rental_ff_other_equipment),

                pairStrData(it.woodedArea?.toString(), R.string.rental_ff_wooded_area),

                it.horseYN.takeIf { horseYN -> horseYN == true }
                    ?.let { horseYN -> pairYnData(horseYN, R.string.rental_ff_horses_can_be_raised) },
                it.canRaiseHorses.takeIf { canRaiseHorses -> canRaiseHorses == true }
                    ?.let { canRaiseHorses -> pairYnData(canRaiseHorses, R.string.rental_ff_horses_can_be_raised) },
                pairStrData(it.horseAmenities.toDomainStr(), R.string.rental_ff_horse_amenities)
            )
        }
    }

    /**
     * Collects lot facts; entries whose value is null are left out.
     */
    @Suppress("LongMethod", "CyclomaticComplexMethod")
    private fun buildLotPairs(data: FfPropertyGroupFragment.ResoFacts?): List<FafPairDomain>? {
        return data?.let {
            // Dimensions are kept only if the text holds a digit from 1 to 9; for example, "50 x
            // 100" is shown, while "0 x 0" or text without digits is dropped.
            listOfNotNull(
                pairStrData(it.lotSize, R.string.rental_ff_size),
                pairStrData(it.lotSizeDimensions.takeIf { dim -> dim?.contains("[1-9]".toRegex()) == true }, R.string.rental_ff_dimensions),
                pairStrData(it.lotFeatures.toDomainStr(), R.string.rental_ff_features),
                pairStrData(it.topography, R.string.rental_ff_topography),
                pairStrData(it.vegetation.toDomainStr(), R.string.rental_ff_residential_vegetation),
                pairStrData(it.developmentStatus, R.string.rental_ff_development_status),
            )
        }
    }

    /**
     * Collects structure and outdoor features; each yes/no flag is shown only when it is true.
     */
    @Suppress("LongMethod", "CyclomaticComplexMethod")
    private fun buildPropertyFeaturesPairs(data: FfPropertyGroupFragment.ResoFacts?): List<FafPairDomain>? {
        return data?.let {
            // Each boolean flag is filtered with takeIf to true before pairYnData, so false and
            // null flags both produce no row and a "No" value never appears in this category; the
            // matching description pairs are added independently of the flags.
            listOfNotNull(
                pairStrData(it.levels, R.string.rental_ff_levels),
                pairStrData(it.stories?.toString(), R.string.rental_ff_stories),
                pairStrData(it.entryLevel, R.string.rental_ff_entry_level),
                pairStrData(it.entryLocation, R.string.rental_ff_entry_location),
                pairStrData(it.patioAndPorchFeatures.toDomainStr(), R.string.rental_ff_patio_porch),
                pairStrData(it.exteriorFeatures.toDomainStr(), R.string.rental_ff_exterior_features),

                it.hasPrivatePool.takeIf { hasPrivatePool -> hasPrivatePool == true }
                    ?.let { hasPrivatePool ->
                        pairYnData(hasPrivatePool, R.string.rental_ff_has_private_pool)
                    },
                pairStrData(it.poolFeatures.toDomainStr(), R.string.rental_ff_pool_features),
                it.hasSpa.takeIf { hasSpa -> hasSpa == true }
                    ?.let { hasSpa ->
                        pairYnData(hasSpa, R.string.rental_ff_has_spa)
                    },
                pairStrData(it.spaFeatures.toDomainStr(), R.string.rental_ff_spa_features),
                pairStrData(it.fencing, R.string.rental_ff_fencing),

                it.hasView.takeIf { hasView -> hasView == true }
                    ?.let { hasView ->
                        pairYnData(hasView, R.string.rental_ff_has_view)
                    },
                pairStrData(it.view.toDomainStr(), R.string.rental_ff_view_desc),

                it.waterViewYN.takeIf { waterYN -> waterYN == true }
                    ?.let { waterViewYN ->
                        pairYnData(waterViewYN, R.string.rental_ff_has_water_view)
                    },
                pairStrData(it.waterView, R.string.rental_ff_water_view),

                it.hasWaterfrontView.takeIf { hasWaterfrontView -> hasWaterfrontView == true }
                    ?.let { hasWaterfrontView ->
                        pairYnData(hasWaterfrontView, R.string.rental_ff_on_waterfront)
                    },
                pairStrData(it.waterfrontFeatures.toDomainStr(), R.string.rental_ff_waterfront_features),
                pairStrData(it.waterBodyName, R.string.rental_ff_body_of_water),
                pairStrData(it.frontageType, R.string.rental_ff_frontage_type),
                pairStrData(it.frontageLength, R.string.rental_ff_frontage_length),

                pairStrData(it.parkName, R.string.rental_ff_park),
            )
        }
    }

    /**
     * Builds parking rows in a fixed order: total spaces, features, garage, carport, covered,
     * uncovered, then other details.
     */
    @Suppress("LongMethod", "CyclomaticComplexMethod")
    private fun buildParkingPairs(data: FfPropertyGroupFragment.ResoFacts?): List<FafPairDomain>? {
        return data?.let {
            // Total spaces appear only when parkingCapacity is above zero; for example, 2.0 shows
            // as "2" and 0.0 or null adds nothing.
            listOfNotNull(
                // spaces
                it.parkingCapacity.takeIf { capacity -> (capacity ?: 0.0) > 0.0 }
                    ?.let { _ -> pairStrData(convertParkingSpaces(it.parkingCapacity), R.string.rental_ff_parking_spaces) },
                // features
                pairStrData(it.parkingFeatures.toDomainStr(), R.string.rental_ff_parking_features),
                // garage - attached vs not attached
                if (it.garageParkingCapacity.takeIf { capacity -> (capacity ?: 0.0) > 0.0 } != null) {
                    // Chosen when the garage capacity is above zero; the label depends on whether
                    // the garage is marked attached.
                    pairStrData(
                        data = convertParkingSpaces(it.garageParkingCapacity) ?: "--",
                        labelResId = if (it.hasAttachedGarage == true) {
                            R.string.rental_ff_attached_garage_spaces
                        } else {
                            R.string.rental_ff_garage_spaces
                        }
                    )
                } else if (it.hasAttachedGarage == true) {
                    // No positive garage capacity but an attached garage flagged true yields a Yes
                    // row for the attached garage.
                    pairYnData(it.hasAttachedGarage, R.string.rental_ff_has_attached_garage)
                } else {
                    // Otherwise a plain garage row appears only when hasGarage is true; null or
                    // false maps to null, and pairYnData then returns null.
                    pairYnData(it.hasGarage.takeIf { data -> data ?: false }, R.string.master_has_garage)
                },
                // carport
                if (it.carportParkingCapacity.takeIf { capacity -> (capacity ?: 0.0) > 0.0 } != null) {
                    // A positive carport capacity shows as a count; otherwise the carport flag is
                    // used, shown only when true.
                    pairStrData(convertParkingSpaces(it.carportParkingCapacity), R.string.rental_ff_carport_spaces)
                } else {
                    pairYnData(it.hasCarport.takeIf { data -> data ?: false }, R.string.rental_ff_has_carport)
                },
                // covered
                pairStrData(
                    convertParkingSpaces(
                        // don't render for covered spaces in cases
                        // when they equal other values - garage or carport
                        it.coveredParkingCapacity.takeIf { capacity ->
                                (capacity ?: 0.0) > 0.0 &&
                                    capacity != it.garageParkingCapacity &&
                                    capacity != it.carportParkingCapacity
                            }
                    ),
                    R.string.rental_ff_covered_spaces
                ),
                // uncovered
                if (it.openParkingCapacity.takeIf { capacity -> (capacity ?: 0.0) > 0.0 } != null) {
                    // A positive open-parking capacity shows as a count of uncovered spaces;
                    // otherwise the open-parking flag is used, shown only when true.
                    pairStrData(convertParkingSpaces(it.openParkingCapacity), R.string.rental_ff_uncovered_spaces)
                } else {
                    pairYnData(it.hasOpenParking.takeIf { data -> data ?: false }, R.string.rental_ff_has_uncovered_spaces)
                },

                pairStrData(it.otherParking.toDomainStr(), R.string.rental_ff_details)
            )
        }
    }

    /**
     * Helper function to take care of repeats
     * i.e., if string value is null -> no need to create pair
     *
     * @param data - string value for the pair
     * @param labelResId - string resource for the pair
     *
     * @return FafPairDomain object, or null if there is no value.
     */
    private fun pairStrData(data: String?, @StringRes labelResId: Int?): FafPairDomain? {
        // Only a null value is skipped. When labelResId is null, the pair is built with a null
        // label instead of being dropped.
        return data?.let {
            fafPairDomainBuilder.convertToDomain(
                label = labelResId?.let { str(labelResId) },
                value = data
            )
        }
    }

    /**
     * Helper function to take care of repeats
     * i.e., if boolean value is null -> no need to create pair
     * also, creates the pair with a Yes/No value
     *
     * @param data - boolean value for the pair
     * @param labelResId - string resource for the pair
     *
     * @return FafPairDomain object, or null if there is no value.
     */
    private fun pairYnData(data: Boolean?, @StringRes labelResId: Int): FafPairDomain? {
        // A false value still produces a pair with the "No" text; only null is skipped, so callers
        // that want true-only rows filter before calling.
        return data?.let {
            fafPairDomainBuilder.convertToDomain(
                label = str(labelResId),
                value = if (data) str(R.string.rental_ff_yes) else str(R.string.rental_ff_no)
            )
        }
    }

    /**
     * Helper function to convert numeric values to whole numbers
     * if fraction is equal to 0
     */
    private fun convertParkingSpaces(spaces: Double?): String? {
        // Null, zero and negative counts all return null, which makes pairStrData skip the row.
        return spaces
            .takeIf { (it?.toDouble() ?: 0.0) > 0.0 }
            ?.let {
                val dValue = it.toDouble()
                // A fractional part below 0.001 counts as whole; for example, 3.0 and 3.0004 both
                // become "3", while 2.5 stays "2.5".
                val value = if (dValue % 1 < 0.001) {
                    dValue.toInt()
                } else {
                    dValue
                }

                value.toString()
            }
    }

    /**
     * Builds virtual tour and video pairs for up to 5 URLs each from the media list,
     * numbering every entry after the first with an ordinal.
     * Falls back to virtualTour field if no valid URLs are found in media.
     */
    private fun buildVirtualTourPairs(data: FfPropertyGroupFragment.ResoFacts?): List<FafPairDomain?>? {
        // Tours and videos are collected separately, tours first. The field fallback applies only
        // when neither produced a row.
        return data?.let {
            val pairs = mutableListOf<FafPairDomain?>()
            // Caps tours and videos independently, so at most ten media rows are produced.
            val maxLinks = 5

            // Keeps branded and unbranded tour categories together, in media-list order. The cap
            // is applied before blank URLs are skipped, so blank entries still use up slots.
            val media = data.media?.filter { medium ->
                medium?.mediaCategory == "BrandedVirtualTour" ||
                medium?.mediaCategory == "UnbrandedVirtualTour" }
                ?.take(maxLinks)

            val videos = data.media?.filter { medium ->
                medium?.mediaCategory == "Video" }
                ?.take(maxLinks)

            // The label index is the position in the capped list, including entries skipped for a
            // blank URL; for example, if the first tour URL is blank, the next tour is labeled
            // with "2nd".
            media?.forEachIndexed { index, medium ->
                medium?.mediaURL?.takeIf { it.isNotEmpty() }?.let { urlValue ->
                    pairs.add(
                        fafPairDomainBuilder.convertToDomain(
                            value = getVirtualTourDisplayText(index),
                            link = fafLinkDomainBuilder.convertToDomain(
                                url = urlValue.toHttpsUrl,
                                type = determineLinkType(urlValue.toHttpsUrl)
                            )
                        )
                    )
                }
            }
            // Video links always use the third-party type, without the host check applied to
            // tours.
            videos?.forEachIndexed { index, medium ->
                medium?.mediaURL?.takeIf { it.isNotEmpty() }?.let { urlValue ->
                    pairs.add(
                        fafPairDomainBuilder.convertToDomain(
                            value = getVideoDisplayText(index),
                            link = fafLinkDomainBuilder.convertToDomain(
                                url = urlValue.toHttpsUrl,
                                type = FafLinkType.VIRTUAL_TOUR_THIRD_PARTY_UNAPPROVED
                            )
                        )
                    )
                }
            }

            // Directly check virtualTour only if no media links were found
            if (pairs.isEmpty()) {
                // The plain virtualTour field is used only when media produced no pair, and it is
                // labeled as the first, unnumbered tour.
                data.virtualTour?.takeIf { it.isNotEmpty() }?.also { virtualTour ->
                    pairs.add(
                        fafPairDomainBuilder.convertToDomain(
                            value = getVirtualTourDisplayText(0),
                            link = fafLinkDomainBuilder.convertToDomain(
                                url = virtualTour.toHttpsUrl,
                                type = determineLinkType(virtualTour.toHttpsUrl)
                            )
                        )
                    )
                }
            }

            pairs
        }
    }

    /**
     * Returns the given integer followed by its ordinal suffix
     */
    private fun getOrdinalSuffix(number: Int): String {
        // The first lookup covers 21 and above, for example 22 gives (22-20)%10 = 2, so the result
        // is "nd". Below 20 the remainder is negative, so getOrNull returns null and number % 100
        // is tried; for example, 3 gives "rd" and 11 falls through both lookups to "th".
        val suffix = ORDINAL_SUFFIXES.getOrNull((number % 100 - 20) % 10)
            ?: ORDINAL_SUFFIXES.getOrNull(number % 100)
            ?: ORDINAL_SUFFIXES[0]
        return "$number$suffix"
    }

    /**
     * Determines the FafLinkType based on whether the URL starts with the web host
     */
    private fun determineLinkType(url: String): FafLinkType {
        // Compares the https form of the URL against the host's uri as a plain string prefix.
        return if (url.startsWith(webHost.uri)) {
            // Links that start with the web host get the host's own tour type.
            FafLinkType.VIRTUAL_TOUR_ZILLOW
        } else {
            FafLinkType.VIRTUAL_TOUR_THIRD_PARTY_UNAPPROVED
        }
    }

    /**
     * Generates the display text for a virtual tour based on its index
     */
    private fun getVirtualTourDisplayText(index: Int): String {
        // Index 0 gets the unnumbered text; later indexes pass the one-based ordinal, so index 1
        // shows "2nd".
        return if (index == 0) {
            str(R.string.rental_ff_view_virtual_tour)
        } else {
            str(R.string.rental_ff_view_virtual_tour_numbered, getOrdinalSuffix(index + 1))
        }
    }

    /**
     * Follows the same numbering as the tour text: index 0 unnumbered, then "2nd", "3rd" and so
     * on, up to "5th" given the cap of five.
     */
    private fun getVideoDisplayText(index: Int): String {
        return if (index == 0) {
            str(R.string.rental_ff_view_video_tour)
        } else {
            str(R.string.rental_ff_view_video_tour_numbered, getOrdinalSuffix(index + 1))
        }
    }

    private fun str(@StringRes id: Int): String = stringProvider.getString(id)
    /**
     * Forwards the format arguments to the string provider for resources with placeholders, such
     * as the numbered tour and video texts.
     */
    private fun str(@StringRes id: Int, vararg args: Any): String = stringProvider.getString(id, *args)

    private companion object {
        // Index 0 is the default suffix; indexes 1 to 3 match remainders 1, 2 and 3.
        private val ORDINAL_SUFFIXES = arrayOf("th", "st", "nd", "rd")
    }
}
