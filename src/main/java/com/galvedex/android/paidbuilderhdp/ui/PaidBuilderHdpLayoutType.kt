package com.galvedex.android.paidbuilderhdp.ui

import com.galvedex.android.hdp.framework.ui.state.HdpLayoutType

/**
 * Screen layout of the paid builder listing page.
 */
data object PaidBuilderHdpLayoutType : HdpLayoutType
