package com.galvedex.android.bdp.udp.ui.state

import androidx.annotation.DrawableRes

/**
 * One highlight of the unit header: an icon, a number and an optional unit.
 */
data class UdpHighlightIconText(@DrawableRes val icon: Int, val numberString: String, val unit: String?)
