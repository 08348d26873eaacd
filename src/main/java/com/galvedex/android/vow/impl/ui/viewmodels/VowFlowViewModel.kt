/*
 * Runs a multi-step verification flow. On screen load it checks sign-in and may run an email OTP
 * sign-in, then loads the user's status and splits the steps into pending and verified. Each
 * "next" event moves one step from pending to verified, then either navigates to the next pending
 * step or completes the flow. Events from onEvent pass through a channel that one collector,
 * started in init, consumes. State is published as a StateFlow, and one-shot navigation or close
 * commands go out on a buffered effect channel. Analytics calls record load time, failures,
 * completion and dismissal, mostly measured from when the ViewModel was built.
 */
package com.galvedex.android.vow.impl.ui.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galvedex.android.time.TimeProvider
import com.galvedex.android.vow.VowStep
import com.galvedex.android.vow.impl.analytics.VowAuthAnalytics
import com.galvedex.android.vow.impl.analytics.VowAuthTelemetryConstants
import com.galvedex.android.vow.impl.auth.VowAuthChecker
import com.galvedex.android.vow.impl.auth.VowAuthenticationManager
import com.galvedex.android.vow.impl.auth.VowAuthenticationResult
import com.galvedex.android.vow.impl.data.UserVowStatusResponse
import com.galvedex.android.vow.impl.data.VowRepository
import com.galvedex.android.vow.impl.domain.VowFlowStartResult
import com.galvedex.android.vow.impl.ui.events.VowViewEffects
import com.galvedex.android.vow.impl.ui.events.VowViewEvent
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import tangle.viewmodel.VMInject

class VowFlowViewModel @VMInject constructor(
    private val vowRepository: VowRepository,
    private val vowAuthChecker: VowAuthChecker,
    private val authenticationManager: VowAuthenticationManager,
    private val vowAuthAnalytics: VowAuthAnalytics,
    private val timeProvider: TimeProvider,
) : ViewModel() {
    /**
     * Starts in the loading state, so the UI shows a spinner until OnScreenLoad has been handled
     * and a result replaces this state.
     */
    private val _viewState = MutableStateFlow(
        VowFlowState(isLoading = true)
    )
    val viewState: StateFlow<VowFlowState>
        get() = _viewState.asStateFlow()

    /**
     * Created with no capacity argument, so each send waits until the collector in init takes it.
     * consumeAsFlow lets this channel be collected only once.
     */
    private val _events = Channel<VowViewEvent>()
    /**
     * Buffered so that handlers sending effects do not wait for the UI to collect them. Because
     * receiveAsFlow is used, each effect goes to only one collector.
     */
    private val _viewEffect = Channel<VowViewEffects>(Channel.BUFFERED)
    val effect: Flow<VowViewEffects> = _viewEffect.receiveAsFlow()

    // Track flow start time for abandonment analysis
    private val flowStartTime = timeProvider.currentTimeMillis()

    init {
        // With buffer(1, DROP_OLDEST), at most one event waits while a handler runs. If a second
        // one arrives, the older waiting event is discarded.
        _events
            .consumeAsFlow()
            .buffer(1, BufferOverflow.DROP_OLDEST)
            .onEach { event ->
                when (event) {
                    is VowViewEvent.OnScreenLoad -> {
                        // Returns at once because the work runs in a launched coroutine, so the
                        // collector moves on to the next event without waiting.
                        startVowFlow()
                    }

                    is VowViewEvent.OnNextClicked -> {
                        handleEvent(event)
                    }

                    is VowViewEvent.OnStepFailed -> {
                        // This handler suspends while it sends its effect, and the collector waits
                        // for it to finish.
                        handleStepFailed(event)
                    }
                }
            }
            .launchIn(viewModelScope)
    }

    /**
     * Each call launches its own coroutine, so the caller never suspends even while the collector
     * is busy.
     */
    fun onEvent(event: VowViewEvent) {
        viewModelScope.launch {
            _events.send(event)
        }
    }

    /**
     * loadVowFlow runs only if the authentication check gives Success. Every other outcome is
     * closed out by processAuthenticationResult.
     */
    private fun startVowFlow() {
        _viewState.update { it.copy(isLoading = true) }
        viewModelScope.launch {
            val authenticationResult = checkUserAuthentication()
            processAuthenticationResult(authenticationResult) {
                loadVowFlow()
            }
        }
    }

    private fun loadVowFlow() {
        viewModelScope.launch {
            val startTime = timeProvider.currentTimeMillis()

            val stepsToVerify = mutableSetOf<VowStep>()
            val stepsVerified = mutableSetOf<VowStep>()

            // Each status response leads to one of two outcomes: steps are computed, or the error
            // is shown and the flow closes.
            when (val vowStatus = vowRepository.getVowStatus()) {
                is UserVowStatusResponse.UserVowStatus -> {
                    if (!vowStatus.emailVerified) {
                        // Awaited before the lists are built, so the OTP prompt finishes before
                        // the state below is written. A sign-in that does not succeed has already
                        // closed the flow, so the load stops here.
                        if (!requestEmailOtpAuth()) return@launch
                    }
                    // Each step lands in exactly one of the two sets. For example, hasName true
                    // and hasAttestation false gives verified [NAME_VERIFICATION] and pending
                    // [ATTESTATION_VERIFICATION].
                    if (vowStatus.hasName) {
                        stepsVerified += VowStep.NAME_VERIFICATION
                    } else {
                        stepsToVerify += VowStep.NAME_VERIFICATION
                    }

                    if (vowStatus.hasAttestation) {
                        stepsVerified += VowStep.ATTESTATION_VERIFICATION
                    } else {
                        stepsToVerify += VowStep.ATTESTATION_VERIFICATION
                    }

                    // Builds a fresh state rather than a copy, so any earlier error or
                    // isAuthenticationRequired flag is cleared. Both lists are sorted in VowStep's
                    // natural order.
                    _viewState.update {
                        VowFlowState(
                            isLoading = false,
                            stepToVerify = stepsToVerify.sorted(),
                            stepsVerified = stepsVerified.sorted()
                        )
                    }

                    // When nothing is pending, the flow completes right after loading.
                    if (stepsToVerify.isEmpty()) {
                        _viewEffect.send(VowViewEffects.VowCompleted)
                    }
                    trackFlowInitialization(startTime, true)
                }

                is UserVowStatusResponse.UserVowStatusError -> {
                    _viewState.update {
                        VowFlowState(isLoading = false, error = vowStatus.error)
                    }
                    trackFlowInitialization(startTime, false)
                    
                    // loadTimeMs is measured from when the ViewModel was built, not from
                    // startTime, so it also includes the authentication check.
                    trackStepFailed(
                        "vowStatusLoad", "network", vowStatus.error,
                        mapOf(
                            "loadTimeMs" to (timeProvider.currentTimeMillis() - flowStartTime),
                            "errorType" to vowStatus.error::class.java.simpleName
                        )
                    )
                    _viewEffect.send(VowViewEffects.CloseFlow(vowStatus.error))
                }
            }
        }
    }

    /**
     * Returns true only on Success. Every other result has already had its state update and
     * CloseFlow effect sent by processAuthenticationResult before this returns.
     */
    private suspend fun requestEmailOtpAuth(): Boolean {
        _viewState.update { it.copy(isLoading = true) }
        val authenticationResult = performOptSignIn()
        processAuthenticationResult(authenticationResult)
        return authenticationResult is VowFlowStartResult.Success
    }

    private suspend fun handleStepFailed(event: VowViewEvent.OnStepFailed) {
        _viewState.update {
            it.copy(isLoading = false, error = event.error)
        }
        
        // The whole event object is placed in the context under failedStep, next to the time
        // elapsed since the ViewModel was built.
        trackStepFailed(
            "vowStep", "network", event.error,
            mapOf("failedStep" to event, "timeInFlow" to (timeProvider.currentTimeMillis() - flowStartTime))
        )
        _viewEffect.send(VowViewEffects.CloseFlow(event.error))
    }

    /**
     * Uses a compare-and-set loop: if the state changes between the read and the write, the loop
     * recomputes from the new value, so no concurrent update is lost. Removing a step that is not
     * pending does nothing. The verified list is a list, so a step reported twice appears twice.
     */
    private fun handleEvent(event: VowViewEvent.OnNextClicked) {
        while (true) {
            val current = _viewState.value

            val stepsToVerify = current.stepToVerify.toMutableSet()
            stepsToVerify.remove(event.lastStep)
            val stepsVerified = current.stepsVerified.toMutableList()
            // Example: pending [NAME, ATTESTATION], verified [], lastStep NAME gives pending
            // [ATTESTATION] and verified [NAME]. ATTESTATION is then the next step.
            stepsVerified += event.lastStep

            val updated = current.copy(
                isLoading = false,
                stepToVerify = stepsToVerify.sorted(),
                stepsVerified = stepsVerified.sorted()
            )

            if (_viewState.compareAndSet(current, updated)) break
        }

        // Reads the state again after the loop and takes the first pending step in sorted order.
        // An empty list goes to the completion branch.
        val nextStep = _viewState.value.stepToVerify.firstOrNull()
        nextStep?.let {
            nextStep(it)
        } ?: viewModelScope.launch {
            trackVowFlowSuccess(flowStartTime)
            _viewEffect.send(VowViewEffects.VowCompleted)
        }
    }

    private fun nextStep(vowStep: VowStep) {
        viewModelScope.launch {
            _viewEffect.send(VowViewEffects.NavigateToNextStep(vowStep))
        }
    }

    /**
     * Only Success runs onSuccess. Cancelled, AuthenticationRequired and Error each clear loading
     * and send CloseFlow. Cancelled also empties the pending list, AuthenticationRequired sets its
     * flag, and only Error logs a failure and passes its cause along.
     */
    private suspend fun processAuthenticationResult(
        authenticationResult: VowFlowStartResult,
        onSuccess: (() -> Unit)? = null
    ) {
        when (authenticationResult) {
            is VowFlowStartResult.Success -> {
                onSuccess?.invoke()
            }

            is VowFlowStartResult.AuthenticationCancelled -> {
                _viewState.update {
                    it.copy(isLoading = false, stepToVerify = listOf())
                }
                _viewEffect.send(VowViewEffects.CloseFlow())
            }

            is VowFlowStartResult.AuthenticationRequired -> {
                _viewState.update {
                    it.copy(isLoading = false, isAuthenticationRequired = true)
                }
                _viewEffect.send(VowViewEffects.CloseFlow())
            }

            is VowFlowStartResult.Error -> {
                trackStepFailed(
                    "vowAuthOtp", "auth0", authenticationResult.cause,
                    mapOf("timeInFlow" to (timeProvider.currentTimeMillis() - flowStartTime))
                )
                _viewState.update {
                    it.copy(isLoading = false, error = authenticationResult.cause)
                }
                _viewEffect.send(VowViewEffects.CloseFlow(authenticationResult.cause))
            }
        }
    }

    /**
     * Any exception from the checker or the OTP sign-in becomes an Error result instead of
     * escaping the coroutine; cancellation is rethrown.
     */
    private suspend fun checkUserAuthentication(): VowFlowStartResult {
        return try {
            // A user who is already signed in skips the OTP prompt entirely.
            if (vowAuthChecker.isUserAuthenticated()) {
                VowFlowStartResult.Success
            } else {
                performOptSignIn()
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            VowFlowStartResult.Error("Failed to start VOW flow: $e", e)
        }
    }

    /**
     * Converts the manager's result into a flow result. A Failure becomes AuthenticationRequired
     * carrying the exception text, not Error, so it is closed without failure telemetry.
     */
    private suspend fun performOptSignIn(): VowFlowStartResult {
        return when (val authenticationResult = authenticationManager.performEmailOtpAuthentication()) {
            is VowAuthenticationResult.Success -> {
                VowFlowStartResult.Success
            }

            is VowAuthenticationResult.Canceled -> {
                VowFlowStartResult.AuthenticationCancelled
            }

            is VowAuthenticationResult.Failure -> {
                VowFlowStartResult.AuthenticationRequired(authenticationResult.exception.toString())
            }
        }
    }

    /**
     * The clock is read twice, so the duration that is logged can be slightly later than the value
     * used to pick the performance bucket.
     */
    private fun trackVowFlowSuccess(flowStartTime: Long) {
        val totalFlowTime = timeProvider.currentTimeMillis() - flowStartTime
        vowAuthAnalytics.logVowFlowSuccess(
            timeProvider.currentTimeMillis() - flowStartTime,
            mapOf(
                "operationType" to "fullFlowCompletion",
                "stepType" to "fullFlow",
                "performanceBucket" to VowAuthTelemetryConstants.PerformanceHelpers.getFlowPerformanceBucket(totalFlowTime),
                "sessionStep" to "flowCompletion",
                "dataQuality" to "complete"
            )
        )
    }

    /**
     * Public so the UI can report a close. A null step logs nothing, and each step maps to a fixed
     * screen name used by both analytics calls.
     */
    fun trackDismissScreen(vowStep: VowStep?) {
        if (vowStep != null) {
            val dismissedScreen = when (vowStep) {
                VowStep.NAME_VERIFICATION -> "nameEntryForm"
                VowStep.ATTESTATION_VERIFICATION -> "acceptTermsScreen"
            }

            vowAuthAnalytics.trackVowVerificationDismissed(dismissedScreen)
            trackFlowAbandonment(dismissedScreen, "userClose")
        }
    }

    /**
     * startTime is taken before the status request and any OTP prompt, so the load time includes
     * both.
     */
    private fun trackFlowInitialization(startTime: Long, success: Boolean) {
        val loadTime = timeProvider.currentTimeMillis() - startTime
        vowAuthAnalytics.logVowScreenPerformance("vowStatusLoad", loadTime, success)
    }

    /**
     * Measured from when the ViewModel was built, not from any step start.
     */
    private fun trackFlowAbandonment(lastStep: String, reason: String) {
        val timeInFlow = timeProvider.currentTimeMillis() - flowStartTime
        vowAuthAnalytics.logVowFlowAbandonment(lastStep, timeInFlow, reason)
    }

    /**
     * When the throwable or its message is null, "VOW failed" is logged instead. Severity is
     * always "medium".
     */
    private fun trackStepFailed(
        step: String, 
        errorType: String, 
        throwable: Throwable?,
        context: Map<String, Any>
    ) {
        val errorMessage = throwable?.message ?: "VOW failed"
        vowAuthAnalytics.logVowError(errorType, errorMessage, step, "medium", context)
    }
}
