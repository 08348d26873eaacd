/*
 * Builds an IMAGE slot item from the "image" string in a slot item's props, or returns no item
 * when there is no name.
 */
package com.galvedex.android.zhl.mortgage.impl.boltron.parser

import com.fasterxml.jackson.databind.JsonNode
import com.galvedex.android.zhl.boltron.formview.components.displayonly.ImageFormView
import com.galvedex.android.zhl.boltron.viewtreebuilder.parser.SlotItemParseResult
import com.galvedex.android.zhl.boltron.viewtreebuilder.parser.SlotItemParser
import com.galvedex.android.zhl.boltron.viewtreebuilder.parser.UiSchemaParserContext
import com.galvedex.android.zhl.boltron.viewtreebuilder.registry.WidgetType
import com.galvedex.android.zhl.mortgage.impl.boltron.mapper.getStringValue

/**
 * An Image slot item: the illustration its props name; null without a name.
 */
class ImageSlotItemParser : SlotItemParser {
    override fun parse(
        nodePath: String,
        propsNode: JsonNode?,
        context: UiSchemaParserContext,
        itemNode: JsonNode,
    ): SlotItemParseResult? {
        // Null props, a missing "image" value and an empty string all lead to null, so an empty
        // name never becomes ImageParams.
        val image = propsNode?.getStringValue("image")?.takeIf { it.isNotEmpty() } ?: return null
        // nodePath, context and itemNode are not read; the params hold only the image name.
        return SlotItemParseResult(widgetType = WidgetType.IMAGE.name, params = ImageFormView.ImageParams(image = image))
    }
}
