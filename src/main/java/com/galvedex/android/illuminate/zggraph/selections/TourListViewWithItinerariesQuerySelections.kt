/*
 * Describes, as Apollo compiled selections, a query rooted at viewer that fetches two views side
 * by side. One is tourViews with its tour list. The other is tourItinerariesView with a heading,
 * metadata and three modules: agent summary, past cards and upcoming cards. Both view fields
 * receive the same platform variable. Most leaf objects select __typename plus one fragment whose
 * type condition equals the field's own type, so the real field set lives in the imported fragment
 * selections. Private lists come before the lists that nest them because object properties
 * initialize top to bottom.
 */
package com.galvedex.android.illuminate.zggraph.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.galvedex.android.illuminate.zggraph.fragment.selections.MyAgentSummaryFragmentSelections
import com.galvedex.android.illuminate.zggraph.fragment.selections.TmpTextModuleFragmentSelections
import com.galvedex.android.illuminate.zggraph.fragment.selections.TourItinerariesViewCardListFragmentSelections
import com.galvedex.android.illuminate.zggraph.fragment.selections.TourListFragmentSelections
import com.galvedex.android.illuminate.zggraph.fragment.selections.TourViewMetadataEventsFragmentSelections
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.TourItinerariesView
import com.galvedex.android.webservices.queries.zggraph.type.TourItinerariesViewCardList
import com.galvedex.android.webservices.queries.zggraph.type.TourItinerariesViewModules
import com.galvedex.android.webservices.queries.zggraph.type.TourListView
import com.galvedex.android.webservices.queries.zggraph.type.TourViewMetadata
import com.galvedex.android.webservices.queries.zggraph.type.TourViewModuleText
import com.galvedex.android.webservices.queries.zggraph.type.TourViewMyAgentSummary
import com.galvedex.android.webservices.queries.zggraph.type.Viewer
import com.galvedex.android.webservices.queries.zggraph.type.ViewerTourViews

@StabilityInferred(parameters = 0)
object TourListViewWithItinerariesQuerySelections {
    /**
     * The fragment is narrowed to TourListView, the same type the tourList field declares.
     * TourListFragmentSelections therefore applies whenever the returned __typename is
     * TourListView.
     */
    private val __tourList: List<CompiledSelection> = listOf(
            CompiledField.Builder(
                name = "__typename",
                type = GraphQLString.type.notNull()
            ).build(),
            CompiledFragment.Builder(
                typeCondition = "TourListView",
                possibleTypes = listOf(
                    "TourListView",
                )
            ).selections(
                    selections = TourListFragmentSelections.__root
            ).build(),
    )

    /**
     * __typename is read on the tourViews container as well as on the tourList beneath it,
     * although no fragment is attached at this level.
     */
    private val __tourViews: List<CompiledSelection> = listOf(
            CompiledField.Builder(
                name = "__typename",
                type = GraphQLString.type.notNull()
            ).build(),
            CompiledField.Builder(
                name = "tourList",
                type = TourListView.type
            ).selections(
                    selections = __tourList
            ).build(),
    )

    /**
     * The heading, metadata and agent summary lists all follow one pattern: __typename plus a
     * single fragment keyed to the field's type. They pull in TmpTextModuleFragmentSelections,
     * TourViewMetadataEventsFragmentSelections and MyAgentSummaryFragmentSelections respectively.
     */
    private val __heading: List<CompiledSelection> = listOf(
            CompiledField.Builder(
                name = "__typename",
                type = GraphQLString.type.notNull()
            ).build(),
            CompiledFragment.Builder(
                typeCondition = "TourViewModuleText",
                possibleTypes = listOf(
                    "TourViewModuleText",
                )
            ).selections(
                    selections = TmpTextModuleFragmentSelections.__root
            ).build(),
    )

    private val __metadata: List<CompiledSelection> = listOf(
            CompiledField.Builder(
                name = "__typename",
                type = GraphQLString.type.notNull()
            ).build(),
            CompiledFragment.Builder(
                typeCondition = "TourViewMetadata",
                possibleTypes = listOf(
                    "TourViewMetadata",
                )
            ).selections(
                    selections = TourViewMetadataEventsFragmentSelections.__root
            ).build(),
    )

    private val __myAgentSummary: List<CompiledSelection> = listOf(
            CompiledField.Builder(
                name = "__typename",
                type = GraphQLString.type.notNull()
            ).build(),
            CompiledFragment.Builder(
                typeCondition = "TourViewMyAgentSummary",
                possibleTypes = listOf(
                    "TourViewMyAgentSummary",
                )
            ).selections(
                    selections = MyAgentSummaryFragmentSelections.__root
            ).build(),
    )

    /**
     * pastCards and upcomingCards hold identical selections that both merge
     * TourItinerariesViewCardListFragmentSelections, yet they are kept as separate lists, so
     * reshaping one field does not touch the other. This one passes its list positionally to
     * selections() while the other names the parameter, which builds the same result.
     */
    private val __pastCards: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "TourItinerariesViewCardList",
            possibleTypes = listOf(
                "TourItinerariesViewCardList",
            )
        ).selections(
            TourItinerariesViewCardListFragmentSelections.__root
        ).build()
    )


    private val __upcomingCards: List<CompiledSelection> = listOf(
            CompiledField.Builder(
                name = "__typename",
                type = GraphQLString.type.notNull()
            ).build(),
            CompiledFragment.Builder(
                typeCondition = "TourItinerariesViewCardList",
                possibleTypes = listOf(
                    "TourItinerariesViewCardList",
                )
            ).selections(
                    selections = TourItinerariesViewCardListFragmentSelections.__root
            ).build(),
    )

    /**
     * No __typename is selected on the modules object itself, only inside each child. pastCards
     * and upcomingCards share the TourItinerariesViewCardList type and differ only by field name.
     */
    private val __modules: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "myAgentSummary",
            type = TourViewMyAgentSummary.type
        ).selections(
            selections = __myAgentSummary
        ).build(),
        CompiledField.Builder(
            name = "pastCards",
            type = TourItinerariesViewCardList.type
        ).selections(__pastCards).build(),
        CompiledField.Builder(
            name = "upcomingCards",
            type = TourItinerariesViewCardList.type
        ).selections(
            selections = __upcomingCards
        ).build(),
    )

    /**
     * Like modules, the itineraries view selects no __typename of its own. Each of heading,
     * metadata and modules gets its own nested list, all declared earlier in this object.
     */
    private val __tourItinerariesView: List<CompiledSelection> = listOf(
            CompiledField.Builder(
                name = "heading",
                type = TourViewModuleText.type
            ).selections(
                    selections = __heading
            ).build(),
            CompiledField.Builder(
                name = "metadata",
                type = TourViewMetadata.type
            ).selections(
                    selections = __metadata
            ).build(),
            CompiledField.Builder(
                name = "modules",
                type = TourItinerariesViewModules.type
            ).selections(
                    selections = __modules
            ).build(),
    )

    /**
     * Both tourViews and tourItinerariesView bind their platform argument to the same
     * CompiledVariable. One platform value from the operation variables therefore drives both
     * views, though each uses its own argument definition from Viewer.
     */
    private val __viewer: List<CompiledSelection> = listOf(
            CompiledField.Builder(
                name = "__typename",
                type = GraphQLString.type.notNull()
            ).build(),
            CompiledField.Builder(
                name = "tourViews",
                type = ViewerTourViews.type
            ).arguments(
                    listOf(
                        CompiledArgument.Builder(Viewer.__tourViews_platform)
                        .value(CompiledVariable("platform"))
                        .build(),
                    )
            ).selections(
                    selections = __tourViews
            ).build(),
            CompiledField.Builder(
                name = "tourItinerariesView",
                type = TourItinerariesView.type
            ).arguments(
                    listOf(
                        CompiledArgument.Builder(Viewer.__tourItinerariesView_platform)
                        .value(CompiledVariable("platform"))
                        .build(),
                    )
            ).selections(
                    selections = __tourItinerariesView
            ).build(),
    )

    /**
     * viewer is the only root field and takes no arguments, so every other field in this query is
     * reached through __viewer.
     */
    val __root: List<CompiledSelection> = listOf(
            CompiledField.Builder(
                name = "viewer",
                type = Viewer.type
            ).selections(
                    selections = __viewer
            ).build(),
    )
}
