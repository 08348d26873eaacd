/*
 * A dialog fragment that asks the user to enable push notifications, showing either a system-level
 * prompt or a control screen depending on the state its view model emits. createInstance packs the
 * arguments, and onAttach unpacks them into nullable fields, injects dependencies and takes the
 * host as the dismiss listener. onCreateView hides the home notifications bottom sheet through the
 * activity-scoped view model and asks the view model to check the prompt configuration. It then
 * returns a Compose view that renders each view state. Every exit path ends in
 * dismissListener.dismissDialog with the focussed tab.
 */
package com.galvedex.android.onboarding.legacy.notifications

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.appshell.MainTabItem
import com.galvedex.android.compose.common.ConstellationThemeBrand
import com.galvedex.android.compose.common.ConstellationThemedSurface
import com.galvedex.android.notifications.NotificationSettingsLauncher
import com.galvedex.android.onboarding.PushNotificationPermissionLauncher
import com.galvedex.android.onboarding.legacy.compose.PushNotificationPermissionScreen
import com.galvedex.android.onboarding.system.level.SystemLevelPushPromptContent
import com.galvedex.android.onboarding.system.level.analytics.SystemLevelPromptButton
import com.galvedex.android.ui.base.CommunicatorViewModel
import com.galvedex.android.ui.controls.R
import com.galvedex.android.util.extensions.BundleUtils
import javax.inject.Inject
import kotlinx.coroutines.launch
import tangle.inject.MemberInject
import tangle.inject.TangleGraph
import tangle.viewmodel.fragment.tangleViewModel

@MemberInject(AppScope::class)
class PushNotificationPermissionFragment : DialogFragment() {
    /**
     * Set in onAttach by casting the host context, so a host that does not implement
     * DismissListener throws ClassCastException at attach time.
     */
    private var dismissListener: PushNotificationPermissionLauncher.DismissListener? = null
    /**
     * These three stay null until onAttach runs, and also stay null if the fragment has no
     * arguments bundle.
     */
    private var isSavedSearch: Boolean? = null
    private var isLaunchedFromOnboarding: Boolean? = null
    private var focussedTab: MainTabItem.Type? = null

    /**
     * Scoped to this fragment, unlike communicatorViewModel, which is shared by everything in the
     * same activity.
     */
    private val viewModel by tangleViewModel<PushNotificationPermissionViewModel>()
    private val communicatorViewModel by activityViewModels<CommunicatorViewModel>()

    @Inject
    lateinit var systemLevelPushPromptContent: SystemLevelPushPromptContent

    @Inject
    lateinit var notificationSettingsLauncher: NotificationSettingsLauncher

    /**
     * Registered as a property initializer so registration happens during construction, before the
     * fragment starts, as the Activity Result API requires. The launcher is only launched on
     * Android 13 and later, which is what the NewApi suppression relies on. The callback tracks
     * isGranted, then dismisses; the dismissal passes wasPermissionGranted false whatever
     * isGranted is.
     */
    @SuppressLint("NewApi")
    private val requestNotificationPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted: Boolean ->
        viewModel.trackOnboardingPermissionGranted(isSavedSearch == true, isGranted)
        dismissPermissionDialog()
    }

    override fun onAttach(context: Context) {
        // Injection runs first so the lateinit fields are set before composition reads them;
        // reading them earlier would throw UninitializedPropertyAccessException.
        TangleGraph.inject(this)
        super.onAttach(context)
        dismissListener = context as PushNotificationPermissionLauncher.DismissListener
        // getBoolean returns false for a missing key, so the value is null only when arguments
        // itself is null.
        isSavedSearch = arguments?.getBoolean(
            "com.galvedex.android.re.ui.onboarding.INTENT_PUSH_NOTIFICATION_ONBOARDING_IS_SAVED_SEARCH"
        )
        isLaunchedFromOnboarding = arguments?.getBoolean(
            "com.galvedex.android.re.ui.onboarding.INTENT_IS_LAUNCHED_FROM_ONBOARDING"
        )
        focussedTab = arguments?.let {
            BundleUtils.getSerializableHelper(
                it,
                "com.galvedex.android.re.ui.onboarding.INTENT_PUSH_NOTIFICATION_ONBOARDING_FOCUSSED_TAB",
                MainTabItem.Type::class.java
            )
        }
        // Tracked on every attach, including when the fragment is re-attached after being
        // recreated.
        viewModel.trackOnboardingNotificationPermission(isSavedSearch = isSavedSearch == true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Runs before the Compose view exists, so the view model has already received the
        // configuration event when composition first collects viewState.
        setupInitialState()
        return createComposeView()
    }

    /**
     * Hide the notifications bottom sheet used in HomeScreen using the communicator
     * viewModel. Then ask the viewModel to check if we should show the system level
     * prompt screen.
     */
    private fun setupInitialState() {
        // The coroutine runs in lifecycleScope, so it is cancelled if the fragment is destroyed
        // before it finishes.
        lifecycleScope.launch {
            communicatorViewModel.setShouldShowNotificationsBottomSheet(false)
        }
        viewModel.onEvent(
            PushNotificationPermissionEvent.CheckSystemLevelPromptConfiguration(
                isLaunchedFromOnboarding = isLaunchedFromOnboarding ?: false
            )
        )
    }

    private fun createComposeView() =
        ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the view tree's lifecycle rather than to window
            // detachment, so it follows the fragment's view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                ConstellationThemedSurface(brand = ConstellationThemeBrand.Zillow) {
                    val viewState by viewModel.viewState.collectAsStateWithLifecycle()
                    // This flag decides whether the settings dialog is shown. Allow sets it to
                    // true, and the settings launcher's onResume sets it back to false. remember
                    // keeps it across recompositions but not across configuration changes.
                    val resumeEventTriggered = remember { mutableStateOf(false) }

                    HandlePermissionDialog(
                        isShown = resumeEventTriggered.value,
                        onResume = { resumeEventTriggered.value = it }
                    )

                    HandleViewState(
                        viewState = viewState,
                        onSystemPromptAllowed = { resumeEventTriggered.value = true }
                    )
                }
            }
        }

    @Composable
    internal fun HandlePermissionDialog(isShown: Boolean, onResume: (Boolean) -> Unit) {
        // Trace: the user taps Allow, the flag becomes true, recomposition calls ShowDialog, and
        // on resume the fragment dismisses, tracks the OS interaction and resets the flag so the
        // dialog is not shown again.
        if (isShown) {
            notificationSettingsLauncher.ShowDialog(
                activity = requireActivity(),
                onValidatePermissionAfterTerminate = {
                    dismissPermissionDialog()
                    viewModel.onEvent(
                        PushNotificationPermissionEvent.TrackOSPushPromptInteraction(
                            systemPromptInteraction = it.sourceAction
                        )
                    )
                    onResume.invoke(false)
                }
            )
        }
    }

    @Composable
    internal fun HandleViewState(
        viewState: PushNotificationPermissionViewState,
        onSystemPromptAllowed: () -> Unit
    ) {
        // Loading renders nothing, so the dialog surface stays empty until the view model emits a
        // prompt state.
        when (viewState) {
            is PushNotificationPermissionViewState.Loading -> Unit
            is PushNotificationPermissionViewState.ShowSystemLevelPrompt -> {
                ShowSystemLevelPrompt(
                    onSystemPromptAllowed = onSystemPromptAllowed
                )
            }

            is PushNotificationPermissionViewState.ShowControlPrompt -> ShowControlPrompt()
        }
    }

    @Composable
    private fun ShowSystemLevelPrompt(onSystemPromptAllowed: () -> Unit) {
        // Declining tracks the button and closes the dialog straight away.
        val onNotAllowClick: () -> Unit = {
            viewModel.onEvent(
                PushNotificationPermissionEvent.TrackButtonInteraction(SystemLevelPromptButton.BUTTON_TO_NOT_ENABLE)
            )
            dismissPermissionDialog()
        }
        // Allowing only tracks the button and raises the flag; dismissal waits for
        // HandlePermissionDialog's onResume.
        val onAllowClick: () -> Unit = {
            viewModel.onEvent(
                PushNotificationPermissionEvent.TrackButtonInteraction(SystemLevelPromptButton.BUTTON_TO_ENABLE)
            )
            onSystemPromptAllowed.invoke()
        }
        systemLevelPushPromptContent.Content(
            onNotAllowClick = onNotAllowClick,
            onAllowClick = onAllowClick
        )
    }

    @Composable
    private fun ShowControlPrompt() {
        PushNotificationPermissionScreen(
            isSearch = isSavedSearch == true,
            onNotifyMeClick = {
                viewModel.trackNotifyMeClick(isSavedSearch == true)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    requestNotificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                    // Tracked right after launch, before the permission result arrives in the
                    // launcher callback.
                    viewModel.trackNotifyMeClickLatestAndroid(isSavedSearch == true)
                } else {
                    dismissPermissionDialog()
                }
            },
            onMaybeClick = {
                viewModel.trackMaybeClick(isSavedSearch == true)
                dismissPermissionDialog()
            },
            onBackClick = {
                dismissPermissionDialog()
            }
        )
    }

    /**
     * Every button path and the permission callback dismiss through here, each passing
     * wasPermissionGranted false with the focussed tab.
     */
    private fun dismissPermissionDialog() {
        dismissListener?.dismissDialog(
            this@PushNotificationPermissionFragment,
            selectedMainTab = focussedTab,
            wasPermissionGranted = false
        )
    }

    /**
     * Called when the dialog is cancelled, for example by back press or an outside touch. This
     * path passes wasPermissionGranted true.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        dismissListener?.dismissDialog(
            this@PushNotificationPermissionFragment,
            selectedMainTab = focussedTab,
            wasPermissionGranted = true
        )
    }

    /**
     * Supplies the dialog theme used by DialogFragment when it builds the dialog.
     */
    override fun getTheme() = R.style.ZillowDialogThemeSelector

    companion object {
        /**
         * Create a new [PushNotificationPermissionFragment].
         *
         * @param isSavedSearch               Is the push notification request triggered by saved search
         * @param focussedTab                 MainTabItem to be selected after the flow finishes using
         *                                    [PushNotificationPermissionLauncher.DismissListener.dismissDialog]
         * @param isLaunchedFromOnboarding    Flag to indicate if the flow is launched from Onboarding
         *                                    and check the need of showing system level push prompt
         */
        fun createInstance(
            isSavedSearch: Boolean,
            focussedTab: MainTabItem.Type,
            isLaunchedFromOnboarding: Boolean = false
        ): PushNotificationPermissionFragment =
            PushNotificationPermissionFragment().apply {
                // These keys must match the ones read in onAttach. focussedTab is stored as
                // Serializable and read back through BundleUtils.getSerializableHelper with its
                // class.
                val args = Bundle()
                args.putBoolean(
                    "com.galvedex.android.re.ui.onboarding.INTENT_PUSH_NOTIFICATION_ONBOARDING_IS_SAVED_SEARCH",
                    isSavedSearch
                )
                args.putSerializable(
                    "com.galvedex.android.re.ui.onboarding.INTENT_PUSH_NOTIFICATION_ONBOARDING_FOCUSSED_TAB",
                    focussedTab
                )
                args.putBoolean(
                    "com.galvedex.android.re.ui.onboarding.INTENT_IS_LAUNCHED_FROM_ONBOARDING",
                    isLaunchedFromOnboarding
                )
                arguments = args
            }
    }
}
