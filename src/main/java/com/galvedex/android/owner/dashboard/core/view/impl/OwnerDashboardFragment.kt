/*
 * Hosts an owner dashboard Compose screen inside a fragment, configured by a home map item, a
 * display type and an origin passed in the arguments bundle that newInstance builds. Injected
 * fields are filled in onAttach, while Tangle supplies two view models: one scoped to the fragment
 * and one to the activity. onCreateView renders the screen with a wrapped navigator and a surface
 * derived from the display type. onViewCreated then sends an Init event to the view model, and
 * onResume redirects through the activity-scoped view model whenever no user is logged in.
 */
package com.galvedex.android.owner.dashboard.core.view.impl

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
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.compose.common.ConstellationThemedSurface
import com.galvedex.android.feature.claim.home.view.ClaimHomeNavigationViewModel
import com.galvedex.android.hdp.framework.ui.compose.LockPortraitModeOnCompactScreens
import com.galvedex.android.owner.dashboard.core.navigation.OwnerDashboardNavigationEvent
import com.galvedex.android.owner.dashboard.core.navigation.OwnerDashboardNavigator
import com.galvedex.android.owner.dashboard.core.presentation.viewmodel.OwnerDashboardViewModel
import com.galvedex.android.owner.dashboard.core.view.OwnerDashboardOrigin
import com.galvedex.android.owner.dashboard.core.view.OwnerDashboardViewEvent
import com.galvedex.android.owner.dashboard.view.model.OwnerDashboardDisplayType
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import com.galvedex.android.util.extensions.getParcelableHelper
import com.galvedex.android.util.extensions.getSerializableHelper
import javax.inject.Inject
import tangle.inject.MemberInject
import tangle.inject.TangleGraph
import tangle.viewmodel.fragment.tangleActivityViewModel
import tangle.viewmodel.fragment.tangleViewModel

@MemberInject(AppScope::class)
class OwnerDashboardFragment : Fragment() {
    companion object {
        /**
         * Values travel in the arguments Bundle so the framework can recreate the fragment with
         * the same values; the keys here must match the ones read back in homeMapItem, surface and
         * onViewCreated.
         */
        fun newInstance(
            homeMapItem: HomeMapItem,
            ownerDashboardLaunchParams: OwnerDashboardDisplayType,
            origin: OwnerDashboardOrigin,
        ): OwnerDashboardFragment {
            return OwnerDashboardFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(KEY_HOME_MAP_ITEM, homeMapItem)
                    putSerializable(
                        KEY_OWNER_DASHBOARD_DISPLAY_TYPE,
                        ownerDashboardLaunchParams,
                    )
                    // Origin is stored as a Parcelable while the other two values are
                    // Serializable, so each must be read back with the matching helper.
                    putParcelable(KEY_OWNER_DASHBOARD_ORIGIN, origin)
                }
            }
        }

        private const val KEY_HOME_MAP_ITEM = "OwnerDashboardFragment.homeMapItem"
        private const val KEY_OWNER_DASHBOARD_DISPLAY_TYPE =
            "OwnerDashboardFragment.ownerDashboardDisplayType"
        private const val KEY_OWNER_DASHBOARD_ORIGIN = "OwnerDashboardFragment.ownerDashboardOrigin"
    }

    @Inject
    lateinit var loginManager: LoginManagerInterface

    private val ownerDashboardViewModel: OwnerDashboardViewModel by tangleViewModel()

    @Inject
    lateinit var navigator: OwnerDashboardNavigator

    private val claimHomeNavigationViewModel: ClaimHomeNavigationViewModel by tangleActivityViewModel()

    // Claims started from saved homes go through the shared claim flow; all other events use the injected navigator.
    private val wrappedNavigator by lazy {
        OwnerDashboardNavigator { event ->
            when (event) {
                is OwnerDashboardNavigationEvent.OnAddNewClaimFromSavedHomes -> {
                    claimHomeNavigationViewModel.openClaimYourHome(true, true)
                }

                else -> navigator.navigate(event)
            }
        }
    }

    /**
     * The bundle is read once per instance; the value is null when arguments or the key are
     * absent, and in that case onViewCreated sends no Init event.
     */
    private val homeMapItem: HomeMapItem? by lazy {
        arguments?.getSerializableHelper(KEY_HOME_MAP_ITEM, HomeMapItem::class.java)
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so loginManager and navigator are assigned before
        // later callbacks read them; reading either lateinit field uninjected throws
        // UninitializedPropertyAccessException.
        TangleGraph.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            // The composition is disposed with the view's lifecycle owner rather than the
            // fragment's, so it is rebuilt each time the view is recreated.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // Only the top system-bar inset becomes padding; bottom and side insets are left
                // to the content.
                ConstellationThemedSurface(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(
                            top = WindowInsets.systemBars.asPaddingValues().calculateTopPadding(),
                        ),
                ) {
                    LockPortraitModeOnCompactScreens()

                    OwnerDashboardScreen(
                        childFragmentManager = childFragmentManager,
                        ownerDashboardViewModel = ownerDashboardViewModel,
                        navigator = wrappedNavigator,
                        surface = surface,
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val ownerDashboardOrigin = arguments
            ?.getParcelableHelper(KEY_OWNER_DASHBOARD_ORIGIN, OwnerDashboardOrigin::class.java)

        // A missing origin falls back to Unknown, and the flag is true only for the
        // EmbedInSavedHomes display type; for example, EmbedInSavedHomes with no origin sends
        // Init(item, Unknown, true).
        homeMapItem?.let {
            ownerDashboardViewModel.sendEvent(
                OwnerDashboardViewEvent.Init(
                    it,
                    ownerDashboardOrigin ?: OwnerDashboardOrigin.Unknown,
                    surface == OwnerDashboardSurface.SavedHomes,
                ),
            )
        }
    }

    override fun onResume() {
        super.onResume()

        // The login check runs on every resume, not only on creation, so returning to this
        // fragment after logging out also triggers the redirect.
        if (!loginManager.isUserLoggedIn) {
            claimHomeNavigationViewModel.openYourZillowContainerFragment()
        }
    }

    /**
     * The surface is recomputed from arguments on each access; any other display type, including a
     * missing one, maps to FullScreen.
     */
    private val surface: OwnerDashboardSurface
        get() = when (arguments?.getSerializableHelper(
            KEY_OWNER_DASHBOARD_DISPLAY_TYPE,
            OwnerDashboardDisplayType::class.java,
        )) {
            OwnerDashboardDisplayType.EmbedInYourZillow -> OwnerDashboardSurface.YourZillow
            OwnerDashboardDisplayType.EmbedInSavedHomes -> OwnerDashboardSurface.SavedHomes
            else -> OwnerDashboardSurface.FullScreen
        }
}
