/*
 * Declares, as Apollo compiled selections, the shape of a query that fetches one property: a
 * single root field named property, called with two arguments taken from operation variables, plus
 * the scalar, enum and nested object fields read beneath it. The tree is built bottom-up. Small
 * private lists describe the leaf objects, and each is attached with selections() to the matching
 * object field in its parent list. Everything hangs off __root, the only public member. An
 * object's properties are initialized in declaration order, so each child list is declared above
 * the list that uses it; moving a child below its parent would hand the parent an uninitialized
 * value.
 */
package com.galvedex.android.hdp.mappable.apollo.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.galvedex.android.webservices.queries.zggraph.type.Address
import com.galvedex.android.webservices.queries.zggraph.type.ContingentListingType
import com.galvedex.android.webservices.queries.zggraph.type.DateTime
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLBoolean
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLFloat
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLInt
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.HomeStatus
import com.galvedex.android.webservices.queries.zggraph.type.HomeType
import com.galvedex.android.webservices.queries.zggraph.type.ListingSubtype1
import com.galvedex.android.webservices.queries.zggraph.type.MarketingStatusType
import com.galvedex.android.webservices.queries.zggraph.type.NewConstructionType
import com.galvedex.android.webservices.queries.zggraph.type.Property
import com.galvedex.android.webservices.queries.zggraph.type.Query
import com.galvedex.android.webservices.queries.zggraph.type.RentalApplicationsAcceptedType
import com.galvedex.android.webservices.queries.zggraph.type.RoomDetails
import com.galvedex.android.webservices.queries.zggraph.type.RoomForRent
import com.galvedex.android.webservices.queries.zggraph.type.RoommateDetails

/**
 * Holds no per-request state. Argument values are never stored here, only the variable names ssid
 * and zpid, which are resolved from the operation's variables each time the query runs.
 */
@StabilityInferred(parameters = 0)
public object MappableItemQuerySelections {
    /**
     * Selection for the Address object under property.address. None of the four string fields is
     * wrapped with notNull(), so each may come back null. Each name must match the schema field
     * exactly, because response keys are matched by these strings.
     */
    private val __address: List<CompiledSelection> = listOf(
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
            name = "zipcode",
            type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
            name = "streetAddress",
            type = GraphQLString.type
        )
        .build()
    )

    /**
     * Ten boolean flags read under property.listing_sub_type, whose object type is
     * ListingSubtype1. The snake_case field name and the is_ prefixes are kept exactly as written
     * because they are matched against the schema, not mapped from Kotlin names.
     */
    private val __listing_sub_type: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "is_FSBA",
            type = GraphQLBoolean.type
        )
        .build(),
        CompiledField.Builder(
            name = "is_FSBO",
            type = GraphQLBoolean.type
        )
        .build(),
        CompiledField.Builder(
            name = "is_roomForRent",
            type = GraphQLBoolean.type
        )
        .build(),
        CompiledField.Builder(
            name = "is_bankOwned",
            type = GraphQLBoolean.type
        )
        .build(),
        CompiledField.Builder(
            name = "is_pending",
            type = GraphQLBoolean.type
        )
        .build(),
        CompiledField.Builder(
            name = "is_newHome",
            type = GraphQLBoolean.type
        )
        .build(),
        CompiledField.Builder(
            name = "is_forAuction",
            type = GraphQLBoolean.type
        )
        .build(),
        CompiledField.Builder(
            name = "is_comingSoon",
            type = GraphQLBoolean.type
        )
        .build(),
        CompiledField.Builder(
            name = "is_foreclosure",
            type = GraphQLBoolean.type
        )
        .build(),
        CompiledField.Builder(
            name = "is_openHouse",
            type = GraphQLBoolean.type
        )
        .build()
    )

    /**
     * Sits two levels down, under roomForRent.roomDetails. It pairs an integer area with a string
     * naming its units, so the area number alone carries no unit and callers need both fields.
     */
    private val __roomDetails: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "roomArea",
            type = GraphQLInt.type
        )
        .build(),
        CompiledField.Builder(
            name = "roomAreaUnits",
            type = GraphQLString.type
        )
        .build()
    )

    /**
     * The single field totalCount is typed here as a string rather than an integer, so code
     * reading it receives text, not a number it can count with directly.
     */
    private val __roommateDetails: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "totalCount",
            type = GraphQLString.type
        )
        .build()
    )

    /**
     * Joins the two lists above into the roomForRent object. It must be declared after them and
     * before __property, because selections(...) reads the list at the moment this property is
     * initialized.
     */
    private val __roomForRent: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "roomDetails",
            type = RoomDetails.type
        )
        .selections(__roomDetails)
        .build(),
        CompiledField.Builder(
            name = "roommateDetails",
            type = RoommateDetails.type
        )
        .selections(__roommateDetails)
        .build()
    )

    /**
     * Fields requested on the Property returned by the root field. Three are objects with their
     * own selections: address, listing_sub_type and roomForRent. rentalMarketingTreatments is the
     * one list-typed field, built with list() over nullable strings. Numeric types differ by
     * field: price, price change and the value estimates are ints, while bedrooms, bathrooms,
     * living area, latitude and longitude are floats, so a bathroom count such as 2.5 fits.
     */
    private val __property: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "zpid",
            type = GraphQLInt.type
        )
        .build(),
        CompiledField.Builder(
            name = "palsId",
            type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
            name = "price",
            type = GraphQLInt.type
        )
        .build(),
        CompiledField.Builder(
            name = "address",
            type = Address.type
        )
        .selections(__address)
        .build(),
        CompiledField.Builder(
            name = "priceChange",
            type = GraphQLInt.type
        )
        .build(),
        CompiledField.Builder(
            name = "priceChangeDate",
            type = DateTime.type
        )
        .build(),
        CompiledField.Builder(
            name = "bedrooms",
            type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
            name = "bathrooms",
            type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
            name = "livingAreaValue",
            type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
            name = "yearBuilt",
            type = GraphQLInt.type
        )
        .build(),
        CompiledField.Builder(
            name = "daysOnZillow",
            type = GraphQLInt.type
        )
        .build(),
        CompiledField.Builder(
            name = "dateSold",
            type = DateTime.type
        )
        .build(),
        CompiledField.Builder(
            name = "isFeatured",
            type = GraphQLBoolean.type
        )
        .build(),
        CompiledField.Builder(
            name = "isUnmappable",
            type = GraphQLBoolean.type
        )
        .build(),
        CompiledField.Builder(
            name = "zestimate",
            type = GraphQLInt.type
        )
        .build(),
        CompiledField.Builder(
            name = "rentZestimate",
            type = GraphQLInt.type
        )
        .build(),
        CompiledField.Builder(
            name = "zestimateLowPercent",
            type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
            name = "zestimateHighPercent",
            type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
            name = "homeStatus",
            type = HomeStatus.type
        )
        .build(),
        CompiledField.Builder(
            name = "listing_sub_type",
            type = ListingSubtype1.type
        )
        .selections(__listing_sub_type)
        .build(),
        CompiledField.Builder(
            name = "comingSoonOnMarketDate",
            type = DateTime.type
        )
        .build(),
        CompiledField.Builder(
            name = "timeZone",
            type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
            name = "timeOnZillow",
            type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
            name = "rentalRefreshTime",
            type = DateTime.type
        )
        .build(),
        CompiledField.Builder(
            name = "providerListingID",
            type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
            name = "homeType",
            type = HomeType.type
        )
        .build(),
        CompiledField.Builder(
            name = "newConstructionType",
            type = NewConstructionType.type
        )
        .build(),
        CompiledField.Builder(
            name = "isPremierBuilder",
            type = GraphQLBoolean.type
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
            name = "hdpUrl",
            type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
            name = "isPreforeclosureAuction",
            type = GraphQLBoolean.type
        )
        .build(),
        CompiledField.Builder(
            name = "isZillowOwned",
            type = GraphQLBoolean.type
        )
        .build(),
        CompiledField.Builder(
            name = "contingentListingType",
            type = ContingentListingType.type
        )
        .build(),
        CompiledField.Builder(
            name = "rentalApplicationsAcceptedType",
            type = RentalApplicationsAcceptedType.type
        )
        .build(),
        CompiledField.Builder(
            name = "isShowcaseListing",
            type = GraphQLBoolean.type
        )
        .build(),
        CompiledField.Builder(
            name = "roomForRent",
            type = RoomForRent.type
        )
        .selections(__roomForRent)
        .build(),
        CompiledField.Builder(
            name = "rentalMarketingTreatments",
            type = GraphQLString.type.list()
        )
        .build(),
        CompiledField.Builder(
            name = "isInstantTourEnabled",
            type = GraphQLBoolean.type
        )
        .build(),
        CompiledField.Builder(
            name = "restrictedListingMarketingStatus",
            type = MarketingStatusType.type
        )
        .build(),
        CompiledField.Builder(
            name = "listPriceIncludesRequiredMonthlyFees",
            type = GraphQLBoolean.type
        )
        .build()
    )

    /**
     * Entry point of the tree. The property field takes two arguments, identified by Query's
     * argument definitions. The palsId argument is fed from the variable named ssid, not from one
     * named palsId, so callers must supply that value under ssid. The zpid argument reads the
     * variable of the same name.
     */
    public val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "property",
            type = Property.type
        )
        .arguments(listOf(
          CompiledArgument.Builder(
            Query.__property_palsId
          ).value(CompiledVariable(
              name = "ssid"
          )).build(),
          CompiledArgument.Builder(
            Query.__property_zpid
          ).value(CompiledVariable(
              name = "zpid"
          )).build()))
        .selections(__property)
        .build()
    )
}
