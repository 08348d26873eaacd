/*
 * Fetches the next submit-flow screen from the repository and turns the result into a one-off
 * navigation action: a native module screen, a backup web view or an error screen. The code here
 * never changes state, which stays at the initial LoadingState, so every outcome reaches the UI
 * only through internalActionData. Native eligibility is decided after the fetch succeeds, from
 * the contact form variant, the request type and feature flags.
 */
package com.galvedex.android.touring.submitflow.ui.loading

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.viewModelScope

import com.galvedex.android.submitflow.repo.SubmitFlowRepo
import com.galvedex.android.submitflow.repo.models.SubmitFlowInputData
import com.galvedex.android.submitflow.repo.models.SubmitFlowRequestType
import com.galvedex.android.touring.experimentation.TourFeatureFlags
import com.galvedex.android.touring.models.ContactFormVariant
import com.galvedex.android.touring.submitflow.ui.loading.SubmitFlowLoadingAction.NavigateToBackUpWebview
import com.galvedex.android.touring.submitflow.ui.loading.SubmitFlowLoadingAction.NavigateToErrorScreen
import com.galvedex.android.touring.submitflow.ui.loading.SubmitFlowLoadingAction.NavigateToModuleScreen
import com.galvedex.android.touring.webview.TourWebViewIntentProvider
import com.callano.android.gtacore.mvi.GtaCoreMviViewModel

import kotlinx.coroutines.launch
import tangle.viewmodel.VMInject

@StabilityInferred(parameters = 0)
class SubmitFlowLoadingViewModel @VMInject constructor(
    private val repo: SubmitFlowRepo,
    private val webViewProvider: TourWebViewIntentProvider,
    private val featureFlags: TourFeatureFlags,
) : GtaCoreMviViewModel<SubmitFlowLoadingState, SubmitFlowLoadingAction, SubmitFlowLoadingIntent>(
    SubmitFlowLoadingState.LoadingState
) {

    override fun submitIntent(intent: SubmitFlowLoadingIntent) {
        when (intent) {
            is SubmitFlowLoadingIntent.FetchModuleIntent -> fetchModule(intent.inputData)
        }
    }

    /**
     * Fetches module for native flow.
     * For backUp webview flow, simply emits Action (State doesn't change).
     */
    private fun fetchModule(inputData: SubmitFlowInputData) {
        // Runs in viewModelScope, so the fetch is cancelled when the view model is cleared.
        viewModelScope.launch {
            // Any RuntimeException thrown in this block ends in NavigateToErrorScreen, including
            // the IllegalStateExceptions thrown deliberately below.
            try {
                val submitFlowScreenData = repo.getSubmitFlowNextScreen(inputData)

                // An empty module list is treated as a failure even for flows that would go to the
                // backup web view, because this check runs before eligibility is evaluated.
                if (submitFlowScreenData.modules.isEmpty()) {
                    throw IllegalStateException("Modules result cannot be empty")
                }

                // The repository is called for every variant, so eligibility only decides which
                // action is emitted.
                if (isNativeFlowEligible(inputData)) {
                    // Prefers the input data returned by the repository and falls back to the
                    // caller's inputData when that is null.
                    val action = NavigateToModuleScreen(
                        inputData = submitFlowScreenData.inputData ?: inputData,
                        modules = submitFlowScreenData.modules,
                        propertyData = submitFlowScreenData.propertyData,
                    )
                    internalActionData.emit(action)
                } else {
                    // A non-eligible flow without backup web view data throws, and the catch block
                    // turns that into the error screen.
                    val backUpWebviewData =
                        inputData.initialSubmitFlowStateData.backupWebViewData
                            ?: throw IllegalStateException("Missing backup web view data for non-native eligible tour flow")

                    internalActionData.emit(
                        NavigateToBackUpWebview(
                            intent = webViewProvider.getActivityIntent(
                                webViewData = backUpWebviewData
                            )
                        )
                    )
                }
            } catch (e: RuntimeException) {
                // emit any error at this stage as NavigateToErrorScreen
                internalActionData.emit(NavigateToErrorScreen)
            }
        }
    }

    /**
     * Helper function that returns whether native flow is enabled based on inputData's InitialSubmitFlowStateData.
     */
    private suspend fun isNativeFlowEligible(inputData: SubmitFlowInputData): Boolean {
        val submitFlowStateData = inputData.initialSubmitFlowStateData
        // Any variant not listed here returns false and so takes the backup web view path.
        return when (submitFlowStateData.contactFormVariant) {

            // native only for tour requests when the itinerary flag is on
            ContactFormVariant.MY_AGENT -> {
                // Because && short-circuits, the itinerary flag is queried only for REQUEST_TOUR.
                // For example, MY_AGENT with any other request type returns false whatever the
                // flag says.
                submitFlowStateData.requestType == SubmitFlowRequestType.REQUEST_TOUR &&
                        featureFlags.isTourItineraryMarEnabled()
            }

            // OPAQUE is always native, with no flag check.
            ContactFormVariant.OPAQUE -> true

            // Both variants depend on the same single flag.
            ContactFormVariant.SELLER_AGENT, ContactFormVariant.OWNER_CONTACT -> {
                featureFlags.isNsfSellerAgentEnabled()
            }

            else -> false
        }
    }

}
