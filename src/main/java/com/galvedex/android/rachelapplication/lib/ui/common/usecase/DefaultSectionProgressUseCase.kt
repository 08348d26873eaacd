/*
 * Computes a progress state for each section of one rental application by combining the
 * application record with the user's screening statuses. getSectionProgress checks a feature flag
 * first, then fetches both inputs and turns any API error into a failure. Otherwise it builds a
 * ScreeningStatusResult and passes it, with the application data, through the ApplicationUtil
 * section-status helpers. toSectionProgressStatus then translates each helper's
 * ApplicationOverviewCardStatus into the SectionProgressStatus shown by the meter, and any other
 * mix of repository results yields Result.NetworkError.
 */
package com.galvedex.android.rachelapplication.lib.ui.common.usecase

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.rachelapplication.lib.data.model.enums.ApplicationOverviewCardStatus
import com.galvedex.android.rachelapplication.lib.data.model.response.RentalApplicationResponse
import com.galvedex.android.rachelapplication.lib.data.model.response.UserStatusResponse
import com.galvedex.android.rachelapplication.lib.data.model.result.BackgroundReportInfo
import com.galvedex.android.rachelapplication.lib.data.model.result.CreditReportInfo
import com.galvedex.android.rachelapplication.lib.data.model.result.PaymentReportStatus
import com.galvedex.android.rachelapplication.lib.data.model.result.Result
import com.galvedex.android.rachelapplication.lib.data.model.result.ScreeningStatusResult
import com.galvedex.android.rachelapplication.lib.data.repository.AllApplicationsRepository
import com.galvedex.android.rachelapplication.lib.data.repository.RentalApplicationRepository
import com.galvedex.android.rachelapplication.lib.utils.ApplicationUtil
import com.galvedex.android.rachelapplication.lib.utils.listener.ApplicationFeatureFlagProvider

import java.util.Calendar
import javax.inject.Inject

/**
 * Bound into AppScope as the SectionProgressUseCase implementation; the feature flag provider may
 * be null, which getSectionProgress treats the same as both flags being off.
 */
@ContributesBinding(AppScope::class)
public class DefaultSectionProgressUseCase @Inject constructor(
    private val rentalApplicationRepository: RentalApplicationRepository,
    private val allApplicationsRepository: AllApplicationsRepository,
    private val featureFlagProvider: ApplicationFeatureFlagProvider?
) : SectionProgressUseCase {

    override suspend fun getSectionProgress(
        listingAlias: String,
        applicationId: String
    ): Result<SectionProgressState> {
        // A null provider and a false flag both give false here, so the use case reports
        // NotEnabled without making any repository calls.
        val isGroup2Enabled = featureFlagProvider?.isGroup2UpdatesEnabled() == true
        if (!isGroup2Enabled) {
            return Result.Success(SectionProgressState.NotEnabled)
        }

        // The two fetches run one after the other, and the second runs even if the first fails,
        // because the error check happens only after both return.
        val rentalApplicationResult = rentalApplicationRepository.getRentalApplication(
            listingAlias = listingAlias,
            applicationId = applicationId
        )
        val userStatusResult = allApplicationsRepository.getUserStatuses()
        // Read once per call and passed only to the personal-info and residence-history helpers.
        val isGroup3UpdatesEnabled = featureFlagProvider?.isGroup3UpdatesEnabled() == true

        // If both results are ApiError, the user status error is returned because it is checked
        // first.
        return if (rentalApplicationResult is Result.ApiError || userStatusResult is Result.ApiError) {
            when {
                userStatusResult is Result.ApiError -> Result.ApiError(userStatusResult.error)
                rentalApplicationResult is Result.ApiError -> Result.ApiError(rentalApplicationResult.error)
                else -> Result.ApiError(null)
            }
        } else if (rentalApplicationResult is Result.Success && userStatusResult is Result.Success) {
            // The casts assume the Success payloads are these response types, and a different
            // payload would throw ClassCastException; missing nested data leaves rentalApplication
            // or rentalListing null, and the helpers receive those nulls.
            val rentalApplication =
                (rentalApplicationResult.data as RentalApplicationResponse).data?.rentalApplication
            val rentalListing =
                (rentalApplicationResult.data as RentalApplicationResponse).data?.rentalListing
            // One payment expiration timestamp is shared by the credit, background and payment
            // entries below.
            val userStatusExpiration =
                (userStatusResult.data as UserStatusResponse).applicationPaymentInfo?.expiration
            val userStatusCreditStatus =
                (userStatusResult.data as UserStatusResponse).creditInfo?.status
            val userStatusBackgroundStatus =
                (userStatusResult.data as UserStatusResponse).backgroundInfo?.status
            val userStatusApplicationPaymentStatus =
                (userStatusResult.data as UserStatusResponse).applicationPaymentInfo?.status

            // Payment counts as expired only when an expiration exists and is earlier than the
            // current time in milliseconds; for example, an expiration of 1000 with the time at
            // 2000 gives true, and a null expiration gives false.
            val screeningStatus = ScreeningStatusResult.Success(
                creditReportStatus = CreditReportInfo(userStatusCreditStatus, userStatusExpiration),
                backgroundReportStatus = BackgroundReportInfo(
                    userStatusBackgroundStatus,
                    userStatusExpiration
                ),
                paymentReportStatus = PaymentReportStatus(
                    userStatusApplicationPaymentStatus,
                    userStatusExpiration != null &&
                        userStatusExpiration < Calendar.getInstance().timeInMillis,
                    userStatusExpiration
                ),
                identityVerificationStatus = (userStatusResult.data as UserStatusResponse).idVerificationInfo,
                termSetStatus = (userStatusResult.data as UserStatusResponse).termSetStatus
            )
            // Computed once because the screening reports helper also takes it as idvResult.
            val identityVerificationSectionStatus = ApplicationUtil.getIdentityVerificationSectionStatus(
                screeningStatus
            )

            Result.Success(
                SectionProgressState.Enabled(
                    householdInfoStatus = ApplicationUtil.getHouseholdInfoSectionStatus(
                        rentalListing = rentalListing,
                        rentalApplication = rentalApplication
                    ).toSectionProgressStatus(),
                    identityVerificationStatus = identityVerificationSectionStatus.toSectionProgressStatus(),
                    incomeHistoryStatus = ApplicationUtil.getIncomeHistorySectionStatus(
                        rentalListing = rentalListing,
                        rentalApplication = rentalApplication
                    ).toSectionProgressStatus(),
                    personalInfoStatus = ApplicationUtil.getPersonalInfoSectionStatus(
                        rentalListing = rentalListing,
                        rentalApplication = rentalApplication,
                        isGroup3 = isGroup3UpdatesEnabled
                    ).toSectionProgressStatus(),
                    residenceHistoryStatus = ApplicationUtil.getResidenceHistorySectionStatus(
                        rentalListing = rentalListing,
                        rentalApplication = rentalApplication,
                        isGroup3 = isGroup3UpdatesEnabled
                    ).toSectionProgressStatus(),
                    screeningStatus = ApplicationUtil.getScreeningReportsSectionStatus(
                        rentalListing = rentalListing,
                        rentalApplication = rentalApplication,
                        screeningStatusResult = screeningStatus,
                        idvResult = identityVerificationSectionStatus
                    ).toSectionProgressStatus()
                )
            )
        } else {
            // Reached when neither result is ApiError and at least one is some Result variant
            // other than Success.
            Result.NetworkError
        }
    }
}

/**
 * Maps a section card's status to the progress meter's status.
 */
fun ApplicationOverviewCardStatus.toSectionProgressStatus(): SectionProgressStatus {
    // Because of the else branch, a new ApplicationOverviewCardStatus value compiles without a
    // change here and shows as PROCESSING.
    return when (this) {
        ApplicationOverviewCardStatus.NOT_STARTED -> SectionProgressStatus.NOT_STARTED
        ApplicationOverviewCardStatus.IN_PROGRESS -> SectionProgressStatus.IN_PROGRESS
        // UNAVAILABLE is reported as INCOMPLETE.
        ApplicationOverviewCardStatus.UNAVAILABLE -> SectionProgressStatus.INCOMPLETE
        ApplicationOverviewCardStatus.COMPLETED -> SectionProgressStatus.COMPLETED
        // Every other status (expired, locked, pending, decided) is reported as PROCESSING, not
        // as a separate failed state.
        else -> SectionProgressStatus.PROCESSING
    }
}
