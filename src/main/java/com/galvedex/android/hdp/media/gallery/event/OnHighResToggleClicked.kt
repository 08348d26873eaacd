package com.galvedex.android.hdp.media.gallery.event

import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent

/**
 * A tap on the high-resolution photo toggle.
 */
data object OnHighResToggleClicked : HdpUserEvent
