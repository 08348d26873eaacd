/*
 * Hosts the home comparison screen: after member injection it wires the view model's UI event flow
 * to navigation and analytics, logs a screen-shown event, and sets Compose content. The view
 * model's enable flag picks between the navigation graph and the single main screen. Back,
 * property-card and section-scroll events arrive through the view model's event flow and are
 * handled here by calling onBackPressed, launching the details screen, or recording clickstream
 * and telemetry. The ids being compared are read from the launching intent under the same extra
 * key the launcher writes, each time they are needed.
 */
package com.galvedex.android.homecomparison.ui.impl

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.compose.common.ConstellationThemedSurface
import com.galvedex.android.homecomparison.impl.HomeComparisonUiEvent
import com.galvedex.android.homecomparison.impl.compose.HomeComparisonMainScreen
import com.galvedex.android.homecomparison.ui.impl.navigation.HomeComparisonNavGraph
import com.galvedex.android.homecomparison.ui.impl.viewmodel.HomeComparisonViewModel
import com.galvedex.android.homecomparison.ui.navigation.HomeComparisonNavController
import com.galvedex.android.ui.base.ZillowBaseActivity
import com.galvedex.android.ui.base.analytics.ClickstreamUtil
import com.galvedex.android.ui.base.analytics.datablocks.ClickstreamTriggerInfo
import com.galvedex.android.ui.base.analytics.datablocks.EnvelopeInfo
import com.galvedex.android.ui.base.analytics.datablocks.SemanticInfo
import com.galvedex.android.ui.base.homedetails.HomeDetailsLauncher
import com.galvedex.android.ui.base.mappable.DetailsContextLauncher
import com.galvedex.android.ui.base.mappable.DetailsContextLauncherImpl
import com.galvedex.android.ui.base.mappable.home.HomeMapItemId
import com.galvedex.android.util.ZillowTelemetryUtil
import com.galvedex.android.zganalytics.schema.v2.CompareHome
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import javax.inject.Inject
import tangle.inject.MemberInject
import tangle.inject.TangleGraph
import tangle.viewmodel.activity.tangleViewModel

/**
 * The main Activity used to display the home comparison page in the app.
 *
 * This page presents a view where the user is able to view a grid of home items (property cards), and view
 * various details about them.
 */
@MemberInject(AppScope::class)
public class HomeComparisonActivity : ZillowBaseActivity() {

    /**
     * Assigned by the member injection at the start of onCreate; reading it before that throws
     * because it is lateinit.
     */
    @Inject
    lateinit var homeDetailsLauncher: HomeDetailsLauncher

    /**
     * Handed straight to the navigation graph when the compare flag is true; set in the same
     * injection step.
     */
    @Inject
    lateinit var homeComparisonNavController: HomeComparisonNavController

    private val viewModel: HomeComparisonViewModel by tangleViewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Members must be injected before the base class is created
        TangleGraph.inject(this)
        super.onCreate(savedInstanceState)
        initializeViewModel()
        // Runs on every onCreate, so a recreated activity, such as after a rotation, logs the
        // screen again.
        trackCompareScreenShown()

        setContent {
            val isHomeCompareEnabled = viewModel.isHomeCompareEnabled.collectAsState()
            ConstellationThemedSurface(
                modifier = Modifier.fillMaxSize(),
            ) {
                // Comparing with true means both false and null fall through to the main screen.
                if (isHomeCompareEnabled.value == true) {
                    HomeComparisonNavGraph(homeComparisonNavController)
                } else {
                    HomeComparisonMainScreen(viewModel = viewModel)
                }
            }
        }
    }

    private fun initializeViewModel() {
        // flowWithLifecycle collects only while the lifecycle is at least STARTED, and launchIn
        // ties the job to lifecycleScope so it is cancelled when the activity is destroyed.
        viewModel.eventHandlerIntent.flowWithLifecycle(
            lifecycle
        ).onEach {
            when (it) {
                is HomeComparisonUiEvent.OnBackButtonClicked -> {
                    handleBackEvent()
                }
                is HomeComparisonUiEvent.OnPropertyCardClicked -> {
                    handleOpenHdpRequest(it.zpid)
                }
                is HomeComparisonUiEvent.OnScrolledToSection -> {
                    trackScrollToSection(it.sectionName)
                }
            }
        }.launchIn(lifecycleScope)
    }

    private fun handleBackEvent() {
        onBackPressed()
    }

    private fun handleOpenHdpRequest(zpid: Int) {
        val homeMapItemId = HomeMapItemId(zpid)
        val detailContextLauncher = DetailsContextLauncherImpl(this)
            .setSourceData(
                DetailsContextLauncher.HdpSourceData(
                    "HomeComparison",
                    System.currentTimeMillis()
                )
            )

        homeDetailsLauncher.launchFromId(
            activity = this,
            itemId = homeMapItemId,
            detailsContextLauncher = detailContextLauncher
        )
        // Tracking runs only after the launch call returns, so an exception thrown by the launcher
        // skips the analytics.
        trackHdpLaunch(zpid)
    }

    private fun trackCompareScreenShown() {
        // Null when the activity was started without the extra; the builder then gets null and
        // numberOfHomes is logged as null. Launched with ids 11, 22 and 33, it logs numberOfHomes
        // 3.
        val zpidsToCompare =
            intent.getIntArrayExtra(
                "KEY_ZPIDS_TO_COMPARE"
            )?.toList()
        val clickstream = ClickstreamUtil.getNewLane(
            EnvelopeInfo.COMPARISON_VIEW_SHOWN.block,
            ClickstreamTriggerInfo.COMPARISON_VIEW_SHOWN.getBlock(),
            SemanticInfo.COMPARISON_VIEW_SHOWN.getBlock(),
            compareHome = CompareHome.Builder().displayedZpid(zpidsToCompare).build()
        )

        mAnalytics.trackPageView(
            "/Favorites/Comparison",
            clickstream
        )

        ZillowTelemetryUtil.logEvent(
            "HomeComparisonScreenShown",
            mapOf("numberOfHomes" to zpidsToCompare?.size)
        )
    }

    private fun trackHdpLaunch(zpid: Int) {
        val clickstream = ClickstreamUtil.getNewLane(
            EnvelopeInfo.COMPARISON_LAUNCH_HDP.block,
            ClickstreamTriggerInfo.COMPARISON_LAUNCH_HDP.getBlock(),
            SemanticInfo.COMPARISON_LAUNCH_HDP.getBlock(),
            compareHome = CompareHome.Builder().displayedZpid(listOf(zpid)).build(),
        )

        // The label embeds the id, so zpid 42 gives "ZPID:42".
        mAnalytics.trackEvent(
            "Home Comparison",
            "HDP Click",
            "ZPID:$zpid",
            clickstream
        )

        ZillowTelemetryUtil.logEvent("HomeComparisonHdpLaunched", null)
    }

    private fun trackScrollToSection(sectionName: String) {
        // Read again from the intent on every scroll event rather than cached.
        val zpidsToCompare = intent.getIntArrayExtra(
            "KEY_ZPIDS_TO_COMPARE"
        )?.toList()

        // The section name is written into the trigger block's source field, so each section
        // header produces its own trigger value.
        val clickstreamTrigger = ClickstreamTriggerInfo.COMPARISON_SCROLL_TO_SECTION.getBlock()
            .apply {
                triggerSourceNm = sectionName
            }

        val clickstream = ClickstreamUtil.getNewLane(
            EnvelopeInfo.COMPARISON_SCROLL_TO_SECTION.block,
            clickstreamTrigger,
            SemanticInfo.COMPARISON_SCROLL_TO_SECTION.getBlock(),
            compareHome = CompareHome.Builder().displayedZpid(zpidsToCompare).build()
        )

        // The section name is also the event label, so a section named "Price" is tracked as Home
        // Comparison / Section Header / Price.
        mAnalytics.trackEvent(
            "Home Comparison",
            "Section Header",
            sectionName,
            clickstream
        )
    }

    companion object
}
