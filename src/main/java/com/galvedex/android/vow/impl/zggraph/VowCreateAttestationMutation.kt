/*
 * Apollo mutation that accepts the terms of a permalink. It sends the permalink wrapped in an
 * input object and parses the createAttestation payload into Data. Apollo calls serializeVariables
 * for the variables, document() for the operation text and adapter() to read the response, while
 * id() and name() both return the operation name. The response adapter reads the payload as an
 * untyped map through AnyAdapter and picks fields out by hand, so a missing or non-object
 * createAttestation becomes null instead of failing the parse.
 */
package com.galvedex.android.vow.impl.zggraph

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

/**
 * Records that the signed-in user accepts the terms of [permalink]; the answer holds the new
 * attestation's id or the server's errors.
 */
data class VowCreateAttestationMutation(
    val permalink: String,
) : Mutation<VowCreateAttestationMutation.Data> {

    override fun id(): String = OPERATION_NAME

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        // The name "input" must match $input in OPERATION_DOCUMENT; the value is written as an
        // object, e.g. {"input": {"permalink": "abc"}}.
        writer.name("input")
        AnyAdapter.toJson(writer, customScalarAdapters, mapOf("permalink" to permalink))
    }

    override fun adapter(): Adapter<Data> = ResponseAdapter

    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.galvedex.android.webservices.queries.zggraph.type.Mutation.type
    ).build()

    data class Data(
        val createAttestation: CreateAttestation?,
    ) : Mutation.Data

    data class CreateAttestation(
        val attestation_id: String?,
        val errors: List<String>?,
    )

    private object ResponseAdapter : Adapter<Data> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
            // The cast assumes data is a JSON object; any other shape throws here while parsing.
            @Suppress("UNCHECKED_CAST")
            val data = AnyAdapter.fromJson(reader, customScalarAdapters) as Map<String, Any?>
            val createAttestation = data["createAttestation"] as? Map<*, *>
            return Data(
                createAttestation = createAttestation?.let {
                    // toString accepts any JSON scalar, so a numeric id 42 becomes "42"; each
                    // error entry is stringified the same way, and a non-list errors value becomes
                    // null.
                    CreateAttestation(
                        attestation_id = it["attestation_id"]?.toString(),
                        errors = (it["errors"] as? List<*>)?.map { error -> error.toString() },
                    )
                }
            )
        }

        /**
         * Writes Data in the same shape fromJson reads, keeping a null createAttestation as JSON
         * null.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
            AnyAdapter.toJson(
                writer,
                customScalarAdapters,
                mapOf(
                    "createAttestation" to value.createAttestation?.let {
                        mapOf("attestation_id" to it.attestation_id, "errors" to it.errors)
                    }
                )
            )
        }
    }

    companion object {
        const val OPERATION_NAME: String = "VowCreateAttestation"

        /**
         * Must stay in step with serializeVariables and the adapter: the variable input and the
         * fields attestation_id and errors are the keys they read and write.
         */
        val OPERATION_DOCUMENT: String =
            "mutation VowCreateAttestation(\$input: CreateAttestationInput!) { createAttestation(input: \$input) { attestation_id errors } }"
    }
}
