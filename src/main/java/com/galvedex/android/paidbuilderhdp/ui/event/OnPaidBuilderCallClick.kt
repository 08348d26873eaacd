package com.galvedex.android.paidbuilderhdp.ui.event

import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent

/**
 * The user tapped the call button of the paid builder page's attribution contact.
 */
data class OnPaidBuilderCallClick(val phoneNumber: String) : HdpUserEvent
