/*
 * Lists the fields read for a building's call-to-action: waitlist and instant-tour flags, contact
 * details and the landlord liaison flag. When the object's __typename is Building, it also reads
 * the fields of BuildingInstantTourFragmentSelections. __root nests __contactInfo, which is
 * declared first so it is already set when __root is built.
 */
package com.galvedex.android.bdp.data.zggraph.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.webservices.queries.zggraph.type.ContactInfo
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLBoolean
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString

public object BuildingCtaFragmentSelections {
    /**
     * Reports first access to this object through ReaperInternal with a fixed identifier, before
     * any list below is built.
     */
    init {
        ReaperInternal.logMethodEntry(-5637577804179726472L)
    }

    /**
     * All three contact fields are read as nullable strings.
     */
    private val __contactInfo = listOf(
        CompiledField.Builder(
            name = "contactType",
            type = GraphQLString.type
        )
            .build(),
        CompiledField.Builder(
            name = "rentalApplicationsAcceptedType",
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
     * __typename comes first and is requested as non-null because the Building fragment below is
     * matched against its value; for any other type that fragment's fields are skipped.
     */
    public val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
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
        CompiledFragment.Builder(
            typeCondition = "Building",
            possibleTypes = listOf("Building")
        ).selections(
            selections = BuildingInstantTourFragmentSelections.__root
        ).build(),
        CompiledField.Builder(
            name = "contactInfo",
            type = ContactInfo.type
        ).selections(
            selections = __contactInfo
        ).build(),
        CompiledField.Builder(
            name = "isLandlordLiaisonProgram",
            type = GraphQLBoolean.type
        )
            .build()
    )
}
