/*
 * Implements the invite-response mutation by hand on Apollo's Mutation interface: the token and
 * answer are written as an untyped input map, the document names the RecordInviteResponseInput
 * type, and the reply is read into a map whose only used key is redirectURL.
 */
package com.galvedex.android.invitation.gql

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

/**
 * Records the invitee's answer to an invite, accepting or declining it; the answer holds where to
 * send the user next (the schema's recordInviteResponse(input)).
 */
data class RespondToInviteMutation(
    val token: String,
    val response: Response,
) : Mutation<RespondToInviteMutation.Data> {

    /**
     * The invitee's answer.
     */
    enum class Response {
        /**
         * Sent by constant name, so ACCEPT goes out as the string ACCEPT; renaming a constant
         * changes the value the server receives.
         */
        ACCEPT,
        DECLINE,
    }

    override fun id(): String = OPERATION_NAME

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        writer.name("input")
        // For example, token t1 with DECLINE is written as an object with token t1 and response
        // DECLINE.
        AnyAdapter.toJson(writer, customScalarAdapters, mapOf("token" to token, "response" to response.name))
    }

    override fun adapter(): Adapter<Data> = ResponseAdapter

    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.galvedex.android.webservices.queries.zggraph.type.Mutation.type
    ).build()

    data class Data(
        val recordInviteResponse: RecordInviteResponse,
    ) : Mutation.Data

    data class RecordInviteResponse(
        val redirectURL: String?,
    )

    private object ResponseAdapter : Adapter<Data> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
            @Suppress("UNCHECKED_CAST")
            val data = AnyAdapter.fromJson(reader, customScalarAdapters) as Map<String, Any?>
            // A missing answer fails the parse, as for a non-null field.
            val response = data["recordInviteResponse"] as Map<*, *>
            // A missing, null or non-string redirectURL becomes null, so Data can hold a reply
            // with no redirect.
            return Data(
                recordInviteResponse = RecordInviteResponse(redirectURL = response["redirectURL"] as? String)
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
            // Writes back the one nested key that fromJson reads.
            AnyAdapter.toJson(
                writer,
                customScalarAdapters,
                mapOf("recordInviteResponse" to mapOf("redirectURL" to value.recordInviteResponse.redirectURL))
            )
        }
    }

    companion object {
        const val OPERATION_NAME: String = "RespondToInviteMutation"

        /**
         * The escaped dollar keeps $input as a GraphQL variable rather than a Kotlin template.
         */
        val OPERATION_DOCUMENT: String =
            "mutation RespondToInviteMutation(\$input: RecordInviteResponseInput!) { recordInviteResponse(input: \$input) { redirectURL } }"
    }
}
