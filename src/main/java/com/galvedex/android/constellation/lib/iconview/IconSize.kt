/*
 * Ties each icon size to a dimension resource; only small exists.
 */
package com.galvedex.android.constellation.lib.iconview

import androidx.annotation.DimenRes
import com.galvedex.android.constellation.lib.R

internal enum class IconSize(@DimenRes val iconSizeRes: Int) {
    S(R.dimen.icon_size_small)
}
