/*
 * Pairs each viewer tab type with its outline icon and content description, and builds the ordered
 * list the tab row shows.
 */
package com.galvedex.android.imx.ui.components

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.galvedex.android.constellation.lib.R as ConstellationR
import com.galvedex.android.imx.viewer.impl.R

/**
 * One entry of the viewer's tab row.
 */
data class Tab(
    val type: TabType,
    @DrawableRes val iconRes: Int,
    @StringRes val contentDescriptionRes: Int,
) {
    /**
     * listOfNotNull drops the UFO entry when takeIf yields null, so the list holds three or four
     * tabs, and each tab's list position equals its TabType index, 0 to 3.
     */
    companion object {
        /**
         * The tabs in index order; the UFO tab comes last and only when eligible.
         */
        fun tabs(isUFOTabEligible: Boolean): List<Tab> = listOfNotNull(
            Tab(TabType.PHOTOS, ConstellationR.drawable.ic_cn_photos_outline, R.string.nimx_tab_photos_content_description),
            Tab(TabType.FLOOR_PLAN, ConstellationR.drawable.ic_cn_floor_plan_outline, R.string.nimx_tab_floor_plan_content_description),
            Tab(TabType.THREE_DIMENSIONAL_HOME, ConstellationR.drawable.ic_cn_panorama_360_outline, R.string.nimx_tab_three_dimensional_home_content_description),
            Tab(TabType.UFO, ConstellationR.drawable.ic_cn_ai_magic_outline, R.string.nimx_tab_ufo_content_description)
                .takeIf { isUFOTabEligible },
        )
    }
}
