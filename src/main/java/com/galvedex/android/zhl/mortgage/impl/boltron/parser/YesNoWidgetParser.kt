/*
 * Maps a yes/no ui-schema node to a binary selection view. Its params draw on whether the field is
 * required, the JSON schema node and the context's event factory.
 */
package com.galvedex.android.zhl.mortgage.impl.boltron.parser

import com.fasterxml.jackson.databind.JsonNode
import com.galvedex.android.zhl.boltron.viewtreebuilder.parser.UiSchemaParseResult
import com.galvedex.android.zhl.boltron.viewtreebuilder.parser.UiSchemaParser
import com.galvedex.android.zhl.boltron.viewtreebuilder.parser.UiSchemaParserContext
import com.galvedex.android.zhl.boltron.viewtreebuilder.schema.jsonschema.JsonSchemaNode
import com.galvedex.android.zhl.mortgage.impl.boltron.mapper.toBinarySelectionParams

/**
 * A YesNoWidget: two side-by-side choices (yes and no unless the schema lists others).
 */
class YesNoWidgetParser : UiSchemaParser {
    override fun parse(
        nodePath: String,
        uiSchemaNode: JsonNode,
        jsonSchemaNode: JsonSchemaNode?,
        context: UiSchemaParserContext,
    ): UiSchemaParseResult {
        // Unlike the select and info modal parsers, no QuickAppEventFactory fallback is applied
        // here, so a context without an event factory passes null on.
        val params = uiSchemaNode.toBinarySelectionParams(context.isRequired(nodePath), jsonSchemaNode, context.eventFactory)
        return UiSchemaParseResult(widgetType = "AY_BINARY_SELECTION_VIEW", params = params)
    }
}
