/*
 * Turns a hidden-widget UI schema node into a parse result tagged "AY_HIDDEN_WIDGET". Its params
 * are built from the UI node and the first type the JSON schema declares.
 */
package com.galvedex.android.zhl.mortgage.impl.boltron.parser

import com.fasterxml.jackson.databind.JsonNode
import com.galvedex.android.zhl.boltron.viewtreebuilder.parser.UiSchemaParseResult
import com.galvedex.android.zhl.boltron.viewtreebuilder.parser.UiSchemaParser
import com.galvedex.android.zhl.boltron.viewtreebuilder.parser.UiSchemaParserContext
import com.galvedex.android.zhl.boltron.viewtreebuilder.schema.jsonschema.JsonSchemaNode
import com.galvedex.android.zhl.boltron.viewtreebuilder.schema.jsonschema.JsonSchemaType
import com.galvedex.android.zhl.mortgage.impl.boltron.mapper.toHiddenWidgetParams

class HiddenWidgetParser : UiSchemaParser {

    override fun parse(
        nodePath: String,
        uiSchemaNode: JsonNode,
        jsonSchemaNode: JsonSchemaNode?,
        context: UiSchemaParserContext
    ): UiSchemaParseResult {

        // Falls back to STRING when the JSON schema declares no type
        val jsonType = jsonSchemaNode?.type?.firstOrNull() ?: JsonSchemaType.STRING

        // Only the first entry of the schema's type list reaches the mapper, and any later entries
        // are ignored. The mapper also gets STRING when the schema node is null or declares no
        // type.
        val formViewParams = uiSchemaNode.toHiddenWidgetParams(jsonType)

        // Only the widget type and params are set here. nodePath and context play no part in the
        // result.
        return UiSchemaParseResult(
            widgetType = "AY_HIDDEN_WIDGET",
            params = formViewParams
        )
    }
}
