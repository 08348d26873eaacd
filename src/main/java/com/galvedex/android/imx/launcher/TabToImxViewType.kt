/*
 * Maps a rich media tab to the IMX view to open: photos keep their index, while floor plan and
 * tour open their default views.
 */
package com.galvedex.android.imx.launcher

import com.galvedex.android.hdp.framework.ui.RichMediaTab
import com.galvedex.android.imx.ImxViewType

internal fun RichMediaTab.toImxViewType(): ImxViewType {
    return when (this) {
        is RichMediaTab.Photos -> ImxViewType.Photos.fromIndex(this.index)
        RichMediaTab.FloorPlan -> ImxViewType.FloorPlan.default
        RichMediaTab.Tour -> ImxViewType.Pano.default
    }
}
