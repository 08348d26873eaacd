/*
 * Hosts the tour upgrades screen as a navigation destination. It resolves the hosting Activity,
 * renders ZgTourUpgradesFormScreen with a result callback, and maps each ZgTourUpgradesResult to
 * one of two outcomes: swapping to the contact-agent confirmation route, or finishing the Activity
 * with RESULT_OK.
 */
package com.callano.android.touring.form.tourupgrades.compose

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import com.callano.android.touring.compose.mvi.finish
import com.callano.android.touring.compose.mvi.getActivity
import com.callano.android.touring.form.contactagent.compose.ZgFormContactAgentConfirmationRoute
import com.callano.android.touring.form.tourupgrades.ZgTourUpgradesFormScreen
import com.callano.android.touring.form.tourupgrades.ZgTourUpgradesIntent
import com.callano.android.touring.form.tourupgrades.ZgTourUpgradesResult
import com.galvedex.android.touring.contactform.impl.ui.tourupgrades.ZgTourUpgradesViewModel

@Composable
internal fun ZgTourUpgradesFormDestination(
    navController: NavController,
    viewModel: ZgTourUpgradesViewModel
) {

    // When no Activity can be resolved, the screen is not drawn and the view model receives
    // ActivityNotFoundIntent instead. The finishing branch below needs a non-null Activity.
    val activity: Activity? = getActivity()
    if (activity == null) {
        viewModel.submitIntent(ZgTourUpgradesIntent.ActivityNotFoundIntent)
    } else {
        ZgTourUpgradesFormScreen(
            viewModel = viewModel,
            onUpgradesResult = { result ->
                onUpgradesResult(activity, viewModel, navController, result)
            }
        )
    }
}

private fun onUpgradesResult(
    activity: Activity,
    viewModel: ZgTourUpgradesViewModel,
    navController: NavController,
    result: ZgTourUpgradesResult
) {
    when (result) {
        ZgTourUpgradesResult.ERROR,
        ZgTourUpgradesResult.DISMISSED,
        -> {
            // Popping first removes the upgrades entry, so Back from the confirmation screen skips
            // it. The route takes the lead id from the view model's contact form render data.
            navController.popBackStack()
            navController.navigate(
                ZgFormContactAgentConfirmationRoute.createRoute(
                    viewModel.contactAgentFormData.tourContactFormRenderData.leadId
                )
            )
        }
        ZgTourUpgradesResult.DC_V2_DISMISSED,
        ZgTourUpgradesResult.DC_V2_DECLINED,
        ZgTourUpgradesResult.DC_V2_DATE_SELECTED,
        ZgTourUpgradesResult.RTT_TOUR_UPGRADE_DATE_TIME_SELECTED,
        ZgTourUpgradesResult.TOUR_REQUESTED,
        -> {
            // Every other result ends the flow by passing RESULT_OK to finish for the hosting
            // Activity.
            activity.finish(Activity.RESULT_OK)
        }

    }
}
