package com.galvedex.android.zhl.boltron.viewtreebuilder.schema.jsonschema

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.JsonNode

/**
 * Represents a conditional schema block (if/then/else).
 * Used for handling JSON Schema conditionals like:
 * ```
 * "if": { "properties": { "personType": { "const": "business" } } },
 * "then": { "required": ["businessName"] }
 * ```
 */
data class ConditionalSchema(
    @JsonProperty("properties") val properties: Map<String, JsonNode>? = null,
    @JsonProperty("required") val required: List<String>? = null,
    @JsonProperty("const") val `const`: JsonNode? = null,
    @JsonProperty("enum") val `enum`: List<JsonNode>? = null,
    @JsonProperty("type") val type: JsonSchemaType? = null,
    @JsonProperty("minimum") val minimum: Double? = null,
    @JsonProperty("maximum") val maximum: Double? = null,
    @JsonProperty("if") val ifCondition: ConditionalSchema? = null,
    @JsonProperty("then") val thenSchema: ConditionalSchema? = null,
    @JsonProperty("else") val elseSchema: ConditionalSchema? = null,
)
