package com.galvedex.android.showcase

import com.galvedex.android.hdp.framework.ui.state.HdpLayoutType

/**
 * Screen layout of the showcase listing page (and its demo listings).
 */
data object ShowcaseHdpLayoutType : HdpLayoutType
