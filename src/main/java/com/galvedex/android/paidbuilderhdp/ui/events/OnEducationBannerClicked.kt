package com.galvedex.android.paidbuilderhdp.ui.events

import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent

/** The user tapped the paid builder page's education banner. */
data object OnEducationBannerClicked : HdpUserEvent
