/*
 * Renders an inline form for messaging the user's agent and connects it to an MVI view model.
 * MyAgentInlineContactAgentFormView gets the activity and the view model, and keeps the message
 * text and the reconnection-sheet flag in saveable state. It forwards text edits and button taps
 * as intents, and turns the view model's one-shot actions into caller callbacks or sheet
 * visibility changes. MyAgentInlineContactAgentFormViewContent draws the header, agent card,
 * message field and submit button from the collected state without holding state of its own.
 * MyAgentReconnectionBottomSheetView shows a modal sheet while it is requested and keeps it
 * composed until its hide animation ends.
 */
package com.galvedex.android.touring.myagent.contactagentform.inline.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextOverflow
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.StyledFilledButton
import com.galvedex.android.constellation.lib.compose.m3.inputfield.TextAreaField
import com.galvedex.android.touring.models.TourContactFormRenderData
import com.galvedex.android.touring.models.ZgTourFormData
import com.galvedex.android.touring.models.form.ZgFormPropertyData
import com.galvedex.android.touring.myagent.contactagentform.impl.R
import com.galvedex.android.touring.myagent.contactagentform.inline.viewmodel.ContinueWithThisAgentIntent
import com.galvedex.android.touring.myagent.contactagentform.inline.viewmodel.DismissReconnectionBottomSheetIntent
import com.galvedex.android.touring.myagent.contactagentform.inline.viewmodel.InitialRenderIntent
import com.galvedex.android.touring.myagent.contactagentform.inline.viewmodel.MyAgentInlineContactAgentFormState
import com.galvedex.android.touring.myagent.contactagentform.inline.viewmodel.NavigateToConfirmationAction
import com.galvedex.android.touring.myagent.contactagentform.inline.viewmodel.RemoveAgentAndShowConfirmationAction
import com.galvedex.android.touring.myagent.contactagentform.inline.viewmodel.RemoveAgentAndShowErrorAction
import com.galvedex.android.touring.myagent.contactagentform.inline.viewmodel.RequestNewAgentIntent
import com.galvedex.android.touring.myagent.contactagentform.inline.viewmodel.SendMessageIntent
import com.galvedex.android.touring.myagent.contactagentform.inline.viewmodel.ShowErrorSnackbarAction
import com.galvedex.android.touring.myagent.contactagentform.inline.viewmodel.ShowInfoSnackbarAction
import com.galvedex.android.touring.myagent.contactagentform.inline.viewmodel.ShowReconnectionBottomSheetAction
import com.galvedex.android.touring.myagent.contactagentform.inline.viewmodel.UpdateMessageIntent
import com.galvedex.android.touring.myagent.contactagentform.inline.viewmodel.injectMyAgentInlineContactAgentFormViewModel
import com.galvedex.android.touring.myagent.infocard.MyAgentInfoCardUi
import com.callano.android.touring.compose.mvi.OnActionData
import com.callano.android.touring.compose.mvi.OnStart
import com.callano.android.touring.compose.mvi.getActivity

/**
 * Holds no state: every value comes from the arguments, and every user event is passed back
 * through a callback, so the stateful wrapper decides what each event does.
 */
@Composable
fun MyAgentInlineContactAgentFormViewContent(
    infoCardUi: MyAgentInfoCardUi,
    state: MyAgentInlineContactAgentFormState,
    formData: ZgTourFormData,
    messageText: String,
    onMessageUpdated: (message: String) -> Unit,
    onSubmitMessage: () -> Unit,
    onRemoveAgent: () -> Unit,
    onShowInfoSnackbar: (stringResId: Int) -> Unit,
    onShowErrorSnackbar: (Int) -> Unit,
) {
    Box(
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .testTag("TEST_TAG_MY_AGENT_CONTACT_AGENT_FORM")
        ) {
            Text(
                text = stringResource(id = R.string.my_agent_inline_contact_agent_form_header),
                color = ConstellationTheme.colors.textPrimary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = Constellation.textStyle.headingXS,
            )
            // Runs the card call with infoCardUi as its receiver, passing the form's overridden
            // data and forwarding the removal and snackbar callbacks unchanged.
            with(infoCardUi) {
                MyAgentClickableCardView(
                    formData = formData,
                    key = "contact_agent_form",
                    modifier = Modifier.padding(top = ConstellationTheme.dimen.spacingSmall),
                    onRemoveAgent = onRemoveAgent,
                    onShowInfoSnackbar = onShowInfoSnackbar,
                    onShowErrorSnackbar = onShowErrorSnackbar
                )
            }
            MessageField(state, onMessageUpdated, messageText)
            // While state.isSubmitting is true, the button is disabled and shows progress, so a
            // second tap cannot send the message twice before the view model answers.
            StyledFilledButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = ConstellationTheme.dimen.spacingSmall)
                    .testTag("TEST_TAG_MY_AGENT_CONTACT_AGENT_PRIMARY_BUTTON"),
                state = ButtonState(
                    text = stringResource(id = R.string.my_agent_inline_contact_agent_form_cta),
                    enabled = !state.isSubmitting,
                    inProgress = state.isSubmitting
                ),
                onClick = onSubmitMessage
            )
        }
    }
}

/**
 * Stateful entry point. The caller supplies the form and property data for the view model, plus
 * callbacks for removal, snackbars and navigation that this composable triggers from view model
 * actions.
 */
@Composable
fun MyAgentInlineContactAgentFormView(
    infoCardUi: MyAgentInfoCardUi,
    formData: ZgTourFormData,
    propertyData: ZgFormPropertyData,
    onRemoveAgent: () -> Unit,
    onRemoveAgentAndShowConfirmation: () -> Unit,
    onRemoveAgentAndShowError: (Int) -> Unit,
    onShowInfoSnackbar: (stringResId: Int) -> Unit,
    onShowErrorSnackbar: (stringResId: Int) -> Unit,
    onNavigateToConfirmation: (agentName: String?) -> Unit,
) {
    // The view model is injected against the activity, so if no activity can be found from the
    // context, nothing is composed at all.
    val activity = LocalContext.current.getActivity() ?: return
    val viewModel = injectMyAgentInlineContactAgentFormViewModel(activity, formData, propertyData)
    // The draft message lives here rather than in the view model, and rememberSaveable keeps it
    // across recreation; it starts as an empty string.
    val messageTextState = rememberSaveable { mutableStateOf("") }
    // The sheet flag is set only by view model actions, never directly by the sheet's own buttons.
    val showReconnectionBottomSheetState =
        rememberSaveable { mutableStateOf(false) }

    // Sends InitialRenderIntent from the OnStart hook, before any user input.
    OnStart { viewModel.submitIntent(InitialRenderIntent) }

    // Keyed on the text, so each edit cancels the pending effect and relaunches it with the new
    // value; on first composition the empty string is also sent.
    LaunchedEffect(key1 = messageTextState.value) {
        viewModel.submitIntent(UpdateMessageIntent(messageTextState.value))
    }

    // Maps each one-shot action from the view model to a callback or a change of the sheet flag.
    // The two remove-agent actions leave the sheet flag as it is.
    viewModel.OnActionData(
        onAction = {
            when (it) {
                is ShowErrorSnackbarAction -> {
                    onShowErrorSnackbar(it.messageResId)
                    // A failure closes the reconnection sheet after the error snackbar is shown.
                    showReconnectionBottomSheetState.value = false
                }

                is ShowInfoSnackbarAction -> {
                    onShowInfoSnackbar(it.messageResId)
                }

                is ShowReconnectionBottomSheetAction -> {
                    // Only this action opens the sheet; the dismiss, continue and
                    // request-new-agent intents rely on later actions to close it.
                    showReconnectionBottomSheetState.value = true
                }

                is NavigateToConfirmationAction -> {
                    onNavigateToConfirmation(it.agentName)
                    // Closes the sheet after navigating, so it does not stay open over the
                    // confirmation.
                    showReconnectionBottomSheetState.value = false
                }

                is RemoveAgentAndShowConfirmationAction -> {
                    onRemoveAgentAndShowConfirmation()
                }

                is RemoveAgentAndShowErrorAction -> {
                    onRemoveAgentAndShowError(it.messageResId)
                }
            }
        }
    )

    // Collecting the view model state as Compose state makes both the form and the sheet recompose
    // on every new state value.
    val state = viewModel.stateData.collectAsState()
    // The form gets viewModel.formData, while the sheet below reads tourContactFormRenderData from
    // the formData parameter.
    MyAgentInlineContactAgentFormViewContent(
        infoCardUi,
        state.value,
        viewModel.formData,
        messageTextState.value,
        { messageTextState.value = it },
        { viewModel.submitIntent(SendMessageIntent) },
        onRemoveAgent,
        onShowInfoSnackbar,
        onShowErrorSnackbar
    )
    
    // Always composed; whether the sheet actually appears is decided inside from the flag and the
    // sheet state.
    MyAgentReconnectionBottomSheetView(
        state = state.value,
        infoCardUi = infoCardUi,
        isReconnectionBottomSheetVisible = showReconnectionBottomSheetState.value,
        tourCfrd = formData.tourContactFormRenderData,
        onDismissReconnectionBottomSheet = {
            viewModel.submitIntent(DismissReconnectionBottomSheetIntent)
        },
        onContinueClick = {
            viewModel.submitIntent(ContinueWithThisAgentIntent)
        },
        onRequestNewAgentClick = {
            viewModel.submitIntent(RequestNewAgentIntent)
        },
    )
}

/**
 * Shows the reconnection sheet with progress flags and an optional error taken from the form
 * state. Its button taps are reported only through callbacks.
 */
@Composable
fun MyAgentReconnectionBottomSheetView(
    state: MyAgentInlineContactAgentFormState,
    infoCardUi: MyAgentInfoCardUi,
    isReconnectionBottomSheetVisible: Boolean = false,
    tourCfrd: TourContactFormRenderData,
    onDismissReconnectionBottomSheet: () -> Unit,
    onContinueClick: () -> Unit,
    onRequestNewAgentClick: () -> Unit,
) {
    // With skipPartiallyExpanded set, the sheet opens straight to full height, with no half-open
    // stop.
    val sheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true
    )

    // Animate the sheet out when it is no longer requested; it stays composed until fully hidden.
    LaunchedEffect(isReconnectionBottomSheetVisible) {
        // Only the hide direction is animated here; showing happens when
        // MyAgentReconnectionBottomSheetImpl enters composition.
        if (!isReconnectionBottomSheetVisible) {
            sheetState.hide()
        }
    }

    // Example: when the flag turns false, hide() starts, but sheetState.isVisible stays true until
    // the animation ends, so the sheet remains composed until then and does not vanish abruptly.
    if (isReconnectionBottomSheetVisible || sheetState.isVisible) {
        // With no error resource id, the message is null and the sheet shows no error.
        val errorMessage = state.reconnectionBottomSheetErrorResId?.let {
            stringResource(
                id = it
            )
        }

        MyAgentReconnectionBottomSheetImpl(
            sheetState = sheetState,
            myAgentCardUi = infoCardUi,
            tourCfrd = tourCfrd,
            onDismissRequest = onDismissReconnectionBottomSheet,
            onRequestNewAgentClick = onRequestNewAgentClick,
            onContinueClick = onContinueClick,
            isContinueInProgress = state.isUpgradingToL2,
            isRequestNewAgentInProgress = state.isRemovingAgent,
            inlineError = errorMessage,
        )
    }
}

/**
 * Controlled text field: it shows messageText and reports every change upward, so the text only
 * changes once the wrapper stores it and recomposes.
 */
@Composable
private fun MessageField(
    state: MyAgentInlineContactAgentFormState,
    onMessageUpdated: (message: String) -> Unit,
    messageText: String
) {

    // The field always spans exactly five lines. It is disabled during submission, and it shows
    // the validation error string only when the state has a resource id. No keyboard actions are
    // passed, so the Done key does not send the message.
    TextAreaField(
        value = messageText,
        onValueChange = { onMessageUpdated(it) },
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = ConstellationTheme.dimen.spacingSmall)
            .testTag("TEST_TAG_MY_AGENT_CONTACT_AGENT_MESSAGE_FIELD"),
        label = stringResource(id = R.string.my_agent_inline_contact_agent_form_message_label),
        placeholder = {},
        keyboardOptions = KeyboardOptions(
            capitalization = KeyboardCapitalization.Sentences,
            keyboardType = KeyboardType.Text,
            imeAction = ImeAction.Done
        ),
        errorText = state.validationErrorResId?.let { stringResource(id = it) },
        enabled = !state.isSubmitting,
        minLines = 5,
        maxLines = 5,
    )
}
