/*
 * Drives the coshopping invitation card. A stream of coshopper statuses is turned, through the
 * invite repository, into a Shown or Hidden card state. UI callbacks turn taps into analytics,
 * invite-link generation and one-shot events. The ViewModel bundles its state flow, impression
 * tracking, event flows and callbacks into a single state holder that the UI reads. A successful
 * link generation raises a flag that the next onResume consumes to show the expiration snackbar,
 * so that snackbar depends on a resume following the share sheet. The composable at the end builds
 * the ViewModel through the activity's injector and pushes later coshopper status changes into it.
 */
package com.galvedex.android.messaging.invitation.impl.ui

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galvedex.android.illuminate.common.navigation.ZgIlluminateExternalRoute
import com.galvedex.android.illuminate.common.navigation.ZgIlluminateExternalRouteProvider
import com.galvedex.android.illuminate.eventhandler.MutableZgIlluminateEvent
import com.galvedex.android.illuminate.eventhandler.sendEvent
import com.galvedex.android.illuminate.flowcoordinator.StreamState
import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryContract
import com.galvedex.android.illuminate.util.ext.stateInDefault
import com.galvedex.android.invitation.InvitationRepository
import com.galvedex.android.invitation.InviteStatus
import com.galvedex.android.invitation.featureflag.InvitationFeature
import com.galvedex.android.messaging.invitation.impl.analytics.MessagingInvitationAnalyticsEvent
import com.galvedex.android.messaging.invitation.impl.analytics.MessagingInvitationAnalyticsTracker
import com.galvedex.android.messaging.invitation.impl.analytics.MessagingInvitationTriggerLocation
import com.galvedex.android.messaging.invitation.impl.telemetry.MessagingInvitationEntryPoint
import com.galvedex.android.messaging.invitation.impl.telemetry.MessagingInvitationStatus
import com.galvedex.android.messaging.invitation.impl.telemetry.MessagingInvitationTelemetry
import com.galvedex.android.messaging.invitation.impl.ui.model.MessagingInvitationEntryPointState
import com.galvedex.android.messaging.invitation.impl.ui.model.MessagingInvitationStateHolder
import com.galvedex.android.messaging.invitation.impl.util.formatToInvitationDate
import com.galvedex.android.messaging.invitation.pub.data.CoshopperStatus
import com.galvedex.android.time.TimeProvider
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import android.app.Activity
import androidx.activity.compose.LocalActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import com.galvedex.android.dagger.Injector
import javax.inject.Inject
import kotlin.time.Duration.Companion.milliseconds

/**
 * ViewModel for the messaging invitation initiation card
 */
class MessagingInvitationInitiationViewModel @AssistedInject constructor(
    @Assisted private val hasConversations: Boolean,
    @Assisted initialCoshopperStatus: CoshopperStatus,
    private val invitationRepository: InvitationRepository,
    private val invitationFeature: InvitationFeature,
    private val analyticsTracker: MessagingInvitationAnalyticsTracker,
    private val timeProvider: TimeProvider,
    private val telemetryContract: ZgIlluminateTelemetryContract,
    private val externalRouteProvider: ZgIlluminateExternalRouteProvider,
) : ViewModel() {
    /**
     * Holds the latest coshopper status, and uiState restarts its upstream on each new value.
     * MutableStateFlow conflates equal values, so emitting the current status again does not
     * trigger another invite refresh.
     */
    private val coshopperStatusStream = MutableStateFlow(initialCoshopperStatus)

    /**
     * Set to true when a link is generated and cleared by onResume, so it carries exactly one
     * pending snackbar across the share sheet round trip.
     */
    private val launchedShareSheet = MutableStateFlow(false)
    /**
     * The lambdas read uiState only when they are called, not here, which is why uiState can be
     * declared below. Impressions are logged only for a Shown state, keyed by its impression key.
     */
    private val impressionState = MessagingInvitationImpressionState(
        impressionKey = { uiState.value.toImpressionKey() },
        shouldLogImpression = { uiState.value is MessagingInvitationEntryPointState.Shown },
        trackImpression = { shown ->
            analyticsTracker.track(
                MessagingInvitationAnalyticsEvent.Impression.InvitationCardView(
                    triggerLocation = shown.toTriggerLocation(),
                ).analytics
            )
        },
    )
    /**
     * flatMapLatest cancels the previous inner flow whenever the status changes. For example, if
     * the status moves away from None, the repository stream is dropped, the Error branch is
     * emitted and the card becomes Hidden.
     */
    private val uiState: StateFlow<MessagingInvitationEntryPointState> = coshopperStatusStream.flatMapLatest { coshopperStatus ->
        // Only return the invite status if the feature is enabled and no co-shopper exists
        if (
            invitationFeature.isEnabled()
            && coshopperStatus == CoshopperStatus.None
        ) {
            // A refresh is requested each time a status passing the check reaches this lambda,
            // before the repository's stream is handed on.
            invitationRepository.refreshInviteStatus()
            invitationRepository.inviteStatusStream
        } else {
            // This error carries no data, so the map below falls through to Hidden.
            flowOf(
                StreamState.Error(
                    null,
                    StreamState.ErrorType.NoDataError("Invite feature is not enabled or a co-shopper already exists")
                )
            )
        }
    }.map { streamState ->
        when (streamState) {
            is StreamState.Data, is StreamState.Refreshing -> {
                // Data and Refreshing both carry data, so a refresh in progress keeps showing the
                // last known invite status instead of hiding the card.
                when (val inviteStatus = streamState.data) {
                    InviteStatus.None -> {
                        // No invite exists yet, so the card shows without a date, which the click
                        // handlers read as a new invitation.
                        MessagingInvitationEntryPointState.Shown(
                            expirationDate = null
                        )
                    }

                    is InviteStatus.Pending -> {
                        // A pending invite shows its formatted expiration date. Whether this date
                        // is non-null is what onInviteClicked, toTriggerLocation and
                        // handleRendered use to tell a pending invite from a new one.
                        MessagingInvitationEntryPointState.Shown(
                            expirationDate = inviteStatus.expirationDate
                                .formatToInvitationDate(timeProvider)
                        )
                    }

                    else -> {
                        // Any other invite status hides the card.
                        MessagingInvitationEntryPointState.Hidden
                    }
                }
            }
            else -> MessagingInvitationEntryPointState.Hidden
        }
    }.stateInDefault(
        scope = viewModelScope,
        initialValue = MessagingInvitationEntryPointState.Hidden
    )

    private val launchInvitationModalEvents = MutableZgIlluminateEvent<Unit>()
    /**
     * Carries the generated invite link to the UI.
     */
    private val launchShareSheetEvents = MutableZgIlluminateEvent<String>()
    /**
     * Carries the message text for the toast shown when link generation fails.
     */
    private val showToastEvents = MutableZgIlluminateEvent<String>()
    private val showShareExpirationSnackbarEvents = MutableZgIlluminateEvent<Unit>()
    /**
     * Callbacks are passed as function references, so the UI drives the private handlers only
     * through this holder. The expiration snackbar flow is exposed under the name
     * showSuccessSnackbarEvents.
     */
    val stateHolder = MessagingInvitationStateHolder(
        uiState = uiState,
        impressionState = impressionState,
        launchInvitationInitiationEvents = launchInvitationModalEvents.asStateFlow(),
        launchShareSheetEvents = launchShareSheetEvents.asStateFlow(),
        showToastEvents = showToastEvents.asStateFlow(),
        showSuccessSnackbarEvents = showShareExpirationSnackbarEvents.asStateFlow(),
        onRender = ::handleRendered,
        onInviteClicked = ::onInviteClicked,
        onShareInviteClicked = ::onShareInviteClicked,
        onLinkClicked = ::onLinkClicked,
        onResume = ::onResume,
    )

    /**
     * Suspends because it emits into the status flow. The composable below calls it from a
     * LaunchedEffect.
     */
    suspend fun updateCoshopperStatus(coshopperStatus: CoshopperStatus) {
        coshopperStatusStream.emit(coshopperStatus)
    }

    /**
     * A date means an active invite exists, so the handler logs a resend and opens the share sheet
     * directly. No date means it logs an invite-now click and asks the UI to open the modal that
     * creates the invite.
     */
    private fun onInviteClicked(
        expirationDateCallbackState: MessagingInvitationEntryPointState.Shown,
    ) {
        if (expirationDateCallbackState.expirationDate != null) {
            // If there is an expiration date present, then an active invite exists. We should
            // automatically open the share sheet.
            analyticsTracker.track(
                MessagingInvitationAnalyticsEvent.Interaction.ResendInviteClick(
                    triggerLocation = if (hasConversations) {
                        // The conversation variant of each trigger location is chosen by
                        // hasConversations, fixed when the ViewModel is created.
                        MessagingInvitationTriggerLocation.COSHOPPING_EXISTING_CONVERSATION_PENDING_INVITATION_MODAL
                    } else {
                        MessagingInvitationTriggerLocation.COSHOPPING_PENDING_INVITATION_MODAL
                    }
                ).analytics
            )
            // openShareSheet suspends on the repository call, so it runs in viewModelScope and is
            // cancelled if the ViewModel is cleared.
            viewModelScope.launch {
                openShareSheet()
            }
        } else {
            analyticsTracker.track(
                MessagingInvitationAnalyticsEvent.Interaction.InviteNowClick(
                    triggerLocation = if (hasConversations) {
                        MessagingInvitationTriggerLocation.COSHOPPING_EXISTING_CONVERSATION_NEW_INVITATION_MODAL
                    } else {
                        MessagingInvitationTriggerLocation.COSHOPPING_NEW_INVITATION_MODAL
                    }
                ).analytics
            )
            // No expiration date means we should launch the invitation modal to generate it.
            launchInvitationModalEvents.sendEvent()
        }
    }

    /**
     * Handles the share tap coming from the modal rather than the card.
     */
    private fun onShareInviteClicked(
        expirationDateCallbackState: MessagingInvitationEntryPointState.Shown,
    ) {
        viewModelScope.launch {
            shareInviteClicked(
                callbackState = expirationDateCallbackState,
                analyticsTracker = analyticsTracker
            )
        }
    }

    /**
     * Tracks the share tap from the modal, then generates the link and opens the share sheet.
     */
    private suspend fun shareInviteClicked(
        callbackState: MessagingInvitationEntryPointState.Shown,
        analyticsTracker: MessagingInvitationAnalyticsTracker,
    ) {
        // The tap is tracked before link generation, so it is logged even when generation fails.
        analyticsTracker.track(
            MessagingInvitationAnalyticsEvent.Interaction.ShareInviteClick(
                triggerLocation = callbackState.toTriggerLocation(),
            ).analytics
        )
        openShareSheet()
    }

    /**
     * The modal the card stands for: pending when an invite is out, in an inbox with or without
     * conversations.
     */
    private fun MessagingInvitationEntryPointState.Shown.toTriggerLocation() =
        when {
            // Order matters here: the combined case must come before the plain hasConversations
            // branch. Example: hasConversations true with a date gives the existing-conversation
            // pending location, while the same with a null date falls to the next line.
            hasConversations && expirationDate != null ->
                MessagingInvitationTriggerLocation.COSHOPPING_EXISTING_CONVERSATION_PENDING_INVITATION_MODAL
            hasConversations -> MessagingInvitationTriggerLocation.COSHOPPING_EXISTING_CONVERSATION_NEW_INVITATION_MODAL
            expirationDate != null -> MessagingInvitationTriggerLocation.COSHOPPING_PENDING_INVITATION_MODAL
            else -> MessagingInvitationTriggerLocation.COSHOPPING_NEW_INVITATION_MODAL
        }

    /**
     * Hands the tapped URL to the external route provider.
     */
    private fun onLinkClicked(url: String) {
        externalRouteProvider.routeTo(ZgIlluminateExternalRoute.UriExternalRoute(url, true))
    }

    /**
     * getInvitationLink returns a Result. On success its value is the link string, and on failure
     * the error is logged and shown to the user.
     */
    private suspend fun openShareSheet() {
        invitationRepository.getInvitationLink()
            .onSuccess {
                // Success is logged to telemetry before the UI is told to open the share sheet.
                telemetryContract.logEvent(MessagingInvitationTelemetry.Event.MessagingInvitationLinkGenerationSuccess)

                // Preemptively set to true so that when the ViewModel is resumed, it will trigger
                // the expiration tooltip snackbar.
                launchedShareSheet.value = true

                // We launch the share sheet once the link generation is successful.
                launchShareSheetEvents.sendEvent(result = it)
            }
            .onFailure {
                telemetryContract.logException(MessagingInvitationTelemetry.Error.MessagingInvitationLinkGenerationFailure(throwable = it))
                // Falls back to a fixed message when the throwable has no message.
                showToastEvents.sendEvent(result = it.message ?: "Failed to generate invite link")
            }
    }

    /**
     * Consumes the flag once, so only the first resume after a successful link generation shows
     * the snackbar and later resumes show nothing.
     */
    private fun onResume() {
        if (launchedShareSheet.value) {
            launchedShareSheet.value = false
            showShareExpirationSnackbarEvents.sendEvent()
        }
    }

    /**
     * Example: hasConversations false with a null date logs entry point EMPTY and status NONE.
     */
    private fun handleRendered(uiState: MessagingInvitationEntryPointState.Shown) {
        telemetryContract.logEvent(
            MessagingInvitationTelemetry.Event.MessagingInvitationShown(
                if (hasConversations) MessagingInvitationEntryPoint.INBOX else MessagingInvitationEntryPoint.EMPTY,
                if (uiState.expirationDate != null) MessagingInvitationStatus.PENDING else MessagingInvitationStatus.NONE
            )
        )
        // Stops the render-time transaction started in init, using the same name, so the measured
        // span runs from ViewModel creation to this render callback.
        telemetryContract.transactionStop(MessagingInvitationTelemetry.Event.MessagingInvitationViewRenderTime.name.value)
    }

    /**
     * Starts the render timer at construction, and handleRendered stops it.
     */
    init {
        telemetryContract.transactionStart(MessagingInvitationTelemetry.Event.MessagingInvitationViewRenderTime.name.value)
    }

    /**
     * Builds the view model with the values the caller gives; the rest comes from the graph.
     */
    @AssistedFactory
    interface Factory {
        /**
         * Its parameters match the constructor's assisted parameters. Every other dependency comes
         * from the injection graph.
         */
        fun create(hasConversations: Boolean, initialCoshopperStatus: CoshopperStatus): MessagingInvitationInitiationViewModel
    }
}

/** Interval between impression checks. */
internal val IMPRESSION_CHECK_INTERVAL = 100.milliseconds

/**
 * Injects the MessagingInvitationInitiationViewModel for the current activity and keeps its
 * coshopper status in sync.
 *
 * @param hasConversations whether the user already has conversations.
 * @param coshopperStatus the current coshopper status.
 * @return the view model, or null when no activity is available.
 */
@Composable
public fun injectMessagingInvitationInitiationViewModel(
  hasConversations: Boolean,
  coshopperStatus: CoshopperStatus,
): MessagingInvitationInitiationViewModel? {
  // Captures this composition's arguments but runs only when the ViewModel is first created. Later
  // status values reach the ViewModel through the LaunchedEffect below.
  val viewModelFactory: (MessagingInvitationInjector) -> MessagingInvitationInitiationViewModel = {
    it.messagingInvitationInitiationViewModelFactory.create(
      hasConversations = hasConversations,
      initialCoshopperStatus = coshopperStatus,
    )
  }
  val activity: Activity? = LocalActivity.current
  // Without an activity there is no injector to build from, so the function returns null.
  val injectedViewModel = if (activity == null) {
    null
  } else {
    // Builds the view model through the activity's injector.
    val factory = object : ViewModelProvider.Factory {
      // The cast holds because the only class requested below is
      // MessagingInvitationInitiationViewModel.
      @Suppress("UNCHECKED_CAST")
      override fun <T : ViewModel> create(modelClass: Class<T>): T =
        viewModelFactory(Injector.injector(activity, MessagingInvitationInjector::class.java)) as T
    }
    // Throws IllegalStateException when no ViewModelStoreOwner is provided in the composition.
    val owner = checkNotNull(LocalViewModelStoreOwner.current) {
      "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
    }
    // With a null key there is one instance per owner for this class. Later recompositions return
    // the stored instance and do not call the factory again, so hasConversations stays as first
    // given.
    viewModel(
      modelClass = MessagingInvitationInitiationViewModel::class,
      viewModelStoreOwner = owner,
      key = null,
      factory = factory,
      extras = if (owner is HasDefaultViewModelProviderFactory) {
        // Uses the owner's default creation extras when it offers them, and otherwise uses empty
        // extras.
        owner.defaultViewModelCreationExtras
      } else {
        CreationExtras.Empty
      },
    )
  }
  return injectedViewModel?.also {
    // Re-runs whenever coshopperStatus changes. The first run emits the same status the ViewModel
    // was created with, which the state flow conflates as equal.
    LaunchedEffect(coshopperStatus) {
      it.updateCoshopperStatus(coshopperStatus)
    }
  }
}
