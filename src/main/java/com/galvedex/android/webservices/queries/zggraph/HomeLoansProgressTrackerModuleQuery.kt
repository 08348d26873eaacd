/*
 * Describes a GraphQL query, with no variables, that fetches the progress tracker view of the home
 * loans dashboard: its title and description (markdown), the loan's progress, the number of
 * segments of its progress indicator, its icon and its analytics tag. The request goes out with
 * id() and document(), and adapter() turns the JSON reply into Data. rootField() exposes the same
 * selection tree for walking the response.
 */
package com.galvedex.android.webservices.queries.zggraph

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.galvedex.android.webservices.queries.zggraph.adapter.HomeLoansProgressTrackerModuleQuery_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.selections.HomeLoansProgressTrackerModuleQuerySelections
import com.galvedex.android.webservices.queries.zggraph.type.ZHLIcon

class HomeLoansProgressTrackerModuleQuery() : Query<HomeLoansProgressTrackerModuleQuery.Data> {
    override fun equals(other: Any?): Boolean = other != null && other is HomeLoansProgressTrackerModuleQuery

    override fun hashCode(): Int = HomeLoansProgressTrackerModuleQuery::class.hashCode()

    override fun id(): String = "7dc891d3e98c4a8d2c1821af3e54a98f6e16d7e9f2ca426588bbd261e4874b9f"

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = "HomeLoansProgressTrackerModuleQuery"

    override fun adapter(): Adapter<Data> = HomeLoansProgressTrackerModuleQuery_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField = CompiledField.Builder(
            name = "data",
            type = com.galvedex.android.webservices.queries.zggraph.type.Query.type
    ).
    selections(HomeLoansProgressTrackerModuleQuerySelections.__root).
    build()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        
    }

    companion object {
        val OPERATION_DOCUMENT: String
            get() = "query HomeLoansProgressTrackerModuleQuery { progressTrackerView { __typename titleMarkdown descriptionMarkdown progress progressIndicatorSegments iconType analyticsTag } }"
    }

    data class Data(
        val progressTrackerView: ProgressTrackerView
    ) : Query.Data

    data class ProgressTrackerView(
        val __typename: String,
        val titleMarkdown: String,
        val descriptionMarkdown: String?,
        val progress: Double,
        val progressIndicatorSegments: Int,
        val iconType: ZHLIcon?,
        val analyticsTag: String?
    )
}
