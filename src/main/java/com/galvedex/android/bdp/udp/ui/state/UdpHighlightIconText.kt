package com.galvedex.android.bdp.udp.ui.state

import androidx.annotation.DrawableRes

/**
 * unit may be null. The private fields still count toward equality and toString.
 */
data class UdpHighlightIconText(@DrawableRes private val icon: Int, private val numberString: String, private val unit: String?)
