/*
 * Decides what a user sees before reaching a messaging screen. After login, onLoggedIn puts a
 * destination into destinationEvents. gatekeeperState combines each destination with the
 * repository's eligibility stream and turns the pair into an action. That action either sends an
 * event on gatekeeperEvents, asks the repository to recheck eligibility, or emits an upgrade
 * screen state. The upgrade states carry callbacks that send more events or resend the destination
 * with forced routing, which runs back through the same combine. The parsed entry point decides
 * dialog versus full-screen upgrade, which analytics are sent, and whether inbox-tab destinations
 * are used.
 */
package com.galvedex.android.messaging.impl.ui.screens.gatekeeper

import androidx.compose.ui.res.stringResource

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.illuminate.analytics.ZgIlluminateAnalyticsModel
import com.galvedex.android.illuminate.common.model.data.dialog.ZgIlluminateDialogActions
import com.galvedex.android.illuminate.common.ui.compose.forceupgrade.UpgradeState
import com.galvedex.android.illuminate.eventhandler.ZgIlluminateEventState
import com.galvedex.android.illuminate.eventhandler.sendEvent
import com.galvedex.android.illuminate.featureflag.InboxFeature
import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryContract
import com.galvedex.android.messaging.impl.R
import com.galvedex.android.messaging.impl.telemetry.MessagingTelemetry
import com.galvedex.android.messaging.impl.telemetry.MessagingUpgradeTelemetry
import com.galvedex.android.messaging.impl.ui.screens.entry.MessagingUpdateDialogType
import com.galvedex.android.messaging.pub.analytics.MessagingAnalyticsEvents
import com.galvedex.android.messaging.pub.data.MessagingRepository
import com.galvedex.android.messaging.pub.model.ConversationId
import com.galvedex.android.messaging.pub.model.MessagingContext
import com.galvedex.android.messaging.pub.model.MessagingEligibility
import com.galvedex.android.messaging.pub.model.MessagingEntryPoint

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.scan
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.runBlocking

/**
 * Bound into the app scope but built through Factory, because the conversation id and entry point
 * are supplied per screen.
 */
@ContributesBinding(AppScope::class)
class MessagingGatekeeperLogic
@AssistedInject
constructor(
    val messagingRepository: MessagingRepository,
    val telemetryContract: ZgIlluminateTelemetryContract,
    private val inboxFeature: InboxFeature,
    @Assisted conversationId: String?,
    @Assisted entryPointValue: String?,
) : GatekeeperLogic {
    // Null when no conversation id was passed, which later selects an inbox destination instead of
    // a conversation.
    val conversationId = conversationId?.let { ConversationId(it) }
    val entryPoint =
        entryPointValue?.let {
            // valueOf throws for any string that is not an exact enum constant name, so a
            // misspelled or unknown value is treated the same as no entry point.
            try {
                MessagingEntryPoint.valueOf(it)
            } catch (e: Exception) {
                null
            }
        }
    // Shared by both upgrade paths: each Dialog state holds this same flow, and every upgrade
    // decision overwrites its value with the current dialog type.
    val dialogState = MutableStateFlow<MessagingUpdateDialogType?>(null)

    // Dagger assisted factory; callers pass the raw strings, which are parsed in the property
    // initializers above.
    @AssistedFactory
    fun interface Factory {
        fun create(conversationId: String?, entryPointValue: String?): MessagingGatekeeperLogic
    }

    // combine only emits once both the destination flow and the eligibility stream have produced a
    // value, and then again whenever either of them changes.
    override fun gatekeeperState(
        destinationEvents: MutableStateFlow<ZgIlluminateEventState<MessagingDestination>?>,
        gatekeeperEvents: MutableStateFlow<ZgIlluminateEventState<GatekeeperEvent>?>,
    ): Flow<MessagingGatekeeperState> =
        destinationEvents.filterNotNull().combine(messagingRepository.getEligibilityStream()) { state, eligibility ->
            if (state.result.shouldForceToRoute) {
                // A destination flagged to force routing skips the eligibility check, so a
                // declined suggested upgrade still lets the user through.
                MessagingGatekeeperAction.ProceedToDestination(state)
            } else {
                when (eligibility) {
                    is MessagingEligibility.Eligible -> MessagingGatekeeperAction.ProceedToDestination(state)
                    is MessagingEligibility.ForceUpgrade -> MessagingGatekeeperAction.ForceUpgrade
                    is MessagingEligibility.SuggestUpgrade -> MessagingGatekeeperAction.SuggestUpgrade
                    // NotEligible does not close at once; it first triggers one forced recheck,
                    // and the scan below closes the gatekeeper if NotEligible comes back again.
                    MessagingEligibility.NotEligible -> MessagingGatekeeperAction.ForceFetchEligibility
                    MessagingEligibility.LoggedOut -> MessagingGatekeeperAction.CloseGatekeeper
                    // in Undetermined state, we don't do anything, keeps current state
                    MessagingEligibility.Undetermined -> MessagingGatekeeperAction.None
                }
            }
            // this prevents force fetching eligibility from looping forever.
        }.scan<MessagingGatekeeperAction, MessagingGatekeeperAction>(MessagingGatekeeperAction.None) { previous, action ->
            if (previous == action && previous is MessagingGatekeeperAction.ForceFetchEligibility) {
                // scan compares each action with its own previous output. For example, NotEligible
                // twice gives ForceFetchEligibility and then CloseGatekeeper. A third NotEligible
                // gives ForceFetchEligibility again, because the previous output is now
                // CloseGatekeeper. The initial None also passes through transform as a no-op.
                MessagingGatekeeperAction.CloseGatekeeper
            } else {
                action
            }
        }.transform { action ->
            when (action) {
                is MessagingGatekeeperAction.ProceedToDestination ->
                    gatekeeperEvents.sendEvent(GatekeeperEvent.ProceedToDestination(action.destination.result))

                // Only the two upgrade actions emit a gatekeeper state; every other branch works
                // through side effects and emits nothing downstream.
                MessagingGatekeeperAction.CloseGatekeeper ->
                    gatekeeperEvents.sendEvent(GatekeeperEvent.CloseGatekeeper)

                // The recheck result is not read here; any new value on the eligibility stream
                // reruns the combine above.
                MessagingGatekeeperAction.ForceFetchEligibility ->
                    messagingRepository.forceCheckEligibility(MessagingContext.GLOBAL)

                MessagingGatekeeperAction.ForceUpgrade -> emit(forceUpgradeState(gatekeeperEvents))

                // Receives destinationEvents as well, because declining the suggestion resends the
                // destination instead of closing.
                MessagingGatekeeperAction.SuggestUpgrade -> emit(suggestUpgradeState(destinationEvents, gatekeeperEvents))

                MessagingGatekeeperAction.None -> {
                    // no-op
                }
            }
        }

    // Telemetry and analytics are recorded before the destination is sent, since sending it is
    // what starts the gatekeeperState pipeline.
    override fun onLoggedIn(destinationEvents: MutableStateFlow<ZgIlluminateEventState<MessagingDestination>?>) {
        telemetryContract.enterHighValueFlow()
        entryPoint?.let {
            telemetryContract.logEvent(
                MessagingTelemetry.Event.MessagingEntryPoint(it.value),
            )
        }
        // Only some entry points map to an analytics event; getAnalyticsEvent returns null for the
        // rest and nothing is tracked.
        entryPoint?.let {
            val analyticsEvent = getAnalyticsEvent(it)
            analyticsEvent?.let { event ->
                messagingRepository.trackAnalyticsEvent(event)
            }
        }
        // Sends the destination without forced routing, so eligibility decides whether the user
        // proceeds.
        destinationEvents.sendEvent(getDestination(conversationId = conversationId, entryPoint = entryPoint))
    }

    // Logged-out handling only records telemetry, and only for the deeplink entry point.
    override fun onLoggedOut() {
        if (entryPoint == MessagingEntryPoint.DEEPLINK) {
            telemetryContract.logEvent(MessagingTelemetry.Event.MessagingLoggedOutUserDeeplink)
        }
    }

    // The Dialog state is created first, and its dialog type is written into the shared
    // dialogState inside also, so the state and the dialog it shows come from the same call.
    internal suspend fun forceUpgradeState(gatekeeperEvents: MutableStateFlow<ZgIlluminateEventState<GatekeeperEvent>?>): MessagingGatekeeperState =
        when (shouldUseDialog()) {
            true -> {
                MessagingGatekeeperState.Dialog(state = dialogState).also {
                    dialogState.value =
                        MessagingUpdateDialogType.ForceUpgrade(
                            object : ZgIlluminateDialogActions<Unit> {
                                override val onConfirm: (Unit) -> Unit = {
                                    telemetryContract.logEvent(MessagingUpgradeTelemetry.MessagingUpgradeEvent.ForceUpgradeAccepted)
                                    gatekeeperEvents.sendEvent(GatekeeperEvent.ProceedToPlayStore)
                                }
                                // Dismissing a forced upgrade closes the gatekeeper; there is no
                                // path on to the destination.
                                override val onDismiss: () -> Unit = {
                                    gatekeeperEvents.sendEvent(GatekeeperEvent.CloseGatekeeper)
                                }
                                override val onDismissRequest: () -> Unit = {
                                    gatekeeperEvents.sendEvent(GatekeeperEvent.CloseGatekeeper)
                                }
                            },
                        )
                }
            }

            // The full-screen form has only an update action, so the user cannot continue without
            // upgrading.
            false ->
                MessagingGatekeeperState.FullScreenUpgrade(
                    upgradeState =
                        UpgradeState.Forced(
                            description = { stringResource(R.string.messaging_force_upgrade_text) },
                            onUpdateClick = {
                                telemetryContract.logEvent(MessagingUpgradeTelemetry.MessagingUpgradeEvent.ForceUpgradeAccepted)
                                gatekeeperEvents.sendEvent(GatekeeperEvent.ProceedToPlayStore)
                            },
                        ),
                )
        }

    // Mirrors forceUpgradeState, except that declining leads on to the destination instead of
    // closing the gatekeeper.
    internal suspend fun suggestUpgradeState(
        destinationEvents: MutableStateFlow<ZgIlluminateEventState<MessagingDestination>?>,
        gatekeeperEvents: MutableStateFlow<ZgIlluminateEventState<GatekeeperEvent>?>,
    ): MessagingGatekeeperState =
        when (shouldUseDialog()) {
            true -> {
                MessagingGatekeeperState.Dialog(state = dialogState).also {
                    dialogState.value =
                        MessagingUpdateDialogType.SuggestUpgrade(
                            object : ZgIlluminateDialogActions<Unit> {
                                override val onConfirm: (Unit) -> Unit = {
                                    telemetryContract.logEvent(MessagingUpgradeTelemetry.MessagingUpgradeEvent.SuggestUpgradeAccepted)
                                    gatekeeperEvents.sendEvent(GatekeeperEvent.ProceedToPlayStore)
                                }
                                // Dismissing counts as declining. The destination is resent with
                                // shouldForceToRoute true, so the next combine yields
                                // ProceedToDestination even though eligibility is still
                                // SuggestUpgrade.
                                override val onDismiss: () -> Unit = {
                                    telemetryContract.logEvent(MessagingUpgradeTelemetry.MessagingUpgradeEvent.SuggestUpgradeDeclined)
                                    destinationEvents.sendEvent(
                                        getDestination(
                                            conversationId = conversationId,
                                            shouldForceToRoute = true,
                                            entryPoint = entryPoint,
                                        ),
                                    )
                                }
                                override val onDismissRequest: () -> Unit = {
                                    telemetryContract.logEvent(MessagingUpgradeTelemetry.MessagingUpgradeEvent.SuggestUpgradeDeclined)
                                    destinationEvents.sendEvent(
                                        getDestination(
                                            conversationId = conversationId,
                                            shouldForceToRoute = true,
                                            entryPoint = entryPoint,
                                        ),
                                    )
                                }
                            },
                        )
                }
            }

            // Maybe-later behaves like the dialog's dismiss: log the decline, then resend the
            // destination with forced routing.
            false -> {
                MessagingGatekeeperState.FullScreenUpgrade(
                    upgradeState =
                        UpgradeState.Suggested(
                            description = { stringResource(R.string.messaging_suggest_upgrade_text) },
                            onUpdateClick = {
                                telemetryContract.logEvent(MessagingUpgradeTelemetry.MessagingUpgradeEvent.SuggestUpgradeAccepted)
                                gatekeeperEvents.sendEvent(GatekeeperEvent.ProceedToPlayStore)
                            },
                            onMaybeLaterClick = {
                                telemetryContract.logEvent(MessagingUpgradeTelemetry.MessagingUpgradeEvent.SuggestUpgradeDeclined)
                                destinationEvents.sendEvent(
                                    getDestination(
                                        conversationId = conversationId,
                                        shouldForceToRoute = true,
                                        entryPoint = entryPoint,
                                    ),
                                )
                            },
                        ),
                )
            }
        }

    // Example: conversation "abc", INBOX_TAB and the feature on gives
    // ZimConversationOnInboxTab("abc", false). The same input with the feature off gives
    // Conversation("abc", false). No conversation id with INBOX_TAB and the feature on gives
    // ZimInboxOnInboxTab.
    private fun getDestination(
        conversationId: ConversationId?,
        shouldForceToRoute: Boolean = false,
        entryPoint: MessagingEntryPoint?,
    ): MessagingDestination {
        // runBlocking blocks the calling thread until the feature check finishes, because this
        // function is not suspend and is also called from the UI callbacks above.
        val isMessageReEntryPointMigrationEnabled = runBlocking { inboxFeature.isEnabled().await() }
        return conversationId?.let {
            if (isMessageReEntryPointMigrationEnabled && entryPoint == MessagingEntryPoint.INBOX_TAB) {
                MessagingDestination.ZimConversationOnInboxTab(it, shouldForceToRoute)
            } else {
                MessagingDestination.Conversation(it, shouldForceToRoute)
            }
        }
            ?: if (isMessageReEntryPointMigrationEnabled && entryPoint == MessagingEntryPoint.INBOX_TAB) {
                // The inbox-tab variants need both the feature and the INBOX_TAB entry point; any
                // other entry point, or none, falls back to the plain variants.
                MessagingDestination.ZimInboxOnInboxTab(shouldForceToRoute)
            } else {
                MessagingDestination.Inbox(shouldForceToRoute)
            }
    }

    // The when covers every enum constant without an else branch, so adding an entry point forces
    // a decision here at compile time.
    private fun getAnalyticsEvent(entryPoint: MessagingEntryPoint): ZgIlluminateAnalyticsModel? {
        return when (entryPoint) {
            MessagingEntryPoint.YOUR_ZILLOW -> MessagingAnalyticsEvents.Interaction.YourZillowEntryPointClick.analytics
            MessagingEntryPoint.TOUR_DETAILS -> MessagingAnalyticsEvents.Interaction.TmpEntryPointClick.analytics
            MessagingEntryPoint.DEEPLINK -> null
            MessagingEntryPoint.INBOX_TAB -> null
        }
    }

    // Only DEEPLINK consults the feature flag; every other case is fixed, so this suspends only
    // for deeplinks.
    private suspend fun shouldUseDialog(): Boolean {
        return when (entryPoint) {
            // old paths still use dialog
            MessagingEntryPoint.TOUR_DETAILS -> true
            MessagingEntryPoint.YOUR_ZILLOW -> true
            // An unknown or missing entry point is handled like the older paths and gets the
            // dialog.
            null -> true
            // deeplink uses the dialog only while the inbox feature is off
            MessagingEntryPoint.DEEPLINK -> !inboxFeature.isEnabled().await()
            // in new flow there is no dialog
            MessagingEntryPoint.INBOX_TAB -> false
        }
    }
}
