package com.galvedex.android.zhl.boltron.viewtreebuilder.parser

import com.fasterxml.jackson.databind.JsonNode
import com.galvedex.android.zhl.boltron.viewtreebuilder.schema.jsonschema.JsonSchemaNode

/**
 * What a parser can look up while it parses: other JSON schema nodes by path, and the slots of a
 * node.
 */
interface UiSchemaParserContext {
    fun getJsonSchemaNode(path: String): JsonSchemaNode?

    fun parseSlot(nodePath: String, slotNode: JsonNode): SlotConfig?
}
