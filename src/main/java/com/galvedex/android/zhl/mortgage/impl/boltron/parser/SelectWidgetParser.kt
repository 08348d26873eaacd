/*
 * Maps a select ui-schema node to a dropdown widget. Its params combine the ui-schema node, the
 * JSON schema node and an event factory.
 */
package com.galvedex.android.zhl.mortgage.impl.boltron.parser

import com.fasterxml.jackson.databind.JsonNode
import com.galvedex.android.zhl.boltron.viewtreebuilder.parser.UiSchemaParseResult
import com.galvedex.android.zhl.boltron.viewtreebuilder.parser.UiSchemaParser
import com.galvedex.android.zhl.boltron.viewtreebuilder.parser.UiSchemaParserContext
import com.galvedex.android.zhl.boltron.viewtreebuilder.schema.jsonschema.JsonSchemaNode
import com.galvedex.android.zhl.mortgage.impl.boltron.mapper.toDropdownParams
import com.galvedex.android.zhl.mortgage.impl.domain.state.QuickAppEventFactory

/**
 * A select widget: a dropdown of the schema's options.
 */
class SelectWidgetParser : UiSchemaParser {
    override fun parse(
        nodePath: String,
        uiSchemaNode: JsonNode,
        jsonSchemaNode: JsonSchemaNode?,
        context: UiSchemaParserContext,
    ): UiSchemaParseResult {
        // The JSON schema node is passed through even when null. A context without an event
        // factory falls back to QuickAppEventFactory, so the dropdown params never get a null
        // factory from here.
        val params = uiSchemaNode.toDropdownParams(context.eventFactory ?: QuickAppEventFactory, jsonSchemaNode)
        return UiSchemaParseResult(widgetType = "HG_WIDGET_SELECT", params = params)
    }
}
