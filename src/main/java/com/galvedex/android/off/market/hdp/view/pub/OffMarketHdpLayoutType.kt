package com.galvedex.android.off.market.hdp.view.pub

import com.galvedex.android.hdp.framework.ui.state.HdpLayoutType

/**
 * Screen layout of the off-market home details page.
 */
data object OffMarketHdpLayoutType : HdpLayoutType
