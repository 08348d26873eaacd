package com.galvedex.android.cdp.ui

import com.galvedex.android.hdp.framework.ui.state.HdpLayoutType

/**
 * Screen layout of the new-construction community page.
 */
data object CommunityHdpLayoutType : HdpLayoutType
