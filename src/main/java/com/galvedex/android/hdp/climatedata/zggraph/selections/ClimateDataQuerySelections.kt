/*
 * Declares the selection tree for a GraphQL query as Apollo `CompiledSelection` lists. The root
 * asks for `zgProperty` and `property`, and both are keyed by the single `propertyId` variable.
 * Under `zgProperty`, `odpPropertyModels` selects `__typename` plus a fragment on
 * `OdpPropertyModels` whose fields come from `ClimateDataFragmentSelections.__root`. Under
 * `property`, only `hideClimateRiskScore` is selected. The private lists feed `__root`, so they
 * must be initialized before it.
 */
package com.galvedex.android.hdp.climatedata.zggraph.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.galvedex.android.hdp.climatedata.zggraph.fragment.selections.ClimateDataFragmentSelections
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLBoolean
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.OdpPropertyModels
import com.galvedex.android.webservices.queries.zggraph.type.Property
import com.galvedex.android.webservices.queries.zggraph.type.Query
import com.galvedex.android.webservices.queries.zggraph.type.ZGProperty

@StabilityInferred(parameters = 0)
object ClimateDataQuerySelections {
    /**
     * `__typename` is requested next to the fragment so a response object can be checked against
     * the fragment's type condition; the fragment's fields apply only when the type name is
     * `OdpPropertyModels`.
     */
    private val __odpPropertyModels: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "OdpPropertyModels",
            possibleTypes = listOf(
        "OdpPropertyModels"
            )).selections(
            selections = ClimateDataFragmentSelections.__root
        ).build()
    )

    private val __zgProperty: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "odpPropertyModels",
            type = OdpPropertyModels.type
        ).selections(__odpPropertyModels).build()
    )

    private val __property: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "hideClimateRiskScore",
            type = GraphQLBoolean.type
        ).build()
    )

    /**
     * Both arguments read the same `propertyId` variable, so `zgProperty`'s `propertyId` and
     * `property`'s `zpid` always receive one value. This list is declared last because Kotlin
     * initializes object properties in declaration order; placed above the private lists, it would
     * read them before they were set.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "zgProperty",
            type = ZGProperty.type
        ).arguments(listOf(
      CompiledArgument.Builder(
        Query.__zgProperty_propertyId, 
      ).value(CompiledVariable("propertyId")).build())).selections(__zgProperty).build(),
        CompiledField.Builder(
            name = "property",
            type = Property.type
        ).arguments(listOf(
      CompiledArgument.Builder(
        Query.__property_zpid, 
      ).value(CompiledVariable("propertyId")).build())).selections(__property).build()
    )
}
