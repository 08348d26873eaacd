/*
 * Hosts a two-screen inline flow: a contact-agent form and a confirmation screen. The start screen
 * depends on whether the view model has already recorded a confirmation for the given form data.
 * When the form reports success, the flow moves to the confirmation route and stores the agent's
 * first name in the shared view model, which the confirmation screen later reads.
 */
package com.galvedex.android.touring.myagent.contactagentform.inline.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import com.galvedex.android.touring.models.ZgTourFormData
import com.galvedex.android.touring.models.form.ZgFormPropertyData
import com.galvedex.android.touring.myagent.contactagentform.inline.view.MyAgentInlineContactAgentFormView
import com.galvedex.android.touring.myagent.inlinecontactform.view.MyAgentConfirmationView
import com.galvedex.android.touring.myagent.infocard.MyAgentInfoCardUi
import com.callano.android.touring.compose.navigation.addNavigationRoute
import com.callano.android.touring.compose.navigation.navigateTo
import tangle.viewmodel.compose.tangleViewModel

/**
 * All callbacks are passed straight through to the form screen; none of them is called in this
 * function.
 */
@Composable
fun MyAgentInlineContactAgentFormNavGraph(
    infoCardUi: MyAgentInfoCardUi,
    formData: ZgTourFormData,
    propertyData: ZgFormPropertyData,
    onRemoveAgent: () -> Unit,
    onRemoveAgentAndShowConfirmation: () -> Unit,
    onRemoveAgentAndShowError: (errorTextResId: Int) -> Unit,
    onShowInfoSnackbar: (messageTextResId: Int) -> Unit,
    onShowErrorSnackbar: (errorTextResId: Int) -> Unit,
) {
    // The view model holds state that outlives recomposition: which form data has been confirmed
    // and the agent name to show.
    val navGraphViewModel: MyAgentInlineContactAgentFormNavGraphViewModel = tangleViewModel()
    // If a confirmation was already recorded for this formData, the graph starts on the
    // confirmation screen, so the form is not shown again.
    val startDestination = if (navGraphViewModel.isConfirmationShown(formData)) {
        InlineConfirmationRoute
    } else {
        InlineContactAgentFormRoute
    }
    // The controller is remembered, so the back stack survives recomposition.
    val navController = rememberNavController()

    // The builder is remembered with every input as a key, so the graph is rebuilt only when one
    // of them changes.
    NavHost(
        navController = navController,
        startDestination = startDestination.createRoute(),
        builder = remember(
            infoCardUi,
            formData,
            propertyData,
            onRemoveAgent,
            onRemoveAgentAndShowConfirmation,
            onRemoveAgentAndShowError,
            onShowInfoSnackbar,
            onShowErrorSnackbar,
            navController,
            navGraphViewModel
        ) {
            {
                addNavigationRoute(route = InlineContactAgentFormRoute) {
                    MyAgentInlineContactAgentFormView(
                        infoCardUi = infoCardUi,
                        formData = formData,
                        propertyData = propertyData,
                        onRemoveAgent = onRemoveAgent,
                        onRemoveAgentAndShowConfirmation = onRemoveAgentAndShowConfirmation,
                        onRemoveAgentAndShowError = onRemoveAgentAndShowError,
                        onShowInfoSnackbar = onShowInfoSnackbar,
                        onShowErrorSnackbar = onShowErrorSnackbar,
                        onNavigateToConfirmation = remember(navController, this, navGraphViewModel, formData) {
                            { agentFirstName ->
                                navController.navigateTo(to = InlineConfirmationRoute, popUpTo = this)
                                // The confirmation is recorded for this formData, so the
                                // start-destination check above picks the confirmation route when
                                // this graph is next built.
                                navGraphViewModel.setConfirmationShown(formData)
                                navGraphViewModel.agentNameForConfirmation = agentFirstName
                            }
                        }
                    )
                }
                addNavigationRoute(
                    route = InlineConfirmationRoute,
                    enterTransition = scaleInEnterTransition,
                    exitTransition = scaleOutExitTransition
                ) {
                    // The agent name is taken from the view model field set in the form's
                    // confirmation callback.
                    MyAgentConfirmationView(
                        agentName = navGraphViewModel.agentNameForConfirmation,
                        isNewAgent = formData.tourContactFormRenderData.isL1Relationship
                    )
                }
            }
        }
    )
}
