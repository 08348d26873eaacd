/*
 * Builds the Apollo compiled selection tree for the request-tour fragment: a required title plus
 * property, time selection, primary CTA and an optional tour itinerary list. Each nested object
 * selects __typename and then takes its fields from another fragment's __root, through a
 * CompiledFragment whose single possible type equals the field's type. The child lists sit above
 * __root because object properties initialize in textual order.
 */
package com.galvedex.android.touring.zggraph.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.RequestTourProperty
import com.galvedex.android.webservices.queries.zggraph.type.RequestTourTimeSelection
import com.galvedex.android.webservices.queries.zggraph.type.SubmitFlowCTA
import com.galvedex.android.webservices.queries.zggraph.type.SubmitFlowTourItineraryList

object RequestTourV2FragmentSelections {
    init {
        // Runs once, before the selection lists are built, when the object is first accessed; the
        // argument is a fixed constant.
        ReaperInternal.logMethodEntry(-938543257922503915L)
    }

    /**
     * Selections for property. A RequestTourProperty object gets the fields of
     * RequestTourPropertyFragmentSelections.__root, and reading that member here makes that object
     * initialize first.
     */
    private val __property: List<CompiledSelection> = listOf(
            CompiledField.Builder(
                    name = "__typename",
                    type = GraphQLString.type.notNull()
            ).build(),
            CompiledFragment.Builder(
                    typeCondition = "RequestTourProperty",
                    possibleTypes = listOf("RequestTourProperty")
            ).selections(RequestTourPropertyFragmentSelections.__root).build()
    )

    /**
     * Selections for timeSelection, which take their fields from
     * TimeSelectionFragmentSelections.__root for RequestTourTimeSelection objects.
     */
    private val __timeSelection: List<CompiledSelection> = listOf(
            CompiledField.Builder(
                    name = "__typename",
                    type = GraphQLString.type.notNull()
            ).build(),
            CompiledFragment.Builder(
                    typeCondition = "RequestTourTimeSelection",
                    possibleTypes = listOf("RequestTourTimeSelection")
            ).selections(TimeSelectionFragmentSelections.__root).build()
    )

    /**
     * Selections for primaryCTA, which reuse SubmitFlowCTAFragmentSelections.__root instead of
     * listing CTA fields inline.
     */
    private val __primaryCTA: List<CompiledSelection> = listOf(
            CompiledField.Builder(
                    name = "__typename",
                    type = GraphQLString.type.notNull()
            ).build(),
            CompiledFragment.Builder(
                    typeCondition = "SubmitFlowCTA",
                    possibleTypes = listOf("SubmitFlowCTA")
            ).selections(SubmitFlowCTAFragmentSelections.__root).build()
    )

    /**
     * Selections for tourItineraries, which take their fields from
     * TourItineraryListFragmentSelections.__root.
     */
    private val __tourItineraries: List<CompiledSelection> = listOf(
            CompiledField.Builder(
                    name = "__typename",
                    type = GraphQLString.type.notNull()
            ).build(),
            CompiledFragment.Builder(
                    typeCondition = "SubmitFlowTourItineraryList",
                    possibleTypes = listOf("SubmitFlowTourItineraryList")
            ).selections(TourItineraryListFragmentSelections.__root).build()
    )

    /**
     * The only public member. title, property, timeSelection and primaryCTA are required, while
     * tourItineraries is nullable, so a response without itineraries still matches this shape.
     */
    public val __root: List<CompiledSelection> = listOf(
            CompiledField.Builder(
                    name = "title",
                    type = GraphQLString.type.notNull()
            ).build(),
            CompiledField.Builder(
                    name = "property",
                    type = RequestTourProperty.type.notNull()
            ).selections(__property).build(),
            CompiledField.Builder(
                    name = "timeSelection",
                    type = RequestTourTimeSelection.type.notNull()
            ).selections(__timeSelection).build(),
            CompiledField.Builder(
                    name = "primaryCTA",
                    type = SubmitFlowCTA.type.notNull()
            ).selections(__primaryCTA).build(),
            CompiledField.Builder(
                    name = "tourItineraries",
                    type = SubmitFlowTourItineraryList.type
            ).selections(__tourItineraries).build()
    )
}
