package com.galvedex.android.zhl.boltron.viewtreebuilder.parser

/**
 * Result of parsing a slot: list of items with flowDirection and optional slotGap.
 */
data class SlotConfig(
    val items: List<SlotItemParseResult>,
    val flowDirection: SlotItemParseResult.FlowDirection,
    val slotGap: String?
)
