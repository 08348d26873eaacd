package com.galvedex.android.hdp.virtualstaging

import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent

/**
 * The virtual staging screen was opened from a listing photo, [uuid] being the photo's id (empty when unknown).
 */
data class LaunchVirtualStagingAnalytics(val uuid: String) : HdpUserEvent
