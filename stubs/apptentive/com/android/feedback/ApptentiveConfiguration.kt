// Stand-in for apptentive.com.android.feedback.ApptentiveConfiguration (Apptentive SDK 6.x; not served).
package apptentive.com.android.feedback

data class ApptentiveConfiguration(val apptentiveKey: String, val apptentiveSignature: String)
