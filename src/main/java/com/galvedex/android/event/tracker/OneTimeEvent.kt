package com.galvedex.android.event.tracker

/**
 * Marks an event that is to be handled only once per [OneTimeEventTracker]; equal events count as
 * the same event.
 */
interface OneTimeEvent
