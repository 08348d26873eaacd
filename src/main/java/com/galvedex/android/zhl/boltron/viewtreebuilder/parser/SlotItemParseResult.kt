package com.galvedex.android.zhl.boltron.viewtreebuilder.parser

import com.galvedex.android.zhl.boltron.formview.FormView

/**
 * A parsed slot item: its form view type and params, and the items it holds with the direction
 * they are laid out in.
 */
data class SlotItemParseResult(
    val widgetType: String,
    val params: FormView.Params? = null,
    val children: List<SlotItemParseResult> = emptyList(),
    val containerDirection: ContainerDirection? = null,
) {
    enum class FlowDirection {
        HORIZONTAL,
        VERTICAL,
    }

    enum class ContainerDirection {
        HORIZONTAL,
        VERTICAL,
    }
}
