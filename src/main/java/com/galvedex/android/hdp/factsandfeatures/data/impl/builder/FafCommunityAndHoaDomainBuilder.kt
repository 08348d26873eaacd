/*
 * Builds the community and HOA group from the fragment's RESO facts as up to three categories, in
 * the order community, HOA, then location. Each category's pairs come from a private builder that
 * turns nullable facts into label/value pairs and drops any fact with no value. The category
 * builder then drops categories with no pairs, and the group builder gets what remains. Every
 * label is resolved through StringProvider at build time.
 */
package com.galvedex.android.hdp.factsandfeatures.data.impl.builder

import androidx.annotation.StringRes
import com.galvedex.android.hdp.factsandfeatures.data.impl.R
import com.galvedex.android.hdp.factsandfeatures.domain.FafCategoryDomain
import com.galvedex.android.hdp.factsandfeatures.domain.FafGroupDomain
import com.galvedex.android.hdp.factsandfeatures.domain.FafPairDomain
import com.galvedex.android.resource.provider.StringProvider
import com.galvedex.android.webservices.queries.zggraph.fragment.FfCommunityAndHoaGroupFragment
import javax.inject.Inject

class FafCommunityAndHoaDomainBuilder @Inject constructor(
    private val fafGroupDomainBuilder: FafGroupDomainBuilder,
    private val fafCategoryDomainBuilder: FafCategoryDomainBuilder,
    private val fafPairDomainBuilder: FafPairDomainBuilder,
    private val stringProvider: StringProvider
) {

    fun convertToDomain(data: FfCommunityAndHoaGroupFragment): FafGroupDomain? {
        // Only categories with at least one pair are added, and the add order fixes the order
        // shown in the group.
        val categories = mutableListOf<FafCategoryDomain>()

        fafCategoryDomainBuilder.convertToDomain(
            title = str(R.string.ff_community_category),
            pairs = buildCommunityPairs(data.resoFacts)
        )?.let(categories::add)

        fafCategoryDomainBuilder.convertToDomain(
            title = str(R.string.ff_hoa_category),
            pairs = buildHoaPairs(data.resoFacts)
        )?.let(categories::add)

        fafCategoryDomainBuilder.convertToDomain(
            title = str(R.string.ff_location_category),
            pairs = buildLocationPairs(data.resoFacts)
        )?.let(categories::add)

        return fafGroupDomainBuilder.convertToDomain(
            title = str(R.string.ff_community_and_hoa_group),
            categories = categories
        )
    }

    /**
     * A null facts object gives a null list, which the category builder treats as no location
     * category.
     */
    private fun buildLocationPairs(
        data: FfCommunityAndHoaGroupFragment.ResoFacts?
    ): List<FafPairDomain>? {
        return data?.let {
            val region = it.cityRegion.pairStrData(
                labelId = R.string.ff_region
            )
            val municipality = it.municipality.pairStrData(
                labelId = R.string.ff_municipality
            )
            // Elevation 1200 with units "Feet" gives "1200 Feet"; elevation 1200 with null units
            // gives "1200"; a null elevation gives no pair even when units are set.
            val elevation = ("${it.elevation} ${it.elevationUnits}"
                .takeIf { _ -> it.elevation != null && it.elevationUnits != null }
                ?: it.elevation?.toString()).pairStrData(
                labelId = R.string.ff_elevation
            )

            listOfNotNull(region, municipality, elevation)
        }
    }

    /**
     * Concatenates, in order, the association pairs, a fee, name and phone pair for each HOA
     * entry, one fee pair for each non-HOA entry, and the additional fee info pair. A null
     * feesAndDues adds nothing from either fee part.
     */
    private fun buildHoaPairs(
        data: FfCommunityAndHoaGroupFragment.ResoFacts?
    ): List<FafPairDomain>? {
        // The ordinal index counts only entries whose type is "HOA", so other fees do not shift
        // it: for [HOA A, Special, HOA B], A gets unprefixed labels and B gets the ff_second
        // prefix. Prefixes go straight before the label text with no separator, and indexes 0 to 9
        // are covered. Null entries and null fee, name or phone values produce no pair.
        return data?.let {
            // Ordinal prefixes for the labels of the 2nd and later HOA fees
            val numbers = listOf(
                "",
                str(R.string.ff_second),
                str(R.string.ff_third),
                str(R.string.ff_fourth),
                str(R.string.ff_fifth),
                str(R.string.ff_sixth),
                str(R.string.ff_seventh),
                str(R.string.ff_eighth),
                str(R.string.ff_ninth),
                str(R.string.ff_tenth)
            )

            // Association pairs
            listOfNotNull(
                it.hasAssociation.pairYnData(R.string.ff_has_hoa),
                it.associationAmenities.toDomainStr().pairStrData(R.string.ff_amenities_included),
                it.associationFeeIncludes.toDomainStr().pairStrData(R.string.ff_services_included)
            ) +

            // Numbered HOA fee, name and phone pairs
            it.feesAndDues
                ?.filter { hoaItem -> hoaItem?.type == "HOA" }
                ?.flatMapIndexed { index, hoaFee ->
                    listOfNotNull(
                        hoaFee?.fee.pairStrings("${numbers[index]}${str(R.string.ff_hoa_fee)}"),
                        hoaFee?.name.pairStrings("${numbers[index]}${str(R.string.ff_hoa_name)}"),
                        hoaFee?.phone.pairStrings("${numbers[index]}${str(R.string.ff_hoa_phone)}")
                    )
                }
                .orEmpty() +

            // Other fee pairs
            it.feesAndDues
                ?.filter { hoaItem -> hoaItem != null && hoaItem.type != "HOA" }
                ?.mapNotNull { hoaItem ->
                    val title = if (hoaItem?.type == "Unknown") {
                        // A type of "Unknown" takes the localized additional-fee title, so its
                        // label becomes that title, a space, then the ff_fee text.
                        str(R.string.ff_fee_additional)
                    } else {
                        // Any other type is used verbatim, so "Special" gives "Special " followed
                        // by the ff_fee text; a null type leaves no title.
                        hoaItem?.type
                    }

                    // A null title or a null fee yields null, which mapNotNull drops, so that
                    // entry adds no pair.
                    title?.let { feeTitle ->
                        hoaItem?.fee.pairStrings(
                            "$feeTitle ${str(R.string.ff_fee)}"
                        )
                    }
                }
                .orEmpty() +

            // Additional fee info pair
            listOfNotNull(
                it.additionalFeeInfo.pairStrData(
                    labelId = R.string.ff_additional_fee_info
                )
            )
        }
    }

    /**
     * List-valued facts are joined with ", " first; the pair order is features, security, senior
     * community, then subdivision.
     */
    private fun buildCommunityPairs(
        data: FfCommunityAndHoaGroupFragment.ResoFacts?
    ): List<FafPairDomain>? {
        return data?.let {
            listOfNotNull(
                it.communityFeatures.toDomainStr().pairStrData(R.string.ff_features),
                it.securityFeatures.toDomainStr().pairStrData(R.string.ff_security),
                it.isSeniorCommunity.pairYnData(R.string.ff_senior_community),
                it.subdivisionName.pairStrData(R.string.ff_subdivision)
            )
        }
    }

    /**
     * A null string gives no pair, but an empty string still does; a null labelId gives a pair
     * with a null label.
     */
    private fun String?.pairStrData(
        labelId: Int?
    ): FafPairDomain? {
        return this.takeIf { it != null }?.let {
            fafPairDomainBuilder.convertToDomain(
                label = labelId?.let(::str),
                value = it
            )
        }
    }

    /**
     * For labels already composed by the caller, such as the numbered HOA labels; a null value
     * gives no pair.
     */
    private fun String?.pairStrings(
        label: String
    ): FafPairDomain? {
        return this?.let {
            fafPairDomainBuilder.convertToDomain(
                label = label,
                value = it
            )
        }
    }

    /**
     * true maps to the localized yes text and false to no; null gives no pair.
     */
    private fun Boolean?.pairYnData(
        labelId: Int
    ): FafPairDomain? {
        return this?.let { value ->
            fafPairDomainBuilder.convertToDomain(
                label = str(labelId),
                value = if (value) str(R.string.ff_yes) else str(R.string.ff_no)
            )
        }
    }

    /**
     * Each call resolves through StringProvider, so the ordinal list in buildHoaPairs is rebuilt
     * on every call.
     */
    private fun str(@StringRes id: Int): String {
        return stringProvider.getString(id = id)
    }
}
