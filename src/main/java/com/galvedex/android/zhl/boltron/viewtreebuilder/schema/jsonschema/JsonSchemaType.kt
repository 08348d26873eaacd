package com.galvedex.android.zhl.boltron.viewtreebuilder.schema.jsonschema

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The JSON Schema "type" keywords, read from their lower-case schema names.
 */
enum class JsonSchemaType {
    @JsonProperty("string") STRING,
    @JsonProperty("number") NUMBER,
    @JsonProperty("integer") INTEGER,
    @JsonProperty("boolean") BOOLEAN,
    @JsonProperty("object") OBJECT,
    @JsonProperty("array") ARRAY,
    @JsonProperty("null") NULL,
}
