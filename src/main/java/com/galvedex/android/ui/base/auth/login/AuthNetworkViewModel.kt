/*
 * Turns the login manager's network auth failures into one-shot UI events and handles the
 * follow-up work. On creation the view model registers itself as an AuthNetworkListener. It
 * unregisters in onCleared, so it receives callbacks only while it is alive. An unauthorized
 * callback only posts an event with its data. The login reset, the telemetry and the device-info
 * send happen later, when handleUnauthorizedUser is called. A deactivated callback logs and sends
 * device info at once, then posts its event.
 */
package com.galvedex.android.ui.base.auth.login

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.ViewModel
import com.galvedex.android.ui.base.arch.SingleLiveEvent
import com.galvedex.android.ui.base.mds.MobileDeviceServiceInterface
import com.galvedex.android.util.ZLog
import com.galvedex.android.util.ZillowTelemetryUtil

@StabilityInferred(parameters = 0)
class AuthNetworkViewModel(
    private val loginManagerInterface: LoginManagerInterface,
    private val mobileDeviceService: MobileDeviceServiceInterface
) : ViewModel(),
    LoginManagerInterface.AuthNetworkListener {

    private val unauthorizedUserEvent = SingleLiveEvent<UnauthorizedUserData>()
    private val deactivatedUserEvent = SingleLiveEvent<Boolean>()

    init {
        loginManagerInterface.addAuthNetworkErrorListener(this)
    }

    val unauthorizedStatus: SingleLiveEvent<UnauthorizedUserData>
        get() = unauthorizedUserEvent

    val deactivatedUserStatus: SingleLiveEvent<Boolean>
        get() = deactivatedUserEvent

    override fun unauthorizedUser(eventData: Map<String, Any?>) {
        // postValue may be called from any thread. The handleUnauthorizedUser flag is always true
        // here.
        unauthorizedUserEvent.postValue(UnauthorizedUserData(true, eventData))
    }

    fun handleUnauthorizedUser(eventData: Map<String, Any?>?) {
        ZLog.debug("Handle uauthorized user!")
        loginManagerInterface.setupForUnauthorizedUser()
        // Copying into a new map means a null eventData still logs an empty, non-null map.
        val eventDataUpdated = HashMap<String, Any?>()
        if (eventData != null) {
            eventDataUpdated.putAll(eventData)
        }
        ZillowTelemetryUtil.logEvent(
            EVENT_NAME,
            eventDataUpdated,
            true
        )
        mobileDeviceService.sendMobileDeviceInfo()
    }

    override fun deactivatedUser() {
        ZillowTelemetryUtil.logEvent(
            DEACTIVATED_USER_EVENT_NAME,
            null,
            true
        )
        mobileDeviceService.sendMobileDeviceInfo()
        deactivatedUserEvent.postValue(true)
    }

    override fun onCleared() {
        super.onCleared()
        // Removing the listener here stops the login manager from calling back into a cleared view
        // model.
        loginManagerInterface.removeAuthNetworkErrorListener(this)
    }

    data class UnauthorizedUserData(
        val handleUnauthorizedUser: Boolean,
        val eventData: Map<String, Any?>
    )

    private companion object {
        const val EVENT_NAME = "UnAuthorizedUserViewModel"
        const val DEACTIVATED_USER_EVENT_NAME = "DeactivatedUserViewModel"
    }
}
