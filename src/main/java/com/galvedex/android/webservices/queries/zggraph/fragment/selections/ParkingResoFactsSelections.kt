/*
 * Describes, as Apollo compiled selections, the fields read for the parking facts fragment. The
 * private resoFacts list holds one list of string features, five float capacity counts and four
 * boolean flags. __root wraps that list in a single resoFacts field of type RESOFacts, so the
 * response is one object holding those ten fields.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLBoolean
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLFloat
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.RESOFacts

object ParkingResoFactsSelections {
    /**
     * Kotlin initializes object properties in declaration order, so this list must stay above
     * __root; if it were moved below, __root would capture null when it is built. No field uses
     * notNull(), so parkingFeatures is a nullable list of nullable strings and every scalar may
     * come back null.
     */
    private val resoFacts: List<CompiledSelection> = listOf(
        CompiledField.Builder(
                    name = "parkingFeatures", 
                    type = GraphQLString.type.list()
                ).build(),
                CompiledField.Builder(
                    name = "parkingCapacity", 
                    type = GraphQLFloat.type
                ).build(),
                CompiledField.Builder(
                    name = "carportParkingCapacity", 
                    type = GraphQLFloat.type
                ).build(),
                CompiledField.Builder(
                    name = "garageParkingCapacity", 
                    type = GraphQLFloat.type
                ).build(),
                CompiledField.Builder(
                    name = "coveredParkingCapacity", 
                    type = GraphQLFloat.type
                ).build(),
                CompiledField.Builder(
                    name = "openParkingCapacity", 
                    type = GraphQLFloat.type
                ).build(),
                CompiledField.Builder(
                    name = "hasAttachedGarage", 
                    type = GraphQLBoolean.type
                ).build(),
                CompiledField.Builder(
                    name = "hasCarport", 
                    type = GraphQLBoolean.type
                ).build(),
                CompiledField.Builder(
                    name = "hasGarage", 
                    type = GraphQLBoolean.type
                ).build(),
                CompiledField.Builder(
                    name = "hasOpenParking", 
                    type = GraphQLBoolean.type
                ).build()
    )


    /**
     * This is the only public member; the nested list above is reachable only through the
     * resoFacts field built here.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "resoFacts", 
            type = RESOFacts.type
        ).selections(resoFacts).build()
    )
}
