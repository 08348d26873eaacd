/*
 * Builds "BUTTON_TOGGLE" params from a ui-schema node and its data-schema node. Title and
 * description fall back to the data schema, choices come from ui:options.selectOptions, the
 * required flag is read from the parent schema's required list, and the toggle is multiselect when
 * the data-schema type includes ARRAY.
 */
package com.galvedex.android.leadintake.mapper.boltron.parser

import com.fasterxml.jackson.databind.JsonNode
import com.galvedex.android.zhl.boltron.formview.BoltronEvent
import com.galvedex.android.zhl.boltron.formview.components.mortgage.ButtonToggleFormView
import com.galvedex.android.zhl.boltron.formview.components.mortgage.ButtonToggleOption
import com.galvedex.android.zhl.boltron.viewtreebuilder.parser.UiSchemaParseResult
import com.galvedex.android.zhl.boltron.viewtreebuilder.parser.UiSchemaParser
import com.galvedex.android.zhl.boltron.viewtreebuilder.parser.UiSchemaParserContext
import com.galvedex.android.zhl.boltron.viewtreebuilder.schema.jsonschema.JsonSchemaNode
import com.galvedex.android.zhl.boltron.viewtreebuilder.schema.jsonschema.JsonSchemaType

/**
 * Parser that builds [ButtonToggleFormView.ButtonToggleParams] for the "BUTTON_TOGGLE" widget.
 */
internal class ButtonToggleWidgetParser : UiSchemaParser {

    override fun parse(
        nodePath: String,
        uiSchemaNode: JsonNode,
        jsonSchemaNode: JsonSchemaNode?,
        context: UiSchemaParserContext,
    ): UiSchemaParseResult {
        val fieldName = nodePath.substringAfterLast(".")
        val title = uiSchemaNode.getStringValue("ui:title").ifEmpty {
            jsonSchemaNode?.title ?: fieldName
        }
        // Description stays null when neither the ui schema nor the data schema provides one.
        val description = uiSchemaNode.getStringValue("ui:description").ifEmpty { jsonSchemaNode?.description }

        val selectOptions = uiSchemaNode.get("ui:options")?.get("selectOptions")

        // Each option's label or value defaults to an empty string when missing; without
        // selectOptions the list is empty.
        val options = selectOptions?.map { option ->
            ButtonToggleOption(
                label = option.get("label")?.asText() ?: "",
                value = option.get("value")?.asText() ?: "",
            )
        } ?: emptyList()

        // Required lives on the parent object: for "root.loan.type" the node at "root.loan" is
        // fetched and its required list is checked for "type". A path with no dot has an empty
        // parent and counts as not required.
        val parentPath = nodePath.substringBeforeLast(".", "")
        val isRequired = parentPath.takeIf { it.isNotEmpty() }
            ?.let { context.getJsonSchemaNode(it) }
            ?.required?.contains(fieldName) ?: false

        // Null when the context has no event factory; otherwise, given a listener, it sends that
        // listener a "SELECT" event whose source is this node path.
        val eventHandler: (((BoltronEvent) -> Unit) -> Unit)? = context.eventFactory?.let { factory ->
            { onEvent -> onEvent(factory.createEvent("SELECT", mapOf("source" to nodePath))) }
        }

        return UiSchemaParseResult(
            widgetType = "BUTTON_TOGGLE",
            params =
            ButtonToggleFormView.ButtonToggleParams(
                options = options,
                title = title,
                description = description,
                onEventCallback = eventHandler,
                required = isRequired,
                isMultiselect = jsonSchemaNode?.type?.contains(JsonSchemaType.ARRAY) == true,
            ),
        )
    }
}
