package com.galvedex.android.zim.share.sheet.impl.compose.viewdata

import androidx.annotation.DrawableRes

/**
 * One share option of the sheet: what it does, its icon and its label.
 */
data class ZSSOptionViewData(
    val type: ZSSOptionType,
    @DrawableRes val icon: Int,
    val text: String,
)
