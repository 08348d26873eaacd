package com.galvedex.android.tourmanagement.tmp.models

import androidx.annotation.DrawableRes
import com.galvedex.android.constellation.lib.R as ConstellationR

/**
 * An icon a tour management module is sent with, by name, and the drawable that shows it.
 */
enum class ZgTourTmpIconType(@DrawableRes val resourceId: Int) {
    CHECKMARK(ConstellationR.drawable.ic_cn_checkmark_circle_filled),
}
