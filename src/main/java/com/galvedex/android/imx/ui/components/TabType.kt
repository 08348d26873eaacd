package com.galvedex.android.imx.ui.components

/**
 * The viewer's tabs; index is the tab's page in the pager and its position in the tab row.
 */
enum class TabType(val index: Int) {
    PHOTOS(0),
    FLOOR_PLAN(1),
    THREE_DIMENSIONAL_HOME(2),
    UFO(3);

    companion object {
        /**
         * The tab at the given page index, or null when no tab has it.
         */
        fun from(index: Int): TabType? = entries.firstOrNull { it.index == index }
    }
}
