package com.galvedex.android.analytics

import com.galvedex.android.analytics.zep.ZepCategory
import com.galvedex.android.analytics.zep.ZepEventBuilder
import com.galvedex.android.util.ZLog

/**
 * Factory for creating no-operation ZEP event builders.
 */
internal object AnalyticsNoOpFactory {

    /**
     * Creates a no-operation ZEP event builder.
     *
     * @param name The event name
     * @param version The event version
     * @param logTag The log tag used when reporting null parameters
     * @return A no-operation ZepEventBuilder that safely ignores all operations
     */
    @JvmStatic
    fun createEventBuilder(
        name: String?,
        version: Int?,
        logTag: String?,
    ): ZepEventBuilder {
        val safeName = name ?: "unknown_event"
        val safeVersion = version ?: -1
        val safeLogTag = logTag ?: "ZillowZEP"

        // Checks the raw arguments, not the fallbacks. The fallbacks only fill the log message. A
        // builder is still returned even when arguments are null.
        if (name == null || version == null || logTag == null) {
            ZLog.error(
                "[$safeLogTag] No-op ZEP event builder created with null parameters: " +
                    "name=$name, version=$version, logTag=$logTag",
            )
        }

        // Both calls do nothing, so any event built through this builder is silently dropped.
        return object : ZepEventBuilder {
            override fun withCategory(category: ZepCategory): ZepEventBuilder = this

            override fun withPayload(payload: Map<String, Any?>): ZepEventBuilder = this

            override fun sendAsync() {
                // No-op implementation
            }

            fun track() {
                // No-op implementation
            }

            fun reportInvalidFields() {
                // No-op implementation
            }
        }
    }
}
