/*
 * Builds checkbox params from the UI schema node and the required flag, under the plain string
 * type "AY_CHECKBOX_VIEW".
 */
package com.galvedex.android.zhl.mortgage.impl.boltron.parser

import com.fasterxml.jackson.databind.JsonNode
import com.galvedex.android.zhl.boltron.viewtreebuilder.parser.UiSchemaParseResult
import com.galvedex.android.zhl.boltron.viewtreebuilder.parser.UiSchemaParser
import com.galvedex.android.zhl.boltron.viewtreebuilder.parser.UiSchemaParserContext
import com.galvedex.android.zhl.boltron.viewtreebuilder.schema.jsonschema.JsonSchemaNode
import com.galvedex.android.zhl.mortgage.impl.boltron.mapper.toCheckboxParams
import com.galvedex.android.zhl.mortgage.impl.domain.state.QuickAppEventFactory

/**
 * A checkbox widget: a labelled checkbox; a long title moves into the description.
 */
class CheckboxWidgetParser : UiSchemaParser {
    override fun parse(
        nodePath: String,
        uiSchemaNode: JsonNode,
        jsonSchemaNode: JsonSchemaNode?,
        context: UiSchemaParserContext,
    ): UiSchemaParseResult {
        // The context's event factory is used when present; otherwise QuickAppEventFactory fills
        // in, so the checkbox params always receive a factory. The required flag comes from
        // context.isRequired.
        val params = uiSchemaNode.toCheckboxParams(context.eventFactory ?: QuickAppEventFactory, context.isRequired(nodePath))
        // The widget type is a literal string, not a WidgetType entry.
        return UiSchemaParseResult(widgetType = "AY_CHECKBOX_VIEW", params = params)
    }
}
