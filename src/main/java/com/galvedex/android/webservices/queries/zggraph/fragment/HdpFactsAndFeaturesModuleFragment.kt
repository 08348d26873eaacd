/*
 * Holds one decoded GraphQL fragment result as Apollo executable data: the GraphQL type name plus
 * six group sub-fragments that split the facts-and-features content by topic.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo.api.Executable

/**
 * No group field is nullable, so an instance can only be built when all six groups are supplied.
 */
data class HdpFactsAndFeaturesModuleFragment(
    val __typename: String,
    val ffFinancialAndListingDetailsGroupFragment: FfFinancialAndListingDetailsGroupFragment,
    val ffInteriorGroupFragment: FfInteriorGroupFragment,
    val ffPropertyGroupFragment: FfPropertyGroupFragment,
    val ffConstructionGroupFragment: FfConstructionGroupFragment,
    val ffUtilitiesAndGreenEnergyGroupFragment: FfUtilitiesAndGreenEnergyGroupFragment,
    val ffCommunityAndHoaGroupFragment: FfCommunityAndHoaGroupFragment,
) : Executable.Data
