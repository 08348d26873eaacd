/*
 * Turns the nearby-schools domain into display state: assigned schools become localized rows with
 * a rating color, and the four listing-provided names pass through a junk-word filter before they
 * are kept. build drives everything; the private helpers read only their arguments and the
 * companion sets, and all text comes from the injected StringProvider. A null domain yields an
 * empty school list, null names, sources and credit text, and displayProvidedSchools false.
 */
package com.galvedex.android.hdp.neighborhood.ui.impl

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.constellation.lib.R as ConstellationR
import com.galvedex.android.hdp.neighborhood.domain.NearbySchoolsCollectionDomain
import com.galvedex.android.hdp.neighborhood.ui.NearbySchoolState
import com.galvedex.android.hdp.neighborhood.ui.NearbySchoolsCollectionState
import com.galvedex.android.hdp.neighborhood.ui.NearbySchoolsStateBuilder
import com.galvedex.android.resource.provider.StringProvider
import java.util.Locale
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class NearbySchoolsStateBuilderImpl @Inject constructor(
    private val stringProvider: StringProvider
) : NearbySchoolsStateBuilder {
    override fun build(domain: NearbySchoolsCollectionDomain?): NearbySchoolsCollectionState {
        val elementarySchool = getSchoolDisplayName(domain?.elementarySchool)
        val middleSchool = getSchoolDisplayName(domain?.middleSchool)
        val highSchool = getSchoolDisplayName(domain?.highSchool)
        // Only the district name may contain the token "district"; the other three names are
        // rejected when it appears.
        val schoolDistrict = getSchoolDisplayName(domain?.schoolDistrict, isDistrict = true)
        val nearbySchools = domain?.nearbySchools?.map {
            NearbySchoolState(
                name = it.name ?: stringProvider.getString(R.string.nh_not_applicable),
                rating = it.rating,
                grades = stringProvider.getString(R.string.nh_grades, it.grades ?: stringProvider.getString(R.string.nh_not_applicable)),
                distanceFromHome = it.distance?.let {
                    val distance = it.toDouble()
                    // Rounds to one decimal, e.g. 2.37 becomes "2.4"; String.format without a
                    // locale uses the device default, so the decimal separator can be a comma.
                    stringProvider.getString(R.string.nh_distance_miles, String.format("%.1f", distance))
                } ?: stringProvider.getString(R.string.nh_distance, stringProvider.getString(R.string.nh_not_applicable)),
                ratingBackgroundColor = getRatingColor(it.rating),
                link = it.link
            )
        } ?: emptyList()
        val schoolsProvidedByText = determineSchoolsProvidedBy(domain)
        val schoolsDataSource = domain?.schoolsDataSource
        // True when any of the four filtered names survived, so a listing whose names are all junk
        // values gives false.
        val shouldDisplaySchools = shouldDisplaySchools(highSchool, middleSchool, elementarySchool, schoolDistrict)

        return NearbySchoolsCollectionState(
            schools = nearbySchools,
            schoolsProvidedBy = schoolsProvidedByText,
            elementarySchool = elementarySchool,
            middleSchool = middleSchool,
            highSchool = highSchool,
            schoolDistrict = schoolDistrict,
            schoolsDataSource = schoolsDataSource,
            displayProvidedSchools = shouldDisplaySchools
        )
    }

    /**
     * Null or 0 maps to gray_500, 1 to 3 to blue_400, 4 to 6 to blue_500, and any other value,
     * e.g. 8, to blue_600.
     */
    private fun getRatingColor(rating: Int?): Int = when (rating) {
        in naRatings -> ConstellationR.color.gray_500
        in lowRatings -> ConstellationR.color.blue_400
        in medRatings -> ConstellationR.color.blue_500
        else -> ConstellationR.color.blue_600
    }

    /**
     * Null only for a null domain; otherwise credits the builder when the domain marks the names
     * as builder-provided, and the listing agent in every other case.
     */
    private fun determineSchoolsProvidedBy(domain: NearbySchoolsCollectionDomain?): String? {
        return domain?.let {
            stringProvider.getString(
                R.string.nh_schools_provided_by,
                if (domain.isBuilderProvidedSchools) {
                    stringProvider.getString(R.string.nh_the_builder)
                } else {
                    stringProvider.getString(R.string.nh_the_listing_agent)
                }
            )
        }
    }

    /**
     * Lowercases, splits on commas, hyphens and spaces, and rejects the name if any token is
     * blacklisted: "Lincoln Elementary" passes, "N/A" and "Not Zoned" fail, and "Springfield
     * School District" passes only when isDistrict is true. Matching is by whole token, so "Notre
     * Dame" is not caught by "not".
     */
    private fun String.isValidSchoolName(isDistrict: Boolean): Boolean =
        lowercase(Locale.ROOT).split(',', '-', ' ').all {
            if (isDistrict && it == "district") {
                true
            } else {
                it !in blackListedWords
            }
        }

    /**
     * Returns null for null, blank or filtered names; accepted names come back unchanged, in their
     * original case.
     */
    private fun getSchoolDisplayName(schoolName: String?, isDistrict: Boolean = false): String? {
        return when {
            schoolName.isNullOrBlank() -> null
            !schoolName.isValidSchoolName(isDistrict) -> null
            else -> schoolName
        }
    }

    private fun shouldDisplaySchools(vararg schools: String?): Boolean = schools.any { it != null }

    companion object {
        // This list of ratings are put into groups for the UI rating scale shading.
        // Low values are ratings 1 - 3.
        private val lowRatings = setOf(1, 2, 3)

        // Medium values are ratings 4 - 6.
        private val medRatings = setOf(4, 5, 6)

        // null rating or 0 rating count as NA.
        private val naRatings = setOf(null, 0)

        // List of words that are considered "junk" or blacklisted and should not be displayed to the user.
        private val blackListedWords = setOf(
            "supply",
            "verify",
            "unspecified",
            "na",
            "n/a",
            "boe",
            "cboe",
            "call",
            "other",
            "district",
            "0",
            "per",
            "btv",
            "undisclosed",
            "adult",
            "many",
            "choose",
            "choice",
            "unknown",
            "tbd",
            "determined",
            "remarks",
            "yes",
            "null",
            "none",
            "exclusive",
            "sell",
            "buyer",
            "not",
            "zoned",
            "board",
            "check",
            "out",
            "various",
            "unsure"
        )
    }
}
