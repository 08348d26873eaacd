/*
 * Declares, as Apollo compiled selections, the property summary fields that the owner dashboard
 * property module fragment reads. Everything sits in one flat __root list of leaf fields with no
 * nested objects, so there are no private sub-selection lists and no ordering constraint between
 * properties.
 */
package com.galvedex.android.owner.dashboard.fragment.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLFloat
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLInt
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.HomeStatus
import com.galvedex.android.webservices.queries.zggraph.type.HomeType

@StabilityInferred(parameters = 0)
object OwnerDashboardPropertyModuleFragmentSelections {
    /**
     * Thirteen leaf fields. Each area value is a Float paired with a separate unit string
     * (livingAreaValue with livingAreaUnitsShort, lotAreaValue with lotAreaUnits), so a value only
     * makes sense together with its unit. bathrooms and bedrooms are Float rather than Int, which
     * allows fractional counts such as 2.5, while price, zestimate and zpid are Int.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "bathrooms",
            type = GraphQLFloat.type
        ).build(),
        CompiledField.Builder(
            name = "bedrooms",
            type = GraphQLFloat.type
        ).build(),
        CompiledField.Builder(
            name = "homeStatus",
            type = HomeStatus.type
        ).build(),
        CompiledField.Builder(
            name = "homeType",
            type = HomeType.type
        ).build(),
        CompiledField.Builder(
            name = "livingAreaUnitsShort",
            type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "livingAreaValue",
            type = GraphQLFloat.type
        ).build(),
        CompiledField.Builder(
            name = "lotAreaUnits",
            type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "lotAreaValue",
            type = GraphQLFloat.type
        ).build(),
        CompiledField.Builder(
            name = "mediumImageLink",
            type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "price",
            type = GraphQLInt.type
        ).build(),
        CompiledField.Builder(
            name = "streetAddress",
            type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "zestimate",
            type = GraphQLInt.type
        ).build(),
        CompiledField.Builder(
            name = "zpid",
            type = GraphQLInt.type
        ).build()
    )
}
