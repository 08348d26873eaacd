/*
 * Builds a ShareHome analytics datablock from a share type code and always leaves the variant text
 * null.
 */
package com.galvedex.android.ui.base.analytics.datablocks

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.zganalytics.schema.v2.ShareHome

@StabilityInferred(parameters = 1)
object ShareHomeInfo {
    @JvmStatic
    fun getBlock(shareTypeCd: String): ShareHome {
        return ShareHome.Builder()
            .shareTypeCd(shareTypeCd)
            .variantTxt(null)
            .build()
    }
}
