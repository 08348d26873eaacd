/*
 * Describes, as a fixed tree of compiled selections, what the query asks the server for: one
 * property field, found by the zpid and ssid variables, with its typename and six fragments spread
 * onto it. __root is the entry point and refers to __property, so __property must be initialized
 * first, which its earlier declaration here provides. The fragment selections are taken from
 * shared fragment objects, so a change to any of those fragments also changes the shape of this
 * query.
 */
package com.galvedex.android.forsalehdp.vow.zggraph.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.webservices.queries.zggraph.fragment.selections.HdpFactsAndFeaturesModuleFragmentSelections
import com.galvedex.android.webservices.queries.zggraph.fragment.selections.HdpListingAttributionFragmentSelections
import com.galvedex.android.webservices.queries.zggraph.fragment.selections.HdpMarketValueFragmentSelections
import com.galvedex.android.webservices.queries.zggraph.fragment.selections.HdpNearbyHomesFragmentSelections
import com.galvedex.android.webservices.queries.zggraph.fragment.selections.HdpNeighborhoodFragmentSelections
import com.galvedex.android.webservices.queries.zggraph.fragment.selections.HdpPriceAndTaxHistoryHubModuleFragmentSelections
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.Property
import com.galvedex.android.webservices.queries.zggraph.type.Query

@StabilityInferred(parameters = 0)
public object VowHdpBelowTheFoldQuerySelections {
    init {
        ReaperInternal.logMethodEntry(-3625635876573824411L)
    }

    /**
     * Selections inside property: __typename is non-null and tells which type the response holds,
     * and each fragment applies only when that type is Property, so for any other typename only
     * __typename is selected.
     */
    private val __property: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
            typeCondition = "Property",
            possibleTypes = listOf("Property")
        )
        .selections(HdpFactsAndFeaturesModuleFragmentSelections.__root)
        .build(),
        CompiledFragment.Builder(
            typeCondition = "Property",
            possibleTypes = listOf("Property")
        )
        .selections(HdpPriceAndTaxHistoryHubModuleFragmentSelections.__root)
        .build(),
        CompiledFragment.Builder(
            typeCondition = "Property",
            possibleTypes = listOf("Property")
        )
        .selections(HdpNeighborhoodFragmentSelections.__root)
        .build(),
        CompiledFragment.Builder(
            typeCondition = "Property",
            possibleTypes = listOf("Property")
        )
        .selections(HdpMarketValueFragmentSelections.__root)
        .build(),
        CompiledFragment.Builder(
            typeCondition = "Property",
            possibleTypes = listOf("Property")
        )
        .selections(HdpListingAttributionFragmentSelections.__root)
        .build(),
        CompiledFragment.Builder(
            typeCondition = "Property",
            possibleTypes = listOf("Property")
        )
        .selections(HdpNearbyHomesFragmentSelections.__root)
        .build()
    )

    /**
     * Unlike __typename, the property field type is not wrapped with notNull, so the schema allows
     * property to be null.
     */
    public val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "property",
            type = Property.type
        )
        .arguments(listOf(
            CompiledArgument.Builder(
                Query.__property_palsId
            )
            .value(CompiledVariable("ssid"))
            .build(),
            CompiledArgument.Builder(
                Query.__property_zpid
            )
            .value(CompiledVariable("zpid"))
            .build()))
        .selections(__property)
        .build()
    )
}
