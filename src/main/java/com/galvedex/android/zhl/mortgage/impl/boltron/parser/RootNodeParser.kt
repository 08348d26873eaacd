/*
 * Parses the root of a UI schema into either a sticky ordered container or a bottom sheet. Both
 * slots are parsed first through the context, so either branch carries the same top and bottom
 * slot configs. "ui:field" then picks the branch. The sticky branch takes its params and child
 * order from toStickyRootParams. The bottom-sheet branch builds its child order from "ui:order"
 * itself and then overrides several of the mapper's fields.
 */
package com.galvedex.android.zhl.mortgage.impl.boltron.parser

import com.fasterxml.jackson.databind.JsonNode
import com.galvedex.android.zhl.boltron.viewtreebuilder.parser.SlotConfig
import com.galvedex.android.zhl.boltron.viewtreebuilder.parser.UiSchemaParseResult
import com.galvedex.android.zhl.boltron.viewtreebuilder.parser.UiSchemaParser
import com.galvedex.android.zhl.boltron.viewtreebuilder.parser.UiSchemaParserContext
import com.galvedex.android.zhl.boltron.viewtreebuilder.schema.jsonschema.JsonSchemaNode
import com.galvedex.android.zhl.mortgage.impl.boltron.mapper.getStringValue
import com.galvedex.android.zhl.mortgage.impl.boltron.mapper.toBottomSheetParams
import com.galvedex.android.zhl.mortgage.impl.boltron.mapper.toStickyRootParams

/**
 * Parser for the root node in a BOLTRON UI schema.
 *
 * It extracts the top and bottom slot configurations and builds a sticky ordered
 * container, or a bottom sheet when the root node uses "ModalObjectField".
 */
class RootNodeParser : UiSchemaParser {

    override fun parse(
        nodePath: String,
        uiSchemaNode: JsonNode,
        jsonSchemaNode: JsonSchemaNode?,
        context: UiSchemaParserContext
    ): UiSchemaParseResult {
        // Slot paths append ".topSlot" or ".bottomSlot", for example "root.topSlot" for nodePath
        // "root". Only an absent key skips parseSlot; a key present with JSON null still yields a
        // node and is passed on.
        val topSlotConfig = uiSchemaNode.get("ui:topSlot")?.let {
            context.parseSlot("$nodePath.topSlot", it)
        }
        val bottomSlotConfig = uiSchemaNode.get("ui:bottomSlot")?.let {
            context.parseSlot("$nodePath.bottomSlot", it)
        }

        // The match is exact and case-sensitive, so a missing key or any other value falls through
        // to the sticky container.
        val uiField = uiSchemaNode.get("ui:field")?.asText()
        if (uiField == "ModalObjectField") {
            return parseBottomSheetRoot(uiSchemaNode, nodePath, context, topSlotConfig, bottomSlotConfig)
        }

        // toStickyRootParams returns a pair of params and the ordered child paths, destructured
        // here.
        val (formViewParams, orderedChildren) = uiSchemaNode.toStickyRootParams(nodePath)
        return UiSchemaParseResult(
            widgetType = "STICKY_ORDERED_CONTAINER",
            params = formViewParams,
            topSlotConfig = topSlotConfig,
            bottomSlotConfig = bottomSlotConfig,
            childOrder = orderedChildren,
        )
    }

    /**
     * Builds the root as a dismissable sub-form bottom sheet, with its children taken from
     * "ui:order" and its title and subtitle from "ui:title" and "ui:description".
     */
    private fun parseBottomSheetRoot(
        uiSchemaNode: JsonNode,
        nodePath: String,
        context: UiSchemaParserContext,
        topSlotConfig: SlotConfig?,
        bottomSlotConfig: SlotConfig?,
    ): UiSchemaParseResult {
        val orderArray = uiSchemaNode.get("ui:order")
        // With nodePath "root" and "ui:order" ["name","email"], the order is
        // ["root.name","root.email"]. A missing or non-array value gives no children.
        val orderedChildren = if (orderArray != null && orderArray.isArray) {
            orderArray.map { "$nodePath.${it.asText()}" }
        } else {
            emptyList()
        }

        val title = uiSchemaNode.getStringValue("ui:title")
        val subtitle = uiSchemaNode.getStringValue("ui:description")

        // copy replaces whatever toBottomSheetParams set for these five fields, so changing those
        // fields in the mapper has no effect on this path.
        val formViewParams = uiSchemaNode.toBottomSheetParams(context.eventFactory).copy(
            isSubForm = true,
            dismissOnTap = true,
            childNodePaths = orderedChildren,
            title = title,
            subtitle = subtitle,
        )

        // childOrder receives the same list already stored as childNodePaths in the params.
        return UiSchemaParseResult(
            widgetType = "HG_BOTTOM_SHEET_FIELD_OBJECT",
            params = formViewParams,
            topSlotConfig = topSlotConfig,
            bottomSlotConfig = bottomSlotConfig,
            childOrder = orderedChildren,
        )
    }

    companion object
}
