/*
 * Builds the contact-agent form screen: the public composable wires a view model to local input
 * state, and a private content composable lays out the form and reports validation. Form data,
 * compliance metadata and prefilled inputs come from the view model's repo and use case, and each
 * input falls back to a cached value in TouringDataStore. User events become intents sent to the
 * view model. Actions from the view model come back through OnActionData and drive dialogs and
 * navigation. The inputs are cached only just before a forward navigation.
 */
package com.callano.android.touring.form.contactagent.compose

import android.content.ActivityNotFoundException
import android.content.Intent
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.fragment.app.FragmentActivity
import com.galvedex.android.touring.models.ContactFormVariant
import com.galvedex.android.touring.models.components.ZgTourInputFormat
import com.galvedex.android.touring.models.form.ZgFormContactFormData
import com.callano.android.touring.R
import com.callano.android.touring.ZgTour
import com.callano.android.touring.closeKeyboard
import com.callano.android.touring.components.processors.getErrorMessageForInput
import com.callano.android.touring.compose.mvi.OnActionData
import com.callano.android.touring.compose.mvi.finish
import com.callano.android.touring.compose.mvi.getActivity
import com.callano.android.touring.compose.mvi.launchDialer
import com.callano.android.touring.compose.text.rememberTextField
import com.callano.android.touring.compose.theme.ZgTourComposeThemeSurface
import com.callano.android.touring.contactform.getFinancingCheckboxData
import com.callano.android.touring.contactform.isIllinoisState
import com.callano.android.touring.form.contactagent.ZgFormContactAgentFormData
import com.callano.android.touring.form.contactagent.ZgFormContactAgentRepo
import com.callano.android.touring.form.contactagent.contactform.ZgFormContactAgentFormAction
import com.callano.android.touring.form.contactagent.contactform.ZgFormContactAgentFormIntent
import com.callano.android.touring.form.contactagent.contactform.ZgFormContactAgentFormState
import com.callano.android.touring.form.contactagent.contactform.ZgFormContactAgentFormViewModel
import com.callano.android.touring.form.contactagent.contactform.ZgFormContactFormStateComplianceMetaData
import com.callano.android.touring.ifNullOrBlank
import com.callano.android.touring.preferences.TouringDataStore
import com.callano.android.touring.validation.ZgTourValidationData
import kotlinx.coroutines.delay

/**
 * Entry point for the form. The callbacks let the host handle navigation, and all business logic
 * stays in the view model through submitted intents.
 */
@Composable
fun ZgFormContactAgentFormScreen(
    viewModel: ZgFormContactAgentFormViewModel,
    onNavigateToConfirmation: (String) -> Unit,
    onNavigateToTourUpgrades: (ZgFormContactAgentRepo) -> Unit,
    onNavigateToQuestionnaire: (Intent) -> Unit
) {
    // Nothing below can run without an activity, since the data store, dialer and legal links need
    // one. So the view model is told, and nothing is rendered.
    val activity = getActivity()
    if (activity == null) {
        viewModel.submitIntent(
            ZgFormContactAgentFormIntent.ActivityNotFoundIntent(
                IllegalStateException("Missing Compose activity")
            )
        )
        // Returning before any remember call is allowed here because, on this path, this
        // composable calls no composable functions at all.
        return
    }

    val view = LocalView.current
    val focusManager = LocalFocusManager.current
    // A new data store wrapper is built on every recomposition. It is used only to read cached
    // values for the initial text and to write them back.
    val dataStore = TouringDataStore(activity)

    val state = viewModel.stateData.collectAsState()
    val stateComplianceUseCase = viewModel.stateComplianceUseCase
    val tourContactAgentRepo = viewModel.contactAgentRepo
    val data = tourContactAgentRepo.contactAgentFormData
    val contactFormData = tourContactAgentRepo.contactFormData
    val viewerData = contactFormData.viewerData
    val renderData = data.tourContactFormRenderData
    // The compliance metadata depends on both the contact form data and the form variant. It
    // supplies the default call-to-action text used further down.
    val complianceData = stateComplianceUseCase.getMetadata(contactFormData, data.variant)

    // Email prefill order is the form's own email, then the signed-in viewer's email, then the
    // last cached email. Each step is applied through ifNullOrBlank.
    val emailInputState = rememberTextField(
        data.email.ifNullOrBlank { viewerData?.email.orEmpty() }.ifNullOrBlank { dataStore.cachedEmail.orEmpty() }
    )
    // Phone has no viewer-data step. A missing form phone goes straight to the cached phone.
    val phoneInputState = rememberTextField(
        data.phone.ifNullOrBlank {
            dataStore.cachedPhone.orEmpty()
        }
    )
    // The message is never cached. It always starts from the render data's default message.
    val messageInputState = rememberTextField(renderData.defaultMessage)
    val nameInputState = rememberTextField(
        data.name.ifNullOrBlank {
            viewerData?.name.orEmpty()
        }.ifNullOrBlank { dataStore.cachedName.orEmpty() }
    )

    // mapOf keeps insertion order. Validation and submission therefore walk the fields as NAME,
    // PHONE, EMAIL, MESSAGE. The same MutableState objects are shared with the content composable,
    // so edits there are visible here when submitting.
    val inputStateMap = mapOf(
        ZgTourInputFormat.NAME to nameInputState,
        ZgTourInputFormat.PHONE to phoneInputState,
        ZgTourInputFormat.EMAIL to emailInputState,
        ZgTourInputFormat.MESSAGE to messageInputState
    )

    // These two dialog flags use rememberSaveable, so they outlive recreation. The fetch flag
    // below only survives recomposition.
    val leadSubmitError = rememberSaveable { mutableStateOf<Error?>(null) }
    val shouldShowNotFoundDialog = rememberSaveable { mutableStateOf(false) }

    // Because this uses remember and not rememberSaveable, a recreated composition starts at false
    // and sends the fetch intent again.
    val isLinkingData = remember { mutableStateOf(false) }

    // Writes the current field text, including empty text, into the cache. Forward-navigation
    // actions call it, and cancel does not.
    fun saveCachedUserInfo() {
        dataStore.cachedName = nameInputState.value.text
        dataStore.cachedEmail = emailInputState.value.text
        dataStore.cachedPhone = phoneInputState.value.text
    }

    // Used as the dialer's failure callback. It records the failure with the view model and then
    // raises the not-found dialog flag.
    fun onActivityNotFound(exception: ActivityNotFoundException) {
        viewModel.submitIntent(ZgFormContactAgentFormIntent.ActivityNotFoundIntent(exception))
        shouldShowNotFoundDialog.value = true
    }

    // fetch the form data only on the initial composition
    if (!isLinkingData.value) {
        // The flag is set during the same composition, so later recompositions skip this block and
        // the fetch is sent once per remembered state.
        viewModel.submitIntent(ZgFormContactAgentFormIntent.FetchDataIntent)
        isLinkingData.value = true
    }

    // Handles one-off actions emitted by the view model. Each branch either updates local dialog
    // state or hands off to navigation.
    viewModel.OnActionData { action ->
        when (action) {
            is ZgFormContactAgentFormAction.ShowLeadSubmitErrorDialogAction -> {
                leadSubmitError.value = action.leadSubmitError
            }
            is ZgFormContactAgentFormAction.NavigateToConfirmationAction -> {
                saveCachedUserInfo()
                onNavigateToConfirmation(action.leadId)
            }
            is ZgFormContactAgentFormAction.CancelContactAgentFormAction -> {
                // Cancel finishes the activity with code 0 and closes the keyboard. It does not
                // save the cached inputs.
                activity.finish(0)
                closeKeyboard(view, focusManager)
            }
            is ZgFormContactAgentFormAction.NavigateToTourUpgradesAction -> {
                saveCachedUserInfo()
                onNavigateToTourUpgrades(tourContactAgentRepo)
            }
            is ZgFormContactAgentFormAction.NavigateToQuestionnaireAction -> {
                saveCachedUserInfo()
                onNavigateToQuestionnaire(action.intent)
            }
        }
    }

    fun onPageLoad() {
        viewModel.submitIntent(ZgFormContactAgentFormIntent.PageLoadIntent)
    }

    fun onFormClose() {
        viewModel.submitIntent(ZgFormContactAgentFormIntent.FormCloseIntent)
    }

    fun onPhoneClicked(phoneNumber: String) {
        viewModel.submitIntent(ZgFormContactAgentFormIntent.TrackPhoneClickedIntent)
        // The click is tracked before launching. If no app can handle the dial request,
        // onActivityNotFound shows the dialog instead of crashing.
        activity.launchDialer(phoneNumber, ::onActivityNotFound)
    }

    fun onSubmitButtonClicked(isTcpaChecked: Boolean) {
        // A missing map entry becomes an empty string, so the submit intent always gets four
        // non-null strings. The view model decides what counts as valid.
        val name = inputStateMap[ZgTourInputFormat.NAME]?.value?.text.orEmpty()
        val email =  inputStateMap[ZgTourInputFormat.EMAIL]?.value?.text.orEmpty()
        val phoneNumber =  inputStateMap[ZgTourInputFormat.PHONE]?.value?.text.orEmpty()
        val message =  inputStateMap[ZgTourInputFormat.MESSAGE]?.value?.text.orEmpty()
        viewModel.submitIntent(ZgFormContactAgentFormIntent.SubmitLeadIntent(name, email, phoneNumber, message, isTcpaChecked))
    }

    fun onCheckboxViewListener() {
        viewModel.submitIntent(ZgFormContactAgentFormIntent.CheckboxViewIntent)
    }

    fun onTcpaImpressionListener() {
        viewModel.submitIntent(ZgFormContactAgentFormIntent.TcpaCheckboxImpressionIntent)
    }

    fun onTcpaCheckedListener(checked: Boolean) {
        viewModel.submitIntent(ZgFormContactAgentFormIntent.TcpaCheckboxChangeIntent(checked))
    }

    fun onEnableSubmit(validationResultList: List<ZgTourValidationData<*>?>) {
        viewModel.submitIntent(ZgFormContactAgentFormIntent.EnableSubmissionIntent(validationResultList.filterNotNull()))
    }

    fun onDisclaimerViewListener(kycEnabled: Boolean) {
        viewModel.submitIntent(ZgFormContactAgentFormIntent.DisclaimerViewIntent(kycEnabled))
    }

    fun onDismissErrorDialog() {
        leadSubmitError.value = null
    }

    fun onTermsClicked() {
        viewModel.submitIntent(ZgFormContactAgentFormIntent.DisclaimerHyperlinkClickIntent)
        // The terms listener is always invoked. The privacy listener below is nullable and does
        // nothing when it is unset, though the click intent is still sent.
        ZgTour.termsOfServiceClickListener((activity as FragmentActivity))
    }

    fun onPrivacyClicked() {
        viewModel.submitIntent(ZgFormContactAgentFormIntent.DisclaimerHyperlinkClickIntent)
        ZgTour.privacyPortalClickListener?.invoke((activity as FragmentActivity))
    }

    fun onDismissNotFoundDialog() {
        shouldShowNotFoundDialog.value = false
    }

    // Every local function is wrapped in a lambda, so the content composable only sees plain
    // callbacks.
    FormContactAgentFormScreenContent(
        state = state.value,
        data = data,
        contactFormData = contactFormData,
        complianceMetaData = complianceData,
        inputStateMap = inputStateMap,
        onPageLoad = { onPageLoad() },
        onFormClosed = { onFormClose() },
        onPhoneClicked = { phoneNumber -> onPhoneClicked(phoneNumber) },
        onSubmitButtonClicked = { isTcpaChecked -> onSubmitButtonClicked(isTcpaChecked) },
        onCheckboxViewListener = { onCheckboxViewListener() },
        onTcpaImpressionListener = { onTcpaImpressionListener() },
        onTcpaCheckedListener = { checked -> onTcpaCheckedListener(checked) },
        onEnableSubmit = { validationResult -> onEnableSubmit(validationResult) },
        onDisclaimerViewListener = { kycEnabled -> onDisclaimerViewListener(kycEnabled) },
        shouldShowNotFoundDialog = shouldShowNotFoundDialog.value,
        showLeadSubmitErrorDialog = leadSubmitError.value,
        onDismissErrorDialog = { onDismissErrorDialog() },
        onTermsClicked = { onTermsClicked() },
        onPrivacyClicked = { onPrivacyClicked() },
        onDismissNotFoundDialog = { onDismissNotFoundDialog() }
    )
}

/**
 * Stateless apart from checkbox UI state. It derives TCPA visibility and button text, and reports
 * field and checkbox validity upward through onEnableSubmit.
 */
@Composable
private fun FormContactAgentFormScreenContent(
    state: ZgFormContactAgentFormState?,
    data: ZgFormContactAgentFormData,
    contactFormData: ZgFormContactFormData,
    complianceMetaData: ZgFormContactFormStateComplianceMetaData,
    inputStateMap: Map<ZgTourInputFormat, MutableState<TextFieldValue>>,
    onPageLoad: () -> Unit,
    onFormClosed: () -> Unit,
    onPhoneClicked: (String) -> Unit,
    onSubmitButtonClicked: (Boolean) -> Unit,
    onCheckboxViewListener: () -> Unit,
    onTcpaImpressionListener: () -> Unit,
    onTcpaCheckedListener: (Boolean) -> Unit,
    onEnableSubmit: (List<ZgTourValidationData<*>>) -> Unit,
    onDisclaimerViewListener: (Boolean) -> Unit,
    shouldShowNotFoundDialog: Boolean,
    showLeadSubmitErrorDialog: Error?,
    onDismissErrorDialog: () -> Unit,
    onTermsClicked: (() -> Unit)? = null,
    onPrivacyClicked: (() -> Unit)? = null,
    onDismissNotFoundDialog: () -> Unit
) {
    val context = LocalContext.current

    // The disclaimer checkbox starts unchecked and survives recreation.
    val disclaimerChecked = rememberSaveable { mutableStateOf(false) }

    val isFullScreenMode = data.isFullScreen
    val isSellerAgentVariant = data.variant == ContactFormVariant.SELLER_AGENT
    val currentPlacement = data.placement
    val agentInfo = data.agentInfo
    val financingCheckboxBridge = getFinancingCheckboxData(contactFormData, data.tourContactFormRenderData)

    // The seller-agent variant never shows TCPA. Otherwise TCPA shows only when the state says
    // consent is enabled, and a null state counts as disabled.
    val showTCPA: Boolean = if (isSellerAgentVariant)  {
        false
    } else {
        state?.isTcpaConsentEnabled == true
    }

    // TCPA consent starts checked. As a result, the first validation pass reports the checkbox as
    // satisfied whenever TCPA is shown.
    val isTcpaChecked = rememberSaveable { mutableStateOf(true) }

    // The TCPA-specific button text is used only when TCPA is shown and the form is not for
    // Illinois. For example, a buyer form in Illinois with TCPA enabled falls back to the
    // compliance metadata's text.
    val callToAction = if (showTCPA && !isIllinoisState(contactFormData)) {
        stringResource(id = R.string.tour_tcpa_submit_button_text)
    } else {
        complianceMetaData.primaryCTA
    }

    val tcpaVisible = rememberSaveable { mutableStateOf(true) }

    // Keyed on Unit, so this runs once when the content enters composition. Later state changes do
    // not rerun it.
    LaunchedEffect(key1 = Unit, block = {
        onPageLoad()

        if (data.placement.isInline()) {
            // For inline placements, validation waits 500 ms after the page-load intent. The field
            // text is read after this wait, so any edits made during it are included.
            delay(500)
        }

        val validationList = mutableListOf<ZgTourValidationData<*>>()

        // ** validate all required inputs **
        inputStateMap.forEach {
            // The sender type is the lowercased enum name, for example NAME becomes "name". Every
            // input is flagged as required.
            val senderType = it.key.name.lowercase()
            val value = it.value.value.text
            validationList.add(
                ZgTourValidationData.ZgTourInputValidationData(
                    senderType,
                    value,
                    true,
                    it.key
                )
            )
        }

        // ** validate our checkbox **
        if (showTCPA) {
            // The checkbox entry is added only when TCPA is shown in the composition that launched
            // this effect. A later change to showTCPA does not change this first list.
            validationList.add(
                ZgTourValidationData.ZgTourCheckboxValidationData(
                    "tcpa_consent",
                    isTcpaChecked.value,
                    true
                )
            )
        }

        // ** update if we can enable our submit button **
        onEnableSubmit(validationList)

    })

    // Full-screen mode stretches the surface to the full available height. Otherwise the surface
    // wraps its content.
    ZgTourComposeThemeSurface(
        modifier = if (isFullScreenMode) {
            Modifier.fillMaxHeight()
        } else {
            Modifier
        },
        content = {
            FormContactAgentFormScreenContentLambda(
                state,
                showTCPA,
                disclaimerChecked,
                shouldShowNotFoundDialog,
                onDismissNotFoundDialog,
                showLeadSubmitErrorDialog,
                isFullScreenMode,
                complianceMetaData,
                onFormClosed,
                currentPlacement,
                isSellerAgentVariant,
                agentInfo,
                inputStateMap,
                financingCheckboxBridge,
                callToAction,
                onSubmitButtonClicked,
                tcpaVisible,
                onTcpaImpressionListener,
                isTcpaChecked,
                {
                    // ** validate all required inputs **
                    val validationList = mutableListOf<ZgTourValidationData<*>>()
                    // Same list as the launch effect, but rebuilt on every call from the current
                    // field text, the current showTCPA and the current checkbox value.
                    inputStateMap.forEach {
                        val senderType = it.key.name.lowercase()
                        val value = it.value.value.text
                        validationList.add(
                            ZgTourValidationData.ZgTourInputValidationData(
                                senderType,
                                value,
                                true,
                                it.key
                            )
                        )
                    }

                    // Leaving the TCPA entry out when it is hidden keeps an unseen checkbox from
                    // blocking submission.
                    if (showTCPA) {
                        validationList.add(
                            ZgTourValidationData.ZgTourCheckboxValidationData(
                                "tcpa_consent",
                                isTcpaChecked.value,
                                true
                            )
                        )
                    }

                    // update the enabled/disabled state of our submit button
                    onEnableSubmit(validationList)
                },
                onTcpaCheckedListener,
                onCheckboxViewListener,
                contactFormData,
                onDisclaimerViewListener,
                onTermsClicked,
                onPrivacyClicked,
                data,
                context,
                onPhoneClicked,
                onDismissErrorDialog
            )()
        })
}

@Composable
internal fun ZgTourInputFormat.getErrorMessage(value: TextFieldValue): String {
    val format = this
    // The first argument is passed as null, and the message comes only from the text, the format
    // and the current context.
    val errorMessage = getErrorMessageForInput(null, value.text, format, LocalContext.current)
    return errorMessage
}

@Composable
internal fun ZgTourInputFormat.getTitle(): String {
    val format = this
    // The when expression must cover every ZgTourInputFormat value. Adding a new format therefore
    // fails to compile until it gets a hint string here.
    val resourceId = when (format) {
        ZgTourInputFormat.NAME -> {
            R.string.zg_tour_contact_form_name_input_hint_text
        }
        ZgTourInputFormat.EMAIL -> {
            R.string.zg_tour_contact_form_email_input_hint_text
        }
        ZgTourInputFormat.PHONE -> {
            R.string.zg_tour_contact_form_phone_input_hint_text
        }
        ZgTourInputFormat.MESSAGE -> {
            R.string.zg_tour_contact_form_message_input_hint_text
        }
    }

    // Resolved through stringResource, so the hint follows the current configuration's locale.
    return stringResource(id = resourceId)
}

/**
 * The key the validation reports an invalid field under: the format's name in lower case, as the
 * screen names each field's validation entry.
 */
internal val ZgTourInputFormat.typeValue: String
    get() = name.lowercase()
