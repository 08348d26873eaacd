/*
 * Builds a PHONE_NUMBER text-field result for a phone widget node, with a phone input mask and
 * phone keyboard. The label comes from ui:title, else the schema title, else the field name, and
 * gains " *" when the parent schema node, looked up through the context, lists the field as
 * required; a missing parent node leaves the field optional.
 */
package com.galvedex.android.leadintake.mapper.boltron.parser

import com.fasterxml.jackson.databind.JsonNode
import com.galvedex.android.zhl.boltron.formview.components.core.TextFieldFormView
import com.galvedex.android.zhl.boltron.viewtreebuilder.parser.UiSchemaParseResult
import com.galvedex.android.zhl.boltron.viewtreebuilder.parser.UiSchemaParser
import com.galvedex.android.zhl.boltron.viewtreebuilder.parser.UiSchemaParserContext
import com.galvedex.android.zhl.boltron.viewtreebuilder.schema.jsonschema.JsonSchemaNode

/**
 * Parser for phone number widget nodes.
 */
class PhoneWidgetParser : UiSchemaParser {
    override fun parse(nodePath: String, uiSchemaNode: JsonNode, jsonSchemaNode: JsonSchemaNode?, context: UiSchemaParserContext): UiSchemaParseResult {
        // The field name is the last dot segment: root.contact.mobile gives mobile.
        val inputFieldName = nodePath.substringAfterLast(".")

        // Get widget-specific properties from UI Schema
        val title = uiSchemaNode.getStringValue("ui:title").ifEmpty { jsonSchemaNode?.title ?: inputFieldName }
        // An empty ui:description falls back to the schema description, which may be null.
        val description = uiSchemaNode.getStringValue("ui:description").ifEmpty { jsonSchemaNode?.description }
        val isReadonly = uiSchemaNode.get("ui:readonly")?.asBoolean() ?: false

        // Check if this field is required from parent's JsonSchemaNode
        val parentNodePath = nodePath.substringBeforeLast(".", "")
        // A path without a dot, such as mobile, has no parent, so requiredFields is null and the
        // field counts as optional.
        val requiredFields = if (parentNodePath.isNotEmpty()) {
            context.getJsonSchemaNode(parentNodePath)?.required
        } else {
            null
        }
        val isRequired = requiredFields?.contains(inputFieldName) == true

        // Create TextFieldParams
        val parameters = TextFieldFormView.TextFieldParams(
            topLabel = if (isRequired) "$title *" else title,
            description = description,
            maxLength = jsonSchemaNode?.maxLength,
            readOnly = isReadonly,
            inputMask = TextFieldFormView.InputMask.PHONE,
            keyboardType = androidx.compose.ui.text.input.KeyboardType.Phone,
        )

        return UiSchemaParseResult(
            widgetType = "PHONE_NUMBER",
            params = parameters,
        )
    }
}
