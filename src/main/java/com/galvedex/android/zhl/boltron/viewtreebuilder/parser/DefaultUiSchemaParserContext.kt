package com.galvedex.android.zhl.boltron.viewtreebuilder.parser

import com.fasterxml.jackson.databind.JsonNode
import com.galvedex.android.zhl.boltron.formview.EventFactory
import com.galvedex.android.zhl.boltron.viewtreebuilder.schema.jsonschema.JsonSchemaNode

/**
 * The parser context of a view tree: JSON schema nodes come from nodeProvider and slots are
 * parsed by the tree's parser registry.
 */
class DefaultUiSchemaParserContext(
    override val eventFactory: EventFactory?,
    val rootUiSchema: JsonNode,
    private val parserRegistry: UiSchemaParserRegistry,
    private val nodeProvider: (String) -> JsonSchemaNode?,
) : UiSchemaParserContext {
    override fun getJsonSchemaNode(path: String): JsonSchemaNode? = nodeProvider(path)

    override fun parseSlot(nodePath: String, slotNode: JsonNode): SlotConfig? =
        parserRegistry.parseSlot(nodePath, slotNode, this)
}
