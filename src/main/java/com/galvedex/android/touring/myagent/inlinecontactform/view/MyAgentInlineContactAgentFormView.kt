/*
 * Renders an inline contact-an-agent form in Compose and connects it to a view model obtained from
 * the current activity. The stateful entry composable keeps the typed message and the reconnection
 * sheet's visibility as saveable local state. It mirrors each message change into the model as an
 * intent, and it turns the model's one-shot actions into caller callbacks or sheet visibility
 * changes. The model's state flow drives a stateless content composable with a header, the agent
 * card, a five-line message field and a send button, plus the reconnection bottom sheet. User
 * events reach the model only as intents, while navigation, snackbars and agent removal are left
 * to the caller.
 */
package com.galvedex.android.touring.myagent.inlinecontactform.view

import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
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
import com.galvedex.android.touring.models.ZgTourFormData
import com.galvedex.android.touring.models.form.ZgFormPropertyData
import com.galvedex.android.touring.myagent.agentcard.MyAgentClickableCardUi
import com.galvedex.android.touring.myagent.inlinecontactform.impl.R
import com.galvedex.android.touring.myagent.inlinecontactform.viewmodel.ContinueWithThisAgentIntent
import com.galvedex.android.touring.myagent.inlinecontactform.viewmodel.DismissReconnectionBottomSheetIntent
import com.galvedex.android.touring.myagent.inlinecontactform.viewmodel.InitialRenderIntent
import com.galvedex.android.touring.myagent.inlinecontactform.viewmodel.MyAgentInlineContactAgentFormState
import com.galvedex.android.touring.myagent.inlinecontactform.viewmodel.injectMyAgentInlineContactAgentFormViewModel
import com.galvedex.android.touring.myagent.inlinecontactform.viewmodel.NavigateToConfirmationAction
import com.galvedex.android.touring.myagent.inlinecontactform.viewmodel.RemoveAgentAndShowConfirmationAction
import com.galvedex.android.touring.myagent.inlinecontactform.viewmodel.RemoveAgentAndShowErrorAction
import com.galvedex.android.touring.myagent.inlinecontactform.viewmodel.RequestNewAgentIntent
import com.galvedex.android.touring.myagent.inlinecontactform.viewmodel.SendMessageIntent
import com.galvedex.android.touring.myagent.inlinecontactform.viewmodel.ShowErrorSnackbarAction
import com.galvedex.android.touring.myagent.inlinecontactform.viewmodel.ShowInfoSnackbarAction
import com.galvedex.android.touring.myagent.inlinecontactform.viewmodel.ShowReconnectionBottomSheetAction
import com.galvedex.android.touring.myagent.inlinecontactform.viewmodel.UpdateMessageIntent
import com.galvedex.android.touring.myagent.reconnections.MyAgentReconnectionBottomSheetUi
import com.callano.android.touring.compose.mvi.OnActionData
import com.callano.android.touring.compose.mvi.OnStart

/**
 * Stateful entry point, whose outcomes are handed to the caller rather than performed here. The
 * Int arguments are string resource ids taken from the actions, and the String passed to
 * onNavigateToConfirmation is the agent name. onRemoveAgent bypasses the model and goes straight
 * to the agent card.
 */
@Composable
fun MyAgentInlineContactAgentFormView(
    cardUi: MyAgentClickableCardUi,
    reconnectionsUi: MyAgentReconnectionBottomSheetUi,
    formData: ZgTourFormData,
    propertyData: ZgFormPropertyData,
    onRemoveAgent: () -> Unit,
    onRemoveAgentAndShowConfirmation: () -> Unit,
    onRemoveAgentAndShowError: (Int) -> Unit,
    onShowInfoSnackbar: (Int) -> Unit,
    onShowErrorSnackbar: (Int) -> Unit,
    onNavigateToConfirmation: (String) -> Unit,
) {
    // Get or create ViewModel using activity from LocalActivity
    val activity = LocalActivity.current ?: return
    // The model is requested from the activity together with the form and property data. When
    // LocalActivity is null, the line above returns early and nothing is drawn.
    val model = activity.injectMyAgentInlineContactAgentFormViewModel(
        formData = formData,
        propertyData = propertyData
    )

    // Local state for text field (updated on every change, persists across configuration changes)
    var messageText by rememberSaveable {
        // Typing recomposes from this local state, and the model only receives a copy through the
        // effect below. Because it starts empty, the first composition also sends an empty
        // message.
        mutableStateOf("")
    }

    // Local state for bottom sheet visibility (persists across configuration changes)
    var showReconnectionBottomSheet by rememberSaveable {
        // Only the action handler below changes this flag. The sheet's own callbacks submit
        // intents and never set it directly.
        mutableStateOf(false)
    }

    // Submit InitialRenderIntent on start
    OnStart(
        onStart = remember(model) { { model.submitIntent(InitialRenderIntent) } }
    )

    // Sync text field changes to ViewModel
    LaunchedEffect(messageText) {
        // The effect is keyed on the text, so each change restarts it with the latest value.
        // Typing "Hi" submits "" on first composition, then "H", then "Hi". If an effect has not
        // yet run when the text changes again, it is cancelled, so intermediate values may be
        // skipped but the final one is sent.
        model.submitIntent(UpdateMessageIntent(messageText))
    }

    // Handle one-shot view effect/action data from ViewModel
    model.OnActionData(
        onAction = remember(
            onShowInfoSnackbar,
            onShowErrorSnackbar,
            onNavigateToConfirmation,
            onRemoveAgentAndShowConfirmation,
            onRemoveAgentAndShowError
        ) {
            { action ->
                when (action) {
                    is ShowErrorSnackbarAction -> {
                        // Show snackbar first, then dismiss bottom sheet
                        onShowErrorSnackbar(action.messageResId)
                        // This is one of two branches that hide the sheet. The info snackbar and
                        // the two removal actions leave the flag as it is.
                        showReconnectionBottomSheet = false
                    }

                    is ShowInfoSnackbarAction -> {
                        // Show info snackbar
                        onShowInfoSnackbar(action.messageResId)
                    }

                    is ShowReconnectionBottomSheetAction -> {
                        // This is the only place the sheet is opened, and it stays open until an
                        // error snackbar or a navigation action clears the flag. The surrounding
                        // handler lambda is remembered per set of caller callbacks, so it is
                        // rebuilt only when one of them changes.
                        showReconnectionBottomSheet = true
                    }

                    is NavigateToConfirmationAction -> {
                        // Navigate to confirmation and dismiss bottom sheet
                        onNavigateToConfirmation(action.agentName)
                        showReconnectionBottomSheet = false
                    }

                    is RemoveAgentAndShowConfirmationAction -> {
                        // Removal with confirmation carries no data from the action. The callback
                        // is invoked bare, and the sheet flag is untouched.
                        onRemoveAgentAndShowConfirmation()
                    }

                    is RemoveAgentAndShowErrorAction -> {
                        // The resource id from the action is forwarded unchanged, so the caller
                        // resolves the error text.
                        onRemoveAgentAndShowError(action.messageResId)
                    }
                }
            }
        }
    )

    // Observe state from ViewModel
    val viewState: MyAgentInlineContactAgentFormState by model.stateData.collectAsState()

    // The content receives the model's formData, while the sheet below reads formData from the
    // parameter. onMessageUpdated writes only local state and leaves forwarding to the effect
    // above. The intent lambdas are remembered keyed on the model, so they keep the same instance
    // across recompositions.
    MyAgentInlineContactAgentFormViewContent(
        cardUi = cardUi,
        state = viewState,
        formData = model.formData,
        messageText = messageText,
        onMessageUpdated = { messageText = it },
        onSubmitMessage = remember(model) { { model.submitIntent(SendMessageIntent) } },
        onRemoveAgent = onRemoveAgent,
        onShowInfoSnackbar = onShowInfoSnackbar,
        onShowErrorSnackbar = onShowErrorSnackbar,
    )

    // Reconnection bottom sheet - shown when needed
    reconnectionsUi.MyAgentReconnectionsBottomSheet(
        reconnectionData = formData.tourContactFormRenderData,
        onDismiss = remember(model) { { model.submitIntent(DismissReconnectionBottomSheetIntent) } },
        onContinueWithAgent = remember(model) { { model.submitIntent(ContinueWithThisAgentIntent) } },
        onRequestNewAgent = remember(model) { { model.submitIntent(RequestNewAgentIntent) } },
        isUpgradingToL2 = viewState.isUpgradingToL2,
        isRemovingAgent = viewState.isRemovingAgent,
        showErrorSnackbar = viewState.isInlineErrorShown,
        isSheetVisible = showReconnectionBottomSheet
    )
}

/**
 * Stateless: everything shown comes from the parameters, so it can be driven with a fixed state
 * and message text without a view model. Submitting is signalled through onSubmitMessage with no
 * argument, so the sent text is whatever the caller has already passed on.
 */
@Composable
fun MyAgentInlineContactAgentFormViewContent(
    cardUi: MyAgentClickableCardUi,
    state: MyAgentInlineContactAgentFormState,
    formData: ZgTourFormData,
    messageText: String,
    onMessageUpdated: (String) -> Unit,
    onSubmitMessage: () -> Unit,
    onRemoveAgent: () -> Unit,
    onShowInfoSnackbar: (Int) -> Unit,
    onShowErrorSnackbar: (Int) -> Unit,
) {
    // Anchors the column at the top start of the available space.
    Box(
        contentAlignment = Alignment.TopStart,
    ) {
        // The test tag lets UI tests find the whole form, and children keep the column's top-start
        // placement.
        Column(
            modifier = Modifier.testTag(tag = "TEST_TAG_MY_AGENT_CONTACT_AGENT_FORM"),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The header is limited to one line and cut with an ellipsis when it does not fit.
            Text(
                text = stringResource(R.string.my_agent_inline_contact_agent_form_header),
                color = ConstellationTheme.colors.textPrimary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = Constellation.textStyle.headingXS,
            )

            // Clickable agent card
            cardUi.MyAgentClickableCardView(
                formData = formData,
                screen = "contact_agent_form",
                modifier = Modifier.padding(top = Constellation.size.spacing.default),
                onRemoveAgent = onRemoveAgent,
                onShowInfoSnackbar = onShowInfoSnackbar,
                onShowErrorSnackbar = onShowErrorSnackbar,
            )

            // Message field
            MessageField(
                state = state,
                onMessageUpdated = onMessageUpdated,
                messageText = messageText
            )

            // CTA button
            StyledFilledButton(
                state = ButtonState(
                    text = stringResource(R.string.my_agent_inline_contact_agent_form_cta),
                    enabled = !state.isSubmitting,
                    inProgress = state.isSubmitting
                ),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = Constellation.size.spacing.default)
                    .testTag(tag = "TEST_TAG_MY_AGENT_CONTACT_AGENT_PRIMARY_BUTTON"),
                onClick = onSubmitMessage
            )
        }
    }
}

/**
 * Presents the message input, taking the text and its validation error from the caller and
 * reporting edits upward.
 */
@Composable
private fun MessageField(
    state: MyAgentInlineContactAgentFormState,
    onMessageUpdated: (String) -> Unit,
    messageText: String,
) {
    // Full width with the same default top spacing as the card and button, tagged so tests can
    // target the field.
    val modifier = Modifier
        .fillMaxWidth()
        .padding(top = Constellation.size.spacing.default)
        .testTag(tag = "TEST_TAG_MY_AGENT_CONTACT_AGENT_MESSAGE_FIELD")

    // The field is disabled while state.isSubmitting is true, matching the button, so the text
    // cannot change during a send. Setting minLines and maxLines to 5 fixes its height at five
    // lines. errorText is null when validationErrorResId is null; otherwise the id is resolved to
    // its string.
    TextAreaField(
        value = messageText,
        onValueChange = { onMessageUpdated(it) },
        modifier = modifier,
        enabled = !state.isSubmitting,
        label = stringResource(R.string.my_agent_inline_contact_agent_form_message_label),
        placeholder = {},
        keyboardOptions = KeyboardOptions(
            capitalization = KeyboardCapitalization.Sentences,
            keyboardType = KeyboardType.Text,
            imeAction = ImeAction.Done
        ),
        maxLines = 5,
        minLines = 5,
        errorText = state.validationErrorResId?.let { stringResource(it) }
    )
}
