package com.galvedex.android.hdp.framework.ui.event

/**
 * An action offered by the listing page toolbar, as an icon or an overflow menu row. A tap sends
 * it wrapped in [OnToolbarEvent].
 */
interface HdpToolbarEvent
