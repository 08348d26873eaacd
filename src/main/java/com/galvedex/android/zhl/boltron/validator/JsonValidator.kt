/*
 * Validates Jackson JSON trees against a JSON Schema with the networknt library, running both
 * schema loading and validation on the injected dispatcher. loadSchema must complete before
 * validate, because validate reads the lateinit schema. Each library error is reported as a
 * JsonValidatorError whose path uses "root" in place of "$", the same prefix that flattenMap
 * produces. Its message is either a fixed "required" text or the library's text with the first
 * letter capitalised.
 */
package com.galvedex.android.zhl.boltron.validator

import com.fasterxml.jackson.databind.JsonNode
import com.networknt.schema.Schema
import com.networknt.schema.SchemaRegistry
import com.networknt.schema.SchemaRegistryConfig
import com.networknt.schema.SpecificationVersion
import com.networknt.schema.path.PathType
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class JsonValidator(
    private val dispatcher: CoroutineDispatcher = Dispatchers.Default,
    private val specVersion: SpecificationVersion = SpecificationVersion.DRAFT_2020_12,
) {
    private val schemaRegistry: SchemaRegistry =
        SchemaRegistry.withDefaultDialect(specVersion) {
            it.schemaRegistryConfig(
                SchemaRegistryConfig.builder().pathType(PathType.DEFAULT).build(),
            )
        }
    /**
     * Set only by loadSchema. Calling validate first throws UninitializedPropertyAccessException.
     */
    private lateinit var schema: Schema

    suspend fun loadSchema(schemaString: JsonNode) =
        withContext(dispatcher) {
            this@JsonValidator.schema = schemaRegistry.getSchema(schemaString)
        }

    suspend fun validate(jsonNode: JsonNode): List<JsonValidatorError> =
        withContext(dispatcher) {
            this@JsonValidator.schema
                .validate(jsonNode)
                .map { e ->
                    JsonValidatorError(
                        e.instanceLocation.toString().replace("$", "root"),
                        e.message!!.let { message ->
                            if (isRequiredFieldError(message)) {
                                "This field is required"
                            } else {
                                cleanErrorMessage(message)
                            }
                        },
                    )
                }
        }

    /**
     * The match ignores case and looks anywhere in the text, so any message that contains
     * "required", "is missing" or "null found" gets the fixed text.
     */
    private fun isRequiredFieldError(message: String) =
        message.contains("required", ignoreCase = true) ||
                message.contains("is missing", ignoreCase = true) ||
                message.contains("null found", ignoreCase = true)

    private fun cleanErrorMessage(message: String): String {
        if (message.isEmpty()) return message
        return buildString {
            // Char.titlecase() returns a String, so both branches append text. "must be a number"
            // becomes "Must be a number".
            append(if (message[0].isLowerCase()) message[0].titlecase() else message[0].toString())
            append(message.substring(1))
        }
    }
}
