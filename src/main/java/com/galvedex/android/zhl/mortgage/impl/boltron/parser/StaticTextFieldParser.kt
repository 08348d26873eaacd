/*
 * Maps a static text ui-schema node to a static field view, or to an empty parse result when the
 * node yields no params.
 */
package com.galvedex.android.zhl.mortgage.impl.boltron.parser

import com.fasterxml.jackson.databind.JsonNode
import com.galvedex.android.zhl.boltron.viewtreebuilder.parser.UiSchemaParseResult
import com.galvedex.android.zhl.boltron.viewtreebuilder.parser.UiSchemaParser
import com.galvedex.android.zhl.boltron.viewtreebuilder.parser.UiSchemaParserContext
import com.galvedex.android.zhl.boltron.viewtreebuilder.schema.jsonschema.JsonSchemaNode
import com.galvedex.android.zhl.mortgage.impl.boltron.mapper.toStaticTextParams

/**
 * A StaticTextField: text or markdown to read; a node with nothing to show is declined.
 */
class StaticTextFieldParser : UiSchemaParser {
    override fun parse(
        nodePath: String,
        uiSchemaNode: JsonNode,
        jsonSchemaNode: JsonSchemaNode?,
        context: UiSchemaParserContext,
    ): UiSchemaParseResult {
        // When toStaticTextParams returns null, a default-constructed UiSchemaParseResult is
        // returned instead of a widget. The context's event factory is passed as is, possibly
        // null.
        val params = uiSchemaNode.toStaticTextParams(context.eventFactory) ?: return UiSchemaParseResult()
        return UiSchemaParseResult(widgetType = "HG_STATIC_FIELD_VIEW", params = params)
    }
}
