package com.galvedex.android.forsalehdp.ui.layout

import com.galvedex.android.hdp.framework.ui.state.HdpLayoutType

/**
 * Screen layout of the for-sale home details page.
 */
data object ForSaleHdpLayoutType : HdpLayoutType
