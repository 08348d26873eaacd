/*
 * Turns a currency ui-schema node into a CurrencyWidget parse result. Its params come from the
 * node and from whether the parent schema lists the field as required.
 */
package com.galvedex.android.zhl.mortgage.impl.boltron.parser

import com.fasterxml.jackson.databind.JsonNode
import com.galvedex.android.zhl.boltron.viewtreebuilder.parser.UiSchemaParseResult
import com.galvedex.android.zhl.boltron.viewtreebuilder.parser.UiSchemaParser
import com.galvedex.android.zhl.boltron.viewtreebuilder.parser.UiSchemaParserContext
import com.galvedex.android.zhl.boltron.viewtreebuilder.schema.jsonschema.JsonSchemaNode
import com.galvedex.android.zhl.mortgage.impl.boltron.mapper.toCurrencyParams

/**
 * A CurrencyWidget: a dollar amount field.
 */
class CurrencyWidgetParser : UiSchemaParser {
    override fun parse(
        nodePath: String,
        uiSchemaNode: JsonNode,
        jsonSchemaNode: JsonSchemaNode?,
        context: UiSchemaParserContext,
    ): UiSchemaParseResult {
        // Whether the field is required is read from the parent schema node. For
        // "root.loan.amount", the "root.loan" node is looked up and its required list is searched
        // for "amount".
        val params = uiSchemaNode.toCurrencyParams(context.isRequired(nodePath))
        return UiSchemaParseResult(widgetType = "CurrencyWidget", params = params)
    }
}
