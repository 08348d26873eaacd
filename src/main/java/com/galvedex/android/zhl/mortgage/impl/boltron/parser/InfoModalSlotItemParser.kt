/*
 * Builds an info-modal slot item from the item's props. It uses the same bottom-sheet widget type
 * string that ModalObjectFieldParser emits.
 */
package com.galvedex.android.zhl.mortgage.impl.boltron.parser

import com.fasterxml.jackson.databind.JsonNode
import com.galvedex.android.zhl.boltron.viewtreebuilder.parser.SlotItemParseResult
import com.galvedex.android.zhl.boltron.viewtreebuilder.parser.SlotItemParser
import com.galvedex.android.zhl.boltron.viewtreebuilder.parser.UiSchemaParserContext
import com.galvedex.android.zhl.mortgage.impl.boltron.mapper.toBottomSheetParams
import com.galvedex.android.zhl.mortgage.impl.domain.state.QuickAppEventFactory

/**
 * An InfoModal slot item: link text that opens a bottom sheet of information; null without
 * props.
 */
class InfoModalSlotItemParser : SlotItemParser {
    override fun parse(
        nodePath: String,
        propsNode: JsonNode?,
        context: UiSchemaParserContext,
        itemNode: JsonNode,
    ): SlotItemParseResult? {
        // Without props there is nothing to build, so the slot item is dropped by returning null.
        val props = propsNode ?: return null
        // When the context has no event factory, QuickAppEventFactory is used instead, so this
        // parser always hands a non-null factory to toBottomSheetParams.
        return SlotItemParseResult(widgetType = "HG_BOTTOM_SHEET_FIELD_OBJECT", params = props.toBottomSheetParams(context.eventFactory ?: QuickAppEventFactory))
    }
}
