/*
 * Runs a two-step verification flow in Compose. It collects the view model's state and one-shot
 * effects, sends a load event once, and reports loading until the list of steps to verify is
 * non-empty. The first pending step chooses where the NavHost starts. When a screen succeeds, it
 * sends a next-clicked event for its own step, and the view model answers with an effect that
 * navigates, completes or closes the flow. Screen errors go into local state that drives a
 * snackbar.
 */
package com.galvedex.android.vow.impl.ui.navigation

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.galvedex.android.vow.VowFlowResult
import com.galvedex.android.vow.VowStep
import com.galvedex.android.vow.impl.ui.AddNameScreen
import com.galvedex.android.vow.impl.ui.UpdateTermsScreen
import com.galvedex.android.vow.impl.ui.events.VowViewEffects
import com.galvedex.android.vow.impl.ui.events.VowViewEvent
import com.galvedex.android.vow.impl.ui.viewmodels.VowFlowViewModel
import kotlinx.coroutines.launch
import tangle.viewmodel.compose.tangleViewModel

@Composable
internal fun VowFlowContent(
    controller: NavHostController = rememberNavController(),
    model: VowFlowViewModel = tangleViewModel(),
    onVowFlowResult: (VowFlowResult) -> Unit = {},
    onLoading: (Boolean) -> Unit = {},
    snackbarHostState: SnackbarHostState
) {
    val state = model.viewState.collectAsStateWithLifecycle()
    // Effects start as null, and the LaunchedEffect below is keyed on the effect value, so its
    // block runs again only when a different effect value arrives.
    val effect = model.effect.collectAsStateWithLifecycle(initialValue = null)
    val scope = rememberCoroutineScope()
    val showErrorSnackbar = remember { mutableStateOf(false) }
    val errorSnackbarMessage = remember { mutableStateOf("") }

    LaunchedEffect(effect.value) {
        when (val eff = effect.value) {
            is VowViewEffects.CloseFlow -> {
                val error = eff.error
                if (error == null) {
                    // Both the cancel and the error result carry the first step still pending
                    // (null if none) and the verified steps, read from the current state.
                    onVowFlowResult(VowFlowResult.Cancelled(
                        state.value.stepToVerify.firstOrNull(),
                        state.value.stepsVerified
                    ))
                } else {
                    onVowFlowResult(VowFlowResult.Error(
                        error,
                        state.value.stepToVerify.firstOrNull(),
                        state.value.stepsVerified
                    ))
                }
            }
            is VowViewEffects.NavigateToNextStep -> {
                val route = getRouteFromStep(eff.step)
                // Popping to the start destination without removing it means that navigating from
                // start to A and then to B leaves the stack as start then B.
                controller.navigate(route) {
                    // pop back to the start destination, keeping it on the stack
                    popUpTo(controller.graph.startDestinationId) {
                        inclusive = false
                    }
                }
            }
            is VowViewEffects.VowCompleted -> {
                onVowFlowResult(VowFlowResult.Success(
                    state.value.stepsVerified.toList(),
                    true
                ))
            }
            null -> Unit
        }
    }

    LaunchedEffect(Unit) {
        model.onEvent(VowViewEvent.OnScreenLoad)
    }

    // The NavHost needs a first step for its start destination, so nothing is composed while the
    // list is empty.
    if (state.value.stepToVerify.isEmpty()) {
        onLoading(true)
        return
    }

    onLoading(false)

    val startDestination = getRouteFromStep(state.value.stepToVerify.first())

    NavHost(navController = controller, startDestination = startDestination) {
        composable(VowFlowRoutes.UserNameVerification.route) {
            AddNameScreen(
                onResult = {
                    model.onEvent(VowViewEvent.OnNextClicked(VowStep.NAME_VERIFICATION))
                },
                onError = {
                    showErrorSnackbar.value = true
                    errorSnackbarMessage.value = it
                }
            )
        }
        composable(VowFlowRoutes.AttestationVerification.route) {
            UpdateTermsScreen(
                onResult = {
                    model.onEvent(VowViewEvent.OnNextClicked(VowStep.ATTESTATION_VERIFICATION))
                },
                onError = {
                    showErrorSnackbar.value = true
                    errorSnackbarMessage.value = it
                }
            )
        }
    }

    // Keying on the message restarts the effect when a new error text arrives. The flag is cleared
    // only after showSnackbar returns, that is, once the snackbar is dismissed.
    if (showErrorSnackbar.value) {
        LaunchedEffect(errorSnackbarMessage.value) {
            // The job runs in the composable's remembered scope, so it continues even if this
            // LaunchedEffect leaves composition.
            scope.launch {
                snackbarHostState.showSnackbar(errorSnackbarMessage.value)
                showErrorSnackbar.value = false
            }
        }
    }
}

/**
 * The when is exhaustive over VowStep, so a new step needs a route here and a matching composable
 * in the NavHost.
 */
private fun getRouteFromStep(vowStep: VowStep): String {
    return when (vowStep) {
        VowStep.NAME_VERIFICATION -> VowFlowRoutes.UserNameVerification.route
        VowStep.ATTESTATION_VERIFICATION -> VowFlowRoutes.AttestationVerification.route
    }
}
