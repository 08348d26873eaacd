/*
 * Backs a notification-center detail screen: it picks a state producer for a category, mirrors
 * that producer's states into viewState, and turns user events into calls to the event processor.
 * Events enter through onEvent, pass through a rendezvous channel, and are each handled in their
 * own coroutine, so their results may finish out of order. Failures from the producer or the
 * processor become one-off messages on uiEvent, and failed enrollment deletions offer a retry.
 * Until configure finds a producer for the category, viewState stays Loading. Navigation requests
 * log category-specific analytics and then open an app tab.
 */
package com.galvedex.android.notificationcenter.impl.detail

import android.content.Context
import androidx.lifecycle.ViewModel
import com.galvedex.android.appshell.AppShellLauncher
import com.galvedex.android.appshell.MainTabItem
import com.galvedex.android.notificationcenter.data.remote.NCExceptions
import com.galvedex.android.notificationcenter.impl.NCPermissionStateProvider
import com.galvedex.android.notificationcenter.impl.R
import com.galvedex.android.notificationcenter.impl.detail.producer.NCDetailProducer
import com.galvedex.android.notificationcenter.impl.event.NCEventProcessor
import com.galvedex.android.notificationcenter.impl.event.ui.NCMessageType
import com.galvedex.android.notificationcenter.impl.event.ui.NCUIEvent
import com.galvedex.android.notificationcenter.impl.event.ui.sendShowMessage
import com.galvedex.android.notificationcenter.impl.navigation.NCCategory
import com.galvedex.android.notificationcenter.impl.redirection.NCRedirectionType
import com.galvedex.android.notifications.data.model.CategoryType
import com.galvedex.android.reporting.ErrorReporter
import com.galvedex.android.resource.provider.StringProvider
import com.galvedex.android.util.Logger
import javax.inject.Provider
import kotlin.properties.ReadOnlyProperty
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import tangle.viewmodel.VMInject

/**
 * producers maps each category to a provider, so a producer is only built when configure asks for
 * that category.
 */
class NCDetailViewModel @VMInject constructor(
    private val producers: Map<NCCategory, Provider<NCDetailProducer>>,
    private val errorReporter: ErrorReporter,
    private val logger: Logger,
    private val eventProcessor: NCEventProcessor,
    private val stringProvider: StringProvider,
    private val ncDetailAnalyticsTracker: NCDetailAnalyticsTracker,
    private val appShellLauncher: AppShellLauncher,
    private val permissionStateProvider: NCPermissionStateProvider,
    viewModelScopeDelegate: ReadOnlyProperty<ViewModel, CoroutineScope>,
) : ViewModel() {

    /**
     * Set by configure and cleared in onCleared; it stays null when the category has no producer
     * in the map.
     */
    private var producer: NCDetailProducer? = null
    private val viewModelScope by viewModelScopeDelegate
    private val _events = Channel<NCDetailEvent>()
    private val _state = MutableStateFlow<NCDetailViewState>(NCDetailViewState.Loading)
    /**
     * Buffered so that messages sent before the screen collects are held. receiveAsFlow hands each
     * message to only one collector, so each message is delivered once.
     */
    private val _uiEvent = Channel<NCUIEvent>(Channel.BUFFERED)
    internal val uiEvent: Flow<NCUIEvent> = _uiEvent.receiveAsFlow()

    val viewState: StateFlow<NCDetailViewState> get() = _state.asStateFlow()

    init {
        // Events are taken from the channel in order. buffer(1, DROP_OLDEST) keeps only the newest
        // waiting event if onEach falls behind, though onEach only launches a coroutine and
        // returns.
        _events.consumeAsFlow()
            .buffer(1, BufferOverflow.DROP_OLDEST)
            .onStart { }
            .onEach {
                processEvent(it)
            }.launchIn(viewModelScope)
    }

    private fun processEvent(event: NCDetailEvent?) {
        if (event != null) {
            viewModelScope.launch {
                try {
                    // The trackers run right after handleEventResult has launched its message
                    // coroutine, so they do not wait for it. They receive the state flow itself so
                    // they can read the current state.
                    eventProcessor.process(event)
                        .apply {
                            handleEventResult(this)
                            ncDetailAnalyticsTracker.trackCategoryToggles(event, _state)
                            ncDetailAnalyticsTracker.trackRemoveEnrollment(event, _state)
                            ncDetailAnalyticsTracker.trackHomeMatchesOptions(event)
                        }
                } catch (exception: NCExceptions) {
                    logger.error(exception)
                    errorReporter.logException(exception)
                    handleErrorResult(event)
                }
            }
        }
    }

    fun configure(category: NCCategory) {
        producer = producers[category]?.get()
        // onStart emits Loading first, so a new configure shows loading before the producer's
        // first state. catch sits after onEach, so it also covers failures while storing a state.
        // After an error the collection ends and viewState keeps its last value.
        producer?.produceState()
            ?.onStart { emit(NCDetailViewState.Loading) }
            ?.onEach {
                _state.value = it
            }?.catch { exception ->
                logger.error(exception)
                errorReporter.logException(exception)
                sendGenericErrorEvent()
            }?.launchIn(viewModelScope)
    }

    fun onContentError() {
        viewModelScope.launch {
            sendGenericErrorEvent()
        }
    }

    fun onEvent(event: NCDetailEvent) {
        viewModelScope.launch {
            _events.send(event)
        }
    }

    private suspend fun sendGenericErrorEvent() {
        _uiEvent.sendShowMessage(
            stringProvider.getString(R.string.notification_center_home_error_message_generic),
            NCMessageType.Error,
        )
    }

    private suspend fun sendErrorEventEnrollmentDeletedFailed(event: NCDetailEvent.EnrollmentDeleted) {
        _uiEvent.sendShowMessage(
            stringProvider.getString(R.string.notification_center_request_failed_message),
            NCMessageType.Error,
            stringProvider.getString(R.string.notification_center_home_error_message_action)
        ) {
            // The retry goes back through the event channel with the attempt count raised by one.
            // For example, a failed first attempt (1) is retried as attempt 2.
            onEvent(
                NCDetailEvent.EnrollmentDeleted(
                    event.subscriptionEnrollmentId,
                    event.numberOfAttempts + 1
                )
            )
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Lets the producer drop whatever it holds once the screen's ViewModel is cleared.
        producer?.reset()
        producer = null
    }

    /**
     * Only a Failure result produces a message; any other result, including null, shows nothing.
     */
    private fun handleEventResult(event: NCDetailEventResult?) {
        viewModelScope.launch {
            if (event is NCDetailEventResult.Failure) {
                sendGenericErrorEvent()
            }
        }
    }

    private fun handleErrorResult(event: NCDetailEvent) {
        viewModelScope.launch {
            // Only enrollment deletions get a retry action; every other failed event shows the
            // generic error.
            if (event is NCDetailEvent.EnrollmentDeleted) {
                sendErrorEventEnrollmentDeletedFailed(event)
            } else {
                sendGenericErrorEvent()
            }
        }
    }

    fun onPermissionChanged() {
        permissionStateProvider.updateNotificationPermissionState()
    }

    fun onRedirect(categoryType: CategoryType, redirectionType: NCRedirectionType, context: Context) {
        // Each branch logs analytics only for the categories it checks, then navigates whatever
        // the category is. For example, MainMap with HOME_REPORT opens the map without any
        // tracking.
        when(redirectionType) {
            NCRedirectionType.SavedHomes -> {
                ncDetailAnalyticsTracker.trackManageSavedHomesOptionTapped(_state)
                appShellLauncher.launch(context, MainTabItem.Type.SAVED_HOME)
            }
            NCRedirectionType.MainMap -> {
                if (categoryType == CategoryType.SAVED_HOMES) {
                    ncDetailAnalyticsTracker.trackNoSavedHomesOptionTapped(_state)
                }
                if (categoryType == CategoryType.HOME_RECOMMENDATIONS) {
                    ncDetailAnalyticsTracker.trackNoSavedSearchesOptionTapped()
                }
                if (categoryType == CategoryType.MARKET_UPDATES) {
                    ncDetailAnalyticsTracker.trackNoMarketUpdatesOptionTapped(_state)
                }
                appShellLauncher.launch(context, MainTabItem.Type.MAIN_MAP)
            }
            NCRedirectionType.SavedSearch -> {
                if (categoryType == CategoryType.HOME_RECOMMENDATIONS) {
                    ncDetailAnalyticsTracker.trackEditAllSavedSearchesOptionTapped()
                }
                appShellLauncher.launch(context, MainTabItem.Type.SAVED_SEARCH)
            }
            NCRedirectionType.ClaimedHomes -> {
                if (categoryType == CategoryType.HOME_REPORT) {
                    ncDetailAnalyticsTracker.trackNoHomeownerReportsOptionTapped()
                }
                // Claimed homes open through a dedicated launcher call rather than a main tab.
                appShellLauncher.launchClaimYourHome(context)
            }
        }
    }

    fun trackShowAllMarketsOptionTapped(type: CategoryType) {
        ncDetailAnalyticsTracker.trackShowAllMarketsOptionTapped(type, _state)
    }

}
