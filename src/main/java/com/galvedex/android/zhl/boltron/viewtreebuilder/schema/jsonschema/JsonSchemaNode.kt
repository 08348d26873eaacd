/*
 * Holds one node of a JSON Schema as an immutable value, with keywords for types, strings,
 * numbers, objects, arrays and if/then/else conditions, and with child nodes nested through
 * properties and items.
 */
package com.galvedex.android.zhl.boltron.viewtreebuilder.schema.jsonschema

import com.fasterxml.jackson.annotation.JsonIgnore

data class JsonSchemaNode(
    val type: List<JsonSchemaType>,
    @JsonIgnore
    val path: String = "",
    val title: String?,
    val description: String?,
    val default: Any?,
    val enum: List<Any?>?,
    val const: Any?,
    val minLength: Int?,
    val maxLength: Int?,
    val pattern: String?,
    val format: String?,
    val minimum: Double?,
    val maximum: Double?,
    val exclusiveMinimum: Double?,
    val exclusiveMaximum: Double?,
    val multipleOf: Double?,
    @JsonIgnore
    val properties: Map<String, JsonSchemaNode>?,
    val required: List<String>?,
    val additionalProperties: Boolean?,
    val minProperties: Int?,
    val maxProperties: Int?,
    val items: JsonSchemaNode?,
    val minItems: Int?,
    val maxItems: Int?,
    val uniqueItems: Boolean?,
    val ifCondition: ConditionalSchema?,
    val thenSchema: ConditionalSchema?,
    val elseSchema: ConditionalSchema?,
    @JsonIgnore
    val name: String? = null,
)
