package com.galvedex.android.vow.impl.auth

import androidx.activity.ComponentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.zg.android.auth.android.pub.ZgAuthClient
import com.zg.android.auth.pub.AuthResultState
import com.zg.android.auth.pub.PostAuthenticationHandler
import com.zg.android.auth.pub.ZgAuthService
import com.zg.android.auth.pub.conv.performVowOtpAuth
import com.galvedex.android.time.TimeProvider
import com.galvedex.android.vow.impl.analytics.VowAuthAnalytics
import com.galvedex.android.vow.impl.analytics.VowAuthTelemetryConstants
import com.galvedex.android.vow.impl.domain.GetUserEmailUseCase
import java.lang.ref.WeakReference
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException

/**
 * Centralized authentication manager for Vow that handles VOW-specific authentication logic.
 *
 * Responsibilities:
 * - VOW-specific email OTP authentication using ZG SDK
 * - VOW-specific post-authentication processing and error handling
 * - VOW-specific analytics and telemetry for authentication operations
 * - Integration with ZG Auth SDK components
 */
class VowAuthenticationManager @Inject constructor(
    private val zgAuthClient: ZgAuthClient,
    private val getUserEmailUseCase: GetUserEmailUseCase,
    private val postAuthHandler: PostAuthenticationHandler,
    private val vowAuthAnalytics: VowAuthAnalytics,
    private val timeProvider: TimeProvider
) {

    // Enhanced activity management with activity-aware service creation and lifecycle cleanup
    private var mostRecentActivityRef: WeakReference<ComponentActivity>? = null
    /**
     * Keys are the activities themselves, held strongly; an entry leaves only through
     * cleanupForSpecificActivity or cleanupDeadReferences. The service is held weakly, so an entry
     * becomes removable once its service is collected.
     */
    private val activityAuthServiceMap = ConcurrentHashMap<ComponentActivity, ActivityServiceData>()
    private var currentEntryPoint: String? = null

    /**
     * creationTime picks which activity wins when the most recent reference is gone or invalid; a
     * larger value means a later initialize call.
     */
    private data class ActivityServiceData(
        val authService: WeakReference<ZgAuthService>,
        val creationTime: Long
    )

    /**
     * Initialize authentication manager with activity-aware ZG SDK integration.
     * Creates a new service instance tied to the specific activity.
     */
    fun initialize(componentActivity: ComponentActivity) {
        // Clean up any dead references first
        cleanupDeadReferences()

        // Create new service instance for this specific activity
        val newService = zgAuthClient.createZgAuthService(componentActivity)
        /**
         * Calling initialize again for the same activity replaces its entry and resets
         * creationTime, which makes it the newest candidate again.
         */
        val serviceData = ActivityServiceData(
            authService = WeakReference(newService),
            creationTime = timeProvider.currentTimeMillis()
        )

        // Store service tied to this specific activity
        activityAuthServiceMap[componentActivity] = serviceData
        /**
         * This becomes the first choice in getCurrentAuthService, whatever creationTime other
         * entries hold.
         */
        mostRecentActivityRef = WeakReference(componentActivity)

        // Enhanced lifecycle observer with comprehensive cleanup
        componentActivity.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                if (owner is ComponentActivity) {
                    // Removes the entry and moves the most recent reference to the next valid
                    // activity, or to null if none remains.
                    cleanupForSpecificActivity(owner)
                }
                super.onDestroy(owner)
            }
        })
    }

    /**
     * Clean up service associated with a specific activity during lifecycle destruction.
     */
    fun cleanupForSpecificActivity(componentActivity: ComponentActivity) {
        // Remove service instance tied to the destroyed activity
        activityAuthServiceMap.remove(componentActivity)

        // Update most recent reference if this was the current most recent
        mostRecentActivityRef?.get()?.let { currentMostRecent ->
            if (currentMostRecent == componentActivity) {
                // Find next most recent valid activity
                mostRecentActivityRef = findMostRecentValidActivity()
            }
        }
    }

    /**
     * Get current valid auth service with lifecycle validation.
     * Ensures the returned service belongs to an active activity.
     */
    private fun getCurrentAuthService(): ZgAuthService? {
        // Clean up any dead references first
        cleanupDeadReferences()

        // First try to get service from most recent activity
        mostRecentActivityRef?.get()?.let { activity ->
            if (isActivityValidForAuth(activity)) {
                // A collected service yields null here, so the search falls through to the other
                // valid activities.
                activityAuthServiceMap[activity]?.authService?.get()?.let { service ->
                    return service
                }
            }
        }

        // If most recent activity not valid, find any valid activity with service
        val validActivities = activityAuthServiceMap.entries.filter { (activity, _) ->
            isActivityValidForAuth(activity)
        }

        // Return live service from most recently created valid activity
        val mostRecentValid = validActivities.mapNotNull { (_, serviceData) ->
            serviceData.authService.get()?.let { it to serviceData.creationTime }
        }.maxByOrNull { it.second }
        // Null when no valid activity still holds a live service; performEmailOtpAuthentication
        // turns that into a Failure.
        return mostRecentValid?.first
    }

    /**
     * Check if activity is valid for authentication operations.
     */
    private fun isActivityValidForAuth(activity: ComponentActivity): Boolean {
        // An activity that is changing configuration counts as invalid. Because
        // cleanupDeadReferences drops invalid entries, its replacement must call initialize to get
        // a service again.
        return !activity.isFinishing &&
               !activity.isDestroyed &&
               !activity.isChangingConfigurations &&
               activity.applicationContext != null
    }

    /**
     * Find the most recent valid activity from the activity service map.
     */
    private fun findMostRecentValidActivity(): WeakReference<ComponentActivity>? {
        val validActivities = activityAuthServiceMap.entries.filter { (activity, _) ->
            isActivityValidForAuth(activity)
        }

        // maxByOrNull keeps the first entry on equal creationTime. With no valid activity this
        // returns null, which clears the most recent reference.
        return validActivities.maxByOrNull { it.value.creationTime }?.let {
            WeakReference(it.key)
        }
    }

    /**
     * Clean up dead weak references to prevent memory leaks and stale service attachments.
     */
    private fun cleanupDeadReferences() {
        // This runs before every lookup and every initialize, so any entry that is invalid at that
        // moment is dropped for good, even if the activity would later be valid again.
        val toRemove = mutableListOf<ComponentActivity>()
        activityAuthServiceMap.entries.forEach { (activity, serviceData) ->
            // Remove if weak reference is dead or activity is not valid
            if (serviceData.authService.get() == null || !isActivityValidForAuth(activity)) {
                toRemove.add(activity)
            }
        }
        toRemove.forEach { activityAuthServiceMap.remove(it) }
    }

    /**
     * Set the entry point for authentication tracking.
     */
    fun setEntryPoint(entryPoint: String) {
        // The same value goes to analytics and into performVowOtpAuth, and it tags every telemetry
        // event from this manager.
        currentEntryPoint = entryPoint
        vowAuthAnalytics.setEntryPoint(entryPoint)
    }

    /**
     * Perform Email OTP authentication for the current entry point.
     *
     * @return VowAuthenticationResult indicating success, cancellation, or failure
     *         with specific error details
     */
    suspend fun performEmailOtpAuthentication(): VowAuthenticationResult {
        // Get current valid auth service - ensures it's attached to an active activity
        val zgAuthService = getCurrentAuthService()
            ?: return VowAuthenticationResult.Failure(
                VowException("No valid auth service available. Ensure initialize() was called on an active Activity.")
            )

        // Validate that we have an active activity context
        val currentActivity = mostRecentActivityRef?.get()
        // A null reference passes this check. A referenced but invalid activity fails here even if
        // a service from another activity was found above.
        if (currentActivity != null && !isActivityValidForAuth(currentActivity)) {
            return VowAuthenticationResult.Failure(
                VowException("Current activity is being destroyed. Cannot perform authentication.")
            )
        }

        // One start time serves result processing, completion timing and error timing.
        val authStartTime = timeProvider.currentTimeMillis()

        // A VowException thrown by the post-authentication flow also lands in this catch and
        // becomes a Failure.
        return try {
            // Track authentication start
            trackAuthenticationStart()

            // Clear auth cache to ensure fresh authentication
            zgAuthService.clearAuthCache()

            // Get user email for comprehensive auth
            val userEmail = getUserEmailUseCase.execute().getOrNull()

            // Use VOW-specific OTP auth
            val authResult = zgAuthService.performVowOtpAuth(userEmail, entryPoint = currentEntryPoint)

            val result = processAuthenticationResult(authResult, userEmail, authStartTime)

            // Track final result
            trackAuthenticationCompletion(result, authStartTime)

            result
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Track authentication exception
            trackAuthenticationError(e, authStartTime, "emailOtpAuth")

            // Handle specific AndroidX Activity errors
            when {
                // Matching is on message text and is case-sensitive. Any exception whose message
                // contains "Activity" triggers cleanup and the retry message.
                e.message?.contains("ActivityResultLauncher") == true ||
                e.message?.contains("Activity") == true -> {
                    // Clear stale references and provide specific error message
                    cleanupDeadReferences()
                    VowAuthenticationResult.Failure(
                        VowException("ActivityResultLauncher became invalid. Please retry from an active screen.")
                    )
                }
                else -> {
                    // Only the message is kept. The original exception type and its stack are not
                    // carried in the Failure.
                    VowAuthenticationResult.Failure(
                        IllegalStateException("Email OTP authentication error: ${e.message}")
                    )
                }
            }
        }
    }

    // ============================================================================
    // PRIVATE AUTHENTICATION LOGIC
    // ============================================================================

    /**
     * Process the authentication result and handle post-authentication flow.
     */
    private suspend fun processAuthenticationResult(
        authResult: AuthResultState,
        userEmail: String?,
        authStartTime: Long
    ): VowAuthenticationResult {
        // Only AuthTokensReceived yields Success. Any state other than an error is reported as
        // Canceled.
        return when (authResult) {
            is AuthResultState.AuthTokensReceived -> {
                // Track successful auth operation
                trackAuthOperationCompleted("success", authStartTime, null)

                // Run the post-authentication flow only when no user email was known beforehand;
                // a failure there propagates to the caller
                if (userEmail.isNullOrBlank()) {
                    // A failure here is logged as "postAuthentication" first, then reaches the
                    // caller's catch, so the attempt ends as Failure even though tokens were
                    // received.
                    handlePostAuthenticationFlow(authStartTime)
                    VowAuthenticationResult.Success
                } else {
                    VowAuthenticationResult.Success
                }
            }
            is AuthResultState.AuthErrorOccurred -> {
                // Classification relies on the error's toString format. A change in that text
                // moves results between Canceled and Failure.
                val errorMessage = authResult.authError.toString()
                // Handle AppAuthNonOkResultCode(resultCode=0) which indicates user cancellation
                if (errorMessage.contains("AppAuthNonOkResultCode(resultCode=0)") ||
                    errorMessage.contains("cancelled", ignoreCase = true) ||
                    errorMessage.contains("canceled", ignoreCase = true)) {
                    // Track cancellation
                    trackAuthOperationCompleted("cancelled", authStartTime, errorMessage)
                    VowAuthenticationResult.Canceled
                } else {
                    // Track error
                    trackAuthOperationCompleted("error", authStartTime, errorMessage)
                    // The error text goes only to telemetry; callers get a fixed message.
                    VowAuthenticationResult.Failure(
                        IllegalStateException("Authentication error occurred")
                    )
                }
            }
            else -> {
                // Track unclear result
                trackAuthOperationCompleted("cancelled", authStartTime, "User cancelled authentication")
                // This also logs a flow abandonment, the same as an explicit cancellation.
                VowAuthenticationResult.Canceled
            }
        }
    }

    /**
     * Handle post-authentication flow including ZG SDK processing and cookie management.
     */
    private suspend fun handlePostAuthenticationFlow(authStartTime: Long) {
        // A separate start time keeps the post-auth duration from including the OTP step.
        val postAuthStartTime = timeProvider.currentTimeMillis()

        try {
            // Use existing SDK PostAuthenticationHandler for complete post-auth flow
            postAuthHandler.handleSuccessfulAuthentication(currentEntryPoint.orEmpty())

            // Auth workflow completed successfully
            val hasValidCookies = zgAuthClient.hasValidAuthenticationCookies()

            if (!hasValidCookies) {
                // Runs only when no valid cookies are present after the handler finishes. It gets
                // authStartTime, so its timings cover the whole attempt.
                performAutomaticCookieDowngrade(authStartTime)
            }

            // Track successful post-auth
            trackPostAuthSuccess(postAuthStartTime)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Track post-auth error
            trackAuthenticationError(e, postAuthStartTime, "postAuthentication")

            // Re-throw to propagate the failure
            throw VowException("Failed to complete post-authentication flow: ${e.message}")
        }
    }

    /**
     * Perform automatic cookie downgrade and duplication.
     */
    private suspend fun performAutomaticCookieDowngrade(authStartTime: Long) {
        try {
            // Nothing in this block propagates. A downgrade failure never blocks the login.
            val cookieHandler = zgAuthClient.oAuthCookieHandler

            // Perform automatic downgrade and duplication
            val result = cookieHandler.downgradeAndDuplicateCookies()

            // The Result's own exception is not logged, only a fixed message.
            if (result.isFailure) {
                // Track cookie downgrade failure; don't throw - allow login to continue
                trackAuthenticationError(
                    IllegalStateException("cookie downgrade failed"), authStartTime, "cookieDowngrade")
            } else {
                // Track successful cookie downgrade
                trackCookieDowngradeSuccess(authStartTime)
            }

        } catch (e: Exception) {
            // Track cookie downgrade exception; don't throw - allow login to continue
            trackAuthenticationError(e, authStartTime, "cookieDowngrade")
        }
    }


    // ============================================================================
    // ANALYTICS AND TELEMETRY HELPERS
    // ============================================================================

    /**
     * Track authentication start event.
     */
    private fun trackAuthenticationStart() {
        // Fixed values mark the start of each attempt; no load time is measured here.
        vowAuthAnalytics.logVowScreenPerformance(
            screenName = "vowAuthOtp",
            loadTimeMs = 0L,
            isFirstLoad = true
        )
    }

    /**
     * Track authentication completion with comprehensive metrics.
     */
    private fun trackAuthenticationCompletion(
        result: VowAuthenticationResult,
        authStartTime: Long
    ) {
        // This spans from before the cache clear through post-auth. For example, a start at 1_000
        // ms and an end at 4_500 ms gives 3_500 ms.
        val flowTimeMs = timeProvider.currentTimeMillis() - authStartTime

        // Only Success is logged here, which avoids double counting with
        // trackAuthOperationCompleted and trackAuthenticationError.
        when (result) {
            is VowAuthenticationResult.Success -> {
                vowAuthAnalytics.logVowFlowSuccess(
                    flowTimeMs = flowTimeMs,
                    additionalProperties = emptyMap()
                )
            }
            is VowAuthenticationResult.Failure -> {
                // Failures are tracked where they occur
            }
            is VowAuthenticationResult.Canceled -> {
                // Cancellation is tracked by trackAuthOperationCompleted
            }
        }
    }

    /**
     * Track authentication error with detailed context.
     */
    private fun trackAuthenticationError(
        error: Any?,
        authStartTime: Long,
        authStep: String,
        severity: String = "high"
    ) {
        // Any? lets AuthErrorOccurred states be passed as well as exceptions. A null error yields
        // "authentication failed".
        val errorMessage = when (error) {
            is AuthResultState.AuthErrorOccurred -> error.authError.toString()
            is Exception -> error.message ?: "authentication exception"
            else -> error?.toString() ?: "authentication failed"
        }

        // errorType is always "auth0". The class name goes under the "errorType" property instead,
        // for example "IllegalStateException".
        vowAuthAnalytics.logVowError(
            errorType = "auth0",
            errorMessage = errorMessage,
            screenName = "vowAuthOtp",
            severity = severity,
            additionalProperties = mapOf(
                "operationTimeMs" to (timeProvider.currentTimeMillis() - authStartTime),
                "authStep" to authStep,
                "errorType" to (error?.javaClass?.simpleName ?: "unknown"),
                "isCancellation" to errorMessage.contains("AppAuthNonOkResultCode(resultCode=0)"),
                "entryPoint" to (currentEntryPoint ?: "unknown")
            )
        )
    }

    /**
     * Track successful post-authentication operations.
     */
    private fun trackPostAuthSuccess(postAuthStartTime: Long) {
        val operation = "postAuthentication"
        // Logs under the same event name as the OTP step and is told apart by authStep and
        // screenName.
        vowAuthAnalytics.logEvent(
            "vowAuth.operation.completed",
            mapOf(
                "operationResult" to "success",
                "operationType" to "authentication",
                "authStep" to operation,
                "screenName" to "vowAuth.syncUser",
                "operationTimeMs" to (timeProvider.currentTimeMillis() - postAuthStartTime),
                "performanceBucket" to VowAuthTelemetryConstants.PerformanceHelpers.getOperationPerformanceBucket(timeProvider.currentTimeMillis() - postAuthStartTime),
                "entryPoint" to (currentEntryPoint ?: "unknown")
            )
        )
    }

    /**
     * Track successful cookie downgrade operations.
     */
    private fun trackCookieDowngradeSuccess(authStartTime: Long) {
        // The duration is measured from the start of the attempt, not from the start of the
        // downgrade.
        vowAuthAnalytics.logEvent(
            "vowAuth.operation.completed",
            mapOf(
                "operationResult" to "success",
                "operationType" to "authentication",
                "authStep" to "cookieDowngrade",
                "screenName" to "vowAuthOtp",
                "operationTimeMs" to (timeProvider.currentTimeMillis() - authStartTime),
                "entryPoint" to (currentEntryPoint ?: "unknown")
            )
        )
    }

    /**
     * Track authentication operation completion with comprehensive metrics.
     */
    private fun trackAuthOperationCompleted(
        result: String,
        authStartTime: Long,
        errorMessage: String?
    ) {
        // Computed once so that operationTimeMs and performanceBucket agree.
        val operationTime = timeProvider.currentTimeMillis() - authStartTime

        vowAuthAnalytics.logEvent(
            "vowAuth.operation.completed",
            mapOf(
                "operationResult" to result,
                "success" to (result == "success"),
                "operationType" to "authentication",
                "screenName" to "vowAuthOtp",
                "operationTimeMs" to operationTime,
                "performanceBucket" to VowAuthTelemetryConstants.PerformanceHelpers.getOperationPerformanceBucket(operationTime),
                "authStep" to "emailOtpAuth",
                "entryPoint" to (currentEntryPoint ?: "unknown"),
                "isCancellation" to (result == "cancelled")
            ) + (errorMessage?.let {
                // The error keys are added only when a message exists. Success passes null and
                // gets none.
                mapOf(
                    "errorMessage" to it,
                    "errorType" to VowAuthTelemetryConstants.AuthHelpers.categorizeAuthError(it)
                )
            } ?: emptyMap())
        )

        // Track error in dedicated error tracking if needed
        if (result == "error" && VowAuthTelemetryConstants.AuthHelpers.isCriticalAuthError(errorMessage)) {
            // Only errors the helper marks as critical reach dedicated error tracking. A null
            // message falls back to a fixed text.
            vowAuthAnalytics.logVowError(
                errorType = "auth0",
                errorMessage = errorMessage ?: "critical authentication error",
                screenName = "vowAuthOtp",
                severity = "high",
                additionalProperties = mapOf(
                    "operationType" to "authentication",
                    "operationTimeMs" to operationTime
                )
            )
        }

        // Track cancellation if applicable
        if (result == "cancelled") {
            // Every "cancelled" result, including unrecognised auth states, counts as an
            // abandonment.
            vowAuthAnalytics.logVowFlowAbandonment(
                screenName = "vowAuthOtp",
                timeSpentMs = operationTime,
                abandonmentReason = "authCancelled"
            )
        }
    }
}
