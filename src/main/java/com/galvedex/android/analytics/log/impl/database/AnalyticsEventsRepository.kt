/*
 * Keeps an in-memory list of clickstream log events. Incoming Clickstream models or JSON objects
 * are converted by Converters and appended only while a boolean preference from the default shared
 * preferences is true, which is false when unset. The list can be cleared, or read back as a new
 * list sorted by timeMillis.
 */
package com.galvedex.android.analytics.log.impl.database

import android.app.Application
import com.google.gson.JsonObject
import com.galvedex.android.analytics.R
import com.galvedex.android.analytics.log.ClickstreamLogEvent
import com.galvedex.android.util.SharedPreferencesWrapper
import com.galvedex.android.zganalytics.schema.v2.Clickstream
import javax.inject.Inject

class AnalyticsEventsRepository @Inject constructor(
    private val application: Application,
    private val converter: Converters
) {
    /**
     * The list lives only as long as this instance, and nothing here writes it to storage.
     */
    private val analyticsEvents = mutableListOf<ClickstreamLogEvent>()

    /**
     * The preference is read on every call, so toggling it affects the very next event.
     */
    private fun isLoggingEnabled(): Boolean {
        val prefKey = application.getString(R.string.pref_key_clickstreamv2_logs_enabled)
        return SharedPreferencesWrapper.getDefaultSharedPreferences(application).getBoolean(prefKey, false)
    }

    internal fun trackClickstream(clickstream: Clickstream) {
        if (isLoggingEnabled()) {
            val entity = converter.fromClickstream(clickstream)
            if (entity != null) {
                analyticsEvents.add(entity)
            }
        }
    }

    internal fun trackJsonObject(jsonObject: JsonObject) {
        if (isLoggingEnabled()) {
            val entity = converter.fromJson(jsonObject)
            if (entity != null) {
                analyticsEvents.add(entity)
            }
        }
    }

    internal fun clearLogs() {
        analyticsEvents.clear()
    }

    /**
     * Returns a sorted copy; events with equal timestamps keep their insertion order because the
     * sort is stable.
     */
    internal fun getAllEventsSortedBy(isDescending: Boolean): List<ClickstreamLogEvent> {
        return if (isDescending) {
            analyticsEvents.sortedByDescending { it.timeMillis }
        } else {
            analyticsEvents.sortedBy { it.timeMillis }
        }
    }

}
