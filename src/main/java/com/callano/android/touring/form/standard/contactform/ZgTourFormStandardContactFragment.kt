/*
 * Runs the standard tour contact form. It prefills name, phone and email, shows at most one
 * financing checkbox, and on "Request tour" sends the typed values plus the views under validation
 * keys to the view model as a RequestTourIntent. The view model answers with states, which toggle
 * the progress indicator, enable or disable the page and set field errors. It also sends actions,
 * which open the confirmation screen, launch the questionnaire activity, show dialogs or go back.
 * The keys "name", "phone", "email", "message", "checkbox" and "zhl_checkbox" must match between
 * the validation list and getComponents, because ErrorState reports invalid fields by those keys.
 */
package com.callano.android.touring.form.standard.contactform

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.galvedex.android.touring.models.CheckboxData
import com.galvedex.android.touring.models.FinanceType
import com.galvedex.android.touring.models.ZgFormContactFormSubmissionData
import com.galvedex.android.touring.models.form.ZgFormContactFormViewerData
import com.galvedex.android.touring.models.form.isCalifornia
import com.callano.android.gtacore.dialog.GtaCoreConfirmDialogAcceptedListener
import com.callano.android.touring.R
import com.callano.android.touring.ZgTour
import com.callano.android.touring.components.common.ZgTourErrorStateComponent
import com.callano.android.touring.contactform.getFinancingCheckboxData
import com.callano.android.touring.contactform.getNormalizedText
import com.callano.android.touring.databinding.ZgTourFormStandardContactFragmentBinding
import com.callano.android.touring.findNotNullOrBlank
import com.callano.android.touring.form.ZgTourFormFragment
import com.callano.android.touring.form.ZgTourFormToolbarState
import com.callano.android.touring.form.di.InlineModuleRepo
import com.callano.android.touring.form.di.TourComponentScope
import com.callano.android.touring.form.standard.contactform.ZgTourFormStandardContactAction.BackAction
import com.callano.android.touring.form.standard.contactform.ZgTourFormStandardContactAction.NavigateToConfirmationScreenAction
import com.callano.android.touring.form.standard.contactform.ZgTourFormStandardContactAction.NavigateToQuestionnaireScreenAction
import com.callano.android.touring.form.standard.contactform.ZgTourFormStandardContactAction.ShowCancelLeadSubmitDialogAction
import com.callano.android.touring.form.standard.contactform.ZgTourFormStandardContactAction.ShowRequestErrorDialogAction
import com.callano.android.touring.form.standard.contactform.ZgTourFormStandardContactIntent.BackIntent
import com.callano.android.touring.form.standard.contactform.ZgTourFormStandardContactIntent.CheckboxViewIntent
import com.callano.android.touring.form.standard.contactform.ZgTourFormStandardContactIntent.DisclaimerViewIntent
import com.callano.android.touring.form.standard.contactform.ZgTourFormStandardContactIntent.PageViewIntent
import com.callano.android.touring.form.standard.contactform.ZgTourFormStandardContactIntent.RenderPageIntent
import com.callano.android.touring.form.standard.contactform.ZgTourFormStandardContactIntent.RequestTourIntent
import com.callano.android.touring.form.standard.contactform.ZgTourFormStandardContactIntent.TrackChangeDateTimeIntent
import com.callano.android.touring.form.standard.contactform.ZgTourFormStandardContactState.ErrorState
import com.callano.android.touring.form.standard.contactform.ZgTourFormStandardContactState.LoadingState
import com.callano.android.touring.form.standard.contactform.ZgTourFormStandardContactState.PreparedState
import com.callano.android.touring.form.standard.contactform.ZgTourFormStandardContactState.SubmittingLeadState
import com.callano.android.touring.navigation.safeNavigate
import com.callano.android.touring.questionnaire.TourQuestionnaireInputData
import com.callano.android.touring.questionnaire.TourQuestionnaireIntentProvider
import javax.inject.Inject
import tangle.inject.MemberInject
import tangle.inject.TangleGraph

/**
 * Also receives positive clicks from confirm dialogs through onConfirmed, which routes them by
 * dialog tag.
 */
@MemberInject(TourComponentScope::class)
class ZgTourFormStandardContactFragment : ZgTourFormFragment<
    ZgTourFormStandardContactState,
    ZgTourFormStandardContactAction,
    ZgTourFormStandardContactIntent,
    ZgTourFormStandardContactFragmentBinding
    >({ inflater -> ZgTourFormStandardContactFragmentBinding.inflate(inflater) }),
    GtaCoreConfirmDialogAcceptedListener {

    // Passed only into the view model factory, so the view model must not be created before
    // onAttach has injected this field.
    @Inject
    lateinit var hdpModuleRepo: InlineModuleRepo

    // Builds the launch intent for NavigateToQuestionnaireScreenAction; set by TangleGraph.inject
    // in onAttach, so reading it earlier throws UninitializedPropertyAccessException.
    @Inject
    lateinit var questionnaireIntentProvider: TourQuestionnaireIntentProvider

    // Computed once and shared: the same instance goes to the view model, decides which checkbox
    // is shown, and is copied with the checked state on submit, so all three agree on the finance
    // type.
    private val financingCheckboxData by lazy {
        getFinancingCheckboxData(args.contactFormData, tourFormData.tourContactFormRenderData)
            ?: CheckboxData.FinancingCheckboxData()
    }

    // The normalized checkbox label can be null and filterNotNull drops it, so the list has five
    // entries when a label exists and four when it does not.
    private val displayedFormFields by lazy {
        arrayOf(
            "Name",
            "Phone",
            "Email",
            "Message",
            financingCheckboxData.getNormalizedText()
        ).filterNotNull().toTypedArray()
    }

    private val displayedFormButtons by lazy {
        arrayOf("Request tour")
    }

    // One lazy instance is handed to both the activity in onViewCreated and the view model
    // factory, so both see the same fields and buttons.
    private val displayedFormData by lazy {
        getDisplayedFormData(ZgTourFormToolbarState.STANDARD_CONTACT_FORM, displayedFormButtons, displayedFormFields)
    }

    // The factory runs only on the first access to viewModel and reads resources, args and the
    // injected repo, so it needs an attached fragment. A retained view model keeps the values it
    // was first built with.
    override val viewModel by viewModels<ZgTourFormStandardContactViewModel> {
        ZgTourFormStandardContactViewModel.Factory(
            tourFormData = tourFormData,
            analyticsTracker = tourFormActivity.defaultAnalyticsTracker,
            isTablet = resources.getBoolean(R.bool.is_tablet),
            dataStore = dataStore,
            connectivityManager = connectivityManager,
            displayedFormData = displayedFormData,
            financingCheckboxData = financingCheckboxData,
            hdpModuleRepo = hdpModuleRepo,
        )
    }

    // contactFormData.propertyData is force-unwrapped in onStart and on submit, so these arguments
    // must carry property data or the fragment crashes.
    private val args: ZgTourFormStandardContactFragmentArgs by navArgs()

    override fun onAttach(context: Context) {
        // Injects before super.onAttach so the lateinit fields are already set when base-class
        // attach code runs.
        TangleGraph.inject(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        tourFormActivity.setDisplayedFormData(displayedFormData)

        // Prefills inputs before any state arrives; the message field is filled later, from
        // PreparedState.
        setupFormData(args.contactFormData.viewerData)

        // Missing property data counts as not California, which selects the default disclaimer.
        val isCalifornia = args.contactFormData.propertyData?.isCalifornia() ?: false

        setupFinanceCheckboxes()
        setupRequestButton()
        setupDisclaimer(isCalifornia)

        // Page-view, checkbox-view and disclaimer-view intents are sent in this order, once per
        // view creation.
        setupBackButtonIntent(BackIntent)
        submitPageViewIntent(PageViewIntent)
        submitPageViewIntent(CheckboxViewIntent(financingCheckboxData = financingCheckboxData))
        submitPageViewIntent(DisclaimerViewIntent(isCaliforniaDisclaimer = isCalifornia))
    }

    private fun setupFormData(viewerData: ZgFormContactFormViewerData?) {
        // Candidates are passed in order of preference, viewer data before cached data; phone has
        // only the cached value.
        setupNameInputField(findNotNullOrBlank(viewerData?.name, dataStore.cachedName))
        setupPhoneInputField(dataStore.cachedPhone)
        setupEmailInputField(findNotNullOrBlank(viewerData?.email, tourFormData.email, dataStore.cachedEmail))
    }

    override fun onStart() {
        super.onStart()
        // onStart runs each time the fragment becomes visible again, so the render intent is
        // re-sent after returning from the background.
        viewModel.submitIntent(RenderPageIntent(args.tourTime, args.contactFormData.propertyData!!))
    }

    override fun onState(state: ZgTourFormStandardContactState) = when (state) {
        is PreparedState -> {
            viewBinding.zgTourStandardContactFormPreferredTimeHeader.setBody(state.formattedTourTime)

            with(viewBinding.zgTourStandardContactFormMessageTextInput) {
                // Only a blank message gets the default, so re-rendering after onStart never
                // overwrites text the user typed.
                if (getValue().value.isBlank()) {
                    setValue(state.formattedTourAddress.getDefaultMessage())
                }
            }
            showContent()
        }
        LoadingState -> {
            // Only the request button is disabled here; the input fields keep their current
            // enabled state.
            showLoading()
        }
        SubmittingLeadState -> {
            // Old errors are cleared and every input locked while the lead is sent; the progress
            // indicator is left as it is.
            clearErrors()
            setPageEnabled(false)
        }
        is ErrorState -> {
            // Re-enables the page before marking fields, so the user can correct the invalid ones.
            showContent()
            updateErrors(state.invalidKeys)
        }
    }

    override fun onAction(action: ZgTourFormStandardContactAction) = when (action) {
        is NavigateToConfirmationScreenAction -> {
            // Disables the button before navigating so a second tap cannot send another request
            // while the transition runs.
            setRequestTourButtonEnabled(enabled = false)
            findNavController().safeNavigate(
                directions = ZgTourFormStandardContactFragmentDirections
                    .zgTourFormContactFragmentToConfirmationFragmentAction(action.confirmationData, action.isTourAbcFormShown)
            )
        }
        is NavigateToQuestionnaireScreenAction -> {
            setRequestTourButtonEnabled(enabled = false)
            // The questionnaire runs as a separate activity; tourType is passed both as tourType
            // and as tourButtonClicked.
            startActivity(
                questionnaireIntentProvider.getLaunchIntent(
                    TourQuestionnaireInputData(
                        leadSubmissionData = action.leadSubmissionData,
                        featureFlags = tourFormData.featureFlags,
                        tourType = tourFormActivity.tourType,
                        originalTourType = tourFormActivity.tourType,
                        selectedDate = action.selectedDate
                    )
                )
            )
            // This host activity finishes right after the questionnaire starts, so the user does
            // not come back to this form.
            finishActivityOK()
        }
        is ShowRequestErrorDialogAction -> {
            // Closes any open dialog first so that only one dialog is on screen at a time.
            dismissDialogs()
            showRequestErrorDialog(action.snackbarText)
        }
        is ShowCancelLeadSubmitDialogAction -> {
            dismissDialogs()
            showCancelLeadSubmitDialog()
        }
        BackAction -> navigateBack()
    }

    // Only the cancel-lead dialog leads to an action here; confirmations from any other tag are
    // ignored.
    override fun onConfirmed(tag: String) = when (tag) {
        // user canceled a submitting lead request
        TAG_CANCEL_LEAD_SUBMISSION_DIALOG -> navigateBack()
        else -> {}
    }

    // The receiver is the formatted tour address. With no configured default message, the address
    // is inserted into the prefix string resource; otherwise the configured message is used and
    // the address is ignored.
    private fun String.getDefaultMessage() = if (tourFormData.tourContactFormRenderData.defaultMessage == null) {
        getString(R.string.zg_tour_standard_contact_form_default_user_message_prefix, this)
    } else { tourFormData.tourContactFormRenderData.defaultMessage.toString() }

    private fun setupFinanceCheckboxes() {
        val checkboxData = financingCheckboxData
        // At most one checkbox is made visible; with NONE both keep their layout visibility.
        when (checkboxData.financeCheckboxType) {
            FinanceType.NONE -> { /* no finance checkbox shown */ }
            FinanceType.ZGMI -> viewBinding.zgTourStandardContactFormStandardFinanceInfoCheckbox.apply {
                isVisible = true
                setTitle(checkboxData.checkboxLabelText)
            }
            FinanceType.ZHL -> viewBinding.zgTourStandardContactFormZhlFinanceInfoCheckbox.apply {
                isVisible = true
                setTitle(checkboxData.checkboxLabelText)
            }
        }
    }

    private fun setupRequestButton() = viewBinding.apply {
        zgTourStandardContactFormRequestSubmitButton.run {
            setOnClickListener {

                // Reads the state only from the checkbox that matches the finance type, so a
                // hidden checkbox never counts as checked.
                val financeInfoIsChecked = when (financingCheckboxData.financeCheckboxType) {
                    FinanceType.NONE -> false
                    FinanceType.ZGMI -> zgTourStandardContactFormStandardFinanceInfoCheckbox.isChecked()
                    FinanceType.ZHL -> zgTourStandardContactFormZhlFinanceInfoCheckbox.isChecked()
                }

                val contactFormSubmissionData = ZgFormContactFormSubmissionData(
                    name = zgTourStandardContactFieldLayout.zgTourStandardContactFormNameTextInput.getValue().value,
                    phone = zgTourStandardContactFieldLayout.zgTourStandardContactFormPhoneTextInput.getValue().value,
                    email = zgTourStandardContactFieldLayout.zgTourStandardContactFormEmailTextInput.getValue().value,
                    financingCheckboxData = financingCheckboxData.copy(isCheckboxChecked = financeInfoIsChecked),
                    message = zgTourStandardContactFormMessageTextInput.getValue().value,
                )

                // Both checkboxes are listed whatever the finance type; which of them count is
                // decided in the view model when it validates.
                val componentsWithValidationKeys = listOf(
                    zgTourStandardContactFieldLayout.zgTourStandardContactFormNameTextInput.toValidationData("name"),
                    zgTourStandardContactFieldLayout.zgTourStandardContactFormPhoneTextInput.toValidationData("phone"),
                    zgTourStandardContactFieldLayout.zgTourStandardContactFormEmailTextInput.toValidationData("email"),
                    zgTourStandardContactFormMessageTextInput.toValidationData("message"),
                    zgTourStandardContactFormStandardFinanceInfoCheckbox.toValidationData("checkbox"),
                    zgTourStandardContactFormZhlFinanceInfoCheckbox.toValidationData("zhl_checkbox")
                )

                viewModel.submitIntent(
                    RequestTourIntent(
                        validationData = componentsWithValidationKeys,
                        contactFormData = contactFormSubmissionData,
                        propertyData = args.contactFormData.propertyData!!,
                        tourTime = args.tourTime,
                        isWantingVirtualTour = args.isWantingVirtualTour
                    )
                )
            }
            // The button is shown only after its click listener is attached.
            visibility = View.VISIBLE
        }
    }

    // Builds a new map on each call; the keys must equal those used in setupRequestButton.
    private fun getComponents(): Map<String, ZgTourErrorStateComponent<*>> =
        viewBinding.run {
            mapOf(
                "name" to zgTourStandardContactFieldLayout.zgTourStandardContactFormNameTextInput,
                "phone" to zgTourStandardContactFieldLayout.zgTourStandardContactFormPhoneTextInput,
                "email" to zgTourStandardContactFieldLayout.zgTourStandardContactFormEmailTextInput,
                "message" to zgTourStandardContactFormMessageTextInput,
                "checkbox" to zgTourStandardContactFormStandardFinanceInfoCheckbox,
                "zhl_checkbox" to zgTourStandardContactFormZhlFinanceInfoCheckbox
            )
        }

    private fun clearErrors() = getComponents().forEach { (_, component) -> component.clearError() }

    private fun updateErrors(invalidKeys: List<String>) {
        // Every component is either marked or cleared, so errors from an earlier attempt disappear
        // once those fields are valid. Invalid keys that are not in the map are ignored.
        getComponents().forEach { (key, component) ->
            if (invalidKeys.contains(key)) {
                component.setError()
            } else {
                component.clearError()
            }
        }
    }

    private fun navigateBack() {
        // Sent on every exit through this method, both from BackAction and from confirming the
        // cancel dialog.
        viewModel.submitIntent(TrackChangeDateTimeIntent)
        // Opened from the lightbox, the form pops the nav back stack. Otherwise the activity
        // finishes with RESULT_CANCELED, and nothing happens if the fragment is detached.
        if (args.isLightboxIngress) {
            findNavController().popBackStack()
        } else {
            activity?.run {
                setResult(Activity.RESULT_CANCELED)
                finish()
            }
        }
    }

    private fun showCancelLeadSubmitDialog() {
        // The tag below makes a positive click reach onConfirmed and leave the form.
        showDialog(
            title = R.string.zg_tour_contact_form_cancel_lead_submit_dialog_title,
            message = R.string.zg_tour_contact_form_cancel_lead_submit_dialog_body,
            positiveButtonString = R.string.zg_tour_contact_form_positive_button_text,
            negativeButtonString = R.string.zg_tour_contact_form_negative_button_text,
            showCancel = true,
            tag = TAG_CANCEL_LEAD_SUBMISSION_DIALOG
        )
    }

    private fun showContent() {
        // Turns all inputs and the request button back on, then hides the progress indicator.
        setPageEnabled(true)
        viewBinding.zgTourStandardContactFormProgressIndicator.isGone = true
    }

    private fun showLoading() {
        viewBinding.zgTourStandardContactFormProgressIndicator.isVisible = true
        setRequestTourButtonEnabled(enabled = false)
    }

    private fun setupDisclaimer(isCalifornia: Boolean) {
        viewBinding.zgTourStandardContactFormDisclaimer.run {
            // Picks the California text or the default text from the flag computed in
            // onViewCreated.
            if (isCalifornia) showCaliforniaDisclaimer() else showDefaultDisclaimer()
            setClickListeners(
                termsOfServiceClickListener = {
                    ZgTour.termsOfServiceClickListener(requireActivity())
                },
                tooltipClickListener = {
                    showDialog(0, it)
                }
            )
        }
    }

    private fun setupNameInputField(name: String?) {
        // A null value leaves the field as it is, so any value already there stays.
        if (name != null) {
            viewBinding.zgTourStandardContactFieldLayout.zgTourStandardContactFormNameTextInput.setValue(name)
        }
    }

    private fun setupEmailInputField(email: String?) {
        if (email != null) {
            viewBinding.zgTourStandardContactFieldLayout.zgTourStandardContactFormEmailTextInput.setValue(email)
        }
    }

    private fun setupPhoneInputField(phone: String?) {
        if (phone != null) {
            viewBinding.zgTourStandardContactFieldLayout.zgTourStandardContactFormPhoneTextInput.setValue(phone)
        }
    }

    // Enables or disables the form inputs and the request button
    private fun setPageEnabled(isEnabled: Boolean) {
        viewBinding.apply {
            zgTourStandardContactFieldLayout.zgTourStandardContactFormPhoneTextInput.isEnabled = isEnabled
            zgTourStandardContactFieldLayout.zgTourStandardContactFormEmailTextInput.isEnabled = isEnabled
            zgTourStandardContactFieldLayout.zgTourStandardContactFormNameTextInput.isEnabled = isEnabled
            zgTourStandardContactFormMessageTextInput.isEnabled = isEnabled
            zgTourStandardContactFormStandardFinanceInfoCheckbox.isEnabled = isEnabled
            zgTourStandardContactFormZhlFinanceInfoCheckbox.isEnabled = isEnabled
            // The button follows the same flag, so SubmittingLeadState disables it and
            // PreparedState or ErrorState turn it back on through showContent.
            setRequestTourButtonEnabled(enabled = isEnabled)
        }
    }

    // Returns the binding from apply; no caller uses that return value.
    private fun setRequestTourButtonEnabled(enabled: Boolean) = viewBinding.apply {
        zgTourStandardContactFormRequestSubmitButton.isEnabled = enabled
    }

    companion object {
        /**
         * Must match the tag checked in onConfirmed, or confirming the cancel dialog would do
         * nothing.
         */
        private const val TAG_CANCEL_LEAD_SUBMISSION_DIALOG = "CancelLeadSubmitDialog"
    }
}
