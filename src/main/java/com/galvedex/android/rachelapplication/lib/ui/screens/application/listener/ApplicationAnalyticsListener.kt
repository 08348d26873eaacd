/*
 * Declares analytics events for the rental application flow and extends IDVAnalyticsListener. Most
 * events take a RentalApplicationBlock. Others take RentalsLeadBlock, RentalApplicationTermBlock,
 * PropertyInfoBlock or ZRMListingInfoBlock clickstream blocks, or plain flags and strings. The
 * interface only declares the events, and each implementer decides how to send them.
 */
package com.galvedex.android.rachelapplication.lib.ui.screens.application.listener

import com.galvedex.android.rachelapplication.lib.data.model.clickstream.PropertyInfoBlock
import com.galvedex.android.rachelapplication.lib.data.model.clickstream.RentalApplicationBlock
import com.galvedex.android.rachelapplication.lib.data.model.clickstream.RentalApplicationTermBlock
import com.galvedex.android.rachelapplication.lib.data.model.clickstream.RentalsLeadBlock
import com.galvedex.android.rachelapplication.lib.data.model.clickstream.ZRMListingInfoBlock
import com.galvedex.android.rachelapplication.lib.domain.model.TriggerSourceValue
import com.galvedex.android.rachelapplication.lib.ui.screens.verification.listener.IDVAnalyticsListener

/**
 * Inherits every IDVAnalyticsListener event, so an implementation must also provide those.
 */
interface ApplicationAnalyticsListener : IDVAnalyticsListener {
    fun onOnboardingApplyNow(rentalApplicationBlock: RentalApplicationBlock)
    fun onOnboardingApplyNowShown(rentalApplicationBlock: RentalApplicationBlock)
    fun onApplicationWithdraw(rentalApplicationBlock: RentalApplicationBlock)
    fun onApplicationLoad(rentalApplicationBlock: RentalApplicationBlock)
    fun onScreeningReportPaymentScreenLoaded(rentalApplicationBlock: RentalApplicationBlock)
    fun onPersonalInfoSectionOpened(rentalApplicationBlock: RentalApplicationBlock)
    fun onIdentityVerificationSectionOpened(rentalApplicationBlock: RentalApplicationBlock)
    fun onScreeningReportSectionOpened(rentalApplicationBlock: RentalApplicationBlock)
    fun onScreeningReportStarted(rentalApplicationBlock: RentalApplicationBlock)
    fun onScreeningReportsPaymentScreenLoading(rentalApplicationBlock: RentalApplicationBlock)
    fun onIncomeHistoryStarted(rentalApplicationBlock: RentalApplicationBlock)
    fun onIncomeHistorySectionOpened(rentalApplicationBlock: RentalApplicationBlock)
    fun onResidenceHistorySectionOpened(rentalApplicationBlock: RentalApplicationBlock)
    fun onHouseholdInfoSectionOpened(rentalApplicationBlock: RentalApplicationBlock)
    fun onApplicationOverviewSubmit(rentalApplicationBlock: RentalApplicationBlock)
    fun onBrowseOtherListingsClick(rentalApplicationBlock: RentalApplicationBlock)
    fun onApplicationSubmitError(rentalApplicationBlock: RentalApplicationBlock)
    fun onApplicationBrownoutError(rentalApplicationBlock: RentalApplicationBlock)
    /**
     * Takes a RentalApplicationBlock like the events above, whatever its parameter name suggests.
     */
    fun onApplicationPayment(rentalApplicationTermBlock: RentalApplicationBlock)

    /**
     * Each BuyAbility interstitial event carries the isBuyAbilityEnrollmentComplete flag alongside
     * its event data.
     */
    fun onRentalsBuyAbilityInterstitialDisplayed(
        rentalsLeadBlock: RentalsLeadBlock,
        isBuyAbilityEnrollmentComplete: Boolean,
    )
    fun onRentalsBuyAbilityInterstitialWhatYouCanAfford(
        rentalsLeadBlock: RentalsLeadBlock,
        isBuyAbilityEnrollmentComplete: Boolean,
    )
    fun onRentalsBuyAbilityInterstitialShowMeNextTime(
        rentalsLeadBlock: RentalsLeadBlock,
        isBuyAbilityEnrollmentComplete: Boolean,
    )
    /**
     * Unlike the other interstitial events, this one takes the chosen timeFrame string instead of
     * a RentalsLeadBlock.
     */
    fun onRentalsBuyAbilityInterstitialSkipTimeframe(
        timeFrame: String,
        isBuyAbilityEnrollmentComplete: Boolean,
    )
    fun onRentalsBuyAbilityInterstitialClosed(
        rentalsLeadBlock: RentalsLeadBlock,
        isBuyAbilityEnrollmentComplete: Boolean,
    )
    /**
     * rentalsLeadBlock is nullable, so a review submission can be reported without a lead block.
     * The term and application blocks are required.
     */
    fun onApplicationReviewSubmit(
        rentalApplicationTermBlock: RentalApplicationTermBlock,
        rentalsLeadBlock: RentalsLeadBlock?,
        rentalApplicationBlock: RentalApplicationBlock,
    )
    /**
     * The default of null lets callers omit the enrollment flag for the close and done events. The
     * two click events below require it.
     */
    fun onApplicationSubmissionConfirmationClosed(
        isBuyAbilityEnrollmentComplete: Boolean? = null,
    )
    fun onApplicationSubmissionConfirmationDone(
        isBuyAbilityEnrollmentComplete: Boolean? = null,
    )
    fun onApplicationSubmissionConfirmationCheckBuyAbilityClick(
        isBuyAbilityEnrollmentComplete: Boolean,
    )
    fun onApplicationSubmissionConfirmationNotNowClick(
        isBuyAbilityEnrollmentComplete: Boolean,
    )
    /**
     * The share events carry no data.
     */
    fun shareApplicationShareClicked()
    fun shareApplicationNextClicked()
    fun onOnboardingParticipatingPropertiesClicked(rentalApplicationBlock: RentalApplicationBlock)
    /**
     * A page-view event tied to a screenName and three required blocks.
     */
    fun onApplicationPageView(
        screenName: String,
        rentalApplicationBlock: RentalApplicationBlock,
        propertyInfoBlock: PropertyInfoBlock,
        zrmListingInfoBlock: ZRMListingInfoBlock,
    )
    /**
     * Takes the same blocks as onApplicationPageView plus a TriggerSourceValue, and here
     * screenName may be null.
     */
    fun onApplicationClickTrigger(
        triggerSourceValue: TriggerSourceValue,
        screenName: String?,
        rentalApplicationBlock: RentalApplicationBlock,
        propertyInfoBlock: PropertyInfoBlock,
        zrmListingInfoBlock: ZRMListingInfoBlock,
    )
}
