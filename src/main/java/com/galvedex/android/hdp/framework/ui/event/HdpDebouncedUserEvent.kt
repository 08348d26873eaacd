package com.galvedex.android.hdp.framework.ui.event

/**
 * Marks a user event that goes through the [HdpEventDebouncer], so a burst of taps handles it
 * once.
 */
interface HdpDebouncedUserEvent
