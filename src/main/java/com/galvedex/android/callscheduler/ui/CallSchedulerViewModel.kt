/*
 * Runs a multi-screen call-scheduling flow. A UI event enters through onEvent, which launches a
 * coroutine; that coroutine merges the event's key/value data into a shared map and then sends the
 * event to one handler. A handler either replaces the screen state, often with a result fetched
 * from or saved to the repository, or emits a one-off effect such as dismiss, open link or open
 * dialer. The public state is the private state passed through addTopBar. The shared map holds
 * form fields, the chosen time and the ABAD-seen flag until the call is submitted. Sign-in checks
 * go through the auth utilities, and their callbacks feed new events back into onEvent.
 */
package com.galvedex.android.callscheduler.ui

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galvedex.android.abad.AbadCacheManager
import com.galvedex.android.auth.registration.RegistrationReason
import com.galvedex.android.callscheduler.CallSchedulerIngress
import com.galvedex.android.callscheduler.analytics.CallSchedulerAnalyticsUseCase
import com.galvedex.android.callscheduler.analytics.local.LocalAnalyticsEvents
import com.galvedex.android.callscheduler.analytics.models.CallSchedulerAnalyticsEvent
import com.galvedex.android.callscheduler.analytics.models.CallSchedulerPurchaseFunnel
import com.galvedex.android.callscheduler.data.local.CallSchedulerMutationData
import com.galvedex.android.callscheduler.data.local.CallSchedulerQueryData
import com.galvedex.android.callscheduler.domain.repository.CallSchedulerRepository
import com.galvedex.android.callscheduler.impl.R
import com.galvedex.android.callscheduler.telemetry.CallSchedulerTelemetry
import com.galvedex.android.callscheduler.ui.components.CallSchedulerEffect
import com.galvedex.android.callscheduler.ui.components.CallSchedulerEvent
import com.galvedex.android.callscheduler.ui.components.CallSchedulerState
import com.galvedex.android.callscheduler.ui.components.constants.DataName
import com.galvedex.android.callscheduler.ui.components.constants.GenericError
import com.galvedex.android.callscheduler.ui.mapper.addPreviousState
import com.galvedex.android.constellation.lib.compose.m3.appbar.TopAppBarActionItem
import com.galvedex.android.eventing.ZhlEventBus
import com.galvedex.android.eventing.callscheduler.CallScheduledEvent
import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.featureflags.ZHLFeatureFlags
import com.galvedex.android.resource.provider.StringProvider
import com.galvedex.android.time.TimeProvider
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import com.galvedex.android.ui.topbar.ZhlTopAppBarState
import com.galvedex.android.webservices.ZuidProvider
import com.galvedex.android.zhl.auth.utils.ZhlAuthUtils
import com.galvedex.android.zhl.telemetry.handler.ZHLTelemetryHandler
import com.galvedex.android.zhl.telemetry.types.ZHLEvent
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * All collaborators are injected, so the class does no lookups of its own. Its own mutable fields
 * are the screen state, the accumulated data map, the chosen ingress and the interstitial flag.
 */
class CallSchedulerViewModel(
    private val featureFlagManager: FeatureFlagManager,
    private val callSchedulerRepository: CallSchedulerRepository,
    private val zuidProvider: ZuidProvider,
    private val timeProvider: TimeProvider,
    private val zhlAuthUtils: ZhlAuthUtils,
    private val abadCacheManager: AbadCacheManager,
    private val analyticsUseCase: CallSchedulerAnalyticsUseCase,
    private val stringProvider: StringProvider,
    private val loginManager: LoginManagerInterface,
    private val zhlEventBus: ZhlEventBus,
    private val telemetryEventHandler: ZHLTelemetryHandler,
) : ViewModel() {

    /**
     * Every handler writes a whole new state rather than mutating one. Back navigation depends on
     * the previousState link that addPreviousState attaches to fetched states.
     */
    private val _viewState = MutableStateFlow<CallSchedulerState>(
        CallSchedulerState.Idle()
    )
    /**
     * Eager sharing keeps the mapped flow running from construction. The initial value is built
     * from the current raw state, so the first read already has its top bar. Idle goes through
     * addTopBar's else branch unchanged.
     */
    val viewState: StateFlow<CallSchedulerState> = _viewState
        .map { addTopBar(it) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, addTopBar(_viewState.value))
    /**
     * Stays false until the init coroutine has read the flag. If onSessionCheck runs before then,
     * non-deep-link ingresses take the LoadingAvailableTimes branch.
     */
    private var showInterstitial = false
    /**
     * The map is always replaced with a new copy rather than changed in place, so the StateFlow
     * sees a new value. toMutableMap keeps insertion order, and the first-match key searches at
     * submission rely on that order.
     */
    private val _data: MutableStateFlow<Map<String, String>> = MutableStateFlow(emptyMap())
    /**
     * Read once at construction. It is later compared with the current zuid to detect an account
     * switch after sign-in, and it is preferred over the current zuid when submitting.
     */
    private val storedZuid: String? = zuidProvider.getZuid()
    /**
     * Defaults to HDP until onSessionCheck stores the real ingress. The ABAD handlers read it from
     * here.
     */
    private var ingress: CallSchedulerIngress = CallSchedulerIngress.HDP()

    /**
     * With replay 0, a collector that subscribes late never sees earlier effects, and an emit with
     * no subscriber is simply dropped. The single extra slot with DROP_OLDEST means emit never
     * suspends. If two effects arrive before the collector takes one, the older one is lost.
     */
    private val _effect: MutableSharedFlow<CallSchedulerEffect> =
        MutableSharedFlow(
            replay = 0,
            extraBufferCapacity = 1,
            onBufferOverflow = BufferOverflow.DROP_OLDEST,
        )

    val effect: SharedFlow<CallSchedulerEffect> = _effect.asSharedFlow()

    /**
     * The flag read and the ABAD collection share one coroutine, so the flag is set before the
     * first ABAD value is stored. The launch telemetry below is logged synchronously and does not
     * wait for either.
     */
    init {
        viewModelScope.launch {
            showInterstitial =
                featureFlagManager.getFeatureFlag(ZHLFeatureFlags.ANDROID_CALL_SCHEDULER_SHOW_INTERSTITIAL)
            // Collection lasts as long as the flow keeps emitting. Each value overwrites the ABAD
            // key with the string "true" or "false".
            abadCacheManager.hasSeenAbad.collect { hasSeenAbad ->
                val currentData = _data.value.toMutableMap()
                currentData[DataName.ABAD_HAS_SEEN.value] = hasSeenAbad.toString()
                _data.value = currentData
            }
        }
        logTelemetryEvent(CallSchedulerTelemetry.Event.ZuidChange.StoredAtLaunch(storedZuid))
    }

    /**
     * Each event runs in its own coroutine, so two handlers can interleave at suspension points
     * and may finish in any order.
     */
    fun onEvent(event: CallSchedulerEvent) {
        viewModelScope.launch {
            handleEvent(event)
        }
    }

    /**
     * Passes the event through even when it is null; the use case decides what to do with null.
     */
    fun onAnalyticsEvent(event: CallSchedulerAnalyticsEvent?) {
        analyticsUseCase(event)
    }

    /**
     * The merge happens before dispatch so the handler sees this event's data. Later values
     * replace earlier ones with the same key: {a=1} merged with {a=2, b=3} gives {a=2, b=3}.
     */
    private suspend fun handleEvent(event: CallSchedulerEvent) {
        // Accumulate key values
        val currentData = _data.value.toMutableMap()
        currentData.putAll(event.data)
        _data.value = currentData

        // For SessionCheck, the activity is cast to FragmentActivity, and the cast throws if the
        // screen passed some other type.
        when (event) {
            is CallSchedulerEvent.OnPhone -> onPhone(event)
            is CallSchedulerEvent.InitialLoading -> onInitialLoading(event.isAuthenticated)
            is CallSchedulerEvent.OnLink -> onLinkClick(event)
            is CallSchedulerEvent.NoEvent -> onNoneEvent()
            is CallSchedulerEvent.SessionCheck -> onSessionCheck(
                activity = event.activity as FragmentActivity,
                ingress = ingress
            )
            is CallSchedulerEvent.OnSuccessLogin -> onSuccessLogin(event.flowEvent, event.analyticsEvent)
            // Events reach the view model once the screen has checked the sign-in, so a login action
            // goes on as a successful login.
            is CallSchedulerEvent.OnLoginAction -> onSuccessLogin(event.flowEvent, event.analyticsEvent)
            // No screen of this flow sends an e-mail event.
            is CallSchedulerEvent.OnEmail -> Unit
            is CallSchedulerEvent.OnBackEvent -> onPreviousScreen()
            is CallSchedulerEvent.OnDismiss -> onDismiss()
            is CallSchedulerEvent.OnScheduleYourCall -> onSchedulingYourCall()
            is CallSchedulerEvent.OnShowSchedulingPicker -> onInputCollectionLoad()
            is CallSchedulerEvent.OnLeadForm -> onLeadForm()
            is CallSchedulerEvent.OnHomeLoansScreen -> onHomeLoansScreen()
            is CallSchedulerEvent.OnSubmitLeadForm -> onSubmitLeadForm()
            is CallSchedulerEvent.LoadingAvailableTimes -> onCheckingAvailableTimes()
            is CallSchedulerEvent.OnShowAbadScreen -> onShowAbadScreen(ingress)
            is CallSchedulerEvent.OnDismissAbadScreen -> onDismissAbadScreen(ingress)
        }
    }

    private suspend fun onDismiss() {
        _effect.emit(
            CallSchedulerEffect.Dismiss()
        )
    }

    private suspend fun onLinkClick(event: CallSchedulerEvent.OnLink) {
        _effect.emit(
            CallSchedulerEffect.OpenLink(
                url = event.url
            )
        )
    }
    /**
     * On success the fetched state is linked to the current one, so back returns to it. On failure
     * the generic error replaces the state.
     */
    private suspend fun onInitialLoading(isAuthenticated: Boolean) {
        val result = callSchedulerRepository.fetch(
            CallSchedulerQueryData.InitialLoading(
                isAuthenticated = isAuthenticated
            )
        )
        result.onSuccess {
            _viewState.value = it.addPreviousState(_viewState.value)
        }
        result.onFailure {
            _viewState.value = GenericError.getGenericError(stringProvider)
        }
    }

    /**
     * The title set here is overridden by addTopBar, which also adds the close icon for this
     * state.
     */
    private fun onCheckingAvailableTimes() {
        _viewState.value = CallSchedulerState.CheckingAvailableTimes(
            appBarState = ZhlTopAppBarState(
                stringProvider.getString(R.string.schedule_your_call)
            )
        )
    }

    private suspend fun onPhone(event: CallSchedulerEvent.OnPhone) {
        _effect.emit(
            CallSchedulerEffect.OpenDialer(
                phoneNumber = event.phone
            )
        )
    }

    /**
     * When there is no previous state, the screen stays where it is. No effect is emitted, so back
     * on the first screen does nothing here.
     */
    private fun onPreviousScreen() {
        val currentState = _viewState.value
        _viewState.value = currentState.previousState ?: currentState
    }

    /**
     * Logs the contact-info tap and then shows the same SchedulingYourCall state that
     * onSchedulingYourCall builds. The new state carries no previous-state link.
     */
    private fun onSubmitLeadForm() {
        val event = CallSchedulerTelemetry.Event.UserInteraction.CTATapped.ContactInfo
        logTelemetryEvent(event)
        _viewState.value = CallSchedulerState.SchedulingYourCall(
            appBarState = ZhlTopAppBarState(
                stringProvider.getString(R.string.schedule_your_call)
            )
        )
    }

    /**
     * The loading state is shown first, then a snapshot of the data map is read. Map changes made
     * after this point do not reach the request.
     */
    private suspend fun performLeadFormSubmission(ingress: CallSchedulerIngress) {
        _viewState.value = CallSchedulerState.AppointmentConfirmedLoading(
            appBarState = ZhlTopAppBarState(
                stringProvider.getString(R.string.schedule_your_call)
            ),
            imageRes = R.drawable.bg_calendar_schedule
        )
        val data = _data.value

        // Falls back to the current zuid when none was stored at launch, for example when the user
        // signed in during the flow.
        val authenticatedUserZuid =
            if (storedZuid.isNullOrEmpty()) {
                zuidProvider.getZuid()
            } else {
                storedZuid
            }
        val timeZone = timeProvider.currentTimeZone().id
        val selectedTime = data[DataName.TIME_SELECTED.value]
        // Each field is the value of the first entry, in insertion order, whose key contains the
        // word, ignoring case. A key "phoneNumber" matches "phone"; if no key matches, the field
        // is null.
        val phoneNumber = data.entries
            .firstOrNull { it.key.contains("phone", ignoreCase = true) }
            ?.value
        val firstName = data.entries
            .firstOrNull { it.key.contains("first", ignoreCase = true) }
            ?.value
        val lastName = data.entries
            .firstOrNull { it.key.contains("last", ignoreCase = true) }
            ?.value
        val email = data.entries
            .firstOrNull { it.key.contains("email", ignoreCase = true) }
            ?.value

        // Any missing value is sent as an empty string, so the save request is built even when
        // fields are absent.
        val result = callSchedulerRepository.save(
            CallSchedulerMutationData.ScheduleCallInput(
                clientZoneId = timeZone,
                startDateTime = selectedTime ?: "",
                zuid = authenticatedUserZuid ?: "",
                email = email ?: "",
                phoneNumber = phoneNumber ?: "",
                lastName = lastName ?: "",
                firstName = firstName ?: ""
            )
        )
        // The lead-id analytics event fires only for an AppointmentConfirmed result. Every
        // successful result replaces the state without a previous link and publishes
        // CallScheduledEvent.
        result.onSuccess {
            if (it is CallSchedulerState.AppointmentConfirmed) {
                onAnalyticsEvent(getLeadIdAnalyticsEvent(it.leadId))
            }
            _viewState.value = it
            zhlEventBus.publishEvent(CallScheduledEvent())
        }
        result.onFailure {
            _viewState.value = GenericError.getGenericError(stringProvider)
        }
    }

    /**
     * Closing the ABAD screen still goes on to submit the call.
     */
    private suspend fun onDismissAbadScreen(ingress: CallSchedulerIngress) {
        performLeadFormSubmission(ingress)
    }

    private suspend fun onHomeLoansScreen() {
        _effect.emit(
            CallSchedulerEffect.NavigateToHomeLoansTab()
        )
    }

    /**
     * Same pattern as initial loading: a fetched state is linked to the current one, and a failure
     * shows the generic error.
     */
    private suspend fun onLeadForm() {
        val result = callSchedulerRepository.fetch(
            CallSchedulerQueryData.LeadFormQueryData
        )
        result.onSuccess {
            _viewState.value = it.addPreviousState(_viewState.value)
        }
        result.onFailure {
            _viewState.value = GenericError.getGenericError(stringProvider)
        }
    }

    /**
     * Logs the time-picker tap before switching to the scheduling state.
     */
    private fun onSchedulingYourCall() {
        val event = CallSchedulerTelemetry.Event.UserInteraction.CTATapped.TimePicker
        logTelemetryEvent(event)
        _viewState.value = CallSchedulerState.SchedulingYourCall(
            appBarState = ZhlTopAppBarState(
                stringProvider.getString(R.string.schedule_your_call)
            )
        )
    }

    /**
     * Resets to Idle and drops the whole previous-state chain.
     */
    fun onNoneEvent() {
        _viewState.value = CallSchedulerState.Idle()
    }

    /**
     * The ingress is stored before the coroutine starts, so the ABAD handlers see it. Deep links
     * need sign-in: a signed-in user goes straight to available times. Otherwise a strong-auth
     * prompt appears, and on success it routes through OnSuccessLogin to the scheduling picker.
     * Every other ingress skips sign-in and uses the interstitial flag to choose between the
     * initial screen, which is told the auth status, and available times.
     */
    fun onSessionCheck(activity: FragmentActivity, ingress: CallSchedulerIngress) {
        this.ingress = ingress
        viewModelScope.launch {
            val isLoggedIn = zhlAuthUtils.isLoggedIn()

            when (ingress) {
                is CallSchedulerIngress.DeepLink -> {
                    if (isLoggedIn) {
                        onEvent(CallSchedulerEvent.LoadingAvailableTimes())
                    } else {
                        zhlAuthUtils.validateStrongAuthWithSignInPrefillEmailAction(
                            activity,
                            {
                                onEvent(
                                    CallSchedulerEvent.OnSuccessLogin(
                                        CallSchedulerEvent.OnShowSchedulingPicker(),
                                        null
                                    )
                                )
                            },
                            {
                                // Clearing the map also removes the ABAD flag, so a later
                                // onShowAbadScreen would treat the user as having seen it.
                                _data.value = emptyMap()
                                onEvent(CallSchedulerEvent.OnDismiss())
                            },
                            RegistrationReason.HOME_LOANS,
                            loginManager.lastSignInEmail ?: ""
                        )
                    }
                }
                else -> {
                    // Inverted so that isAuthenticated is true exactly when no sign-in is needed.
                    val needsLogin = zhlAuthUtils.needsLogin()
                    if (showInterstitial) {
                        onEvent(
                            CallSchedulerEvent.InitialLoading(
                                isAuthenticated = !needsLogin
                            )
                        )
                    } else {
                        onEvent(CallSchedulerEvent.LoadingAvailableTimes())
                    }
                }
            }
        }
    }

    fun logTelemetryEvent(event: ZHLEvent) {
        telemetryEventHandler.log(event)
    }

    /**
     * A signed-in user has the event run at once. Otherwise it runs only after a successful
     * sign-in, and a cancelled sign-in does nothing.
     */
    fun checkAuthentication(activity: FragmentActivity, event: CallSchedulerEvent) {
        viewModelScope.launch {
            if (zhlAuthUtils.isLoggedIn()) {
                onEvent(event)
            } else {
                zhlAuthUtils.validateStrongAuthWithSignInPrefillEmailAction(
                    activity,
                    { onEvent(event) },
                    {},
                    RegistrationReason.HOME_LOANS,
                    loginManager.lastSignInEmail ?: ""
                )
            }
        }
    }

    /**
     * A change is logged only when both zuids are known and differ. A user signed out at launch
     * has a null stored zuid, so nothing is logged. Analytics fires before the wrapped event is
     * sent through onEvent, which runs it in a new coroutine.
     */
    private fun onSuccessLogin(event: CallSchedulerEvent, analyticsEvent: CallSchedulerAnalyticsEvent?) {
        val authenticatedUserZuid = zuidProvider.getZuid()
        val currentStoredZuid = storedZuid

        if (currentStoredZuid != null &&
            authenticatedUserZuid != null &&
            currentStoredZuid != authenticatedUserZuid
        ) {
            logTelemetryEvent(
                CallSchedulerTelemetry.Event.ZuidChange.ChangeDetected(
                    originalZuid = storedZuid,
                    newZuid = authenticatedUserZuid
                )
            )
        }
        onAnalyticsEvent(analyticsEvent)
        onEvent(event)
    }

    /**
     * Shows a loading state with a close icon first. If no zuid is available, no fetch is made and
     * the result is null. Both that case and a failed fetch end in the generic error.
     */
    private suspend fun onInputCollectionLoad() {
        _viewState.value = CallSchedulerState.SelectAPreferredTimeLoading(
            ZhlTopAppBarState(
                title = stringProvider.getString(R.string.schedule_your_call),
                navigationIcon =
                com.galvedex.android.constellation.lib.R.drawable.ic_cn_close_native_filled
            )
        )
        // The user's current time zone id is sent so the offered times match the device.
        val result = zuidProvider.getZuid()?.let {
            callSchedulerRepository.fetch(
                CallSchedulerQueryData.InputCollection(
                    zuid = it,
                    userTimeZone = timeProvider.currentTimeZone().id,
                )
            )
        }

        // A successful result replaces the state without a previous link.
        _viewState.value = result?.getOrNull() ?: GenericError.getGenericError(stringProvider)
    }

    /**
     * A missing key counts as seen, so the call is submitted directly. toBoolean returns true only
     * for "true" in any case, so "false" shows the ABAD screen.
     */
    private suspend fun onShowAbadScreen(ingress: CallSchedulerIngress) {
        val hasSeenAbad = _data.value[DataName.ABAD_HAS_SEEN.value]?.toBoolean() ?: true

        if (hasSeenAbad) {
            performLeadFormSubmission(ingress)
        } else {
            _viewState.value = CallSchedulerState.AbadScreen()
        }
    }

    /**
     * Runs on every state emission, so strings are looked up again each time. The listed states
     * get the schedule title and a close icon. AppointmentConfirmed instead gets a Done action
     * that sends OnDismiss and no navigation icon. Every other state, such as Idle or a loading
     * state, keeps its own app bar.
     */
    private fun addTopBar(state: CallSchedulerState): CallSchedulerState {
        return when (state) {
            is CallSchedulerState.CheckingAvailableTimes ->
                state.copy(
                    appBarState = ZhlTopAppBarState(
                        title = stringProvider.getString(R.string.schedule_your_call),
                        navigationIcon =
                        com.galvedex.android.constellation.lib.R.drawable.ic_cn_close_native_filled
                    )
                )
            is CallSchedulerState.SelectAPreferredTime ->
                state.copy(
                    appBarState = ZhlTopAppBarState(
                        title = stringProvider.getString(R.string.schedule_your_call),
                        navigationIcon =
                        com.galvedex.android.constellation.lib.R.drawable.ic_cn_close_native_filled
                    )
                )
            is CallSchedulerState.SchedulingYourCall ->
                state.copy(
                    appBarState = ZhlTopAppBarState(
                        title = stringProvider.getString(R.string.schedule_your_call),
                        navigationIcon =
                        com.galvedex.android.constellation.lib.R.drawable.ic_cn_close_native_filled
                    )
                )
            is CallSchedulerState.AppointmentConfirmed ->
                state.copy(
                    appBarState = ZhlTopAppBarState(
                        title = stringProvider.getString(R.string.schedule_your_call),
                        actionItems = listOf(
                            TopAppBarActionItem(
                                text = stringProvider.getString(R.string.done),
                                onClick = { onEvent(CallSchedulerEvent.OnDismiss()) }
                            )
                        )
                    )
                )
            is CallSchedulerState.CallSchedulerError ->
                state.copy(
                    appBarState = ZhlTopAppBarState(
                        title = stringProvider.getString(R.string.schedule_your_call),
                        navigationIcon =
                        com.galvedex.android.constellation.lib.R.drawable.ic_cn_close_native_filled
                    )
                )
            is CallSchedulerState.CallSchedulerContactForm ->
                state.copy(
                    appBarState = ZhlTopAppBarState(
                        title = stringProvider.getString(R.string.schedule_your_call),
                        navigationIcon =
                        com.galvedex.android.constellation.lib.R.drawable.ic_cn_close_native_filled
                    )
                )
            is CallSchedulerState.ContextScreen ->
                state.copy(
                    appBarState = ZhlTopAppBarState(
                        title = stringProvider.getString(R.string.schedule_your_call),
                        navigationIcon =
                        com.galvedex.android.constellation.lib.R.drawable.ic_cn_close_native_filled
                    )
                )
            is CallSchedulerState.AbadScreen ->
                state.copy(
                    appBarState = ZhlTopAppBarState(
                        title = stringProvider.getString(R.string.schedule_your_call),
                        navigationIcon =
                        com.galvedex.android.constellation.lib.R.drawable.ic_cn_close_native_filled
                    )
                )
            else -> state
        }
    }

    /**
     * Copies the shared confirmation-impression event and sets a purchase funnel carrying the lead
     * id, which may be null.
     */
    private fun getLeadIdAnalyticsEvent(leadId: String?): CallSchedulerAnalyticsEvent {
        return LocalAnalyticsEvents.appointmentConfirmationScreenImpressionEvent.copy(
            purchaseFunnel = CallSchedulerPurchaseFunnel(leadId)
        )
    }
}
