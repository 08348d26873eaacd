package com.galvedex.android.zhl.mortgage.impl.boltron.parser

import com.fasterxml.jackson.databind.JsonNode
import com.galvedex.android.zhl.boltron.viewtreebuilder.parser.UiSchemaParseResult
import com.galvedex.android.zhl.boltron.viewtreebuilder.parser.UiSchemaParser
import com.galvedex.android.zhl.boltron.viewtreebuilder.parser.UiSchemaParserContext
import com.galvedex.android.zhl.boltron.viewtreebuilder.registry.WidgetType
import com.galvedex.android.zhl.boltron.viewtreebuilder.schema.jsonschema.JsonSchemaNode
import com.galvedex.android.zhl.mortgage.impl.boltron.mapper.createFinancialAssetCardItemBuilder
import com.galvedex.android.zhl.mortgage.impl.boltron.mapper.toArrayParams
import com.galvedex.android.zhl.mortgage.impl.domain.state.QuickAppEventFactory

/**
 * An array node: a list field. When the UI schema gives a delete action its items are asset
 * cards built from the list's values; otherwise the tree builder adds the item views.
 */
class ArrayTypeParser : UiSchemaParser {
    override fun parse(
        nodePath: String,
        uiSchemaNode: JsonNode,
        jsonSchemaNode: JsonSchemaNode?,
        context: UiSchemaParserContext,
    ): UiSchemaParseResult {
        val itemBuilder = if (uiSchemaNode.get("ui:options")?.has("deleteAction") == true) {
            createFinancialAssetCardItemBuilder(uiSchemaNode)
        } else {
            null
        }
        val params = uiSchemaNode.toArrayParams(jsonSchemaNode, QuickAppEventFactory, itemBuilder)
        return UiSchemaParseResult(widgetType = WidgetType.ARRAY.name, params = params)
    }
}
