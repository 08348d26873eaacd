/*
 * Maps a UI schema node to the params of the city-or-zip autocomplete form view and tags them with
 * the AUTOCOMPLETE_CITY_OR_ZIP widget type; the core registry reaches it through the
 * AutoCompleteCityOrZipField key.
 */
package com.galvedex.android.zhl.boltron.viewtreebuilder.parser

import com.fasterxml.jackson.databind.JsonNode
import com.galvedex.android.zhl.boltron.formview.components.input.AutoCompleteCityOrZipFormView
import com.galvedex.android.zhl.boltron.viewtreebuilder.schema.jsonschema.JsonSchemaNode

/**
 * Parser for AutoCompleteCityOrZipField UiSchema
 *
 */
class AutoCompleteCityOrZipFieldParser : UiSchemaParser {
    /**
     * Only uiSchemaNode shapes the result: the schema node and the context are taken but never
     * read.
     */
    override fun parse(
        nodePath: String,
        uiSchemaNode: JsonNode,
        jsonSchemaNode: JsonSchemaNode?,
        context: UiSchemaParserContext
    ): UiSchemaParseResult {
            val params: AutoCompleteCityOrZipFormView.Params = uiSchemaNode.toAutoCompleteCityOrZipParams()
            return UiSchemaParseResult(
                widgetType = "AUTOCOMPLETE_CITY_OR_ZIP",
                params = params
            )
    }
}
