/*
 * Builds the selection tree for a query that lists rental applications together with two top-level
 * scalar flags. Each application selects status and timestamp scalars plus three nested objects:
 * listingOwner, rentalListing and applicationShareInformation. Each of these requests __typename
 * and then applies a fragment whose fields come from another selections object's __root. The
 * variable includeSharedApplications is used twice: as the argument of rentalApplications and as
 * the include condition on applicationShareInformation. The private lists sit above __root because
 * object properties initialize top to bottom.
 */
package com.galvedex.android.rachelapplication.lib.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledCondition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.rachelapplication.lib.fragment.selections.ListingOwnerSelections
import com.galvedex.android.rachelapplication.lib.fragment.selections.RentalListingSelections
import com.galvedex.android.rachelapplication.lib.fragment.selections.SharedApplicationFragmentSelections
import com.galvedex.android.webservices.queries.zggraph.type.ApplicantStatus
import com.galvedex.android.webservices.queries.zggraph.type.ApplicationShareInformation
import com.galvedex.android.webservices.queries.zggraph.type.ApplicationStatus
import com.galvedex.android.webservices.queries.zggraph.type.DateTime
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLBoolean
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLID
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.ListingOwner
import com.galvedex.android.webservices.queries.zggraph.type.Query
import com.galvedex.android.webservices.queries.zggraph.type.RentalApplication
import com.galvedex.android.webservices.queries.zggraph.type.RentalListing

@StabilityInferred(parameters = 0)
object RentalApplicationsQuerySelections {
    /**
     * Runs once when the object is first accessed and logs a fixed identifier; it does not affect
     * the selection lists.
     */
    init {
        ReaperInternal.logMethodEntry(-5506865206259367636L)
    }

    /**
     * __typename is requested as non-null so the response always reports the concrete type. The
     * fragment, whose typeCondition and only possible type are both ListingOwner, contributes the
     * fields of ListingOwnerSelections.__root when that typename matches.
     */
    private val __listingOwner = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
            typeCondition = "ListingOwner",
            possibleTypes = listOf(
                "ListingOwner"
            )
        )
            .selections(ListingOwnerSelections.__root)
            .build()
    )

    /**
     * Same pattern for the listing: all its fields come from RentalListingSelections.__root.
     * Adding a field there therefore also changes what this query fetches for every application.
     */
    private val __rentalListing = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
            typeCondition = "RentalListing",
            possibleTypes = listOf(
                "RentalListing"
            )
        )
            .selections(RentalListingSelections.__root)
            .build()
    )

    /**
     * Same pattern for share details, drawing on SharedApplicationFragmentSelections.__root. It is
     * reached only when the condition on the enclosing applicationShareInformation field holds.
     */
    private val __applicationShareInformation = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
            typeCondition = "ApplicationShareInformation",
            possibleTypes = listOf(
                "ApplicationShareInformation"
            )
        )
            .selections(SharedApplicationFragmentSelections.__root)
            .build()
    )

    private val __rentalApplications = listOf(
        CompiledField.Builder(
            name = "id",
            type = GraphQLID.type
        )
            .build(),
        CompiledField.Builder(
            name = "status",
            type = ApplicantStatus.type
        )
            .build(),
        CompiledField.Builder(
            name = "applicationStatus",
            type = ApplicationStatus.type
        )
            .build(),
        CompiledField.Builder(
            name = "submittedDateTime",
            type = DateTime.type
        )
            .build(),
        CompiledField.Builder(
            name = "withdrawnDateTime",
            type = DateTime.type
        )
            .build(),
        CompiledField.Builder(
            name = "startedDateTime",
            type = DateTime.type
        )
            .build(),
        CompiledField.Builder(
            name = "invitedToMoveInDateTime",
            type = DateTime.type
        )
            .build(),
        CompiledField.Builder(
            name = "isPrimaryApplicant",
            type = GraphQLBoolean.type
        )
            .build(),
        CompiledField.Builder(
            name = "listingOwner",
            type = ListingOwner.type
        )
            .selections(__listingOwner)
            .build(),
        CompiledField.Builder(
            name = "rentalListing",
            type = RentalListing.type
        )
            .selections(__rentalListing)
            .build(),
        CompiledField.Builder(
            name = "applicationShareInformation",
            type = ApplicationShareInformation.type
        )
            .condition(
                listOf(
                    CompiledCondition(
                        "includeSharedApplications",
                        inverted = false
                    )
                )
            )
            .selections(__applicationShareInformation)
            .build()
    )

    /**
     * Top-level selection: two standalone scalars plus the applications list. The list's argument
     * is filled from the same includeSharedApplications variable that gates
     * applicationShareInformation. Setting it to false therefore sends false as the argument and
     * also removes share details from every returned element.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "isIpAddressInTheUs",
            type = GraphQLBoolean.type
        )
            .build(),
        CompiledField.Builder(
            name = "rentalApplicationsBrownoutWarning",
            type = GraphQLString.type
        )
            .build(),
        CompiledField.Builder(
            name = "rentalApplications",
            type = RentalApplication.type.list()
        )
            .arguments(
                listOf(
                    CompiledArgument.Builder(Query.__rentalApplications_includeSharedApplications)
                        .value(CompiledVariable("includeSharedApplications"))
                    .build()
                )
            )
            .selections(__rentalApplications)
            .build()
    )
}
