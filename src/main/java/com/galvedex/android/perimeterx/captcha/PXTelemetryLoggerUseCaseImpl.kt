/*
 * Sends PerimeterX events to Telemetry and adds the running counts and elapsed times this instance
 * keeps to block, solve and cancel events. Solve and cancel calls raise their counter before
 * logging and store their timestamp after it. A blocked request also launches a coroutine on
 * appScope that checks a feature flag and asks to enter a high value flow, stopping once one has
 * been entered. Init status events carry no extra stats.
 */
package com.galvedex.android.perimeterx.captcha

import com.squareup.anvil.annotations.ContributesBinding
import com.zg.android.monitoring.HighValueFlowData
import com.zg.android.monitoring.Telemetry
import com.zg.android.monitoring.ZodiacTeams
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.experimentation.shared.GlobalBooleanFeatureFlag
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@ContributesBinding(AppScope::class)
class PXTelemetryLoggerUseCaseImpl @Inject constructor(
    private val telemetry: Telemetry,
    private val featureFlagManager: FeatureFlagManager,
    private val appScope: CoroutineScope
) : PXTelemetryLoggerUseCase {

    // Counter of how many challenges were solved
    private var solveEventCounter = 0

    // Counter of how many challenges were cancelled
    private var cancelEventCounter = 0

    // Timestamp of the last solved challenge, used to calculate the time since the last solve
    private var lastSolveEventTimestamp: Long? = null

    // Timestamp of the last cancelled challenge, used to calculate the time since the last cancel
    private var lastCancelEventTimestamp: Long? = null

    // Used to indicate whether we have requested the high value flow for Zodiac Telemetry
    private var hasRequestedHighValueFlow = false

    /**
     * url and visitorId may be null and go into the map as null values; the stats map only adds
     * counter and elapsed-time keys, which never clash with these three.
     */
    override fun logRequestBlocked(url: String?, appId: String, visitorId: String?) {
        telemetry.logEvent(
            Telemetry.Event(
                eventName = "PerimeterXRequestBlocked",
                customData = mapOf(
                    "PerimeterXBlockedUrl" to url,
                    "PerimeterXAppId" to appId,
                    "PerimeterXVisitorId" to visitorId,
                ) + getAdditionalStats()
            )
        )
        appScope.launch {
            // Once a high value flow has been entered, later blocks skip the feature flag lookup
            // entirely.
            if (hasRequestedHighValueFlow) return@launch

            val shouldEnterHighValueFlow = featureFlagManager.getFeatureFlag(GlobalBooleanFeatureFlag.ANDROID_ENABLE_HIGH_VALUE_FLOW_AFTER_PX_BLOCK)
            if (shouldEnterHighValueFlow) {
                telemetry.enterHighValueFlow(
                    HighValueFlowData(
                        reason = "Http Request is blocked by PX",
                        owner = ZodiacTeams.MobileAppPlatformAndroid,
                    )
                )
                // Set only when the flag was true, so a false flag is checked again on the next
                // block.
                hasRequestedHighValueFlow = true
            }
        }
    }

    override fun logChallengeSolved(appId: String) {

        solveEventCounter++

        telemetry.logEvent(
            Telemetry.Event(
                eventName = "PerimeterXChallengeSolved",
                customData = mapOf(
                    "PerimeterXAppId" to appId,
                ) + getAdditionalStats()
            )
        )

        // Stored after logging so this event's elapsed time measures the gap to the previous
        // solve; for example, solves at 1000 ms and 4000 ms give the second event a
        // TimeSinceLastSolve of 3000.
        lastSolveEventTimestamp = getCurrentTimestamp()
    }

    override fun logChallengeCancelled(appId: String) {

        cancelEventCounter++

        telemetry.logEvent(
            Telemetry.Event(
                eventName = "PerimeterXChallengeCancelled",
                customData = mapOf(
                    "PerimeterXAppId" to appId,
                ) + getAdditionalStats()
            )
        )

        // Same order as the solve path, so this event reports the gap since the previous cancel.
        lastCancelEventTimestamp = getCurrentTimestamp()
    }

    override fun logInitStatus(isSuccessful: Boolean, exceptionMessage: String?) {
        telemetry.logEvent(
            Telemetry.Event(
                eventName = "PerimeterXInitStatus",
                customData = hashMapOf<String, Any>().apply {
                    put("PerimeterXInitSuccessful", isSuccessful)
                    // The message key is added only when a message is given; otherwise the event
                    // carries just the success flag.
                    exceptionMessage?.let { put("PerimeterXInitExceptionMessage", it) }
                },
            )
        )
    }

    /**
     * Both counters are always present and start at 0; each elapsed-time key appears only after
     * its event has happened at least once.
     */
    private fun getAdditionalStats(): HashMap<String, Any> {
        return HashMap<String, Any>().apply {
            put("PerimeterXSolveEventCounter", solveEventCounter)
            put("PerimeterXCancelEventCounter", cancelEventCounter)
            lastSolveEventTimestamp?.let {
                put("PerimeterXTimeSinceLastSolve", getCurrentTimestamp() - it)
            }
            lastCancelEventTimestamp?.let {
                put("PerimeterXTimeSinceLastCancel", getCurrentTimestamp() - it)
            }
        }
    }

    private fun getCurrentTimestamp(): Long {
        return Calendar.getInstance().timeInMillis
    }
}
