package com.galvedex.android.bdp.events

import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent

/**
 * A user event raised on the building details page.
 */
interface BdpUserEvent : HdpUserEvent
