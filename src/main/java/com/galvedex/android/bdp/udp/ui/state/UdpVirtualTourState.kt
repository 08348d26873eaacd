/*
 * Describes a virtual tour: an optional URL, a third-party flag that defaults to false, and two
 * optional image tags.
 */
package com.galvedex.android.bdp.udp.ui.state

import com.galvedex.android.hdp.framework.ui.state.media.MediaImageTagState

data class UdpVirtualTourState(
    val tourUrl: String? = null,
    val isThirdParty: Boolean = false,
    val unitLabelTag: MediaImageTagState? = null,
    val tourTag: MediaImageTagState? = null,
)
