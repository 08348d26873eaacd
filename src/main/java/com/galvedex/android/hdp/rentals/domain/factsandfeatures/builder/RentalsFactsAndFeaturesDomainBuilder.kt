/*
 * Turns the rental facts-and-features fragment into an ordered list of display groups. Four groups
 * are handed to per-group builders, which all share one instance each of the group, category and
 * pair builders. The community group is built in this class from resoFacts. Any group may come
 * back null, and listOfNotNull drops it, so the order stays fixed while gaps close up. Labels and
 * yes/no texts are resolved through stringProvider when the domain is built.
 */
package com.galvedex.android.hdp.rentals.domain.factsandfeatures.builder

import androidx.annotation.StringRes
import com.galvedex.android.hdp.factsandfeatures.domain.FactsAndFeaturesDomain
import com.galvedex.android.hdp.factsandfeatures.domain.FafCategoryDomain
import com.galvedex.android.hdp.factsandfeatures.domain.FafGroupDomain
import com.galvedex.android.hdp.factsandfeatures.domain.FafPairDomain
import com.galvedex.android.hdp.rentals.data.gql.fragment.RentalHdpFactsAndFeaturesFragment
import com.galvedex.android.hdp.rentals.data.gql.fragment.RentalsFfCommunityFragment
import com.galvedex.android.hdp.rentals.domain.impl.R
import com.galvedex.android.resource.provider.StringProvider
import com.galvedex.android.webservices.di.host.WebHost
import javax.inject.Inject

/**
 * Builds the rental facts-and-features domain from its five groups: interior, property,
 * construction, utilities and green energy, then community. A group with no rows is left out.
 */
class RentalsFactsAndFeaturesDomainBuilder @Inject constructor(
    private val stringProvider: StringProvider,
    webHost: WebHost,
) {
    /**
     * These three builders are created here and passed to every sub-builder below, so all groups
     * are assembled by the same instances.
     */
    private val fafGroupDomainBuilder = RentalsFafGroupDomainBuilder()
    private val fafCategoryDomainBuilder = RentalsFafCategoryDomainBuilder()
    private val fafPairDomainBuilder = RentalsFafPairDomainBuilder()

    /**
     * The sub-builder constructors take their arguments in different orders, so check each
     * constructor's parameter list when changing one.
     */
    private val interiorDomainBuilder = RentalsFafInteriorDomainBuilder(
        stringProvider, fafGroupDomainBuilder, fafCategoryDomainBuilder, fafPairDomainBuilder
    )
    /**
     * Only the property builder gets a link builder and webHost; webHost is used nowhere else in
     * this class.
     */
    private val propertyDomainBuilder = RentalFafPropertyDomainBuilder(
        fafGroupDomainBuilder, fafCategoryDomainBuilder, fafPairDomainBuilder, RentalsFafLinkDomainBuilder(),
        webHost, stringProvider
    )
    /**
     * This constructor takes the pair builder first and the group builder third, the reverse of
     * its neighbours.
     */
    private val constructionDomainBuilder = RentalFafConstructionDomainBuilder(
        fafPairDomainBuilder, fafCategoryDomainBuilder, fafGroupDomainBuilder, stringProvider
    )
    private val utilitiesDomainBuilder = RentalFafUtilitiesAndGreenEnergyDomainBuilder(
        fafGroupDomainBuilder, fafCategoryDomainBuilder, fafPairDomainBuilder, stringProvider
    )

    /**
     * The result lists groups as interior, property, construction, utilities, then community,
     * minus any that came back null.
     */
    fun convertToDomain(data: RentalHdpFactsAndFeaturesFragment): FactsAndFeaturesDomain =
        FactsAndFeaturesDomain(
            groups = listOfNotNull(
                interiorDomainBuilder.convertToDomain(data.ffInteriorGroupFragment),
                propertyDomainBuilder.convertToDomain(data.ffPropertyGroupFragment),
                constructionDomainBuilder.convertToDomain(data.ffConstructionGroupFragment),
                utilitiesDomainBuilder.convertToDomain(data.ffUtilitiesAndGreenEnergyGroupFragment),
                convertToDomain(data.rentalsFfCommunityFragment),
            )
        )

    // Community, then location, as in the for-sale community group (rentals have no HOA rows).
    private fun convertToDomain(data: RentalsFfCommunityFragment): FafGroupDomain? {
        // When resoFacts is null, both categories receive null pairs. The category builder decides
        // whether that still gives a category, and listOfNotNull drops any that don't.
        val categories = listOfNotNull(
            fafCategoryDomainBuilder.convertToDomain(
                title = str(R.string.ff_community_category),
                pairs = data.resoFacts?.let {
                    // A null value gives no row. isSeniorCommunity false still gives a "No" row,
                    // and only null omits it.
                    listOfNotNull(
                        pairStrData(it.communityFeatures.toDomainStr(), R.string.ff_features),
                        pairStrData(it.securityFeatures.toDomainStr(), R.string.ff_security),
                        pairYnData(it.isSeniorCommunity, R.string.ff_senior_community),
                        pairStrData(it.subdivisionName, R.string.ff_subdivision),
                    )
                },
            ),
            fafCategoryDomainBuilder.convertToDomain(
                title = str(R.string.ff_location_category),
                pairs = data.resoFacts?.let {
                    // Elevation 250 with units "ft" gives "250 ft", and 250 with null units gives
                    // "250". A null elevation gives no row, even when units are set.
                    listOfNotNull(
                        pairStrData(it.cityRegion, R.string.ff_region),
                        pairStrData(it.municipality, R.string.ff_municipality),
                        pairStrData(
                            it.elevation?.let { elevation ->
                                listOfNotNull(elevation.toString(), it.elevationUnits).joinToString(" ")
                            },
                            R.string.ff_elevation
                        ),
                    )
                },
            ),
        )
        // Returns whatever the shared group builder makes of these categories, null included; the
        // public convertToDomain then drops a null result.
        return fafGroupDomainBuilder.convertToDomain(
            title = str(R.string.ff_community_and_hoa_group),
            categories = categories,
        )
    }

    /**
     * Only null is skipped: a non-null string, even a blank one, still produces a row.
     */
    private fun pairStrData(data: String?, @StringRes labelResId: Int): FafPairDomain? =
        data?.let { fafPairDomainBuilder.convertToDomain(label = str(labelResId), value = it) }

    /**
     * true shows rental_ff_yes, false shows rental_ff_no, and null produces no row.
     */
    private fun pairYnData(data: Boolean?, @StringRes labelResId: Int): FafPairDomain? =
        data?.let {
            fafPairDomainBuilder.convertToDomain(
                label = str(labelResId),
                value = if (it) str(R.string.rental_ff_yes) else str(R.string.rental_ff_no)
            )
        }

    /**
     * Looks the string up again on every call, with no caching.
     */
    private fun str(@StringRes id: Int): String = stringProvider.getString(id)
}
