/*
 * Drives the Compose bottom navigation bar inside an activity's base view, keeping its visibility,
 * tab list, badges and selected tab in step with TabBarViewModel. The init block observes the view
 * model's LiveData with the activity as lifecycle owner, then renders the bar once from the
 * current tab list. Taps go through onTabClick for analytics before the view model learns the new
 * selection. Navigation, gleam and selection events from outside arrive through the public handle
 * methods. Selection and badges are kept in Compose snapshot state, so changing them recomposes
 * the bar without rebuilding its content.
 */
package com.galvedex.android.appshell

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavBackStackEntry
import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.appshell.analytics.AppShellAnalytics
import com.galvedex.android.appshell.bottomnav.MainBottomNavigationBar
import com.galvedex.android.appshell.gleam.TabGleamData
import com.galvedex.android.info.App
import com.galvedex.android.info.BuildInfo
import com.galvedex.android.messaging.pub.analytics.MessagingAnalyticsEvents
import com.galvedex.android.messaging.pub.data.MessagingRepository
import com.galvedex.android.ui.base.managers.savehome.favorite.FavoriteHomeManagerInterface
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.launch
import tangle.viewmodel.activity.tangleViewModel

class TabLayoutCoordinator @AssistedInject constructor(
    @Assisted private val activity: AppCompatActivity,
    private val zillowAnalyticsInterface: ZillowAnalyticsInterface,
    private val favoriteHomeManagerInterface: FavoriteHomeManagerInterface,
    private val buildInfo: BuildInfo,
    private val messagingRepository: MessagingRepository,
    private val appShellAnalytics: AppShellAnalytics,
) {

    @AssistedFactory
    fun interface Factory {
        fun create(activity: AppCompatActivity): TabLayoutCoordinator
    }

    /**
     * The activity's layout must already be set, because both views are looked up while the object
     * is constructed, and bottomNav is searched for inside baseView.
     */
    private val baseView: ViewGroup = activity.findViewById(R.id.base_view)
    private val bottomNav: ComposeView =
        baseView.findViewById(com.galvedex.android.appshell.pub.R.id.bottom_navigation)
    private val tabBarViewModel: TabBarViewModel by activity.tangleViewModel()

    // The tab most recently passed to setSelectedTab; null until then.
    private var lastTabSelected: MainTabItem.Type? = null
    /**
     * Holds each tab's badge as a count-to-text pair; it is a snapshot map, so
     * MainBottomNavigationBar recomposes when an entry changes.
     */
    private val gleamMap = mutableStateMapOf<MainTabItem.Type, Pair<Int, String>>()
    /**
     * Starts on MAIN_MAP until setSelectedTab runs; it is read inside setContent, so a new value
     * recomposes the bar.
     */
    private val currentSelectedTab =
        mutableStateOf(MainTabItem.Type.MAIN_MAP)

    init {
        tabBarViewModel.showTabBar.observe(activity) { showTabBar ->
            bottomNav.visibility = if (showTabBar) View.VISIBLE else View.GONE
        }

        tabBarViewModel.tabs.observe(activity) { navigationBarItems ->
            setupTabViews(navigationBarItems)
        }

        // A reset writes count 0 with empty text for every known tab, which passes updateGleam's
        // check and overwrites any earlier badge; nothing happens while tabs holds no value.
        tabBarViewModel.resetTabs.observe(activity) {
            tabBarViewModel.tabs.value?.forEach { tab ->
                updateGleam(0, tab.type)
            }
        }

        // Renders right away from whatever tabs already holds; setupTabViews skips a null list.
        setupTabViews(tabBarViewModel.tabs.value)
        trackApptentiveYourZillowHomeLoansTreatmentCondition()
    }

    private fun setupTabViews(items: List<MainTabItem>?) {
        items ?: return
        val composeView = bottomNav
        // Each call replaces the bar's whole composition with the new item list.
        activity.lifecycleScope.launch {
            composeView.setContent {
                val isYourZillowTooltipDisplayed =
                    messagingRepository.showOnboardingTooltipStream.collectAsState(false)
                val currentSelectedTabValue = currentSelectedTab.value
                // onSelected runs the analytics before telling the view model, because
                // trackApptentiveAnalyticsEvents compares against the view model's still-old
                // selectedTab.
                MainBottomNavigationBar(
                    tabs = items,
                    gleamState = gleamMap,
                    selected = currentSelectedTabValue,
                    showYourZillowTooltip = isYourZillowTooltipDisplayed.value,
                    yourZillowTooltipDismissed = {
                        messagingRepository.trackAnalyticsEvent(
                            MessagingAnalyticsEvents.Interaction.YourZillowMessagingTooltipDismiss.analytics,
                        )
                    },
                    onSelected = { item ->
                        onTabClick(item.type)
                        tabBarViewModel.setSelectedTab(item.type)
                    },
                )
            }
        }
    }

    private fun onTabClick(tab: MainTabItem.Type) {
        trackApptentiveAnalyticsEvents(tab)
        // Only SAVED_HOME reports the favorite count, so a count of 3 becomes "3"; other tabs pass
        // an empty string through orEmpty.
        val favoriteCount = if (tab == MainTabItem.Type.SAVED_HOME) {
            favoriteHomeManagerInterface.favoriteCount.toString()
        } else {
            null
        }
        appShellAnalytics.trackTabClick(tab, favoriteCount.orEmpty())
    }

    private fun trackApptentiveYourZillowHomeLoansTreatmentCondition() {
        // Rentals builds send nothing, real-estate builds send the variant event, and every other
        // app sends the control event.
        if (buildInfo.app == App.RENTALS) return

        if (buildInfo.app == App.REAL_ESTATE) {
            zillowAnalyticsInterface.trackApptentiveHomeLoansYourZillowVariant(activity)
        } else {
            zillowAnalyticsInterface.trackApptentiveHomeLoansYourZillowControl(activity)
        }
    }

    /*
     * Sends Apptentive events for viewing a tab and for navigating away from the previously selected tab.
     */
    private fun trackApptentiveAnalyticsEvents(selectedTab: MainTabItem.Type) {
        if (buildInfo.app == App.RENTALS) return
        // When called from onSelected, this is still the previous tab. For example, moving from
        // HOME_LOANS to YOUR_HOME sends the viewed-your-home event and then the
        // navigated-away-from-home-loans event; tapping the current tab again sends neither.
        val currentTab = tabBarViewModel.selectedTab.value

        if (selectedTab == MainTabItem.Type.HOME_LOANS) {
            if (currentTab != MainTabItem.Type.HOME_LOANS) zillowAnalyticsInterface.trackApptentiveViewedHomeLoansTab(
                activity,
            )
        } else if (selectedTab == MainTabItem.Type.YOUR_HOME) {
            if (currentTab != selectedTab) zillowAnalyticsInterface.trackApptentiveViewedYourHomeTab(activity)
        } else if (selectedTab == MainTabItem.Type.YOUR_ZILLOW) {
            if (currentTab != selectedTab) zillowAnalyticsInterface.trackApptentiveViewedYourZillowTab(
                activity,
            )
        }

        if (selectedTab != currentTab) {
            when (currentTab) {
                MainTabItem.Type.HOME_LOANS -> zillowAnalyticsInterface.trackApptentiveNavigatedAwayFromHomeLoansTab(
                    activity,
                )

                MainTabItem.Type.YOUR_HOME -> zillowAnalyticsInterface.trackApptentiveNavigatedAwayFromYourHomeTab(
                    activity,
                )

                MainTabItem.Type.YOUR_ZILLOW -> zillowAnalyticsInterface.trackApptentiveNavigatedAwayFromYourZillowTab(
                    activity,
                )

                else -> Unit
            }
        }
    }

    fun setSelectedTab(tab: MainTabItem.Type) {
        lastTabSelected = tab
        currentSelectedTab.value = tab
    }

    /**
     * Updates the gleam displayed for the desired [MainTabItem] type
     */
    fun updateGleam(notificationCount: Int, tabTag: MainTabItem.Type, gleamText: String = "") {
        // A negative count with empty text is dropped, so (-1, "") keeps the old badge, while (0,
        // "") is stored.
        if (notificationCount >= 0 || gleamText.isNotEmpty()) {
            gleamMap[tabTag] = notificationCount to gleamText
        }
    }

    /**
     * Selects the tab whose destination is [entry]'s route; routes of other screens change nothing.
     */
    fun handleNavigationEvent(entry: NavBackStackEntry) {
        // Entries without a route are ignored; otherwise the first tab whose destination route is
        // equal becomes selected.
        val route = entry.destination.route ?: return
        tabBarViewModel.tabs.value?.firstOrNull { it.destination.route == route }?.let { setSelectedTab(it.type) }
    }

    /**
     * Shows each tab's notification count and gleam text.
     */
    fun handleGleamEvent(gleams: Map<MainTabItem.Type, TabGleamData>) {
        // Each badge is keyed by the type inside its TabGleamData, not by the map key.
        gleams.values.forEach { updateGleam(it.count, it.type, it.gleamText) }
    }

    /**
     * Only updates local selection state; unlike a tap, it sends no analytics and does not tell
     * the view model.
     */
    fun handleSelectedTabEvent(tab: MainTabItem.Type) {
        setSelectedTab(tab)
    }
}
