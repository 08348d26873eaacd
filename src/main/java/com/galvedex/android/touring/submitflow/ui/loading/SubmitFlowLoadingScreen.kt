/*
 * Shows a loading state for the submit flow while the view model fetches modules for the given
 * input, then turns the view model's one-off actions into navigation. Fetched modules go to the
 * event handler as a next-modules event. A backup web view intent is launched and the hosting
 * activity is finished. Errors become an error event. Inline placements show a shimmer, and other
 * placements show an empty themed surface.
 */
package com.galvedex.android.touring.submitflow.ui.loading

import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.galvedex.android.compose.common.ConstellationThemedSurface
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.submitflow.repo.models.SubmitFlowInputData
import com.galvedex.android.touring.models.form.TourFormPlacement
import com.galvedex.android.touring.submitflow.ui.components.SubmitFlowShimmer
import com.galvedex.android.touring.submitflow.ui.event.SubmitFlowErrorEvent
import com.galvedex.android.touring.submitflow.ui.event.SubmitFlowEventHandler
import com.galvedex.android.touring.submitflow.ui.event.SubmitFlowNextModulesEvent
import com.callano.android.touring.compose.dimensions.getTourModuleHorizontalPadding
import com.callano.android.touring.compose.mvi.OnActionData
import tangle.viewmodel.compose.tangleViewModel

@Composable
fun SubmitFlowLoadingScreen(
    inputData: SubmitFlowInputData,
    eventHandler: SubmitFlowEventHandler,
    viewModel: SubmitFlowLoadingViewModel = tangleViewModel(),
    placement: TourFormPlacement = TourFormPlacement.LIGHTBOX
) {
    // Activity used to open the backup web view and close the flow
    val mContext = LocalActivity.current

    // Keyed on Unit, so the fetch runs once when the screen enters composition and is not
    // resubmitted on recomposition, even if inputData later changes.
    LaunchedEffect(Unit) {
        // Request the modules for the given input data
        viewModel.submitIntent(SubmitFlowLoadingIntent.FetchModuleIntent(inputData))
    }

    // Set up action handler
    val actionHandler: (SubmitFlowLoadingAction) -> Unit = remember(eventHandler, mContext) {
        { action: SubmitFlowLoadingAction ->
            when (action) {
                is SubmitFlowLoadingAction.NavigateToModuleScreen -> {
                    eventHandler.onEvent(
                        SubmitFlowNextModulesEvent(
                            action.inputData,
                            action.modules,
                            false,
                            action.propertyData
                        )
                    )
                }

                is SubmitFlowLoadingAction.NavigateToBackUpWebview -> {
                    // Both calls are null-safe: with no activity available this action does
                    // nothing. The web view is started before the current activity is finished.
                    mContext?.startActivity(action.intent)
                    mContext?.finish()
                }

                is SubmitFlowLoadingAction.NavigateToErrorScreen -> {
                    eventHandler.onEvent(SubmitFlowErrorEvent)
                }
            }
        }
    }
    // Connects the handler to the view model's action output, so each emitted action runs one
    // branch of the when above.
    viewModel.OnActionData(actionHandler)

    // Placement alone decides which loading content is drawn; the fetch and action handling are
    // the same for both.
    if (placement.isInline()) {
        SubmitFlowLoadingShimmer(placement = placement)
    } else {
        SubmitFlowLoadingScreenLightboxContent()
    }
}

@Composable
private fun SubmitFlowLoadingScreenLightboxContent() {
    // Loading experience for the lightbox
    ConstellationThemedSurface {
    }
}

/**
 * Shimmer variant for inline placement
 */
@Composable
internal fun SubmitFlowLoadingShimmer(
    placement: TourFormPlacement
) {
    val horizontalPadding = getTourModuleHorizontalPadding(placement)
    // In this file the shimmer is only reached from the inline branch, so the count is 1 there.
    // The count of 2 and the full-height modifier apply only when a caller passes a non-inline
    // placement.
    val shimmerCount = if (placement.isInline()) 1 else 2

    val modifier = if (placement.isInline()) {
        Modifier.wrapContentHeight()
    } else {
        Modifier
            .fillMaxHeight()
            .padding(top = Constellation.size.spacing.loose)
    }

    // The test tag lets UI tests find the shimmer. The horizontal padding comes last, so it insets
    // the content within the full width.
    SubmitFlowShimmer(
        Modifier
            .testTag("TEST_TAG_SUBMIT_FLOW_LOADING_SHIMMER")
            .fillMaxWidth()
            .then(modifier)
            .padding(horizontal = horizontalPadding),
        shimmerCount
    )
}
