/*
 * Hosts the owner dashboard Compose screen inside a fragment. Dependencies are injected in
 * onAttach, and the view model is built lazily on first use. onCreateView starts three load-time
 * telemetry transactions and returns a ComposeView that draws the screen. onViewCreated sends an
 * Init event, and onResume redirects users who are not logged in. The arguments bundle written by
 * newInstance is the shared input: its home map item feeds the Init event and its display type
 * picks the surface.
 */
package com.galvedex.android.owner.dashboard.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelLazy
import com.galvedex.android.anvil.AppScope
import com.zg.android.monitoring.Telemetry
import com.galvedex.android.compose.common.ConstellationThemedSurface
import com.galvedex.android.feature.claimhome.legacy.pub.ClaimHomeNavigationViewModel
import com.galvedex.android.hdp.framework.ui.compose.LockPortraitModeOnCompactScreens
import com.galvedex.android.owner.dashboard.navigation.OwnerDashboardNavigator
import com.galvedex.android.owner.dashboard.presentation.viewmodel.OwnerDashboardViewModel
import com.galvedex.android.owner.dashboard.view.model.OwnerDashboardDisplayType
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import com.galvedex.android.util.extensions.getSerializableHelper
import javax.inject.Inject
import tangle.inject.MemberInject
import tangle.inject.TangleGraph
import tangle.viewmodel.internal.TangleViewModelFactory

/**
 * The injected fields below are only set by TangleGraph.inject in onAttach, so reading them before
 * attach throws.
 */
@MemberInject(AppScope::class)
class OwnerDashboardFragment : Fragment() {

    @Inject
    lateinit var telemetry: Telemetry

    @Inject
    lateinit var loginManager: LoginManagerInterface

    @Inject
    lateinit var navigator: OwnerDashboardNavigator

    @Inject
    lateinit var claimHomeNavigationViewModel: ClaimHomeNavigationViewModel

    // Created through Tangle's factory and kept in this fragment's view model store
    private val ownerDashboardViewModel: OwnerDashboardViewModel by lazy(LazyThreadSafetyMode.NONE) {
        // The factory gets the fragment's arguments, so the view model is created with the same
        // bundle that newInstance wrote.
        val factory = TangleViewModelFactory(this, arguments, defaultViewModelProviderFactory)
        // Storing the view model in this fragment's viewModelStore keeps one instance across view
        // re-creation and configuration changes; the NONE lazy mode assumes every access comes
        // from one thread.
        ViewModelLazy(OwnerDashboardViewModel::class, { viewModelStore }, { factory }).value
    }

    override fun onAttach(context: Context) {
        // Injecting before super.onAttach sets every field before any later callback, including
        // the telemetry call in onCreateView.
        TangleGraph.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // This runs on every view creation, so a re-created view starts all three transactions
        // again.
        startDatadogTimerForUpsellLoad()

        return ComposeView(requireContext()).apply {
            // Dispose of the Composition when the view's LifecycleOwner is destroyed
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                // Padding by the system bar insets keeps the dashboard out from under the status
                // and navigation bars.
                ConstellationThemedSurface(
                    modifier = Modifier.fillMaxSize().padding(WindowInsets.systemBars.asPaddingValues()),
                    false
                ) {
                    LockPortraitModeOnCompactScreens()
                    // The surface is read from the arguments again each time this content is
                    // composed.
                    OwnerDashboardScreen(childFragmentManager, ownerDashboardViewModel, navigator, surface)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Init is sent only when the arguments hold a HomeMapItem; a missing value sends nothing.
        // Because this runs on every view re-creation, the same view model can receive Init more
        // than once.
        arguments?.getSerializableHelper(ARGS_HOME_MAP_ITEM, HomeMapItem::class.java)?.let { homeMapItem ->
            ownerDashboardViewModel.sendEvent(OwnerDashboardViewEvent.Init(homeMapItem))
        }
    }

    override fun onResume() {
        super.onResume()

        // The check runs on every resume, so a logout that happens while another screen is on top
        // triggers the redirect on return.
        if (!loginManager.isUserLoggedIn) {
            claimHomeNavigationViewModel.openYourZillowContainerFragment()
        }
    }

    private fun startDatadogTimerForUpsellLoad() {
        telemetry.startTransaction(Telemetry.TransactionStart("OdashMisoUpsell.LoadTime"))
        telemetry.startTransaction(Telemetry.TransactionStart("OdashMisoReentryUpsell.LoadTime"))
        telemetry.startTransaction(Telemetry.TransactionStart("OdashMisoShowcaseUpsell.LoadTime"))
    }

    /**
     * For example, EmbedInSavedHomes maps to SavedHomes, while missing arguments or a missing
     * display type fall through to FullScreen.
     */
    private val surface: OwnerDashboardSurface
        get() =
            when (arguments?.getSerializableHelper(
                ARGS_OWNER_DASHBOARD_DISPLAY_TYPE,
                OwnerDashboardDisplayType::class.java
            )) {
                OwnerDashboardDisplayType.EmbedInYourZillow -> OwnerDashboardSurface.YourZillow
                OwnerDashboardDisplayType.EmbedInSavedHomes -> OwnerDashboardSurface.SavedHomes
                else -> OwnerDashboardSurface.FullScreen
            }

    companion object {
        /**
         * Only newInstance writes these keys, so a fragment built with the bare constructor sends
         * no Init and shows FullScreen.
         */
        private const val ARGS_HOME_MAP_ITEM: String = "OwnerDashboardFragment.homeMapItem"
        private const val ARGS_OWNER_DASHBOARD_DISPLAY_TYPE: String = "OwnerDashboardFragment.ownerDashboardDisplayType"

        fun newInstance(
            homeMapItem: HomeMapItem,
            ownerDashboardLaunchParams: OwnerDashboardDisplayType
        ): OwnerDashboardFragment =
            OwnerDashboardFragment().apply {
                // Both values are stored as Serializable and read back with getSerializableHelper
                // using the matching classes.
                arguments = Bundle().also {
                    it.putSerializable(ARGS_HOME_MAP_ITEM, homeMapItem)
                    it.putSerializable(ARGS_OWNER_DASHBOARD_DISPLAY_TYPE, ownerDashboardLaunchParams)
                }
            }
    }
}
