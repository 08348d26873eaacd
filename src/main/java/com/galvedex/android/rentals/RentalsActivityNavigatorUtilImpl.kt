package com.galvedex.android.rentals

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.appshell.AppShellLauncher
import com.galvedex.android.appshell.MainTabItem
import com.galvedex.android.hiddenhomes.HiddenHomesActivity
import com.galvedex.android.rentals.messaging.inbox.screens.RentalMessagesActivityLaunchable
import com.galvedex.android.renterhub.impl.ui.ContactedRentalsComposeActivity
import com.galvedex.android.settings.licenses.LicensesLauncher
import com.galvedex.android.ui.base.analytics.REUIAnalyticsInterface
import com.galvedex.android.ui.base.homedetails.HomeDetailsLauncher
import com.galvedex.android.ui.base.mappable.building.BuildingMapItemId
import com.galvedex.android.ui.base.mappable.home.HomeMapItemId
import com.galvedex.android.ui.base.util.ActivityNavigatorUtil
import com.galvedex.android.ui.base.web.WebViewActivity
import com.galvedex.android.util.PackageUtil
import com.galvedex.android.webservices.core.ZillowUrlUtil
import com.galvedex.android.webservices.di.host.WebHost
import javax.inject.Inject

/**
 * The rentals app's screen navigation for code that only holds an activity: the policy pages open
 * in the web view on the app's web host, the listing pages through [HomeDetailsLauncher], search
 * through the app shell and conversations through the rental messages screen.
 */
@ContributesBinding(AppScope::class)
class RentalsActivityNavigatorUtilImpl @Inject constructor(
    private val webHost: WebHost,
    private val appShellLauncher: AppShellLauncher,
    private val licensesLauncher: LicensesLauncher,
    private val analyticsInterface: REUIAnalyticsInterface,
    private val homeDetailsLauncher: HomeDetailsLauncher,
    private val launchable: RentalMessagesActivityLaunchable,
) : ActivityNavigatorUtil {

    override fun openTermsOfService(activity: FragmentActivity, title: String?, fromYourZillow: Boolean) {
        WebViewActivity.launch(activity, ZillowUrlUtil.getZillowTermsOfUseUrl(webHost.uri), title)
    }

    override fun openPrivacyPortal(activity: FragmentActivity) {
        WebViewActivity.launch(activity, ZillowUrlUtil.getZillowPrivacyPortalUrl())
    }

    override fun openPrivacyPolicy(activity: FragmentActivity) {
        WebViewActivity.launch(activity, ZillowUrlUtil.getZillowPrivacyPolicyUrl(webHost.uri))
    }

    /**
     * Offers and closings are for-sale services; the rentals app has no page for them.
     */
    override fun openOffersAndClosingsMore(activity: Activity) {
    }

    override fun openRealEstateLicenses(activity: FragmentActivity) {
        licensesLauncher.launch(activity)
    }

    override fun openSearchResults(activity: Activity) {
        appShellLauncher.launch(activity, MainTabItem.Type.MAIN_MAP)
    }

    override fun openHomeDetails(activity: Activity, zpid: Int) {
        homeDetailsLauncher.launchFromId(activity, HomeMapItemId(zpid))
    }

    override fun openHomeDetails(activity: Activity, zpid: Int, ssid: String, url: String) {
        homeDetailsLauncher.launchFromId(activity, HomeMapItemId(zpid), ssid, url)
    }

    /**
     * The building is known by its lot id only; the page looks the building up by that id.
     */
    override fun openBuildingDetails(activity: Activity, lotId: String) {
        homeDetailsLauncher.launchFromId(
            activity,
            BuildingMapItemId(lotId.toLong(), 0.0, 0.0, BuildingMapItemId.INVALID_ZPID),
        )
    }

    override fun openMessages(activity: Activity, conversationId: String?, listingAlias: String?) {
        launchable.launch(conversationId, listingAlias)
    }

    override fun openContactedRentals(activity: Activity, isBackToSearchMap: Boolean) {
        ContactedRentalsComposeActivity.launch(activity, isBackToSearchMap)
    }

    override fun openHiddenHomes(activity: FragmentActivity) {
        activity.startActivity(Intent(activity, HiddenHomesActivity::class.java))
    }

    /**
     * The agent finder, selling options and the home loans pages (pre-approval, rates, the calculators, market
     * trends) are for-sale services, and recently viewed homes a drawer-era list; the rentals app has no page for
     * them.
     */
    override fun openFindAnAgent(activity: Activity?) {
    }

    override fun openSellingOptions(activity: Activity?) {
    }

    override fun openRecentlyViewed(activity: Activity?) {
    }

    override fun openPreApproved(activity: Activity?) {
    }

    override fun openShopRates(activity: Activity?) {
    }

    override fun openPaymentCalculator(activity: Activity?) {
    }

    override fun openAffordabilityCalculator(activity: Activity?) {
    }

    override fun openRefinanceCalculator(activity: Activity?) {
    }

    override fun openMarketTrends(activity: Activity?) {
    }

    /** The agent app when it is installed, otherwise its app-store page. */
    override fun openPAApp(activity: Activity?) {
        if (activity == null) return
        if (PackageUtil.doesPremierAgentAppExist(activity)) {
            PackageUtil.openPremierAgentApp(activity)
        } else {
            PackageUtil.openPremierAgentAppInAppStore(activity)
        }
    }
}
