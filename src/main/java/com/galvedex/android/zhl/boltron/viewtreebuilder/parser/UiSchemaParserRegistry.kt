package com.galvedex.android.zhl.boltron.viewtreebuilder.parser

import com.fasterxml.jackson.databind.JsonNode
import com.galvedex.android.zhl.boltron.viewtreebuilder.schema.jsonschema.JsonSchemaNode
import java.util.Locale

/**
 * Registry for managing multiple UI schema parsers
 */
open class UiSchemaParserRegistry {

    private val parsers: MutableMap<String, UiSchemaParser> = mutableMapOf()
    private val generalParsers: MutableList<UiSchemaParser> = mutableListOf()

    /**
     * Register a parser with a specific identifer. Ideally it's the ui:"field". Or the widget field
     */
    fun register(type: String, parser: UiSchemaParser) {
        // A later registration under the same key replaces the earlier parser.
        parsers[type] = parser
    }

    /**
     * Register a general parser that can check if it can handle a node
     */
    fun register(parser: UiSchemaParser) {
        // General parsers are tried in registration order, and the first whose canParse accepts
        // wins.
        generalParsers.add(parser)
    }

    /**
     * Registry for slot item parsers by component type.
     */
    private val slotItemParsers = mutableMapOf<String, SlotItemParser>()

    fun registerSlotItem(componentType: String, parser: SlotItemParser) {
        slotItemParsers[componentType] = parser
    }

    /**
     * Parse a slot (items, top, or bottom).
     * Checks stackOnMobile first: true means VERTICAL in output.
     * Otherwise uses flowDirection (default VERTICAL).
     */
    fun parseSlot(
        nodePath: String,
        slotNode: JsonNode,
        context: UiSchemaParserContext
    ): SlotConfig? {
        val itemsNode = slotNode.get("items") ?: return null
        if (itemsNode.isEmpty) return null

        val stackOnMobileNode = slotNode.get("stackOnMobile")
        val stackOnMobile = stackOnMobileNode?.asBoolean() == true

        // Locale.ROOT makes the match case-insensitive whatever the device locale. Missing or
        // unknown values fall to VERTICAL.
        val flowDirectionStr = slotNode.get("flowDirection")?.asText()?.uppercase(Locale.ROOT)

        // Compute outputFlowDirection: stackOnMobile=true → VERTICAL; else use flowDirection (default VERTICAL)
        val outputFlowDirection = if (stackOnMobile) {
            SlotItemParseResult.FlowDirection.VERTICAL
        } else when (flowDirectionStr) {
            "HORIZONTAL" -> SlotItemParseResult.FlowDirection.HORIZONTAL
            "VERTICAL" -> SlotItemParseResult.FlowDirection.VERTICAL
            else -> SlotItemParseResult.FlowDirection.VERTICAL
        }

        val parsedItems = mutableListOf<SlotItemParseResult>()
        // With nodePath "hero.top", items get paths "hero.top.0" and "hero.top.1". A dropped item
        // still uses up its index.
        itemsNode.forEachIndexed { index, item ->
            parseSlotItem("$nodePath.$index", item, context)?.let { parsedItems.add(it) }
        }

        // A blank slotGap falls back to gap. If both are missing or blank, slotGap is null.
        val slotGap = slotNode.get("slotGap")?.asText()
            ?.takeIf { it.isNotBlank() }
            ?: slotNode.get("gap")?.asText()?.takeIf { it.isNotBlank() }

        // Items whose component has no registered parser are dropped. If none remain, the slot is
        // null, so a SlotConfig never holds an empty list.
        return if (parsedItems.isEmpty()) null else SlotConfig(parsedItems, outputFlowDirection, slotGap)
    }

    /**
     * Try to parse using the appropriate parser
     * Priority order:
     * 1. Custom parsers for "ui:field"
     * 2. Custom parsers for "ui:widget"
     * 3. Custom parsers matching JsonSchemaType
     * 4. General parsers (canParse check)
     * 5. null if no parser found
     */
    fun parse(
        nodePath: String,
        uiSchemaNode: JsonNode,
        jsonSchemaNode: JsonSchemaNode?,
        context: UiSchemaParserContext
    ): UiSchemaParseResult? {

        // Priority 1: Check for custom parser via "ui:field"
        uiSchemaNode.get("ui:field")?.asText()?.let { fieldType ->
            parsers[fieldType]?.let { parser ->
                val result = parser.parse(nodePath, uiSchemaNode, jsonSchemaNode, context)
                // A name the parser set itself is kept. Otherwise the result is tagged with the
                // key that selected it.
                return result.copy(
                    parserName = result.parserName ?: "ui:field=$fieldType"
                )
            }
        }

        // Priority 2: Check for custom parser via "ui:widget"
        uiSchemaNode.get("ui:widget")?.asText()?.let { widgetType ->
            parsers[widgetType]?.let { parser ->
                val result = parser.parse(nodePath, uiSchemaNode, jsonSchemaNode, context)
                return result.copy(
                    parserName = result.parserName ?: "ui:widget=$widgetType"
                )
            }
        }

        // Priority 3: Check for custom parser matching JsonSchemaType
        tryParseBySchemaType(nodePath, uiSchemaNode, jsonSchemaNode, context)?.let { return it }

        // Priority 4: Try general parsers
        generalParsers.find { it.canParse(uiSchemaNode) }?.let { parser ->
            val result = parser.parse(nodePath, uiSchemaNode, jsonSchemaNode, context)
            return result.copy(
                parserName = result.parserName ?: parser::class.simpleName
            )
        }

        return null
    }

    /**
     * Try to parse based on JsonSchemaType
     * Returns first successful parse result, or null if none match
     */
    private fun tryParseBySchemaType(
        nodePath: String,
        uiSchemaNode: JsonNode,
        jsonSchemaNode: JsonSchemaNode?,
        context: UiSchemaParserContext
    ): UiSchemaParseResult? {
        if (jsonSchemaNode?.type.isNullOrEmpty()) return null
        jsonSchemaNode?.type?.forEach { schemaType ->
            val typeName = schemaType.name
            parsers[typeName]?.let { parser ->
                val result = parser.parse(nodePath, uiSchemaNode, jsonSchemaNode, context)
                // A schema-type parser whose result has no widgetType counts as declining, and the
                // next listed type is tried. Null is returned only when every type declines or has
                // no parser.
                if (result.widgetType != null) {
                    return result.copy(
                        parserName = result.parserName ?: "jsonSchemaType=$typeName"
                    )
                }
            }
        }
        return null
    }

    /**
     * Parse using a specific parser type
     */
    fun parseByKey(
        key: String,
        nodePath: String,
        uiSchemaNode: JsonNode,
        jsonSchemaNode: JsonSchemaNode?,
        context: UiSchemaParserContext
    ): UiSchemaParseResult? {
        // Looks up only this exact key, skipping the ui:field, ui:widget and schema-type order
        // that parse uses.
        val parser = parsers[key] ?: return null
        val result = parser.parse(nodePath, uiSchemaNode, jsonSchemaNode, context)
        return result.copy(
            parserName = result.parserName ?: parser::class.simpleName
        )
    }

    /**
     * Parse a single slot item (component + props).
     * Dispatches to registered SlotItemParser by component type.
     */
    fun parseSlotItem(
        nodePath: String,
        itemNode: JsonNode,
        context: UiSchemaParserContext
    ): SlotItemParseResult? {
        // With no component, or no parser for it, the result is null. A missing props is passed on
        // as-is.
        val componentType = itemNode.get("component")?.asText() ?: return null
        val propsNode = itemNode.get("props")
        val parser = slotItemParsers[componentType] ?: return null
        return parser.parse(nodePath, propsNode, context, itemNode)
    }
}
