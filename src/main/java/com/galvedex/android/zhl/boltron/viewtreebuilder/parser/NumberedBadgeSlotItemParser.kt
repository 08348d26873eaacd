/*
 * Reads the badge number from the item's props and wraps it in NumberedBadgeParams for the
 * NUMBERED_BADGE view.
 */
package com.galvedex.android.zhl.boltron.viewtreebuilder.parser

import com.fasterxml.jackson.databind.JsonNode
import com.galvedex.android.zhl.boltron.formview.components.displayonly.NumberedBadgeFormView
import com.galvedex.android.zhl.boltron.viewtreebuilder.registry.WidgetType

/** A NumberedBadge slot item: a step number in a round badge; null without a number. */
class NumberedBadgeSlotItemParser : SlotItemParser {
    override fun parse(
        nodePath: String,
        propsNode: JsonNode?,
        context: UiSchemaParserContext,
        itemNode: JsonNode,
    ): SlotItemParseResult? {
        // asText accepts a numeric or a text number, so 3 and "3" both give "3". A missing number,
        // a JSON null or an empty text returns null.
        val number = propsNode?.get("number")?.takeIf { !it.isNull }?.asText()?.takeIf { it.isNotEmpty() } ?: return null
        return SlotItemParseResult(
            widgetType = WidgetType.NUMBERED_BADGE.name,
            params = NumberedBadgeFormView.NumberedBadgeParams(number = number),
        )
    }
}
