/*
 * Connects the contact-agent form screen's callbacks to navigation. A successful submit opens the
 * confirmation route for the returned lead id. The book-tour link depends on placement. Lightbox
 * moves to the tour-upgrades route in this graph. Any other placement builds an intent for the
 * tour-upgrades activity from the repo's data. Both confirmation and lightbox upgrades pop the
 * form route, so back never reopens a submitted form.
 */
package com.callano.android.touring.form.contactagent.compose

import android.app.Activity
import android.content.Intent
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder
import com.galvedex.android.touring.models.form.TourFormPlacement
import com.callano.android.touring.compose.mvi.finish
import com.callano.android.touring.compose.mvi.getActivity
import com.callano.android.touring.compose.navigation.navigateTo
import com.callano.android.touring.form.contactagent.ZgFormContactAgentRepo
import com.callano.android.touring.form.contactagent.contactform.ZgFormContactAgentFormViewModel
import com.callano.android.touring.form.hdp.contactagent.InlineContactFormConfirmationRoute
import com.galvedex.android.touring.contactform.impl.ui.tourupgrades.TourUpgradeStartDestinationData
import com.galvedex.android.touring.contactform.impl.ui.tourupgrades.TourUpgradesActivity
import com.callano.android.touring.form.tourupgrades.compose.ZgTourUpgradesRoute

@Composable
fun ZgFormContactAgentFormDestination(
    navController: NavHostController,
    viewModel: ZgFormContactAgentFormViewModel,
    placement: TourFormPlacement
) {
    val activity = getActivity()
    val context = LocalContext.current

    // Used by both the non-lightbox book-tour link and deep-link submits. It starts the activity
    // first. Lightbox then finishes the host with RESULT_OK. Other placements move this graph to
    // the inline confirmation route, passing the form route to navigateTo.
    val startDeeplink: (intent: Intent) -> Unit = { intent ->
        context.startActivity(intent)
        if (placement == TourFormPlacement.LIGHTBOX) {
            activity?.finish(Activity.RESULT_OK)
        } else {
            navController.navigateTo(InlineContactFormConfirmationRoute, ZgFormContactAgentFormRoute)
        }
    }

    ZgFormContactAgentFormScreen(
        viewModel,
        onNavigateToConfirmation = { leadId: String ->
            navController.navigate(ZgFormContactAgentConfirmationRoute.createRoute(leadId)) {
                removeContactFormFromBackStack(this)
            }
        },
        onNavigateToTourUpgrades = { contactAgentRepo: ZgFormContactAgentRepo ->
            if (placement == TourFormPlacement.LIGHTBOX) {
                navController.navigate(ZgTourUpgradesRoute.createRoute()) {
                    removeContactFormFromBackStack(this)
                }
            } else {
                // Collects the repo's four data sets into one object, sent as a single intent
                // extra.
                val tourFormStartData = TourUpgradeStartDestinationData(
                    contactAgentRepo.contactAgentFormData,
                    contactAgentRepo.contactFormData,
                    contactAgentRepo.tourUpgradeLeadData,
                    contactAgentRepo.postLeadData
                )

                val intent = Intent(context, TourUpgradesActivity::class.java)
                intent.putExtra("tourFormStartData", tourFormStartData)

                startDeeplink(intent)
            }
        },
        onNavigateToQuestionnaire = { intent -> startDeeplink(intent) }
    )
}

/**
 * Pops up to and including the form route on the given builder, so back skips the form.
 */
private fun removeContactFormFromBackStack(navOptions: NavOptionsBuilder) {
    navOptions.popUpTo(ZgFormContactAgentFormRoute.createRoute()) {
        inclusive = true
    }
}
