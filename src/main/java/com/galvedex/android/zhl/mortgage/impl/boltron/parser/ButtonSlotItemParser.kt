/*
 * Turns a Button slot item's props into button params under the shared BUTTON widget type. The
 * params are always built with the fixed quick-app event factory.
 */
package com.galvedex.android.zhl.mortgage.impl.boltron.parser

import com.fasterxml.jackson.databind.JsonNode
import com.galvedex.android.zhl.boltron.viewtreebuilder.parser.SlotItemParseResult
import com.galvedex.android.zhl.boltron.viewtreebuilder.parser.SlotItemParser
import com.galvedex.android.zhl.boltron.viewtreebuilder.parser.UiSchemaParserContext
import com.galvedex.android.zhl.boltron.viewtreebuilder.registry.WidgetType
import com.galvedex.android.zhl.mortgage.impl.boltron.mapper.toButtonParams
import com.galvedex.android.zhl.mortgage.impl.domain.state.QuickAppEventFactory

/**
 * A Button slot item: a button that sends its behaviour's event type; null without props.
 */
class ButtonSlotItemParser : SlotItemParser {
    override fun parse(
        nodePath: String,
        propsNode: JsonNode?,
        context: UiSchemaParserContext,
        itemNode: JsonNode,
    ): SlotItemParseResult? {
        // Without props there is no button, so the parser returns null.
        val props = propsNode ?: return null
        // QuickAppEventFactory is passed in directly instead of context.eventFactory, so slot
        // buttons get a factory even when the context has none.
        return SlotItemParseResult(widgetType = WidgetType.BUTTON.name, params = props.toButtonParams(QuickAppEventFactory))
    }
}
