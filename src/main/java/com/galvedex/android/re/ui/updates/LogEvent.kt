package com.galvedex.android.re.ui.updates

/**
 * Log lines the [com.galvedex.android.re.ui.updates.viewmodel.UpdatesTabComposeViewModel] hands to
 * its fragment for logging.
 */
sealed class LogEvent {
    /** A debug line with how long a part of the updates tab took to load. */
    data class DebugLoadingSelfTime(val message: String?) : LogEvent()
}
