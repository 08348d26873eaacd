/*
 * Drives a tour questionnaire screen in an MVI loop. A view model built from navigation arguments,
 * cached form questions and the activity's analytics trackers emits states and one-shot actions.
 * onState switches a view flipper between a loading shimmer, an error panel and a Compose module
 * list. onAction navigates, shows a dialog or shows a snackbar. User input goes back to the view
 * model as intents from the submit and retry buttons, back press, the Compose modules and the
 * cancel dialog. The host activity must implement the tracking contract and extend
 * ZgTourBaseActivity, because several members cast to these types without checking.
 */
package com.galvedex.android.touring.questionnaire.fragment

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.touring.models.ZgTourDisplayedFormData
import com.galvedex.android.touring.models.ZgTourType
import com.galvedex.android.touring.questionnaire.activity.TourQuestionnaireActivity
import com.galvedex.android.touring.questionnaire.impl.databinding.TourQuestionnaireFragmentBinding
import com.galvedex.android.touring.questionnaire.models.TourQuestionnaireModuleData
import com.callano.android.gtacore.dialog.GtaCoreConfirmDialogAcceptedListener
import com.callano.android.touring.R
import com.callano.android.touring.ZgTourBaseActivity
import com.callano.android.touring.ZgTourBaseFragment
import com.callano.android.touring.ZgTourConnectivityManager
import com.callano.android.touring.analyticstracker.ZgTourFormDefaultAnalyticsTracker
import com.callano.android.touring.analyticstracker.ZgTourFormInstantBookAnalyticsTracker
import com.callano.android.touring.components.loading.ZgTourDefaultLoadingDrawable
import com.callano.android.touring.compose.modules.ZgTourComposableModuleContainer
import com.callano.android.touring.compose.mvi.finish
import com.callano.android.touring.form.ZgTourActivityTrackingContract
import com.callano.android.touring.form.ZgTourFormActivity
import com.callano.android.touring.preferences.TouringDataStore
import javax.inject.Inject
import tangle.inject.MemberInject
import tangle.inject.TangleGraph
import com.callano.android.touring.util.SubmitFlowInputConverter

/**
 * Implements the confirm-dialog listener so that the positive button of the cancel dialog shown by
 * showCancelLeadSubmitDialog comes back through onConfirmed.
 */
@MemberInject(AppScope::class)
class TourQuestionnaireFragment :
    ZgTourBaseFragment<TourQuestionnaireState, TourQuestionnaireAction, TourQuestionnaireIntent, TourQuestionnaireFragmentBinding>({
        TourQuestionnaireFragmentBinding.inflate(it)
    }), GtaCoreConfirmDialogAcceptedListener {
    // Set by TangleGraph.inject in onAttach, so reading it before attach throws an
    // uninitialized-property error.
    @Inject
    lateinit var submitFlowInputConverter: SubmitFlowInputConverter

    // Read only inside the viewModels factory below, which runs on first viewModel access, after
    // onAttach has injected this field.
    @Inject
    lateinit var viewModelFactory: TourQuestionnaireViewModel.Factory

    private val args: TourQuestionnaireFragmentArgs by navArgs()

    // Lazy because analyticsTrackerHolder casts requireActivity(), which throws before the
    // fragment is attached.
    private val defaultAnalyticsTracker: ZgTourFormDefaultAnalyticsTracker by lazy {
        analyticsTrackerHolder.defaultAnalyticsTracker
    }
    private val instantBookAnalyticsTracker: ZgTourFormInstantBookAnalyticsTracker by lazy {
        analyticsTrackerHolder.defaultAnalyticsTracker
    }

    // Stays null when the tourType argument is absent.
    private val tourType: ZgTourType? by lazy {
        args.tourType?.let { ZgTourType.find(it) }
    }

    // The cast throws if the host is not a ZgTourBaseActivity; showLoading, showContent and
    // showLoadingError depend on it.
    private val baseActivity by lazy { requireActivity() as ZgTourBaseActivity<*> }

    // Built on first use, so onDestroy's stopNetworkListening call creates it there if no earlier
    // code touched it.
    private val connectivityManager by lazy {
        ZgTourConnectivityManager(requireActivity().getSystemService(ConnectivityManager::class.java))
    }

    // Backed by the activity; its cached form questions are read once, when the view model is
    // first created.
    private val dataStore: TouringDataStore by lazy {
        TouringDataStore(requireActivity())
    }

    // The factory runs only when no view model exists in this fragment's store, so arguments, the
    // toolbar title and cached questions are captured at that single moment.
    override val viewModel: TourQuestionnaireViewModel by viewModels {
        object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // The unchecked cast is needed because viewModelFactory returns its own concrete
                // type whatever modelClass is requested.
                @Suppress("UNCHECKED_CAST")
                return viewModelFactory.create(
                    viewModelData = TourQuestionnaireViewModelData(
                        tourType = tourType,
                        analyticsTourType = args.analyticsTourType?.let { ZgTourType.find(it) },
                        selectedDate = args.selectedDate,
                        isContactAgentFlow = args.isContactAgentFlow,
                        toolbarTitle = getToolbarTitle(),
                        cachedFormQuestion = dataStore.cachedFormQuestions
                    ),
                    leadSubmissionData = args.leadSubmissionData,
                    defaultAnalyticsTracker = defaultAnalyticsTracker,
                    instantBookAnalyticsTracker = instantBookAnalyticsTracker,
                    connectivityManager = connectivityManager,
                ) as T
            }
        }
    }

    // A getter, not a stored value, so every access casts the current activity again and throws if
    // it lacks the contract.
    private val analyticsTrackerHolder: ZgTourActivityTrackingContract
        get() = requireActivity() as ZgTourActivityTrackingContract

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so the lateinit fields are ready before any later
        // lifecycle code reads them.
        TangleGraph.inject(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each setup step wires a view once; later state changes only toggle visibility, enabled
        // state and content.
        setupShimmer()
        setupToolbar()
        setupHeader()
        setupSubmitButton()
        setupRetryButton()
        // Back press is turned into BackIntent so the view model decides whether to leave or
        // show the cancel dialog.
        setupBackButtonIntent(TourQuestionnaireIntent.BackIntent)

        disableFinishTrackEvent()
    }

    override fun onDestroy() {
        super.onDestroy()
        connectivityManager.stopNetworkListening()
    }

    override fun onState(state: TourQuestionnaireState) {
        // LoadingErrorState has no data, so it is matched by equality rather than by type.
        when (state) {
            is TourQuestionnaireState.LoadingState -> showLoading()
            TourQuestionnaireState.LoadingErrorState -> showLoadingError()
            is TourQuestionnaireState.PreparedState -> {
                updateQuestionnaireContent(state.moduleDataList)
                // Passing false for isSubmittingState hides the button spinner and applies the
                // computed enabled flag.
                setSubmitButtonState(state.submitButtonEnabled, false)
                setActivityDisplayedFormData(state.displayedFormData)
                showContent()
            }
            is TourQuestionnaireState.SubmittingLeadState -> {
                // While submitting, the content stays visible and only the button changes; the
                // flipper is not switched.
                updateQuestionnaireContent(state.moduleDataList)
                setSubmitButtonState(false, true)
            }
        }
    }

    private fun updateQuestionnaireContent(moduleListData: List<TourQuestionnaireModuleData>) {
        val intentCommand: (TourQuestionnaireIntent) -> Unit = { viewModel.submitIntent(it) }

        // Replaces the whole composition on every state, and each module sends its intents through
        // intentCommand to the view model.
        viewBinding.zgTourQuestionnaireComposeView.setContent {
            ZgTourComposableModuleContainer(
                moduleProvider = TourQuestionnaireComposeModuleProvider(moduleListData, intentCommand)
            )
        }
    }

    override fun onAction(action: TourQuestionnaireAction) {
        when (action) {
            is TourQuestionnaireAction.NavigateToConfirmationAction -> {
                // The confirmation screen starts before this activity finishes with RESULT_OK, so
                // the flow ends on confirmation rather than returning to the caller.
                requireActivity().startActivity(action.confirmationPageIntent)
                requireActivity().finish(Activity.RESULT_OK)
            }

            is TourQuestionnaireAction.ShowCancelLeadSubmitDialogAction -> showCancelLeadSubmitDialog()

            is TourQuestionnaireAction.ShowSnackbarAction -> {
                // action.message is a string resource id, resolved here against the fragment's
                // resources.
                val message = resources.getString(action.message)
                showSnackbar(message)
            }
        }
    }

    override fun onConfirmed(tag: String) {
        // Dialogs with other tags are ignored; only the cancel dialog confirms a cancel.
        if (tag == CANCEL_POST_DIALOG_TAG) {
            viewModel.submitIntent(TourQuestionnaireIntent.ConfirmCancelDialogIntent)
        }
    }

    private fun showCancelLeadSubmitDialog() {
        showDialog(
            title = R.string.zg_tour_questionnaire_cancel_responses,
            message = R.string.zg_tour_questionnaire_we_are_processing_your_responses,
            positiveButtonString = R.string.zg_tour_contact_form_positive_button_text,
            negativeButtonString = R.string.zg_tour_contact_form_negative_button_text,
            showCancel = true,
            tag = CANCEL_POST_DIALOG_TAG,
        )
    }

    private fun setupHeader() {
        with(viewBinding.zgTourQuestionnaireHeader) {
            // In the contact-agent flow the header title is hidden because getToolbarTitle already
            // shows the same one-last-step text in the toolbar.
            if (args.isContactAgentFlow) {
                hideTitle()
            } else {
                setTitle(getString(R.string.zg_tour_questionnaire_one_last_step))
            }
            setBody(getString(R.string.zg_tour_questionnaire_share_more_details_to_submit_your_request))
        }
    }

    private fun setSubmitButtonState(enabled: Boolean, isSubmittingState: Boolean) {
        with(viewBinding.zgTourQuestionnaireSubmitButton) {
            // true shows only the spinner and leaves isEnabled unchanged; false hides the spinner
            // and applies enabled.
            when (isSubmittingState) {
                true -> showLoadingIndicator()
                false -> {
                    hideLoadingIndicator()
                    isEnabled = enabled
                }
            }
        }
    }

    private fun setupSubmitButton() {
        with(viewBinding.zgTourQuestionnaireSubmitButton) {
            setOnClickListener { viewModel.submitIntent(TourQuestionnaireIntent.SubmitQuestionnaireFormIntent) }
        }
    }

    // For example, isContactAgentFlow true gives zg_tour_questionnaire_one_last_step, and false
    // gives zg_tour_confirm_your_tour.
    private fun getToolbarTitle(): String {
        return getString(
            if (args.isContactAgentFlow) R.string.zg_tour_questionnaire_one_last_step
            else R.string.zg_tour_confirm_your_tour
        )
    }

    private fun setupToolbar() {
        (activity as? ZgTourBaseActivity<*>)?.let {
            it.setToolbarTitle(getToolbarTitle())
            it.disableToolbarNavigation()
        }
    }

    private fun setActivityDisplayedFormData(displayedFormData: ZgTourDisplayedFormData) {
        // When the host is neither activity type, the displayed form data is not passed anywhere.
        when (activity) {
            is ZgTourFormActivity -> {
                (activity as ZgTourFormActivity).setDisplayedFormData(displayedFormData)
            }
            is TourQuestionnaireActivity -> {
                (activity as TourQuestionnaireActivity).viewModel.displayedFormData = displayedFormData
            }
        }
    }

    private fun setupShimmer() {
        viewBinding.zgTourQuestionnaireLoadingShimmerView.setDrawable(ZgTourDefaultLoadingDrawable(requireContext()))
    }

    private fun setupRetryButton() {
        viewBinding.zgTourTmpErrorContainer.zgTourErrorReloadButton.setOnClickListener {
            viewModel.submitIntent(TourQuestionnaireIntent.RetryIntent)
        }
    }

    private fun showLoading() {
        // The index constants must match the child order in the flipper layout: 0 loading, 1
        // error, 2 content.
        viewBinding.zgTourQuestionnaireViewFlipper.displayedChild = LOADING_STATE_CHILD_INDEX
        viewBinding.zgTourQuestionnaireLoadingShimmerView.startAnimation()
        baseActivity.disableToolbarNavigation()
    }

    private fun showContent() {
        viewBinding.zgTourQuestionnaireViewFlipper.displayedChild = CONTENT_CHILD_INDEX
        viewBinding.zgTourQuestionnaireLoadingShimmerView.stopAnimation()
        baseActivity.disableToolbarNavigation()
    }

    private fun showLoadingError() {
        viewBinding.zgTourQuestionnaireViewFlipper.displayedChild = LOADING_ERROR_STATE_CHILD_INDEX
        viewBinding.zgTourQuestionnaireLoadingShimmerView.stopAnimation()
        // Only the error state offers a close button, which sends BackIntent; the loading and
        // content states turn toolbar navigation off.
        baseActivity.enableToolbarCloseButton(false) { viewModel.submitIntent(TourQuestionnaireIntent.BackIntent) }
    }

    private fun disableFinishTrackEvent() {
        (activity as? ZgTourActivityTrackingContract)?.let {
            it.disableFinishTrackEvent()
        }
    }

    private companion object {
        /**
         * Links the dialog shown by showCancelLeadSubmitDialog to the check in onConfirmed; both
         * must use this same value.
         */
        const val CANCEL_POST_DIALOG_TAG = "CancelPostSubmitDialog"
        const val LOADING_STATE_CHILD_INDEX = 0
        const val LOADING_ERROR_STATE_CHILD_INDEX = 1
        const val CONTENT_CHILD_INDEX = 2
    }
}
