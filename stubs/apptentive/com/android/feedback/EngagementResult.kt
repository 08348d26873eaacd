// Stand-in for apptentive.com.android.feedback.EngagementResult (Apptentive SDK 6.x; not served).
package apptentive.com.android.feedback

sealed class EngagementResult {
    data class InteractionShown(val interactionId: String) : EngagementResult()
    data class InteractionNotShown(val description: String) : EngagementResult()
    data class Error(val message: String) : EngagementResult()
    data class Exception(val error: Throwable) : EngagementResult()
}
