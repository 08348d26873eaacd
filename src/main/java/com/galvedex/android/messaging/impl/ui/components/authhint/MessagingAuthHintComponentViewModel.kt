/*
 * Drives a messaging sign-in hint. The UI reads a state seeded with the user's email and calls
 * back on tap. A tap with an activity logs telemetry, starts collecting the repository's login
 * event stream, and then signs the user out. Each collected event is logged, then routes to the
 * inbox on Login, opens the login screen on Logout, or does nothing on Cancelled. Collectors run
 * in viewModelScope, so they stop when the ViewModel is cleared.
 */
package com.galvedex.android.messaging.impl.ui.components.authhint

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galvedex.android.illuminate.common.navigation.ZgIlluminateExternalRoute
import com.galvedex.android.illuminate.common.navigation.ZgIlluminateExternalRouteProvider
import com.galvedex.android.illuminate.loginguard.LoginEvent
import com.galvedex.android.illuminate.loginguard.LoginStateRepository
import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryContract
import com.galvedex.android.messaging.impl.telemetry.MessagingScreen
import com.galvedex.android.messaging.impl.telemetry.MessagingTelemetry
import com.galvedex.android.webservices.di.host.WebHost
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import tangle.viewmodel.VMInject

class MessagingAuthHintComponentViewModel @VMInject constructor(
    private val telemetryContract: ZgIlluminateTelemetryContract,
    private val loginStateRepository: LoginStateRepository,
    private val webHost: WebHost,
    private val externalRouteProvider: ZgIlluminateExternalRouteProvider,
) : ViewModel() {
    /**
     * The email is read once, when the ViewModel is built, and nothing in this class updates the
     * state afterwards.
     */
    private val uiState: MutableStateFlow<MessagingAuthHintComponentModel> = MutableStateFlow(
        MessagingAuthHintComponentModel(
            userEmail = loginStateRepository.userEmail,
        ),
    )

    /**
     * Gives the UI a read-only view of the state plus the tap handler, so only this class can
     * change the state.
     */
    val stateHolder = MessagingAuthHintComponentStateHolder(
        uiState.asStateFlow(),
        ::onAuthHintSignInTap,
    )

    private var loginEventsJob: Job? = null

    private fun onAuthHintSignInTap(
        activity: FragmentActivity?,
        conversationId: String?,
        screen: MessagingScreen,
    ) {
        // Without an activity the login screen cannot be launched, so the failure is logged as an
        // exception and no sign-out happens.
        if (activity == null) {
            val exception = Exception("Failed to launch login screen. Provided activity was null")
            telemetryContract.logException(
                MessagingTelemetry.Error.MessagingAuthHintLaunchFailure(
                    screen,
                    exception,
                ),
            )
            return
        }

        telemetryContract.logEvent(MessagingTelemetry.Event.MessagingAuthHintTap(screen))

        // The collector is launched before signOut is called. Each tap replaces the previous
        // collector, which stops after Login or Cancelled, or when the activity is destroyed.
        observeLoginEvents(
            activity = activity,
            conversationId = conversationId,
            screen = screen,
        )

        loginStateRepository.signOut()
    }

    private fun observeLoginEvents(
        activity: FragmentActivity,
        conversationId: String?,
        screen: MessagingScreen,
    ) {
        loginEventsJob?.cancel()
        val job = viewModelScope.launch {
            loginStateRepository.loginEventStream.collect { loginEvent ->
                handleLoginEvent(
                    loginEvent = loginEvent,
                    activity = activity,
                    conversationId = conversationId,
                    screen = screen,
                )
                if (loginEvent != LoginEvent.Logout) cancel()
            }
        }
        loginEventsJob = job
        activity.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                job.cancel()
            }
        })
    }

    private fun handleLoginEvent(
        loginEvent: LoginEvent,
        activity: FragmentActivity,
        conversationId: String?,
        screen: MessagingScreen,
    ) {
        telemetryContract.logEvent(
            MessagingTelemetry.Event.MessagingAuthHintLoginResult(
                screen = screen,
                loginEvent = loginEvent,
            ),
        )

        // Every event has already been logged above, so Cancelled gets only that log entry.
        when (loginEvent) {
            LoginEvent.Login -> navigateToInbox(conversationId)
            LoginEvent.Logout -> loginStateRepository.launchLogin(activity)
            LoginEvent.Cancelled -> Unit
        }
    }

    private fun navigateToInbox(conversationId: String?) {
        // With conversationId "42", the text after webHost.uri is
        // "/myzillow/inbox?conversationId=42". With null, orEmpty turns the skipped let into "",
        // so only "/myzillow/inbox" is appended.
        val externalRoute = ZgIlluminateExternalRoute.UriExternalRoute(
            webHost.uri + DEEPLINK_MESSAGING + conversationId?.let { QUERY_CONVERSATION_ID + it }
                .orEmpty(),
            false,
        )
        externalRouteProvider.routeTo(externalRoute)
    }

    private companion object {
        const val DEEPLINK_MESSAGING = "/myzillow/inbox"
        const val QUERY_CONVERSATION_ID = "?conversationId="
    }
}
