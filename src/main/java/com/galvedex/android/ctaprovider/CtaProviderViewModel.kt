/*
 * Fetches the CtaButton list for a zpid when the view model is built and publishes it through
 * buttonState. The view model then routes UI events from handleEvent to the caller's callbacks and
 * to ctaTelemetry. The fetch runs on the io dispatcher. buttonState starts as Loading and becomes
 * Success once, with the fetched list or with an empty list. A click runs the analytics override
 * first, then navigation (the override or the default), then the high-value-flow and click
 * telemetry. The click telemetry includes isCtaBottomSheetShown, so callers must set that flag
 * before they send a ButtonClicked event.
 */
package com.galvedex.android.ctaprovider

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.ctaprovider.analytics.CtaProviderAnalyticsOverride
import com.galvedex.android.ctaprovider.domain.CtaProviderPropertyDomain
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import com.galvedex.android.webservices.api.ctaprovider.CtaProviderApi

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

@Suppress("TooManyFunctions")
class CtaProviderViewModel @AssistedInject constructor(
    @Assisted("zpid") private var zpid: String?,
    @Assisted private var ctaProviderContext: CtaProviderApi.CtaProviderContext,
    @Assisted private var propertyDomain: CtaProviderPropertyDomain?,
    @Assisted private var navigationOverride: CtaProviderNavigationOverride?,
    @Assisted private var analyticsOverride: CtaProviderAnalyticsOverride?,
    @Assisted private var onCtaButtonsReceived: (List<CtaButton>) -> Unit,
    @Assisted private var onCtaButtonsDisplayed: () -> Unit,
    @Assisted private var onError: (Any) -> Unit,
    private val ctaProviderRepository: CtaProviderRepository,
    private val ctaProviderUrlUseCase: CtaProviderUrlUseCase,
    private val defaultNavigationUseCase: CtaProviderDefaultNavigationUseCase,
    private val dispatcherProvider: CoroutineDispatcherProvider,
    private val loginManager: LoginManagerInterface,
    private val ctaTelemetry: CtaTelemetry,
) : ViewModel() {
    /**
     * Stores whether the `CtaBottomSheet` was shown before a CTA Button is clicked
     * This is sent along with the button click telemetry
     */
    private var isCtaBottomSheetShown: Boolean = false

    /**
     * The flag is read only when a click is handled, so its value at click time is what goes into
     * the click telemetry.
     */
    fun setCtaBottomSheetShown(isCtaBottomSheetShown: Boolean) {
        this.isCtaBottomSheetShown = isCtaBottomSheetShown
    }

    /**
     * There is no error state: failures go through the repository's onError into ButtonError, and
     * the result is still published afterwards.
     */
    sealed interface CtaProviderState {
        data object Loading : CtaProviderState
        data class Success(val ctas: List<CtaButton>) : CtaProviderState
    }

    /**
     * Only this class writes the flow; consumers see the read-only buttonState.
     */
    private val _buttonState = MutableStateFlow<CtaProviderState>(CtaProviderState.Loading)
    val buttonState: StateFlow<CtaProviderState> = _buttonState

    /**
     * initialize runs before determineButtons, so the telemetry has zpid, context and property
     * domain before transactionStart is called.
     */
    init {
        ctaTelemetry.initialize(zpid, ctaProviderContext, propertyDomain)
        determineButtons()
    }

    /**
     * This function determines list of CTA buttons to display to the consuming app.
     * It is called upon initialization of the [CtaProviderViewModel]
     */
    private fun determineButtons() {
        // When zpid is null, no request is made and no transaction is timed; the state goes
        // straight to Success(emptyList()) and onCtaButtonsReceived is not called.
        zpid?.let { actualZpid ->
            viewModelScope.launch(dispatcherProvider.io) {
                // transactionStart and transactionStop bracket only the repository call.
                ctaTelemetry.transactionStart()
                // Errors reach handleEvent from inside this call, and whatever list it returns is
                // published next.
                val apiCtas = ctaProviderRepository.getCtas(
                    zpid = actualZpid,
                    ctaProviderContext = ctaProviderContext,
                    onError = { handleEvent(CtaProviderEvent.ButtonError(it)) },
                    isUserLoggedIn = loginManager.isUserLoggedIn,
                )

                ctaTelemetry.transactionStop()
                // The state is set before the callback, so a caller reading buttonState in
                // onCtaButtonsReceived sees Success; the callback runs inside this coroutine on
                // the io dispatcher.
                _buttonState.value = CtaProviderState.Success(apiCtas)
                handleEvent(CtaProviderEvent.ButtonsReceived(apiCtas))
            }
        } ?: run {
            _buttonState.value = CtaProviderState.Success(emptyList())
        }
    }

    /**
     * Each event maps to a caller callback, a telemetry call, or both; the view model itself sends
     * ButtonError and ButtonsReceived, and the UI sends the rest.
     */
    fun handleEvent(event: CtaProviderEvent) {
        when (event) {
            is CtaProviderEvent.ButtonError -> {
                // The caller gets the raw error first. Because the error is typed Any, it is then
                // sorted for telemetry: an Apollo Error is logged as a server error, a Throwable
                // as a client error, and anything else is wrapped in an Exception built from its
                // toString.
                onError(event.error)
                when (val error = event.error) {
                    is com.apollographql.apollo.api.Error -> ctaTelemetry.logServerError(error)
                    is Throwable -> ctaTelemetry.logClientError(error)
                    else -> ctaTelemetry.logClientError(Exception(error.toString()))
                }
            }

            is CtaProviderEvent.ButtonsDisplayed -> {
                // Telemetry is logged before the caller's callback runs.
                ctaTelemetry.logDisplayEvent(event.ctasList)
                onCtaButtonsDisplayed()
            }

            is CtaProviderEvent.ButtonClicked -> onButtonClicked(event.ctaButton)
            is CtaProviderEvent.ButtonsReceived -> onCtaButtonsReceived(event.ctasList)
            is CtaProviderEvent.TourStatusImpression -> ctaTelemetry.logTourStatusImpression()
        }
    }

    /**
     * The analytics override's return value is ignored, so it can only add to the analytics and
     * cannot stop navigation or telemetry.
     */
    private fun onButtonClicked(ctaButton: CtaButton) {
        analyticsOverride?.overrideAnalyticsEvent(ctaButton)

        performNavigation(ctaButton)
        ctaTelemetry.enterHighValueFlow()

        val isCtaBottomSheetShown = this.isCtaBottomSheetShown
        ctaTelemetry.logButtonClicked(ctaButton, isCtaBottomSheetShown)
    }

    private fun performNavigation(ctaButton: CtaButton) {
        // Only a true result skips default navigation; false, or null when no override is set,
        // falls through to the when below.
        val overrodeNavigationEvent = navigationOverride?.overrideNavigationEvent(ctaButton)
        if (overrodeNavigationEvent == true) return

        when (ctaButton) {
            is CtaButton.CallContactButton -> {
                // Call buttons dial the raw phone number; every other button type turns its path
                // into a full URL and opens that.
                val phoneNumber = ctaButton.phoneNumber
                defaultNavigationUseCase.performDefaultDialerNavigation(phoneNumber)
            }

            is CtaButton.MessageContactButton -> {
                val url = ctaProviderUrlUseCase.buildUrlFromPath(ctaButton.url)
                defaultNavigationUseCase.performDefaultUrlNavigation(url)
            }

            is CtaButton.TourContactButton -> {
                val url = ctaProviderUrlUseCase.buildUrlFromPath(ctaButton.url)
                defaultNavigationUseCase.performDefaultUrlNavigation(url)
            }

            is CtaButton.TourDetailsButton -> {
                val url = ctaProviderUrlUseCase.buildUrlFromPath(ctaButton.url)
                defaultNavigationUseCase.performDefaultUrlNavigation(url)
            }

            is CtaButton.OtherContactButton -> {
                val url = ctaProviderUrlUseCase.buildUrlFromPath(ctaButton.url)
                defaultNavigationUseCase.performDefaultUrlNavigation(url)
            }
        }
    }
}
