/*
 * Turns a modal object node into a bottom-sheet field. Its children are the node's ui:order
 * entries expanded to full paths, and its title and subtitle are read from the node.
 */
package com.galvedex.android.zhl.mortgage.impl.boltron.parser

import com.fasterxml.jackson.databind.JsonNode
import com.galvedex.android.zhl.boltron.viewtreebuilder.parser.UiSchemaParseResult
import com.galvedex.android.zhl.boltron.viewtreebuilder.parser.UiSchemaParser
import com.galvedex.android.zhl.boltron.viewtreebuilder.parser.UiSchemaParserContext
import com.galvedex.android.zhl.boltron.viewtreebuilder.schema.jsonschema.JsonSchemaNode
import com.galvedex.android.zhl.mortgage.impl.boltron.mapper.getStringValue
import com.galvedex.android.zhl.mortgage.impl.boltron.mapper.toBottomSheetParams

/**
 * A ModalObjectField inside a form: its fields, in ui:order, in a bottom sheet that its link
 * text opens.
 */
class ModalObjectFieldParser : UiSchemaParser {
    override fun parse(
        nodePath: String,
        uiSchemaNode: JsonNode,
        jsonSchemaNode: JsonSchemaNode?,
        context: UiSchemaParserContext,
    ): UiSchemaParseResult {
        // Each ui:order entry is joined to this node's path. Under "root.income", ["employer",
        // "salary"] becomes ["root.income.employer", "root.income.salary"]. A missing or non-array
        // ui:order gives no children.
        val childOrder = uiSchemaNode.get("ui:order")?.takeIf { it.isArray }?.map { "$nodePath.${it.asText()}" } ?: emptyList()
        // copy replaces whatever toBottomSheetParams set for the child paths, title and subtitle.
        // Unlike the info modal parser, a missing event factory is passed on as null.
        val params = uiSchemaNode.toBottomSheetParams(context.eventFactory).copy(
            childNodePaths = childOrder,
            title = uiSchemaNode.getStringValue("ui:title"),
            subtitle = uiSchemaNode.getStringValue("ui:description"),
        )
        // The same child list goes into both the params and the result's childOrder, so the two
        // always agree.
        return UiSchemaParseResult(widgetType = "HG_BOTTOM_SHEET_FIELD_OBJECT", params = params, childOrder = childOrder)
    }
}
