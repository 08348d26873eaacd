package com.galvedex.android.hdp.framework.ui.datachip.state

import androidx.annotation.DrawableRes
import com.galvedex.android.ui.compose.common.state.DialogMessageState

/**
 * The sale status state for the sale status data chip content
 *
 * @param bitmapResource the resource for the sale status icon
 * @param saleStatusText the displayed text for the sale status
 */
data class SaleStatusState(
    @DrawableRes val bitmapResource: Int? = null,
    val saleStatusText: String? = null,
    val contingencyState: DialogMessageState? = null,
)
