/*
 * Describes, as Apollo compiled selections, the field tree of a query that reads a property's
 * collections, which Apollo uses to parse the response and to read or write it in its normalized
 * cache. The lists nest from the inside out: __collections is placed under the collections field
 * in __property, and __property is placed under the property field in the public __root. Object
 * properties initialize in declaration order, so each list has to stay declared after the list it
 * embeds.
 */
package com.galvedex.android.paidbuilderhdp.zggraph.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.webservices.queries.zggraph.fragment.selections.HdpCollectionsFragmentSelections
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.Property
import com.galvedex.android.webservices.queries.zggraph.type.Query

object PaidBuilderHdpCollectionsQuerySelections {
    init {
        // Runs once, on first access to the object and before any selection list is built, logging
        // a fixed identifier through ReaperInternal.
        ReaperInternal.logMethodEntry(-5007399862675341955L)
    }

    /**
     * The non-null __typename is selected beside the fragment so the runtime type in the response
     * can be matched against the Collections type condition before the
     * HdpCollectionsFragmentSelections fields are applied.
     */
    private val __collections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
            typeCondition = "Collections",
            possibleTypes = listOf(
              "Collections"
            )
        )
        .selections(HdpCollectionsFragmentSelections.__root)
        .build()
    )

    /**
     * The collections field gets both argument values from operation variables that
     * CompiledVariable looks up by name, cExperienceId and contentTypes, and the field itself is
     * nullable.
     */
    private val __property: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "collections",
            type = com.galvedex.android.webservices.queries.zggraph.type.Collections.type
        )
        .arguments(
            listOf(
                CompiledArgument.Builder(Property.__collections_cExperienceId)
                .value(CompiledVariable("cExperienceId"))
                .build(), 
                CompiledArgument.Builder(Property.__collections_contentTypes)
                .value(CompiledVariable("contentTypes"))
                .build()
            )
        )
        .selections(__collections)
        .build()
    )

    /**
     * Bound by variable name: the argument declared by Query.__property_palsId reads the variable
     * ssid, and the zpid argument reads zpid.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "property",
            type = com.galvedex.android.webservices.queries.zggraph.type.Property.type
        )
        .arguments(
            listOf(
                CompiledArgument.Builder(Query.__property_palsId)
                .value(CompiledVariable("ssid"))
                .build(), 
                CompiledArgument.Builder(Query.__property_zpid)
                .value(CompiledVariable("zpid"))
                .build()
            )
        )
        .selections(__property)
        .build()
    )
}
