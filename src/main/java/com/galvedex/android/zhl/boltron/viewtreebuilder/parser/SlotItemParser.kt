package com.galvedex.android.zhl.boltron.viewtreebuilder.parser

import com.fasterxml.jackson.databind.JsonNode

/**
 * Turns one slot item (a component with its props) into the form view that draws it, or null
 * when it can't.
 */
interface SlotItemParser {
    fun parse(
        nodePath: String,
        propsNode: JsonNode?,
        context: UiSchemaParserContext,
        itemNode: JsonNode,
    ): SlotItemParseResult?
}
