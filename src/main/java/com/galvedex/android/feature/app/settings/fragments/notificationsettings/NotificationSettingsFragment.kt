/*
 * Shows the notification settings screen and picks, at runtime, between a Compose notification
 * center and a legacy list of setting rows. onAttach injects the dependencies, onCreateView
 * inflates the binding, and onViewCreated watches the view model's NCR flag to decide which UI to
 * build. The binding is shared by every method and is cleared in onDestroy. The legacy path sets
 * up the toolbar, insets, list and OS-settings button, then loads preferences and logs a page
 * view; onResume repeats the load and the page view while the flag is false. Failed saves appear
 * as one alert dialog, which replaces any alert already showing.
 */
package com.galvedex.android.feature.app.settings.fragments.notificationsettings

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.DialogFragment
import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.compose.common.ConstellationThemeBrand
import com.galvedex.android.compose.common.ConstellationThemedSurfaceM3Only
import com.galvedex.android.feature.app.settings.R
import com.galvedex.android.feature.app.settings.databinding.NotificationSettingsFragmentBinding
import com.galvedex.android.feature.app.settings.model.notification.NotificationWithArrowItem
import com.galvedex.android.feature.app.settings.model.notification.NotificationsEmailItem
import com.galvedex.android.feature.app.settings.viewmodels.NotificationSettingsViewModel
import com.galvedex.android.info.App
import com.galvedex.android.info.BuildInfo
import com.galvedex.android.libs.mvvm.ZHolderCreator
import com.galvedex.android.libs.mvvm.ZListFragment
import com.galvedex.android.libs.mvvm.item.ToggleItem
import com.galvedex.android.notificationcenter.NotificationCenterNavigationProvider
import com.galvedex.android.notifications.legacy.NotificationManagerInterface
import com.galvedex.android.ui.base.ZillowToolbar
import com.galvedex.android.ui.base.analytics.ClickstreamUtil
import com.galvedex.android.ui.base.extensions.enableActionBar
import com.galvedex.android.ui.base.extensions.show
import com.galvedex.android.ui.controls.DialogFragmentUtil
import javax.inject.Inject
import tangle.inject.MemberInject
import tangle.inject.TangleGraph
import tangle.viewmodel.fragment.tangleViewModel

@MemberInject(AppScope::class)
class NotificationSettingsFragment : ZListFragment() {

    @Inject
    lateinit var notificationManager: NotificationManagerInterface

    @Inject
    lateinit var analytics: ZillowAnalyticsInterface

    @Inject
    lateinit var buildInfo: BuildInfo

    @Inject
    lateinit var notificationCenterNavigationProvider: NotificationCenterNavigationProvider

    /**
     * Holds at most one alert, because showAlertDialog dismisses the current one before creating
     * another.
     */
    private var dialogFragment: DialogFragment? = null

    /**
     * Set in onCreateView and nulled in onDestroy, so every use goes through a safe call and does
     * nothing when the binding is null.
     */
    private var binding: NotificationSettingsFragmentBinding? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val viewModel: NotificationSettingsViewModel by tangleViewModel()

        // A null flag means the value is not known yet, so neither UI is built until a real
        // Boolean arrives.
        viewModel.isNCREnabledLiveData.observe(viewLifecycleOwner) { isNCREnabled ->
            isNCREnabled ?: return@observe

            if (isNCREnabled) {
                binding?.notificationComposeView?.apply {
                    // Ties disposal of the composition to the destruction of the view tree's
                    // lifecycle, so the content is not torn down on a simple detach.
                    setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                    setContent {
                        ConstellationThemedSurfaceM3Only(brand = ConstellationThemeBrand.Zillow) {
                            notificationCenterNavigationProvider.Content()
                        }
                    }
                }
            } else {
                // Only the legacy path listens for the dialog flag, and only a true value shows
                // the alert.
                viewModel.showDialog.observe(viewLifecycleOwner) { show ->
                    if (show) {
                        showAlertDialog()
                    }
                }

                setUpLegacyUi()
                // Preferences are loaded before the page view is logged, so the event reports the
                // current on/off states.
                viewModel.updateNotificationSettingsFromPreferences()
                trackNotificationSettingsViewedEvent()
            }
        }

        // Binding the view model with the view's lifecycle owner lets the layout's
        // data-binding expressions follow the view model's LiveData.
        this.viewModel = viewModel
        binding?.lifecycleOwner = viewLifecycleOwner
        binding?.viewModel = viewModel
    }

    override fun onAttach(context: Context) {
        // Member injection has to happen before the fragment is attached
        TangleGraph.inject(this)
        super.onAttach(context)
    }

    /**
     * Gives one holder creator for each row type the list can contain: toggles, arrow rows and the
     * email row.
     */
    override fun creators(): List<ZHolderCreator> = listOf(ToggleItem.creator(), NotificationWithArrowItem.creator(), NotificationsEmailItem.creator())

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = NotificationSettingsFragmentBinding.inflate(inflater)
        return binding?.root
    }

    private fun setUpLegacyUi() {
        binding?.toolbarAsActionbar?.also { setupToolbar(it) }

        // Push the toolbar below the status bar
        binding?.root?.setOnApplyWindowInsetsListener { _, insets ->
            binding?.apply {
                (toolbarAsActionbar.layoutParams as? ViewGroup.MarginLayoutParams)?.let { params ->
                    params.topMargin = insets.systemWindowInsetTop
                    // Assigning the layout params again makes the view lay itself out with the new
                    // top margin.
                    toolbarAsActionbar.layoutParams = params
                }
            }

            // The insets are returned unconsumed, so child views still receive them.
            insets
        }

        setRecyclerView(binding?.notificationSettingsList)

        binding?.openSettings?.setOnClickListener {
            context?.also { context ->
                notificationManager.launchOSNotificationSettings(context)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        (viewModel as? NotificationSettingsViewModel)?.also { notificationSettingsViewModel ->
            notificationSettingsViewModel.isNCREnabledLiveData.value?.takeIf { isNCREnabled -> !isNCREnabled }?.also {
                notificationSettingsViewModel.updateNotificationSettingsFromPreferences()
                trackNotificationSettingsViewedEvent()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    private fun setupToolbar(toolbar: ZillowToolbar) {
        toolbar.enableActionBar(this).show(true)

        // The REAL_ESTATE app gets a headline title style and an outline back arrow; every other
        // app shows the logo image and a blue up icon.
        if (buildInfo.app == App.REAL_ESTATE) {
            toolbar.setTitleTextAppearance(requireContext(), com.galvedex.android.constellation.lib.R.style.ConstellationTextAppearance_Headline)
            toolbar.setNavigationIcon(com.galvedex.android.constellation.lib.R.drawable.ic_cn_arrow_left_outline)
        } else {
            toolbar.setImage(com.galvedex.android.constellation.lib.R.drawable.logo_cn_zillow)
            toolbar.setNavigationIcon(com.galvedex.android.ui.base.R.drawable.tint_setter_ic_action_up_blue)
        }
        toolbar.setTitle(R.string.notifications)
        // Back goes through the activity's back dispatcher, so any registered back callbacks
        // handle it first.
        toolbar.setNavigationOnClickListener { activity?.onBackPressedDispatcher?.onBackPressed() }
    }

    private fun showAlertDialog() {
        // Dismisses the previous alert first, so repeated failures never stack dialogs.
        dialogFragment?.run {
            dismiss()
            dialogFragment = null
        }
        val messageDialogOptions: DialogFragmentUtil.MessageDialogOptions = DialogFragmentUtil.MessageDialogOptions()
            .setTitleId(com.galvedex.android.ui.base.R.string.master_network_error_title_case)
            .setMessage(getString(R.string.settings_saved_search_notification_failed))
            .setPositiveButtonLabelId(com.galvedex.android.ui.controls.R.string.master_ok)
            .setPositiveListener(null)
            .setNegativeButtonLabelId(-1)
        dialogFragment = DialogFragmentUtil.createDialog(messageDialogOptions)
        // The alert is shown through the parent fragment manager under the tag "dialog".
        dialogFragment?.show(parentFragmentManager, "dialog")
    }

    private fun trackNotificationSettingsViewedEvent() {
        // The event carries the saved-home, saved-search and home-recommendation notification
        // states read from notificationManager at the moment of tracking.
        val eventParams = ClickstreamUtil.createNewLaneEventNotificationsScreenViewed(
            notificationManager.isSavedHomeNotificationsTurnedOn(),
            notificationManager.isSavedSearchNotificationsTurnedOn(),
            notificationManager.isHomeRecommendationNotificationsTurnedOn()
        )
        analytics.trackPageView("/Settings/Notification", eventParams)
    }
}
