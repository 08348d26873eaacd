// Stand-in for apptentive.com.android.feedback.Apptentive (Apptentive SDK 6.x; not served): registration is refused, nothing is shown; custom data is kept on the device.
package apptentive.com.android.feedback

import android.app.Application

/**
 * Apptentive's entry point. Registration needs Apptentive's servers, which are not reachable here:
 * [register] reports a failure, [engage] shows no interaction and the message center can't be
 * shown. Custom person and device data are kept in memory.
 */
object Apptentive {
    private const val NOT_AVAILABLE = "Apptentive is not available in this build"

    private val personData = mutableMapOf<String, Any>()
    private val deviceData = mutableMapOf<String, Any>()

    @Volatile
    private var activityInfo: ApptentiveActivityInfo? = null

    @JvmStatic
    fun register(
        application: Application,
        configuration: ApptentiveConfiguration,
        callback: ((RegisterResult) -> Unit)? = null,
    ) {
        callback?.invoke(RegisterResult.Failure(NOT_AVAILABLE, 0))
    }

    @JvmStatic
    fun registerApptentiveActivityInfoCallback(apptentiveActivityInfo: ApptentiveActivityInfo) {
        activityInfo = apptentiveActivityInfo
    }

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
    fun addCustomPersonData(key: String, value: String) = putPerson(key, value)

    @JvmStatic
    fun addCustomPersonData(key: String, value: Number) = putPerson(key, value)

    @JvmStatic
    fun addCustomPersonData(key: String, value: Boolean) = putPerson(key, value)

    @JvmStatic
    fun addCustomDeviceData(key: String, value: Number) {
        synchronized(deviceData) { deviceData[key] = value }
    }

    private fun putPerson(key: String, value: Any) {
        synchronized(personData) { personData[key] = value }
    }
}
