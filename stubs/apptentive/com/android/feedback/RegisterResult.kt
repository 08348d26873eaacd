// Stand-in for apptentive.com.android.feedback.RegisterResult (Apptentive SDK 6.x; not served).
package apptentive.com.android.feedback

sealed class RegisterResult {
    object Success : RegisterResult()
    data class Failure(val message: String, val responseCode: Int) : RegisterResult()
    data class Exception(val error: Throwable) : RegisterResult()
}
