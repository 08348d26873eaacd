/*
 * Maps a date ui-schema node to the registry's DATE widget type, with params built from the
 * ui-schema node alone.
 */
package com.galvedex.android.zhl.mortgage.impl.boltron.parser

import com.fasterxml.jackson.databind.JsonNode
import com.galvedex.android.zhl.boltron.viewtreebuilder.parser.UiSchemaParseResult
import com.galvedex.android.zhl.boltron.viewtreebuilder.parser.UiSchemaParser
import com.galvedex.android.zhl.boltron.viewtreebuilder.parser.UiSchemaParserContext
import com.galvedex.android.zhl.boltron.viewtreebuilder.registry.WidgetType
import com.galvedex.android.zhl.boltron.viewtreebuilder.schema.jsonschema.JsonSchemaNode
import com.galvedex.android.zhl.mortgage.impl.boltron.mapper.toDateParams

/**
 * A DateWidget: a date typed into the format the schema asks for.
 */
class DateWidgetParser : UiSchemaParser {
    override fun parse(
        nodePath: String,
        uiSchemaNode: JsonNode,
        jsonSchemaNode: JsonSchemaNode?,
        context: UiSchemaParserContext,
    ): UiSchemaParseResult {
        // The widget type string is the enum constant's name, "DATE". nodePath, the JSON schema
        // node and the context are not read, so required-ness is not passed here the way it is for
        // currency or phone fields.
        return UiSchemaParseResult(widgetType = WidgetType.DATE.name, params = uiSchemaNode.toDateParams())
    }
}
