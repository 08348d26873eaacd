/*
 * Renders the onboarding location step by joining a view model's state and events to the content
 * composable, a system location-permission request and two dialogs. Content callbacks are turned
 * into OnboardingLocationEvents sent to the view model. One-shot events coming back either open
 * the rationale dialog, open an alert dialog, or call the next-step callback. Confirming the
 * rationale dialog launches the permission request, and its result goes back to the view model as
 * granted or denied.
 */
package com.galvedex.android.onboarding.location.step.compose

import android.Manifest
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.LifecycleResumeEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.galvedex.android.constellation.lib.compose.m3.dialog.StyledAlertDialog
import com.galvedex.android.onboarding.android.util.OneShotEventProcessor
import com.galvedex.android.onboarding.jvm.util.OnboardingOneShotEvents
import com.galvedex.android.onboarding.location.step.OnboardingLocationActions
import com.galvedex.android.onboarding.location.step.OnboardingLocationEvents
import com.galvedex.android.onboarding.location.step.OnboardingLocationViewModel
import com.galvedex.android.onboarding.location.step.dialog.LocationPermissionRationaleDialog
import com.galvedex.android.onboarding.location.step.oneshotevent.LocationNextStep
import com.galvedex.android.onboarding.location.step.oneshotevent.ShowAlertDialog
import com.galvedex.android.onboarding.location.step.oneshotevent.ShowLocationPermissionRationale
import com.galvedex.android.onboarding.search.location.step.R

import tangle.viewmodel.compose.tangleViewModel

@Composable
fun OnboardingLocationStepScreen(
    onBackClicked: () -> Unit,
    onNextStepClicked: () -> Unit,
    onSkipClicked: () -> Unit
) {
    val viewModel =
        tangleViewModel<OnboardingLocationViewModel>()

    // Collection follows the lifecycle, and reading value here recomposes the screen whenever a
    // new view state arrives.
    val state = viewModel.viewState.collectAsStateWithLifecycle().value

    // Dialog visibility lives in this composition rather than the view model; plain remember keeps
    // it across recompositions but not across configuration changes.
    val showLocationRationaleDialog = remember { mutableStateOf(false) }
    val alertDialogState = remember { mutableStateOf<ShowAlertDialog?>(null) }

    // Either permission is enough, and a missing key counts as false: a result of fine=false,
    // coarse=true sends OnLocationPermissionGranted. The lambda is rebuilt only when the view
    // model changes.
    val onPermissionsResult: (Map<String, Boolean>) -> Unit = remember(viewModel) {
        { permissions ->
            val hasFine = permissions[Manifest.permission.ACCESS_FINE_LOCATION] ?: false
            val hasCoarse = permissions[Manifest.permission.ACCESS_COARSE_LOCATION] ?: false

            if (hasFine || hasCoarse) {
                viewModel.onEvent(OnboardingLocationEvents.OnLocationPermissionGranted)
            } else {
                viewModel.onEvent(OnboardingLocationEvents.OnLocationPermissionDenied)
            }
        }
    }

    // The launcher is registered on every composition but is only launched from the rationale
    // dialog's confirm action.
    val launcher =
        rememberLauncherForActivityResult(
            contract = ActivityResultContracts.RequestMultiplePermissions(),
            onResult = onPermissionsResult
        )

    // Remembered without keys, so this object keeps the onBackClicked and onSkipClicked lambdas
    // from the first composition even if the caller passes new ones later.
    val actions = remember {
        OnboardingLocationActions(
            onBackClicked = onBackClicked,
            onNextClicked = { viewModel.onEvent(OnboardingLocationEvents.OnNextClicked) },
            onSkipClicked = onSkipClicked,
            onCurrentLocationClicked = { viewModel.onEvent(OnboardingLocationEvents.OnCurrentLocationClicked) },
            onLocationTextChanged = { query ->
                viewModel.onEvent(OnboardingLocationEvents.OnSearchLocationQuery(query))
            },
            onLocationSelected = { location ->
                viewModel.onEvent(OnboardingLocationEvents.OnLocationSelected(location))
            },
            onKeyboardClosed = { viewModel.onEvent(OnboardingLocationEvents.OnKeyboardClosed) }
        )
    }

    OnboardingLocationContent(
        viewState = state,
        actions = actions
    )

    // Re-check the permission state every time the screen resumes
    LifecycleResumeEffect(Unit) {
        viewModel.onEvent(OnboardingLocationEvents.OnPermissionsChanged)

        // Nothing happens on pause; only the resume side sends an event.
        onPauseOrDispose { }
    }

    // Keyed on onNextStepClicked so a new callback from the caller rebuilds the handler that
    // LocationNextStep invokes.
    val oneShotEventHandler: suspend (OnboardingOneShotEvents) -> Unit =
        remember(onNextStepClicked) {
            { event ->
                when(event) {
                    is ShowLocationPermissionRationale -> showLocationRationaleDialog.value = true

                    is ShowAlertDialog -> alertDialogState.value = event

                    is LocationNextStep -> onNextStepClicked()
                }
            }
        }

    OneShotEventProcessor(
        uiEventFlow = viewModel.uiOneShotEvent,
        onEventReceived = oneShotEventHandler
    )

    // The rationale dialog takes precedence: if an alert also arrives, it stays stored and shows
    // once the rationale dialog is closed.
    if (showLocationRationaleDialog.value) {
        val onConfirm = remember(launcher) {
            {
                // The flag is cleared before launching, so the rationale dialog is gone while the
                // system prompt is shown.
                showLocationRationaleDialog.value = false
                launcher.launch(
                    arrayOf(
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                    ),
                )
            }
        }
        val onDismiss = remember {
            { showLocationRationaleDialog.value = false }
        }
        LocationPermissionRationaleDialog(
            onConfirm = onConfirm,
            onDismiss = onDismiss
        )
    } else if (alertDialogState.value != null) {
        // A local copy lets the null check smart-cast, which a delegated state value does not
        // allow.
        val dialog = alertDialogState.value
        if (dialog != null) {
            // Dismissing and confirming both just clear the stored alert, which hides the dialog.
            val onDismiss = remember { { alertDialogState.value = null} }
            val onConfirm = remember { { alertDialogState.value = null} }
            StyledAlertDialog(
                title = dialog.title,
                text = dialog.message,
                confirmButtonText = stringResource(R.string.alert_message_dialog_ok),
                onDismissRequest = onDismiss,
                onConfirmButtonClick = onConfirm
            )
        }
    }
}
