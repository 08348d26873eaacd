/*
 * Maps a contact-loan-officer ui-schema node to a loan officer card view, built from the node's
 * own fields by toLOCardParams.
 */
package com.galvedex.android.zhl.mortgage.impl.boltron.parser

import com.fasterxml.jackson.databind.JsonNode
import com.galvedex.android.zhl.boltron.viewtreebuilder.parser.UiSchemaParseResult
import com.galvedex.android.zhl.boltron.viewtreebuilder.parser.UiSchemaParser
import com.galvedex.android.zhl.boltron.viewtreebuilder.parser.UiSchemaParserContext
import com.galvedex.android.zhl.boltron.viewtreebuilder.schema.jsonschema.JsonSchemaNode
import com.galvedex.android.zhl.mortgage.impl.boltron.mapper.toLOCardParams

/**
 * A ContactLoanOfficerField: the loan officer's card.
 */
class LoanOfficerFieldParser : UiSchemaParser {
    override fun parse(
        nodePath: String,
        uiSchemaNode: JsonNode,
        jsonSchemaNode: JsonSchemaNode?,
        context: UiSchemaParserContext,
    ): UiSchemaParseResult {
        // Nothing besides the ui-schema node is read, so the card's content depends only on that
        // node, not on the JSON schema or the form state.
        return UiSchemaParseResult(widgetType = "HG_LO_CARD_VIEW", params = uiSchemaNode.toLOCardParams())
    }
}
