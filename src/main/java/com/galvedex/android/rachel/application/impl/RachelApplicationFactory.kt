/*
 * Builds the listener objects and the auth callback that the rental application screens call for
 * navigation and analytics, each as a new anonymous object that uses the injected collaborators.
 * Action listeners keep the Activity passed to their factory method and send the user to a web
 * view, the message screens, home details or the main map. Analytics listeners turn clickstream
 * block types into tracking payloads with the build extension functions and pass them to
 * RenterApplicationAnalytics or REUIAnalyticsInterface. Both action listeners share one map route,
 * which changes the filter object returned by searchFilterManager in place before the map tab
 * opens.
 */
package com.galvedex.android.rachel.application.impl

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import com.galvedex.android.activity.ActivityProvider
import com.galvedex.android.appshell.AppShellLauncher
import com.galvedex.android.appshell.MainTabItem
import com.galvedex.android.data.ListingCategoryFilter
import com.galvedex.android.data.SaleStatus
import com.galvedex.android.data.ServerSortOrder
import com.galvedex.android.ui.base.managers.search.SearchFilterManagerInterface
import com.galvedex.android.rachel.application.impl.analytics.RenterApplicationAnalytics
import com.galvedex.android.rachelapplication.lib.data.model.clickstream.PropertyInfoBlock
import com.galvedex.android.rachelapplication.lib.data.model.clickstream.RentalApplicationBlock
import com.galvedex.android.rachelapplication.lib.data.model.clickstream.RentalApplicationTermBlock
import com.galvedex.android.rachelapplication.lib.data.model.clickstream.RentalsLeadBlock
import com.galvedex.android.rachelapplication.lib.data.model.clickstream.ZRMListingInfoBlock
import com.galvedex.android.rachelapplication.lib.domain.model.TriggerSourceValue
import com.galvedex.android.rachelapplication.lib.ui.screens.application.listener.AllApplicationsActionListener
import com.galvedex.android.rachelapplication.lib.ui.screens.application.listener.AllApplicationsAnalyticsListener
import com.galvedex.android.rachelapplication.lib.ui.screens.application.listener.ApplicationActionListener
import com.galvedex.android.rachelapplication.lib.ui.screens.application.listener.ApplicationAnalyticsListener
import com.galvedex.android.rachelapplication.lib.ui.screens.verification.listener.IDVAnalyticEvent
import com.galvedex.android.rentals.messaging.inbox.screens.RentalMessagesActivityLaunchable
import com.galvedex.android.ui.base.analytics.REUIAnalyticsInterface
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import com.galvedex.android.ui.base.homedetails.HomeDetailsLauncher
import com.galvedex.android.ui.base.mappable.home.HomeMapItemId
import com.galvedex.android.ui.base.util.SortOrderUtil
import com.galvedex.android.ui.base.web.WebViewActivityLauncher
import com.galvedex.android.webservices.core.RentalUrlUtil
import com.galvedex.android.webservices.di.host.WebHost
import com.galvedex.android.rachel.application.impl.analytics.buildRentalApplication
import com.galvedex.android.rachel.application.impl.analytics.buildRentalApplicationTerm
import com.galvedex.android.rachel.application.impl.analytics.buildRentalsLead
import com.galvedex.android.rachel.application.impl.analytics.buildZRMListingInfo
import javax.inject.Inject

/**
 * Holds only injected dependencies and no state of its own between calls, so each factory method
 * builds a new listener every time it is called and two callers never share one.
 */
class RachelApplicationFactory @Inject constructor(
    private val webHost: WebHost,
    private val loginManager: LoginManagerInterface,
    private val reUiAnalytics: REUIAnalyticsInterface,
    private val renterApplicationAnalytics: RenterApplicationAnalytics,
    private val rentalUrlUtil: RentalUrlUtil,
    private val appShellLauncher: AppShellLauncher,
    private val homeDetailsLauncher: HomeDetailsLauncher,
    private val webviewActivityLaunch: WebViewActivityLauncher,
    private val activityProvider: ActivityProvider,
    private val launchable: RentalMessagesActivityLaunchable,
    private val searchFilterManager: SearchFilterManagerInterface
) {
    /**
     * The returned listener keeps the given activity for the map and home-details routes. The web
     * view route instead asks activityProvider for the foreground activity when it is called, and
     * the message routes pass no activity.
     */
    fun createApplicationActionListener(
        activity: Activity
    ): ApplicationActionListener {
        return object : ApplicationActionListener {
            /**
             * Unlike browseParticipatingRentals in createAllApplicationActionListener, this route
             * records no analytics event after opening the map.
             */
            override fun browseParticipatingListings() {
                openRentalMapWithZillowApplicationsFilter(activity)
            }

            override fun openWebview(url: String) {
                // The activity is looked up when openWebview is called rather than taken from the
                // captured one, so the web view is launched from whatever activity is in front at
                // that moment.
                activityProvider.useForegroundActivity {
                    webviewActivityLaunch.launch(it, url)
                }
            }

            override fun openConversation(conversationId: String) {
                // Passes the conversation id straight to launchable with no check on its content.
                launchable.launch(conversationId)
            }

            override fun openSatelliteMessages() {
                // Uses the no-argument launch overload, so no conversation id is given.
                launchable.launch()
            }

            /**
             * zPid arrives as a String but launchHdp needs an Int. A null value, text that is not
             * a number, or a number outside Int range all make the chain stop, so nothing opens
             * and no error is shown. For example "123" launches with 123, while "12a" or
             * "3000000000" does nothing.
             */
            override fun openHDP(zPid: String?) {
                zPid?.toIntOrNull()?.let { zpidInt ->
                    launchHdp(activity, zpid = zpidInt)
                }
            }
        }
    }

    /**
     * Opens home details for one zpid. A null activity returns early without launching, and url
     * defaults to null, which is also what the single caller in this class passes.
     */
    private fun launchHdp(
        activity: Activity?,
        zpid: Int,
        url: String? = null
    ) {
        activity ?: return
        // Wraps the numeric zpid in HomeMapItemId, the id type that launchFromId takes.
        val id = HomeMapItemId(zpid)
        homeDetailsLauncher.launchFromId(activity, id, webViewUrl = url)
    }

    /**
     * The returned listener opens the filtered rental map first and then records the
     * browse-from-empty-screen click. The tracking call runs only after the launch call returns,
     * so an exception thrown by the launch would skip the event.
     */
    fun createAllApplicationActionListener(activity: Activity): AllApplicationsActionListener {
        return object : AllApplicationsActionListener {
            override fun browseParticipatingRentals() {
                openRentalMapWithZillowApplicationsFilter(activity)
                reUiAnalytics.trackBrowseRentalsFromEmptyApplicationClicked()
            }
        }
    }

    /**
     * Each method forwards to exactly one tracker call with no payload. List-item clicks, the
     * empty-page view and withdraw go to reUiAnalytics, and the share, verify and income-report
     * upsell events go to renterApplicationAnalytics.
     */
    fun createAllApplicationAnalyticsListener(): AllApplicationsAnalyticsListener {
        return object : AllApplicationsAnalyticsListener {
            override fun onViewEmptyAllApplicationsScreenView() {
                reUiAnalytics.trackAllApplicationsEmptyPageView()
            }

            override fun inProgressApplicationListItemEvent() {
                reUiAnalytics.trackInProgressApplicationClicked()
            }

            override fun submittedApplicationClickEvent() {
                reUiAnalytics.trackSubmittedApplicationClicked()
            }

            override fun approvedApplicationListItemEvent() {
                reUiAnalytics.trackApprovedApplicationClicked()
            }

            override fun withdrawApplicationEvent() {
                reUiAnalytics.trackWithdrawApplicationAction()
            }

            override fun shareApplicationUpsellShown() {
                renterApplicationAnalytics.trackShareApplicationUpsellShown()
            }

            override fun shareApplicationUpsellClicked() {
                renterApplicationAnalytics.trackShareApplicationUpsellClicked()
            }

            override fun verifyIncomeUpsellClicked() {
                renterApplicationAnalytics.trackVerifyIncomeUpsellClicked()
            }

            override fun verifyApplicationUpsellShown() {
                renterApplicationAnalytics.trackVerifyApplicationUpsellShown()
            }

            /**
             * The listener method and tracker names differ here and in the next method:
             * "UpsellClicked" maps to trackViewVerifiedIncomeReportClicked and "UpsellShown" maps
             * to trackViewVerifiedIncomeReport. Keep this pairing in mind when renaming either
             * side.
             */
            override fun viewVerifiedIncomeReportUpsellClicked() {
                renterApplicationAnalytics.trackViewVerifiedIncomeReportClicked()
            }

            override fun viewVerifiedIncomeReportUpsellShown() {
                renterApplicationAnalytics.trackViewVerifiedIncomeReport()
            }
        }
    }

    /**
     * Most methods build a RentalApplication payload from the given block with
     * buildRentalApplication at the moment of the call and pass it to a matching tracker. A few
     * also pass the block's utmParameters, and the confirmation and interstitial events pass their
     * Boolean flag as is.
     */
    fun createApplicationAnalyticsListener(): ApplicationAnalyticsListener {
        return object : ApplicationAnalyticsListener {
            /**
             * Application load is one of three events that also send utmParameters read from the
             * same block; the others are onboarding apply-now and apply-now-shown.
             */
            override fun onApplicationLoad(rentalApplicationBlock: RentalApplicationBlock) {
                renterApplicationAnalytics.trackApplicationLoad(
                    rentalApplication = rentalApplicationBlock.buildRentalApplication(),
                    utmParameters = rentalApplicationBlock.utmParameters
                )
            }

            /**
             * The parameter is named rentalApplicationTermBlock but its type is
             * RentalApplicationBlock, so it is built with buildRentalApplication, not
             * buildRentalApplicationTerm.
             */
            override fun onApplicationPayment(rentalApplicationTermBlock: RentalApplicationBlock) {
                renterApplicationAnalytics.trackApplicationPaymentSubmitted(
                    rentalApplicationTermBlock.buildRentalApplication()
                )
            }

            override fun onOnboardingApplyNow(rentalApplicationBlock: RentalApplicationBlock) {
                renterApplicationAnalytics.trackOnboardingApplyNow(
                    rentalApplication = rentalApplicationBlock.buildRentalApplication(),
                    utmParameters = rentalApplicationBlock.utmParameters
                )
            }

            override fun onIncomeHistoryStarted(rentalApplicationBlock: RentalApplicationBlock) {
                renterApplicationAnalytics.trackIncomeHistoryStarted(
                    rentalApplicationBlock.buildRentalApplication()
                )
            }

            override fun onApplicationOverviewSubmit(rentalApplicationBlock: RentalApplicationBlock) {
                renterApplicationAnalytics.trackApplicationOverviewSubmit(
                    rentalApplicationBlock.buildRentalApplication()
                )
            }

            override fun onPersonalInfoSectionOpened(rentalApplicationBlock: RentalApplicationBlock) {
                renterApplicationAnalytics.trackPersonalInfoSectionOpened(
                    rentalApplicationBlock.buildRentalApplication()
                )
            }

            override fun onHouseholdInfoSectionOpened(rentalApplicationBlock: RentalApplicationBlock) {
                renterApplicationAnalytics.trackHouseholdInfoSectionOpened(
                    rentalApplicationBlock.buildRentalApplication()
                )
            }

            /**
             * Each IDVAnalyticEvent case chooses its own tracker method. Every branch sends the
             * same payload built from rentalApplicationBlock, so only the event type tells the
             * verification steps apart.
             */
            override fun onIDVEvent(event: IDVAnalyticEvent, rentalApplicationBlock: RentalApplicationBlock) {
                when (event) {
                    IDVAnalyticEvent.SubmitKBA -> renterApplicationAnalytics.trackKbaSubmitted(
                        rentalApplication = rentalApplicationBlock.buildRentalApplication()
                    )
                    IDVAnalyticEvent.SubmitIDV -> renterApplicationAnalytics.trackIdvSubmitted(
                        rentalApplication = rentalApplicationBlock.buildRentalApplication()
                    )
                    IDVAnalyticEvent.SubmitIDVWithSSN -> renterApplicationAnalytics.trackIdvSubmittedWithSsn(
                        rentalApplication = rentalApplicationBlock.buildRentalApplication()
                    )
                    IDVAnalyticEvent.ExperianPrivacyPolicyView -> renterApplicationAnalytics.trackExperianPrivacyPolicyViewed(
                        rentalApplication = rentalApplicationBlock.buildRentalApplication()
                    )
                    IDVAnalyticEvent.ExperianTermsView -> renterApplicationAnalytics.trackExperianTermsViewed(
                        rentalApplication = rentalApplicationBlock.buildRentalApplication()
                    )
                    IDVAnalyticEvent.ExperianPrivacyPolicyAccepted -> renterApplicationAnalytics.trackExperianPrivacyPolicyAccepted(
                        rentalApplication = rentalApplicationBlock.buildRentalApplication()
                    )
                    IDVAnalyticEvent.ExperianTermsAccepted -> renterApplicationAnalytics.trackExperianTermsAccepted(
                        rentalApplication = rentalApplicationBlock.buildRentalApplication()
                    )
                    IDVAnalyticEvent.ExperianCICAuthorized -> renterApplicationAnalytics.trackExperianCicAuthorized(
                        rentalApplication = rentalApplicationBlock.buildRentalApplication()
                    )
                }
            }

            override fun onResidenceHistorySectionOpened(rentalApplicationBlock: RentalApplicationBlock) {
                renterApplicationAnalytics.trackResidenceHistorySectionOpened(
                    rentalApplicationBlock.buildRentalApplication()
                )
            }

            /**
             * The listener name says "ScreeningReport" but the tracker is
             * trackApplicationPaymentScreenLoaded. onScreeningReportsPaymentScreenLoading below is
             * paired with trackApplicationPaymentScreenLoading in the same way.
             */
            override fun onScreeningReportPaymentScreenLoaded(rentalApplicationBlock: RentalApplicationBlock) {
                renterApplicationAnalytics.trackApplicationPaymentScreenLoaded(
                    rentalApplicationBlock.buildRentalApplication()
                )
            }

            override fun onIdentityVerificationSectionOpened(rentalApplicationBlock: RentalApplicationBlock) {
                renterApplicationAnalytics.trackIdentityVerificationSectionOpened(
                    rentalApplicationBlock.buildRentalApplication()
                )
            }

            override fun onIncomeHistorySectionOpened(rentalApplicationBlock: RentalApplicationBlock) {
                renterApplicationAnalytics.trackIncomeHistorySectionOpened(
                    rentalApplicationBlock.buildRentalApplication()
                )
            }

            override fun onScreeningReportSectionOpened(rentalApplicationBlock: RentalApplicationBlock) {
                renterApplicationAnalytics.trackScreeningReportSectionOpened(
                    rentalApplicationBlock.buildRentalApplication()
                )
            }

            override fun onScreeningReportStarted(rentalApplicationBlock: RentalApplicationBlock) {
                renterApplicationAnalytics.trackScreeningReportStarted(
                    rentalApplicationBlock.buildRentalApplication()
                )
            }

            override fun onScreeningReportsPaymentScreenLoading(rentalApplicationBlock: RentalApplicationBlock) {
                renterApplicationAnalytics.trackApplicationPaymentScreenLoading(
                    rentalApplicationBlock.buildRentalApplication()
                )
            }

            /**
             * This is the only event that sends three payloads. The term and application blocks
             * are always built, while a null rentalsLeadBlock skips buildRentalsLead through the
             * safe call and sends rentalsLead as null.
             */
            override fun onApplicationReviewSubmit(
                rentalApplicationTermBlock: RentalApplicationTermBlock,
                rentalsLeadBlock: RentalsLeadBlock?,
                rentalApplicationBlock: RentalApplicationBlock
            ) {
                renterApplicationAnalytics.trackApplicationReviewSubmit(
                    rentalApplicationTerm = rentalApplicationTermBlock.buildRentalApplicationTerm(),
                    rentalsLead = rentalsLeadBlock?.buildRentalsLead(),
                    rentalApplication = rentalApplicationBlock.buildRentalApplication()
                )
            }

            override fun onApplicationWithdraw(rentalApplicationBlock: RentalApplicationBlock) {
                renterApplicationAnalytics.trackApplicationWithdraw(
                    rentalApplicationBlock.buildRentalApplication()
                )
            }

            override fun onApplicationBrownoutError(rentalApplicationBlock: RentalApplicationBlock) {
                renterApplicationAnalytics.trackApplicationBrownoutError(
                    rentalApplicationBlock.buildRentalApplication()
                )
            }

            override fun onApplicationSubmitError(rentalApplicationBlock: RentalApplicationBlock) {
                renterApplicationAnalytics.trackApplicationSubmitError(
                    rentalApplicationBlock.buildRentalApplication()
                )
            }

            /**
             * Like onOnboardingApplyNow, this sends the block's utmParameters next to the built
             * application, so both onboarding events carry the same campaign data.
             */
            override fun onOnboardingApplyNowShown(rentalApplicationBlock: RentalApplicationBlock) {
                renterApplicationAnalytics.trackOnboardingApplyNowShown(
                    rentalApplication = rentalApplicationBlock.buildRentalApplication(),
                    utmParameters = rentalApplicationBlock.utmParameters
                )
            }

            /**
             * The closed and done events accept a nullable flag and pass null through unchanged.
             * The two click events below require a non-null Boolean.
             */
            override fun onApplicationSubmissionConfirmationClosed(isBuyAbilityEnrollmentComplete: Boolean?) {
                renterApplicationAnalytics.trackApplicationSubmissionConfirmationClosed(isBuyAbilityEnrollmentComplete)
            }

            override fun onApplicationSubmissionConfirmationDone(isBuyAbilityEnrollmentComplete: Boolean?) {
                renterApplicationAnalytics.trackApplicationSubmissionConfirmationDone(isBuyAbilityEnrollmentComplete)
            }

            override fun onApplicationSubmissionConfirmationCheckBuyAbilityClick(isBuyAbilityEnrollmentComplete: Boolean) {
                renterApplicationAnalytics.trackApplicationSubmissionConfirmationCheckBuyAbilityClick(isBuyAbilityEnrollmentComplete)
            }

            override fun onApplicationSubmissionConfirmationNotNowClick(isBuyAbilityEnrollmentComplete: Boolean) {
                renterApplicationAnalytics.trackApplicationSubmissionConfirmationNotNowClick(isBuyAbilityEnrollmentComplete)
            }

            override fun onBrowseOtherListingsClick(rentalApplicationBlock: RentalApplicationBlock) {
                renterApplicationAnalytics.trackBrowseOtherListingsClick(
                    rentalApplicationBlock.buildRentalApplication()
                )
            }

            /**
             * The interstitial events send a RentalsLead built from the lead block instead of a
             * rental application, together with the enrollment flag.
             */
            override fun onRentalsBuyAbilityInterstitialDisplayed(rentalsLeadBlock: RentalsLeadBlock, isBuyAbilityEnrollmentComplete: Boolean) {
                renterApplicationAnalytics.trackBuyAbilityInterstitialDisplayed(rentalsLeadBlock.buildRentalsLead(), isBuyAbilityEnrollmentComplete)
            }

            override fun onRentalsBuyAbilityInterstitialWhatYouCanAfford(rentalsLeadBlock: RentalsLeadBlock, isBuyAbilityEnrollmentComplete: Boolean) {
                renterApplicationAnalytics.trackRentalsBuyAbilityInterstitialWhatYouCanAfford(rentalsLeadBlock.buildRentalsLead(), isBuyAbilityEnrollmentComplete)
            }

            override fun onRentalsBuyAbilityInterstitialClosed(rentalsLeadBlock: RentalsLeadBlock, isBuyAbilityEnrollmentComplete: Boolean) {
                renterApplicationAnalytics.trackRentalsBuyAbilityInterstitialClosed(rentalsLeadBlock.buildRentalsLead(), isBuyAbilityEnrollmentComplete)
            }

            override fun onRentalsBuyAbilityInterstitialShowMeNextTime(rentalsLeadBlock: RentalsLeadBlock, isBuyAbilityEnrollmentComplete: Boolean) {
                renterApplicationAnalytics.trackRentalsBuyAbilityInterstitialShowMeNextTime(rentalsLeadBlock.buildRentalsLead(), isBuyAbilityEnrollmentComplete)
            }

            /**
             * The skip event has no lead block, only the raw timeFrame string and the flag, which
             * are passed on without validation.
             */
            override fun onRentalsBuyAbilityInterstitialSkipTimeframe(timeFrame: String, isBuyAbilityEnrollmentComplete: Boolean) {
                renterApplicationAnalytics.trackRentalsBuyAbilityInterstitialSkipTimeframe(timeFrame, isBuyAbilityEnrollmentComplete)
            }

            override fun onOnboardingParticipatingPropertiesClicked(rentalApplicationBlock: RentalApplicationBlock) {
                renterApplicationAnalytics.trackOnboardingParticipatingPropertiesClicked(
                    rentalApplicationBlock.buildRentalApplication()
                )
            }

            /**
             * The share-application events take no arguments and send no application payload, so
             * they cannot be tied to a particular application through this listener.
             */
            override fun shareApplicationNextClicked() {
                renterApplicationAnalytics.trackShareApplicationNextClicked()
            }

            override fun shareApplicationShareClicked() {
                renterApplicationAnalytics.trackShareApplicationShareClicked()
            }

            /**
             * screenName is passed by position and the two built payloads by name. The ZRM listing
             * info block becomes the tracker's rentalsSearchResult argument.
             */
            override fun onApplicationPageView(
                screenName: String,
                rentalApplicationBlock: RentalApplicationBlock,
                propertyInfoBlock: PropertyInfoBlock,
                zrmListingInfoBlock: ZRMListingInfoBlock
            ) {
                renterApplicationAnalytics.trackApplicationPageView(
                    screenName,
                    rentalApplication = rentalApplicationBlock.buildRentalApplication(),
                    rentalsSearchResult = zrmListingInfoBlock.buildZRMListingInfo()
                )
            }

            /**
             * Sends the trigger as the String read from triggerSourceValue.name rather than as the
             * object itself. screenName may be null here, unlike in onApplicationPageView, and is
             * passed through as is.
             */
            override fun onApplicationClickTrigger(
                triggerSourceValue: TriggerSourceValue,
                screenName: String?,
                rentalApplicationBlock: RentalApplicationBlock,
                propertyInfoBlock: PropertyInfoBlock,
                zrmListingInfoBlock: ZRMListingInfoBlock
            ) {
                renterApplicationAnalytics.trackApplicationClickTrigger(
                    trigger = triggerSourceValue.name,
                    screenName,
                    rentalApplication = rentalApplicationBlock.buildRentalApplication(),
                    rentalsSearchResult = zrmListingInfoBlock.buildZRMListingInfo()
                )
            }
        }
    }

    /**
     * Returns a suspend lambda instead of running the check now, so nothing happens until a
     * coroutine invokes it. Each call runs activeAuthCheck again with the captured
     * FragmentActivity and returns its Boolean result.
     */
    fun createActiveAuthCheckCallback(
        activity: FragmentActivity
    ): suspend () -> Boolean = {
        loginManager.activeAuthCheck(activity)
    }

    /**
     * Switches the search to rentals that accept applications and then opens the map tab. It
     * changes the filter object from searchFilterManager in place, so whatever else reads that
     * filter sees the changes. Every filter and sort change is made before appShellLauncher.launch
     * is called.
     */
    private fun openRentalMapWithZillowApplicationsFilter(activity: Activity) {
        // Takes the filter held by searchFilterManager instead of building a new one, so earlier
        // settings not touched below, such as price or area, stay in effect.
        val searchFilter = searchFilterManager.filter
        // Changes the nested sale status filter object through its own method rather than by
        // assigning a new one; the reassignment further down hands the same object back to the
        // property.
        searchFilter.saleStatusFilter.setSaleStatus(SaleStatus.RENTAL)
        // Resets the listing category to ALL so a category chosen earlier does not narrow the
        // rentals shown.
        searchFilter.listingCategoryFilter = ListingCategoryFilter.ALL
        // Turn off for sale listings
        searchFilter.forSaleEnabled = false
        // Restricts results to listings that accept applications, which is the point of both
        // browse actions that call this route.
        searchFilter.isShowOnlyApplicationAccepted = true
        // Reassign the sale status filter to itself
        searchFilter.saleStatusFilter = searchFilter.saleStatusFilter
        // Sort order is set through SortOrderUtil rather than on searchFilter. The two Boolean
        // arguments are passed as true and false, with meanings defined by SortOrderUtil.
        SortOrderUtil.setServerSortOrder(ServerSortOrder.RENTAL_DEFAULT, true, false)
        // Opens the main map tab from the activity captured by the listener, not from the
        // foreground activity used by openWebview.
        appShellLauncher.launch(activity, MainTabItem.Type.MAIN_MAP)
    }
}
