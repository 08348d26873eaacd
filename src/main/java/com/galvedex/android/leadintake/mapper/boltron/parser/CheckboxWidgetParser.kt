/*
 * Produces a "BOOLEAN" widget result whose CheckBoxParams use the resolved title as the checkbox
 * label, with an optional description.
 */
package com.galvedex.android.leadintake.mapper.boltron.parser

import com.fasterxml.jackson.databind.JsonNode
import com.galvedex.android.zhl.boltron.formview.components.core.CheckBoxFormView
import com.galvedex.android.zhl.boltron.viewtreebuilder.parser.UiSchemaParseResult
import com.galvedex.android.zhl.boltron.viewtreebuilder.parser.UiSchemaParser
import com.galvedex.android.zhl.boltron.viewtreebuilder.parser.UiSchemaParserContext
import com.galvedex.android.zhl.boltron.viewtreebuilder.schema.jsonschema.JsonSchemaNode

/**
 * Parser that builds [CheckBoxFormView.CheckBoxParams] for the "BOOLEAN" widget.
 */
internal class CheckboxWidgetParser : UiSchemaParser {

    override fun parse(
        nodePath: String,
        uiSchemaNode: JsonNode,
        jsonSchemaNode: JsonSchemaNode?,
        context: UiSchemaParserContext,
    ): UiSchemaParseResult {
        // Label falls back from ui:title to the data-schema title, then to the last path segment,
        // so "root.agree" with neither title gives "agree".
        val title = uiSchemaNode.getStringValue("ui:title").ifEmpty {
            jsonSchemaNode?.title ?: nodePath.substringAfterLast(".")
        }
        // Description is null when neither the ui schema nor the data schema provides one.
        val description = uiSchemaNode.getStringValue("ui:description").ifEmpty { jsonSchemaNode?.description }

        return UiSchemaParseResult(
            widgetType = "BOOLEAN",
            params =
            CheckBoxFormView.CheckBoxParams(
                label = title,
                description = description,
            ),
        )
    }
}
