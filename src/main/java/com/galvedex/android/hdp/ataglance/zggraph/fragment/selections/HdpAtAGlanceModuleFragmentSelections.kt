/*
 * Declares, as Apollo compiled selections, which fields the at-a-glance module fragment requests:
 * the Zestimate, lot area and HOA fee values, plus a nested RESO facts object. __root is the entry
 * selection list, and its resoFacts field takes its subfields from the private __resoFacts list.
 */
package com.galvedex.android.hdp.ataglance.zggraph.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLFloat
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLInt
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.RESOFacts

object HdpAtAGlanceModuleFragmentSelections {
    /**
     * Subfields requested inside resoFacts: propertySubType is a list of strings, and the others
     * are scalar int or string values.
     */
    private val __resoFacts: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "yearBuilt",
            type = GraphQLInt.type
        )
        .build(),
        CompiledField.Builder(
            name = "pricePerSquareFoot",
            type = GraphQLInt.type
        )
        .build(),
        CompiledField.Builder(
            name = "propertySubType",
            type = GraphQLString.type.list()
        )
        .build(),
        CompiledField.Builder(
            name = "homeType",
            type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
            name = "yearBuilt",
            type = GraphQLInt.type
        )
        .build()
    )

    /**
     * Top-level fields of the fragment are all scalars except resoFacts, whose selections come
     * from __resoFacts. That list must be initialized first, which its earlier declaration in this
     * object ensures.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "zestimate",
            type = GraphQLInt.type
        )
        .build(),
        CompiledField.Builder(
            name = "lotAreaValue",
            type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
            name = "lotAreaUnits",
            type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
            name = "monthlyHoaFee",
            type = GraphQLInt.type
        )
        .build(),
        CompiledField.Builder(
            name = "resoFacts",
            type = RESOFacts.type
        )
        .selections(__resoFacts)
        .build()
    )
}
