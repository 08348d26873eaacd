/*
 * Lists the fields an Apollo rental listing attribution fragment selects: owner contact details, a
 * landlord liaison flag, a contact trust flag, the housing connector link text and the building
 * name. It then merges in the building office hours fragment. Private lists define the nested
 * sub-selections and are declared above __root, so they exist when __root is built.
 */
package com.galvedex.android.bdp.data.zggraph.fragment.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.webservices.queries.zggraph.type.ContactInfo
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLBoolean
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLFloat
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLInt
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.HCBuildingLink
import com.galvedex.android.webservices.queries.zggraph.type.HousingConnector
import com.galvedex.android.webservices.queries.zggraph.type.RentalListingOwnerContactType

@StabilityInferred(parameters = 0)
public object BuildingRentalListingAttributionModuleFragmentSelections {
    init {
        // Called once when the object is first initialized, before the selection lists are
        // created.
        ReaperInternal.logMethodEntry(2166453491377814694L)
    }

    /**
     * All eight owner contact fields are nullable. Rating is a float and review count an int, so a
     * response may carry, for example, 4.5 and 12, or null for either.
     */
    private val __rentalListingOwnerContact: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "displayName",
            type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "businessName",
            type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "photoUrl",
            type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "phoneNumber",
            type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "ratingAverage",
            type = GraphQLFloat.type
        ).build(),
        CompiledField.Builder(
            name = "reviewsUrl",
            type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "reviewsReceivedCount",
            type = GraphQLInt.type
        ).build(),
        CompiledField.Builder(
            name = "agentBadgeType",
            type = GraphQLString.type
        ).build()
    )

    /**
     * Only the trust flag is read from contactInfo.
     */
    private val __contactInfo: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "isTrusted",
            type = GraphQLBoolean.type
        ).build()
    )

    private val __hcLink: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "text",
            type = GraphQLString.type
        ).build()
    )

    /**
     * The selection goes two levels deep: housingConnector, then hcLink, then its text.
     */
    private val __housingConnector: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "hcLink",
            type = HCBuildingLink.type
        ).selections(__hcLink)
            .build()
    )

    /**
     * __typename is requested as non-null because the Building fragment at the end is applied only
     * when the returned typename is Building. For any other type, the office hours fields are
     * skipped and only the fields above are read. Referencing
     * BuildingOfficeHoursModuleFragmentSelections.__root initializes that object first.
     */
    public val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "rentalListingOwnerContact",
            type = RentalListingOwnerContactType.type
        ).selections(__rentalListingOwnerContact)
            .build(),
        CompiledField.Builder(
            name = "isLandlordLiaisonProgram",
            type = GraphQLBoolean.type
        ).build(),
        CompiledField.Builder(
            name = "contactInfo",
            type = ContactInfo.type
        ).selections(__contactInfo)
            .build(),
        CompiledField.Builder(
            name = "housingConnector",
            type = HousingConnector.type
        ).selections(__housingConnector)
            .build(),
        CompiledField.Builder(
            name = "buildingName",
            type = GraphQLString.type
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "Building",
            possibleTypes = listOf("Building")
        ).selections(BuildingOfficeHoursModuleFragmentSelections.__root).build()
    )
}
