/*
 * Describes an Apollo GraphQL query that fetches a showcase by zpid, together with its agent
 * profile sheet fields. serializeVariables writes zpid through the variables adapter. adapter()
 * parses the reply into Data, whose optional showcase carries the parsed
 * AgentProfileSheetFragment. rootField() gives the compiled selection tree, rooted at the schema's
 * Query type, for the same fields as OPERATION_DOCUMENT.
 */
package com.galvedex.android.agentprofilesheet.zggraph

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.agentprofilesheet.zggraph.adapter.ShowcaseHDPAgentProfileSheetQuery_ResponseAdapter
import com.galvedex.android.agentprofilesheet.zggraph.adapter.ShowcaseHDPAgentProfileSheetQuery_VariablesAdapter
import com.galvedex.android.agentprofilesheet.zggraph.fragment.AgentProfileSheetFragment
import com.galvedex.android.agentprofilesheet.zggraph.selections.ShowcaseHDPAgentProfileSheetQuerySelections

/**
 * As a data class, two queries with the same zpid are equal and hash alike.
 */
data class ShowcaseHDPAgentProfileSheetQuery(val zpid: String) : Query<ShowcaseHDPAgentProfileSheetQuery.Data> {
    init {
        ReaperInternal.logMethodEntry(6153032801481809296L)
    }

    /**
     * Fixed id paired with OPERATION_DOCUMENT; the two must be kept in step whenever the query
     * text changes.
     */
    override fun id(): String = "4c157209ca3fdb4e882e6b4f04dfa249d8e7fc1dc75baa614c4d75a94441bb02"

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = "ShowcaseHDPAgentProfileSheetQuery"

    /**
     * withDefaultValues is passed through unchanged, and the variables adapter decides how zpid is
     * written.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
            withDefaultValues: Boolean) {
        ShowcaseHDPAgentProfileSheetQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
                withDefaultValues)
    }

    /**
     * obj() wraps the Data adapter so that it reads a JSON object.
     */
    override fun adapter(): Adapter<Data> = ShowcaseHDPAgentProfileSheetQuery_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.galvedex.android.webservices.queries.zggraph.type.Query.type
    )
    .selections(ShowcaseHDPAgentProfileSheetQuerySelections.__root)
    .build()

    /**
     * showcase is nullable, so callers must handle a reply whose showcase field is null.
     */
    data class Data(
        val showcase: Showcase?,
    ) : Query.Data {
        init {
            ReaperInternal.logMethodEntry(-2733939599649597375L)
        }
    }

    /**
     * __typename is selected because the fragment spread needs it. The fragment's fields are
     * parsed into agentProfileSheetFragment rather than listed here.
     */
    data class Showcase(
        val __typename: String,
        val agentProfileSheetFragment: AgentProfileSheetFragment,
    ) {
        init {
            ReaperInternal.logMethodEntry(8687056708840758429L)
        }
    }

    companion object {
        init {
            ReaperInternal.logMethodEntry(8342969501046864181L)
        }

        /**
         * Returns the same literal on each access. $zpid is escaped so Kotlin leaves the GraphQL
         * variable intact. ID! requires a non-null zpid, which matches the non-null String
         * property.
         */
        val OPERATION_DOCUMENT: String
            get() = "query ShowcaseHDPAgentProfileSheetQuery(\$zpid: ID!) { showcase(zpid: \$zpid) { __typename ...AgentProfileSheetFragment } }  fragment AgentProfileSheetFragment on Showcase { showingTimePlusAgent { agentId firstName lastName description agentPhotoUrl brokerageName dre phone email websiteUrl socialMediaUrls { facebook instagram linkedin tiktok x youtube } zillowProfile { encodedZuid isTopAgent ratings { average } reviewsText reviewsUrl reviewsUrlRelative screenName url urlRelative } } }"
    }
}
