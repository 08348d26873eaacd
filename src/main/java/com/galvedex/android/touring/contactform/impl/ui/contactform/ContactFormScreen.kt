/*
 * Renders a tour contact form with Jetpack Compose and connects it to a view model.
 * ContactFormScreen sends a page-view intent and collects the view model's state. It turns each
 * ContactFormAction the view model emits into an activity call or a navigation callback.
 * ContactFormScreenContent never touches the view model: it draws the title, heading, disclosure,
 * input fields, submit button, checkboxes and disclaimer from the state, and passes user events up
 * through lambdas that the screen turns into ContactFormIntent values. The error dialog's value
 * lives in the screen, not in the state, and the placement decides lightbox chrome, scrolling,
 * insets and text styles.
 */
package com.galvedex.android.touring.contactform.impl.ui.contactform

import android.content.Intent
import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.union
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.collectAsState
import com.galvedex.android.compose.common.ConstellationThemeBrand
import com.galvedex.android.compose.common.ConstellationThemedSurface
import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.appbar.StyledTopAppBar
import com.galvedex.android.constellation.lib.compose.m3.appbar.TopAppBarActionItem
import com.galvedex.android.constellation.lib.compose.m3.appbar.getTopAppBarColors
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.StyledFilledButton
import com.galvedex.android.constellation.lib.compose.m3.checkbox.LabeledCheckbox
import com.galvedex.android.constellation.lib.compose.m3.divider.HorizontalLineDivider
import com.galvedex.android.constellation.lib.compose.m3.inlinealert.InlineAlert
import com.galvedex.android.constellation.lib.compose.m3.inlinealert.InlineAlertType
import com.galvedex.android.touring.contactform.impl.ui.contactform.components.ContactFormDisclaimer
import com.galvedex.android.touring.contactform.impl.ui.contactform.components.ContactFormHeading
import com.galvedex.android.touring.models.CheckboxData
import com.galvedex.android.touring.models.FinanceType
import com.galvedex.android.touring.models.ZgTourType
import com.galvedex.android.touring.models.form.ContactFormTextAttributeData
import com.galvedex.android.touring.models.form.LeadSubmitFormInputFieldData
import com.galvedex.android.touring.models.form.TourFormPlacement
import com.galvedex.android.touring.models.leadsubmission.ZgFormLeadSubmissionData
import com.galvedex.android.touring.uicomponents.InformationBanner
import com.galvedex.android.touring.uicomponents.TouringCheckbox
import com.callano.android.touring.closeKeyboard
import com.callano.android.touring.compose.components.ZgTourErrorDialog
import com.callano.android.touring.compose.components.ZgTourInputFieldComposable
import com.callano.android.touring.compose.components.ZgTourLoadingIndicator
import com.callano.android.touring.compose.components.ZgTourMessageDialog
import com.callano.android.touring.compose.dimensions.getContactFormModuleTopPadding
import com.callano.android.touring.compose.dimensions.getTourModuleHorizontalPadding
import com.callano.android.touring.compose.mvi.finish
import com.callano.android.touring.compose.mvi.OnActionData
import com.callano.android.touring.compose.text.rememberTextField
import com.callano.android.touring.R.string as StringRes

/**
 * Keeps its own checked value and reports it through the effect below, not from the click handler,
 * so the parent also hears the starting value. The offset moves the box left by the default
 * spacing minus 2dp.
 */
@Composable
private fun TcpaCheckbox(
    tcpaConsent: CheckboxData.TcpaCheckboxData,
    tcpaErrorMessage: String? = null,
    onCheckedChange: (Boolean) -> Unit,
) {
    // The value is seeded from isCheckedInitialState only on first composition, or restored after
    // recreation; later changes to tcpaConsent do not reset it.
    val isChecked = rememberSaveable { mutableStateOf(tcpaConsent.isCheckedInitialState) }
    // Keyed on the value, so it runs once on entry, reporting the initial value even if the user
    // never taps, and again after every toggle.
    LaunchedEffect(isChecked.value) {
        onCheckedChange(isChecked.value)
    }

    // A null label is drawn as an empty string, and errorMessage stays null unless the section
    // found "tcpaConsent" among the invalid keys.
    TouringCheckbox(
        label = tcpaConsent.label.orEmpty(),
        checked = isChecked.value,
        required = tcpaConsent.isRequired,
        modifier = Modifier
            .offset(x = -Constellation.size.spacing.default + 2.dp)
            .testTag("TEST_TAG_CONTACT_FORM_TCPA_CHECKBOX"),
        errorMessage = tcpaErrorMessage,
        onCheckedChange = { isChecked.value = it }
    )
}

/**
 * Unlike the TCPA box, this one reports only user taps: the starting value from isCheckboxChecked
 * is never sent to onCheckedChange.
 */
@Composable
private fun FinanceCheckbox(
    financeCheckbox: CheckboxData.FinancingCheckboxData,
    onCheckedChange: (Boolean) -> Unit,
) {
    // Seeded once from the data and kept across recreation; later data changes do not reset it.
    val isChecked = rememberSaveable { mutableStateOf(financeCheckbox.isCheckboxChecked) }

    // The label falls back to a string resource when checkboxLabelText is null, and the offset
    // moves the box left by the default spacing plus 2dp, after the padding and tag are applied.
    LabeledCheckbox(
        checked = isChecked.value,
        label = financeCheckbox.checkboxLabelText
            ?: stringResource(StringRes.zg_tour_contact_form_i_want_finance_info_text),
        modifier = Modifier.padding(top = Constellation.size.spacing.tighter,
                                    start = Constellation.size.spacing.tightest)
            .testTag("TEST_TAG_CONTACT_FORM_FINANCE_CHECKBOX")
            .offset(x = -Constellation.size.spacing.default - 2.dp),
        onCheckedChange = {
            isChecked.value = it
            onCheckedChange(it)
        }
    )
}

/**
 * A BoxScope extension, so matchParentSize can size the overlay to the enclosing Box without
 * changing that Box's size; when isLoading is false it draws nothing.
 */
@Composable
private fun BoxScope.LoadingIndicator(isLoading: Boolean) {
    if (isLoading) {
        // matchParentSize makes the overlay cover the whole form column drawn before it in the
        // same Box.
        Box(modifier = Modifier.matchParentSize()) {
            ZgTourLoadingIndicator()
        }
    }
}

/**
 * Entry composable: wires the view model's intents, actions and state to the stateless content and
 * to the navigation callbacks passed in by the host.
 */
@Composable
fun ContactFormScreen(viewModel: ContactFormViewModel,
                      onNavigateToQuestionnaire: (Intent?) -> Unit,
                      onNavigateToTourUpgrade: () -> Unit,
                      onNavigateToContactAgentConfirmation: (String?) -> Unit,
                      onNavigateToStandardConfirmation: (
                          leadSubmissionData: ZgFormLeadSubmissionData?,
                          contactedPal: Boolean,
                          isTourAbcFormShown: Boolean,
                          analyticsTourType: ZgTourType?,
                          referralUrl: String?
                      ) -> Unit) {
    // With no hosting activity, the screen returns before any effect or UI, so not even the
    // page-view intent is sent.
    val activity = LocalActivity.current ?: return
    val view = LocalView.current
    val focusManager = LocalFocusManager.current
    // The error is held here rather than in ContactFormState: ShowLeadSubmitErrorDialogAction sets
    // it and dismissing the dialog clears it.
    val error = rememberSaveable { mutableStateOf<Error?>(null) }

    // The Unit key fires the page view once each time the screen enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        viewModel.submitIntent(ContactFormIntent.PageViewIntent)
    }

    // Maps every ContactFormAction case to one side effect; the when has one branch per action
    // type.
    val onAction: (ContactFormAction) -> Unit = { action ->
        when (action) {
            is ContactFormAction.CancelContactFormAction -> {
                // Finishes the activity through the finish extension with argument 0, then closes
                // the keyboard using the current view and focus manager.
                activity.finish(0)
                closeKeyboard(view, focusManager)
            }

            is ContactFormAction.ShowLeadSubmitErrorDialogAction -> {
                // Setting this makes ErrorDialog show the error's message on the next
                // recomposition.
                error.value = action.leadSubmitError
            }

            is ContactFormAction.NavigateToContactAgentConfirmationAction -> {
                onNavigateToContactAgentConfirmation(action.leadId)
            }

            is ContactFormAction.NavigateToStandardConfirmationAction -> {
                // Forwards the five action fields in the same order as the callback's parameters.
                onNavigateToStandardConfirmation(action.leadSubmissionData,
                                                 action.contactedPal,
                                                 action.isTourAbcFormShown,
                                                 action.analyticsTourType,
                                                 action.referralUrl)
            }

            is ContactFormAction.NavigateToQuestionnaireAction -> {
                onNavigateToQuestionnaire(action.intent)
            }

            is ContactFormAction.NavigateToTourUpgradeAction -> {
                onNavigateToTourUpgrade()
            }

            is ContactFormAction.LaunchIntentAction -> {
                // Starts whatever intent the view model built, straight from the hosting activity.
                activity.startActivity(action.intent)
            }
        }
    }

    // Hands onAction to the view model's OnActionData, which is the route by which emitted actions
    // reach the handler above.
    viewModel.OnActionData(onAction)

    // Each new state value the view model publishes recomposes the content below.
    val state = viewModel.stateData.collectAsState()

    // Every callback wraps exactly one intent; dismissal also clears the local error at once, so
    // the dialog closes without waiting on the view model.
    ContactFormScreenContent(
        state = state.value,
        error = error.value,
        placement = viewModel.placement,
        visualRefreshEnabled = viewModel.isVisualRefreshEnabled,
        onCloseButtonClick = { viewModel.submitIntent(ContactFormIntent.CloseIntent) },
        onSubmitButtonClick = { viewModel.submitIntent(ContactFormIntent.SubmitIntent) },
        onFieldTextChanged = { data, newValue -> viewModel.submitIntent(ContactFormIntent.FieldTextChangeIntent(data, newValue)) },
        onFinancingCheckboxViewed = { viewModel.submitIntent(ContactFormIntent.CheckboxViewIntent) },
        onFinancingCheckboxCheckedChange = { viewModel.submitIntent(ContactFormIntent.FinancingCheckboxChangeIntent(it)) },
        onTcpaCheckboxCheckedChange = { viewModel.submitIntent(ContactFormIntent.TcpaCheckboxChangeIntent(it)) },
        onTcpaCheckboxShown = { viewModel.submitIntent(ContactFormIntent.TcpaCheckboxImpressionIntent) },
        onDisclaimerViewed = { viewModel.submitIntent(ContactFormIntent.DisclaimerViewIntent) },
        onHyperlinkClick = { url -> viewModel.submitIntent(ContactFormIntent.DisclaimerHyperlinkClickIntent(url)) },
        onDismissErrorDialog = {
            viewModel.submitIntent(ContactFormIntent.DismissErrorDialogIntent)
            error.value = null
        }
    )
}

/**
 * Takes only state, settings and callbacks; the only local UI state lives in the checkbox,
 * disclaimer and field children.
 */
@Composable
fun ContactFormScreenContent(state: ContactFormState,
                             error: Error?,
                             placement: TourFormPlacement,
                             visualRefreshEnabled: Boolean,
                             onCloseButtonClick: () -> Unit,
                             onSubmitButtonClick: () -> Unit,
                             onFieldTextChanged: (field: LeadSubmitFormInputFieldData, newValue: String) -> Unit,
                             onFinancingCheckboxViewed: () -> Unit,
                             onFinancingCheckboxCheckedChange: (Boolean) -> Unit,
                             onTcpaCheckboxCheckedChange: (Boolean) -> Unit,
                             onTcpaCheckboxShown: () -> Unit,
                             onDisclaimerViewed: () -> Unit,
                             onHyperlinkClick: (String) -> Unit,
                             onDismissErrorDialog: () -> Unit
) {
    // Lightbox placement adds full height, a top bar with a close button, keyboard and
    // navigation-bar insets, and scrolling, and moves the title into the bar.
    val isLightbox = placement == TourFormPlacement.LIGHTBOX

    // The surface is transparent only for INLINE_HUB_AND_SPOKE, and visualRefreshEnabled picks
    // between the two theme brands.
    ConstellationThemedSurface(
        modifier = Modifier
            .then(if (isLightbox) Modifier.fillMaxHeight() else Modifier),
                transparent = placement == TourFormPlacement.INLINE_HUB_AND_SPOKE,
                brand = if (visualRefreshEnabled) {
                    ConstellationThemeBrand.Zillow
                } else {
                    ConstellationThemeBrand.Legacy
                }
    ) {
        // The loading overlay and error dialog are added after the column in this Box, so they are
        // drawn on top of the form.
        Box(
            modifier = Modifier,
            contentAlignment = Alignment.TopStart
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Falls back to a string resource when there is no form data or it has no title.
                val title = state.leadSubmitFormData?.title ?: stringResource(StringRes.zg_tour_request_a_tour_text)

                if (isLightbox) {
                    // The close action has empty text and a close icon and sends CloseIntent; its
                    // test tag matches the inline title's tag, so one tag finds the title in
                    // either placement.
                    StyledTopAppBar(
                        title = title,
                        modifier = Modifier.testTag("TEST_TAG_CONTACT_FORM_TOOLBAR_TEST"),
                        actionItems = listOf(TopAppBarActionItem(text = "", iconResId = R.drawable.ic_cn_close_native_filled, onClick = onCloseButtonClick)),
                        colors = getTopAppBarColors(containerColor = Constellation.color.bg.softest)
                    )
                    // The divider under the bar appears only in the lightbox.
                    HorizontalLineDivider()
                }

                // Horizontal padding depends on the placement and is applied to the inner column
                // in every placement.
                val horizontalPadding = getTourModuleHorizontalPadding(placement)

                Column(
                    modifier = Modifier
                        .then(if (isLightbox) { // Keep the lightbox content clear of the keyboard and navigation bar
                            // The union takes, on each side, the larger of the keyboard and
                            // navigation-bar insets, so the bottom gap is the keyboard height when
                            // it is open and the bar height otherwise. Being applied before
                            // verticalScroll, it shrinks the scroll viewport rather than the
                            // content.
                            Modifier.windowInsetsPadding(
                                WindowInsets.ime.union(WindowInsets.navigationBars))
                        } else {
                            Modifier
                        })
                        .wrapContentHeight()
                        .fillMaxWidth()
                        .padding(horizontal = horizontalPadding)
                        .then(if (isLightbox) { // Enable vertical scroll in the lightbox
                            // rememberScrollState keeps the scroll position across recompositions
                            // and saved-state restoration.
                            Modifier.verticalScroll(rememberScrollState())
                        } else {
                            Modifier
                        }),
                ) {

                    // If Lightbox, the title is already rendered on the StyledTopAppBar above
                    if (!isLightbox) {
                        // Shown only outside the lightbox, with top padding chosen by placement
                        // and a larger heading style only for INLINE_FSHDP.
                        Text(
                            text = title,
                            modifier = Modifier
                                .padding(top = getContactFormModuleTopPadding(placement))
                                .testTag("TEST_TAG_CONTACT_FORM_TOOLBAR_TEST"),
                            style = when (placement) {
                                TourFormPlacement.INLINE_FSHDP -> Constellation.textStyle.headingSmall
                                else -> Constellation.textStyle.headingXS
                            }
                        )
                    }

                    // Heading, subheading and icon are each passed as they are, null when form
                    // data is absent.
                    ContactFormHeading(
                        state.leadSubmitFormData?.heading,
                        state.leadSubmitFormData?.subheading,
                        state.leadSubmitFormData?.headingIcon
                    )

                    // Disclosure
                    Disclosure(state.leadSubmitFormData?.disclosureText)

                    // Form Elements
                    FormFields(
                        formFields = state.leadSubmitFormData?.inputFields,
                        invalidKeys = state.invalidKeys,
                        onFieldTextChanged = onFieldTextChanged
                    )

                    // Primary CTA - Button
                    val ctaButtonText = if (state.leadSubmitFormData?.ctaButton?.label.isNullOrEmpty()) {
                        // A non-empty CTA label wins; otherwise submitButtonText is used. For
                        // example, label "" with submitButtonText "Request" gives "Request", and
                        // when both are null, SubmitButton shows "Send".
                        state.leadSubmitFormData?.submitButtonText
                    } else {
                        state.leadSubmitFormData?.ctaButton?.label
                    }
                    // Read from the CTA button only; there is no fallback, so it is null whenever
                    // the form data or ctaButton is missing.
                    val helpText = state.leadSubmitFormData?.ctaButton?.helpText
                    // The help banner and submit button come before the checkboxes and disclaimer
                    // in the column.
                    PrimaryCtaButtonSection(
                        helpText = helpText,
                        submitText = ctaButtonText,
                        enabled = state.isSubmitButtonEnabled,
                        onSubmitButtonClick = onSubmitButtonClick
                    )

                    // Checkboxes
                    CheckboxSection(
                        state = state,
                        onFinancingCheckboxViewed = onFinancingCheckboxViewed,
                        onFinancingCheckboxCheckedChange = onFinancingCheckboxCheckedChange,
                        onTcpaCheckboxCheckedChange = onTcpaCheckboxCheckedChange,
                        onTcpaCheckboxShown = onTcpaCheckboxShown
                    )

                    // Disclaimer
                    DisclaimerSection(
                        state = state,
                        onDisclaimerViewed = onDisclaimerViewed,
                        onHyperlinkClick = onHyperlinkClick
                    )
                }
            }

            // Drawn only while state.isLoading is true, covering the whole form.
            LoadingIndicator(state.isLoading)

            // Draws nothing while error is null.
            ErrorDialog(error, onDismissErrorDialog)
        }
    }
}

/**
 * Shows the TCPA checkbox first, then the financing checkbox, each only when its data is present,
 * and each reports one impression when it first appears.
 */
@Composable
private fun CheckboxSection(state: ContactFormState,
                            onFinancingCheckboxViewed: () -> Unit,
                            onFinancingCheckboxCheckedChange: (Boolean) -> Unit,
                            onTcpaCheckboxCheckedChange: (Boolean) -> Unit,
                            onTcpaCheckboxShown: () -> Unit) {
    // Tcpa
    val tcpaCheckboxData = state.leadSubmitFormData?.tcpaCheckboxData
    // With no TCPA data, neither the checkbox nor its impression event appears.
    if (tcpaCheckboxData != null) {
        // The error shows only when the view model's invalidKeys holds the literal key
        // "tcpaConsent", so the two must use the same string.
        val errorMessage =  if (state.invalidKeys.contains("tcpaConsent")) {
            tcpaCheckboxData.clientSideValidationErrorMessage
        } else {
            null
        }

        // Placed inside the if, so it fires when the checkbox enters composition; if the data
        // becomes null and returns, it fires again.
        LaunchedEffect(Unit) {
            onTcpaCheckboxShown()
        }

        TcpaCheckbox(tcpaConsent = tcpaCheckboxData,
                     tcpaErrorMessage = errorMessage,
                     onCheckedChange = onTcpaCheckboxCheckedChange)
    }

    // Financing
    val financingCheckboxData = state.leadSubmitFormData?.financingCheckboxData
    // Financing needs both data and a type other than FinanceType.NONE; otherwise neither the box
    // nor its view event appears.
    if (financingCheckboxData != null &&
        financingCheckboxData.financeCheckboxType != FinanceType.NONE) {

        // Like the TCPA impression, this fires once each time the financing box enters
        // composition.
        LaunchedEffect(Unit) {
            onFinancingCheckboxViewed()
        }

        FinanceCheckbox(financeCheckbox = financingCheckboxData,
                        onCheckedChange = onFinancingCheckboxCheckedChange)
    }
}

/**
 * Picks which disclaimer to show and owns the popup that opens for one kind of link inside it.
 */
@Composable
private fun DisclaimerSection(state: ContactFormState,
                              onDisclaimerViewed: () -> Unit,
                              onHyperlinkClick: (String) -> Unit
) {
    // Both values are saved, so an open popup and its text survive activity recreation.
    val popupMessage = rememberSaveable { mutableStateOf("") }
    val shouldShowDisclaimer = rememberSaveable { mutableStateOf(false) }
    // Despite its name this is a Pair of text and attributes, not a Boolean. The TCPA disclaimer
    // wins when present; otherwise the general disclaimer text is used, with attributes defaulting
    // to an empty list. With no form data the pair is (null, emptyList()), and Disclaimer then
    // draws nothing.
    val hasDisclaimer = state.leadSubmitFormData?.tcpa?.telephoneConsumerProtectionActDisclaimer
        ?.let { tcpaDisclaimer ->
            tcpaDisclaimer.disclaimerText to tcpaDisclaimer.disclaimerAttributes
        } ?: (state.leadSubmitFormData?.disclaimerText to
                (state.leadSubmitFormData?.disclaimerAttributes ?: emptyList()))

    // The screen's onHyperlinkClick, which sends DisclaimerHyperlinkClickIntent, is passed as
    // onUrlClick, while Disclaimer's own onHyperlinkClick slot gets the local lambda that opens
    // the popup.
    Disclaimer(
        disclaimers = hasDisclaimer.first,
        disclaimerAttributes = hasDisclaimer.second,
        onImpression = onDisclaimerViewed,
        onUrlClick = onHyperlinkClick,
        onHyperlinkClick = { clicked ->
            popupMessage.value = clicked
            shouldShowDisclaimer.value = true
        })

    // Both conditions are needed: a blank clicked value never opens the dialog, even with the flag
    // set. Dismissing only clears the flag, and the next click overwrites the message.
    if (shouldShowDisclaimer.value && popupMessage.value.isNotBlank()) {
        ZgTourMessageDialog(
            title = null,
            message = popupMessage.value,
            style = Constellation.textStyle.bodySmall,
            onDismiss = {
                shouldShowDisclaimer.value = false
            }
        )
    }
}

/**
 * Shows the error's message in a dialog while an error is present, and forwards dismissal to the
 * caller.
 */
@Composable
private fun ErrorDialog(error: Error?, onDismissErrorDialog: () -> Unit
) {
    if (error != null) {
        ZgTourErrorDialog(
            message = error.message,
            onDismiss = onDismissErrorDialog
        )
    }
}

/**
 * Shows the disclosure as an info inline alert.
 */
@Composable
private fun Disclosure(disclosures: String?
) {
    // Null, empty or whitespace-only text renders nothing.
    if (disclosures.isNullOrBlank()) return

    InlineAlert(
        message = disclosures,
        inlineAlertType = InlineAlertType.Info,
        modifier = Modifier
            .padding(top = Constellation.size.spacing.default)
            .testTag("TEST_TAG_CONTACT_FORM_DISCLOSURE")
    )
}

/**
 * Shows the disclaimer text with its link attributes and reports one impression when shown.
 */
@Composable
private fun Disclaimer(
    disclaimers: String?,
    disclaimerAttributes: List<ContactFormTextAttributeData>?,
    onImpression: () -> Unit,
    onUrlClick: (String) -> Unit,
    onHyperlinkClick: ((String) -> Unit)? = null
) {
    // Only null is checked here, so blank text still renders and still reports an impression.
    if (disclaimers == null) return

    // Fires once per entry into composition, only when there is disclaimer text.
    LaunchedEffect(Unit) {
        onImpression()
    }

    // A null attribute list becomes empty; first-kind clicks go to onUrlClick and second-kind
    // clicks to onHyperlinkClick, which does nothing when that lambda is null.
    ContactFormDisclaimer(
        disclaimerText = disclaimers,
        attributes = disclaimerAttributes.orEmpty(),
        modifier = Modifier.padding(top = Constellation.size.spacing.default,
            bottom = Constellation.size.spacing.default),
        onFirstDisclaimerClick = onUrlClick,
        onSecondDisclaimerClick = { onHyperlinkClick?.invoke(it) }
    )
}

/**
 * Draws the optional help banner above the full-width submit button.
 */
@Composable
private fun PrimaryCtaButtonSection(
    helpText: String?,
    submitText: String?,
    enabled: Boolean,
    onSubmitButtonClick: () -> Unit
) {
    // The help text banner is shown only for a real value, not an empty or "null" string
    if (!helpText.isNullOrEmpty() && helpText != "null") {
        // The 20dp gap exists only with the banner; without it the button's own top padding is the
        // only space above it.
        Spacer(modifier = Modifier.height(20.dp))
        InformationBanner(
            text = helpText
        )
    }
    // Help text does not affect whether the button is enabled; only the enabled flag does.
    SubmitButton(
        submitText = submitText,
        isSubmitButtonEnabled = enabled,
        onSubmitButtonClick = onSubmitButtonClick)
}

/**
 * A null text falls back to the fixed "Send"; an empty string is passed through unchanged.
 */
@Composable
private fun SubmitButton(submitText: String?, isSubmitButtonEnabled: Boolean,
                         onSubmitButtonClick: () -> Unit)
{
    // Enabled state comes straight from state.isSubmitButtonEnabled; this composable adds no extra
    // check.
    StyledFilledButton(
        state = ButtonState(
        text = submitText ?: "Send",
        enabled = isSubmitButtonEnabled
    ),
        onClick = onSubmitButtonClick,
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = Constellation.size.spacing.default)
            .testTag("TEST_TAG_CONTACT_FORM_SUBMIT_BUTTON")
    )
}

/**
 * Draws one input per field, in list order, and draws nothing for a null list. Each field's text
 * is kept locally, so typing shows at once, and every change is also sent up with the field and
 * its plain text.
 */
@Composable
private fun FormFields(formFields: List<LeadSubmitFormInputFieldData>?,
                       invalidKeys: List<String>,
                       onFieldTextChanged: (field: LeadSubmitFormInputFieldData, newValue: String) -> Unit,
) {
    // The remembered text state is tied to each field's position in the loop, not to its
    // inputName, so the field order must stay the same while the form is shown.
    formFields?.forEach { formField ->
        val fieldState = rememberTextField(formField.value)

        // The test tag joins a fixed prefix with inputName; for example, inputName "email" gives
        // "TEST_TAG_CONTACT_FORM_INPUT_email". The field is disabled when isUserInputDisabled is
        // true.
        ZgTourInputFieldComposable(
            format = formField.inputFormat,
            label = formField.label,
            value = fieldState.value,
            modifier = Modifier
                .padding(top = Constellation.size.spacing.default)
                .testTag("TEST_TAG_CONTACT_FORM_INPUT_" + formField.inputName),
            isRequired = formField.isRequired,
            enabled = !formField.isUserInputDisabled,
            errorMessage = if (invalidKeys.contains(formField.inputName)) {
                // The field's own validation message shows only when invalidKeys holds this
                // field's inputName; otherwise the field shows no error.
                formField.clientSideValidationErrorMessage
            } else {
                null
            },
            onValueChange = {
                fieldState.value = it
                onFieldTextChanged(formField, it.text)
            }
        )
    }
}
