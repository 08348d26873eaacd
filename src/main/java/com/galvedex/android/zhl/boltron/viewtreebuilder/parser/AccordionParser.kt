/*
 * Turns an AccordionWidget UI schema node into an accordion's params and child order.
 */
package com.galvedex.android.zhl.boltron.viewtreebuilder.parser

import com.fasterxml.jackson.databind.JsonNode
import com.galvedex.android.zhl.boltron.formview.components.layout.AccordionFormView
import com.galvedex.android.zhl.boltron.viewtreebuilder.registry.WidgetType
import com.galvedex.android.zhl.boltron.viewtreebuilder.schema.jsonschema.JsonSchemaNode

/**
 * An AccordionWidget: the node's fields, in ui:order, under a title that opens and closes them
 * (closed unless ui:options says expanded).
 */
class AccordionParser : UiSchemaParser {
    override fun parse(
        nodePath: String,
        uiSchemaNode: JsonNode,
        jsonSchemaNode: JsonSchemaNode?,
        context: UiSchemaParserContext,
    ): UiSchemaParseResult {
        // ui:order names become full paths. With nodePath "root.loan" and ["amount", "term"], this
        // gives "root.loan.amount" and "root.loan.term". A missing or non-array ui:order gives an
        // empty list. The same list goes into both the params and the result.
        val childOrder = uiSchemaNode.get("ui:order")?.takeIf { it.isArray }?.map { "$nodePath.${it.asText()}" } ?: emptyList()
        // The title is ui:title, else the schema title, else empty. A missing ui:options or
        // expanded key leaves the accordion closed.
        val params = AccordionFormView.AccordionParams(
            title = uiSchemaNode.textOrNull("ui:title") ?: jsonSchemaNode?.title.orEmpty(),
            initiallyExpanded = uiSchemaNode.get("ui:options")?.get("expanded")?.asBoolean() ?: false,
            childOrder = childOrder,
        )
        // The widget type goes out as the enum constant's name string.
        return UiSchemaParseResult(widgetType = WidgetType.ACCORDION.name, params = params, childOrder = childOrder)
    }
}
