/*
 * Implements an Apollo Mutation by hand: serializeVariables writes the typed input under the input
 * name, document supplies the GraphQL text, and the response adapter reads the reply into Data.
 * Parsing goes through AnyAdapter into a plain map and then casts each field, so required fields
 * throw when absent while nullable ones become null. id and name both return the operation name.
 */
package com.galvedex.android.invitation.gql

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.galvedex.android.webservices.queries.zggraph.type.InitiateInviteInput
import com.galvedex.android.webservices.queries.zggraph.type.InviteExperience
import com.galvedex.android.webservices.queries.zggraph.type.InviteStatus
import com.galvedex.android.webservices.queries.zggraph.type.adapter.InitiateInviteInput_InputAdapter

/**
 * Creates an invite for the given invitee and experience; the answer holds the new invite's token,
 * status, expiration and experience.
 */
data class CreateInviteMutation(
    val input: InitiateInviteInput,
) : Mutation<CreateInviteMutation.Data> {

    override fun id(): String = OPERATION_NAME

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        writer.name("input")
        // The input object is written with the schema's InitiateInviteInput adapter, matching the
        // declared type of the $input variable.
        InitiateInviteInput_InputAdapter.obj().toJson(writer, customScalarAdapters, input)
    }

    override fun adapter(): Adapter<Data> = ResponseAdapter

    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.galvedex.android.webservices.queries.zggraph.type.Mutation.type
    ).build()

    data class Data(
        val initiateInvite: InitiateInvite,
    ) : Mutation.Data

    data class InitiateInvite(
        val token: String,
        val status: InviteStatus?,
        val expiration: String?,
        val experience: InviteExperience?,
    )

    private object ResponseAdapter : Adapter<Data> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
            // The whole response object is read into a map first, so keys this adapter does not
            // ask for are simply ignored.
            @Suppress("UNCHECKED_CAST")
            val data = AnyAdapter.fromJson(reader, customScalarAdapters) as Map<String, Any?>
            // A missing invite or token fails the parse, as for a non-null field.
            val invite = data["initiateInvite"] as Map<*, *>
            // Status and experience use as? String, so a missing, null or non-string value yields
            // null instead of failing; a present string is mapped through safeValueOf.
            return Data(
                initiateInvite = InitiateInvite(
                    token = invite["token"] as String,
                    status = (invite["status"] as? String)?.let { InviteStatus.safeValueOf(it) },
                    expiration = invite["expiration"] as? String,
                    experience = (invite["experience"] as? String)?.let { InviteExperience.safeValueOf(it) },
                )
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
            // Writes the same four keys that fromJson reads, with enums as their raw values and
            // null values included in the map.
            AnyAdapter.toJson(
                writer,
                customScalarAdapters,
                mapOf(
                    "initiateInvite" to with(value.initiateInvite) {
                        mapOf(
                            "token" to token,
                            "status" to status?.rawValue,
                            "expiration" to expiration,
                            "experience" to experience?.rawValue,
                        )
                    }
                )
            )
        }
    }

    companion object {
        const val OPERATION_NAME: String = "CreateInviteMutation"

        /**
         * The backslash escapes Kotlin's string template, so the text sent holds a literal $input
         * variable; the selected fields match the four keys the adapter reads.
         */
        val OPERATION_DOCUMENT: String =
            "mutation CreateInviteMutation(\$input: InitiateInviteInput!) { initiateInvite(input: \$input) { token status expiration experience } }"
    }
}
