/*
 * Holds a listing's id, its sale status as raw text, and its showcase flag as one value.
 */
package com.galvedex.android.floorplan

import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.imx.Zpid

data class HomeData(
    val zpid: Zpid,
    val saleStatus: String,
    val isShowcaseListing: Boolean
) {
    init { ReaperInternal.logMethodEntry(-1139572828951400804) }
}
