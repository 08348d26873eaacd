package com.galvedex.android.hdp.framework.ui.event

/**
 * Marker for every event a listing page module sends to its event handler. Modules in many
 * packages add their own subtypes, so the handlers match them by type.
 */
interface HdpUserEvent {
    /**
     * The media stream's bottom sheet was shown; instanceId is seconds since the epoch, shared by
     * the events of one change.
     */
    data class FeedbackSheetVisibilityEvent(
        val isVisible: Boolean,
        val instanceId: Double,
        val deeplinks: String?,
    ) : HdpUserEvent

    /**
     * The media stream's bottom sheet list was scrolled past its threshold.
     */
    data class FeedbackSheetInteractEvent(
        val scrolled: Boolean,
        val instanceId: Double,
        val deeplinks: String?,
    ) : HdpUserEvent

    /**
     * The sheet's current visibility or scroll state; only the one that changed is set.
     */
    data class FeedbackNotification(
        val isShown: Boolean? = null,
        val isScrolled: Boolean? = null,
        val instanceId: Double,
        val deeplinks: String?,
    ) : HdpUserEvent
}
