/*
 * Maps each omnibar surface to the list of UX tools for that surface, using an exhaustive when
 * over the surface type.
 */
package com.galvedex.android.copilot.voyager.data.request

import com.galvedex.android.copilot.voyager.events.agent.UxTool
import com.galvedex.android.voyager.ui.context.VoyagerOmnibarSurface

object VoyagerSurfaceUxToolMap {
    /**
     * The when is used as an expression with no else branch, so it must cover every surface, and a
     * new surface will not compile until it is mapped here.
     */
    fun VoyagerOmnibarSurface.toUxTools(): List<UxTool> =
        when (this) {
            VoyagerOmnibarSurface.SEARCH_TAB -> listOf(UxTool.UPDATE_FILTERS)
            // These grouped surfaces get the same single tool as SEARCH_TAB, so every surface
            // currently yields listOf(UPDATE_FILTERS).
            VoyagerOmnibarSurface.FOR_SALE_HDP,
            VoyagerOmnibarSurface.FOR_SALE_VOW_HDP,
            VoyagerOmnibarSurface.FOR_RENT_HDP,
            VoyagerOmnibarSurface.OFF_MARKET_HDP,
            VoyagerOmnibarSurface.COMMUNITY_DETAILS_PAGE,
            VoyagerOmnibarSurface.FOR_SALE_SHOWCASE_HDP,
            VoyagerOmnibarSurface.FOR_RENT_BDP,
            VoyagerOmnibarSurface.PAID_BUILDER_HDP,
            VoyagerOmnibarSurface.OTHER -> listOf(UxTool.UPDATE_FILTERS)
        }
}
