/*
 * Draws the contact-form step of a submit flow in Jetpack Compose and connects it to its view
 * model. ContactFormScreen collects the view model's state and sends a page-view intent on first
 * composition. It routes each emitted action either to the flow's event handler or to the
 * activity, and derives a placement from the request source. ContactFormScreenContent holds no
 * state of its own: it draws the toolbar, form sections, loading indicator and error dialog from
 * the given state. User input goes back out only as intents or through the submit callback.
 * Placement chooses between a full-height scrollable lightbox with a toolbar and an inline layout
 * that shows its own title.
 */
package com.galvedex.android.touring.submitflow.contactform.ui.modules

import android.app.Activity
import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.union
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.galvedex.android.compose.common.ConstellationThemedSurface
import com.galvedex.android.submitflow.repo.models.SubmitFlowInputData
import com.galvedex.android.submitflow.repo.models.SubmitFlowRequestSource
import com.galvedex.android.touring.models.form.TourFormPlacement
import com.galvedex.android.touring.submitflow.contactform.ContactFormModuleData
import com.galvedex.android.touring.submitflow.contactform.ui.viewmodel.ContactFormScreenIntent
import com.galvedex.android.touring.submitflow.contactform.ui.viewmodel.ContactFormScreenState
import com.galvedex.android.touring.submitflow.contactform.ui.viewmodel.ContactFormScreenViewModel
import com.galvedex.android.touring.submitflow.contactform.ui.viewmodel.DismissErrorIntent
import com.galvedex.android.touring.submitflow.contactform.ui.viewmodel.DismissPageIntent
import com.galvedex.android.touring.submitflow.contactform.ui.viewmodel.InputFieldChangedIntent
import com.galvedex.android.touring.submitflow.contactform.ui.viewmodel.LaunchIntentAction
import com.galvedex.android.touring.submitflow.contactform.ui.viewmodel.NavigateToNextModuleAction
import com.galvedex.android.touring.submitflow.contactform.ui.viewmodel.PageViewIntent
import com.galvedex.android.touring.submitflow.contactform.ui.viewmodel.NavigateToNextModulesAction
import com.galvedex.android.touring.submitflow.contactform.ui.viewmodel.SubmitPageIntent
import com.galvedex.android.touring.submitflow.contactform.ui.viewmodel.injectContactFormScreenViewModel
import com.galvedex.android.touring.submitflow.ui.components.SubmitFlowPageLoadingIndicator
import com.galvedex.android.touring.submitflow.ui.components.SubmitFlowToolbar
import com.galvedex.android.touring.submitflow.ui.event.SubmitFlowEventHandler
import com.callano.android.touring.compose.components.ZgTourErrorDialog
import com.callano.android.touring.compose.dimensions.getTourModuleHorizontalPadding
import com.callano.android.touring.compose.mvi.finish
import com.callano.android.touring.compose.mvi.OnActionData

/**
 * The default view model needs an Activity in composition, because LocalActivity.current is
 * force-unwrapped; callers outside an activity must pass a viewModel explicitly.
 */
@Composable
fun ContactFormScreen(
    moduleData: ContactFormModuleData,
    inputData: SubmitFlowInputData,
    eventHandler: SubmitFlowEventHandler,
    viewModel: ContactFormScreenViewModel = injectContactFormScreenViewModel(LocalActivity.current!!, moduleData, inputData)
) {
    // Each new value on stateData triggers recomposition through the delegated state.
    val state by viewModel.stateData.collectAsState()
    // Kept nullable; when no activity is present, launch actions are silently dropped.
    val activity: Activity? = LocalActivity.current

    // Keyed on Unit, so this runs once per entry into composition rather than on every
    // recomposition; leaving and re-entering composition sends another PageViewIntent.
    LaunchedEffect(Unit) {
        viewModel.submitIntent(
            PageViewIntent(
                inputData = inputData,
                moduleData = moduleData
            )
        )
    }

    viewModel.OnActionData {
        when (it) {
            is NavigateToNextModuleAction -> {
                eventHandler.onEvent(it.event)
            }
            is NavigateToNextModulesAction -> {
                // Events are forwarded one by one in list order, so the handler sees them in the
                // sequence the view model produced.
                it.events.forEach { event -> eventHandler.onEvent(event) }
            }
            is LaunchIntentAction -> {
                activity?.startActivity(it.intent)
            }
        }
    }

    // For example, HDP_INLINE_RENDER maps to INLINE_FSHDP, while every other source maps to
    // LIGHTBOX.
    val placement = when (inputData.initialSubmitFlowStateData.requestSource) {
        SubmitFlowRequestSource.HDP_INLINE_RENDER -> TourFormPlacement.INLINE_FSHDP
        else -> TourFormPlacement.LIGHTBOX
    }

    // The content never sees inputData, so submission is wrapped here, while all other intents
    // pass straight through.
    ContactFormScreenContent(
        state = state,
        baseModuleData = moduleData,
        placement = placement,
        onIntent = viewModel::submitIntent,
        onSubmitForm = {
            viewModel.submitIntent(
                SubmitPageIntent(inputData = inputData)
            )
        }
    )
}

@Composable
fun ContactFormScreenContent(
    state: ContactFormScreenState,
    baseModuleData: ContactFormModuleData,
    placement: TourFormPlacement,
    onIntent: (ContactFormScreenIntent) -> Unit,
    onSubmitForm: () -> Unit,
) {
    // Form data from the state takes precedence once present; until then, the texts come from the
    // module data the screen was opened with.
    val formData = state.formData ?: baseModuleData.formData
    val activity = LocalActivity.current
    ConstellationThemedSurface(
        modifier = if (placement == TourFormPlacement.LIGHTBOX) {
            Modifier.fillMaxHeight()
        } else {
            Modifier
        }
    ) {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            if (placement == TourFormPlacement.LIGHTBOX) {
                // The toolbar appears only in the lightbox. Its back action sends
                // DismissPageIntent before finishing the activity, so the view model is told of
                // the dismissal first.
                SubmitFlowToolbar(
                    title = formData.title,
                    onNavigationClick = {
                        onIntent(DismissPageIntent)
                        activity?.finish(0)
                    },
                )
            }

            Column(
                modifier = Modifier
                    .windowInsetsPadding(WindowInsets.ime.union(WindowInsets.navigationBars))
                    .wrapContentHeight()
                    .fillMaxWidth()
                    .then(
                        if (placement == TourFormPlacement.LIGHTBOX) {
                            Modifier.verticalScroll(rememberScrollState()) // Scroll only in modal
                        } else {
                            Modifier
                        }
                    )
                    .padding(
                        horizontal = getTourModuleHorizontalPadding(placement),
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Inline placements have no toolbar, so the title is drawn in the body instead.
                if (placement != TourFormPlacement.LIGHTBOX) {
                    InlineContactFormTitle(formData, placement)
                }
                ContactFormHeading(formData)
                ContactFormDisclosure(formData)
                // Field values live in the view model: each edit becomes an
                // InputFieldChangedIntent, and the fields redraw from state.fieldStates. They are
                // disabled while a submit is loading.
                ContactFormInputFields(
                    formData = formData,
                    state = state.fieldStates,
                    enabled = !state.isLoading,
                    onValueChange = { inputField, string ->
                        onIntent(
                            InputFieldChangedIntent(
                                inputField = inputField,
                                value = string,
                            )
                        )
                    },
                )
                // Disabled while loading, which keeps a second tap from sending another
                // SubmitPageIntent during a pending submit.
                ContactFormPrimaryCta(
                    formData = formData,
                    enabled = !state.isLoading,
                    onClick = onSubmitForm,
                )
                // The TCPA validation error shows only when the state flags it, and checkbox
                // toggles are reported through onIntent.
                ContactFormCheckboxes(
                    formData = formData,
                    financeChecked = state.isFinanceCheckboxChecked,
                    tcpaChecked = state.isTcpaCheckboxChecked,
                    showValidationError = state.isTcpaErrorVisible,
                    enabled = !state.isLoading,
                    onIntent = onIntent,
                )
                ContactFormDisclaimer(formData, onIntent)
            }
        }

        // The indicator is shown for as long as isLoading is true, the same flag that disables the
        // inputs and the button above.
        if (state.isLoading) {
            SubmitFlowPageLoadingIndicator()
        }

        // The dialog stays as long as formError is non-null; dismissing only sends an intent, so
        // it closes once the view model clears the error. The test tag lets UI tests find it.
        state.formError?.let { formError ->
            ZgTourErrorDialog(
                message = formError.message,
                modifier = Modifier.testTag("TEST_TAG_CONTACT_FORM_ERROR_DIALOG"),
                onDismiss = { onIntent(DismissErrorIntent) },
            )
        }
    }
}
