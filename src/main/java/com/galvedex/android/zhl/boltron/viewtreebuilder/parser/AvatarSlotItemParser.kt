/*
 * Avatar props become AvatarParams for the AVATAR form view, with each field read through
 * textOrNull.
 */
package com.galvedex.android.zhl.boltron.viewtreebuilder.parser

import com.fasterxml.jackson.databind.JsonNode
import com.galvedex.android.zhl.boltron.formview.components.displayonly.AvatarFormView
import com.galvedex.android.zhl.boltron.viewtreebuilder.registry.WidgetType

/** An Avatar slot item: a person's photo, or their initials when there is none. */
class AvatarSlotItemParser : SlotItemParser {
    override fun parse(
        nodePath: String,
        propsNode: JsonNode?,
        context: UiSchemaParserContext,
        itemNode: JsonNode,
    ): SlotItemParseResult? {
        // Without props there is nothing to draw, so the parser returns null.
        val props = propsNode ?: return null
        // textOrNull turns a missing, non-text or empty value into null, so {"src": ""} gives an
        // avatar with imageUrl null.
        val params = AvatarFormView.AvatarParams(
            imageUrl = props.textOrNull("src"),
            name = props.textOrNull("name"),
        )
        return SlotItemParseResult(widgetType = WidgetType.AVATAR.name, params = params)
    }
}
