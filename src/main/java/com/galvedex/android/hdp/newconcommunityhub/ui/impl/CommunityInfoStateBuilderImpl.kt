/*
 * Turns a community domain result into the text shown in the community info section, filling
 * StringProvider templates for home count, price and living-area range. build returns null for a
 * successful result without a name. Otherwise it passes the result to toHdpUiStateResult with a
 * lambda that maps the domain part to a CommunityInfoState. Amenities lose null entries and are
 * ordered by a fixed priority list.
 */
package com.galvedex.android.hdp.newconcommunityhub.ui.impl

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.framework.domain.DomainPartResult
import com.galvedex.android.hdp.framework.ui.state.HdpUiStateResult
import com.galvedex.android.hdp.framework.ui.state.toHdpUiStateResult
import com.galvedex.android.hdp.newconcommunityhub.domain.CommunityInfoDomain
import com.galvedex.android.hdp.newconcommunityhub.ui.CommunityInfoState
import com.galvedex.android.hdp.newconcommunityhub.ui.CommunityInfoStateBuilder
import com.galvedex.android.resource.provider.StringProvider
import java.text.NumberFormat
import java.util.Locale
import javax.inject.Inject

/**
 * Bound in AppScope as the CommunityInfoStateBuilder, so code that injects the interface gets this
 * class.
 */
@ContributesBinding(AppScope::class)
class CommunityInfoStateBuilderImpl @Inject constructor(
    private val stringProvider: StringProvider,
) : CommunityInfoStateBuilder {

    /**
     * Locale.US fixes comma grouping whatever the device locale, e.g. 1250000 becomes 1,250,000.
     */
    private val numberFormat = NumberFormat.getNumberInstance(Locale.US)

    override fun build(
        domainPartResult: DomainPartResult<CommunityInfoDomain>
    ): HdpUiStateResult<CommunityInfoState>? {
        // This returns null only for a successful result with a null or empty name; other results
        // still reach toHdpUiStateResult.
        if (domainPartResult is DomainPartResult.Success && domainPartResult.domainPart.name.isNullOrEmpty()) return null

        return domainPartResult.toHdpUiStateResult(
        ) { domain ->
            val numHomesAvailable = domain.numHomesAvailable?.toInt()?.let { homesAvailableNum ->
                if (homesAvailableNum == 1) {
                    stringProvider.getString(R.string.new_con_community_home_available, homesAvailableNum)
                } else {
                    stringProvider.getString(R.string.new_con_community_homes_available, homesAvailableNum)
                }
            }

            // With a minPrice of 450000, the template receives 450,000; a null minPrice leaves the
            // field null.
            val price = domain.minPrice?.toInt()?.let { minPrice ->
                stringProvider.getString(R.string.new_con_community_formatted_price_plus, numberFormat.format(minPrice))
            }

            val minLivingArea = domain.minLivingArea
            val maxLivingArea = domain.maxLivingArea

            // Both bounds are needed; if either is missing, no partial range is shown.
            val livingAreaRangeSqft = if (minLivingArea != null && maxLivingArea != null) {
                stringProvider.getString(
                    R.string.new_con_community_living_area_range,
                    numberFormat.format(minLivingArea),
                    numberFormat.format(maxLivingArea)
                )
            } else {
                null
            }

            CommunityInfoState(
                name = domain.name,
                description = domain.description,
                firstPhotoUrl = domain.firstPhotoUrl,
                amenities = domain.amenities.filterNotNull().sortAmenities(),
                numHomesAvailable = numHomesAvailable,
                livingAreaRange = livingAreaRangeSqft,
                minPrice = price
            )
        }
    }

    /**
     * Orders amenities by their position in ORDERED_AMENITIES, ignoring case; [Views, Gym, Pool]
     * becomes [Pool, Views, Gym] because Pool ranks 0, Views ranks 18 and Gym is unlisted.
     */
    private fun List<String>.sortAmenities(): List<String> {
        val amenityIndexMap = ORDERED_AMENITIES.mapIndexed { index, amenity -> (amenity.lowercase() to index) }.toMap()
        // Amenities missing from ORDERED_AMENITIES go last
        val comparator = compareBy<String> { amenityIndexMap[it.lowercase()] ?: Int.MAX_VALUE }
        // sortedWith is stable, so unlisted amenities keep their input order at the end.
        return sortedWith(comparator)
    }

    private companion object {
        private val ORDERED_AMENITIES = listOf(
            "Pool",
            "Playground",
            "Tennis Court",
            "Basketball court",
            "Golf Course",
            "Volleyball Court",
            "Soccer Field",
            "Baseball field",
            "Beach",
            "Lake",
            "Marina",
            "Pond",
            "Park",
            "Trails",
            "Clubhouse",
            "Community Center",
            "Waterfront Lots",
            "Greenbelt",
            "Views"
        )
    }
}
