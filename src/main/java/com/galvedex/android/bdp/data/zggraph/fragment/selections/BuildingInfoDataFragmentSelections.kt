/*
 * Lists the fields read for a building's core information: identifiers, address and coordinates,
 * building and home types, and unit price and size ranges. It also reads contact details, listing
 * flags, saved state, URLs, marketing treatments, three signed image URLs, and a chain reaching a
 * best-matched property's chat integration flag. Because the signed URL fields refer to
 * svFeatureArea, svHeight and svWidth, any operation that includes these selections must declare
 * those variables. The private lists nest in one chain, from __listingIntegrations up to
 * __bestMatchedProperty, each declared before the list that embeds it, with __root embedding the
 * outermost one.
 */
package com.galvedex.android.bdp.data.zggraph.fragment.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.webservices.queries.zggraph.type.Building
import com.galvedex.android.webservices.queries.zggraph.type.ContactInfo
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLBoolean
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLFloat
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLID
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLInt
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.OdpPropertyModels
import com.galvedex.android.webservices.queries.zggraph.type.Property
import com.galvedex.android.webservices.queries.zggraph.type.RegionIds
import com.galvedex.android.webservices.queries.zggraph.type.RentalsSidecar
import com.galvedex.android.webservices.queries.zggraph.type.RentalsSidecar_RentalsSidecarListingIntegrationsRecord
import com.galvedex.android.webservices.queries.zggraph.type.RentalsSidecar_RentalsSidecarListingRecord
import com.galvedex.android.webservices.queries.zggraph.type.UnitsSummary

/**
 * A singleton whose lists are built once, on first access, in declaration order.
 */
public object BuildingInfoDataFragmentSelections {
    /**
     * Logs entry through ReaperInternal with a fixed identifier when the object is first
     * initialized.
     */
    init {
        ReaperInternal.logMethodEntry(4830980588282717344L)
    }

    /**
     * Only the city id is read from regionIds, as a nullable Int, unlike the city field in __root,
     * which is a string.
     */
    private val __regionIds = listOf(
        CompiledField.Builder(
            name = "city",
            type = GraphQLInt.type
        )
            .build()
    )

    /**
     * These contact selections include agentFullName and leave out the rental application type
     * that BuildingCtaFragmentSelections reads.
     */
    private val __contactInfo = listOf(
        CompiledField.Builder(
            name = "agentFullName",
            type = GraphQLString.type
        )
            .build(),
        CompiledField.Builder(
            name = "contactType",
            type = GraphQLString.type
        )
            .build(),
        CompiledField.Builder(
            name = "providerListingID",
            type = GraphQLString.type
        )
            .build()
    )

    /**
     * Price and square-footage bounds arrive as separate nullable Ints, so a missing minimum or
     * maximum has to be handled on its own. bedOptions is a nullable list whose entries may also
     * be null.
     */
    private val __rentalUnitsSummary = listOf(
        CompiledField.Builder(
            name = "bedOptions",
            type = GraphQLInt.type.list()
        )
            .build(),
        CompiledField.Builder(
            name = "minPrice",
            type = GraphQLInt.type
        )
            .build(),
        CompiledField.Builder(
            name = "maxPrice",
            type = GraphQLInt.type
        )
            .build(),
        CompiledField.Builder(
            name = "minSqft",
            type = GraphQLInt.type
        )
            .build(),
        CompiledField.Builder(
            name = "maxSqft",
            type = GraphQLInt.type
        )
            .build()
    )

    /**
     * Innermost list of the chain: a single nullable Boolean, eliseAiChatEnabled.
     */
    private val __listingIntegrations = listOf(
        CompiledField.Builder(
            name = "eliseAiChatEnabled",
            type = GraphQLBoolean.type
        )
            .build()
    )

    /**
     * Each sidecar listing contributes only its listingIntegrations object, read with
     * __listingIntegrations.
     */
    private val __rentalsSidecarListings = listOf(
        CompiledField.Builder(
            name = "listingIntegrations",
            type = RentalsSidecar_RentalsSidecarListingIntegrationsRecord.type
        ).selections(
            selections = __listingIntegrations
        ).build()
    )

    /**
     * rentalsSidecarListings uses notNull().list(), so the list itself may be null but its
     * elements may not. A null element therefore breaks the selection's contract instead of being
     * kept as a null entry.
     */
    private val __rentalsSidecar = listOf(
        CompiledField.Builder(
            name = "rentalsSidecarListings",
            type = RentalsSidecar_RentalsSidecarListingRecord.type.notNull().list()
        ).selections(
            selections = __rentalsSidecarListings
        ).build()
    )

    /**
     * Wraps __rentalsSidecar and is declared after it because it embeds it.
     */
    private val __odpPropertyModels = listOf(
        CompiledField.Builder(
            name = "rentalsSidecar",
            type = RentalsSidecar.type
        ).selections(
            selections = __rentalsSidecar
        ).build()
    )

    /**
     * Outermost link of the chain, attached to bestMatchedProperty in __root. Reaching the chat
     * flag passes through five nested levels, any of which may be null.
     */
    private val __bestMatchedProperty = listOf(
        CompiledField.Builder(
            name = "odpPropertyModels",
            type = OdpPropertyModels.type
        ).selections(
            selections = __odpPropertyModels
        ).build()
    )

    /**
     * No __typename or fragment spread appears, so every field is read without a type check.
     * googleStreetViewImageSignedUrl and googleStaticMapSignedUrl take svFeatureArea, svHeight and
     * svWidth from the operation's variables, while googleStreetViewMetadataSignedUrl takes only
     * svFeatureArea. locationType is fixed to BUILDING_ADDRESS and the static map type to
     * SATELLITE, so those can only change by editing this list. lotId and zpid are GraphQL IDs,
     * which Apollo maps to String unless a custom scalar mapping is configured.
     */
    public val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "buildingName",
            type = GraphQLString.type
        )
            .build(),
        CompiledField.Builder(
            name = "lotId",
            type = GraphQLID.type
        )
            .build(),
        CompiledField.Builder(
            name = "zpid",
            type = GraphQLID.type
        )
            .build(),
        CompiledField.Builder(
            name = "zipcode",
            type = GraphQLString.type
        )
            .build(),
        CompiledField.Builder(
            name = "city",
            type = GraphQLString.type
        )
            .build(),
        CompiledField.Builder(
            name = "state",
            type = GraphQLString.type
        )
            .build(),
        CompiledField.Builder(
            name = "streetAddress",
            type = GraphQLString.type
        )
            .build(),
        CompiledField.Builder(
            name = "buildingType",
            type = GraphQLString.type
        )
            .build(),
        CompiledField.Builder(
            name = "homeTypes",
            type = GraphQLString.type.list()
        )
            .build(),
        CompiledField.Builder(
            name = "latitude",
            type = GraphQLFloat.type
        )
            .build(),
        CompiledField.Builder(
            name = "longitude",
            type = GraphQLFloat.type
        )
            .build(),
        CompiledField.Builder(
            name = "bdpUrl",
            type = GraphQLString.type
        )
            .build(),
        CompiledField.Builder(
            name = "regionIds",
            type = RegionIds.type
        ).selections(
            selections = __regionIds
        ).build(),
        CompiledField.Builder(
            name = "contactInfo",
            type = ContactInfo.type
        ).selections(
            selections = __contactInfo
        ).build(),
        CompiledField.Builder(
            name = "rentalUnitsSummary",
            type = UnitsSummary.type
        ).selections(
            selections = __rentalUnitsSummary
        ).build(),
        CompiledField.Builder(
            name = "listingFeatureType",
            type = GraphQLString.type
        )
            .build(),
        CompiledField.Builder(
            name = "isWaitlisted",
            type = GraphQLBoolean.type
        )
            .build(),
        CompiledField.Builder(
            name = "isInstantTourEnabled",
            type = GraphQLBoolean.type
        )
            .build(),
        CompiledField.Builder(
            name = "isLandlordLiaisonProgram",
            type = GraphQLBoolean.type
        )
            .build(),
        CompiledField.Builder(
            name = "isSavedByCurrentSignedInUser",
            type = GraphQLBoolean.type
        )
            .build(),
        CompiledField.Builder(
            name = "buildingNativeAppsUrl",
            type = GraphQLString.type
        )
            .build(),
        CompiledField.Builder(
            name = "marketingTreatments",
            type = GraphQLString.type.list()
        )
            .build(),
        CompiledField.Builder(
            name = "isStudentHousing",
            type = GraphQLBoolean.type
        )
            .build(),
        CompiledField.Builder(
            name = "isSeniorHousing",
            type = GraphQLBoolean.type
        )
            .build(),
        CompiledField.Builder(
            name = "googleStreetViewImageSignedUrl",
            type = GraphQLString.type
        ).arguments(
            arguments = listOf(
                CompiledArgument.Builder(
                    Building.__googleStreetViewImageSignedUrl_featureArea
                ).value(
                    CompiledVariable("svFeatureArea")
                ).build(),
                CompiledArgument.Builder(
                    Building.__googleStreetViewImageSignedUrl_height
                ).value(
                    CompiledVariable("svHeight")
                ).build(),
                CompiledArgument.Builder(
                    Building.__googleStreetViewImageSignedUrl_locationType
                ).value(
                    "BUILDING_ADDRESS"
                ).build(),
                CompiledArgument.Builder(
                    Building.__googleStreetViewImageSignedUrl_width
                ).value(
                    CompiledVariable("svWidth")
                ).build()
            )
        ).build(),
        CompiledField.Builder(
            name = "googleStreetViewMetadataSignedUrl",
            type = GraphQLString.type
        ).arguments(
            arguments = listOf(
                CompiledArgument.Builder(
                    Building.__googleStreetViewMetadataSignedUrl_featureArea
                ).value(
                    CompiledVariable("svFeatureArea")
                ).build(),
                CompiledArgument.Builder(
                    Building.__googleStreetViewMetadataSignedUrl_locationType
                ).value(
                    "BUILDING_ADDRESS"
                ).build()
            )
        ).build(),
        CompiledField.Builder(
            name = "googleStaticMapSignedUrl",
            type = GraphQLString.type
        ).arguments(
            arguments = listOf(
                CompiledArgument.Builder(
                    Building.__googleStaticMapSignedUrl_featureArea
                ).value(
                    CompiledVariable("svFeatureArea")
                ).build(),
                CompiledArgument.Builder(
                    Building.__googleStaticMapSignedUrl_height
                ).value(
                    CompiledVariable("svHeight")
                ).build(),
                CompiledArgument.Builder(
                    Building.__googleStaticMapSignedUrl_type
                ).value(
                    "SATELLITE"
                ).build(),
                CompiledArgument.Builder(
                    Building.__googleStaticMapSignedUrl_width
                ).value(
                    CompiledVariable("svWidth")
                ).build()
            )
        ).build(),
        CompiledField.Builder(
            name = "bestMatchedProperty",
            type = Property.type
        ).selections(
            selections = __bestMatchedProperty
        ).build()
    )
}
