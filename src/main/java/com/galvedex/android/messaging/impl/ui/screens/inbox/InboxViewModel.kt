/*
 * Builds the inbox screen's state by combining the repository's conversation stream with a locally
 * held filter selection into one UI state flow. Each stream emission is sorted, split into active
 * and archived lists and filtered, and the selection falls back to current when the archived view
 * would be empty. User actions arrive through the handlers packed into `stateHolder`; they update
 * the filter flow, post one-shot events or trigger a refetch, and report telemetry and analytics.
 * Property initializers run in declaration order, so the flows exist before `init` posts any
 * startup events.
 */
package com.galvedex.android.messaging.impl.ui.screens.inbox

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galvedex.android.constellation.lib.compose.m3.snackbar.SnackbarType
import com.galvedex.android.illuminate.analytics.ZgIlluminateAnalyticsModel
import com.galvedex.android.illuminate.common.ui.compose.StandaloneSnackbarVisuals
import com.galvedex.android.illuminate.common.ui.text.UiText
import com.galvedex.android.illuminate.eventhandler.MutableZgIlluminateEvent
import com.galvedex.android.illuminate.eventhandler.ZgIlluminateEventState
import com.galvedex.android.illuminate.eventhandler.sendEvent
import com.galvedex.android.illuminate.flowcoordinator.StreamState
import com.galvedex.android.illuminate.impression.handling.ImpressionHandler
import com.galvedex.android.illuminate.impression.handling.TriggerOnceImpressionHandler
import com.galvedex.android.illuminate.impression.state.ImmediateImpressionState
import com.galvedex.android.illuminate.impression.visibility.DefaultVisibilityCalculator
import com.galvedex.android.illuminate.impression.visibility.VisibilityCalculator
import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryContract
import com.galvedex.android.illuminate.util.ext.stateInDefault
import com.galvedex.android.messaging.impl.R
import com.galvedex.android.messaging.impl.domain.formatters.DateFormatterService
import com.galvedex.android.messaging.impl.telemetry.InboxType
import com.galvedex.android.messaging.impl.telemetry.MessagingTelemetry.Event
import com.galvedex.android.messaging.impl.ui.components.conversation.ConversationListFilterOption
import com.galvedex.android.messaging.impl.util.activeConversations
import com.galvedex.android.messaging.invitation.impl.ui.IMPRESSION_CHECK_INTERVAL
import com.galvedex.android.messaging.impl.util.archivedConversations
import com.galvedex.android.messaging.impl.util.sortedConversations
import com.galvedex.android.messaging.invitation.pub.data.CoshopperStatus
import com.galvedex.android.messaging.pub.analytics.MessagingAnalyticsEvents
import com.galvedex.android.messaging.pub.analytics.MessagingTriggerSource
import com.galvedex.android.messaging.pub.data.MessagingRepository
import com.galvedex.android.messaging.pub.model.ConversationId
import com.galvedex.android.messaging.pub.model.ConversationMapModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combineTransform
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlin.time.Duration
import tangle.viewmodel.VMInject

/**
 * state hoisted ViewModel for inbox screen
 */
class InboxViewModel @VMInject constructor(
    conversationId: String?,
    navigatedAfterConversationArchival: Boolean,
    private val repository: MessagingRepository,
    private val telemetryContract: ZgIlluminateTelemetryContract,
    private val dateFormatterService: DateFormatterService,
) : ViewModel() {

    /**
     * Local filter selection; it starts on CURRENT with the menu closed, and processData
     * recomputes hasArchivedConversations from every data emission.
     */
    private val inboxFilterState = MutableStateFlow(
        InboxFilterState(
            selectedFilterOption = ConversationListFilterOption.CURRENT,
            menuExpanded = false,
            hasArchivedConversations = false,
        ),
    )

    /**
     * Stream of load states whose data carries the conversation map; uiState below reacts to each
     * of its emissions.
     */
    private val conversationListState = repository.conversationMapStream

    /**
     * Null means no selection has been posted yet; handleConversationSelected writes the chosen id
     * here for the UI to consume.
     */
    private val conversationSelectedEvent: MutableStateFlow<ZgIlluminateEventState<ConversationId>?> = MutableStateFlow(null)

    /**
     * Holds the snackbar message; init posts it only when the screen was reached right after
     * archiving a conversation.
     */
    private val showArchiveSuccessSnackbarEvent: MutableStateFlow<ZgIlluminateEventState<UiText>?> = MutableZgIlluminateEvent()

    /** Impression configuration. */
    private val filterToggleImpressionState = object : ImmediateImpressionState<Boolean, ZgIlluminateAnalyticsModel> {
        override val handler: ImpressionHandler = TriggerOnceImpressionHandler()
        override val visibilityCalculator: VisibilityCalculator = DefaultVisibilityCalculator()
        override val checkInterval: Duration = IMPRESSION_CHECK_INTERVAL
        // Only a true toggled value is reported, so an impression with false sends nothing.
        override val onImpression: (Boolean) -> Unit = { toggledValue ->
            if (toggledValue) {
                repository.trackAnalyticsEvent(
                    analytics = MessagingAnalyticsEvents.Impression.InboxFilterToggle.analytics,
                )
            }
        }
        // Impressions without analytics params are not tracked.
        override fun shouldTrack(params: ZgIlluminateAnalyticsModel?): Boolean = params != null
    }

    /**
     * Impression config for snackbars; only the SUCCESS type, used for the archive confirmation,
     * produces an analytics event.
     */
    private val snackbarImpressionState = object : ImmediateImpressionState<StandaloneSnackbarVisuals, ZgIlluminateAnalyticsModel> {
        override val handler: ImpressionHandler = TriggerOnceImpressionHandler()
        override val visibilityCalculator: VisibilityCalculator = DefaultVisibilityCalculator()
        override val checkInterval: Duration = IMPRESSION_CHECK_INTERVAL
        override val onImpression: (StandaloneSnackbarVisuals) -> Unit = { snackbarVisuals ->
            when (snackbarVisuals.snackbarType) {
                SnackbarType.SUCCESS -> { // For conversation archived
                    repository.trackAnalyticsEvent(
                        analytics =
                        MessagingAnalyticsEvents.Impression.ArchiveConfirmationSnackbar.analytics,
                    )
                }

                else -> {} // no analytics for other snackbars
            }
        }
        override fun shouldTrack(params: ZgIlluminateAnalyticsModel?): Boolean = params != null
    }

    /**
     * Exhaustive when, so adding a filter option fails to compile until it is mapped to a
     * telemetry inbox type.
     */
    private fun ConversationListFilterOption.toInboxType(): InboxType = when (this) {
        ConversationListFilterOption.CURRENT -> InboxType.RECENT
        ConversationListFilterOption.ARCHIVED -> InboxType.ARCHIVED
    }

    /**
     * combineTransform reruns with the latest value of both flows whenever either emits, so a
     * filter change re-filters the last conversation map without refetching.
     */
    private val uiState: StateFlow<InboxUiState> = conversationListState.combineTransform(inboxFilterState) { conversationMapStreamState, filterState ->
        val updatedUiState: InboxUiState = when (conversationMapStreamState) {
            // Loading and full errors carry no data, so they map straight to fixed states.
            StreamState.Loading -> {
                InboxUiState.Loading
            }

            is StreamState.Empty -> InboxUiState.Empty(
                coshopperStatus = conversationMapStreamState.data.coshopperStatus,
                filterState = filterState.copy(hasArchivedConversations = false),
            )

            is StreamState.Error.Full -> InboxUiState.Error
            is StreamState.Error.Partial,
            is StreamState.Paginating,
            is StreamState.Refreshing,
            is StreamState.Data,
            -> {
                // Every data-bearing state, including partial errors and refreshes, goes through
                // the same filtering.
                val state = processData(
                    conversationMapModel = conversationMapStreamState.data,
                    filterState = filterState,
                )

                // update filter state if processData backfilled active filter option
                val updatedFilterState = when (state) {
                    is InboxUiState.Content -> state.filterState
                    is InboxUiState.Empty -> state.filterState
                    else -> null
                }
                // Writing the fallback back makes the combine run again; on that pass the
                // selection already matches, so the condition is false and no loop forms. A change
                // only to hasArchivedConversations is not written back, but the emitted state
                // already carries it.
                if (updatedFilterState != null && updatedFilterState.selectedFilterOption != filterState.selectedFilterOption) {
                    inboxFilterState.update {
                        updatedFilterState
                    }
                }
                state
            }
        }
        // Exactly one state is emitted per combined input.
        emit(updatedUiState)
    }.stateInDefault(
        scope = viewModelScope,
        initialValue = InboxUiState.Loading,
    )

    /**
     * Starts the render-time transaction that handleRendered stops once content or an error is
     * shown.
     */
    init {
        telemetryContract.transactionStart(Event.MessagingInboxScreenRenderTime.name.value)

        // A conversation id passed in at construction is selected at once, posting the event and
        // its click analytics as a user tap would.
        if (conversationId != null) {
            handleConversationSelected(ConversationId(conversationId))
        }

        // The message is a string resource, so it is resolved by the UI rather than here.
        if (navigatedAfterConversationArchival) {
            showArchiveSuccessSnackbarEvent.sendEvent(UiText.Resource(R.string.messaging_conversation_archived_snackbar_message))
        }
    }

    /**
     * Declared after init, so it is built only after the startup events have been posted; the UI
     * reads state and invokes actions only through this holder.
     */
    val stateHolder = InboxStateHolder(
        uiState = uiState,
        toggleFilterImpressionState = filterToggleImpressionState,
        snackbarImpressionState = snackbarImpressionState,
        conversationSelectedEvent = conversationSelectedEvent,
        showArchiveSuccessSnackbarEvent = showArchiveSuccessSnackbarEvent,
        onRefresh = ::handleRefresh,
        onConversationSelected = ::handleConversationSelected,
        onFilterOptionSelected = ::handleFilterOptionSelected,
        onFilterButtonClick = ::onFilterButtonClick,
        onRender = ::handleRendered,
    )

    /**
     * Turns one conversation map and the current filter into Content or Empty, possibly with a
     * changed selection.
     */
    private fun processData(conversationMapModel: ConversationMapModel?, filterState: InboxFilterState): InboxUiState {
        // Sorting happens once, before the split, so the active and archived lists both keep that
        // order.
        val conversationList = conversationMapModel?.conversations?.let { conversations ->
            conversations.sortedConversations()
        }

        val active = conversationList.activeConversations()
        val archived = conversationList.archivedConversations()

        // fallback to active if archived is empty and toggle would result in empty list
        val updatedFilterOption = if (filterState.selectedFilterOption == ConversationListFilterOption.ARCHIVED && archived.isEmpty() && active.isNotEmpty()) {
            // Example: ARCHIVED selected with 0 archived and 3 active gives CURRENT and the 3
            // active conversations; with 0 of each, ARCHIVED stays and the result is Empty.
            ConversationListFilterOption.CURRENT
        } else {
            filterState.selectedFilterOption
        }

        // Any selection other than this fallback is used as it came in.
        val filteredConversations = when (updatedFilterOption) {
            ConversationListFilterOption.CURRENT -> active
            ConversationListFilterOption.ARCHIVED -> archived
        }

        // hasArchivedConversations follows the data each time, whatever option is selected.
        val updatedFilterState = filterState.copy(
            selectedFilterOption = updatedFilterOption,
            hasArchivedConversations = archived.isNotEmpty(),
        )

        // Dates are formatted for every conversation in the map, keyed like the map, not only for
        // the filtered list.
        val formattedDates = conversationMapModel?.conversations?.mapValues { (_, conversation) ->
            dateFormatterService.formatConversationDate(conversation)
        } ?: emptyMap()
        // With no model there is no coshopper status, so None is used.
        val coshopperStatus = conversationMapModel?.coshopperStatus ?: CoshopperStatus.None

        // An empty filtered list yields Empty, which still carries the filter state so the toggle
        // stays usable.
        return when (filteredConversations.isNotEmpty()) {
            true -> InboxUiState.Content(filteredConversations, formattedDates, coshopperStatus, updatedFilterState)
            false -> InboxUiState.Empty(coshopperStatus, updatedFilterState)
        }
    }

    /**
     * Called by the UI after each render; Loading and Empty leave the render-time transaction
     * running.
     */
    private fun handleRendered(uiState: InboxUiState) {
        if (uiState is InboxUiState.Error || uiState is InboxUiState.Content) {
            telemetryContract.transactionStop(Event.MessagingInboxScreenRenderTime.name.value)
        }
        // Only Content logs the rendered event, with each conversation id mapped to its
        // participant config.
        if (uiState is InboxUiState.Content) {
            telemetryContract.logEvent(
                Event.MessagingInboxScreenRendered(
                    conversationParticipantMap = uiState.conversations.associate { it.id to it.participantConfig },
                ),
            )
        }
    }

    /**
     * Runs in viewModelScope and returns the launched Job; the event is posted before the
     * analytics call.
     */
    private fun handleConversationSelected(conversationId: ConversationId) = viewModelScope.launch {
        conversationSelectedEvent.sendEvent(conversationId)
        repository.trackAnalyticsEvent(
            analytics = MessagingAnalyticsEvents.Interaction.InboxConversationClick.analytics,
            conversationId = conversationId,
        )
    }

    /**
     * Logs the retry, then asks the repository to fetch; results reach the screen through
     * conversationMapStream, not from this call.
     */
    private fun handleRefresh() = viewModelScope.launch {
        telemetryContract.logEvent(Event.MessagingInboxScreenRetry)
        repository.fetchConversations()
    }

    /**
     * Selecting an option also closes the menu in the same update, so one state change covers
     * both.
     */
    private fun handleFilterOptionSelected(filterOption: ConversationListFilterOption) {
        inboxFilterState.update {
            it.copy(selectedFilterOption = filterOption, menuExpanded = false)
        }

        telemetryContract.logEvent(Event.MessagingInboxToggleClicked(filterOption.toInboxType()))

        // Each option maps to its own trigger source for the toggle analytics event.
        val triggerSource = when (filterOption) {
            ConversationListFilterOption.ARCHIVED -> MessagingTriggerSource.MESSAGING_FILTER_TOGGLE_ARCHIVED
            ConversationListFilterOption.CURRENT -> MessagingTriggerSource.MESSAGING_FILTER_TOGGLE_ACTIVE
        }
        repository.trackAnalyticsEvent(MessagingAnalyticsEvents.Interaction.InboxToggleClicked(triggerSource).analytics)
    }

    /**
     * Flips the menu open or closed against its current value, leaving the selected option
     * unchanged.
     */
    private fun onFilterButtonClick() {
        inboxFilterState.update {
            it.copy(menuExpanded = !it.menuExpanded)
        }
    }
}
