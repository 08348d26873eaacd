/*
 * Builds a TEXT slot item from the item's props via toTextParams, or returns no item when props
 * are absent.
 */
package com.galvedex.android.zhl.mortgage.impl.boltron.parser

import com.fasterxml.jackson.databind.JsonNode
import com.galvedex.android.zhl.boltron.viewtreebuilder.parser.SlotItemParseResult
import com.galvedex.android.zhl.boltron.viewtreebuilder.parser.SlotItemParser
import com.galvedex.android.zhl.boltron.viewtreebuilder.parser.UiSchemaParserContext
import com.galvedex.android.zhl.boltron.viewtreebuilder.registry.WidgetType
import com.galvedex.android.zhl.mortgage.impl.boltron.mapper.toTextParams

/**
 * A Text (or Heading) slot item: its text in its style and colour; null without props.
 */
class TextSlotItemParser : SlotItemParser {
    override fun parse(
        nodePath: String,
        propsNode: JsonNode?,
        context: UiSchemaParserContext,
        itemNode: JsonNode,
    ): SlotItemParseResult? {
        // Without props, null is returned and no item is built. nodePath, context and itemNode are
        // never read.
        val props = propsNode ?: return null
        // The widget type string is the enum constant's name, "TEXT".
        return SlotItemParseResult(widgetType = WidgetType.TEXT.name, params = props.toTextParams())
    }
}
