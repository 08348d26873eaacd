/*
 * Renders the contact-agent lead form in Compose. It shows a title, compliance alerts, an optional
 * seller-agent header, input fields, the submit button, the consent and financing checkboxes, and
 * the legal disclaimer. A single object carries every input, and its composable invoke reads them
 * on each recomposition. Edits are written back into MutableState objects that the caller owns,
 * and each edit usually triggers validateFields. The validation result comes back through the
 * state as PreparedState.invalidKeys and isSubmitButtonEnabled. A loading overlay and three
 * dialogs sit on top of the form and are chosen only by the state, the flags and the error passed
 * in.
 */
package com.callano.android.touring.form.contactagent.compose

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import com.galvedex.android.constellation.lib.R as ConstellationR
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.constellation.lib.compose.m3.appbar.StyledTopAppBar
import com.galvedex.android.constellation.lib.compose.m3.appbar.getTopAppBarColors
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.StyledFilledButton
import com.galvedex.android.constellation.lib.compose.m3.checkbox.LabeledCheckbox
import com.galvedex.android.constellation.lib.compose.m3.divider.HorizontalLineDivider
import com.galvedex.android.constellation.lib.compose.m3.inlinealert.InlineAlert
import com.galvedex.android.constellation.lib.compose.m3.inlinealert.InlineAlertType
import com.galvedex.android.touring.models.CheckboxData.FinancingCheckboxData
import com.galvedex.android.touring.models.FinanceType
import com.galvedex.android.touring.models.components.ZgTourInputFormat
import com.galvedex.android.touring.models.form.TourFormPlacement
import com.galvedex.android.touring.models.form.ZgFormContactFormData
import com.galvedex.android.touring.models.leadsubmission.ZgFormAgentInfo
import com.galvedex.android.touring.uicomponents.InformationBanner
import com.galvedex.android.touring.uicomponents.TouringCheckbox
import com.callano.android.touring.R
import com.callano.android.touring.compose.components.ZgTourDisclaimerComposable
import com.callano.android.touring.compose.components.ZgTourErrorDialog
import com.callano.android.touring.compose.components.ZgTourInputFieldComposable
import com.callano.android.touring.compose.components.ZgTourLoadingIndicator
import com.callano.android.touring.compose.components.ZgTourMessageDialog
import com.callano.android.touring.compose.dimensions.getTourModuleHorizontalPadding
import com.callano.android.touring.contactform.isCaliforniaState
import com.callano.android.touring.form.contactagent.ZgFormContactAgentFormData
import com.callano.android.touring.form.contactagent.contactform.LoadingState
import com.callano.android.touring.form.contactagent.contactform.PreparedState
import com.callano.android.touring.form.contactagent.contactform.ZgFormContactAgentFormState
import com.callano.android.touring.form.contactagent.contactform.ZgFormContactFormStateComplianceMetaData

/**
 * Holds the form's inputs as private fields. The plain values are read-only. The MutableState
 * fields (textFields values, wantsFinancing, isTcpaConsentCheckboxChecked,
 * disclaimerDialogVisible) are shared with the caller and written from the UI callbacks below.
 * dialerDialogVisible and leadSubmitError are plain values, so the caller must build a new
 * instance for changes to them to show.
 */
internal class FormContactAgentFormScreenContentLambda(private val state: ZgFormContactAgentFormState?,
                                                       private val isTcpaConsentEnabled: Boolean,
                                                       private val disclaimerDialogVisible: MutableState<Boolean>,
                                                       private val dialerDialogVisible: Boolean,
                                                       private val onDialerDialogShown: () -> Unit,
                                                       private val leadSubmitError: Error?,
                                                       private val isFullScreen: Boolean,
                                                       private val stateComplianceMetaData: ZgFormContactFormStateComplianceMetaData,
                                                       private val onNavigationIconClick: () -> Unit,
                                                       private val placement: TourFormPlacement,
                                                       private val isSellerAgentVariant: Boolean,
                                                       private val agentInfo: ZgFormAgentInfo?,
                                                       private val textFields: Map<ZgTourInputFormat, MutableState<TextFieldValue>>,
                                                       private val checkboxData: FinancingCheckboxData?,
                                                       private val ctaButtonText: String,
                                                       private val onCtaClick: (Boolean) -> Unit,
                                                       private val wantsFinancing: MutableState<Boolean>,
                                                       private val onTcpaCheckboxView: () -> Unit,
                                                       private val isTcpaConsentCheckboxChecked: MutableState<Boolean>,
                                                       private val validateFields: () -> Unit,
                                                       private val onTcpaCheckboxChecked: (Boolean) -> Unit,
                                                       private val onFinancingCheckboxView: () -> Unit,
                                                       private val formContactFormData: ZgFormContactFormData,
                                                       private val onDisclaimerView: (Boolean) -> Unit,
                                                       private val termsOfServiceClickListener: (() -> Unit)?,
                                                       private val privacyPortalClickListener: (() -> Unit)?,
                                                       private val contactAgentFormData: ZgFormContactAgentFormData,
                                                       private val context: Context,
                                                       private val onCallNumber: (String) -> Unit,
                                                       private val onErrorDialogShown: () -> Unit) {
    // Being an operator invoke, an instance can be called like a composable function. Everything
    // drawn depends only on the constructor values and the current contents of the shared states.
    @Composable
    operator fun invoke() {
        // Children of the Box stack in declaration order, so the loading indicator and the dialogs
        // declared after the form Column are drawn over it.
        Box(modifier = Modifier,
            contentAlignment = Alignment.TopStart) {
            // Only the full-screen layout pads for the navigation bar insets. Embedded placements
            // rely on their host for inset handling.
            Column(modifier = if (isFullScreen) Modifier.windowInsetsPadding(
                WindowInsets.navigationBars) else Modifier,
                   verticalArrangement = Arrangement.Top,
                   horizontalAlignment = Alignment.Start) {
                // In full screen, the title goes into a top app bar whose close icon calls
                // onNavigationIconClick. The inline Text title further down is skipped in this
                // case, so the title is shown exactly once in either layout.
                if (isFullScreen) {
                    StyledTopAppBar(title = stateComplianceMetaData.title,
                                    modifier = Modifier.testTag(
                                        "TEST_TAG_CONTACT_AGENT_FORM_TITLE"),
                                    navigationIconRes = ConstellationR.drawable.ic_cn_close_native_filled,
                                    navigationIconDescription = stringResource(
                                        R.string.zg_tour_upgrades_contact_form_close_cd),
                                    onNavigationClick = onNavigationIconClick,
                                    colors = getTopAppBarColors(
                                        containerColor = Constellation.color.bg.softest))
                    HorizontalLineDivider()
                }
                // The horizontal padding depends on placement, so the same form lines up with the
                // module it is embedded in.
                val padding = getTourModuleHorizontalPadding(placement = placement)
                // This modifier is shared by the whole inner content column. In full screen it
                // adds vertical scrolling and extra top and bottom spacing. Embedded forms do not
                // scroll themselves and grow to their content height instead.
                val modifierWithMaxWidth = Modifier.wrapContentHeight()
                    .fillMaxWidth().padding(horizontal = padding).let {
                        if (isFullScreen) {
                            it.verticalScroll(rememberScrollState())
                                .padding(top = ConstellationTheme.dimen.spacingXSmall,
                                         bottom = ConstellationTheme.dimen.spacingMedium)
                        } else {
                            it
                        }
                    }

                // Holds all the form content in top-to-bottom order. The order of the calls below
                // is the order the user sees.
                Column(modifier = modifierWithMaxWidth,
                       verticalArrangement = Arrangement.Top,
                       horizontalAlignment = Alignment.Start) {
                    // Validation data exists only on PreparedState. For any other state (for
                    // example LoadingState), preparedState is null, no field shows an error, and
                    // the submit button is disabled.
                    val preparedState: PreparedState? =
                        if (state is PreparedState) state else null
                    val invalidKeys = preparedState?.invalidKeys ?: emptySet()

                    // The inline title is used only outside full screen. INLINE_FSHDP gets the
                    // larger headingSmall style, and every other placement uses headingXS.
                    if (!isFullScreen) {
                        Text(text = stateComplianceMetaData.title,
                             style = when (placement) {
                                 TourFormPlacement.INLINE_FSHDP -> Constellation.textStyle.headingSmall
                                 else -> Constellation.textStyle.headingXS
                             })
                    }

                    // Only one alert is shown even when both flags are set. The New York text
                    // wins, because the when checks hasNYDisclaimer first.
                    if (stateComplianceMetaData.isNewYork || stateComplianceMetaData.isCalifornia) {
                        val alertMessage = when {
                            stateComplianceMetaData.isNewYork -> {
                                stringResource(
                                    R.string.zg_form_contact_agent_new_york_disclaimer_text)
                            }

                            else -> {
                                stringResource(
                                    R.string.zg_form_contact_agent_california_disclaimer_text)
                            }
                        }
                        InlineAlert(message = alertMessage,
                                    modifier = Modifier.padding(
                                        top = ConstellationTheme.dimen.spacingSmall).testTag(
                                        "TEST_TAG_CONTACT_AGENT_INLINE_ALERT"),
                                    inlineAlertType = InlineAlertType.Info)
                    }

                    // The seller-agent header needs a non-null agent name. If agentInfo or its
                    // name is null, the header is left out entirely even in the seller-agent
                    // variant.
                    if (isSellerAgentVariant) {
                        val agentName = agentInfo?.name

                        if (agentName != null && agentInfo != null) {
                            with(
                                Intent(Intent.ACTION_DIAL)) {
                                // The dial intent built here is used only for the package manager
                                // query that decides showCallButton. The actual call is placed
                                // through onCallNumber.
                                data = Uri.parse("tel:${contactAgentFormData.agentInfo?.phone}")

                                // The call button is only offered when some app can handle the dial intent
                                val activities = context.packageManager.queryIntentActivities(
                                    this, 0)
                                // An empty result from queryIntentActivities means no installed
                                // app can handle ACTION_DIAL, so the header is drawn without its
                                // call button.
                                val isIntentSafe = activities.isNotEmpty()

                                ZgFormContactSellerAgentHeader(agentName = agentName,
                                                               agentIconUrl = agentInfo.iconUrl,
                                                               phoneNumber = agentInfo.phone,
                                                               canCall = isIntentSafe,
                                                               modifier = Modifier.padding(
                                                                   top = ConstellationTheme.dimen.spacingXSmall),
                                                               onCallNumber = onCallNumber)
                            }
                        }
                    }

                    // One input field is drawn per map entry, in the map's iteration order. Each
                    // field reads from and writes to its own MutableState<TextFieldValue>.
                    textFields.forEach { (key, textField) ->
                        val title = key.getTitle()
                        val value = textField.value

                        // An error message appears only when the field's typeValue is in
                        // invalidKeys. For example, if invalidKeys is {"email"} and key.typeValue
                        // is "email", getErrorMessage builds the text from the current value, and
                        // every other field gets null.
                        val errorMessage: String? = when (invalidKeys.contains(key.typeValue)) {
                            true -> { key.getErrorMessage(value = textField.value) }
                            false -> null
                        }

                        val textFieldModifier = Modifier.padding(
                            top = ConstellationTheme.dimen.spacingMedium).testTag(
                                "TEST_TAG_CONTACT_AGENT_INPUT_" + key.name)

                        // Each keystroke first stores the new value and then calls validateFields.
                        // Validation therefore sees the edit, and the next recomposition can show
                        // or clear the field error and update the button.
                        ZgTourInputFieldComposable(format = key,
                                                   label = title,
                                                   modifier = textFieldModifier,
                                                   value = value,
                                                   enabled = true,
                                                   errorMessage = errorMessage,
                                                   onValueChange = {
                                                       textField.value = it
                                                       validateFields.invoke()
                                                   })
                    }

                    // The TCPA information banner and the TCPA checkbox below are both shown only
                    // when TCPA consent is enabled.
                    if (isTcpaConsentEnabled) {
                        InformationBanner(text = stringResource(R.string.tour_tcpa_banner_text),
                                          modifier = Modifier.padding(
                                              top = ConstellationTheme.dimen.spacingSmall))
                    }

                    // The financing checkbox is hidden when there is no checkbox data or its
                    // financeCheckboxType is NONE.
                    val showFinancingCheckbox =
                        checkboxData != null && checkboxData.financeCheckboxType != FinanceType.NONE

                    // The button is enabled only when the state is PreparedState with
                    // isSubmitButtonEnabled true. On click, the financing choice is passed only
                    // when the checkbox is actually shown. For example, if wantsFinancing is true
                    // but the type is NONE, onCtaClick receives false.
                    StyledFilledButton(state = ButtonState(text = ctaButtonText, enabled = preparedState != null && preparedState.isSubmitButtonEnabled),
                                       onClick = { onCtaClick.invoke(showFinancingCheckbox && wantsFinancing.value) },
                                       modifier = Modifier.testTag(
                                           "TEST_TAG_CONTACT_AGENT_SUBMIT_BUTTON").fillMaxWidth()
                                           .padding(top = ConstellationTheme.dimen.spacingSmall))

                    if (isTcpaConsentEnabled) {
                        // A LaunchedEffect keyed on Unit runs once each time this block enters
                        // composition. The view event therefore fires once per appearance rather
                        // than on every recomposition.
                        LaunchedEffect(Unit) {
                            onTcpaCheckboxView()
                        }
                        // A change stores the new checked value, then re-validates, then reports
                        // the value, in that order. Whatever onTcpaCheckboxChecked does therefore
                        // happens after validation has already seen the update.
                        TouringCheckbox(label = stringResource(R.string.tour_tcpa_checkbox_label),
                                        checked = isTcpaConsentCheckboxChecked.value,
                                        required = true,
                                        enabled = true,
                                        modifier = Modifier.padding(
                                            start = ConstellationTheme.dimen.spacingXXSmall,
                                            top = ConstellationTheme.dimen.spacingXSmall)
                                            .offset(x = -ConstellationTheme.dimen.spacingSmall),
                                        onCheckedChange = { given0 -> isTcpaConsentCheckboxChecked.value = given0; validateFields.invoke(); onTcpaCheckboxChecked.invoke(given0) })
                    }

                    if (showFinancingCheckbox) {
                        // This reports the financing checkbox view once per entry into
                        // composition, with the same keyed-on-Unit behaviour as the TCPA view
                        // event.
                        LaunchedEffect(Unit) {
                            onFinancingCheckboxView()
                        }

                        // A null checkboxLabelText falls back to the default financing text.
                        // Toggling only updates wantsFinancing. It does not call validateFields,
                        // so it has no effect on the button state, and the value is read only when
                        // the button is clicked.
                        LabeledCheckbox(checked = wantsFinancing.value,
                                        label = checkboxData.checkboxLabelText
                                            ?: stringResource(
                                                R.string.zg_tour_contact_form_i_want_finance_info_text),
                                        modifier = Modifier.padding(
                                            start = ConstellationTheme.dimen.spacingXXSmall,
                                            top = ConstellationTheme.dimen.spacingXSmall)
                                            .offset(x = -ConstellationTheme.dimen.spacingSmall),
                                        onCheckedChange = { wantsFinancing.value = it })
                    }

                    // The California consent wording is used only for the regular agent variant.
                    // Seller-agent forms always get their own consent text.
                    val showCaDisclaimer = stateComplianceMetaData.isCalifornia &&
                            !isSellerAgentVariant

                    // TCPA California consent is decided by the form data's state, not by the
                    // compliance metadata's hasCaliforniaDisclaimer flag.
                    val tcpaCaConsentDetected =
                        isTcpaConsentEnabled && isCaliforniaState(formContactFormData)

                    // This resource is passed as agentsCountRes to the disclaimer. Only whether
                    // TCPA is enabled selects which text it uses.
                    val disclaimerRes = when {
                        isTcpaConsentEnabled -> R.string.zg_tour_disclaimer_re_professionals_tcpa
                        else -> R.string.zg_tour_disclaimer_re_professionals
                    }

                    // The first matching branch wins. Seller-agent, TCPA on with a California
                    // state → seller text. Not seller, TCPA on, California → TCPA California text.
                    // TCPA on, other state → TCPA text. TCPA off, hasCaliforniaDisclaimer true,
                    // not seller → CA text. Everything else gets the default text.
                    val consentRes = when {
                        isSellerAgentVariant -> {
                            R.string.zg_tour_consent_seller_agent_text
                        }
                        tcpaCaConsentDetected -> {
                            R.string.zg_tour_tcpa_consent_california_disclaimer_text
                        }
                        isTcpaConsentEnabled -> {
                            R.string.zg_tour_tcpa_consent_disclaimer_text
                        }
                        showCaDisclaimer -> {
                            R.string.zg_tour_ca_disclaimer_text
                        }
                        else -> {
                            R.string.zg_tour_default_disclaimer_text
                        }
                    }

                    // This reports once per composition entry whether California-specific wording
                    // is in play. The flag is true for either the plain CA disclaimer or the TCPA
                    // California consent. Later changes to these flags are not reported again
                    // while the block stays composed.
                    LaunchedEffect(Unit) {
                        onDisclaimerView(showCaDisclaimer || tcpaCaConsentDetected)
                    }

                    // The CTA text is passed so the disclaimer can refer to the button label. For
                    // the seller-agent variant, the professionals listener is null, so nothing can
                    // open the tooltip dialog. Otherwise the listener ignores its Int argument and
                    // sets disclaimerDialogVisible to true.
                    ZgTourDisclaimerComposable(ctaButtonText = ctaButtonText,
                                               modifier = Modifier.padding(
                                                   vertical = ConstellationTheme.dimen.spacingSmall),
                                               disclaimerTextId = consentRes,
                                               reProfessionalsId = disclaimerRes,
                                               onTermsClick = termsOfServiceClickListener,
                                               onReProfessionalsClick = if (isSellerAgentVariant) null else { _: Int ->
                                                   disclaimerDialogVisible.value = true
                                               },
                                               onPrivacyClick = privacyPortalClickListener)
                }
            }
            // The loading indicator is drawn over the form rather than replacing it. Meanwhile,
            // preparedState is null, so the button stays disabled and no field errors appear.
            if (state is LoadingState) {
                ZgTourLoadingIndicator()
            }

            // The tooltip dialog is opened by the disclaimer link and closed by its own dismiss
            // handler. Both go through the shared disclaimerDialogVisible state. The TCPA flag
            // picks which tooltip text is shown.
            if (disclaimerDialogVisible.value) {
                ZgTourMessageDialog(title = null,
                                    message = stringResource(
                                        when {
                                            isTcpaConsentEnabled -> R.string.zg_tour_disclaimer_re_professionals_tooltip_text_tcpa
                                            else -> R.string.zg_tour_disclaimer_re_professionals_tooltip_text
                                        }),
                                    style = Constellation.textStyle.bodySmall,
                                    onDismiss = { disclaimerDialogVisible.value = false })
            }

            // Dismissing this dialog only calls onDialerDialogShown. The dialog stays on screen
            // for as long as the caller keeps passing dialerDialogVisible as true.
            if (dialerDialogVisible) {
                ZgTourMessageDialog(title = null,
                                    message = stringResource(R.string.dialer_app_not_found),
                                    style = Constellation.textStyle.bodySmall,
                                    onDismiss = { onDialerDialogShown() })
            }

            // The error dialog's title is the error's message. As with the dialer dialog,
            // dismissal only calls onErrorDialogShown, and the dialog stays on screen while
            // leadSubmitError remains non-null.
            if (leadSubmitError != null) {
                ZgTourErrorDialog(message = leadSubmitError.message,
                                  onDismiss = { onErrorDialogShown() })
            }
        }
    }
}
