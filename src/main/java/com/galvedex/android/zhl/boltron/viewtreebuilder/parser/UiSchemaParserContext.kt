package com.galvedex.android.zhl.boltron.viewtreebuilder.parser

import com.fasterxml.jackson.databind.JsonNode
import com.galvedex.android.zhl.boltron.formview.EventFactory
import com.galvedex.android.zhl.boltron.viewtreebuilder.schema.jsonschema.JsonSchemaNode

/**
 * What a parser can look up while it parses: other JSON schema nodes by path, the slots of a
 * node, and the form's event factory (null when the form has none).
 */
interface UiSchemaParserContext {
    val eventFactory: EventFactory?

    fun getJsonSchemaNode(path: String): JsonSchemaNode?

    fun parseSlot(nodePath: String, slotNode: JsonNode): SlotConfig?
}
