/*
 * Turns the property facts of a listing response into one titled group of display categories, each
 * made of label/value pairs or links. convertToDomain asks a private builder for each of six
 * categories in a fixed order and passes each list of pairs to the category builder. It keeps only
 * the categories that builder returns, then wraps them with the group builder. The pair helpers
 * return null for any fact whose value is null, so absent facts leave no row. Along the way,
 * yes/no flags, parking capacities, dates, lot dimensions and tour media are reshaped into display
 * strings, with labels looked up through the injected string provider.
 */
package com.galvedex.android.hdp.factsandfeatures.data.impl.builder

import androidx.annotation.StringRes
import com.galvedex.android.hdp.factsandfeatures.data.impl.R
import com.galvedex.android.hdp.factsandfeatures.domain.FafCategoryDomain
import com.galvedex.android.hdp.factsandfeatures.domain.FafGroupDomain
import com.galvedex.android.hdp.factsandfeatures.domain.FafLinkType
import com.galvedex.android.hdp.factsandfeatures.domain.FafPairDomain
import com.galvedex.android.hdp.webview.ui.extension.toHttpsUrl
import com.galvedex.android.resource.provider.StringProvider
import com.galvedex.android.webservices.di.host.WebHost
import com.galvedex.android.webservices.queries.zggraph.fragment.FfPropertyGroupFragment
import java.time.format.DateTimeFormatter
import javax.inject.Inject

/**
 * Converts [FfPropertyGroupFragment] to a [FafGroupDomain]
 */
class FafPropertyDomainBuilder @Inject constructor(
    private val fafGroupDomainBuilder: FafGroupDomainBuilder,
    private val fafCategoryDomainBuilder: FafCategoryDomainBuilder,
    private val fafPairDomainBuilder: FafPairDomainBuilder,
    private val fafLinkDomainBuilder: FafLinkDomainBuilder,
    private val webHost: WebHost,
    private val stringProvider: StringProvider,
) {

    /**
     * The pattern gives an abbreviated month name, a two-digit day and a four-digit year. No
     * locale is passed, so ofPattern uses the default locale and the month text follows the device
     * language. It is used only for the land lease expiration date.
     */
    private val dateFormatter = DateTimeFormatter.ofPattern("MMM dd, yyyy")

    /**
     * The result may be null, because it is whatever the group builder returns. Categories reach
     * the group in the same order as the calls below, and any category the builder returns as null
     * is left out without leaving a gap.
     */
    fun convertToDomain(
        data: FfPropertyGroupFragment,
    ): FafGroupDomain? {
        val categories = mutableListOf<FafCategoryDomain>()
        fafCategoryDomainBuilder.convertToDomain(
            title = str(R.string.ff_parking_category),
            pairs = buildParkingPairs(data.resoFacts),
        )?.let { categories.add(it) }

        // Accessibility has only one possible pair. When resoFacts or its features are absent,
        // listOfNotNull gives an empty list here, while the other categories receive null from
        // their builders when resoFacts is null.
        fafCategoryDomainBuilder.convertToDomain(
            title = str(R.string.ff_accessibility_category),
            pairs = listOfNotNull(
                pairStrData(
                    data = data.resoFacts?.accessibilityFeatures.toDomainStr(),
                    id = R.string.ff_accessibility_features,
                ),
            ),
        )?.let { categories.add(it) }

        fafCategoryDomainBuilder.convertToDomain(
            title = str(R.string.ff_features),
            pairs = buildPropertyFeaturesPairs(data.resoFacts),
        )?.let { categories.add(it) }

        fafCategoryDomainBuilder.convertToDomain(
            title = str(R.string.ff_lot_category),
            pairs = buildLotPairs(data.resoFacts),
        )?.let { categories.add(it) }

        fafCategoryDomainBuilder.convertToDomain(
            title = str(R.string.ff_details),
            pairs = buildDetailsPairs(data.resoFacts),
        )?.let { categories.add(it) }

        fafCategoryDomainBuilder.convertToDomain(
            title = str(R.string.ff_video_virtual_tours_category),
            pairs = buildVirtualTourPairs(data.resoFacts),
        )?.let { categories.add(it) }

        // The list is passed even when it is empty, so whether a group with no categories comes
        // back is up to the group builder.
        return fafGroupDomainBuilder.convertToDomain(
            title = str(R.string.ff_property_group),
            categories = categories,
        )
    }

    /**
     * Like the other per-category builders, this returns null when resoFacts is null. Otherwise it
     * returns a list, possibly empty, holding only the facts that are present, in the order
     * written below.
     */
    private fun buildDetailsPairs(
        data: FfPropertyGroupFragment.ResoFacts?,
    ): List<FafPairDomain>? {
        return data?.let {
            // The additional-parcels flag shows only when it is true and there is no description,
            // so a listing with both gets just the description row. Every other flag row here
            // appears only when its flag is true, so false and null both leave no row.
            listOfNotNull(
                pairStrData(
                    data = data.otherStructures.toDomainStr(),
                    id = R.string.ff_other_structures,
                ),
                pairStrData(
                    data = data.foundationArea?.toString(),
                    id = R.string.ff_foundation_area,
                ),
                pairStrData(
                    data = data.additionalParcelsDescription,
                    id = R.string.ff_additional_parcels,
                ),
                pairYnData(
                    data = data.hasAdditionalParcels
                        .takeIf { it == true && data.additionalParcelsDescription.isNullOrEmpty() },
                    labelId = R.string.ff_has_additional_parcels,
                ),
                pairStrData(
                    data = data.parcelNumber,
                    id = R.string.ff_parcel_num,
                ),
                pairYnData(
                    data = data.hasLandLease.takeIf { it == true },
                    labelId = R.string.ff_on_leased_land,
                ),
                pairStrData(
                    data = data.landLeaseAmount,
                    id = R.string.ff_lease_amount,
                ),
                pairStrData(
                    data = data.landLeaseExpirationDate.toZonedDate()?.format(dateFormatter),
                    id = R.string.ff_lease_exp_date,
                ),
                pairStrData(
                    data = data.zoning,
                    id = R.string.ff_zoning,
                ),
                pairStrData(
                    data = data.zoningDescription,
                    id = R.string.ff_zoning_desc,
                ),
                pairStrData(
                    data = data.specialListingConditions,
                    id = R.string.ff_special_conditions,
                ),
                pairStrData(
                    data = data.otherEquipment.toDomainStr(),
                    id = R.string.ff_other_equipment,
                ),
                pairStrData(
                    data = data.woodedArea?.toString(),
                    id = R.string.ff_wooded_area,
                ),
                pairYnData(
                    data = data.horseYN.takeIf { it == true },
                    labelId = R.string.ff_horses_can_be_raised,
                ),
                pairYnData(
                    data = data.canRaiseHorses.takeIf { it == true },
                    labelId = R.string.ff_horses_can_be_raised,
                ),
                pairStrData(
                    data = data.horseAmenities.toDomainStr(),
                    id = R.string.ff_horse_amenities,
                ),
            )
        }
    }

    private fun buildLotPairs(
        data: FfPropertyGroupFragment.ResoFacts?,
    ): List<FafPairDomain>? {
        return data?.let {
            // Dimensions are kept only if they contain a digit from 1 to 9. A value made only of
            // zeros, such as 0 x 0, is dropped, while 50 x 120 is shown. The Regex is built again
            // on each call.
            listOfNotNull(
                pairStrData(
                    data = data.lotSize,
                    id = R.string.ff_size,
                ),
                pairStrData(
                    data = data.lotSizeDimensions
                        ?.takeIf { lotSizeDimensions ->
                            Regex("[1-9]").containsMatchIn(lotSizeDimensions)
                        },
                    id = R.string.ff_dimens,
                ),
                pairStrData(
                    data = data.lotFeatures.toDomainStr(),
                    id = R.string.ff_features,
                ),
                pairStrData(
                    data = data.topography,
                    id = R.string.ff_topography,
                ),
                pairStrData(
                    data = data.vegetation.toDomainStr(),
                    id = R.string.ff_residential_veg,
                ),
                pairStrData(
                    data = data.developmentStatus,
                    id = R.string.ff_development_status,
                ),
            )
        }
    }

    private fun buildPropertyFeaturesPairs(
        data: FfPropertyGroupFragment.ResoFacts?,
    ): List<FafPairDomain>? {
        return data?.let {
            // Each has-flag shows only when true and is followed by its description row, so a
            // listing can show both, for example a spa yes row and then the spa features.
            listOfNotNull(
                pairStrData(
                    data = data.levels,
                    id = R.string.ff_levels,
                ),
                pairStrData(
                    data = data.stories?.toString(),
                    id = R.string.ff_stories,
                ),
                pairStrData(
                    data = data.entryLevel,
                    id = R.string.ff_entry_level,
                ),
                pairStrData(
                    data = data.entryLocation,
                    id = R.string.ff_entry_location,
                ),
                pairStrData(
                    data = data.patioAndPorchFeatures.toDomainStr(),
                    id = R.string.ff_patio_porch,
                ),
                pairStrData(
                    data = data.exteriorFeatures.toDomainStr(),
                    id = R.string.ff_ext_features,
                ),
                pairYnData(
                    data = data.hasPrivatePool.takeIf { it == true },
                    labelId = R.string.ff_has_private_pool,
                ),
                pairStrData(
                    data = data.poolFeatures.toDomainStr(),
                    id = R.string.ff_pool_features,
                ),
                pairYnData(
                    data = data.hasSpa.takeIf { it == true },
                    labelId = R.string.ff_has_spa,
                ),
                pairStrData(
                    data = data.spaFeatures.toDomainStr(),
                    id = R.string.ff_spa_features,
                ),
                pairStrData(
                    data = data.fencing,
                    id = R.string.ff_fencing,
                ),
                pairYnData(
                    data = data.hasView.takeIf { it == true },
                    labelId = R.string.ff_has_view,
                ),
                pairStrData(
                    data = data.view.toDomainStr(),
                    id = R.string.ff_view_desc,
                ),
                pairYnData(
                    data = data.waterViewYN.takeIf { it == true },
                    labelId = R.string.ff_has_water_view,
                ),
                pairStrData(
                    data = data.waterView,
                    id = R.string.ff_water_view,
                ),
                pairYnData(
                    data = data.hasWaterfrontView.takeIf { it == true },
                    labelId = R.string.ff_on_waterfront,
                ),
                pairStrData(
                    data = data.waterfrontFeatures.toDomainStr(),
                    id = R.string.ff_waterfront_features,
                ),
                pairStrData(
                    data = data.waterBodyName,
                    id = R.string.ff_body_of_water,
                ),
                pairStrData(
                    data = data.frontageType,
                    id = R.string.ff_frontage_type,
                ),
                pairStrData(
                    data = data.frontageLength,
                    id = R.string.ff_frontage_length,
                ),
                pairStrData(
                    data = data.parkName,
                    id = R.string.ff_park,
                ),
            )
        }
    }

    /**
     * The rows are total spaces, features, at most one garage row, at most one carport row,
     * covered spaces, open spaces, then other details. Each when block picks a single candidate
     * for its kind of parking, and a null candidate is dropped by listOfNotNull.
     */
    private fun buildParkingPairs(
        data: FfPropertyGroupFragment.ResoFacts?,
    ): List<FafPairDomain>? {
        return data?.let {
            listOfNotNull(
                pairStrData(
                    data = data.parkingCapacity.convertParkingSpaces(),
                    id = R.string.ff_parking_spaces,
                ),
                pairStrData(
                    data = data.parkingFeatures.toDomainStr(),
                    id = R.string.ff_parking_features,
                ),
                when {
                    // A positive garage capacity wins over the flags. For example, capacity 2.0
                    // with an attached garage gives the attached-garage label with value 2, so the
                    // label alone tells whether the garage is attached.
                    data.garageParkingCapacity?.let { it > 0 } == true -> {
                        pairStrData(
                            data = data.garageParkingCapacity.convertParkingSpaces() ?: "--",
                            id = if (data.hasAttachedGarage == true) {
                                R.string.ff_attached_garage_spaces
                            } else {
                                R.string.ff_garage_spaces
                            },
                        )
                    }

                    // With no positive capacity, an attached garage gives a yes row under its own
                    // label. Only otherwise is the plain garage flag checked, and a false or null
                    // flag gives no row.
                    data.hasAttachedGarage == true -> {
                        pairYnData(
                            data = data.hasAttachedGarage,
                            labelId = R.string.ff_has_attached_garage,
                        )
                    }

                    else -> {
                        pairYnData(
                            data = data.hasGarage.takeIf { it == true },
                            labelId = R.string.master_has_garage,
                        )
                    }
                },
                when {
                    // This follows the garage pattern: a positive carport capacity shows as a
                    // count, otherwise the carport flag shows yes only when it is true.
                    data.carportParkingCapacity?.let { it > 0 } == true -> {
                        pairStrData(
                            data = data.carportParkingCapacity.convertParkingSpaces(),
                            id = R.string.ff_carport_spaces,
                        )
                    }

                    else -> {
                        pairYnData(
                            data = data.hasCarport.takeIf { it == true },
                            labelId = R.string.ff_has_carport,
                        )
                    }
                },
                pairStrData(
                    data = data.coveredParkingCapacity.takeIf {
                        // For example, with garage 2.0 and covered 2.0 there is no covered row,
                        // while covered 3.0 shows 3. A null, zero or negative covered value also
                        // gives no row.
                        it != null &&
                            it > 0 &&
                            // skip a value that only repeats the garage or carport capacity
                            it != data.garageParkingCapacity &&
                            it != data.carportParkingCapacity
                    }.convertParkingSpaces(),
                    id = R.string.ff_covered_spaces,
                ),
                when {
                    // Open parking follows the carport pattern, with a positive count taking the
                    // place of the yes flag.
                    data.openParkingCapacity?.let { it > 0 } == true -> {
                        pairStrData(
                            data = data.openParkingCapacity.convertParkingSpaces(),
                            id = R.string.ff_uncovered_spaces,
                        )
                    }

                    else -> {
                        pairYnData(
                            data = data.hasOpenParking.takeIf { it == true },
                            labelId = R.string.ff_has_uncovered_spaces,
                        )
                    }
                },
                pairStrData(
                    data = data.otherParking.toDomainStr(),
                    id = R.string.ff_details,
                ),
            )
        }
    }

    /**
     * Builds one label/value pair, or null when the value is null so that listOfNotNull drops the
     * row. An empty string is not filtered here and still reaches the pair builder, and a null id
     * gives a null label.
     */
    private fun pairStrData(
        data: String?,
        id: Int?,
    ): FafPairDomain? {
        return data?.let { value ->
            fafPairDomainBuilder.convertToDomain(
                label = id?.let { str(it) },
                value = value,
            )
        }
    }

    /**
     * Turns a flag into a pair valued with the localized yes or no text. Callers in this class
     * pass only true or null, so a false fact produces no row rather than a no row.
     */
    private fun pairYnData(
        data: Boolean?,
        labelId: Int,
    ): FafPairDomain? {
        return data?.let {
            fafPairDomainBuilder.convertToDomain(
                label = str(labelId),
                value = if (data) str(R.string.ff_yes) else str(R.string.ff_no),
            )
        }
    }

    /**
     * Formats a capacity for display. Null, zero and negative values give null, and whole numbers
     * lose the fraction. A fraction under 0.001 also counts as whole: 2.0005 becomes 2, because
     * toInt truncates.
     */
    private fun Double?.convertParkingSpaces(): String? {
        return this?.takeIf { it > 0 }
            ?.let { capacity ->
                // 5.0 -> 5 | 5.5 -> 5.5
                if (capacity % 1 < 0.001) {
                    capacity.toInt()
                } else {
                    // A fractional capacity keeps the Double's own toString form.
                    capacity
                }
            }
            ?.toString()
    }

    /**
     * Builds link rows from the media list, with up to five tours and then up to five videos. Only
     * when no media row was made does it fall back to the single virtualTour URL. It returns an
     * empty list, not null, when resoFacts exists but nothing is usable.
     */
    private fun buildVirtualTourPairs(
        data: FfPropertyGroupFragment.ResoFacts?,
    ): List<FafPairDomain>? {
        return data?.let {
            val pairs = mutableListOf<FafPairDomain>()

            // Branded and unbranded tours share one list and one numbering. Null entries are
            // removed before filtering, and take keeps the first five in media order.
            val branded = data.media
                ?.filterNotNull()
                ?.filter {
                    it.mediaCategory == "BrandedVirtualTour" ||
                        it.mediaCategory == "UnbrandedVirtualTour"
                }
                ?.take(5)

            val video = data.media
                ?.filterNotNull()
                ?.filter { it.mediaCategory == "Video" }
                ?.take(5)

            // The index comes from the filtered list, not from the rows actually added. So if the
            // first tour has an empty URL, the second tour gets the numbered text with 2nd instead
            // of the base text. Each URL goes through toHttpsUrl before its link type is chosen,
            // so the host check sees the converted URL.
            branded?.forEachIndexed { index, media ->
                media.mediaURL
                    ?.takeIf { url -> url.isNotEmpty() }
                    ?.toHttpsUrl
                    ?.let { url ->
                        pairs.add(
                            fafPairDomainBuilder.convertToDomain(
                                value = getVirtualTourDisplayText(index),
                                link = fafLinkDomainBuilder.convertToDomain(
                                    url = url,
                                    type = determineLinkType(url),
                                ),
                            ),
                        )
                    }
            }

            // Videos start their own numbering at the base text. Their link type is always the
            // third-party one, with no host check.
            video?.forEachIndexed { index, media ->
                media.mediaURL
                    ?.takeIf { url -> url.isNotEmpty() }
                    ?.toHttpsUrl
                    ?.let { url ->
                        pairs.add(
                            fafPairDomainBuilder.convertToDomain(
                                value = getVideoDisplayText(index),
                                link = fafLinkDomainBuilder.convertToDomain(
                                    url = url,
                                    type = FafLinkType.VIRTUAL_TOUR_THIRD_PARTY_UNAPPROVED,
                                ),
                            ),
                        )
                    }
            }

            // The fallback also runs when media exists but every URL was empty or failed to
            // convert. It always uses the unnumbered tour text.
            if (pairs.isEmpty()) {
                data.virtualTour
                    ?.takeIf { url -> url.isNotEmpty() }
                    ?.toHttpsUrl
                    ?.let { url ->
                        pairs.add(
                            fafPairDomainBuilder.convertToDomain(
                                value = getVirtualTourDisplayText(0),
                                link = fafLinkDomainBuilder.convertToDomain(
                                    url = url,
                                    type = determineLinkType(url),
                                ),
                            ),
                        )
                    }
            }

            pairs
        }
    }

    /**
     * Returns the display text for a virtual tour based on its index.
     * First URL uses the base string, subsequent ones append ordinal numbers.
     *
     * @param index The 0-based index of the URL in the list
     */
    private fun getVirtualTourDisplayText(index: Int): String {
        // Index 0 gives the plain text, index 1 gives 2nd and index 4 gives 5th. With take(5), 5th
        // is the highest ordinal this code reaches.
        if (index == 0) {
            return str(R.string.ff_view_virtual_tour)
        }
        val ordinalSuffix = getOrdinalSuffix(index + 1)
        return str(R.string.ff_view_virtual_tour_numbered, ordinalSuffix)
    }

    private fun getOrdinalSuffix(number: Int): String {
        // The first lookup handles numbers from 20 to 99: for 23, (23 - 20) % 10 is 3, which gives
        // rd. Below 20 the Kotlin remainder is negative, for example (5 - 20) % 10 is -5, so
        // getOrNull returns null and the second lookup uses number % 100 itself: 2 gives nd, while
        // 11 to 19 fall past the array and end at th. For 25, index 5 and index 25 both miss, so
        // the result is th.
        val suffix = ORDINAL_SUFFIXES.getOrNull((number % 100 - 20) % 10)
            ?: ORDINAL_SUFFIXES.getOrNull(number % 100)
            ?: ORDINAL_SUFFIXES[0]
        // The number comes first, so 3 becomes 3rd.
        return "$number$suffix"
    }

    /**
     * Returns the display text for a video based on its index.
     * First URL uses the base string, subsequent ones append ordinal numbers.
     *
     * @param index The 0-based index of the URL in the list
     */
    private fun getVideoDisplayText(index: Int): String {
        // This mirrors the tour text with the video strings, so index 2 gives the numbered video
        // text with 3rd.
        if (index == 0) {
            return str(R.string.ff_view_video_tour)
        }
        val ordinalSuffix = getOrdinalSuffix(index + 1)
        return str(R.string.ff_view_video_tour_numbered, ordinalSuffix)
    }

    /**
     * Any URL that begins with the injected host's uri gets the host's own tour link type; every
     * other URL is marked third-party unapproved. The check is a plain string prefix, so the
     * scheme and letter case must match exactly.
     */
    private fun determineLinkType(url: String): FafLinkType {
        return if (url.startsWith(webHost.uri)) {
            FafLinkType.VIRTUAL_TOUR_ZILLOW
        } else {
            FafLinkType.VIRTUAL_TOUR_THIRD_PARTY_UNAPPROVED
        }
    }

    private fun str(@StringRes id: Int) = stringProvider.getString(id)
    /**
     * This overload spreads formatArgs into the provider, so the numbered strings can take the
     * ordinal text as a format argument.
     */
    private fun str(@StringRes id: Int, vararg formatArgs: Any) =
        stringProvider.getString(id, *formatArgs)

    private companion object {
        // Each index matches the last digit it serves: 1 gives st, 2 gives nd and 3 gives rd.
        // Index 0, th, is the default for every other case.
        private val ORDINAL_SUFFIXES = arrayOf("th", "st", "nd", "rd")
    }
}
