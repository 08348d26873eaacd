/*
 * Drives the tour reschedule screen: the fragment renders states from
 * `ZgTourTmpRescheduleViewModel` and turns every user action into an intent submitted to that view
 * model. On view creation it wires its listeners and submits a fetch. Each state then switches a
 * view flipper between the shimmer, content and error pages, or disables controls while a submit
 * is in flight. One-off actions pop the back stack, open the time selection page, show snackbars
 * or open messaging. Picked times come back through this back stack entry's saved state handle,
 * and a successful reschedule is handed to the previous entry before popping.
 */
package com.galvedex.android.tourmanagement.tmp.reschedule

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.galvedex.android.touring.models.form.ZgFormPropertyTourAvailabilityData
import com.galvedex.android.tourmanagement.tmp.R
import com.galvedex.android.tourmanagement.tmp.activity.TmpActivityContract
import com.galvedex.android.tourmanagement.tmp.analytics.ZgTourTmpAnalyticsTracker
import com.galvedex.android.tourmanagement.tmp.databinding.ZgTourTmpRescheduleFragmentBinding
import com.galvedex.android.tourmanagement.tmp.di.TmpModuleProviders
import com.galvedex.android.tourmanagement.tmp.models.ZgTourTmpModuleData
import com.galvedex.android.tourmanagement.tmp.models.ZgTourTmpRequestData
import com.galvedex.android.tourmanagement.tmp.module.ZgTourBaseModuleFragment
import com.galvedex.android.tourmanagement.tmp.module.provider.ZgTourTmpModuleListProvider
import com.galvedex.android.tourmanagement.tmp.repo.TmpZgGraphRepo
import com.callano.android.gtacore.chrometabs.GtaCoreChromeTabs
import com.callano.android.touring.ZgTourBaseActivity
import com.callano.android.touring.components.loading.ZgTourTmpLoadingDrawable
import com.callano.android.touring.components.timemanager.ZgTourTimeManagementSelectionData
import com.callano.android.touring.components.timemanager.ZgTourTimeManagerData
import com.callano.android.touring.navigation.safeNavigate

import javax.inject.Inject

import tangle.inject.MemberInject
import tangle.inject.TangleGraph

/**
 * Fields are member-injected in the fragment scope, and the base fragment is typed with this
 * screen's state, action, intent, binding and module data.
 */
@MemberInject(ZgTourTmpFragmentScope::class)
class ZgTourTmpRescheduleFragment :
    ZgTourBaseModuleFragment<
        ZgTourTmpRescheduleState,
        ZgTourTmpRescheduleAction,
        ZgTourTmpRescheduleIntent,
        ZgTourTmpRescheduleFragmentBinding,
        ZgTourTmpModuleData>(
    viewBindingInflater = ZgTourTmpRescheduleFragmentBinding::inflate) {

    /**
     * Set in onViewCreated and cleared to null once a value is consumed, so a retained selection
     * is not submitted a second time when a new observer attaches.
     */
    private var timeSelectionSavedStateHandleLiveData: MutableLiveData<ZgTourTimeManagementSelectionData>? = null

    @Inject
    lateinit var zgGraphRepo: TmpZgGraphRepo

    @Inject
    lateinit var tmpModuleProviders: TmpModuleProviders

    private val args: ZgTourTmpRescheduleFragmentArgs by navArgs()

    /**
     * Needs a context, so it must first be touched after attach; its errors are shown as
     * snackbars.
     */
    private val chromeTabs: GtaCoreChromeTabs by lazy {
        GtaCoreChromeTabs(requireContext()) { snackbarData ->
            showSnackbar(snackbarData)
        }
    }

    /**
     * Throws ClassCastException on first access if the host activity does not implement
     * TmpActivityContract.
     */
    private val tmpActivity: TmpActivityContract by lazy { requireActivity() as TmpActivityContract }

    private val tmpAnalyticsTracker: ZgTourTmpAnalyticsTracker by lazy { tmpActivity.analyticsTracker }

    /**
     * Casts to the standalone variant, so any other request data variant throws when this is first
     * read, which happens when the view model is built.
     */
    private val tmpRequestData: ZgTourTmpRequestData.ZgTourStandaloneTmpData by lazy {
        args.tmpRequestData as ZgTourTmpRequestData.ZgTourStandaloneTmpData
    }

    private val fallbackMessage: String? by lazy { args.fallbackMessage }

    private val fallbackRecipientPhoneNumber: String? by lazy { args.fallbackRecipientPhoneNumber }

    /**
     * The factory lambda runs on first access of viewModel, so zgGraphRepo must already be
     * injected by then.
     */
    override val viewModel: ZgTourTmpRescheduleViewModel by viewModels {
        ZgTourTmpRescheduleViewModel.Factory(
            tmpHeaderData = args.tmpHeaderData,
            tmpRequestData = tmpRequestData,
            connectivityManager = connectivityManager,
            analyticsTracker = tmpAnalyticsTracker,
            zgGraphRepo = zgGraphRepo)
    }

    /**
     * Passing chromeTabs here forces that lazy value to be created as well.
     */
    override val moduleListProvider: ZgTourTmpModuleListProvider by lazy {
        ZgTourTmpModuleListProvider(
            chromeTabs = chromeTabs,
            analyticsTracker = tmpAnalyticsTracker,
            tmpModuleProviders = tmpModuleProviders)
    }

    override fun onAttach(context: Context) {
        // Injects before super.onAttach, so the @Inject fields are set before any later lifecycle
        // step reads them.
        TangleGraph.inject(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The result observer is registered before the fetch is submitted.
        setupTimeSelectionFragmentSavedStateHandle()
        setupShimmer()
        setupRetryButton()
        setupSubmitButton()

        // Runs on every view creation, not just the first.
        viewModel.submitIntent(ZgTourTmpRescheduleIntent.FetchDataIntent)
    }

    override fun onState(state: ZgTourTmpRescheduleState) {
        when (state) {
            ZgTourTmpRescheduleState.LoadingState -> showShimmer()
            is ZgTourTmpRescheduleState.PreparedState -> {
                // Stopping the shimmer and re-enabling the controls resets anything left over from
                // SubmittingState.
                stopAnimations()
                hideLoading()
                showContent(state)
            }
            ZgTourTmpRescheduleState.ErrorState -> {
                stopAnimations()
                // If both fallback arguments were passed, an error hands the user off to an SMS
                // composer instead of showing the error page. requireNotNull is used because
                // lazy-delegated properties cannot be smart cast.
                if (fallbackMessage != null && fallbackRecipientPhoneNumber != null) {
                    navigateToSms(requireNotNull(fallbackMessage), requireNotNull(fallbackRecipientPhoneNumber))
                } else {
                    showError()
                }
            }
            // Keeps the current page and only disables input while the submit runs.
            ZgTourTmpRescheduleState.SubmittingState -> showLoading()
        }
    }

    override fun onAction(action: ZgTourTmpRescheduleAction) {
        when (action) {
            ZgTourTmpRescheduleAction.CloseRescheduleAction -> findNavController().popBackStack()
            is ZgTourTmpRescheduleAction.NavigateToTimeSelectionPageAction -> navigateToTimeSelectionPage(
                availabilityList = action.availabilityList,
                selectionIndex = action.selectionIndex,
                selectedDateTime = action.selectedDateTime,
                excludedDateTimes = action.excludedDateTimes)
            is ZgTourTmpRescheduleAction.ShowSnackbarAction -> showSnackbar(
                message = action.message,
                presentationStyle = action.presentationStyle)
            is ZgTourTmpRescheduleAction.NavigateToTmpAction -> navigateBackToTmpDetailPage()
            // Opens messaging with a null second argument.
            ZgTourTmpRescheduleAction.NavigateToMessageAgentAction ->
                tmpModuleProviders.messagingNavigation.navigateToMessaging(requireContext(), null)
        }
    }

    private fun setupTimeSelectionFragmentSavedStateHandle() {
        // Observes whatever is stored under this key on this fragment's own back stack entry. The
        // `!!` below throws if there is no current entry.
        timeSelectionSavedStateHandleLiveData = findNavController()
            .currentBackStackEntry
            ?.savedStateHandle
            ?.getLiveData("TIME_SELECTION_FRAGMENT_BACK_STACK_KEY")
        timeSelectionSavedStateHandleLiveData!!.observe(viewLifecycleOwner) { stackedData ->
            if (stackedData != null) {
                viewModel.submitIntent(ZgTourTmpRescheduleIntent.SelectedTimeIntent(stackedData))
                // Clearing the value stops the same selection being submitted again, for example
                // when the observer re-attaches after the view is recreated.
                timeSelectionSavedStateHandleLiveData?.value = null
            }
        }
    }

    private fun setupSubmitButton() {
        viewBinding.zgTourRescheduleRequestButton.setOnClickListener {
            // The messages are resolved at click time and passed along, so the view model chooses
            // between the generic error, the success text and the expired-selection error.
            viewModel.submitIntent(
                ZgTourTmpRescheduleIntent.SubmitRescheduleIntent(
                    defaultErrorMessage = requireContext().getString(R.string.zg_tour_tmp_generic_error),
                    defaultSuccessMessage = requireContext().getString(R.string.zg_tour_reschedule_submit_success),
                    expiredSelectionErrorMessage = requireContext().getString(
                        R.string.zg_tour_reschedule_submit_expired_selection_error)))
        }
    }

    private fun setupShimmer() {
        viewBinding.zgTourTmpLoadingShimmerView.setDrawable(ZgTourTmpLoadingDrawable(requireContext()))
    }

    private fun setupRetryButton() {
        viewBinding.zgTourTmpErrorContainer.zgTourErrorReloadButton.setOnClickListener {
            viewModel.submitIntent(intent = ZgTourTmpRescheduleIntent.FetchDataIntent)
        }
    }

    /**
     * Maps the three add buttons to slots 1, 2 and 3, each opening selection over the same
     * availability list, and the three clear buttons to the matching ClearTimeIntent. Because it
     * runs on every PreparedState, it replaces the previous listeners.
     */
    private fun setupTimeManagerView(availabilityList: List<ZgFormPropertyTourAvailabilityData>) {
        viewBinding.zgTourTmpTimeManagerView.apply {
            setAddButtonOneClickListener {
                viewModel.submitIntent(
                    intent = ZgTourTmpRescheduleIntent.SelectTimeIntent(
                        availabilityList = availabilityList,
                        selectionIndex = 1))
            }
            setAddButtonTwoClickListener {
                viewModel.submitIntent(
                    intent = ZgTourTmpRescheduleIntent.SelectTimeIntent(
                        availabilityList = availabilityList,
                        selectionIndex = 2))
            }
            setAddButtonThreeClickListener {
                viewModel.submitIntent(
                    intent = ZgTourTmpRescheduleIntent.SelectTimeIntent(
                        availabilityList = availabilityList,
                        selectionIndex = 3))
            }
            setClearButtonOneClickListener {
                viewModel.submitIntent(intent = ZgTourTmpRescheduleIntent.ClearTimeIntent(1))
            }
            setClearButtonTwoClickListener {
                viewModel.submitIntent(intent = ZgTourTmpRescheduleIntent.ClearTimeIntent(2))
            }
            setClearButtonThreeClickListener {
                viewModel.submitIntent(intent = ZgTourTmpRescheduleIntent.ClearTimeIntent(3))
            }
        }
    }

    /**
     * isAnimated controls whether the selection change is animated.
     */
    private fun setTimeManagementSelections(timeManagerData: ZgTourTimeManagerData) {
        viewBinding.zgTourTmpTimeManagerView.apply {
            setEnableAnimations(timeManagerData.isAnimated)
            setTimeSelections(timeManagerData.selectionData)
        }
    }

    /**
     * Even after a PreparedState, an empty attached module list switches to the error page.
     */
    private fun setupModules(moduleListData: List<ZgTourTmpModuleData>) {
        val moduleList = attachModules(
            moduleListData = moduleListData,
            container = viewBinding.zgTourTmpModuleContainer)

        if (moduleList.isEmpty()) {
            showError()
        }
    }

    private fun stopAnimations() {
        viewBinding.zgTourTmpLoadingShimmerView.stopAnimation()
    }

    private fun showShimmer() {
        // The flipper children are used as 0 = shimmer, 1 = content, 2 = error.
        viewBinding.zgTourTmpViewFlipper.displayedChild = 0
        viewBinding.zgTourTmpLoadingShimmerView.startAnimation()
    }

    private fun showLoading() {
        stopAnimations()

        // Disabling both views keeps further taps from submitting again while a submit is in
        // flight.
        viewBinding.zgTourTmpTimeManagerView.isEnabled = false
        viewBinding.zgTourRescheduleRequestButton.isEnabled = false
        viewBinding.zgTourRescheduleRequestButton.showLoadingIndicator()
    }

    private fun hideLoading() {
        viewBinding.zgTourTmpTimeManagerView.isEnabled = true
        viewBinding.zgTourRescheduleRequestButton.isEnabled = true
        viewBinding.zgTourRescheduleRequestButton.hideLoadingIndicator()
    }

    private fun showContent(preparedState: ZgTourTmpRescheduleState.PreparedState) {
        // The toolbar title is only set when the host is a ZgTourBaseActivity; otherwise it is
        // skipped.
        viewBinding.zgTourTmpViewFlipper.displayedChild = 1
        (activity as? ZgTourBaseActivity<*>)?.setToolbarTitle(preparedState.tmpRescheduleData.toolbarTitleText)

        stopAnimations()

        setupTimeManagerView(preparedState.tmpRescheduleData.availabilityList)
        setTimeManagementSelections(preparedState.timeManagerData)

        setupModules(preparedState.tmpRescheduleData.modules)

        // onState calls hideLoading first, which enables the button, so this line then narrows it
        // to valid input only. For example, an invalid selection leaves the button disabled.
        viewBinding.zgTourRescheduleRequestButton.isEnabled = preparedState.isValidInput
    }

    private fun showError() {
        viewBinding.zgTourTmpViewFlipper.displayedChild = 2
        stopAnimations()
    }

    private fun navigateToTimeSelectionPage(
        availabilityList: List<ZgFormPropertyTourAvailabilityData>,
        selectionIndex: Int,
        selectedDateTime: String?,
        excludedDateTimes: List<String>,
    ) {
        // The generated directions take arrays, so the lists are converted here.
        val action = ZgTourTmpRescheduleFragmentDirections
            .zgTourTmpRescheduleToTmpTimeSelectionAction(
                availabilityList.toTypedArray(),
                selectionIndex,
                selectedDateTime,
                excludedDateTimes.toTypedArray())
        findNavController().safeNavigate(action)
    }

    /**
     * runCatching swallows any exception, such as one thrown by startActivity, and its result is
     * ignored. If an SMS handler resolves, this screen is popped before the composer starts, so
     * returning does not land back on the failed page. If none resolves, an explanatory dialog is
     * shown instead.
     */
    private fun navigateToSms(message: String, phoneNumber: String) = runCatching {
        val smsIntent = Intent(Intent.ACTION_SENDTO).apply {
            data = Uri.parse("sms:$phoneNumber")
            putExtra("sms_body", message)
        }
        if (smsIntent.resolveActivity(requireContext().packageManager) != null) {
            findNavController().popBackStack()
            startActivity(smsIntent)
        } else {
            showSmsUnsupported()
        }
    }

    /**
     * The success flag is written to the previous entry's saved state handle before popping, so
     * that page can read it under this key when it comes back.
     */
    private fun navigateBackToTmpDetailPage() {
        val navController = findNavController()
        navController.previousBackStackEntry?.savedStateHandle?.set(
            "RESCHEDULE_FRAGMENT_BACK_STACK_KEY",
            ZgTourTmpRescheduleSuccessData(true))
        navController.popBackStack()
    }

    /**
     * A one-button dialog whose only action dismisses it.
     */
    private fun showSmsUnsupported() {
        val dialog = AlertDialog.Builder(requireContext()).apply {
            setTitle(R.string.zg_tour_tmp_sms_action_unsupported_title)
            setMessage(R.string.zg_tour_tmp_sms_action_unsupported_message)
            setPositiveButton(R.string.zg_tour_tmp_sms_action_unsupported_primary_button_text) { dialog, _ ->
                dialog.dismiss()
            }
        }.create()
        dialog.show()
    }
}
