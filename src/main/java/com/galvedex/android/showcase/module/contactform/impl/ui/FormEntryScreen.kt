/*
 * Renders a contact form as a Compose screen built around four text fields whose saveable local
 * state is seeded once from the incoming FormEntryState. Every edit to any field stores the new
 * value and then sends all four current texts to the event handler as a ValidateInput event. The
 * caller answers with a new FormEntryState that drives the phone or email error text, the submit
 * button's enabled flag, a click-blocking loading overlay and an optional dialog. Submitting sends
 * the validated content already held in that state, not the raw field text. The phone field keeps
 * only digits and, outside UI tests, formats them for display through a visual transformation.
 */
package com.galvedex.android.showcase.module.contactform.impl.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.StyledFilledButton
import com.galvedex.android.constellation.lib.compose.m3.inputfield.OutlinedInputField
import com.galvedex.android.constellation.lib.compose.m3.progressindicator.IndeterminateCircularProgressIndicator
import com.galvedex.android.showcase.module.contactform.impl.R
import com.galvedex.android.showcase.module.contactform.impl.event.ContactFormEvent
import com.galvedex.android.showcase.module.contactform.impl.state.FieldLevelError
import com.galvedex.android.showcase.module.contactform.impl.state.FormEntryState
import com.galvedex.android.showcase.module.contactform.impl.ui.component.AgentHeader
import com.galvedex.android.showcase.module.contactform.impl.ui.component.FormDialog
import com.galvedex.android.showcase.module.contactform.impl.ui.component.FormEntryDisclaimer
import com.galvedex.android.util.UiTestDetector

/**
 * The form entry screen, containing input fields from the user, plus an agent header when one is provided.
 * @param formEntryState the state for this screen. See [FormEntryState].
 * @param eventHandler method to handle events
 */
@Composable
fun FormEntryScreen(
    formEntryState: FormEntryState,
    eventHandler: (ContactFormEvent) -> Unit
) {
    // The focus manager is captured once per composition and used by each field's onDone handler
    // to clear focus; only the message field is configured with the Done IME action.
    val focusManager = LocalFocusManager.current
    // rememberSaveable is called without keys, so initialInputState is read only when the state is
    // first created; later changes to it do not overwrite what the user typed.
    // TextFieldValue.Saver lets text and selection survive configuration changes.
    val nameState = rememberTextField(formEntryState.initialInputState.name)
    val phoneState = rememberTextField(formEntryState.initialInputState.phone)
    val emailState = rememberTextField(formEntryState.initialInputState.email)
    val messageState = rememberTextField(formEntryState.initialInputState.message)
    Box(
        Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        // The outer column only carries the test tag and adds a bottom spacer, while the inner
        // column does the scrolling.
        Column(
            modifier = Modifier.testTag("TEST_TAG_FORM_ENTRY_SCREEN"),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Horizontal padding is applied before verticalScroll, so the margin stays fixed
            // outside the scrolling content.
            Column(
                modifier = Modifier
                    .wrapContentHeight()
                    .fillMaxWidth()
                    .padding(horizontal = Constellation.size.spacing.default)
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.spacedBy(Constellation.size.spacing.default),
                horizontalAlignment = Alignment.Start
            ) {
                // This spacer has no size, but spacedBy still puts one default gap after it, which
                // gives the content a top margin equal to the spacing between fields.
                Spacer(modifier = Modifier)
                // The agent header appears only when the state provides a non-null
                // agentHeaderState.
                formEntryState.agentHeaderState?.let { agentHeaderState ->
                    AgentHeader(agentHeaderState, eventHandler)
                }

                // The value is stored before validateInput runs, so the event carries the new name
                // together with the current values of the other three fields.
                OutlinedInputField(
                    value = nameState.value,
                    onValueChange = {
                        nameState.value = it
                        validateInput(
                            eventHandler,
                            nameState,
                            phoneState,
                            emailState,
                            messageState
                        )
                    },
                    modifier = Modifier.testTag("TEST_TAG_CONTACT_AGENT_INPUT_NAME"),
                    placeholder = { Text(stringResource(R.string.showcase_contact_form_name_input_hint_text)) },
                    keyboardOptions = KeyboardOptions(
                        capitalization = KeyboardCapitalization.Words,
                        autoCorrectEnabled = false,
                        keyboardType = KeyboardType.Text,
                        imeAction = ImeAction.Next
                    ),
                    keyboardActions = KeyboardActions(onDone = { focusManager.clearFocus() }),
                    singleLine = true,
                )

                // The transformation is chosen on each composition, and in UI tests the raw digits
                // are shown so assertions can match the stored text.
                val visualTransformation = if (UiTestDetector.isRunningInUiTest()) {
                    // bypass Phone Number formatting if we are running in a UI Test
                    VisualTransformation.None
                } else {
                    PhoneNumberVisualTransformation()
                }
                // stringResource can only be called during composition, so the error text is
                // resolved here and only attached to the field when fieldLevelError is PHONE.
                // fieldLevelError is a single value, so the phone and email errors never show at
                // the same time.
                val phoneErrorText = stringResource(R.string.showcase_contact_form_field_level_error_phone)
                OutlinedInputField(
                    value = phoneState.value,
                    onValueChange = { newPhone ->
                        val phoneString = newPhone.text
                        val sb: StringBuilder = StringBuilder()
                        for (i in phoneString) {
                            // Only characters for which Char.isDigit is true are kept, so an input
                            // of "(555) 12-3" is stored as "555123". The selection the field
                            // reported is passed through unchanged.
                            if (i.isDigit()) {
                                sb.append(i)
                            }
                        }
                        phoneState.value = TextFieldValue(text = sb.toString(), selection = newPhone.selection)
                        validateInput(
                            eventHandler,
                            nameState,
                            phoneState,
                            emailState,
                            messageState
                        )
                    },
                    modifier = Modifier.testTag("TEST_TAG_CONTACT_AGENT_INPUT_PHONE"),
                    placeholder = { Text(stringResource(R.string.showcase_contact_form_phone_input_hint_text)) },
                    visualTransformation = visualTransformation,
                    keyboardOptions = KeyboardOptions(
                        capitalization = KeyboardCapitalization.None,
                        autoCorrectEnabled = false,
                        keyboardType = KeyboardType.Phone,
                        imeAction = ImeAction.Next
                    ),
                    keyboardActions = KeyboardActions(onDone = { focusManager.clearFocus() }),
                    singleLine = true,
                    errorText = if (formEntryState.fieldLevelError == FieldLevelError.PHONE) {
                        phoneErrorText
                    } else {
                        null
                    },
                )

                // This mirrors the phone error: the text is resolved during composition and shown
                // only while fieldLevelError is EMAIL.
                val emailErrorText = stringResource(R.string.showcase_contact_form_field_level_error_email)
                OutlinedInputField(
                    value = emailState.value,
                    onValueChange = {
                        emailState.value = it
                        validateInput(
                            eventHandler,
                            nameState,
                            phoneState,
                            emailState,
                            messageState
                        )
                    },
                    modifier = Modifier.testTag("TEST_TAG_CONTACT_AGENT_INPUT_EMAIL"),
                    placeholder = { Text(stringResource(R.string.showcase_contact_form_email_input_hint_text)) },
                    keyboardOptions = KeyboardOptions(
                        capitalization = KeyboardCapitalization.None,
                        autoCorrectEnabled = false,
                        keyboardType = KeyboardType.Email,
                        imeAction = ImeAction.Next
                    ),
                    keyboardActions = KeyboardActions(onDone = { focusManager.clearFocus() }),
                    singleLine = true,
                    errorText = if (formEntryState.fieldLevelError == FieldLevelError.EMAIL) {
                        emailErrorText
                    } else {
                        null
                    },
                )

                // The message field is the only multi-line field with autocorrect on. Its Done
                // action clears focus, which dismisses the keyboard.
                OutlinedInputField(
                    value = messageState.value,
                    onValueChange = {
                        messageState.value = it
                        validateInput(
                            eventHandler,
                            nameState,
                            phoneState,
                            emailState,
                            messageState
                        )
                    },
                    modifier = Modifier.testTag("TEST_TAG_CONTACT_AGENT_INPUT_MESSAGE"),
                    placeholder = { Text(stringResource(R.string.showcase_contact_form_message_input_hint_text)) },
                    keyboardOptions = KeyboardOptions(
                        capitalization = KeyboardCapitalization.Sentences,
                        autoCorrectEnabled = true,
                        keyboardType = KeyboardType.Text,
                        imeAction = ImeAction.Done
                    ),
                    keyboardActions = KeyboardActions(onDone = { focusManager.clearFocus() }),
                    singleLine = false,
                )

                // The call-to-action string serves as the button label and is also handed to the
                // disclaimer, so both always use the same wording.
                val submitString =
                    stringResource(R.string.showcase_contact_form_page_cta_text)
                // The button is enabled only while the state holds non-null
                // validSubmissionContent. onClick checks it again with let, so a click while it is
                // null sends nothing.
                StyledFilledButton(
                    state = ButtonState(
                        text = submitString,
                        enabled = formEntryState.validSubmissionContent != null
                    ),
                    modifier = Modifier
                        .testTag("TEST_TAG_CONTACT_AGENT_SUBMIT_BUTTON")
                        .fillMaxWidth(),
                    onClick = {
                        formEntryState.validSubmissionContent?.let {
                            // The submitted content is the value computed upstream from earlier
                            // ValidateInput events, not the local field texts.
                            eventHandler.invoke(
                                ContactFormEvent.SubmitForm(it)
                            )
                        }
                    }
                )

                // The disclaimer is inside the scrolling column, so it scrolls together with the
                // fields.
                FormEntryDisclaimer(submitString, eventHandler)
            }
            // This spacer sits outside the scrolling column, leaving a fixed gap below the
            // scrollable area.
            Spacer(modifier = Modifier.height(Constellation.size.spacing.default))
        }

        // The overlay is declared after the column inside the same Box, so it is drawn on top and
        // receives taps first. A clickable with an empty handler and null indication consumes
        // those taps without showing a ripple.
        if (formEntryState.isSubmitting) {
            // Capture clicks in a semi-transparent overlay while submitting,
            // to prevent interaction with form fields.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(getLoadingOverlayColor())
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null
                    ) { },
                contentAlignment = Alignment.Center
            ) {
                // The Box's center alignment puts the spinner in the middle of the full-screen
                // overlay.
                IndeterminateCircularProgressIndicator()
            }
        }

        // Because the dialog is declared last, it is composed after the overlay. It is shown
        // whenever dialogMessageState is non-null, including while a submission is in progress.
        formEntryState.dialogMessageState?.let {
            FormDialog(
                dialogMessageState = it,
                eventHandler = eventHandler
            )
        }
    }
}

/**
 * Only the plain text of each field is sent and selections are dropped. The phone value is already
 * digits only because of the filter in its onValueChange.
 */
private fun validateInput(
    eventHandler: (ContactFormEvent) -> Unit,
    nameState: MutableState<TextFieldValue>,
    phoneState: MutableState<TextFieldValue>,
    emailState: MutableState<TextFieldValue>,
    messageState: MutableState<TextFieldValue>
) {
    eventHandler.invoke(
        ContactFormEvent.ValidateInput(
            name = nameState.value.text,
            phone = phoneState.value.text,
            email = emailState.value.text,
            message = messageState.value.text
        )
    )
}

/**
 * The overlay color is the theme's neutral background at 60% opacity, so the form stays faintly
 * visible behind the spinner.
 */
@Composable
private fun getLoadingOverlayColor(): Color {
    // FYI - alpha could come from a constellation theme if defined
    return Constellation.color.bg.neutral.copy(
        alpha = 0.6f
    )
}

/**
 * A null default becomes empty text, and the cursor is placed at the end of the text. For example,
 * "Ann" gives a collapsed selection at index 3, while null gives index 0.
 */
@Composable
private fun rememberTextField(defaultValue: String?): MutableState<TextFieldValue> =
    rememberSaveable(stateSaver = TextFieldValue.Saver) {
        // stateSaver is applied to the value held inside this MutableState, so the TextFieldValue
        // is what gets saved and restored.
        mutableStateOf(
            TextFieldValue(
                text = defaultValue ?: "",
                selection = TextRange((defaultValue ?: "").length)
            )
        )
    }
