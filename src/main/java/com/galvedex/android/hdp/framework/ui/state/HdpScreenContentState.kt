package com.galvedex.android.hdp.framework.ui.state

import com.galvedex.android.hdp.framework.ui.HdpScreenProvider

/**
 * What the listing page draws once a property domain is loaded: the variant's layout type and the
 * screen provider that draws it.
 */
data class HdpScreenContentState(
    val layoutType: HdpLayoutType,
    val screenProvider: HdpScreenProvider,
)
