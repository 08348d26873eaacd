/*
 * Describes one GraphQL mutation that asks the server to trigger background renders for a photo,
 * and ties together the variables adapter, the response adapter and the compiled selections. A
 * client takes id, document and name to build the request, calls serializeVariables to write
 * photoId, vsaiRoomType and variant, then uses adapter and rootField to read the reply into Data.
 * The reply selects only the result's __typename, so Data confirms the call rather than carrying
 * render output.
 */
package com.galvedex.android.virtualstaging.zggraph

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.galvedex.android.virtualstaging.zggraph.adapter.TriggerBackgroundRendersMutation_ResponseAdapter
import com.galvedex.android.virtualstaging.zggraph.adapter.TriggerBackgroundRendersMutation_VariablesAdapter
import com.galvedex.android.virtualstaging.zggraph.selections.TriggerBackgroundRendersMutationSelections

class TriggerBackgroundRendersMutation(
    val photoId: String,
    val vsaiRoomType: String,
    val variant: Optional<Int?>,
) : Mutation<TriggerBackgroundRendersMutation.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    /**
     * Hands the writing to the variables adapter, which always writes photoId and vsaiRoomType and
     * writes variant only when it is present.
     */
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        TriggerBackgroundRendersMutation_VariablesAdapter.serializeVariables(
            writer,
            this,
            customScalarAdapters,
            withDefaultValues
        )
    }

    override fun adapter(): Adapter<Data> =
        TriggerBackgroundRendersMutation_ResponseAdapter.Data.obj()

    /**
     * The root is named data and typed as the schema's Mutation type, and it carries the compiled
     * selections that list the fields the response should contain.
     */
    override fun rootField(): CompiledField =
        CompiledField.Builder(
            name = "data",
            type = com.galvedex.android.webservices.queries.zggraph.type.Mutation.type
        ).selections(
            selections = TriggerBackgroundRendersMutationSelections.__root
        ).build()

    /**
     * Equality compares all three variables, so Optional.Absent and Optional.Present(null) for
     * variant make two otherwise equal mutations unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TriggerBackgroundRendersMutation) return false

        if (photoId != other.photoId) return false
        if (vsaiRoomType != other.vsaiRoomType) return false
        if (variant != other.variant) return false

        return true
    }

    /**
     * Combines the same fields that equals compares with the usual multiplier of 31, so equal
     * instances always hash alike.
     */
    override fun hashCode(): Int {
        var result = photoId.hashCode()
        result = 31 * result + vsaiRoomType.hashCode()
        result = 31 * result + variant.hashCode()
        return result
    }

    override fun toString(): String =
        "TriggerBackgroundRendersMutation(photoId=$photoId, vsaiRoomType=$vsaiRoomType, variant=$variant)"

    companion object {
        const val OPERATION_ID: String =
            "e4bce0c2445871c95053523b2de09734a361534647564642355b397ed9d48f46"

        /**
         * The document fixes vsaiStyle to null, so callers cannot set it, while photoId and
         * vsaiRoomType are required IDs and variant is an optional nullable Int.
         */
        val OPERATION_DOCUMENT: String
            get() = "mutation TriggerBackgroundRenders(${'$'}photoId: ID!, ${'$'}vsaiRoomType: ID!, ${'$'}variant: Int) { vsxTriggerBackgroundRenders(photoId: ${'$'}photoId, vsaiRoomType: ${'$'}vsaiRoomType, vsaiStyle: null, variant: ${'$'}variant) { __typename } }"

        const val OPERATION_NAME: String = "TriggerBackgroundRenders"
    }

    /**
     * Holds the non-null result field that the response adapter fills when it parses the reply.
     */
    data class Data(
        val vsxTriggerBackgroundRenders: VsxTriggerBackgroundRenders,
    ) : Mutation.Data

    data class VsxTriggerBackgroundRenders(
        val __typename: String,
    )
}
