/*
 * Builds toggle params from the UI schema node, the context's event factory, the required flag and
 * the JSON schema node, under the plain string type "HG_WIDGET_BUTTON_TOGGLE".
 */
package com.galvedex.android.zhl.mortgage.impl.boltron.parser

import com.fasterxml.jackson.databind.JsonNode
import com.galvedex.android.zhl.boltron.viewtreebuilder.parser.UiSchemaParseResult
import com.galvedex.android.zhl.boltron.viewtreebuilder.parser.UiSchemaParser
import com.galvedex.android.zhl.boltron.viewtreebuilder.parser.UiSchemaParserContext
import com.galvedex.android.zhl.boltron.viewtreebuilder.schema.jsonschema.JsonSchemaNode
import com.galvedex.android.zhl.mortgage.impl.boltron.mapper.toButtonToggleParams

/**
 * A ButtonToggleWidget: its options as toggles, multiselect when the schema type is an array.
 */
class ButtonToggleWidgetParser : UiSchemaParser {
    override fun parse(
        nodePath: String,
        uiSchemaNode: JsonNode,
        jsonSchemaNode: JsonSchemaNode?,
        context: UiSchemaParserContext,
    ): UiSchemaParseResult {
        // The event factory may be null here, whereas the checkbox parser falls back to
        // QuickAppEventFactory. The required flag comes from context.isRequired for this path.
        val params = uiSchemaNode.toButtonToggleParams(context.eventFactory, context.isRequired(nodePath), jsonSchemaNode)
        // The type is a literal string outside WidgetType, looked up by its exact name.
        return UiSchemaParseResult(widgetType = "HG_WIDGET_BUTTON_TOGGLE", params = params)
    }
}
