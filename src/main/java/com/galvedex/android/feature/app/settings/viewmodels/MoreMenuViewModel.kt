/*
 * Builds the root More menu list from three sections (search, selling and home loans), with
 * entries chosen by feature flags and login state. The list is rebuilt whenever a sign-in or
 * sign-out API call ends, through listeners registered on the login manager in init and removed in
 * onCleared. A separate showTooltip flag comes from a stored preference and is turned off for good
 * by updateTooltip. Taps on any entry go to the coordinator if one is set.
 */
package com.galvedex.android.feature.app.settings.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.galvedex.android.data.UserInfo
import com.galvedex.android.feature.app.settings.R
import com.galvedex.android.feature.app.settings.model.moremenu.MoreMenuHeaderItem
import com.galvedex.android.feature.app.settings.model.moremenu.MoreMenuItemType
import com.galvedex.android.feature.app.settings.model.moremenu.MoreNavigationItem
import com.galvedex.android.feature.app.settings.navigation.moremenu.MoreMenuCoordinator
import com.galvedex.android.libs.mvvm.ZListItem
import com.galvedex.android.libs.mvvm.ZListItemClickListener
import com.galvedex.android.libs.mvvm.ZListViewModel
import com.galvedex.android.ui.base.ZillowBaseApplication
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import com.galvedex.android.ui.base.util.FeatureUtil
import com.galvedex.android.util.PreferenceUtil
import com.galvedex.android.util.ZLog
import com.galvedex.android.webservices.api.ApiResponse
import com.galvedex.android.webservices.auth.SignInApi
import com.galvedex.android.webservices.auth.SignInApiError
import com.galvedex.android.webservices.auth.SignOutApi
import com.galvedex.android.webservices.auth.SignOutApiError
import java.lang.ref.WeakReference

class MoreMenuViewModel : ViewModel(), ZListViewModel {

    /**
     * Starts as an empty list, since the list built in init is posted and arrives on the main
     * thread later.
     */
    private val items = MutableLiveData<List<ZListItem>>(emptyList())
    /**
     * Seeded in init from the stored preference and cleared by updateTooltip.
     */
    val showTooltip = MutableLiveData<Boolean>()

    /**
     * Fetched on first use, which is the login check inside the first setupItems call in init.
     */
    private val loginManager: LoginManagerInterface by lazy {
        ZillowBaseApplication.getInstance().loginManager
    }
    /**
     * Only the end of a call matters: the response is ignored and the whole list is rebuilt, so
     * entries that depend on being logged in follow the new state whether sign-in worked or not.
     */
    private val signInListener = object : SignInApi.ISignInAPiCallback {
        override fun onApiCallStart(input: SignInApi.SignInApiInput?) {
        }

        override fun onApiCallEnd(input: SignInApi.SignInApiInput?, response: ApiResponse<UserInfo, SignInApiError>?) {
            setupItems()
        }
    }
    /**
     * Same rebuild after sign-out, which drops the login-only Offers and Closings entry if it was
     * shown.
     */
    private val signOutListener = object : SignOutApi.ISignOutApiCallback {
        override fun onApiCallStart(input: Void?) {
        }

        override fun onApiCallEnd(input: Void?, response: ApiResponse<Void, SignOutApiError>?) {
            setupItems()
        }
    }
    private var coordinator: MoreMenuCoordinator? = null

    /**
     * The tooltip preference defaults to true, so the tooltip is shown until updateTooltip has
     * stored false.
     */
    init {
        // Tooltip
        val showtooltip = PreferenceUtil.getBoolean(R.string.pref_key_profile_tab_first_show, true)
        ZLog.debug("showtooltip: $showtooltip")
        // Posted rather than set, so observers get it on the main thread after construction.
        showTooltip.postValue(showtooltip)

        setupItems()
        // Registered after the first build; each rebuild afterwards comes from these callbacks.
        loginManager.addSignInListener(signInListener)
        loginManager.addSignoutListener(signOutListener)
    }

    // <editor-fold desc="ZListViewModel Implementation">
    override fun getItems(): MutableLiveData<List<ZListItem>> {
        return this.items
    }

    /**
     * Read anew on every list build, so a changed flag or preference shows on the next rebuild;
     * the badge needs the feature on and the stored flag, which defaults to true.
     */
    private val showNewBadge: Boolean
        get() = FeatureUtil.isNearbyOpenHousesEnabled() && PreferenceUtil.getBoolean(com.galvedex.android.ui.base.R.string.pref_key_tour_it_now_show_new_icon_in_more_menu, true)

    fun setCoordinator(coordinator: MoreMenuCoordinator?) {
        this.coordinator = coordinator
    }

    fun setItems(list: List<ZListItem>) {
        this.getItems().postValue(list)
    }

    /**
     * Sections are concatenated in a fixed order. Logged out, with the improvements flag on: 4
     * search + 3 selling + 4 loan entries = 11; with it off: 4 + 2 + 7 = 13.
     */
    private fun setupItems() {
        val isMoreMenuImprovementsEnabled = FeatureUtil.isMoreMenuSellerImprovementsEnabled()
        val menuItems = getSearchItems() + getSellingItems(isMoreMenuImprovementsEnabled) + getHomeLoanAndRefinancingItems(isMoreMenuImprovementsEnabled)

        setItems(menuItems)
    }

    override fun clicked(item: ZListItem) {
        this.coordinator?.rootNavigationItemSelected(item)
    }

    /**
     * Clearing the coordinator and removing both listeners keeps later API callbacks and taps from
     * reaching this view model.
     */
    override fun onCleared() {
        super.onCleared()
        coordinator = null

        loginManager.removeSigninListener(signInListener)
        loginManager.removeSignoutListener(signOutListener)
    }

    // </editor-fold>

    fun updateTooltip() {
        // Hides the tooltip now and stores false so later instances start with it hidden.
        showTooltip.postValue(false)
        ZLog.debug("disable tooltip")
        PreferenceUtil.setBoolean(R.string.pref_key_profile_tab_first_show, false)
    }

    /**
     * Always four entries, a header and three links, with only the nearby entry able to show the
     * new badge.
     */
    private fun getSearchItems(): List<ZListItem> {
        return listOf(
            MoreMenuHeaderItem(text = R.string.more_menu_header_search),
            MoreNavigationItem(
                type = MoreMenuItemType.NEARBY_OPEN_HOMES,
                text = R.string.more_menu_nearby_item,
                icon = R.drawable.nearby_open_homes,
                listener = WeakReference<ZListItemClickListener>(this),
                false,
                showBadge = showNewBadge
            ),
            MoreNavigationItem(
                type = MoreMenuItemType.RECENTLY_VIEWED,
                text = R.string.more_menu_recently_viewed_item,
                icon = R.drawable.ic_cn_clock_outline,
                listener = WeakReference(this)
            ),
            MoreNavigationItem(
                type = MoreMenuItemType.AGENT_FINDER,
                text = R.string.more_menu_agent_finder_item,
                icon = R.drawable.agent_finder,
                listener = WeakReference(this)
            ),
        )
    }

    /**
     * Header and selling options always appear; home worth and offers entries are added only by
     * the checks below, so the section has 2 to 4 entries.
     */
    private fun getSellingItems(isMoreMenuSellerImprovementsEnabled: Boolean): List<ZListItem> {
        val list = ArrayList<ZListItem>()
        val isUserLoggedIn = loginManager.isUserLoggedIn
        val isSellerDashboardAndTransactionEnabled = FeatureUtil.isOffersAndClosingsMenuItemEnabled()
        list.add(MoreMenuHeaderItem(text = R.string.more_menu_header_selling))
        list.add(
            MoreNavigationItem(
                type = MoreMenuItemType.SELLING_OPTIONS,
                text = R.string.more_menu_explore_selling_options,
                icon = R.drawable.ic_cn_yard_sign_outline,
                listener = WeakReference(this)
            )
        )
        // Same flag value as the loans section uses, passed in so both sections see one reading.
        if (isMoreMenuSellerImprovementsEnabled) {
            list.add(
                MoreNavigationItem(
                    type = MoreMenuItemType.HOME_WORTH,
                    text = R.string.more_menu_selling_improvements_home_worth,
                    icon = R.drawable.ic_cn_house_outline,
                    listener = WeakReference(this)
                )
            )
        }
        // Needs both the offers flag and a logged-in user, which is why sign-in and sign-out
        // trigger rebuilds.
        if (isSellerDashboardAndTransactionEnabled && isUserLoggedIn) {
            list.add(
                MoreNavigationItem(
                    type = MoreMenuItemType.OFFERS_AND_CLOSINGS,
                    text = R.string.more_menu_selling_offers_and_closings,
                    icon = R.drawable.ic_cn_dollar_sign_outline,
                    listener = WeakReference(this)
                )
            )
        }
        return list
    }

    /**
     * With the flag on, one calculator menu entry replaces the three separate calculators, market
     * trends is not listed, and loan center uses a checkmark icon instead of the dollar sign: 4
     * entries versus 7.
     */
    private fun getHomeLoanAndRefinancingItems(isMoreMenuSellerImprovementsEnabled: Boolean): List<ZListItem> {
        return if (isMoreMenuSellerImprovementsEnabled) {
            listOf(
                MoreMenuHeaderItem(text = R.string.more_menu_header_loans),
                MoreNavigationItem(
                    type = MoreMenuItemType.LOAN_CENTER,
                    text = R.string.more_menu_loan_center_item,
                    icon = R.drawable.ic_cn_checkmark_circle_outline,
                    listener = WeakReference(this)
                ),
                MoreNavigationItem(
                    type = MoreMenuItemType.SHOP_RATES,
                    text = R.string.more_menu_shop_rates_item,
                    icon = R.drawable.ic_cn_cart_outline,
                    listener = WeakReference(this)
                ),
                MoreNavigationItem(
                    type = MoreMenuItemType.CALCULATOR_MENU,
                    text = R.string.more_menu_calculator_menu,
                    icon = R.drawable.ic_cn_calculator_outline,
                    listener = WeakReference(this)
                ),
            )
        } else {
            listOf(
                MoreMenuHeaderItem(text = R.string.more_menu_header_loans),
                MoreNavigationItem(
                    type = MoreMenuItemType.LOAN_CENTER,
                    text = R.string.more_menu_loan_center_item,
                    icon = R.drawable.ic_cn_dollar_sign_outline,
                    listener = WeakReference(this)
                ),
                MoreNavigationItem(
                    type = MoreMenuItemType.SHOP_RATES,
                    text = R.string.more_menu_shop_rates_item,
                    icon = R.drawable.ic_cn_cart_outline,
                    listener = WeakReference(this)
                ),
                MoreNavigationItem(
                    type = MoreMenuItemType.PAYMENT_CALCULATOR,
                    text = R.string.more_menu_payment_calculator,
                    icon = R.drawable.ic_cn_calculator_outline,
                    listener = WeakReference(this)
                ),
                MoreNavigationItem(
                    type = MoreMenuItemType.AFFORDABILITY_CALCULATOR,
                    text = R.string.more_menu_affordability_calculator,
                    icon = R.drawable.ic_cn_calculator_outline,
                    listener = WeakReference(this)
                ),
                MoreNavigationItem(
                    type = MoreMenuItemType.REFINANCE_CALCULATOR,
                    text = R.string.more_menu_refinance_calculator,
                    icon = R.drawable.ic_cn_calculator_outline,
                    listener = WeakReference(this)
                ),
                MoreNavigationItem(
                    type = MoreMenuItemType.MARKET_TRENDS,
                    text = R.string.more_menu_market_trends,
                    icon = R.drawable.ic_cn_trending_outline,
                    listener = WeakReference(this)
                ),
            )
        }
    }

}
