// Stand-in for apptentive.com.android.feedback.Apptentive (Apptentive SDK 6.x; not served): registration is refused, nothing is shown, custom data goes nowhere.
package apptentive.com.android.feedback

import android.app.Application

/**
 * Apptentive's entry point. Registration needs Apptentive's servers, which are not reachable here:
 * [register] reports a failure, [engage] shows no interaction and the message center can't be
 * shown. Activity info and custom person and device data are not kept: nothing would read them.
 */
@Suppress("UNUSED_PARAMETER")
object Apptentive {
    private const val NOT_AVAILABLE = "Apptentive is not available in this build"

    @JvmStatic
    fun register(
        application: Application,
        configuration: ApptentiveConfiguration,
        callback: ((RegisterResult) -> Unit)? = null,
    ) {
        callback?.invoke(RegisterResult.Failure(NOT_AVAILABLE, 0))
    }

    @JvmStatic
    fun registerApptentiveActivityInfoCallback(apptentiveActivityInfo: ApptentiveActivityInfo) = Unit

    @JvmStatic
    fun engage(event: String, callback: ((EngagementResult) -> Unit)? = null) {
        callback?.invoke(EngagementResult.Error(NOT_AVAILABLE))
    }

    @JvmStatic
    fun canShowMessageCenter(callback: (Boolean) -> Unit) {
        callback(false)
    }

    @JvmStatic
    fun showMessageCenter() {
    }

    @JvmStatic
    fun addCustomPersonData(key: String, value: String) = Unit

    @JvmStatic
    fun addCustomPersonData(key: String, value: Number) = Unit

    @JvmStatic
    fun addCustomPersonData(key: String, value: Boolean) = Unit

    @JvmStatic
    fun addCustomDeviceData(key: String, value: Number) = Unit
}
