/*
 * Describes one GraphQL query to the Apollo client: it carries the one variable zuid, returns the
 * operation's id, text and name, and names the adapters for both directions. zuid goes out through
 * ImxAgentInfoQuery_VariablesAdapter, and the response's data object comes back through
 * ImxAgentInfoQuery_ResponseAdapter.Data as a Data whose agent may be null.
 */
package com.galvedex.android.imx.gql

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.galvedex.android.imx.gql.adapter.ImxAgentInfoQuery_ResponseAdapter
import com.galvedex.android.imx.gql.adapter.ImxAgentInfoQuery_VariablesAdapter
import com.galvedex.android.imx.gql.fragment.ImxAgentInfoFragment
import com.galvedex.android.imx.gql.selections.ImxAgentInfoQuerySelections

/**
 * The listing agent's public profile, looked up by the listing account's encrypted user id.
 */
public data class ImxAgentInfoQuery(
    public val zuid: String,
) : Query<ImxAgentInfoQuery.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        // withDefaultValues is passed on, but the variables adapter never reads it.
        ImxAgentInfoQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
    }

    /**
     * obj() without an argument does not buffer the top-level object; only the agent object inside
     * it is buffered.
     */
    override fun adapter(): Adapter<Data> = ImxAgentInfoQuery_ResponseAdapter.Data.obj()

    /**
     * The schema's root type is named in full because Query in this file means Apollo's Query
     * interface.
     */
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.galvedex.android.webservices.queries.zggraph.type.Query.type
    )
        .selections(selections = ImxAgentInfoQuerySelections.__root)
        .build()

    public data class Data(
        public val paAgentByEncryptedZuid: PaAgentByEncryptedZuid?,
    ) : Query.Data

    /**
     * __typename sits beside the fragment, which holds the agent's own fields.
     */
    public data class PaAgentByEncryptedZuid(
        public val __typename: String,
        public val imxAgentInfoFragment: ImxAgentInfoFragment,
    )

    public companion object {
        public const val OPERATION_ID: String = "e27f2fa9737a69c1bdfed45494451a0962f13914b0ffe98cfbf251546e9c30b9"

        /**
         * The minimized GraphQL document for this operation and its fragments.
         */
        public val OPERATION_DOCUMENT: String
            get() = "query ImxAgentInfoQuery(${'$'}zuid: ID!) { paAgentByEncryptedZuid(encryptedZuid: ${'$'}zuid) { __typename ...ImxAgentInfoFragment } }  fragment ImxAgentInfoFragment on PAAgent { name screenName photoUrl hasPremierAgent brokerage { officeName } }"

        public const val OPERATION_NAME: String = "ImxAgentInfoQuery"
    }
}
