/*
 * Tracks a rental application's state and builds the clickstream analytics blocks from it. Callers
 * feed in data through the setters and update methods: `updateClickStreamBlocks` supplies listing
 * and application data, `updateIDV` supplies screening results, and `updateUTMParameters` supplies
 * referral values. Each derives and caches per-section statuses through `ApplicationUtil`.
 * `rentalApplicationBlock` and `getRentalsLeadBlock` read that cached state on demand. The
 * screening-report status depends on both the listing/application data and the
 * identity-verification status, so it is recomputed whenever either of those changes.
 */
package com.galvedex.android.rachelapplication.lib.ui.viewmodel

import androidx.lifecycle.ViewModel

import com.galvedex.android.rachelapplication.lib.data.model.clickstream.RentalApplicationBlock
import com.galvedex.android.rachelapplication.lib.data.model.clickstream.RentalsLeadBlock
import com.galvedex.android.rachelapplication.lib.data.model.clickstream.UTMParameters
import com.galvedex.android.rachelapplication.lib.data.model.enums.ApplicationOverviewCardStatus
import com.galvedex.android.rachelapplication.lib.data.model.response.RentalApplication
import com.galvedex.android.rachelapplication.lib.data.model.response.RentalListing
import com.galvedex.android.rachelapplication.lib.data.model.result.ScreeningStatusResult
import com.galvedex.android.rachelapplication.lib.ui.screens.buyability.BuyAbilityFinancialDataState
import com.galvedex.android.rachelapplication.lib.utils.ApplicationUtil

import unnamed.getDollarAmount

class AnalyticsViewModel : ViewModel() {

    /**
     * Each section status stays null until the matching update method runs, and the block getter
     * counts null as started.
     */
    private var personalInfoSectionStatus: ApplicationOverviewCardStatus? = null
    private var householdInfoSectionStatus: ApplicationOverviewCardStatus? = null
    private var residenceHistorySectionStatus: ApplicationOverviewCardStatus? = null
    private var incomeHistorySectionStatus: ApplicationOverviewCardStatus? = null
    private var identityVerificationSectionStatus: ApplicationOverviewCardStatus? = null
    private var screeningReportsSectionStatus: ApplicationOverviewCardStatus? = null
    private var isNewApplication: Boolean = false

    private var rentalListing: RentalListing? = null
    private var rentalApplication: RentalApplication? = null
    private var screeningReportStatusResult: ScreeningStatusResult? = null
    private var referrerUri: String? = null
    private var utmSource: String? = null
    private var utmMedium: String? = null
    private var utmCampaign: String? = null

    /**
     * Builds a new block on every read from whatever state is cached at that moment, so no update
     * step is needed before reading it.
     */
    val rentalApplicationBlock: RentalApplicationBlock
        get() {
        // Each flag is true unless the status is exactly NOT_STARTED; for example, null gives
        // true, NOT_STARTED gives false, and any other status gives true.
        val isPersonalInfoComplete = personalInfoSectionStatus != ApplicationOverviewCardStatus.NOT_STARTED
        val isHouseholdComplete = householdInfoSectionStatus != ApplicationOverviewCardStatus.NOT_STARTED
        val isResidenceHistoryComplete = residenceHistorySectionStatus != ApplicationOverviewCardStatus.NOT_STARTED
        val isIdentityVerificationComplete = identityVerificationSectionStatus != ApplicationOverviewCardStatus.NOT_STARTED
        val isIncomeHistoryComplete = incomeHistorySectionStatus != ApplicationOverviewCardStatus.NOT_STARTED
        val isScreeningReportsIdentityComplete =
            screeningReportsSectionStatus != ApplicationOverviewCardStatus.NOT_STARTED
        // The enum constant's name is sent as a string, and it is null when no application has
        // been set.
        val applicationStatus = rentalApplication?.applicationStatus?.name
        val listingOwnerName = rentalApplication?.listingOwner?.name
        val groupId = rentalApplication?.id
        return RentalApplicationBlock(
            isPersonalInfoSectionStarted = isPersonalInfoComplete,
            isHouseholdInfoSectionStarted = isHouseholdComplete,
            isResidenceHistorySectionStarted = isResidenceHistoryComplete,
            isIdentityVerificationSectionStarted = isIdentityVerificationComplete,
            isIncomeHistorySectionStarted = isIncomeHistoryComplete,
            isScreeningReportSectionStarted = isScreeningReportsIdentityComplete,
            applicationStatus = applicationStatus,
            landlordName = listingOwnerName,
            isNewApplication = isNewApplication,
            applicationId = groupId,
            utmParameters = UTMParameters(
                referrerUri = referrerUri,
                utmCampaign = utmCampaign,
                utmSource = utmSource,
                utmMedium = utmMedium
            )
        )
    }

    fun setNewApplication(isNewApplication: Boolean) {
        this.isNewApplication = isNewApplication
    }

    fun updateClickStreamBlocks(
        rentalListing: RentalListing?,
        rentalApplication: RentalApplication?,
        isGroup3Enabled: Boolean
    ) {
        // If the data we are going to update hasn't changed, we can return
        if (this.rentalApplication == rentalApplication && this.rentalListing == rentalListing) {
            // Inputs are compared with equals, so a call with equal listing and application
            // returns here even if isGroup3Enabled differs, and the cached statuses keep the
            // values from the earlier flag.
            return
        }
        this.rentalApplication = rentalApplication
        this.rentalListing = rentalListing
        // Identity verification is not recomputed here; the screening status below reuses the last
        // identity status and screening result stored by updateIDV, or null for both if updateIDV
        // has not run.
        personalInfoSectionStatus = ApplicationUtil.getPersonalInfoSectionStatus(
            rentalListing, rentalApplication, isGroup3Enabled
        )
        householdInfoSectionStatus = ApplicationUtil.getHouseholdInfoSectionStatus(
            rentalListing, rentalApplication
        )
        residenceHistorySectionStatus = ApplicationUtil.getResidenceHistorySectionStatus(
            rentalListing, rentalApplication, isGroup3Enabled
        )
        incomeHistorySectionStatus = ApplicationUtil.getIncomeHistorySectionStatus(
            rentalListing, rentalApplication
        )
        screeningReportsSectionStatus = ApplicationUtil.getScreeningReportsSectionStatus(
            rentalListing, rentalApplication, screeningReportStatusResult, identityVerificationSectionStatus
        )
    }

    /**
     * Parameters arrive as campaign, source, medium, but each is stored under its matching field,
     * not in argument order.
     */
    fun updateUTMParameters(
        referrerUri: String?,
        campaign: String?,
        source: String?,
        medium: String?
    ) {
        this.referrerUri = referrerUri
        this.utmSource = source
        this.utmMedium = medium
        this.utmCampaign = campaign
    }

    fun updateIDV(screeningReportStatusResult: ScreeningStatusResult?) {
        // Identity status must be computed first because the screening-report status call takes it
        // as input.
        identityVerificationSectionStatus = ApplicationUtil.getIdentityVerificationSectionStatus(screeningReportStatusResult)
        screeningReportsSectionStatus = ApplicationUtil.getScreeningReportsSectionStatus(
            rentalListing,
            rentalApplication,
            screeningReportStatusResult,
            identityVerificationSectionStatus
        )
        // Stored after the recomputation so that later updateClickStreamBlocks calls reuse this
        // result when they recompute the screening status.
        this.screeningReportStatusResult = screeningReportStatusResult
    }

    fun getRentalsLeadBlock(
        buyAbilityFinancialDataState: BuyAbilityFinancialDataState
    ): RentalsLeadBlock {
        return RentalsLeadBlock(
            price = rentalListing?.monthlyPayment?.getDollarAmount()?.toDouble(),
            locationZipCode = buyAbilityFinancialDataState.locationZipCode,
            locationState = buyAbilityFinancialDataState.locationState,
            buyAbilityGrossIncome = buyAbilityFinancialDataState.incomeAnnual.toDouble(),
            buyAbilityCreditScoreRange = buyAbilityFinancialDataState.creditScoreCategory
        )
    }
}
