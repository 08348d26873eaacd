/*
 * Builds a progress bar slot item from the item's props via toProgressBarParams, or returns no
 * item when props are absent.
 */
package com.galvedex.android.zhl.mortgage.impl.boltron.parser

import com.fasterxml.jackson.databind.JsonNode
import com.galvedex.android.zhl.boltron.viewtreebuilder.parser.SlotItemParseResult
import com.galvedex.android.zhl.boltron.viewtreebuilder.parser.SlotItemParser
import com.galvedex.android.zhl.boltron.viewtreebuilder.parser.UiSchemaParserContext
import com.galvedex.android.zhl.mortgage.impl.boltron.mapper.toProgressBarParams

/**
 * A ProgressBar slot item: how far through the flow the user is; null without props.
 */
class ProgressBarSlotItemParser : SlotItemParser {
    override fun parse(
        nodePath: String,
        propsNode: JsonNode?,
        context: UiSchemaParserContext,
        itemNode: JsonNode,
    ): SlotItemParseResult? {
        // A null propsNode drops the slot item. nodePath, context and itemNode are not read.
        val props = propsNode ?: return null
        // "PROGRESS_BAR" is a literal widget type string, not a WidgetType constant.
        return SlotItemParseResult(widgetType = "PROGRESS_BAR", params = props.toProgressBarParams())
    }
}
