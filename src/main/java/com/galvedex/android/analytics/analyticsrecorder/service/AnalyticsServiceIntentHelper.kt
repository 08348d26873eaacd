/*
 * Turns recorder commands into service intents and reads them back. Each command is stored in the
 * intent as its enum ordinal under one extra key, and the reader matches that integer against the
 * enum values.
 */
package com.galvedex.android.analytics.analyticsrecorder.service

import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent

import com.galvedex.android.util.PendingIntentUtil

/**
 * Builds and reads the intents that carry commands to the analytics recorder service.
 */
object AnalyticsServiceIntentHelper {

    fun getPendingIntentForCommand(service: Service, command: AnalyticsServiceCommand): PendingIntent {
        val intent = getIntentForCommand(service, service.javaClass, command)

        val flags = 0 or PendingIntentUtil.addMutabilityFlag(0)
        // A random request code keeps the buttons from sharing one `PendingIntent`. Extras do not
        // count when the system matches intents, so two commands aimed at the same service could
        // otherwise collide.
        return PendingIntent.getService(service, (0..Int.MAX_VALUE).random(), intent, flags)
    }

    private fun getIntentForCommand(context: Context, clazz: Class<*>, command: AnalyticsServiceCommand): Intent {
        return Intent(context, clazz).apply {
            putExtra(ANALYTICS_SERVICE_COMMAND_KEY, command.ordinal)
        }
    }

    fun getCommandFromIntent(intent: Intent?): AnalyticsServiceCommand? {
        if (intent == null) { return null}
        // A missing extra yields -1, which matches no ordinal, so the method returns null.
        val ordinal = intent.getIntExtra(ANALYTICS_SERVICE_COMMAND_KEY, -1)
        return AnalyticsServiceCommand.values().firstOrNull { it.ordinal == ordinal }
    }

    private const val ANALYTICS_SERVICE_COMMAND_KEY = "ANALYTICS_SERVICE_COMMAND"
}
