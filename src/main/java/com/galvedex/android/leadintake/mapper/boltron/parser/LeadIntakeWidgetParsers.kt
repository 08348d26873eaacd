package com.galvedex.android.leadintake.mapper.boltron.parser

import com.fasterxml.jackson.databind.JsonNode

// Extension functions for JsonNode to simplify parsing logic
fun JsonNode?.getStringValue(fieldName: String): String =
    this?.get(fieldName)?.asText() ?: ""
