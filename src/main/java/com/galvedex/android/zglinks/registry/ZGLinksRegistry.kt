package com.galvedex.android.zglinks.registry

import android.content.Intent
import com.zg.android.monitoring.Telemetry
import com.galvedex.android.zglinks.handlers.ZGLinkHandler
import javax.inject.Inject

/**
 * Holds every [ZGLinkHandler] contributed to the app graph and finds the one that handles a link.
 */
class ZGLinksRegistry @Inject constructor(
    private val zgLinkHandlers: Set<@JvmSuppressWildcards ZGLinkHandler>,
) {

    /**
     * Returns the handler whose pattern matches the intent's link and action, or null when none
     * does (or there is no intent). When several handlers match, the first is used and the
     * ambiguity is reported to [telemetry].
     */
    fun checkForLinkMatch(intent: Intent?, telemetry: Telemetry): ZGLinkHandler? {
        if (intent == null) {
            return null
        }
        val matches = zgLinkHandlers.filter { it.matchesPattern(intent.data, intent.action) }
        if (matches.size > 1) {
            telemetry.logEvent(
                Telemetry.Event(
                    MULTIPLE_MATCHES_EVENT,
                    mapOf(
                        "deeplinkDataString" to (intent.dataString ?: ""),
                        "handlers" to matches.joinToString { it::class.java.simpleName },
                    ),
                ),
            )
        }
        return matches.firstOrNull()
    }

    private companion object {
        const val MULTIPLE_MATCHES_EVENT = "ZGLinkMultipleHandlersMatched"
    }
}
