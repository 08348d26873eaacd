package com.galvedex.android.hdp.framework.ui

/**
 * The tab the full-screen media viewer opens on; photos open at [Photos.index].
 */
sealed class RichMediaTab {
    data class Photos(val index: Int) : RichMediaTab()

    data object FloorPlan : RichMediaTab()

    data object Tour : RichMediaTab()
}
