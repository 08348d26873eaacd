/*
 * Declares, as Apollo compiled selections, the field tree that the owner dashboard eligibility
 * fragment reads: claim and ownership flags, listing status data and identifiers. The public
 * __root list is the entry point. Three private lists hold the sub-fields of the object-typed
 * fields and are attached to them through selections(). The object initializes its properties top
 * to bottom, so those private lists must stay declared before __root, or __root would capture them
 * before they are built.
 */
package com.galvedex.android.owner.dashboard.fragment.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.galvedex.android.webservices.queries.zggraph.type.ContingentListingType
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLBoolean
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLInt
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.HomeStatus
import com.galvedex.android.webservices.queries.zggraph.type.ListingMetadata1
import com.galvedex.android.webservices.queries.zggraph.type.ListingSubtype1
import com.galvedex.android.webservices.queries.zggraph.type.UrlObjectType

@StabilityInferred(parameters = 0)
object OwnerDashboardEligibilityFragmentSelections {
    /**
     * Sub-selection for the listingMetadata field in __root; its one Boolean leaf is the only part
     * of ListingMetadata1 this fragment requests.
     */
    private val listingMetadata: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "mustDisplayAuctionStatusAsSold",
            type = GraphQLBoolean.type
        ).build()
    )

    /**
     * Sub-selection for listing_sub_type, made of nine Boolean leaf flags. Each name is the key
     * for its response field, so it must match the schema exactly, including the mixed casing of
     * is_FSBA and is_FSBO.
     */
    private val listingSubType: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "is_bankOwned",
            type = GraphQLBoolean.type
        ).build(),
        CompiledField.Builder(
            name = "is_comingSoon",
            type = GraphQLBoolean.type
        ).build(),
        CompiledField.Builder(
            name = "is_forAuction",
            type = GraphQLBoolean.type
        ).build(),
        CompiledField.Builder(
            name = "is_foreclosure",
            type = GraphQLBoolean.type
        ).build(),
        CompiledField.Builder(
            name = "is_FSBA",
            type = GraphQLBoolean.type
        ).build(),
        CompiledField.Builder(
            name = "is_FSBO",
            type = GraphQLBoolean.type
        ).build(),
        CompiledField.Builder(
            name = "is_newHome",
            type = GraphQLBoolean.type
        ).build(),
        CompiledField.Builder(
            name = "is_openHouse",
            type = GraphQLBoolean.type
        ).build(),
        CompiledField.Builder(
            name = "is_pending",
            type = GraphQLBoolean.type
        ).build()
    )

    /**
     * Sub-selection for zipcodeSearchUrl, requesting only the path string of the UrlObjectType.
     */
    private val zipcodeSearchUrl: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "path",
            type = GraphQLString.type
        ).build()
    )

    /**
     * Top-level selection of the fragment. Fields built without selections(), such as homeStatus
     * or contingentListingType, are leaves. The three fields that call selections() are objects
     * and descend into the private lists above. rentalMarketingTreatments wraps its String type
     * with list(), so it is a list of strings rather than a single string. Removing a field here
     * drops it from what the fragment describes.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "isConfirmedClaimedByCurrentSignedInUser",
            type = GraphQLBoolean.type
        ).build(),
        CompiledField.Builder(
            name = "isCurrentSignedInAgentResponsible",
            type = GraphQLBoolean.type
        ).build(),
        CompiledField.Builder(
            name = "isCurrentSignedInUserVerifiedOwner",
            type = GraphQLBoolean.type
        ).build(),
        CompiledField.Builder(
            name = "isListingClaimedByCurrentSignedInUser",
            type = GraphQLBoolean.type
        ).build(),
        CompiledField.Builder(
            name = "isNonOwnerOccupied",
            type = GraphQLBoolean.type
        ).build(),
        CompiledField.Builder(
            name = "isVerifiedClaimedByCurrentSignedInUser",
            type = GraphQLBoolean.type
        ).build(),
        CompiledField.Builder(
            name = "contingentListingType",
            type = ContingentListingType.type
        ).build(),
        CompiledField.Builder(
            name = "listingDataSource",
            type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "listingMetadata",
            type = ListingMetadata1.type
        ).selections(listingMetadata).build(),
        CompiledField.Builder(
            name = "listing_sub_type",
            type = ListingSubtype1.type
        ).selections(listingSubType).build(),
        CompiledField.Builder(
            name = "homeStatus",
            type = HomeStatus.type
        ).build(),
        CompiledField.Builder(
            name = "ssid",
            type = GraphQLInt.type
        ).build(),
        CompiledField.Builder(
            name = "zipcodeSearchUrl",
            type = UrlObjectType.type
        ).selections(zipcodeSearchUrl).build(),
        CompiledField.Builder(
            name = "zpid",
            type = GraphQLInt.type
        ).build(),
        CompiledField.Builder(
            name = "providerListingID",
            type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "rentalMarketingTreatments",
            type = GraphQLString.type.list()
        ).build()
    )
}
