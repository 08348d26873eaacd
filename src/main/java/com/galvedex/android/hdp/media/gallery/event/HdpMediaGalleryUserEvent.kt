package com.galvedex.android.hdp.media.gallery.event

import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent

/**
 * A user action in the full-screen media gallery that the gallery's event handler carries out.
 */
sealed interface HdpMediaGalleryUserEvent : HdpUserEvent
