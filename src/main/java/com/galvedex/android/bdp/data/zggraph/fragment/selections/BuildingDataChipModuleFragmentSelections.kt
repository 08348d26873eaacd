/*
 * Lists the fields read for a building's data-chip module: name, phone, addresses, a PPC link, the
 * contact trust flag, special offer descriptions, housing-type flags, timezone and building type.
 * These are followed by the instant-tour fragment for Building objects. The three private lists
 * are nested into __root and declared ahead of it, so they are initialized when __root is built.
 * Every scalar here is nullable, so absent values read as null.
 */
package com.galvedex.android.bdp.data.zggraph.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.webservices.queries.zggraph.type.ContactInfo
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLBoolean
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.PPCLink
import com.galvedex.android.webservices.queries.zggraph.type.SpecialOffer

/**
 * Built once on first access and shared by every reader.
 */
public object BuildingDataChipModuleFragmentSelections {
    /**
     * Reports first access through ReaperInternal with a fixed identifier.
     */
    init {
        ReaperInternal.logMethodEntry(413207175607887075L)
    }

    /**
     * Reads the link's mobile flag and its path, both nullable.
     */
    private val __ppcLink = listOf(
        CompiledField.Builder(
            name = "mobile",
            type = GraphQLBoolean.type
        )
            .build(),
        CompiledField.Builder(
            name = "path",
            type = GraphQLString.type
        )
            .build()
    )

    /**
     * Narrower than the contact selections in BuildingCtaFragmentSelections: only isTrusted is
     * read here.
     */
    private val __contactInfo = listOf(
        CompiledField.Builder(
            name = "isTrusted",
            type = GraphQLBoolean.type
        )
            .build()
    )

    /**
     * Applied to each element of specialOffers; only the description text is read.
     */
    private val __specialOffers = listOf(
        CompiledField.Builder(
            name = "description",
            type = GraphQLString.type
        )
            .build()
    )

    /**
     * The Building fragment at the end is applied only when __typename, requested first as
     * non-null, equals Building. specialOffers is a nullable list whose elements may also be null.
     */
    public val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        )
            .build(),
        CompiledField.Builder(
            name = "buildingName",
            type = GraphQLString.type
        )
            .build(),
        CompiledField.Builder(
            name = "buildingPhoneNumber",
            type = GraphQLString.type
        )
            .build(),
        CompiledField.Builder(
            name = "streetAddress",
            type = GraphQLString.type
        )
            .build(),
        CompiledField.Builder(
            name = "fullAddress",
            type = GraphQLString.type
        )
            .build(),
        CompiledField.Builder(
            name = "ppcLink",
            type = PPCLink.type
        ).selections(
            selections = __ppcLink
        ).build(),
        CompiledField.Builder(
            name = "contactInfo",
            type = ContactInfo.type
        ).selections(
            selections = __contactInfo
        ).build(),
        CompiledField.Builder(
            name = "specialOffers",
            type = SpecialOffer.type.list()
        ).selections(
            selections = __specialOffers
        ).build(),
        CompiledField.Builder(
            name = "isLowIncome",
            type = GraphQLBoolean.type
        )
            .build(),
        CompiledField.Builder(
            name = "isSeniorHousing",
            type = GraphQLBoolean.type
        )
            .build(),
        CompiledField.Builder(
            name = "isStudentHousing",
            type = GraphQLBoolean.type
        )
            .build(),
        CompiledField.Builder(
            name = "bestGuessTimezone",
            type = GraphQLString.type
        )
            .build(),
        CompiledField.Builder(
            name = "buildingType",
            type = GraphQLString.type
        )
            .build(),
        CompiledFragment.Builder(
            typeCondition = "Building",
            possibleTypes = listOf("Building")
        ).selections(
            selections = BuildingInstantTourFragmentSelections.__root
        ).build()
    )
}
