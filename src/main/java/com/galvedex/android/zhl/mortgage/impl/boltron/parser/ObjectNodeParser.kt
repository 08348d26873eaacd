/*
 * Turns an object node into an ordered collection whose child order is read from ui:order and
 * expanded to full node paths.
 */
package com.galvedex.android.zhl.mortgage.impl.boltron.parser

import com.fasterxml.jackson.databind.JsonNode
import com.galvedex.android.zhl.boltron.formview.components.layout.OrderedCollectionFormView
import com.galvedex.android.zhl.boltron.viewtreebuilder.parser.UiSchemaParseResult
import com.galvedex.android.zhl.boltron.viewtreebuilder.parser.UiSchemaParser
import com.galvedex.android.zhl.boltron.viewtreebuilder.parser.UiSchemaParserContext
import com.galvedex.android.zhl.boltron.viewtreebuilder.schema.jsonschema.JsonSchemaNode

/**
 * An object node: its fields in a column, in ui:order (unlisted fields after).
 */
class ObjectNodeParser : UiSchemaParser {
    override fun parse(
        nodePath: String,
        uiSchemaNode: JsonNode,
        jsonSchemaNode: JsonSchemaNode?,
        context: UiSchemaParserContext,
    ): UiSchemaParseResult {
        // Entries are appended to nodePath: "root" with ["name", "phone"] gives ["root.name",
        // "root.phone"]. An absent or non-array ui:order yields an empty list.
        val childOrder = uiSchemaNode.get("ui:order")?.takeIf { it.isArray }?.map { "$nodePath.${it.asText()}" } ?: emptyList()
        // The widget type is the literal "object". The child list is passed twice: once in the
        // collection params and once in the result's childOrder.
        return UiSchemaParseResult(
            widgetType = "object",
            params = OrderedCollectionFormView.OrderedCollectionParams(childOrder = childOrder),
            childOrder = childOrder,
        )
    }
}
