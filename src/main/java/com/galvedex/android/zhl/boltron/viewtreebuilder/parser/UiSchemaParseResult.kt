package com.galvedex.android.zhl.boltron.viewtreebuilder.parser

import com.galvedex.android.zhl.boltron.formview.FormView

/**
 * What a parser made of a UI schema node: the form view type (null when the parser declines),
 * its params, the slots above and below it, the order of its children, and the name of the
 * parser that made it.
 */
data class UiSchemaParseResult(
    val widgetType: String? = null,
    val params: FormView.Params? = null,
    val topSlotConfig: SlotConfig? = null,
    val bottomSlotConfig: SlotConfig? = null,
    val childOrder: List<String>? = null,
    val parserName: String? = null,
)
