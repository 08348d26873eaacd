package com.galvedex.android.leadintake.mapper.boltron.parser

import com.fasterxml.jackson.databind.JsonNode
import com.galvedex.android.zhl.boltron.formview.components.StickyContainerFormView
import com.galvedex.android.zhl.boltron.viewtreebuilder.parser.UiSchemaParseResult
import com.galvedex.android.zhl.boltron.viewtreebuilder.parser.UiSchemaParser
import com.galvedex.android.zhl.boltron.viewtreebuilder.parser.UiSchemaParserContext
import com.galvedex.android.zhl.boltron.viewtreebuilder.schema.jsonschema.JsonSchemaNode

/**
 * A Lead Intake-specific root node parser that provides custom field detection logic.
 *
 * This parser implements custom logic in [detectInputFields] so that fields without a
 * `ui:widget` attribute are also treated as input fields.
 */
class LeadIntakeRootNodeParser : UiSchemaParser {

    /**
     * Field names are collected once and shared, so input detection and child order both see the
     * same filtered set and the same order.
     */
    override fun parse(nodePath: String, uiSchemaNode: JsonNode, jsonSchemaNode: JsonSchemaNode?, context: UiSchemaParserContext): UiSchemaParseResult {
        val allFieldNames = collectAllFieldNames(uiSchemaNode)
        val hasInputFields = detectInputFields(uiSchemaNode, allFieldNames, context)
        val childOrder = buildChildOrder(uiSchemaNode, allFieldNames)

        val parameters =
            StickyContainerFormView.StickyContainerParams(
                hasInputFields = hasInputFields,
                autoFillSubmitOnChange = true,
                lastFormViewHasInputFields = false,
            )

        // Parse top and bottom slots
        val topSlotConfig = uiSchemaNode.get("ui:topSlot")?.let { context.parseSlot("$nodePath.topSlot", it) }
        val bottomSlotConfig =
            uiSchemaNode.get("ui:bottomSlot")?.let {
                context.parseSlot("$nodePath.bottomSlot", it)
            }

        return UiSchemaParseResult(
            widgetType = "STICKY_CONTAINER",
            params = parameters,
            topSlotConfig = topSlotConfig,
            bottomSlotConfig = bottomSlotConfig,
            childOrder = childOrder,
        )
    }

    private fun buildChildOrder(
        uiSchemaNode: JsonNode,
        allFieldNames: List<String>,
    ): List<String> {
        // If no explicit order, return fields in schema order (prefixed with "root.")
        if (!uiSchemaNode.has("ui:order")) {
            // With no ui:order, children follow the uiSchema key order. For example, keys "email",
            // "id", "phone" give ["root.email", "root.phone"].
            return allFieldNames.map { "root.$it" }
        }

        val orderArr = uiSchemaNode.get("ui:order")
        // A ui:order that is not an array, or is JSON null, becomes empty and falls back to schema
        // order below.
        val explicitOrder =
            if (orderArr?.isArray == true) {
                orderArr.map { it.asText() }
            } else {
                emptyList()
            }

        // Collect hidden fields
        val hiddenFields =
            allFieldNames.filter {
                // The widget match ignores case. A field with no ui:widget is treated as visible.
                uiSchemaNode.get(it)?.get("ui:widget")?.asText()?.equals("hidden", ignoreCase = true) == true
            }.toSet()

        var effectiveOrder =
            if (explicitOrder.isEmpty()) {
                allFieldNames
            } else {
                explicitOrder
            }

        // Remove non-existent fields
        effectiveOrder = effectiveOrder.filter { it in allFieldNames }

        // Move hidden fields to the bottom
        val (hidden, visible) = effectiveOrder.partition { it in hiddenFields }
        // partition keeps relative order. For example, [a, h, b] with h hidden becomes [a, b, h].
        effectiveOrder = visible + hidden

        // The "root." prefix matches the paths used for schema lookups, such as
        // getJsonSchemaNode("root.name").
        return effectiveOrder.map { "root.$it" }
    }

    private fun detectInputFields(
        uiSchemaNode: JsonNode,
        fieldNames: List<String>,
        context: UiSchemaParserContext,
    ): Boolean { // Check if any field is an input type
        val inputWidgetTypes =
            setOf(
                "text",
                "checkbox",
                "checkboxwidget",
                "select",
                "selectwidget",
                "phone",
                "phonewidget",
                "phone_number",
                "currency",
                "currencywidget",
            )

        for (fieldName in fieldNames) {
            val fieldSchema = uiSchemaNode.get(fieldName)
            if (fieldSchema == null) {
                // Allow continue on missing field schema
                continue
            }

            // First check: Does this field have an input-type widget?
            val widget = fieldSchema.get("ui:widget")?.asText() ?: ""
            val widgetLower = widget.lowercase()

            // Lowercasing lets "SelectWidget" match "selectwidget". An empty widget, meaning no
            // ui:widget, counts as input, as the class doc describes.
            val hasInputTypeWidget = widgetLower in inputWidgetTypes || widgetLower.isEmpty()
            if (!hasInputTypeWidget) {
                continue
            }

            val fieldSchemaNode = context.getJsonSchemaNode("root.$fieldName")
            val schemaTypes = fieldSchemaNode?.type?.map { it.name.lowercase() } ?: emptyList()

            // A field with no schema node, or a node with no type, cannot count as input.
            if (schemaTypes.isEmpty()) {
                continue
            }

            val primitiveTypes = setOf("string", "number", "integer", "boolean")
            val hasPrimitiveType = schemaTypes.any { it in primitiveTypes }

            if (hasPrimitiveType) {
                // This returns on the first match. A type list like [string, null] counts, but
                // object-only or array-only types do not.
                return true
            }
        }

        return false
    }

    /**
     * Helper function to collect all field names in the uiSchemaNode, while ignoring fields
     * that are prefixed with "ui:" or are named "id", such as ui:widget, ui:order, or ui:title
     */
    private fun collectAllFieldNames(uiSchemaNode: JsonNode): List<String> {
        return uiSchemaNode.fieldNames().asSequence().filter {
            // Order follows the JsonNode key order, which buildChildOrder relies on when ui:order
            // is absent.
            !it.startsWith("ui:") && it != "id"
        }.toList()
    }

    companion object
}
