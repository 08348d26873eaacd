// Stand-in for com.datadog.android.event.EventMapper (Datadog SDK; not served): the hook that edits or drops an event before upload.
package com.datadog.android.event

fun interface EventMapper<T : Any> {
    /** Returns the event to send, or null to drop it. */
    fun map(event: T): T?
}
