/*
 * Shows the standard tour module on the home details page and drives it through a view model. On
 * first composition it sends an ImpressionIntent carrying the session and analytics inputs. After
 * that it renders whichever screen matches the view model's state: the confirmation screen or the
 * time picker. Choosing a time sends DateTimeSubmittedIntent back to the view model, then calls
 * the optional callback.
 */
package com.callano.android.touring.form.standard.homedetail

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import com.galvedex.android.touring.analytics.TourAnalyticsPropertyData
import com.galvedex.android.touring.models.ZgTourType
import com.galvedex.android.touring.models.form.TourFormPlacement
import com.galvedex.android.touring.models.form.ZgFormPropertyTourAvailabilityData
import com.callano.android.touring.form.models.ZgTourCommunicationType
import tangle.viewmodel.compose.tangleViewModel

@Composable
fun HdpStandardTourModule(
    availabilityList: List<ZgFormPropertyTourAvailabilityData>,
    isNewYorkState: Boolean,
    isCaState: Boolean,
    tourType: ZgTourType?,
    leadId: String,
    analyticsPropertyData: TourAnalyticsPropertyData?,
    placement: TourFormPlacement,
    modifier: Modifier = Modifier,
    isVisualRefreshEnabled: Boolean = false,
    isTouringDirectConnectV2Enabled: Boolean = false,
    viewModel: HdpStandardTourModuleViewModel = tangleViewModel(),
    onTourTimesSelected: ((ZgTourCommunicationType, String) -> Unit)? = null
) {

    // Keyed on Unit, so this runs once each time the module enters composition. Recomposition does
    // not send a second impression, and later changes to tourType, leadId or the flag are not sent
    // again.
    LaunchedEffect(Unit) {
        viewModel.submitIntent(
            HdpStandardTourModuleIntent.ImpressionIntent(
                tourType = tourType,
                leadId = leadId,
                isTouringDirectConnectV2Enabled = isTouringDirectConnectV2Enabled,
                analyticsPropertyData = analyticsPropertyData
            )
        )
    }

    // Recomposes whenever stateData emits. Copying it into a local val in the when lets each
    // branch smart-cast to its state subtype.
    val formState by viewModel.stateData.collectAsState()
    when (val state = formState) {
        is HdpStandardTourModuleState.ConfirmationState -> {
            // The confirmation content comes from the state's confirmationData, while placement,
            // modifier and isVisualRefreshEnabled come from this function's parameters.
            HdpStandardTourModuleConfirmationScreen(
                state.confirmationData,
                placement,
                modifier,
                isVisualRefreshEnabled,
            )
        }

        is HdpStandardTourModuleState.ReadyState -> {

            // The dates and times shown come from the availabilityList parameter, not from view
            // model state.
            HdpStandardTourModuleTimeScreen(
                availabilityList,
                isNewYorkState,
                isCaState,
                placement,
                modifier,
                isVisualRefreshEnabled
            ) { tourCommunicationType, selectedDateTime ->
                viewModel.submitIntent(HdpStandardTourModuleIntent.DateTimeSubmittedIntent)
                // Runs after the intent is submitted. When no callback is given, only the intent
                // is sent, and selectedDateTime is passed on unchanged.
                onTourTimesSelected?.invoke(tourCommunicationType, selectedDateTime)
            }
        }
    }

}
