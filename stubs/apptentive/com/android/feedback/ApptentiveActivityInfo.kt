// Stand-in for apptentive.com.android.feedback.ApptentiveActivityInfo (Apptentive SDK 6.x; not served).
package apptentive.com.android.feedback

import android.app.Activity

/** Gives the SDK the activity to show its interactions over. */
interface ApptentiveActivityInfo {
    fun getApptentiveActivityInfo(): Activity?
}
