/*
 * Turns ui-schema nodes whose ui:field is "abad" in any letter case into an "ABAD" widget result
 * carrying AbadCardFormView.AbadParams. canParse is the only gate; parse does not check ui:field
 * again. Text comes from ui:title, ui:description and ui:help, with fallbacks for title and
 * checkbox label.
 */
package com.galvedex.android.leadintake.mapper.boltron.parser

import com.fasterxml.jackson.databind.JsonNode
import com.galvedex.android.leadintake.ui.screens.boltron.AbadCardFormView
import com.galvedex.android.zhl.boltron.viewtreebuilder.parser.UiSchemaParseResult
import com.galvedex.android.zhl.boltron.viewtreebuilder.parser.UiSchemaParser
import com.galvedex.android.zhl.boltron.viewtreebuilder.parser.UiSchemaParserContext
import com.galvedex.android.zhl.boltron.viewtreebuilder.schema.jsonschema.JsonSchemaNode

/**
 * Parser for fields with ui:field: "ABAD" (case-insensitive).
 * Builds [AbadCardFormView.AbadParams] from the title, description and help text.
 */
internal class AbadFieldParser : UiSchemaParser {
    override fun canParse(uiSchemaNode: JsonNode): Boolean {
        // A missing ui:field becomes an empty string, so the node simply does not match.
        val uiField = uiSchemaNode.get("ui:field")?.asText() ?: ""
        return uiField.equals("abad", ignoreCase = true)
    }

    override fun parse(
        nodePath: String,
        uiSchemaNode: JsonNode,
        jsonSchemaNode: JsonSchemaNode?,
        context: UiSchemaParserContext,
    ): UiSchemaParseResult {
        // Title falls back from ui:title to the data-schema title, then to the last path segment,
        // so "root.consent" with no titles gives "consent".
        val title = uiSchemaNode.getStringValue("ui:title").ifEmpty {
            jsonSchemaNode?.title ?: nodePath.substringAfterLast(".")
        }
        // No fallback here, so the bullet text can stay empty.
        val bulletText = uiSchemaNode.getStringValue("ui:description")
        // The help text doubles as the checkbox label and defaults to "Learn more" when empty.
        val checkboxText = uiSchemaNode.getStringValue("ui:help").ifEmpty {
            "Learn more"
        }

        return UiSchemaParseResult(
            widgetType = "ABAD",
            params =
            AbadCardFormView.AbadParams(
                title = title,
                bulletText = bulletText,
                checkboxText = checkboxText,
            ),
        )
    }

    companion object
}
