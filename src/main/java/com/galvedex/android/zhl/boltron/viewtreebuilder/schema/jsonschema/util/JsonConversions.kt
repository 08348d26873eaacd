package com.galvedex.android.zhl.boltron.viewtreebuilder.schema.jsonschema.util

import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.JsonNode

/**
 * Converts a GraphQL JSON value (a map, a list, a JSON string or a JsonNode) to a JsonNode.
 * Null stays null.
 */
fun Any?.toJsonNode(): JsonNode? =
    when (this) {
        null -> null
        is JsonNode -> this
        is String -> JsonSchemaMapper.mapper.readTree(this)
        else -> JsonSchemaMapper.mapper.valueToTree(this)
    }

/**
 * Converts a GraphQL JSON value (or any object Jackson can read) to a map of its fields.
 * Null stays null.
 */
fun Any?.toFormDataMap(): Map<String, Any>? =
    when (this) {
        null -> null
        is String -> JsonSchemaMapper.mapper.readValue(this, object : TypeReference<Map<String, Any>>() {})
        else -> JsonSchemaMapper.mapper.convertValue(this, object : TypeReference<Map<String, Any>>() {})
    }
