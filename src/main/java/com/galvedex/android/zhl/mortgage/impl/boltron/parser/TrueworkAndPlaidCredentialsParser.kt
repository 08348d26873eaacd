package com.galvedex.android.zhl.mortgage.impl.boltron.parser

import com.fasterxml.jackson.databind.JsonNode
import com.galvedex.android.zhl.boltron.viewtreebuilder.parser.UiSchemaParseResult
import com.galvedex.android.zhl.boltron.viewtreebuilder.parser.UiSchemaParser
import com.galvedex.android.zhl.boltron.viewtreebuilder.parser.UiSchemaParserContext
import com.galvedex.android.zhl.boltron.viewtreebuilder.schema.jsonschema.JsonSchemaNode
import com.galvedex.android.zhl.mortgage.impl.boltron.mapper.getStringValue
import com.galvedex.android.zhl.mortgage.impl.boltron.views.ExternalServiceFormView

/**
 * A TrueworkCredentials or PlaidWidget node: the button that starts the outside verification
 * service. ui:options may carry the service's link (a Truework page or a Plaid link token).
 */
class TrueworkAndPlaidCredentialsParser : UiSchemaParser {
    override fun parse(
        nodePath: String,
        uiSchemaNode: JsonNode,
        jsonSchemaNode: JsonSchemaNode?,
        context: UiSchemaParserContext,
    ): UiSchemaParseResult {
        val params = ExternalServiceFormView.ExternalServiceParams(
            title = uiSchemaNode.getStringValue("ui:title"),
            description = uiSchemaNode.getStringValue("ui:description"),
            serviceExtra = uiSchemaNode.get("ui:options")?.getStringValue("serviceExtra")?.takeIf { it.isNotEmpty() },
        )
        return UiSchemaParseResult(widgetType = "TRUEWORK_PLAID_CREDENTIALS_VIEW", params = params)
    }
}
