package com.galvedex.android.event.tracker

/**
 * A [OneTimeEvent] that [OneTimeEventTracker] tells apart by [keyName] instead of by equality.
 */
interface OneTimeNamedKeyEvent : OneTimeEvent {
    val keyName: String
}
