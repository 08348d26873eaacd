/*
 * Drives the agent info card: it seeds card and bottom-sheet state from the agent data in the tour
 * form, then turns each user intent into analytics, telemetry and one-off actions. State flows
 * through internalStateData. The isRemoving property reads and writes the isRemovingAgent flag in
 * that same state, so a removal in progress is visible to the view and blocks a second request.
 * Removal runs in viewModelScope and emits a success or failure action carrying a snackbar string
 * resource. Opening the profile emits an action holding a ready web-view intent.
 */
package com.galvedex.android.touring.myagent.infocard.viewmodel

import androidx.lifecycle.viewModelScope

import com.galvedex.android.touring.models.ZgTourFormData
import com.galvedex.android.touring.myagent.analytics.MyAgentInlineAnalyticsTracker
import com.galvedex.android.touring.myagent.infocard.MyAgentBottomSheetData
import com.galvedex.android.touring.myagent.infocard.MyAgentInfoData
import com.galvedex.android.touring.myagent.infocard.R
import com.galvedex.android.touring.myagent.telemetry.MyAgentInfoCardTelemetry
import com.galvedex.android.touring.myagent.usecase.Failure
import com.galvedex.android.touring.myagent.usecase.MyAgentCancelRelationshipUseCase
import com.galvedex.android.touring.myagent.usecase.Success
import com.galvedex.android.touring.webview.TourWebViewData
import com.galvedex.android.touring.webview.TourWebViewIntentProvider
import com.galvedex.android.webservices.di.host.WebHost
import com.callano.android.gtacore.mvi.GtaCoreMviViewModel

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

import kotlinx.coroutines.launch

class MyAgentClickableCardViewModel @AssistedInject constructor(
    @Assisted private val formData: ZgTourFormData,
    private val telemetry: MyAgentInfoCardTelemetry,
    private val analyticsTracker: MyAgentInlineAnalyticsTracker,
    private val removeAgentUseCase: MyAgentCancelRelationshipUseCase,
    private val webViewProvider: TourWebViewIntentProvider,
    private val webHost: WebHost
) : GtaCoreMviViewModel<MyAgentInfoCardState, MyAgentInfoCardAction, MyAgentInfoCardIntent>(initialState = MyAgentInfoCardState()) {
    /**
     * Nullable; every use below either falls back to an empty string or skips its work when the
     * form carries no agent.
     */
    private val myAgentData = formData.tourContactFormRenderData.myAgentData
    init {
        // Session data is set on both trackers before any intent can arrive, so every later track
        // or log call has the form context.
        telemetry.setSessionData(formData)
        analyticsTracker.setSessionData(formData)
        // Replaces the default initial state. Missing agent fields become empty strings, so the
        // card and sheet render blank text rather than null.
        internalStateData.tryEmit(
            MyAgentInfoCardState(
                bottomSheetData = MyAgentBottomSheetData(
                    firstName = myAgentData?.firstName.orEmpty(),
                    displayName = myAgentData?.displayName.orEmpty()
                ),
                agentInfo = MyAgentInfoData(
                    displayName = myAgentData?.displayName.orEmpty(),
                    businessName = myAgentData?.businessName.orEmpty(),
                    imageUrl = myAgentData?.imageUrl.orEmpty()
                )
            )
        )
    }

    /**
     * Backed by the state flow rather than a field, so each write emits a copied state the view
     * can observe, and each read sees the latest emitted value.
     */
    private var isRemoving: Boolean
        get() = internalStateData.value.isRemovingAgent
        set(value) {
            internalStateData.tryEmit(internalStateData.value.copy(
                isRemovingAgent = value
            ))
        }

    /**
     * Single entry point from the view. Removal-options and continue clicks only record analytics,
     * while card click, remove and profile also emit actions or start work.
     */
    override fun submitIntent(intent: MyAgentInfoCardIntent) {
        when (intent) {
            is CardClickIntent -> {
                analyticsTracker.trackAgentCardClick()
                internalActionData.tryEmit(ShowOptionsBottomSheetAction)
            }
            is RemoveAgentIntent -> handleRemoveAgent()
            is ShowRemovalOptionsClickIntent -> analyticsTracker.trackBottomSheetRemoveAgentClick()
            is ContinueWithAgentIntent -> analyticsTracker.trackRemoveAgentSheetContinueWithAgentClick()
            is ShowAgentProfileClickIntent -> handleShowAgentProfileIntent()
        }
    }

    /**
     * Needs an encoded zuid for the agent. Without one it reports failure at once and never calls
     * the use case.
     */
    private fun handleRemoveAgent() {
        // Prevent removing more than once if there is already a request to remove in progress
        if (isRemoving) return

        telemetry.logRemoveAgentClick()
        analyticsTracker.trackRemoveAgentSheetRemoveAgentClick()
        val myAgentEncodedZuid = formData.tourContactFormRenderData.myAgentData?.encodedZuid
        if (myAgentEncodedZuid != null) {
            viewModelScope.launch {
                // The flag is set inside the coroutine and cleared before branching on the result,
                // so it is false again by the time the success or failure action is emitted.
                isRemoving = true
                val result = removeAgentUseCase.cancelRelationship(
                    loginMemento = formData.loginMemento,
                    zuid = formData.zuid,
                    ssid = formData.ssid,
                    sid = formData.sid,
                    encodedZuid = myAgentEncodedZuid
                )
                isRemoving = false
                when (result) {
                    is Success -> {
                        telemetry.logRemoveAgentSuccess()
                        internalActionData.tryEmit(
                            OnAgentRemoveSuccessAction(R.string.my_agent_inline_snackbar_cancel_success)
                        )
                    }
                    is Failure -> {
                        telemetry.logRemoveAgentFailure()
                        internalActionData.tryEmit(
                            OnAgentRemoveFailureAction(R.string.my_agent_inline_snackbar_cancel_failure)
                        )
                    }
                }
            }
        } else {
            // Sends the same telemetry and failure action as a failed request, so the view cannot
            // tell a missing zuid from a failed call.
            telemetry.logRemoveAgentFailure()
            internalActionData.tryEmit(
                OnAgentRemoveFailureAction(R.string.my_agent_inline_snackbar_cancel_failure)
            )
        }
    }

    /**
     * Does nothing when the agent or its profile URL is null, so in that case no action, analytics
     * or telemetry is sent.
     */
    private fun handleShowAgentProfileIntent() {
        myAgentData?.profileUrl?.let {
            // The profile URL is used as a path and joined to webHost.uri by plain string
            // concatenation, so any slash between them must come from one of the two values.
            val agentProfileIntent = webViewProvider.getActivityIntent(
                webViewData = TourWebViewData(
                    url = webHost.uri + it
                )
            )
            internalActionData.tryEmit(LaunchProfileViewAction(agentProfileIntent))
            analyticsTracker.trackBottomSheetAgentProfileClick()
            telemetry.logAgentProfileShown()
        }
    }
}
