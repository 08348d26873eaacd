/*
 * Builds the Viewer-side selection tree: the viewer's role flags and, for each saved home, the
 * zpid of its property and of its building's best matched unit. Leaf lists are declared first and
 * composed upward: bestMatchedUnit goes into building, property and building go into savedHomes,
 * and roles and savedHomes go into __root. This relies on Kotlin initializing object properties
 * top to bottom.
 */
package com.galvedex.android.hdp.rentals.data.gql.fragment.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.galvedex.android.webservices.queries.zggraph.type.Building
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLBoolean
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLID
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLInt
import com.galvedex.android.webservices.queries.zggraph.type.Profile1
import com.galvedex.android.webservices.queries.zggraph.type.Property
import com.galvedex.android.webservices.queries.zggraph.type.SavedHome
import com.galvedex.android.webservices.queries.zggraph.type.UnitV2

@StabilityInferred(parameters = 0)
object RentalViewerInfoFragmentSelections {
    /**
     * Two nullable Boolean flags read from the roles object, which __root types as Profile1.
     */
    private val __roles: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "isLlpRenter", 
            type = GraphQLBoolean.type
        ).build(),
        CompiledField.Builder(
            name = "isLandlordLiaisonMember", 
            type = GraphQLBoolean.type
        ).build()
    )

    /**
     * Here zpid under a saved home's property is typed GraphQLInt. The zpid under bestMatchedUnit
     * below is GraphQLID, so the two leaves do not share a scalar type.
     */
    private val __property: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "zpid", 
            type = GraphQLInt.type
        ).build()
    )

    private val __bestMatchedUnit: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "zpid", 
            type = GraphQLID.type
        ).build()
    )

    /**
     * Building contributes only bestMatchedUnit, which is itself trimmed to a single zpid leaf, so
     * a saved building yields at most one unit identifier.
     */
    private val __building: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "bestMatchedUnit", 
            type = UnitV2.type
        ).selections(__bestMatchedUnit)
        .build()
    )

    /**
     * Applied to each element of the savedHomes list. Property and building are selected side by
     * side, and either one may be null for a given saved home because neither is notNull.
     */
    private val __savedHomes: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "property", 
            type = Property.type
        ).selections(__property)
        .build(),
        CompiledField.Builder(
            name = "building", 
            type = Building.type
        ).selections(__building)
        .build()
    )

    /**
     * savedHomes is a nullable list of SavedHome, so __savedHomes describes every element rather
     * than a single object.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "roles", 
            type = Profile1.type
        ).selections(__roles)
        .build(),
        CompiledField.Builder(
            name = "savedHomes", 
            type = SavedHome.type.list()
        ).selections(__savedHomes)
        .build()
    )
}
