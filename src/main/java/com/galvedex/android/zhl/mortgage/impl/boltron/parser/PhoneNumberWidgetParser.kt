/*
 * Maps a phone number ui-schema node to the registry's STRING widget type. Its params also record
 * whether the parent schema requires the field.
 */
package com.galvedex.android.zhl.mortgage.impl.boltron.parser

import com.fasterxml.jackson.databind.JsonNode
import com.galvedex.android.zhl.boltron.viewtreebuilder.parser.UiSchemaParseResult
import com.galvedex.android.zhl.boltron.viewtreebuilder.parser.UiSchemaParser
import com.galvedex.android.zhl.boltron.viewtreebuilder.parser.UiSchemaParserContext
import com.galvedex.android.zhl.boltron.viewtreebuilder.registry.WidgetType
import com.galvedex.android.zhl.boltron.viewtreebuilder.schema.jsonschema.JsonSchemaNode
import com.galvedex.android.zhl.mortgage.impl.boltron.mapper.toPhoneNumberParams

/**
 * A PhoneNumberWidget: a text field with the phone keyboard that keeps digits only.
 */
class PhoneNumberWidgetParser : UiSchemaParser {
    override fun parse(
        nodePath: String,
        uiSchemaNode: JsonNode,
        jsonSchemaNode: JsonSchemaNode?,
        context: UiSchemaParserContext,
    ): UiSchemaParseResult {
        // isRequired strips the last path segment and checks the parent's required list, so a
        // top-level path with no dot is never required.
        val params = uiSchemaNode.toPhoneNumberParams(context.isRequired(nodePath))
        // The STRING type is shared with TextWidgetParser; only the params tell the two apart.
        return UiSchemaParseResult(widgetType = WidgetType.STRING.name, params = params)
    }
}
