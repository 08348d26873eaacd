package com.galvedex.android.rentalhdp.framework.ui

import com.galvedex.android.hdp.framework.ui.state.HdpLayoutType

/**
 * Screen layout of the for-rent home details page.
 */
data object ForRentHdpLayoutType : HdpLayoutType
