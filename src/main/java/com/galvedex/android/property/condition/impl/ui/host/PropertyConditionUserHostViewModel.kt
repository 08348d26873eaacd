/*
 * Decides what the property condition screen shows for a deep link: it reads a report id from the
 * link, asks UserAssociationHandler whether the current user may open that report, and maps the
 * answer onto hostState. A NotSignedIn answer opens login instead of changing state. A successful
 * login calls checkUserAssociation again with the same link, so the check can run more than once
 * for one screen.
 */
package com.galvedex.android.property.condition.impl.ui.host

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galvedex.android.activity.ActivityProvider
import com.galvedex.android.auth.registration.RegistrationReason
import com.galvedex.android.property.condition.impl.ui.host.association.UserAssociationHandler
import com.galvedex.android.property.condition.impl.ui.host.association.UserAssociationHandlerResult
import com.galvedex.android.property.condition.impl.util.DeeplinkFunctions
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * Hosts the user check for the property condition screen: hostState starts as Loading and moves to
 * the check's outcome once it returns; a signed-out user is sent to sign in first.
 */
internal class PropertyConditionUserHostViewModel(
    private val userAssociationHandler: UserAssociationHandler,
    private val activityProvider: ActivityProvider,
    private val loginManagerInterface: LoginManagerInterface,
) : ViewModel() {

    /**
     * Holds Loading until the first check finishes; a link that yields no report id sets
     * InvalidLink at once, without launching a coroutine.
     */
    private val _hostState = MutableStateFlow<PropertyConditionUserHostState>(PropertyConditionUserHostState.Loading)
    val hostState: StateFlow<PropertyConditionUserHostState> = _hostState.asStateFlow()

    fun checkUserAssociation(deeplinkUrl: String?) {
        // A null link and a link without a report id both end in InvalidLink, so the handler is
        // never called without an id.
        val reportId = deeplinkUrl?.let { DeeplinkFunctions.getReportIdFromDeeplink(it) }
        if (reportId == null) {
            _hostState.value = PropertyConditionUserHostState.InvalidLink
            return
        }
        viewModelScope.launch {
            // The ouid is read from the same link on each run, and the suspending call runs in
            // viewModelScope, so it is cancelled when the ViewModel is cleared.
            when (val result = userAssociationHandler.checkIfAssociated(reportId, DeeplinkFunctions.getOuidFromDeeplink(deeplinkUrl))) {
                // hostState keeps its current value while login is shown, which is Loading on the
                // first run.
                UserAssociationHandlerResult.NotSignedIn -> launchSignIn(deeplinkUrl)
                UserAssociationHandlerResult.UserAssociated -> _hostState.value = PropertyConditionUserHostState.UserAssociated
                UserAssociationHandlerResult.InvalidLink -> _hostState.value = PropertyConditionUserHostState.InvalidLink
                is UserAssociationHandlerResult.Unauthorized -> _hostState.value =
                    PropertyConditionUserHostState.Unauthorized(result.userSignedInEmail, result.invitedEmail)
                UserAssociationHandlerResult.NetworkError -> _hostState.value = PropertyConditionUserHostState.NetworkError
                UserAssociationHandlerResult.Error -> _hostState.value = PropertyConditionUserHostState.Error
            }
        }
    }

    /**
     * Does nothing when there is no foreground activity, leaving hostState unchanged; the
     * foreground activity must be a FragmentActivity for the cast to succeed.
     */
    fun launchSignIn(deeplinkUrl: String?) {
        activityProvider.useForegroundActivity { activity ->
            if (activity != null) {
                // After a successful login the association is checked again; skipping login closes the screen
                loginManagerInterface.launchLoginForAction(
                    activity as FragmentActivity,
                    -1,
                    RegistrationReason.UNKNOWN,
                    149410,
                    -1,
                    { checkUserAssociation(deeplinkUrl) },
                    { activity.finish() }
                )
            }
        }
    }

    private companion object
}
