/*
 * Decides where a messaging entry should lead by pairing each destination request with the
 * repository's eligibility, mapping the pair to an action, and turning that action into a
 * gatekeeper event, an eligibility refetch or an upgrade screen state. onLoggedIn must run first:
 * it records the entry point and sends the initial destination that gatekeeperState waits for.
 * gatekeeperState combines that destination stream with eligibility and folds a repeated refetch
 * into closing the gatekeeper. The entry point chooses between dialog and full-screen upgrade
 * presentation and between inbox-tab and plain destinations. Declining a suggested upgrade
 * re-sends the destination with the force flag set, so the next evaluation goes straight to it.
 */
package com.galvedex.android.messaging.impl.ui.screens.gatekeeper.legacy

import androidx.compose.ui.res.stringResource
import com.galvedex.android.illuminate.analytics.ZgIlluminateAnalyticsModel
import com.galvedex.android.illuminate.common.model.data.dialog.ZgIlluminateDialogActions
import com.galvedex.android.illuminate.common.ui.compose.forceupgrade.UpgradeState
import com.galvedex.android.illuminate.eventhandler.ZgIlluminateEventState
import com.galvedex.android.illuminate.eventhandler.sendEvent
import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryContract
import com.galvedex.android.messaging.impl.R
import com.galvedex.android.messaging.impl.domain.gatekeeper.model.BypassMode
import com.galvedex.android.messaging.impl.domain.gatekeeper.model.EntryContext
import com.galvedex.android.messaging.impl.domain.gatekeeper.model.EntryOutcome
import com.galvedex.android.messaging.impl.domain.gatekeeper.model.PreEntryContent
import com.galvedex.android.messaging.impl.domain.gatekeeper.validator.IntroCardValidator
import com.galvedex.android.messaging.impl.domain.gatekeeper.validator.ValidatorResult
import com.galvedex.android.messaging.impl.domain.provider.CurrentUserProvider
import com.galvedex.android.messaging.impl.telemetry.MessagingTelemetry
import com.galvedex.android.messaging.impl.telemetry.MessagingUpgradeTelemetry
import com.galvedex.android.messaging.impl.ui.screens.entry.MessagingUpdateDialogType
import com.galvedex.android.messaging.impl.ui.screens.gatekeeper.GatekeeperEvent
import com.galvedex.android.messaging.impl.ui.screens.gatekeeper.IntroSequence
import com.galvedex.android.messaging.impl.ui.screens.gatekeeper.MessagingDestination
import com.galvedex.android.messaging.impl.ui.screens.gatekeeper.MessagingGatekeeperState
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

/**
 * Legacy gatekeeper logic that handles both dialog and full-screen upgrade states.
 */
class LegacyMessagingGatekeeperLogic @AssistedInject constructor(
    private val messagingRepository: MessagingRepository,
    private val telemetryContract: ZgIlluminateTelemetryContract,
    private val introCardValidator: IntroCardValidator,
    private val currentUserProvider: CurrentUserProvider,
    @Assisted("conversationId") conversationId: String?,
    @Assisted("entryPointValue") entryPointValue: String?,
) : LegacyGatekeeperLogic {

    /**
     * The raw id is wrapped only when non-null; a null id later routes to an inbox instead of a
     * conversation.
     */
    private val conversationId: ConversationId? = conversationId?.let(::ConversationId)
    /**
     * valueOf throws for an unknown name, and runCatching turns that into null, so an unrecognised
     * value behaves like no entry point: dialog upgrades, no analytics and the plain inbox or
     * conversation destinations.
     */
    private val entryPoint: MessagingEntryPoint? = runCatching {
        entryPointValue?.let(MessagingEntryPoint::valueOf)
    }.getOrNull()
    /**
     * Holds the current upgrade dialog type for both upgrade paths; each Dialog state is built
     * around this same flow, so the value written just after construction still reaches it.
     */
    private val dialogState = MutableStateFlow<MessagingUpdateDialogType?>(null)

    @AssistedFactory
    interface Factory {
        fun create(
            @Assisted("conversationId") conversationId: String?,
            @Assisted("entryPointValue") entryPointValue: String?,
        ): LegacyMessagingGatekeeperLogic
    }

    /**
     * Emits a value only for the two upgrade actions; every other action runs as a side effect
     * inside transform and emits nothing, so collectors see nothing on those paths.
     */
    override fun gatekeeperState(
        destinationEvents: MutableStateFlow<ZgIlluminateEventState<MessagingDestination>?>,
        gatekeeperEvents: MutableStateFlow<ZgIlluminateEventState<GatekeeperEvent>?>,
    ): Flow<MessagingGatekeeperState> {
        // filterNotNull holds everything back until a destination has been sent, and combine
        // re-evaluates whenever either the destination or the eligibility changes.
        return destinationEvents
            .filterNotNull()
            .combine(messagingRepository.eligibilityStream) { destinationEvent, eligibility ->
                if (destinationEvent.result.shouldForceToRoute) {
                    // A forced destination skips both the eligibility and intro checks; skipping a
                    // suggested upgrade relies on this to avoid being shown the suggestion again.
                    MessagingGatekeeperAction.ProceedToDestination(destinationEvent)
                } else {
                    when (eligibility) {
                        is MessagingEligibility.Eligible ->
                            checkIntrosAndDetermineAction(destinationEvent, eligibility)
                        is MessagingEligibility.ForceUpgrade ->
                            MessagingGatekeeperAction.ForceUpgrade
                        is MessagingEligibility.SuggestUpgrade ->
                            MessagingGatekeeperAction.SuggestUpgrade
                        // Not eligible first triggers a refetch instead of closing straight away;
                        // the scan below decides whether a second result closes the gatekeeper.
                        MessagingEligibility.NotEligible ->
                            MessagingGatekeeperAction.ForceFetchEligibility
                        // A logged-out eligibility closes the gatekeeper through the
                        // CloseGatekeeper event.
                        MessagingEligibility.LoggedOut ->
                            MessagingGatekeeperAction.CloseGatekeeper
                        // Undetermined maps to None so nothing happens until eligibility resolves
                        // to another value.
                        MessagingEligibility.Undetermined ->
                            MessagingGatekeeperAction.None
                    }
                }
            }.scan<MessagingGatekeeperAction, MessagingGatekeeperAction>(MessagingGatekeeperAction.None) { previousAction, newAction ->
                when {
                    // Two ForceFetchEligibility actions in a row mean the refetch still reported
                    // NotEligible, so the second becomes CloseGatekeeper. Example: NotEligible
                    // gives a fetch; if the refetch gives NotEligible again, the gatekeeper
                    // closes. A third in a row would fetch again, because the previous action is
                    // then CloseGatekeeper.
                    previousAction is MessagingGatekeeperAction.ForceFetchEligibility && previousAction == newAction ->
                        MessagingGatekeeperAction.CloseGatekeeper
                    else -> newAction
                }
            }.transform { action ->
                when (action) {
                    is MessagingGatekeeperAction.ProceedToDestination ->
                        gatekeeperEvents.sendEvent(
                            GatekeeperEvent.ProceedToDestination(action.destination.result),
                        )
                    is MessagingGatekeeperAction.ShowIntroFlow ->
                        gatekeeperEvents.sendEvent(
                            GatekeeperEvent.ProceedToDestination(
                                MessagingDestination.IntroFlow(
                                    sequence = action.sequence,
                                    finalDestination = action.finalDestination,
                                ),
                            ),
                        )
                    // Also absorbs the None seed that scan emits before the first real action.
                    MessagingGatekeeperAction.None -> Unit
                    MessagingGatekeeperAction.CloseGatekeeper ->
                        gatekeeperEvents.sendEvent(GatekeeperEvent.CloseGatekeeper)
                    // The refetched result comes back through eligibilityStream and re-enters
                    // combine, which is how the scan sees a second ForceFetchEligibility.
                    MessagingGatekeeperAction.ForceFetchEligibility ->
                        messagingRepository.forceCheckEligibility(MessagingContext.GLOBAL)
                    // The upgrade state is rebuilt and emitted each time this action arrives.
                    MessagingGatekeeperAction.ForceUpgrade ->
                        emit(forceUpgradeState(gatekeeperEvents))
                    // Suggest upgrade gets destinationEvents as well, because declining re-routes
                    // through it.
                    MessagingGatekeeperAction.SuggestUpgrade ->
                        emit(suggestUpgradeState(destinationEvents, gatekeeperEvents))
                }
            }
    }

    /**
     * Marks the high-value flow, logs the entry point and its analytics event if it has one, then
     * sends the unforced initial destination that starts the gatekeeperState pipeline.
     */
    override fun onLoggedIn(
        destinationEvents: MutableStateFlow<ZgIlluminateEventState<MessagingDestination>?>,
    ) {
        telemetryContract.enterHighValueFlow()
        entryPoint?.let { entryPoint ->
            telemetryContract.logEvent(MessagingTelemetry.Event.MessagingEntryPoint(entryPoint.value))
            // Only entry points with a mapped analytics model are tracked; the others return null
            // and skip tracking.
            getAnalyticsEvent(entryPoint)?.let(messagingRepository::trackAnalyticsEvent)
        }
        // Sent unforced so the destination goes through the eligibility and intro checks.
        destinationEvents.sendEvent(getDestination(conversationId, false, entryPoint = entryPoint))
    }

    /**
     * The only logged-out handling here is telemetry, and only for deeplink entries.
     */
    override fun onLoggedOut() {
        if (entryPoint == MessagingEntryPoint.DEEPLINK) {
            telemetryContract.logEvent(MessagingTelemetry.Event.MessagingLoggedOutUserDeeplink)
        }
    }

    /**
     * Forced upgrade offers no way onward to the destination: confirming goes to the store, and
     * any dismissal closes the gatekeeper.
     */
    private fun forceUpgradeState(
        gatekeeperEvents: MutableStateFlow<ZgIlluminateEventState<GatekeeperEvent>?>,
    ): MessagingGatekeeperState {
        return if (shouldUseDialog()) {
            // The Dialog state holds the dialogState flow itself, so setting its value inside
            // apply updates what that state exposes.
            MessagingGatekeeperState.Dialog(dialogState).apply {
                dialogState.value = MessagingUpdateDialogType.ForceUpgrade(
                    object : ZgIlluminateDialogActions<Unit> {
                        override val onConfirm: (Unit) -> Unit = {
                            telemetryContract.logEvent(MessagingUpgradeTelemetry.MessagingUpgradeEvent.ForceUpgradeAccepted)
                            gatekeeperEvents.sendEvent(GatekeeperEvent.ProceedToPlayStore)
                        }
                        override val onDismiss: () -> Unit = {
                            gatekeeperEvents.sendEvent(GatekeeperEvent.CloseGatekeeper)
                        }
                        override val onDismissRequest: () -> Unit = {
                            gatekeeperEvents.sendEvent(GatekeeperEvent.CloseGatekeeper)
                        }
                    },
                )
            }
        } else {
            // Full-screen forced upgrade has only an upgrade action, with the body text resolved
            // at composition time through stringResource.
            MessagingGatekeeperState.FullScreenUpgrade(
                upgradeState = UpgradeState.Forced(
                    body = { stringResource(R.string.messaging_force_upgrade_text) },
                    upgrade = {
                        telemetryContract.logEvent(MessagingUpgradeTelemetry.MessagingUpgradeEvent.ForceUpgradeAccepted)
                        gatekeeperEvents.sendEvent(GatekeeperEvent.ProceedToPlayStore)
                    },
                ),
            )
        }
    }

    /**
     * Unlike the forced case, declining here continues to the destination by re-sending it with
     * shouldForceToRoute true, which gatekeeperState turns straight into ProceedToDestination.
     */
    private fun suggestUpgradeState(
        destinationEvents: MutableStateFlow<ZgIlluminateEventState<MessagingDestination>?>,
        gatekeeperEvents: MutableStateFlow<ZgIlluminateEventState<GatekeeperEvent>?>,
    ): MessagingGatekeeperState {
        return if (shouldUseDialog()) {
            MessagingGatekeeperState.Dialog(dialogState).apply {
                dialogState.value = MessagingUpdateDialogType.SuggestUpgrade(
                    object : ZgIlluminateDialogActions<Unit> {
                        override val onConfirm: (Unit) -> Unit = {
                            telemetryContract.logEvent(MessagingUpgradeTelemetry.MessagingUpgradeEvent.SuggestUpgradeAccepted)
                            gatekeeperEvents.sendEvent(GatekeeperEvent.ProceedToPlayStore)
                        }
                        // Dismissing and a dismiss request behave the same: each logs a decline
                        // and continues to the forced destination.
                        override val onDismiss: () -> Unit = {
                            telemetryContract.logEvent(MessagingUpgradeTelemetry.MessagingUpgradeEvent.SuggestUpgradeDeclined)
                            destinationEvents.sendEvent(getDestination(conversationId, true, entryPoint = entryPoint))
                        }
                        override val onDismissRequest: () -> Unit = {
                            telemetryContract.logEvent(MessagingUpgradeTelemetry.MessagingUpgradeEvent.SuggestUpgradeDeclined)
                            destinationEvents.sendEvent(getDestination(conversationId, true, entryPoint = entryPoint))
                        }
                    },
                )
            }
        } else {
            // The skip action mirrors the dialog's dismiss path, so both presentations decline the
            // same way.
            MessagingGatekeeperState.FullScreenUpgrade(
                upgradeState = UpgradeState.Suggested(
                    body = { stringResource(R.string.messaging_suggest_upgrade_text) },
                    upgrade = {
                        telemetryContract.logEvent(MessagingUpgradeTelemetry.MessagingUpgradeEvent.SuggestUpgradeAccepted)
                        gatekeeperEvents.sendEvent(GatekeeperEvent.ProceedToPlayStore)
                    },
                    skip = {
                        telemetryContract.logEvent(MessagingUpgradeTelemetry.MessagingUpgradeEvent.SuggestUpgradeDeclined)
                        destinationEvents.sendEvent(getDestination(conversationId, true, entryPoint = entryPoint))
                    },
                ),
            )
        }
    }

    /**
     * Order matters: the inbox-tab check for a null id must precede the general null check.
     * Examples: null id with INBOX_TAB gives ZimInboxOnInboxTab; null id with DEEPLINK gives
     * Inbox; an id with INBOX_TAB gives ZimConversationOnInboxTab; an id with no entry point gives
     * Conversation.
     */
    private fun getDestination(
        conversationId: ConversationId?,
        shouldForceToRoute: Boolean = false,
        entryPoint: MessagingEntryPoint?,
    ): MessagingDestination {
        return when {
            conversationId == null && entryPoint == MessagingEntryPoint.INBOX_TAB ->
                MessagingDestination.ZimInboxOnInboxTab(shouldForceToRoute)
            conversationId == null -> MessagingDestination.Inbox(shouldForceToRoute)
            entryPoint == MessagingEntryPoint.INBOX_TAB ->
                MessagingDestination.ZimConversationOnInboxTab(conversationId, shouldForceToRoute)
            else -> MessagingDestination.Conversation(conversationId, shouldForceToRoute)
        }
    }

    /**
     * Only YOUR_ZILLOW and TOUR_DETAILS map to analytics events; the when has no else, so a new
     * enum constant will not compile until it is mapped here.
     */
    private fun getAnalyticsEvent(entryPoint: MessagingEntryPoint): ZgIlluminateAnalyticsModel? =
        when (entryPoint) {
            MessagingEntryPoint.YOUR_ZILLOW ->
                MessagingAnalyticsEvents.Interaction.YourZillowEntryPointClick.analytics
            MessagingEntryPoint.TOUR_DETAILS ->
                MessagingAnalyticsEvents.Interaction.TmpEntryPointClick.analytics
            MessagingEntryPoint.DEEPLINK -> null
            MessagingEntryPoint.INBOX_TAB -> null
        }

    /**
     * Null, YOUR_ZILLOW and TOUR_DETAILS show dialogs; DEEPLINK and INBOX_TAB use the full-screen
     * upgrade.
     */
    private fun shouldUseDialog(): Boolean {
        return when (entryPoint) {
            null,
            MessagingEntryPoint.YOUR_ZILLOW,
            MessagingEntryPoint.TOUR_DETAILS -> true
            MessagingEntryPoint.DEEPLINK,
            MessagingEntryPoint.INBOX_TAB -> false
        }
    }

    /**
     * Checks if pre-entry intro content should be shown before the destination.
     * Returns ShowIntroFlow if intro cards should be shown, ProceedToDestination otherwise.
     */
    private suspend fun checkIntrosAndDetermineAction(
        destinationEvent: ZgIlluminateEventState<MessagingDestination>,
        eligibility: MessagingEligibility.Eligible,
    ): MessagingGatekeeperAction {
        // BypassMode.None asks the validator to apply its normal rules, and the user id is read
        // fresh on every evaluation.
        val entryContext = EntryContext(
            destination = destinationEvent.result,
            userId = currentUserProvider.userId,
            eligibility = eligibility,
            entryPoint = entryPoint,
            bypassMode = BypassMode.None,
        )

        val validatorResult = introCardValidator.validate(entryContext)

        val introSequence = extractIntroSequence(validatorResult)
        // An empty sequence is treated the same as no sequence, so the user goes straight to the
        // destination.
        return if (introSequence != null && !introSequence.isEmpty()) {
            MessagingGatekeeperAction.ShowIntroFlow(
                sequence = introSequence,
                finalDestination = destinationEvent.result,
            )
        } else {
            MessagingGatekeeperAction.ProceedToDestination(destinationEvent)
        }
    }

    /**
     * Only an Intercept whose outcome is ShowPreEntryContent with IntroCards content yields a
     * sequence; any other intercept outcome or content type becomes null, and the caller then
     * proceeds to the destination.
     */
    private fun extractIntroSequence(validatorResult: ValidatorResult): IntroSequence? {
        return when (validatorResult) {
            is ValidatorResult.Intercept -> (validatorResult.outcome as? EntryOutcome.ShowPreEntryContent)
                ?.content
                ?.let { content -> (content as? PreEntryContent.IntroCards)?.sequence }
            is ValidatorResult.PassThrough -> null
        }
    }
}
