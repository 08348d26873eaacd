package com.galvedex.android.bdp.udp.ui.state.v2

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * One tile of the unit details hub header: an icon and a text, given either as a ready string
 * (textString) or as a string resource (text); textString wins when both are set.
 */
data class UdpTileState(
    @DrawableRes val iconRes: Int,
    val textString: String? = null,
    @StringRes val text: Int? = null,
)
