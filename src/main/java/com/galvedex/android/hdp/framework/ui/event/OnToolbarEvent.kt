package com.galvedex.android.hdp.framework.ui.event

import androidx.fragment.app.FragmentActivity

/**
 * A toolbar action together with the activity it was tapped in.
 */
data class OnToolbarEvent(
    val toolbarEvent: HdpToolbarEvent,
    val fragmentActivity: FragmentActivity,
) : HdpUserEvent
