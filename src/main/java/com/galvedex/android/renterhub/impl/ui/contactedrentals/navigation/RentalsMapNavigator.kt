package com.galvedex.android.renterhub.impl.ui.contactedrentals.navigation

import com.galvedex.android.activity.ActivityProvider
import com.galvedex.android.appshell.AppShellLauncher
import com.galvedex.android.appshell.MainTabItem
import com.galvedex.android.appshell.MainTabNavigationCommandFactory
import com.galvedex.android.data.ListingCategoryFilter
import com.galvedex.android.data.SaleStatus
import com.galvedex.android.data.ServerSortOrder
import com.galvedex.android.info.App
import com.galvedex.android.info.BuildInfo
import com.galvedex.android.navigation.jvm.pub.NavigationManager
import com.galvedex.android.ui.base.managers.search.SearchFilterManagerInterface
import com.galvedex.android.ui.base.util.SortOrderUtil
import javax.inject.Inject

/**
 * Navigates to the rentals map.
 * In the rentals app the main map tab is opened through the navigation manager.
 * In other apps the search filter is switched to rentals and the app shell is launched on the main map.
 */

class RentalsMapNavigator @Inject constructor(
    private val buildInfo: BuildInfo,
    private val navigationManager: NavigationManager,
    private val mainTabNavigationCommandFactory: MainTabNavigationCommandFactory,
    private val appShellLauncher: AppShellLauncher,
    private val activityProvider: ActivityProvider,
    private val searchFilterManager: SearchFilterManagerInterface
) {
    /**
     * Only the non-rentals apps rewrite the shared search filter; the rentals app moves to its own
     * main map tab instead.
     */
    suspend fun navigateToRentalsMap() {
        //non-rental experience
        if (buildInfo.app != App.RENTALS) {
            //switch the search filter to rentals
            if (!searchFilterManager.filter.isIncludeRentals) {
                // Runs only when rentals are not already included, so a rental filter the user
                // already set up is left as is.
                searchFilterManager.filter.apply {
                    saleStatusFilter.setSaleStatus(SaleStatus.RENTAL)
                    listingCategoryFilter = ListingCategoryFilter.ALL
                    setForSaleEnabled(false)

                    // The sort order is set through SortOrderUtil, not on the filter, and switches
                    // to the rental default.
                    SortOrderUtil.setServerSortOrder(ServerSortOrder.getRentalDefault())
                }
            }

            // The app shell launch needs an activity, so it runs against whichever activity is in
            // the foreground.
            activityProvider.useForegroundActivity { activity ->
                appShellLauncher.launch(activity, MainTabItem.Type.MAIN_MAP)
            }
        } else {
            // The rentals app already hosts the main map tab, so it navigates in place rather than
            // relaunching the shell.
            navigationManager.navigate(mainTabNavigationCommandFactory.createNavigationCommand(MainTabItem.Type.MAIN_MAP))
        }
    }
}
