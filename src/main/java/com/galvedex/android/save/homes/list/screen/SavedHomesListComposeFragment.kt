/*
 * Hosts the saved homes list as a Compose screen inside a Fragment. Dependencies are
 * member-injected on attach. onCreateView then builds a ComposeView that applies the Zillow theme
 * and renders SavedHomesNavGraph with those dependencies and the view model. Every resume sends a
 * page-view analytics event tagged with the view model's current server sort order, plus an extra
 * event for signed-in users. The order matters: the lateinit fields are read in onCreateView and
 * onResume, so injection in onAttach must come first or those reads throw
 * UninitializedPropertyAccessException.
 */
package com.galvedex.android.save.homes.list.screen

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment

import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.compose.common.ConstellationThemeBrand
import com.galvedex.android.compose.common.ConstellationThemedSurface
import com.galvedex.android.save.homes.compare.SavedHomesCompareProvider
import com.galvedex.android.save.homes.framework.screen.SavedHomesScrollingModulesListProvider
import com.galvedex.android.save.homes.list.collection.screen.SavedHomesCollectionScreenProvider
import com.galvedex.android.save.homes.list.navigation.SavedHomesNavController
import com.galvedex.android.save.homes.list.screen.navigation.SavedHomesNavGraph
import com.galvedex.android.save.homes.list.viewmodel.SavedHomesListViewModel
import com.galvedex.android.save.homes.top.app.bar.screen.SavedHomesTopAppBarModuleType
import com.galvedex.android.ui.base.analytics.ClickstreamUtil
import com.galvedex.android.ui.base.analytics.datablocks.ClickstreamTriggerInfo
import com.galvedex.android.ui.base.analytics.datablocks.EnvelopeInfo
import com.galvedex.android.ui.base.analytics.datablocks.SavedHomeInfo
import com.galvedex.android.ui.base.analytics.datablocks.SemanticInfo
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface

import javax.inject.Inject

import tangle.inject.MemberInject
import tangle.inject.TangleGraph
import tangle.viewmodel.fragment.tangleViewModel

@MemberInject(AppScope::class)
class SavedHomesListComposeFragment : Fragment() {
    @Inject
    lateinit var topAppBarModuleType: SavedHomesTopAppBarModuleType
    @Inject
    lateinit var compareProvider: SavedHomesCompareProvider
    @Inject
    lateinit var collectionScreenProvider: SavedHomesCollectionScreenProvider
    @Inject
    lateinit var scrollingModulesListProvider: SavedHomesScrollingModulesListProvider
    @Inject
    lateinit var savedHomesNavController: SavedHomesNavController
    @Inject
    lateinit var loginManager: LoginManagerInterface
    @Inject
    lateinit var analyticsInterface: ZillowAnalyticsInterface

    /**
     * The view model comes from the Tangle delegate rather than constructor injection. The same
     * instance is shared by the composed nav graph and the analytics sort order lookup.
     */
    private val viewModel: SavedHomesListViewModel by tangleViewModel()

    override fun onAttach(context: Context) {
        // member injection through the Tangle graph
        TangleGraph.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val composeView = ComposeView(requireContext())
        // Ties disposal of the composition to the view tree lifecycle. The UI is therefore torn
        // down with the fragment's view, not merely when it detaches from a window.
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        composeView.setContent {
            ConstellationThemedSurface(brand = ConstellationThemeBrand.Zillow) {
                // Passes the injected providers and the view model down, so navigation between
                // list, compare and collection screens happens inside this single ComposeView.
                SavedHomesNavGraph(
                    topAppBarModuleType = topAppBarModuleType,
                    compareProvider = compareProvider,
                    collectionScreenProvider = collectionScreenProvider,
                    scrollingModulesListProvider = scrollingModulesListProvider,
                    savedHomesNavController = savedHomesNavController,
                    viewModel = viewModel,
                )
            }
        }
        return composeView
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not once per creation, so returning to this screen records another
        // page view.
        trackPageView()
    }

    private fun trackPageView() {
        val clickstreamData = ClickstreamUtil.getNewLane(
            envelopeInfo = EnvelopeInfo.SAVED_HOME_TAB.block,
            clickstreamTriggerInfo = ClickstreamTriggerInfo.VIEW_SAVE_HOME_LIST.getBlock(),
            semanticInfo = SemanticInfo.VIEW_CONTENT.getBlock(),
            savedHome = SavedHomeInfo.getBlock(sortOrder = viewModel.getServerSortOrder())
        )
        analyticsInterface.trackPageView("/Favorites/Homes", clickstreamData)

        // Signed-out users get only the general page view above.
        if (loginManager.isUserLoggedIn) {
            // requireActivity throws when the fragment is detached, but during onResume the
            // fragment is attached.
            analyticsInterface.trackApptentiveSavedHomesPageviewLoggedIn(requireActivity())
        }
    }
}
