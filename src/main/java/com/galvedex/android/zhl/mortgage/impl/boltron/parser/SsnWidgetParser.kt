/*
 * Maps an SSN ui-schema node to an SSN view. Its params are built from the node and from whether
 * the parent schema requires the field.
 */
package com.galvedex.android.zhl.mortgage.impl.boltron.parser

import com.fasterxml.jackson.databind.JsonNode
import com.galvedex.android.zhl.boltron.viewtreebuilder.parser.UiSchemaParseResult
import com.galvedex.android.zhl.boltron.viewtreebuilder.parser.UiSchemaParser
import com.galvedex.android.zhl.boltron.viewtreebuilder.parser.UiSchemaParserContext
import com.galvedex.android.zhl.boltron.viewtreebuilder.schema.jsonschema.JsonSchemaNode
import com.galvedex.android.zhl.mortgage.impl.boltron.mapper.toSsnParams

/**
 * An SSNWidget: a masked social security number field.
 */
class SsnWidgetParser : UiSchemaParser {
    override fun parse(
        nodePath: String,
        uiSchemaNode: JsonNode,
        jsonSchemaNode: JsonSchemaNode?,
        context: UiSchemaParserContext,
    ): UiSchemaParseResult {
        // For "root.borrower.ssn", the "root.borrower" schema node's required list is searched for
        // "ssn". A missing parent schema node counts as not required.
        return UiSchemaParseResult(widgetType = "AY_SSN_VIEW", params = uiSchemaNode.toSsnParams(context.isRequired(nodePath)))
    }
}
