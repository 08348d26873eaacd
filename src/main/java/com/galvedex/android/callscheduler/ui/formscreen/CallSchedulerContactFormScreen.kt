/*
 * Shows a call scheduler contact form driven by a view model and forwards user actions to the
 * caller. The screen collects the view model's state, seeds it once with the incoming state, and
 * draws nothing until a form state exists. The container is stateless. It draws a title, an
 * optional subtitle, one input per field, a markdown footer and a submit button that is enabled
 * only when the form is valid. Edits and blur events go back to the view model. On submit, the
 * analytics event is sent first, then the action's event carrying the view model's map data.
 */
package com.galvedex.android.callscheduler.ui.formscreen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.galvedex.android.callscheduler.analytics.models.CallSchedulerAnalyticsEvent
import com.galvedex.android.callscheduler.navigation.CallSchedulerNavAction
import com.galvedex.android.callscheduler.ui.components.CallSchedulerEvent
import com.galvedex.android.callscheduler.ui.components.CallSchedulerState
import com.galvedex.android.callscheduler.ui.components.models.CallSchedulerInputForm
import com.galvedex.android.callscheduler.ui.mapper.withData
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.StyledFilledButton
import com.galvedex.android.constellation.lib.compose.m3.divider.HorizontalLineDivider
import com.galvedex.android.constellation.lib.compose.m3.inputfield.OutlinedInputField
import com.galvedex.android.ui.components.labels.ZhlMarkDownText
import tangle.viewmodel.compose.tangleViewModel

@Composable
public fun CallSchedulerContactFormScreen(
    modifier: Modifier = Modifier,
    viewModel: CallSchedulerContactFormViewModel = tangleViewModel<CallSchedulerContactFormViewModel>(),
    state: CallSchedulerState.CallSchedulerContactForm,
    onEvent: (CallSchedulerEvent) -> Unit,
    onAnalyticsEvent: (CallSchedulerAnalyticsEvent?) -> Unit,
) {
    // The collection pauses while the lifecycle is below started, so the view model's state is
    // read only while the screen is visible.
    val uiState by viewModel.state.collectAsStateWithLifecycle()

    // Keyed on Unit, so onInit runs once when this enters composition; a later, different state
    // argument is not passed to the view model again.
    LaunchedEffect(Unit) {
        viewModel.onInit(state)
    }

    // The container gets the view model's form state, not the state parameter, and toMap is read
    // at the moment of submit, so it reflects the latest edits.
    uiState.formState?.let { formState ->
        CallSchedulerContactFormContainer(
            modifier = modifier,
            state = formState,
            formValid = uiState.isFormValid,
            onInputChange = viewModel::onInputChange,
            onSubmit = { navAction ->
                onAnalyticsEvent(navAction.analyticsEvent)
                onEvent(navAction.event.withData(viewModel.toMap()))
            },
            onFocusLost = viewModel::onFocusLost,
            onLinkClick = { onEvent(CallSchedulerEvent.OnLink(it)) },
        )
    }
}

@Composable
public fun CallSchedulerContactFormContainer(
    modifier: Modifier = Modifier,
    state: CallSchedulerState.CallSchedulerContactForm,
    formValid: Boolean,
    onInputChange: (CallSchedulerInputForm, String) -> Unit,
    onSubmit: (CallSchedulerNavAction) -> Unit,
    onFocusLost: (CallSchedulerInputForm) -> Unit,
    onLinkClick: (String) -> Unit,
) {
    val scrollState = rememberScrollState()
    val focusManager = LocalFocusManager.current

    // Create focus requesters for enabled fields
    val focusRequesters = remember {
        // This is remembered with no keys, so the list is sized by the fields enabled at first
        // composition, and index i belongs to the i-th enabled field in list order.
        state.fields.filter { it.isEnabled }.map { FocusRequester() }
    }

    Column(
        modifier = modifier
            .fillMaxSize()
            .verticalScroll(scrollState)
            .padding(Constellation.size.spacing.tighter),
    ) {
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = Constellation.size.spacing.tighter),
            text = state.title,
            style = Constellation.textStyle.headingXS,
            textAlign = TextAlign.Center,
        )

        // The subtitle is drawn only when it is non-null.
        state.subtitle?.let {
            Text(
                modifier = Modifier.padding(vertical = Constellation.size.spacing.default),
                style = Constellation.textStyle.body,
                text = it,
                color = Constellation.color.text.subtle,
            )
        }

        // Every field is drawn, including disabled ones. Only enabled fields take part in keyboard
        // focus chaining.
        state.fields.forEach { formItem ->
            val enabledFields = state.fields.filter { it.isEnabled }
            // Example: fields A (enabled), B (disabled), C (enabled) give enabledFields [A, C]. C
            // gets Done, A gets Next, and B gets Next but has no requester.
            val isLastEnabledField = formItem.isEnabled && enabledFields.lastOrNull() == formItem
            // indexOf uses equality, so two equal enabled items both resolve to the first one's
            // index. Disabled fields get -1.
            val fieldIndex = if (formItem.isEnabled) enabledFields.indexOf(formItem) else -1
            // A disabled field gets no requester, so a Next action can never move focus onto it.
            val focusRequester = if (fieldIndex >= 0) focusRequesters[fieldIndex] else null

            Column {
                // Input is cut to maxLength before it reaches onInputChange. For example,
                // maxLength 5 with pasted text 1234567 sends 12345, and a null maxLength passes
                // the text unchanged. The field only shows formItem.value, so what appears depends
                // on the view model updating it.
                OutlinedInputField(
                    modifier = Modifier
                        .fillMaxWidth()
                        .onFocusChanged { focusState ->
                            if (!focusState.isFocused) {
                                // This is called on any focus callback where the field is not
                                // focused, handing the item to the view model's onFocusLost.
                                onFocusLost(formItem)
                            }
                        }
                        .then(
                            if (focusRequester != null) {
                                // Attaching the requester lets the previous enabled field's Next
                                // action move focus here.
                                Modifier.focusRequester(focusRequester)
                            } else {
                                // An empty Modifier leaves the chain unchanged for fields without
                                // a requester.
                                Modifier
                            }
                        ),
                    shape = RoundedCornerShape(Constellation.size.spacing.tighter),
                    onValueChange = {
                        onInputChange(
                            formItem,
                            formItem.maxLength?.let { maxLength -> it.take(maxLength) } ?: it,
                        )
                    },
                    value = formItem.value,
                    label = formItem.label,
                    errorText = formItem.errorMessage,
                    isRequired = formItem.isRequired,
                    enabled = formItem.isEnabled,
                    visualTransformation = formItem.visualTransformation,
                    keyboardOptions = KeyboardOptions(
                        keyboardType = formItem.keyboardType,
                        imeAction = if (isLastEnabledField) ImeAction.Done else ImeAction.Next,
                    ),
                    keyboardActions = KeyboardActions(
                        onDone = {
                            focusManager.clearFocus()
                        },
                        onNext = {
                            if (fieldIndex >= 0 && fieldIndex < focusRequesters.size - 1) {
                                // With A at index 0 and C at index 1, Next on A focuses C.
                                focusRequesters[fieldIndex + 1].requestFocus()
                            } else {
                                // This covers the last requester and fields with index -1, such as
                                // B in the example above, which clear focus instead of moving on.
                                focusManager.clearFocus()
                            }
                        },
                    ),
                )
                // Helper text sits under its own field inside the inner column, so the spacer
                // below comes after it.
                formItem.description?.let {
                    Text(
                        text = it,
                        style = Constellation.textStyle.bodyXS,
                        modifier = Modifier.padding(top = Constellation.size.spacing.tightest),
                    )
                }
            }
            // The gap follows every field, including the last, before the divider.
            Spacer(modifier = Modifier.height(height = Constellation.size.spacing.default))
        }

        HorizontalLineDivider()

        // The box with its background and vertical padding is drawn even when footerTextBottom is
        // null.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    Constellation.color.bg.neutral,
                    RoundedCornerShape(Constellation.size.spacing.tightest),
                )
                .padding(vertical = Constellation.size.spacing.tight),
        ) {
            state.footerTextBottom?.let { footerText ->
                Spacer(modifier = Modifier.height(height = Constellation.size.spacing.tightest))

                val footerMarkdownText =
                    footerText
                // Link taps go to onLinkClick, which the screen wraps in
                // CallSchedulerEvent.OnLink.
                ZhlMarkDownText(
                    text = footerMarkdownText,
                    style = Constellation.textStyle.bodyXS,
                    textAlign = TextAlign.Start,
                    onLinkClicked = onLinkClick,
                )
            }
        }

        Spacer(modifier = Modifier.weight(1f))

        // The whole submitAction is passed up, so its text labels the button here while its event
        // and analytics event are dispatched by the screen. Clicks are possible only when
        // formValid is true.
        StyledFilledButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = Constellation.size.spacing.default),
            onClick = { onSubmit(state.submitAction) },
            state = ButtonState(
                text = state.submitAction.text,
                enabled = formValid,
            ),
        )
    }
}
