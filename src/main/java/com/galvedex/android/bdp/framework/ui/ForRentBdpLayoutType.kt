package com.galvedex.android.bdp.framework.ui

import com.galvedex.android.hdp.framework.ui.state.HdpLayoutType

/**
 * The layout of the for-rent building details page; its name goes into the variant breadcrumb.
 */
data object ForRentBdpLayoutType : HdpLayoutType
