/*
 * Maps a loading ui-schema node to a loading widget, with params taken from the node by
 * toLoadingParams.
 */
package com.galvedex.android.zhl.mortgage.impl.boltron.parser

import com.fasterxml.jackson.databind.JsonNode
import com.galvedex.android.zhl.boltron.viewtreebuilder.parser.UiSchemaParseResult
import com.galvedex.android.zhl.boltron.viewtreebuilder.parser.UiSchemaParser
import com.galvedex.android.zhl.boltron.viewtreebuilder.parser.UiSchemaParserContext
import com.galvedex.android.zhl.boltron.viewtreebuilder.schema.jsonschema.JsonSchemaNode
import com.galvedex.android.zhl.mortgage.impl.boltron.mapper.toLoadingParams

/**
 * A LoadingWidget: a spinner that asks for the section to be polled.
 */
class LoadingWidgetParser : UiSchemaParser {
    override fun parse(
        nodePath: String,
        uiSchemaNode: JsonNode,
        jsonSchemaNode: JsonSchemaNode?,
        context: UiSchemaParserContext,
    ): UiSchemaParseResult {
        // Only the ui-schema node feeds the params; the path, schema node and context are ignored.
        // Whatever the widget needs must therefore be in the ui-schema node.
        return UiSchemaParseResult(widgetType = "AY_LOADING_WIDGET", params = uiSchemaNode.toLoadingParams())
    }
}
