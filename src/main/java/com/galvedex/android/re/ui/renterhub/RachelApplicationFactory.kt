/*
 * Builds the listener and callback objects that the rental-application screens use to navigate,
 * record analytics and check sign-in, all backed by the dependencies given to one factory
 * instance. Action listeners turn screen events into launches: the main map tab, the home details
 * screen, rental messages, the all-applications screen, or an in-app web view for one application.
 * Analytics listeners convert clickstream blocks into tracker payloads and forward each event to
 * one tracker method. The auth callback wraps a callback-based strong-auth prompt in a suspend
 * function that yields true or false. Two listener paths change the app-wide search filter and
 * sort order before opening the map, so they alter shared search state.
 */
package com.galvedex.android.re.ui.renterhub

import android.app.Activity
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import com.galvedex.android.appshell.AppShellLauncher
import com.galvedex.android.appshell.MainTabItem
import com.galvedex.android.data.ListingCategoryFilter
import com.galvedex.android.data.SaleStatus
import com.galvedex.android.data.ServerSortOrder
import com.galvedex.android.home.search.filter.manager.SearchFilterManager
import com.galvedex.android.feature.app.settings.util.AuthUtil
import com.galvedex.android.re.ui.R
import com.galvedex.android.rachel.application.impl.analytics.RenterApplicationAnalytics
import com.galvedex.android.re.ui.renterhub.analytics.buildRentalApplication
import com.galvedex.android.re.ui.renterhub.analytics.buildRentalApplicationTerm
import com.galvedex.android.re.ui.renterhub.analytics.buildRentalsLead
import com.galvedex.android.rachelapplication.lib.data.model.clickstream.RentalApplicationBlock
import com.galvedex.android.rachelapplication.lib.data.model.clickstream.RentalApplicationTermBlock
import com.galvedex.android.rachelapplication.lib.data.model.clickstream.RentalsLeadBlock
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
import com.galvedex.android.ui.base.web.WebViewActivity
import com.galvedex.android.util.ZLog
import com.galvedex.android.auth.registration.RegistrationReason
import com.galvedex.android.webservices.core.RentalUrlUtil
import com.galvedex.android.webservices.di.host.WebHost
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Holds no state of its own beyond the injected collaborators; every create method returns a new
 * anonymous listener that captures this instance's dependencies and, for action listeners, the
 * given activity, so a listener must not outlive the activity it was built with.
 */
class RachelApplicationFactory @Inject constructor(
    private val webHost: WebHost,
    val loginManager: LoginManagerInterface,
    private val reUiAnalytics: REUIAnalyticsInterface,
    private val renterApplicationAnalytics: RenterApplicationAnalytics,
    private val rentalUrlUtil: RentalUrlUtil,
    private val appShellLauncher: AppShellLauncher,
    private val homeDetailsLauncher: HomeDetailsLauncher,
    private val launchable: RentalMessagesActivityLaunchable
) {
    /**
     * Each call returns a fresh listener bound to the given activity; nothing is cached, so
     * callers should keep the returned object rather than calling this repeatedly.
     */
    fun createApplicationActionListener(activity: Activity) = object : ApplicationActionListener {
        override fun browseListings() {
            // Opens the main map tab as it is, without touching filters, unlike
            // browseParticipatingListings, which first narrows the search to rentals that accept
            // applications.
            appShellLauncher.launch(activity, MainTabItem.Type.MAIN_MAP)
        }

        override fun browseParticipatingListings() {
            openRentalMapWithZillowApplicationsFilter(activity)
        }

        // The id arrives as a string but the home details launcher needs an Int: "12345" opens
        // listing 12345, while null, "abc" or a value beyond Int range gives null from
        // toIntOrNull, and the tap silently does nothing.
        override fun openHDP(zPid: String?) {
            zPid?.toIntOrNull()?.let { launchHdp(activity, it) }
        }

        // With no argument the messages screen opens at its default view; openConversation passes
        // an id so that one conversation opens.
        override fun openSatelliteMessages() {
            launchable.launch()
        }

        override fun openConversation(conversationId: String) {
            launchable.launch(conversationId)
        }

        override fun openAllApplications() {
            ViewAllApplicationActivity.launch(activity)
        }
    }

    /**
     * A null activity makes this a no-op; url defaults to null, and the only caller here never
     * supplies it.
     */
    private fun launchHdp(activity: Activity?, zpid: Int, url: String? = null) {
        activity?.let {
            homeDetailsLauncher.launchFromId(it, HomeMapItemId(zpid), url = url)
        }
    }

    /**
     * Both actions resolve the same web URL from the listing alias and application id and show it
     * in a web view; failures are logged and surfaced only as a short generic toast, never thrown.
     */
    fun createAllApplicationActionListener(activity: Activity) = object : AllApplicationsActionListener {
        override fun viewApplicationAction(listingAlias: String?, applicationId: String) {
            // Guard first, because the alias is a required part of the application URL; a null or
            // "" alias stops here before any URL is built.
            if (listingAlias.isNullOrEmpty()) {
                ZLog.error("Cannot complete view application action. Listing alias is null or empty")
                Toast.makeText(activity, activity.getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show()
                return
            }

            // The URL is derived from the current web host plus alias and id; the helper can
            // return null, which is handled next rather than passed on to the web view.
            val url = rentalUrlUtil.getRentalApplicationUrl(webHost.uri, listingAlias, applicationId)

            if (url == null) {
                ZLog.error("Cannot complete view application action. Rental application url is empty")
                Toast.makeText(activity, activity.getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show()
                return
            }
            
            // The web view title comes from a string resource, not from the listing, so every
            // application page shows the same title.
            WebViewActivity.launch(activity, url, activity.getString(R.string.rental_application))
        }

        // Navigation happens before the analytics event; the event name ties this path to the
        // empty all-applications screen, where browsing is offered.
        override fun browseParticipatingRentals() {
            openRentalMapWithZillowApplicationsFilter(activity)
            reUiAnalytics.trackBrowseRentalsFromEmptyApplicationClicked()
        }

        // Same steps and same URL as viewApplicationAction; only the log text differs, so a change
        // to how application pages are reached must be made in both places.
        override fun viewApplicationStatusAction(listingAlias: String?, applicationId: String) {
            if (listingAlias.isNullOrEmpty()) {
                ZLog.error("Cannot complete view application status action. Listing alias is null or empty")
                Toast.makeText(activity, activity.getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show()
                return
            }

            val url = rentalUrlUtil.getRentalApplicationUrl(webHost.uri, listingAlias, applicationId)

            if (url == null) {
                ZLog.error("Cannot complete view application status action. Rental application url is empty")
                Toast.makeText(activity, activity.getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show()
                return
            }

            WebViewActivity.launch(activity, url, activity.getString(R.string.rental_application))
        }
    }

    /**
     * Pure forwarding: each callback maps to exactly one no-argument tracker call and carries no
     * application data.
     */
    fun createAllApplicationAnalyticsListener() = object : AllApplicationsAnalyticsListener {
        override fun onViewEmptyAllApplicationsScreenView() {
            reUiAnalytics.trackAllApplicationsEmptyPageView()
        }

        override fun submittedApplicationClickEvent() {
            reUiAnalytics.trackSubmittedApplicationClicked()
        }

        override fun inProgressApplicationListItemEvent() {
            reUiAnalytics.trackInProgressApplicationClicked()
        }

        override fun approvedApplicationListItemEvent() {
            reUiAnalytics.trackApprovedApplicationClicked()
        }

        override fun withdrawApplicationEvent() {
            reUiAnalytics.trackWithdrawApplicationAction()
        }
    }

    /**
     * Every callback converts its clickstream block into the tracker's payload at call time via
     * the build extension functions, so the payload reflects the block as passed and nothing is
     * kept between events.
     */
    fun createApplicationAnalyticsListener(): ApplicationAnalyticsListener {
        return object : ApplicationAnalyticsListener {
            override fun onApplicationLoad(rentalApplicationBlock: RentalApplicationBlock) {
                renterApplicationAnalytics.trackApplicationLoad(
                    rentalApplicationBlock.buildRentalApplication()
                )
            }

            /**
             * Despite its name the parameter is a RentalApplicationBlock, so it goes through
             * buildRentalApplication like the other application events.
             */
            override fun onApplicationPayment(rentalApplicationTermBlock: RentalApplicationBlock) {
                renterApplicationAnalytics.trackApplicationPaymentSubmitted(
                    rentalApplicationTermBlock.buildRentalApplication()
                )
            }

            override fun onOnboardingApplyNow(rentalApplicationBlock: RentalApplicationBlock) {
                renterApplicationAnalytics.trackOnboardingApplyNow(
                    rentalApplicationBlock.buildRentalApplication()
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
             * Each identity-verification event maps to exactly one tracker method, all carrying
             * the same application payload; a new IDVAnalyticEvent value needs its own branch here
             * to be tracked.
             */
            override fun onIDVEvent(event: IDVAnalyticEvent, rentalApplicationBlock: RentalApplicationBlock) {
                when (event) {
                    IDVAnalyticEvent.ExperianCICAuthorized -> renterApplicationAnalytics.trackExperianCicAuthorized(
                        rentalApplicationBlock.buildRentalApplication()
                    )
                    IDVAnalyticEvent.ExperianPrivacyPolicyAccepted -> renterApplicationAnalytics.trackExperianPrivacyPolicyAccepted(
                        rentalApplicationBlock.buildRentalApplication()
                    )
                    IDVAnalyticEvent.ExperianPrivacyPolicyView -> renterApplicationAnalytics.trackExperianPrivacyPolicyViewed(
                        rentalApplicationBlock.buildRentalApplication()
                    )
                    IDVAnalyticEvent.ExperianTermsAccepted -> renterApplicationAnalytics.trackExperianTermsAccepted(
                        rentalApplicationBlock.buildRentalApplication()
                    )
                    IDVAnalyticEvent.ExperianTermsView -> renterApplicationAnalytics.trackExperianTermsViewed(
                        rentalApplicationBlock.buildRentalApplication()
                    )
                    IDVAnalyticEvent.SubmitIDV -> renterApplicationAnalytics.trackIdvSubmitted(
                        rentalApplicationBlock.buildRentalApplication()
                    )
                    IDVAnalyticEvent.SubmitIDVWithSSN -> renterApplicationAnalytics.trackIdvSubmittedWithSsn(
                        rentalApplicationBlock.buildRentalApplication()
                    )
                    IDVAnalyticEvent.SubmitKBA -> renterApplicationAnalytics.trackKbaSubmitted(
                        rentalApplicationBlock.buildRentalApplication()
                    )
                }
            }

            override fun onResidenceHistorySectionOpened(rentalApplicationBlock: RentalApplicationBlock) {
                renterApplicationAnalytics.trackResidenceHistorySectionOpened(
                    rentalApplicationBlock.buildRentalApplication()
                )
            }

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
             * The only callback that takes a RentalApplicationTermBlock, converted with
             * buildRentalApplicationTerm instead of buildRentalApplication.
             */
            override fun onApplicationReviewSubmit(rentalApplicationTermBlock: RentalApplicationTermBlock) {
                renterApplicationAnalytics.trackApplicationReviewSubmit(
                    rentalApplicationTermBlock.buildRentalApplicationTerm()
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

            override fun onOnboardingApplyNowShown(rentalApplicationBlock: RentalApplicationBlock) {
                renterApplicationAnalytics.trackOnboardingApplyNowShown(
                    rentalApplicationBlock.buildRentalApplication()
                )
            }

            /**
             * The completion flag is nullable for closed and done, meaning the state may be
             * unknown; it is passed through unchanged under the tracker's
             * areBuyAbilityCriteriaComplete name.
             */
            override fun onApplicationSubmissionConfirmationClosed(isBuyAbilityEnrollmentComplete: Boolean?) {
                renterApplicationAnalytics.trackApplicationSubmissionConfirmationClosed(
                    areBuyAbilityCriteriaComplete = isBuyAbilityEnrollmentComplete
                )
            }

            override fun onApplicationSubmissionConfirmationDone(isBuyAbilityEnrollmentComplete: Boolean?) {
                renterApplicationAnalytics.trackApplicationSubmissionConfirmationDone(
                    areBuyAbilityCriteriaComplete = isBuyAbilityEnrollmentComplete
                )
            }

            /**
             * Unlike the closed and done events, both click events require a known non-null
             * enrollment flag.
             */
            override fun onApplicationSubmissionConfirmationCheckBuyAbilityClick(isBuyAbilityEnrollmentComplete: Boolean) {
                renterApplicationAnalytics.trackApplicationSubmissionConfirmationCheckBuyAbilityClick(
                    areBuyAbilityCriteriaComplete = isBuyAbilityEnrollmentComplete
                )
            }

            override fun onApplicationSubmissionConfirmationNotNowClick(isBuyAbilityEnrollmentComplete: Boolean) {
                renterApplicationAnalytics.trackApplicationSubmissionConfirmationNotNowClick(
                    areBuyAbilityCriteriaComplete = isBuyAbilityEnrollmentComplete
                )
            }

            /**
             * The interstitial events carry a RentalsLeadBlock instead of an application block,
             * converted with buildRentalsLead and sent together with the enrollment flag.
             */
            override fun onRentalsBuyAbilityInterstitialDisplayed(
                rentalsLeadBlock: RentalsLeadBlock,
                isBuyAbilityEnrollmentComplete: Boolean
            ) {
                renterApplicationAnalytics.trackBuyAbilityInterstitialDisplayed(
                    rentalsLeadBlock.buildRentalsLead(), isBuyAbilityEnrollmentComplete
                )
            }

            override fun onRentalsBuyAbilityInterstitialWhatYouCanAfford(
                rentalsLeadBlock: RentalsLeadBlock,
                isBuyAbilityEnrollmentComplete: Boolean
            ) {
                renterApplicationAnalytics.trackRentalsBuyAbilityInterstitialWhatYouCanAfford(
                    rentalsLeadBlock.buildRentalsLead(), isBuyAbilityEnrollmentComplete
                )
            }

            override fun onRentalsBuyAbilityInterstitialClosed(
                rentalsLeadBlock: RentalsLeadBlock,
                isBuyAbilityEnrollmentComplete: Boolean
            ) {
                renterApplicationAnalytics.trackRentalsBuyAbilityInterstitialClosed(
                    rentalsLeadBlock.buildRentalsLead(), isBuyAbilityEnrollmentComplete
                )
            }

            override fun onRentalsBuyAbilityInterstitialShowMeNextTime(
                rentalsLeadBlock: RentalsLeadBlock,
                isBuyAbilityEnrollmentComplete: Boolean
            ) {
                renterApplicationAnalytics.trackRentalsBuyAbilityInterstitialShowMeNextTime(
                    rentalsLeadBlock.buildRentalsLead(), isBuyAbilityEnrollmentComplete
                )
            }

            /**
             * The timeframe string goes to the tracker as is, with no lead or application payload.
             */
            override fun onRentalsBuyAbilityInterstitialSkipTimeframe(
                timeFrame: String,
                isBuyAbilityEnrollmentComplete: Boolean
            ) {
                renterApplicationAnalytics.trackRentalsBuyAbilityInterstitialSkipTimeframe(
                    timeFrame, isBuyAbilityEnrollmentComplete
                )
            }

            override fun onBrowseOtherListingsClick(rentalApplicationBlock: RentalApplicationBlock) {
                renterApplicationAnalytics.trackBrowseOtherListingsClick(
                    rentalApplicationBlock.buildRentalApplication()
                )
            }
        }
    }

    /**
     * Returns a suspend function instead of a Boolean so the check runs only when a caller invokes
     * it; each invocation may show a strong-auth prompt tied to the given activity and yields true
     * only after that prompt reports success.
     */
    fun createActiveAuthCheckCallback(activity: FragmentActivity): suspend () -> Boolean {
        return {
            try {
                suspendCancellableCoroutine { cont -> // use suspendCancellableCoroutine to obtain CancellableContinuation, which allows to pass cancellation exception
                    val email = loginManager.lastSignInEmail
                    // With no remembered sign-in email there is nobody to re-authenticate, so the
                    // check returns false at once without showing any prompt.
                    if (email == null) {
                        cont.resume(false) { _, _, _ ->
                            // On Cancellation - invoked if coroutine resume cannot be completed.
                            // There is no active job running so this is a no-op.
                        }
                    } else {
                        // The success callback resumes with true; the failure callback cancels the
                        // continuation, which surfaces as a CancellationException from the suspend
                        // call and is turned into false by the catch below.
                        AuthUtil.validateStrongAuthWithSigninEmailAction(activity, loginManager, {
                            cont.resume(true) { _, _, _ ->
                                // On Cancellation - invoked if coroutine resume cannot be completed.
                                // There is no active job running so this is a no-op.
                            }
                        }, { cont.cancel() }, registrationReason = RegistrationReason.VIEW_ALL_APPLICATIONS, email = email)

                        // Logs the cause of any cancellation, an empty string when there is none,
                        // so a failed or abandoned auth attempt leaves a log entry.
                        cont.invokeOnCancellation { ZLog.error("active auth check error ${it ?: ""}") }
                    }
                }
            } catch (e: CancellationException) {
                ZLog.error(e)
                false
            }
        }
    }

    /**
     * Writes into the process-wide SearchFilterManager filter, so the rental-only,
     * application-accepted narrowing stays in effect for later map searches until something else
     * changes the filter.
     */
    private fun openRentalMapWithZillowApplicationsFilter(activity: Activity) {
        SearchFilterManager.getInstance().filter.apply {
            saleStatusFilter.saleStatus = SaleStatus.RENTAL
            listingCategoryFilter = ListingCategoryFilter.ALL
            isForSaleEnabled = false
            showOnlyApplicationAccepted = true
            // Assigning the property to itself sends the already-changed sale-status object back
            // through the property's setter, instead of only mutating it in place.
            saleStatusFilter = saleStatusFilter
        }

        // Sort order is switched to the rental default together with the filter, so results match
        // the rental-only search; the two flags are passed through as given.
        SortOrderUtil.setServerSortOrder(ServerSortOrder.rentalDefault, true, false)
        // Launching comes last so the map tab opens with the new filter and sort already in place.
        appShellLauncher.launch(activity,MainTabItem.Type.MAIN_MAP)
    }
}
