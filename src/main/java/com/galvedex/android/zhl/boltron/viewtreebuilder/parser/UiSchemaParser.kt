package com.galvedex.android.zhl.boltron.viewtreebuilder.parser

import com.fasterxml.jackson.databind.JsonNode
import com.galvedex.android.zhl.boltron.viewtreebuilder.schema.jsonschema.JsonSchemaNode

/**
 * Turns one UI schema node into the form view type and params that draw it. A parser registered
 * without a key is tried only when canParse accepts the node.
 */
interface UiSchemaParser {
    fun canParse(uiSchemaNode: JsonNode): Boolean = false

    fun parse(
        nodePath: String,
        uiSchemaNode: JsonNode,
        jsonSchemaNode: JsonSchemaNode?,
        context: UiSchemaParserContext,
    ): UiSchemaParseResult
}
