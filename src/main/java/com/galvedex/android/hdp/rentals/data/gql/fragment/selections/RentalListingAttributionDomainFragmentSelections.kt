/*
 * Declares, as a static Apollo selection tree, which fields of a Property are read for the listing
 * owner's contact details and the attribution flags. The contact sub-list is built first and then
 * attached under the rentalListingOwnerContact field of the root list. Other query selections
 * splice this in by referencing __root.
 */
package com.galvedex.android.hdp.rentals.data.gql.fragment.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLBoolean
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLFloat
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLInt
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.RentalListingOwnerContactType

@StabilityInferred(parameters = 0)
object RentalListingAttributionDomainFragmentSelections {
    /**
     * Sub-selection for the owner contact object. It must stay declared above __root because
     * Kotlin initializes object properties in declaration order; if it moved below, __root would
     * capture a list that is still null. None of these eight leaves is wrapped in notNull, so each
     * one can come back null on its own.
     */
    private val __rentalListingOwnerContact: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "displayName", 
            type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "phoneNumber", 
            type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "photoUrl", 
            type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "agentBadgeType", 
            type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "businessName", 
            type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "ratingAverage", 
            type = GraphQLFloat.type
        ).build(),
        CompiledField.Builder(
            name = "reviewsReceivedCount", 
            type = GraphQLInt.type
        ).build(),
        CompiledField.Builder(
            name = "reviewsUrl", 
            type = GraphQLString.type
        ).build()
    )

    /**
     * Root selection that ForRentHubAndSpokeBelowTheFoldQuerySelections spreads under a Property
     * type condition. rentalListingOwnerContact is the only object-typed field, and its children
     * come from the list above. The other five are Boolean or String scalars, plus
     * rentalMarketingTreatments, which is a nullable list of nullable strings.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "rentalListingOwnerContact", 
            type = RentalListingOwnerContactType.type
        ).selections(__rentalListingOwnerContact)
        .build(),
        CompiledField.Builder(
            name = "isListedByOwner", 
            type = GraphQLBoolean.type
        ).build(),
        CompiledField.Builder(
            name = "rentalMarketingTreatments", 
            type = GraphQLString.type.list()
        ).build(),
        CompiledField.Builder(
            name = "postingUrl", 
            type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "isHousingConnectorExclusive", 
            type = GraphQLBoolean.type
        ).build(),
        CompiledField.Builder(
            name = "isHousingConnector", 
            type = GraphQLBoolean.type
        ).build()
    )
}
