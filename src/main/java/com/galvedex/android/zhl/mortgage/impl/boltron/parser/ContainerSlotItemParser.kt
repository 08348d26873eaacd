/*
 * Turns a Container slot item into an ORDERED_COLLECTION whose children are its inner items. It
 * asks the context to parse the props as a slot, which goes back through the parser registry and
 * so can nest containers. The slot's flow direction is then converted twice: once to the result's
 * container direction and once to the collection view's direction.
 */
package com.galvedex.android.zhl.mortgage.impl.boltron.parser

import com.fasterxml.jackson.databind.JsonNode
import com.galvedex.android.zhl.boltron.formview.components.core.CollectionFormView
import com.galvedex.android.zhl.boltron.formview.components.layout.OrderedCollectionFormView
import com.galvedex.android.zhl.boltron.viewtreebuilder.parser.SlotItemParseResult
import com.galvedex.android.zhl.boltron.viewtreebuilder.parser.SlotItemParser
import com.galvedex.android.zhl.boltron.viewtreebuilder.parser.UiSchemaParserContext
import com.galvedex.android.zhl.boltron.viewtreebuilder.registry.WidgetType

/**
 * A Container slot item: its items, parsed as a slot, laid out in its flow direction; null
 * when none of its items can be parsed.
 */
class ContainerSlotItemParser : SlotItemParser {
    override fun parse(
        nodePath: String,
        propsNode: JsonNode?,
        context: UiSchemaParserContext,
        itemNode: JsonNode,
    ): SlotItemParseResult? {
        // Without props there is no slot to parse, so the parser returns null.
        val props = propsNode ?: return null
        // The props node itself is passed as the slot node, and any null from parseSlot drops the
        // whole container.
        val slot = context.parseSlot(nodePath, props) ?: return null
        // Both when expressions cover every value of a two-value enum, so adding a direction makes
        // them fail to compile until it is mapped.
        val direction = when (slot.flowDirection) {
            SlotItemParseResult.FlowDirection.HORIZONTAL -> SlotItemParseResult.ContainerDirection.HORIZONTAL
            SlotItemParseResult.FlowDirection.VERTICAL -> SlotItemParseResult.ContainerDirection.VERTICAL
        }
        // The same direction is kept in two types: the result records it for the tree, and the
        // params pass it to the collection view.
        val collectionDirection = when (direction) {
            SlotItemParseResult.ContainerDirection.HORIZONTAL -> CollectionFormView.Direction.HORIZONTAL
            SlotItemParseResult.ContainerDirection.VERTICAL -> CollectionFormView.Direction.VERTICAL
        }
        // children holds the already parsed slot items; two items in a HORIZONTAL slot give a
        // HORIZONTAL collection with two children.
        return SlotItemParseResult(
            widgetType = WidgetType.ORDERED_COLLECTION.name,
            params = OrderedCollectionFormView.OrderedCollectionParams(direction = collectionDirection),
            children = slot.items,
            containerDirection = direction,
        )
    }
}
