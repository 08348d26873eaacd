package com.galvedex.android.showcase.module.toolbar.event

import androidx.fragment.app.FragmentActivity
import com.galvedex.android.hdp.framework.ui.event.HdpToolbarEvent
import com.galvedex.android.showcase.module.eventing.ShowcaseEvent

/**
 * A toolbar action on the showcase page, with the activity it was tapped in, as the showcase
 * event handlers receive it.
 */
data class OnShowcaseToolbarEvent(
    val toolbarEvent: HdpToolbarEvent,
    val fragmentActivity: FragmentActivity,
) : ShowcaseEvent
