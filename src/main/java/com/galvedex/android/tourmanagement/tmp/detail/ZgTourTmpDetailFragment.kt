/*
 * Shows a tour's detail page and reacts to a view model that receives intents and sends back
 * states and one-off actions. After the view is created, the fragment wires its listeners and
 * submits a prepare intent. Each state then switches a view flipper between loading, content,
 * error and sign-in panels. Actions drive navigation, snackbars and the cancel-reason activity.
 * Two pieces of state carry across calls: the toast map, filled when content is shown and read
 * when a ShowToast action arrives, and a back-stack LiveData that carries the reschedule result
 * back to this screen.
 */
package com.galvedex.android.tourmanagement.tmp.detail

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.material3.SnackbarHostState
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.illuminate.common.navigation.ZgIlluminateExternalRoute
import com.galvedex.android.illuminate.common.navigation.ZgIlluminateExternalRouteProvider
import com.galvedex.android.illuminate.featureflag.IlluminateBooleanFeatureFlag
import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryContract
import com.galvedex.android.touring.webview.TourWebViewData
import com.galvedex.android.tourmanagement.tmp.R
import com.galvedex.android.tourmanagement.tmp.activity.TmpActivityContract
import com.galvedex.android.tourmanagement.tmp.databinding.ZgTourTmpDetailFragmentBinding
import com.galvedex.android.tourmanagement.tmp.di.TmpModuleProviders
import com.galvedex.android.tourmanagement.tmp.models.ZgTourTmpAlertData
import com.galvedex.android.tourmanagement.tmp.models.ZgTourTmpData
import com.galvedex.android.tourmanagement.tmp.models.ZgTourTmpModuleData
import com.galvedex.android.tourmanagement.tmp.models.ZgTourTmpRequestData
import com.galvedex.android.tourmanagement.tmp.models.ZgTourTmpToastData
import com.galvedex.android.tourmanagement.tmp.models.ZgTourTmpToastType
import com.galvedex.android.tourmanagement.tmp.module.ZgTourBaseModuleFragment
import com.galvedex.android.tourmanagement.tmp.module.actionbuttons.ZgTourTmpActionButtonsModuleIntent
import com.galvedex.android.tourmanagement.tmp.module.provider.ZgTourTmpModuleListProvider
import com.galvedex.android.tourmanagement.tmp.repo.TmpZgGraphRepo
import com.galvedex.android.tourmanagement.tmp.reschedule.ZgTourTmpRescheduleSuccessData
import com.galvedex.android.tourmanagement.tourcancel.pub.TourCancelActivityIntentProvider
import com.callano.android.gtacore.R as GtaCoreR
import com.callano.android.gtacore.chrometabs.GtaCoreChromeTabs
import com.callano.android.gtacore.dialog.GtaCoreConfirmDialogAcceptedListener
import com.callano.android.gtacore.messaging.GtaCoreMessagePresentationStyle
import com.callano.android.touring.ZgTour
import com.callano.android.touring.ZgTourBaseActivity
import com.callano.android.touring.components.loading.ZgTourTmpLoadingDrawable
import com.callano.android.touring.navigation.safeNavigate
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import java.util.HashMap
import javax.inject.Inject
import kotlinx.coroutines.launch
import tangle.inject.MemberInject
import tangle.inject.TangleGraph

/**
 * Implements the confirm-dialog listener so that onConfirmed receives the tag of each accepted
 * dialog, which is how the property-details dialog passes its zpid back.
 */
@MemberInject(AppScope::class)
class ZgTourTmpDetailFragment :
    ZgTourBaseModuleFragment<ZgTourTmpDetailState, ZgTourTmpDetailAction, ZgTourTmpDetailIntent, ZgTourTmpDetailFragmentBinding, ZgTourTmpModuleData>(
        viewBindingInflater = ZgTourTmpDetailFragmentBinding::inflate
    ), GtaCoreConfirmDialogAcceptedListener {

    @Inject
    lateinit var zgGraphRepo: TmpZgGraphRepo

    @Inject
    lateinit var externalRouteProvider: ZgIlluminateExternalRouteProvider

    @Inject
    lateinit var tmpModuleProviders: TmpModuleProviders

    @Inject
    lateinit var tourCancelActivityIntentProvider: TourCancelActivityIntentProvider

    @Inject
    lateinit var telemetryContract: ZgIlluminateTelemetryContract

    @Inject
    lateinit var featureFlagManager: FeatureFlagManager

    /**
     * Lazy because requireContext only works once the fragment is attached; messages from the
     * Chrome tabs helper are routed into this fragment's snackbar.
     */
    private val chromeTabs by lazy {
        GtaCoreChromeTabs(requireContext()) { snackbarData -> showSnackbar(snackbarData) }
    }
    /**
     * The cast throws ClassCastException if the host activity does not implement
     * TmpActivityContract, so this screen can only live inside such an activity.
     */
    private val tmpActivity by lazy {
        requireActivity() as TmpActivityContract
    }
    private val tmpAnalyticsTracker by lazy {
        tmpActivity.analyticsTracker
    }
    /**
     * One host state is kept for the fragment's lifetime, so snackbars requested in quick
     * succession queue on it rather than overlapping.
     */
    private val snackbarHostState = SnackbarHostState()

    private val args: ZgTourTmpDetailFragmentArgs by navArgs()
    /**
     * The factory reads nav args and injected fields, so the view model must first be touched
     * after onAttach has run the injection.
     */
    override val viewModel: ZgTourTmpDetailViewModel by viewModels {
        ZgTourTmpDetailViewModel.Factory(
            args.tmpHeaderData,
            args.tmpRequestData,
            tmpAnalyticsTracker,
            connectivityManager,
            zgGraphRepo,
            telemetryContract
        )
    }
    override val moduleListProvider: ZgTourTmpModuleListProvider by lazy {
        ZgTourTmpModuleListProvider(chromeTabs, tmpAnalyticsTracker, tmpModuleProviders)
    }
    /**
     * Set in setupTimeSelectionFragmentSavedStateHandle and reset to a null value after each
     * result so that a result is not replayed.
     */
    private var rescheduleSavedStateHandleLiveData: MutableLiveData<ZgTourTmpRescheduleSuccessData>? = null

    /**
     * Registered while the fragment is constructed, because activity-result launchers must be
     * registered before the fragment is created. Results other than RESULT_OK are ignored. Missing
     * extras arrive as null and become "OTHER" and "" inside requestCancelTour.
     */
    private val activityResultHandler = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        if (it.resultCode == Activity.RESULT_OK) {
            requestCancelTour(
                TourCancelType.FORM,
                it.data?.getStringExtra("TOUR_CANCEL_ANSWER_ID"),
                it.data?.getStringExtra("TOUR_CANCEL_ANSWER_FORM_INPUT")
            )
        }
    }

    /**
     * Track toasts so that the related toast can be shown when a ShowToast action arrives.
     */
    private val toasts = HashMap<ZgTourTmpToastType, ZgTourTmpToastData>()

    override fun onAttach(context: Context) {
        TangleGraph.inject(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The reschedule observer is registered before the prepare intent, so a result already
        // waiting in the back stack entry is handled on return.
        setupTimeSelectionFragmentSavedStateHandle()
        setupShimmer()
        setupRetryButton()
        setupSwipeRefreshLayout()
        setupSignInButton()

        // The generic error text is resolved here from resources and handed to the view model,
        // which has no Context of its own.
        viewModel.submitIntent(ZgTourTmpDetailIntent.PreparePageIntent(resources.getString(GtaCoreR.string.gta_core_error_generic_message)))
    }

    override fun onState(state: ZgTourTmpDetailState) {
        when (state) {
            is ZgTourTmpDetailState.LoadingState -> showLoading()
            is ZgTourTmpDetailState.PreparedState -> {
                // Every state except LoadingState and RefreshingState stops the shimmer and clears
                // the swipe-refresh spinner. RefreshingState leaves the screen as it is, so the
                // spinner keeps showing until the next state arrives.
                stopAnimations()
                setPageEnabled(state.pageEnabled)
                showContent(state.tmpData)
                setModuleState(state)
                handleBuyerConfirmationIfNeeded(state.tmpData)
            }
            is ZgTourTmpDetailState.ErrorState -> {
                stopAnimations()
                showError()
            }
            is ZgTourTmpDetailState.AuthErrorState -> {
                stopAnimations()
                showAuthError(state.loginBanner)
            }
            is ZgTourTmpDetailState.RefreshingState -> Unit
        }
    }

    /**
     * Reads a one-shot "shouldShowConfirmation" argument. Removing it means later PreparedStates,
     * for example after a refresh, do not show the confirmation again. Only the first toast whose
     * type is BUYER_CONFIRMATION is shown. The impression is tracked only when both
     * clickstreamData and confirmEvent are non-null.
     */
    private fun handleBuyerConfirmationIfNeeded(tmpData: ZgTourTmpData) {
        arguments?.getBoolean("shouldShowConfirmation", false)?.let {
            if (it) {
                arguments?.remove("shouldShowConfirmation")
                tmpData.toasts.find { data ->
                    data.type == ZgTourTmpToastType.BUYER_CONFIRMATION
                }?.let { data ->
                    showSnackbar(data.text, data.appearance)
                }
                tmpData.clickstreamData?.confirmEvent?.let { confirmEvent ->
                    tmpAnalyticsTracker.trackImpressionEvent(confirmEvent)
                }
            }
        }
    }

    override fun onAction(action: ZgTourTmpDetailAction) {
        when (action) {
            is ZgTourTmpDetailAction.NavigateToSignInAction -> {
                val activity = requireActivity()
                // Hands result code 77 back to the launching activity and closes it, rather than
                // navigating within this graph.
                activity.setResult(77)
                activity.finish()
            }
            is ZgTourTmpDetailAction.ShowToast -> {
                // Looks the toast up in the map filled by showContent. If no prepared state has
                // supplied that type yet, nothing is shown.
                toasts[action.type]?.let { data -> showSnackbar(data.text, data.appearance) }
            }
            is ZgTourTmpDetailAction.NavigateToRescheduleAction -> {
                navigateToReschedule(action.fallbackAction)
            }
            is ZgTourTmpDetailAction.NavigateToCancelReasonFormAction -> {
                // The result comes back through activityResultHandler, which turns it into a
                // form-based cancel request.
                val intent = tourCancelActivityIntentProvider.tourCancelIntent(requireActivity())
                activityResultHandler.launch(intent)
            }
            is ZgTourTmpDetailAction.NavigateToPreQualificationUrlAction -> {
                navigateToWebView(action.url)
            }
        }
    }

    /**
     * The progress wheel covers the page while it is disabled: pageEnabled=false makes it VISIBLE,
     * and true hides it with GONE.
     */
    private fun setPageEnabled(enabled: Boolean) {
        viewBinding.zgTourTmpLoadingProgressWheel.visibility = if (enabled) View.GONE else View.VISIBLE
    }

    /**
     * Does nothing once the fragment is detached, because context is then null.
     */
    fun navigateToMessaging(conversationId: String?) {
        context?.let {
            tmpModuleProviders.messagingNavigation.navigateToMessaging(it, conversationId)
        }
    }

    private fun setupTimeSelectionFragmentSavedStateHandle() {
        // Listens on the current back stack entry, under the key the reschedule screen writes to.
        // The `!!` requires a current entry to exist when the view is created.
        rescheduleSavedStateHandleLiveData = findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData(
            "RESCHEDULE_FRAGMENT_BACK_STACK_KEY"
        )
        rescheduleSavedStateHandleLiveData!!.observe(viewLifecycleOwner) {
            if (it != null) {
                // Only a successful reschedule triggers a refresh; a failed result is simply
                // cleared.
                if (it.isRescheduleSuccess) {
                    viewModel.submitIntent(ZgTourTmpDetailIntent.RefreshDataIntent)
                }
                // Reset so the same result is only handled once.
                rescheduleSavedStateHandleLiveData?.value = null
            }
        }
    }

    private fun setupShimmer() {
        viewBinding.zgTourTmpLoadingShimmerView.drawable = ZgTourTmpLoadingDrawable(requireContext())
    }

    private fun setupRetryButton() {
        viewBinding.zgTourTmpErrorContainer.zgTourErrorReloadButton.setOnClickListener {
            viewModel.submitIntent(ZgTourTmpDetailIntent.FetchDataIntent)
        }
    }

    private fun setupSwipeRefreshLayout() {
        viewBinding.zgTourTmpSwipeRefreshLayout.setOnRefreshListener {
            viewModel.submitIntent(ZgTourTmpDetailIntent.RefreshDataIntent)
        }
    }

    private fun setupSignInButton() {
        viewBinding.zgTourTmpAuthErrorContainer.zgTourAuthErrorSignInButton.setOnClickListener {
            viewModel.submitIntent(ZgTourTmpDetailIntent.SignInClickIntent)
        }
    }

    private fun setupModules(moduleListData: List<ZgTourTmpModuleData>) {
        val moduleWrappers = attachModules(
            moduleListData,
            viewBinding.zgTourTmpModuleContainer
        )
        // If none of the module data produced a module, the error panel is shown instead of an
        // empty content panel.
        if (moduleWrappers.isEmpty()) {
            showError()
        }
    }

    private fun stopAnimations() {
        viewBinding.zgTourTmpLoadingShimmerView.stopAnimation()
        viewBinding.zgTourTmpSwipeRefreshLayout.isRefreshing = false
    }

    private fun showLoading() {
        // Flipper children: 0 is loading, 1 is content, 2 is error and 3 is sign-in error.
        viewBinding.zgTourTmpViewFlipper.displayedChild = 0
        viewBinding.zgTourTmpLoadingShimmerView.startAnimation()
    }

    private fun showContent(tmpData: ZgTourTmpData) {
        viewBinding.zgTourTmpViewFlipper.displayedChild = 1

        (activity as? ZgTourBaseActivity<*>)?.setToolbarTitle(tmpData.toolbarTitleText)

        tmpActivity.setPostContactFormViewType(tmpData.viewType)

        // Entries are keyed by type, so new data replaces an older toast of the same type. The map
        // is never cleared, so types missing from the new data keep their earlier entry.
        tmpData.toasts.forEach { data ->
            toasts[data.type] = data
        }

        setupModules(tmpData.modules)
    }

    private fun showError() {
        viewBinding.zgTourTmpViewFlipper.displayedChild = 2
    }

    private fun showAuthError(loginBanner: ZgTourTmpAlertData.ZgTourTmpLoginBannerAlertData?) {
        // With a null banner, the header and body keep whatever text the container already had.
        loginBanner?.also {
            viewBinding.zgTourTmpAuthErrorContainer.run {
                zgTourAuthErrorHeaderTextView.setText(it.header)
                zgTourAuthErrorMessageTextView.setText(it.body)
            }
        }

        (activity as? ZgTourBaseActivity<*>)?.also {
            val toolbarTitle = it.getString(R.string.zg_tour_details_text)
            it.setToolbarTitle(toolbarTitle)
        }

        viewBinding.zgTourTmpViewFlipper.displayedChild = 3
    }

    /**
     * The zpid is encoded in the dialog tag after an underscore, and onConfirmed parses it back:
     * zpid 123 gives the tag "ViewPropertyDialog_123", whose split("_")[1] is "123".
     */
    internal fun showViewPropertyDetailsDialog(zpid: Int) {
        showDialog(
            R.string.zg_tour_tmp_leave_details_modal_title,
            R.string.zg_tour_tmp_leave_details_modal_body,
            showCancel = true,
            tag = "ViewPropertyDialog_$zpid"
        )
    }

    internal fun showCancelTourDialog() {
        showDialog(
            R.string.zg_tour_tmp_cancel_tour_modal_title,
            R.string.zg_tour_tmp_cancel_tour_modal_body
        )
    }

    /**
     * Null arguments are mapped back to "OTHER" and "", so the intent always carries non-null
     * strings even when the cancel form returns no extras.
     */
    internal fun requestCancelTour(type: TourCancelType = TourCancelType.NO_FORM, reason: String? = "OTHER", reasonNote: String? = "") {
        viewModel.submitIntent(
            ZgTourTmpDetailIntent.CancelTourRequestIntent(
                type,
                reason ?: "OTHER",
                reasonNote ?: ""
            )
        )
    }

    internal fun navigateToTourCancelRequestForm() {
        viewModel.submitIntent(ZgTourTmpDetailIntent.NavigateToCancelTourReasonIntent)
    }

    internal fun submitNavigateToRescheduleIntent(fallbackAction: ZgTourTmpActionButtonsModuleIntent.SmsIntent?) {
        viewModel.submitIntent(
            ZgTourTmpDetailIntent.NavigateToRescheduleIntent(fallbackAction)
        )
    }

    private fun navigateToReschedule(fallbackAction: ZgTourTmpActionButtonsModuleIntent.SmsIntent?) {
        // Rescheduling needs standalone request data; any other request type throws.
        val request = args.tmpRequestData as? ZgTourTmpRequestData.ZgTourStandaloneTmpData
            ?: throw IllegalStateException("Illegal state, the reschedule button should only show on the standalone TMP")

        findNavController().safeNavigate(
            ZgTourTmpDetailFragmentDirections.zgTourTmpDetailToTmpRescheduleAction(
                args.tmpHeaderData,
                request,
                args.featureFlags,
                fallbackAction?.messageBody,
                fallbackAction?.recipientPhoneNumber
            )
        )
    }

    /**
     * A null url is ignored silently, so no web view opens.
     */
    internal fun navigateToWebView(url: String?) {
        url?.also {
            val intent = ZgTour.webViewIntentProvider.getActivityIntent(TourWebViewData(it))
            this.startActivity(intent)
        }
    }

    internal fun submitTmpCtaButtonClickIntent() {
        viewModel.submitIntent(ZgTourTmpDetailIntent.CtaButtonClickIntent)
    }

    override fun onConfirmed(tag: String) {
        when {
            tag.startsWith("ViewPropertyDialog") -> {
                // A tag whose part after the first underscore is not an integer yields null, and
                // then nothing happens. A valid zpid opens the home-details route and closes the
                // activity.
                val zpid = tag.split("_")[1].toIntOrNull()
                zpid?.let {
                    externalRouteProvider.routeTo(ZgIlluminateExternalRoute.UriExternalRoute("zillow://homedetails/${it}_zpid", false))
                    requireActivity().finish()
                }
            }
        }
    }

    internal fun showGenericError() {
        showSnackbar(
            getString(R.string.zg_tour_tmp_generic_error),
            GtaCoreMessagePresentationStyle.ERROR
        )
    }

    /**
     * The flag is read inside a lifecycle coroutine, so the work is cancelled if the lifecycle is
     * destroyed before it finishes. When the flag is on, the Compose view gets fresh content for
     * this message, and then the coroutine suspends while the snackbar is shown. When it is off,
     * the base implementation shows the message.
     */
    override fun showSnackbar(message: String, presentationStyle: GtaCoreMessagePresentationStyle) {
        lifecycleScope.launch {
            val isTmpSnackbarFixEnabled = featureFlagManager.getFeatureFlag(IlluminateBooleanFeatureFlag.ANDROID_TMP_SNACKBAR_FIX)

            if (isTmpSnackbarFixEnabled) {
                viewBinding.zgTourTmpComposeView.setContent {
                    TmpSnackbar(
                        snackbarHostState = snackbarHostState,
                        presentationStyle = presentationStyle,
                        message = message,
                    )
                }
                snackbarHostState.showSnackbar(TmpSnackbarVisuals(message = message))
            } else {
                super.showSnackbar(message, presentationStyle)
            }
        }
    }

    internal fun showMapApp(uriString: String) {
        // ActivityNotFoundException, thrown when no app handles the URI, is a RuntimeException, so
        // this case ends in the generic error snackbar.
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(uriString)))
        } catch (e: RuntimeException) {
            showGenericError()
        }
    }
}
