/*
 * Defines the selection tree for a query that fetches one rental listing and the applications
 * attached to it, reading only each application's id and two status fields. Data nests upward:
 * __rentalApplications is placed inside __rentalListing, which is placed under the rentalListing
 * field of __root. The private lists must stay declared above __root, since object properties
 * initialize in source order and __root reads them while being built.
 */
package com.galvedex.android.rachelapplication.lib.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.webservices.queries.zggraph.type.ApplicantStatus
import com.galvedex.android.webservices.queries.zggraph.type.ApplicationStatus
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLID
import com.galvedex.android.webservices.queries.zggraph.type.Query
import com.galvedex.android.webservices.queries.zggraph.type.RentalApplication
import com.galvedex.android.webservices.queries.zggraph.type.RentalListing

@StabilityInferred(parameters = 0)
object GetApplicationsToListingQuerySelections {
    /**
     * Runs once on first access of the object and logs a fixed identifier; it has no effect on the
     * selections.
     */
    init {
        ReaperInternal.logMethodEntry(-582420123784159965L)
    }

    /**
     * Per-element selection for the rentalApplications list. status is typed ApplicantStatus while
     * applicationStatus is typed ApplicationStatus, two distinct schema types that must not be
     * swapped.
     */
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
            .build()
    )

    /**
     * rentalApplications is built with list() and no notNull(), so both the list and its elements
     * may be null.
     */
    private val __rentalListing = listOf(
        CompiledField.Builder(
            name = "rentalApplications",
            type = RentalApplication.type.list()
        )
            .selections(__rentalApplications)
            .build()
    )

    /**
     * The argument slot is the one Query.__rentalListing_id names, but its value is bound to the
     * variable called listingAlias. So whatever value the caller supplies for listingAlias is sent
     * in that id argument when the query runs.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "rentalListing",
            type = RentalListing.type
        )
            .arguments(
                listOf(
                    CompiledArgument.Builder(Query.__rentalListing_id)
                        .value(CompiledVariable("listingAlias"))
                    .build()
                )
            )
            .selections(__rentalListing)
            .build()
    )
}
