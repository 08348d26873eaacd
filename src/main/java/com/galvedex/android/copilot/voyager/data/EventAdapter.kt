package com.galvedex.android.copilot.voyager.data

import com.squareup.moshi.JsonAdapter
import com.galvedex.android.copilot.voyager.di.CopilotServiceModule
import javax.inject.Inject

/**
 * Parses the data of one server-sent event into its [Event] subtype, with the copilot Moshi
 * configuration that picks the subtype from "type". Data that doesn't parse gives null.
 */
class EventAdapter @Inject constructor() {
    private val adapter: JsonAdapter<Event> = CopilotServiceModule.getMoshi().adapter(Event::class.java)

    fun toEvent(data: String): Event? = runCatching { adapter.fromJson(data) }.getOrNull()
}
