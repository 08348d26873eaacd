package com.galvedex.android.messaging.impl.ui.screens.gatekeeper

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galvedex.android.illuminate.analytics.ZgIlluminateAnalyticsModel
import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryContract
import com.galvedex.android.illuminate.util.ext.stateInDefault
import com.galvedex.android.messaging.impl.domain.gatekeeper.model.BypassMode
import com.galvedex.android.messaging.impl.domain.gatekeeper.model.EntryContext
import com.galvedex.android.messaging.impl.domain.gatekeeper.model.EntryOutcome
import com.galvedex.android.messaging.impl.domain.gatekeeper.orchestrator.EntryValidationOrchestrator
import com.galvedex.android.messaging.impl.domain.gatekeeper.reducer.EligibilityRetryReducer
import com.galvedex.android.messaging.impl.domain.gatekeeper.reducer.RetryState
import com.galvedex.android.messaging.impl.domain.provider.CurrentUserProvider
import com.galvedex.android.messaging.impl.telemetry.MessagingTelemetry
import com.galvedex.android.messaging.impl.telemetry.MessagingUpgradeTelemetry
import com.galvedex.android.messaging.pub.analytics.MessagingAnalyticsEvents
import com.galvedex.android.messaging.pub.data.MessagingRepository
import com.galvedex.android.messaging.pub.model.ConversationId
import com.galvedex.android.messaging.pub.model.MessagingEligibility
import com.galvedex.android.messaging.pub.model.MessagingEntryPoint
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.scan
import tangle.viewmodel.VMInject

/**
 * ViewModel for the Messaging Gatekeeper screen.
 *
 * Observes eligibility from [MessagingRepository.eligibilityStream] and validates entry asynchronously.
 *
 * The gatekeeper owns retry behavior for transient eligibility failures.
 *
 * ## Eligibility handling
 *
 * [outcome] is reactive to the repository's eligibility stream:
 * - Each eligibility value is folded into a [RetryState] by [EligibilityRetryReducer]
 * - When the reducer requests it, [MessagingRepository.forceCheckEligibility] is called with the returned context
 * - The effective eligibility is validated against the destination by [EntryValidationOrchestrator]
 * - Upgrade outcomes are logged to telemetry
 *
 * ## Entry point and analytics
 *
 * [entryPoint] is derived from the route param. On [onLoggedIn], entry point telemetry and analytics are logged.
 *
 * @param orchestrator Validates entry for the destination and eligibility.
 * @param retryReducer Stateful reducer for eligibility retries.
 * @param repository Repository to collect eligibility from and for analytics.
 * @param currentUser Provides the current user ID.
 * @param telemetryContract ZgIlluminateTelemetryContract instance for telemetry tracking.
 * @param conversationId Optional conversation ID from route; null for inbox.
 * @param entryPointValue Optional entry point raw value from route; parsed to [MessagingEntryPoint].
 */
class MessagingGatekeeperViewModel @VMInject constructor(
    private val orchestrator: EntryValidationOrchestrator,
    private val retryReducer: EligibilityRetryReducer,
    private val repository: MessagingRepository,
    private val currentUser: CurrentUserProvider,
    private val telemetryContract: ZgIlluminateTelemetryContract,
    private val conversationId: String?,
    private val entryPointValue: String?,
) : ViewModel() {
    /**
     * A null route id leaves this null, and determineDestination then picks an inbox destination.
     */
    private val conversationIdValue: ConversationId? =
        conversationId?.let { ConversationId(it) }

    // Unknown entry point names resolve to null
    private val entryPoint: MessagingEntryPoint? =
        runCatching { entryPointValue?.let { MessagingEntryPoint.valueOf(it) } }.getOrNull()

    /**
     * Outcome of the messaging entry-point flow.
     * Retry state is represented as [RetryState], and the outcome is derived from that state.
     */
    val outcome: StateFlow<EntryOutcome> = flowOf(Unit)
        .flatMapLatest {
            // flowOf(Unit) emits once, so the destination is fixed for the life of this ViewModel;
            // later eligibility values never change it.
            val destination = determineDestination()

            // scan emits RetryState.initial() before any eligibility arrives, so the first outcome
            // is validated against the initial state's effective eligibility rather than waiting
            // on the repository.
            repository.eligibilityStream
                .scan(RetryState.initial()) { state, eligibility ->
                    retryReducer.reduce(state, eligibility)
                }
                .onEach { state ->
                    val context = retryReducer.sideEffect(state)
                    // The side effect runs before the map below, so a forced check is requested
                    // before the outcome for the same state is emitted. A null context means the
                    // reducer wants no retry for this state.
                    if (context != null) {
                        repository.forceCheckEligibility(context)
                    }
                }
                .map { state ->
                    validateEntry(
                        destination = destination,
                        eligibility = retryReducer.effectiveEligibility(state)
                    )
                }
                .onEach { entryOutcome ->
                    when (entryOutcome) {
                        is EntryOutcome.ShowUpgrade.Force -> {
                            // This runs on every emitted upgrade outcome, so repeated eligibility
                            // values that each map to ForceUpgrade log this event again each time.
                            telemetryContract.logEvent(MessagingUpgradeTelemetry.MessagingUpgradeEvent.ForceUpgradeShown)
                        }

                        is EntryOutcome.ShowUpgrade.Suggest -> {
                            // This is logged per emitted Suggest outcome, not once per screen.
                            telemetryContract.logEvent(MessagingUpgradeTelemetry.MessagingUpgradeEvent.SuggestUpgradeShown)
                        }

                        else -> Unit
                    }
                }
        }
        .stateInDefault(viewModelScope, EntryOutcome.Loading)

    /**
     * Validates entry for the destination (inbox vs conversation) and eligibility via the orchestrator.
     */
    private suspend fun validateEntry(
        destination: MessagingDestination,
        eligibility: MessagingEligibility
    ): EntryOutcome {
        // Bypass is always None from this screen, so the orchestrator validates eligibility
        // without any bypass.
        return orchestrator.validate(
            EntryContext(
                destination = destination,
                userId = currentUser.userId,
                eligibility = eligibility,
                entryPoint = entryPoint,
                bypassMode = BypassMode.None,
            )
        )
    }

    /**
     * Call when the user has just logged in (e.g. after returning from the login flow).
     * Enables the high-value flow flag and logs telemetry and analytics; does not query eligibility itself.
     */
    fun onLoggedIn() {
        // Enable high-value flow flag for subsequent telemetry events
        telemetryContract.enterHighValueFlow()

        // Log entry point event
        entryPoint?.let { entry ->
            telemetryContract.logEvent(
                MessagingTelemetry.Event.MessagingEntryPoint(
                    entry.value
                )
            )
        }
        
        // Track entry point analytics event (YourZillowEntryPointClick/TmpEntryPointClick)
        entryPoint?.let { entry ->
            getAnalyticsEvent(entry)?.let { event ->
                repository.trackAnalyticsEvent(event)
            }
        }
    }

    /**
     * Call when the user has just logged out (has not logged in). Logs telemetry when entry came from a deeplink.
     */
    fun onLoggedOut() {
        // An unrecognised entry point name parses to null, so only an exact DEEPLINK value logs
        // this event.
        if (entryPoint == MessagingEntryPoint.DEEPLINK) {
            telemetryContract.logEvent(MessagingTelemetry.Event.MessagingLoggedOutUserDeeplink)
        }
    }

    /** Maps entry point param (inbox tab or not) and conversation id to MessagingDestination. */
    private fun determineDestination(): MessagingDestination {
        val inboxTab = entryPoint == MessagingEntryPoint.INBOX_TAB

        return when {
            // Order matters: the inbox-tab conversation case must be checked before the plain
            // conversation case, or an inbox-tab entry with a conversation id would resolve to
            // Conversation.
            conversationIdValue != null && inboxTab ->
                MessagingDestination.ZimConversationOnInboxTab(conversationIdValue)
            conversationIdValue != null -> MessagingDestination.Conversation(conversationIdValue)
            // With no conversation id and an INBOX_TAB entry point, the result is
            // ZimInboxOnInboxTab; a null or unrecognised entry point falls through to Inbox.
            inboxTab -> MessagingDestination.ZimInboxOnInboxTab()
            else -> MessagingDestination.Inbox()
        }
    }

    /** Returns the analytics event for the entry point, or null for DEEPLINK and INBOX_TAB (no analytics event). */
    private fun getAnalyticsEvent(entryPoint: MessagingEntryPoint): ZgIlluminateAnalyticsModel? =
        when (entryPoint) {
            // The when has no else branch, so adding a MessagingEntryPoint constant fails
            // compilation until it is mapped here.
            MessagingEntryPoint.YOUR_ZILLOW -> MessagingAnalyticsEvents.Interaction.YourZillowEntryPointClick.analytics
            MessagingEntryPoint.TOUR_DETAILS -> MessagingAnalyticsEvents.Interaction.TmpEntryPointClick.analytics
            MessagingEntryPoint.DEEPLINK -> null
            MessagingEntryPoint.INBOX_TAB -> null // No analytics event for generic inbox tab access
        }

}
