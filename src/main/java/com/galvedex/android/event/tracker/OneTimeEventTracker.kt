package com.galvedex.android.event.tracker

import javax.inject.Inject

/**
 * Lets each event be handled once per tracker: the first call for an event answers true, every later
 * call for an equal event answers false. Each holder gets its own tracker, so the memory lasts as
 * long as that holder. A [OneTimeNamedKeyEvent] counts by its key name.
 */
class OneTimeEventTracker @Inject constructor() {
    private val handledEvents = mutableSetOf<Any>()

    @Synchronized
    fun shouldHandleEvent(event: Any): Boolean =
        handledEvents.add(if (event is OneTimeNamedKeyEvent) event.keyName else event)
}
