/*
 * Runs the instant-book contact step of the tour form. It pre-fills name, email and phone from
 * navigation arguments or cached values, shows at most one financing checkbox and a disclaimer,
 * and reports page-view events to the view model. The fragment sends intents to the view model:
 * validation data from every form component on the first layout and on each text change, and the
 * full submission when the submit button is clicked. onState switches the page between enabled,
 * disabled, loading and error display, and onAction handles navigation and dialogs. Confirmed
 * dialogs return through onConfirmed and are told apart by tag.
 */
package com.callano.android.touring.form.instantbook.contactform

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.submitflow.intent.SubmitFlowIntentProvider
import com.galvedex.android.touring.experimentation.TourFeatureFlags
import com.galvedex.android.touring.models.CheckboxData
import com.galvedex.android.touring.models.FinanceType
import com.galvedex.android.touring.models.ZgFormContactFormSubmissionData
import com.galvedex.android.touring.models.ZgTourType
import com.galvedex.android.touring.models.form.isCalifornia
import com.callano.android.gtacore.dialog.GtaCoreConfirmDialogAcceptedListener
import com.callano.android.touring.R
import com.callano.android.touring.ZgTour
import com.callano.android.touring.components.button.ZgTourLoadingIndicatorButton
import com.callano.android.touring.components.common.ZgTourErrorStateComponent
import com.callano.android.touring.components.input.ZgTourInputView
import com.callano.android.touring.contactform.getFinancingCheckboxData
import com.callano.android.touring.contactform.getNormalizedText
import com.callano.android.touring.databinding.ZgTourFormInstantBookContactFormFragmentBinding
import com.callano.android.touring.form.ZgTourFormFragment
import com.callano.android.touring.form.ZgTourFormToolbarState
import com.callano.android.touring.navigation.safeNavigate
import com.callano.android.touring.questionnaire.TourQuestionnaireInputData
import com.callano.android.touring.questionnaire.TourQuestionnaireIntentProvider
import com.callano.android.touring.util.SubmitFlowInputConverter
import javax.inject.Inject
import tangle.inject.MemberInject
import tangle.inject.TangleGraph

/**
 * These tags are the only values onConfirmed acts on, so each confirm dialog that needs a
 * follow-up must be shown with one of them.
 */
private const val TOUR_EXPIRED_DIALOG_TAG = "TourExpiredDialog"
private const val CANCEL_POST_SUBMIT_DIALOG_TAG = "CancelPostSubmitDialog"

// Holds a file-private array of form button labels with one entry.
private val FORM_BUTTONS = arrayOf("Request tour")

@MemberInject(AppScope::class)
class ZgTourFormInstantBookContactFormFragment :
    ZgTourFormFragment<
            ZgTourFormInstantBookContactFormState,
            ZgTourFormInstantBookContactFormAction,
            ZgTourFormInstantBookContactFormIntent,
            ZgTourFormInstantBookContactFormFragmentBinding,
            >({ ZgTourFormInstantBookContactFormFragmentBinding.inflate(it) }),
    GtaCoreConfirmDialogAcceptedListener {

    @Inject
    lateinit var submitFlowInputConverter: SubmitFlowInputConverter

    @Inject
    lateinit var submitFlowIntentProvider: SubmitFlowIntentProvider

    @Inject
    lateinit var questionnaireIntentProvider: TourQuestionnaireIntentProvider

    @Inject
    lateinit var featureFlags: TourFeatureFlags

    // This is read from the current view binding on each access, which only happens after the
    // view binding exists: in setupSubmitButton and the state handlers.
    private val submitButton: ZgTourLoadingIndicatorButton
        get() = viewBinding.zgTourInstantBookContactFormSubmitButton

    private val args by navArgs<ZgTourFormInstantBookContactFormFragmentArgs>()

    // This is computed once from the form data and the navigation arguments. Its
    // financeCheckboxType chooses which checkbox is shown and which checkbox's state is read on
    // submit. A copy carrying that selection goes into the submission.
    private val financingCheckboxData by lazy {
        getFinancingCheckboxData(args.contactFormData, tourFormData.tourContactFormRenderData)
            ?: CheckboxData.FinancingCheckboxData()
    }

    // listOfNotNull drops the checkbox entry when getNormalizedText yields null, so the fields
    // shrink to just Name, Email and Phone.
    private val displayedFormData by lazy {
        getDisplayedFormData(
            toolbarState = ZgTourFormToolbarState.INSTANT_BOOK_CONTACT_FORM,
            displayedButtons = FORM_BUTTONS,
            displayedFields = listOfNotNull(
                "Name",
                "Email",
                "Phone",
                financingCheckboxData.getNormalizedText(),
            ).toTypedArray(),
        )
    }

    // The factory runs on first access to viewModel. It reads the injected fields, so
    // TangleGraph.inject in onAttach must already have run. It also forces the lazy
    // displayedFormData and financingCheckboxData.
    override val viewModel: ZgTourFormInstantBookContactFormViewModel by viewModels {
        ZgTourFormInstantBookContactFormViewModel.Factory(
            tourFormData = tourFormData,
            isTablet = resources.getBoolean(R.bool.is_tablet),
            dataStore = dataStore,
            analyticsTracker = tourFormActivity.defaultAnalyticsTracker,
            connectivityManager = connectivityManager,
            displayedFormData = displayedFormData,
            financingCheckboxData = financingCheckboxData,
            submitFlowInputConverter = submitFlowInputConverter,
            featureFlags = featureFlags,
        )
    }

    // Each access builds a new map from the current binding. The keys are what updateErrors
    // matches against the view model's invalidKeys. Both checkboxes are always included, even the
    // one that is not shown.
    private val formComponents: Map<String, ZgTourErrorStateComponent<*>>
        get() = @Suppress("MapOf")
        mapOf(
            "name" to viewBinding.zgTourInstantBookContactFormNameTextInput,
            "email" to viewBinding.zgTourInstantBookContactFormEmailTextInput,
            "phone" to viewBinding.zgTourInstantBookContactFormPhoneTextInput,
            "checkbox" to viewBinding.zgTourInstantBookContactFormStandardFinanceInfoCheckbox,
            "zhl_checkbox" to viewBinding.zgTourInstantBookContactFormZhlFinanceInfoCheckbox,
        )

    override fun onAttach(context: Context) {
        // Injecting first fills the lateinit fields before onViewCreated and the view model
        // factory read them. Reading one earlier would throw UninitializedPropertyAccessException.
        TangleGraph.inject(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        tourFormActivity.setDisplayedFormData(displayedFormData)
        val mySelf = args.contactFormData.viewerData
        val propertyData = args.contactFormData.propertyData
        // Missing property data counts as not California, which selects the default disclaimer.
        val isCalifornia = propertyData?.isCalifornia() == true
        // The viewer's name wins when it is non-blank; otherwise the cached name is used.
        setupNameInputField(mySelf?.name, dataStore.cachedName)
        // Priority is the form data email, then the viewer email, then the cached email. For
        // example, a null form email with a blank viewer email uses the cached one.
        setupEmailInputField(tourFormData.email ?: mySelf?.email, dataStore.cachedEmail)
        // Only the cached phone is used, and the default fallback "" replaces a null or blank
        // value.
        setupPhoneInputField(dataStore.cachedPhone)
        setupFinanceCheckboxes()
        setupDisclaimer(isCalifornia)
        setupSubmitButton()
        setupBackButtonIntent(ZgTourFormInstantBookContactFormIntent.BackIntent)
        submitPageViewIntent(ZgTourFormInstantBookContactFormIntent.PageViewIntent)
        submitPageViewIntent(ZgTourFormInstantBookContactFormIntent.CheckboxViewIntent(financingCheckboxData))
        submitPageViewIntent(ZgTourFormInstantBookContactFormIntent.DisclaimerViewIntent(isCalifornia))
        // The initial validation lets the view model set the submit button state for the
        // pre-filled values before the user types anything.
        val validationData = formComponents.map { (key, component) ->
            component.toValidationData(key)
        }
        viewModel.submitIntent(ZgTourFormInstantBookContactFormIntent.EnableSubmissionIntent(validationData))
    }

    override fun onState(state: ZgTourFormInstantBookContactFormState) {
        when (state) {
            is ZgTourFormInstantBookContactFormState.PreparedState -> {
                setPageEnabled(state.isSubmitButtonEnabled, state.isEmailEditable)
            }
            is ZgTourFormInstantBookContactFormState.LoadingState -> {
                setPageDisabled()
            }
            is ZgTourFormInstantBookContactFormState.ErrorState -> {
                // The submit button stays enabled so the user can retry. Only the components named
                // in invalidKeys show an error.
                setPageEnabled(true, state.isEmailEditable)
                updateErrors(state.invalidKeys)
            }
            is ZgTourFormInstantBookContactFormState.SubmittingLeadState -> {
                // Errors from an earlier attempt are cleared while the request is in flight. The
                // inputs are disabled and the button shows its spinner.
                clearErrors()
                setPageLoading()
            }
        }
    }

    override fun onAction(action: ZgTourFormInstantBookContactFormAction) {
        when (action) {
            is ZgTourFormInstantBookContactFormAction.BackAction -> {
                navigateBackToTimeSelection()
            }
            is ZgTourFormInstantBookContactFormAction.ShowRequestErrorDialogAction -> {
                dismissDialogs()
                showRequestErrorDialog(action.message)
            }
            is ZgTourFormInstantBookContactFormAction.ShowTourExpiredDialogAndNavigateToLoadingFragment -> {
                dismissDialogs()
                // This dialog does not navigate by itself. The move to the loading screen happens
                // only when it is confirmed, in onConfirmed.
                showTourExpiredDialog()
            }
            is ZgTourFormInstantBookContactFormAction.NavigateToNextPage -> {
                navigateToNextPage(action)
            }
            is ZgTourFormInstantBookContactFormAction.ShowCancelLeadSubmitDialogAction -> {
                // Confirming this dialog returns to time selection through onConfirmed.
                showCancelLeadSubmitDialog()
            }
        }
    }

    private fun clearErrors() {
        formComponents.forEach { (_, component) -> component.clearError() }
    }

    // Every component is either set or cleared, so fixed fields lose stale errors. For example,
    // invalidKeys ["email"] marks email and clears name, phone and both checkboxes.
    private fun updateErrors(invalidKeys: List<String>) {
        formComponents.forEach { (key, component) ->
            if (invalidKeys.contains(key)) {
                component.setError()
            } else {
                component.clearError()
            }
        }
    }

    private fun showTourExpiredDialog() {
        showDialog(
            title = R.string.zg_tour_instant_book_tour_expired_dialog_title,
            message = R.string.zg_tour_instant_book_tour_expired_dialog_body,
            tag = TOUR_EXPIRED_DIALOG_TAG,
        )
    }

    private fun showCancelLeadSubmitDialog() {
        showDialog(
            title = R.string.zg_tour_contact_form_cancel_lead_submit_dialog_title,
            message = R.string.zg_tour_contact_form_cancel_lead_submit_dialog_body,
            positiveButtonString = R.string.zg_tour_contact_form_positive_button_text,
            negativeButtonString = R.string.zg_tour_contact_form_negative_button_text,
            showCancel = true,
            tag = CANCEL_POST_SUBMIT_DIALOG_TAG,
        )
    }

    // Any other tag is ignored, including the dialogs shown without a tag.
    override fun onConfirmed(tag: String) {
        if (tag == TOUR_EXPIRED_DIALOG_TAG) {
            findNavController().safeNavigate(
                ZgTourFormInstantBookContactFormFragmentDirections
                    .zgTourInstantBookContactFormToLoadingFragmentAction()
            )
        } else if (tag == CANCEL_POST_SUBMIT_DIALOG_TAG) {
            //Go back to time selection screen
            navigateBackToTimeSelection()
        }
    }

    private fun ZgTourInputView.setupTextInputField(
        value: String?,
        fallbackValue: String? = "",
    ) {
        setValue(if (value.isNullOrBlank()) fallbackValue.orEmpty() else value)
        // Any text change re-validates every component, not just this one, and sends the result so
        // the view model can re-evaluate whether submission is enabled.
        setOnTextChangedListener {
            val validationData = formComponents.map { (key, component) ->
                component.toValidationData(key)
            }
            viewModel.submitIntent(ZgTourFormInstantBookContactFormIntent.EnableSubmissionIntent(validationData))
        }
    }

    // Only the checkbox that matches the type is made visible and labelled here. For NONE neither
    // checkbox is touched.
    private fun setupFinanceCheckboxes() {
        when (financingCheckboxData.financeCheckboxType) {
            FinanceType.NONE -> {
                // No checkboxes will be displayed
            }
            FinanceType.ZGMI -> {
                with(viewBinding.zgTourInstantBookContactFormStandardFinanceInfoCheckbox) {
                    visibility = View.VISIBLE
                    setTitle(financingCheckboxData.checkboxLabelText)
                }
            }
            FinanceType.ZHL -> {
                with(viewBinding.zgTourInstantBookContactFormZhlFinanceInfoCheckbox) {
                    visibility = View.VISIBLE
                    setTitle(financingCheckboxData.checkboxLabelText)
                }
            }
        }
    }

    private fun setupNameInputField(name: String?, cachedName: String?) {
        viewBinding.zgTourInstantBookContactFormNameTextInput.setupTextInputField(name, cachedName)
    }

    private fun setupEmailInputField(email: String?, cachedEmail: String?) {
        viewBinding.zgTourInstantBookContactFormEmailTextInput.setupTextInputField(email, cachedEmail)
    }

    private fun setupPhoneInputField(cachedPhone: String?) {
        viewBinding.zgTourInstantBookContactFormPhoneTextInput.setupTextInputField(cachedPhone)
    }

    // The Terms of Service link defers to the global ZgTour listener. The details link opens a
    // dialog with the message resource it supplies.
    private fun setupDisclaimer(isCalifornia: Boolean) {
        with(viewBinding.zgTourInstantBookContactFormDisclaimer) {
            if (isCalifornia) {
                showCaliforniaDisclaimer()
            } else {
                showDefaultDisclaimer()
            }
            setClickListeners(
                termsOfServiceClickListener = { ZgTour.termsOfServiceClickListener.invoke(requireActivity()) },
                tooltipClickListener = { resId ->
                    showDialog(title = 0, message = resId)
                }
            )
        }
    }

    private fun setupSubmitButton() {
        val binding = viewBinding
        submitButton.setOnClickListener {
            // This reads the checkbox that setupFinanceCheckboxes made visible. NONE always
            // submits false.
            val isCheckboxSelected = when (financingCheckboxData.financeCheckboxType) {
                FinanceType.NONE -> false
                FinanceType.ZGMI -> viewBinding.zgTourInstantBookContactFormStandardFinanceInfoCheckbox.isChecked()
                FinanceType.ZHL -> viewBinding.zgTourInstantBookContactFormZhlFinanceInfoCheckbox.isChecked()
            }
            val name = binding.zgTourInstantBookContactFormNameTextInput.getValue().value
            val phone = binding.zgTourInstantBookContactFormPhoneTextInput.getValue().value
            val email = binding.zgTourInstantBookContactFormEmailTextInput.getValue().value
            val contactForm = ZgFormContactFormSubmissionData(
                name = name,
                phone = phone,
                email = email,
                financingCheckboxData = financingCheckboxData.copy(isCheckboxChecked = isCheckboxSelected),
            )

            // Submission requires property data; a null value throws NullPointerException when the
            // button is clicked.
            val property = args.contactFormData.propertyData!!
            val times = args.tourTimes.toList()

            viewModel.submitIntent(
                ZgTourFormInstantBookContactFormIntent.SubmitTourRequestIntent(
                    contactForm,
                    property,
                    times,
                )
            )
        }
    }

    // This also hides the loading indicator, which makes it the way out of the submitting state
    // for both PreparedState and ErrorState. Email is enabled only when the state allows editing
    // it.
    private fun setPageEnabled(isSubmitButtonEnabled: Boolean, isEmailEditable: Boolean) {
        with(viewBinding) {
            zgTourInstantBookContactFormNameTextInput.isEnabled = true
            zgTourInstantBookContactFormEmailTextInput.isEnabled = isEmailEditable
            zgTourInstantBookContactFormPhoneTextInput.isEnabled = true
            zgTourInstantBookContactFormStandardFinanceInfoCheckbox.isEnabled = true
            zgTourInstantBookContactFormZhlFinanceInfoCheckbox.isEnabled = true
        }
        submitButton.hideLoadingIndicator()
        submitButton.isEnabled = isSubmitButtonEnabled
    }

    // The loading indicator is left as it is; setPageLoading adds it on top of this.
    private fun setPageDisabled() {
        with(viewBinding) {
            zgTourInstantBookContactFormNameTextInput.isEnabled = false
            zgTourInstantBookContactFormEmailTextInput.isEnabled = false
            zgTourInstantBookContactFormPhoneTextInput.isEnabled = false
            zgTourInstantBookContactFormStandardFinanceInfoCheckbox.isEnabled = false
            zgTourInstantBookContactFormZhlFinanceInfoCheckbox.isEnabled = false
        }
        submitButton.isEnabled = false
    }

    private fun setPageLoading() {
        setPageDisabled()
        submitButton.showLoadingIndicator()
    }

    private fun navigateBackToTimeSelection() {
        // The tracking intent is sent before the pop. This path serves both the back action and
        // the confirmed cancel dialog.
        viewModel.submitIntent(ZgTourFormInstantBookContactFormIntent.TrackChangeDateTimeIntent)
        findNavController().popBackStack()
    }

    private fun navigateToNextPage(
        action: ZgTourFormInstantBookContactFormAction.NavigateToNextPage,
    ) {
        // The questionnaire intent is the default. It is replaced only when submitFlowInputData is
        // non-null and the provider returns a non-null intent.
        var intent = questionnaireIntentProvider.getLaunchIntent(
            TourQuestionnaireInputData(
                leadSubmissionData = action.leadSubmissionData,
                featureFlags = tourFormData.featureFlags,
                null,
                tourType = ZgTourType.INSTANT_BOOK,
                originalTourType = ZgTourType.INSTANT_BOOK,
                null,
            )
        )

        if (action.submitFlowInputData != null) {
            submitFlowIntentProvider.getActivityIntent(action.submitFlowInputData)?.let {
                intent = it
            }
        }

        // The chosen activity is started first, then finishActivityOK is called so this flow
        // closes after the hand-off.
        startActivity(intent)
        finishActivityOK()
    }
}
