/*
 * Describes the feedback mutation for one rendered variant. Its five constructor values become the
 * operation's variables, which SubmitRenderFeedbackMutation_VariablesAdapter writes.
 * SubmitRenderFeedbackMutation_ResponseAdapter reads the response into Data, whose only payload is
 * the result's __typename. The Apollo client takes the id, document, name, adapter and rootField
 * from this class, and rootField attaches the selection tree of
 * SubmitRenderFeedbackMutationSelections under the data root.
 */
package com.galvedex.android.virtualstaging.zggraph

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.galvedex.android.virtualstaging.zggraph.adapter.SubmitRenderFeedbackMutation_ResponseAdapter
import com.galvedex.android.virtualstaging.zggraph.adapter.SubmitRenderFeedbackMutation_VariablesAdapter
import com.galvedex.android.virtualstaging.zggraph.selections.SubmitRenderFeedbackMutationSelections
import com.galvedex.android.webservices.queries.zggraph.type.VSXRenderFeedback

data class SubmitRenderFeedbackMutation(
    val photoId: String,
    val vsaiRoomType: String,
    val vsaiStyle: String,
    val variant: Int,
    val option: VSXRenderFeedback,
) : Mutation<SubmitRenderFeedbackMutation.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    /**
     * Delegates to the variables adapter, which reads every value straight off this object and
     * writes them in the order photoId, vsaiRoomType, vsaiStyle, variant, option.
     */
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        SubmitRenderFeedbackMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
    }

    /**
     * obj() wraps the Data adapter so that it reads and writes the value as a JSON object, opening
     * and closing the braces around the field-level work.
     */
    override fun adapter(): Adapter<Data> = SubmitRenderFeedbackMutation_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.galvedex.android.webservices.queries.zggraph.type.Mutation.type
    ).selections(selections = SubmitRenderFeedbackMutationSelections.__root).build()

    data class Data(
        val vsxSubmitRenderFeedback: VsxSubmitRenderFeedback,
    ) : Mutation.Data

    data class VsxSubmitRenderFeedback(
        val __typename: String,
    )

    companion object {
        /**
         * SHA-256 of OPERATION_DOCUMENT.
         */
        const val OPERATION_ID: String = "525d6aa1a1b54a2baaceb55f7d51702a0056989eac09027867584fff0088831c"

        /**
         * A getter, so the text is rebuilt on each read. ${'$'} yields a literal dollar sign, so
         * the GraphQL variable names are not taken as Kotlin templates. Each of the five variables
         * is declared non-null (!) and matches a constructor property by name.
         */
        val OPERATION_DOCUMENT: String
            get() = "mutation SubmitRenderFeedback(${'$'}photoId: ID!, ${'$'}vsaiRoomType: ID!, ${'$'}vsaiStyle: ID!, ${'$'}variant: Int!, ${'$'}option: VSXRenderFeedback!) { vsxSubmitRenderFeedback(photoId: ${'$'}photoId, vsaiRoomType: ${'$'}vsaiRoomType, vsaiStyle: ${'$'}vsaiStyle, variant: ${'$'}variant, option: ${'$'}option) { __typename } }"

        const val OPERATION_NAME: String = "SubmitRenderFeedback"
    }
}
