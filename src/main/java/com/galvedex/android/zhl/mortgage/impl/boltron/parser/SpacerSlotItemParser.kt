/*
 * Builds a spacer slot item sized by the "size" string in its props, matched against the Spacing
 * entries.
 */
package com.galvedex.android.zhl.mortgage.impl.boltron.parser

import com.fasterxml.jackson.databind.JsonNode
import com.galvedex.android.zhl.boltron.formview.components.displayonly.SpacerFormView
import com.galvedex.android.zhl.boltron.formview.components.util.Spacing
import com.galvedex.android.zhl.boltron.viewtreebuilder.parser.SlotItemParseResult
import com.galvedex.android.zhl.boltron.viewtreebuilder.parser.SlotItemParser
import com.galvedex.android.zhl.boltron.viewtreebuilder.parser.UiSchemaParserContext
import com.galvedex.android.zhl.mortgage.impl.boltron.mapper.getStringValue

/**
 * A Spacer slot item: a gap of the size its props name (medium when none or unknown).
 */
class SpacerSlotItemParser : SlotItemParser {
    override fun parse(
        nodePath: String,
        propsNode: JsonNode?,
        context: UiSchemaParserContext,
        itemNode: JsonNode,
    ): SlotItemParseResult? {
        // Matching ignores case, so "md" and "MD" both pick Spacing.MD. The first entry whose name
        // matches wins, and no match leaves size null.
        val size = propsNode?.getStringValue("size")?.let { name -> Spacing.entries.firstOrNull { it.name.equals(name, ignoreCase = true) } }
        // Null props, a missing size and an unknown name all fall back to MD, so this parser never
        // returns null even though its return type allows it.
        return SlotItemParseResult(widgetType = "SPACER", params = SpacerFormView.SpacerParams(size = size ?: Spacing.MD))
    }
}
