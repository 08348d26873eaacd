/*
 * Apollo mutation that sets the signed-in user's first and last name. serializeVariables wraps
 * both names in one input object matching the $input variable of OPERATION_DOCUMENT. The response
 * adapter parses the data as an untyped map through AnyAdapter and builds the nested UpdateNames
 * and User by hand, turning missing or wrong-typed parts into null. toJson writes the same shape
 * back.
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
 * Sets the signed-in user's first and last name; the answer holds the updated names or the
 * server's errors.
 */
data class VowUpdateNamesMutation(
    val firstName: String,
    val lastName: String,
) : Mutation<VowUpdateNamesMutation.Data> {

    override fun id(): String = OPERATION_NAME

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        // Both names go into one object, e.g. {"input": {"firstName": "Ann", "lastName": "Lee"}};
        // the key names must match the server's UpdateNamesInput.
        writer.name("input")
        AnyAdapter.toJson(writer, customScalarAdapters, mapOf("firstName" to firstName, "lastName" to lastName))
    }

    override fun adapter(): Adapter<Data> = ResponseAdapter

    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.galvedex.android.webservices.queries.zggraph.type.Mutation.type
    ).build()

    data class Data(
        val updateNames: UpdateNames?,
    ) : Mutation.Data

    data class UpdateNames(
        val user: User?,
        val errors: List<String>?,
    )

    data class User(
        val firstName: String?,
        val lastName: String?,
    )

    private object ResponseAdapter : Adapter<Data> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
            // Throws while parsing if the response's data is not a JSON object.
            @Suppress("UNCHECKED_CAST")
            val data = AnyAdapter.fromJson(reader, customScalarAdapters) as Map<String, Any?>
            val updateNames = data["updateNames"] as? Map<*, *>
            return Data(
                updateNames = updateNames?.let {
                    // A user that is absent or not an object still yields UpdateNames with its
                    // errors; names that are not strings become null rather than being converted.
                    val user = it["user"] as? Map<*, *>
                    // Error entries are stringified, so a non-string entry such as an object is
                    // kept as its toString text; a non-list errors value becomes null.
                    UpdateNames(
                        user = user?.let { u -> User(u["firstName"] as? String, u["lastName"] as? String) },
                        errors = (it["errors"] as? List<*>)?.map { error -> error.toString() },
                    )
                }
            )
        }

        /**
         * Mirrors fromJson's shape, writing a null updateNames or user as JSON null.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
            AnyAdapter.toJson(
                writer,
                customScalarAdapters,
                mapOf(
                    "updateNames" to value.updateNames?.let {
                        mapOf(
                            "user" to it.user?.let { u -> mapOf("firstName" to u.firstName, "lastName" to u.lastName) },
                            "errors" to it.errors,
                        )
                    }
                )
            )
        }
    }

    companion object {
        const val OPERATION_NAME: String = "VowUpdateNames"

        /**
         * The selected fields user, firstName, lastName and errors are exactly the keys the
         * adapter reads; a field added here is ignored until the adapter reads it too.
         */
        val OPERATION_DOCUMENT: String =
            "mutation VowUpdateNames(\$input: UpdateNamesInput!) { updateNames(input: \$input) { user { firstName lastName } errors } }"
    }
}
