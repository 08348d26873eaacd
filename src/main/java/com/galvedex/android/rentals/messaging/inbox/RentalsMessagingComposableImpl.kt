/*
 * Supplies the rentals inbox screen and a re-authentication hook as Compose functions, bound
 * app-wide through Anvil. The inbox callback routes user actions outward: tapping a conversation
 * launches its activity by id, and the empty-state button rewrites the shared search filter and
 * sort order to rentals and then opens the main map tab. The start lifecycle event runs user and
 * analytics setup through RentalMessagesUtil. On construction the instance registers itself as a
 * SortOrderUtil listener, so server sort-order changes trigger a home refresh for the current
 * filter.
 */
package com.galvedex.android.rentals.messaging.inbox

import androidx.activity.compose.LocalActivity
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.fragment.app.FragmentActivity

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.appshell.AppShellLauncher
import com.galvedex.android.appshell.MainTabItem
import com.galvedex.android.compose.common.ConstellationThemeBrand
import com.galvedex.android.compose.common.ConstellationThemedSurface
import com.galvedex.android.data.ListingCategoryFilter
import com.galvedex.android.data.SaleStatus
import com.galvedex.android.data.ServerSortOrder
import com.galvedex.android.rentals.messaging.inbox.screens.RentalMessagesActivityLaunchable
import com.galvedex.android.ui.base.managers.search.HomeUpdateManagerInterface
import com.galvedex.android.ui.base.managers.search.SearchFilterManagerInterface
import com.galvedex.android.ui.base.util.SortOrderUtil
import com.galvedex.satellite.ui.inbox.InboxScreen
import com.galvedex.satellite.ui.inbox.InboxScreenCallback
import javax.inject.Inject

@ContributesBinding(scope = AppScope::class, boundType = RentalsMessagingComposable::class)
class RentalsMessagingComposableImpl @Inject constructor(
    private val appShellLauncher: AppShellLauncher,
    private val searchFilterManager: SearchFilterManagerInterface,
    private val homeUpdateManager: HomeUpdateManagerInterface,
    private val rentalMessagesUtil: RentalMessagesUtil,
    private val launchable: RentalMessagesActivityLaunchable,
) : RentalsMessagingComposable, SortOrderUtil.SortOrderListener {

    init {
        // Registers at construction, so each instance that is built adds its own listener, and
        // later sort-order changes reach onServerSortOrderChanged.
        SortOrderUtil.addSortOrderListener(this)
    }

    @Composable
    override fun RentalsInboxScreen(
        onStartLifecycleEvent: () -> Unit,
        onPullToRefresh: () -> Unit,
    ) {
        // Read here, outside the callback object, so that onEmptyCtaClick has a Context for
        // launching the map tab.
        val context = LocalContext.current
        ConstellationThemedSurface(brand = ConstellationThemeBrand.Zillow) {
            InboxScreen(
                isOpenedFromTab = null,
                callback = object : InboxScreenCallback {
                    override fun onNavigate(conversationId: String) {
                        launchable.launch(conversationId)
                    }

                    override fun onPullToRefresh() {
                        onPullToRefresh()
                    }

                    override fun onEmptyCtaClick() {
                        // Switch the search to rentals before opening the map tab.
                        searchFilterManager.filter.apply {
                            saleStatusFilter.setSaleStatus(SaleStatus.RENTAL)
                            listingCategoryFilter = ListingCategoryFilter.ALL
                            forSaleEnabled = false
                            saleStatusFilter = saleStatusFilter
                        }
                        // Resets to the rental default order and marks it as not user-selected,
                        // after the filter has already been switched to rentals.
                        SortOrderUtil.setServerSortOrder(
                            serverSortOrder = ServerSortOrder.getRentalDefault(),
                            alert = true,
                            isUserSelected = false,
                        )
                        appShellLauncher.launch(context, MainTabItem.Type.MAIN_MAP)
                    }

                    // Checks the user and resets the database before registering the GA event
                    // listener.
                    override fun onStartLifecycleEvent() {
                        rentalMessagesUtil.checkUserAndResetDb()
                        rentalMessagesUtil.setupGAEventListener()
                        onStartLifecycleEvent()
                    }
                }
            )
        }
    }

    /**
     * Does nothing when the current activity is missing or is not a FragmentActivity, because the
     * safe cast then yields null.
     */
    @Composable
    override fun ReAuthenticate() {
        (LocalActivity.current as? FragmentActivity)?.let { rentalMessagesUtil.setupAuthCheck(it) }
    }

    /**
     * Refreshes using whatever filter searchFilterManager holds at that moment, such as the rental
     * filter set by onEmptyCtaClick.
     */
    override fun onServerSortOrderChanged() {
        homeUpdateManager.refreshHomesForCurrentFilter()
    }
}
