/*
 * Derives the overview-card status of each section of a rental application from the application's
 * answers, the listing's custom-question metadata and a screening result, and builds report share
 * URLs. Each section getter reads the answers null-safely and falls back to NOT_STARTED when the
 * application or its answers are missing. Several getters fold sub-statuses together with
 * SectionStatus.merge and convert the result with toApplicationCardStatus. isApplicationComplete
 * must compute the identity-verification status first, because the screening-reports getter takes
 * it as input. It then combines every section with two fallback rules. The object holds no state,
 * so calls can run in any order.
 */
package com.galvedex.android.rachelapplication.lib.utils

import android.net.Uri

import com.galvedex.android.rachelapplication.lib.RachelApplicationLibrary
import com.galvedex.android.rachelapplication.lib.data.model.enums.ApplicationOverviewCardStatus
import com.galvedex.android.rachelapplication.lib.data.model.enums.RentalApplicationStatus
import com.galvedex.android.rachelapplication.lib.data.model.response.BackgroundReportStatus
import com.galvedex.android.rachelapplication.lib.data.model.response.CreditReportStatus
import com.galvedex.android.rachelapplication.lib.data.model.response.CustomAnswer
import com.galvedex.android.rachelapplication.lib.data.model.response.CustomQuestion
import com.galvedex.android.rachelapplication.lib.data.model.response.IdentityVerificationStatus
import com.galvedex.android.rachelapplication.lib.data.model.response.IncomeType
import com.galvedex.android.rachelapplication.lib.data.model.response.RentalApplication
import com.galvedex.android.rachelapplication.lib.data.model.response.RentalListing
import com.galvedex.android.rachelapplication.lib.data.model.response.ResidenceType
import com.galvedex.android.rachelapplication.lib.data.model.response.SectionStatus
import com.galvedex.android.rachelapplication.lib.data.model.response.TermSetStatus
import com.galvedex.android.rachelapplication.lib.data.model.result.ScreeningStatusResult
import com.galvedex.android.rachelapplication.lib.data.model.result.getSectionStatus

import java.util.Calendar

object ApplicationUtil {
    /**
     * The zip code is pasted into the path text before parsing, so it is not percent-encoded. Only
     * the query parameter goes through the builder. The result has the form hostUrl +
     * "/renter-hub/applications/zip/12345/backgroundcheck?nativeRachelExperience=true".
     */
    fun createBackgroundReportShareUrl(zipCode: String): String =
        Uri.parse(
            RachelApplicationLibrary.hostUrl + "/renter-hub/applications/zip/$zipCode/backgroundcheck",
        )
            .buildUpon()
            .appendQueryParameter("nativeRachelExperience", "true")
            .build()
            .toString()

    /**
     * Built the same way as the background report URL, with the same unencoded zip code in the
     * path; only the last path segment differs.
     */
    fun createCreditReportShareUrl(zipCode: String): String =
        Uri.parse("${RachelApplicationLibrary.hostUrl}/renter-hub/applications/zip/$zipCode/creditreport")
            .buildUpon()
            .appendQueryParameter("nativeRachelExperience", "true")
            .build()
            .toString()

    /**
     * Inside run, the answer fields are read directly. moveInDate counts here only when isGroup3
     * is true; for other users it is checked in the residence history section instead.
     */
    fun getPersonalInfoSectionStatus(
        rentalListing: RentalListing?,
        rentalApplication: RentalApplication?,
        isGroup3: Boolean,
    ): ApplicationOverviewCardStatus =
        rentalApplication?.answers?.run {
            // Null when the listing or its questionMeta is null, which is treated the same as a
            // listing with no custom questions.
            val customQuestions = rentalListing?.questionMeta?.getPersonalInfoCustomQuestions()
            // middleName only decides whether the section has been started; it is never required
            // for completion. Example: every field blank except middleName gives IN_PROGRESS, not
            // NOT_STARTED.
            if (firstName.isNullOrBlank() && middleName.isNullOrBlank() &&
                lastName.isNullOrBlank() && phone.isNullOrBlank() &&
                (isGroup3 && moveInDate == null || !isGroup3)
            ) {
                ApplicationOverviewCardStatus.NOT_STARTED
            } else if (firstName.isNullOrBlank() ||
                lastName.isNullOrBlank() || phone.isNullOrBlank() ||
                (isGroup3 && moveInDate == null)
            ) {
                // Reached when something is filled but firstName, lastName, phone or (for group 3)
                // moveInDate is still missing. Example: firstName "Ana" with a blank phone lands
                // here.
                ApplicationOverviewCardStatus.IN_PROGRESS
            } else if (customQuestions.isNullOrEmpty() ||
                customQuestions.isCustomAnswersComplete(customAnswers)
            ) {
                // Custom questions are checked only after every required field is present;
                // unanswered questions fall through to IN_PROGRESS below.
                ApplicationOverviewCardStatus.COMPLETED
            } else {
                ApplicationOverviewCardStatus.IN_PROGRESS
            }
        } ?: ApplicationOverviewCardStatus.NOT_STARTED

    /**
     * The `return` statements inside the when exit this whole function from the inline run, so
     * those branches skip the coapplicant merge. Only NotStarted and Completed reach the merge
     * below.
     */
    fun getHouseholdInfoSectionStatus(
        rentalListing: RentalListing?,
        rentalApplication: RentalApplication?,
    ): ApplicationOverviewCardStatus =
        rentalApplication?.answers?.run {
            val customQuestions = rentalListing?.questionMeta?.getHouseholdInfoCustomQuestions()

            when {
                // pets counts only toward "started". Once occupants and isSmoker are set, a
                // missing pets value does not block completion.
                occupants == null && isSmoker == null && pets == null -> {
                    SectionStatus.NotStarted
                }

                // occupants is smart-cast to non-null in the next branch because this one returns
                // first whenever it is null.
                occupants == null || isSmoker == null -> {
                    return ApplicationOverviewCardStatus.IN_PROGRESS
                }
                // Validate that at least the required amount of occupants have been added up to occupants count
                occupants - ((coapplicants?.count() ?: 0) + 1) < 0 -> {
                    return ApplicationOverviewCardStatus.IN_PROGRESS
                }
                // Only a listing with at least one household custom question can block completion
                // here.
                customQuestions != null && customQuestions.isNotEmpty() &&
                    !customQuestions.isCustomAnswersComplete(customAnswers) -> {
                    return ApplicationOverviewCardStatus.IN_PROGRESS
                }
                else -> SectionStatus.Completed
            }.let { sectionResult ->
                var status = sectionResult
                // Each coapplicant's own sectionStatus is folded in with the merge rule defined on
                // SectionStatus. An all-null answer set can therefore still report something other
                // than NOT_STARTED when coapplicants carry progress.
                coapplicants?.forEach { coapplicant ->
                    status = status.merge(coapplicant.sectionStatus)
                }
                status.toApplicationCardStatus()
            }
        } ?: ApplicationOverviewCardStatus.NOT_STARTED

    /**
     * Unlike the other getters, this one builds its result mostly by merging residence statuses,
     * after one early-return check.
     */
    fun getResidenceHistorySectionStatus(
        rentalListing: RentalListing?,
        rentalApplication: RentalApplication?,
        isGroup3: Boolean,
    ): ApplicationOverviewCardStatus =
        rentalApplication?.answers?.run {
            val customQuestions = rentalListing?.questionMeta?.getResidenceHistoryCustomQuestions()

            // A current residence of any type other than OTHER requires reasonForMoving. Without
            // it, the function returns IN_PROGRESS at once and ignores every other residence.
            if (currentResidence != null &&
                currentResidence.type != ResidenceType.OTHER &&
                reasonForMoving.isNullOrBlank()
            ) {
                return ApplicationOverviewCardStatus.IN_PROGRESS
            }

            // A missing current residence seeds the fold with NotStarted.
            var status = currentResidence?.sectionStatus ?: SectionStatus.NotStarted
            // Null entries in pastResidences are passed to merge as null rather than skipped.
            pastResidences?.forEach { residence ->
                status = status.merge(residence?.sectionStatus)
            }
            // This is the non-group-3 half of the moveInDate rule; group 3 users have it checked
            // in the personal info section instead.
            if (!isGroup3 && moveInDate == null) {
                status = status.merge(SectionStatus.NotStarted)
            }
            // Unanswered custom questions are merged in as NotStarted rather than returning early,
            // so the merge rule decides the final card.
            if (!customQuestions.isNullOrEmpty() &&
                customQuestions.isCustomAnswersComplete(customAnswers).not()
            ) {
                status = status.merge(SectionStatus.NotStarted)
            }

            status.toApplicationCardStatus()
        } ?: ApplicationOverviewCardStatus.NOT_STARTED

    /**
     * Success with no identityVerificationStatus gives NOT_STARTED, as does a null result; only
     * Error gives UNAVAILABLE.
     */
    fun getIdentityVerificationSectionStatus(
        statusResult: ScreeningStatusResult?,
    ): ApplicationOverviewCardStatus =
        when (statusResult) {
            ScreeningStatusResult.Error -> {
                ApplicationOverviewCardStatus.UNAVAILABLE
            }

            is ScreeningStatusResult.Success -> {
                statusResult.identityVerificationStatus?.run {
                    // The when is used as an expression over the enum plus null, so it must list
                    // every enum value; any new value needs its own branch here.
                    when (status) {
                        IdentityVerificationStatus.FROZEN_CREDIT_FILE,
                        IdentityVerificationStatus.FROZEN,
                        IdentityVerificationStatus.THIN_FILE,
                        -> {
                            ApplicationOverviewCardStatus.FROZEN_CREDIT
                        }

                        IdentityVerificationStatus.INCORRECT_ANSWERS,
                        IdentityVerificationStatus.REAUTHENTICATING,
                        -> {
                            ApplicationOverviewCardStatus.IN_PROGRESS
                        }

                        IdentityVerificationStatus.CURRENTLY_IDENTIFIED -> {
                            // The branch order matters: expiry is checked before the term-set
                            // status, so an expired identity shows EXPIRED even when the terms are
                            // not current.
                            when {
                                // IDV has expired
                                expiration != null && expiration < Calendar.getInstance().timeInMillis -> {
                                    ApplicationOverviewCardStatus.EXPIRED
                                }

                                // An identity that is current but whose term set is not Current
                                // still reads IN_PROGRESS.
                                statusResult.termSetStatus != TermSetStatus.Current -> ApplicationOverviewCardStatus.IN_PROGRESS

                                else -> ApplicationOverviewCardStatus.COMPLETED
                            }
                        }

                        IdentityVerificationStatus.PREVIOUSLY_IDENTIFIED -> {
                            ApplicationOverviewCardStatus.EXPIRED
                        }

                        IdentityVerificationStatus.NOT_IDENTIFIED,
                        null,
                        -> ApplicationOverviewCardStatus.NOT_STARTED

                        IdentityVerificationStatus.LOCKED_OUT_REAUTHENTICATING,
                        IdentityVerificationStatus.LOCKED_OUT_NOT_IDENTIFIED,
                        IdentityVerificationStatus.LOCKED_OUT_PREVIOUSLY_IDENTIFIED,
                        IdentityVerificationStatus.LOCKED_OUT,
                        IdentityVerificationStatus.USER_LOCKED_OUT,
                        -> {
                            // All five lockout values map to the same 24-hour card.
                            ApplicationOverviewCardStatus.TEMPORARILY_LOCKED_24H
                        }

                        // Temporary lockout (30 minutes)
                        IdentityVerificationStatus.USER_NOT_FOUND,
                        IdentityVerificationStatus.USER_NOT_FOUND_LOCKED_OUT,
                        -> {
                            ApplicationOverviewCardStatus.TEMPORARILY_LOCKED_30M
                        }
                    }
                } ?: ApplicationOverviewCardStatus.NOT_STARTED
            }

            null -> {
                ApplicationOverviewCardStatus.NOT_STARTED
            }
        }

    /**
     * Past jobs alone can never complete this section. The completeness flag starts true only when
     * there is at least one current income.
     */
    fun getIncomeHistorySectionStatus(
        rentalListing: RentalListing?,
        rentalApplication: RentalApplication?,
    ): ApplicationOverviewCardStatus =
        rentalApplication?.answers?.run {
            val customQuestions = rentalListing?.questionMeta?.getIncomeHistoryCustomQuestions()
            var incomeSectionComplete = !currentIncomes.isNullOrEmpty()

            // Every non-null income needs a title and an amount. SELF_EMPLOYED, VOUCHER and OTHER
            // need nothing more. EMPLOYMENT also needs a startDate and an employer organization
            // and name. Any other type, including a null type, always fails. Example: an
            // EMPLOYMENT income with a blank employer name clears the flag.
            currentIncomes?.filterNotNull()
                ?.forEach { income ->
                    if (income.title.isNullOrBlank() ||
                        income.amount.isNullOrBlank() ||
                        (
                            income.type != IncomeType.SELF_EMPLOYED &&
                                income.type != IncomeType.VOUCHER &&
                                income.type != IncomeType.OTHER &&
                                (
                                    income.type != IncomeType.EMPLOYMENT ||
                                        income.startDate == null ||
                                        income.employer?.organization.isNullOrBlank() ||
                                        income.employer?.name.isNullOrBlank()
                                )
                        )
                    ) {
                        incomeSectionComplete = false
                    }
                }

            // Every past job needs a title, both dates and an employer organization and name,
            // whatever its income type.
            pastJobs?.filterNotNull()?.forEach { job ->
                if (job.title.isNullOrBlank() ||
                    job.startDate == null ||
                    job.endDate == null ||
                    job.employer?.organization.isNullOrBlank() ||
                    job.employer?.name.isNullOrBlank()
                ) {
                    incomeSectionComplete = false
                }
            }

            // A list holding only null entries counts as non-empty here and in the flag's initial
            // value, even though the checks above skip those entries.
            if (currentIncomes.isNullOrEmpty() && pastJobs.isNullOrEmpty()) {
                ApplicationOverviewCardStatus.NOT_STARTED
            } else {
                when {
                    !incomeSectionComplete -> ApplicationOverviewCardStatus.IN_PROGRESS
                    customQuestions.isNullOrEmpty() -> ApplicationOverviewCardStatus.COMPLETED
                    customQuestions.isCustomAnswersComplete(customAnswers) -> ApplicationOverviewCardStatus.COMPLETED
                    else -> ApplicationOverviewCardStatus.IN_PROGRESS
                }
            }
        } ?: ApplicationOverviewCardStatus.NOT_STARTED

    /**
     * The checks run in order and the first match wins. An unstarted payment report therefore
     * outranks expiry, lockout and custom questions.
     */
    fun getScreeningReportsSectionStatus(
        rentalListing: RentalListing?,
        rentalApplication: RentalApplication?,
        screeningStatusResult: ScreeningStatusResult?,
        idvResult: ApplicationOverviewCardStatus?,
    ): ApplicationOverviewCardStatus {
        val answers = rentalApplication?.answers
        val customQuestions = rentalListing?.questionMeta?.getScreeningReportCustomQuestions()

        return when (screeningStatusResult) {
            ScreeningStatusResult.Error -> {
                ApplicationOverviewCardStatus.UNAVAILABLE
            }
            is ScreeningStatusResult.Success -> {
                when {
                    // hasNotBeenStarted must be exactly true; a missing payment report does not
                    // match here.
                    screeningStatusResult.paymentReportStatus?.hasNotBeenStarted == true -> {
                        ApplicationOverviewCardStatus.NOT_STARTED
                    }
                    // idvResult is expected to come from getIdentityVerificationSectionStatus.
                    // With both reports UNKNOWN and identity verification started, the case falls
                    // through to the later checks.
                    screeningStatusResult.creditReportStatus?.status ==
                        CreditReportStatus.UNKNOWN &&
                        screeningStatusResult.backgroundReportStatus?.status ==
                        BackgroundReportStatus.UNKNOWN &&
                        idvResult == ApplicationOverviewCardStatus.NOT_STARTED
                    -> {
                        ApplicationOverviewCardStatus.NOT_STARTED
                    }
                    // An expiry on any one of the three reports marks the whole section EXPIRED.
                    screeningStatusResult.creditReportStatus?.isExpired == true ||
                        screeningStatusResult.backgroundReportStatus?.isExpired == true ||
                        screeningStatusResult.paymentReportStatus?.isExpired == true
                    -> ApplicationOverviewCardStatus.EXPIRED
                    // IDV is locked out
                    screeningStatusResult.isIDVLocked ||
                        screeningStatusResult.isIDVIncomplete
                    -> {
                        ApplicationOverviewCardStatus.UNAVAILABLE
                    }
                    else -> {
                        // Unanswered custom questions seed the fold with NotStarted. The payment
                        // report is not merged below; only the background and credit reports are.
                        var status =
                            if (customQuestions.isNullOrEmpty() ||
                                customQuestions.isCustomAnswersComplete(answers?.customAnswers)
                            ) {
                                SectionStatus.Completed
                            } else {
                                SectionStatus.NotStarted
                            }

                        // getSectionStatus is an extension from the result package. A missing
                        // report passes null to merge.
                        status = status.merge(screeningStatusResult.backgroundReportStatus?.getSectionStatus())
                        status =
                            status.merge(screeningStatusResult.creditReportStatus?.getSectionStatus())

                        status.toApplicationCardStatus()
                    }
                }
            }
            null -> {
                ApplicationOverviewCardStatus.NOT_STARTED
            }
        }
    }

    /**
     * Any status other than COMPLETED, including EXPIRED or UNAVAILABLE, makes this false.
     */
    fun isPersonalInfoSectionComplete(
        rentalListing: RentalListing?,
        rentalApplication: RentalApplication?,
        isGroup3: Boolean,
    ): Boolean =
        getPersonalInfoSectionStatus(
            rentalListing = rentalListing,
            rentalApplication = rentalApplication,
            isGroup3 = isGroup3,
        ) == ApplicationOverviewCardStatus.COMPLETED

    /**
     * Coapplicant progress counts here too, because the underlying getter merges it.
     */
    fun isHouseholdInfoSectionComplete(
        rentalListing: RentalListing?,
        rentalApplication: RentalApplication?,
    ): Boolean =
        getHouseholdInfoSectionStatus(
            rentalListing = rentalListing,
            rentalApplication = rentalApplication,
        ) == ApplicationOverviewCardStatus.COMPLETED

    fun isResidenceHistorySectionComplete(
        rentalListing: RentalListing?,
        rentalApplication: RentalApplication?,
        isGroup3: Boolean,
    ): Boolean =
        getResidenceHistorySectionStatus(
            rentalListing = rentalListing,
            rentalApplication = rentalApplication,
            isGroup3 = isGroup3,
        ) == ApplicationOverviewCardStatus.COMPLETED

    /**
     * Returns false when the only entries are past jobs, because the getter then reports
     * IN_PROGRESS.
     */
    fun isIncomeHistorySectionComplete(
        rentalListing: RentalListing?,
        rentalApplication: RentalApplication?,
    ): Boolean =
        getIncomeHistorySectionStatus(
            rentalListing = rentalListing,
            rentalApplication = rentalApplication,
        ) == ApplicationOverviewCardStatus.COMPLETED

    /**
     * The four form sections are always required. The screening part can be met by the two section
     * statuses or by either fallback below.
     */
    fun isApplicationComplete(
        rentalListing: RentalListing?,
        rentalApplication: RentalApplication?,
        screeningStatusResult: ScreeningStatusResult?,
        isGroup3Enabled: Boolean,
    ): Boolean {
        // Holds the identity-verification card status. It is computed first because it is passed
        // to the screening-reports getter as idvResult.
        val rentalApplicationStatus =
            getIdentityVerificationSectionStatus(
                statusResult = screeningStatusResult,
            )

        val screeningReportsStatus =
            getScreeningReportsSectionStatus(
                rentalListing = rentalListing,
                rentalApplication = rentalApplication,
                screeningStatusResult = screeningStatusResult,
                idvResult = rentalApplicationStatus,
            )

        // Null for an Error or a null result, which makes both fallback flags false.
        val success = screeningStatusResult as? ScreeningStatusResult.Success
        val idvStatus = success?.identityVerificationStatus?.status

        // The getter above maps THIN_FILE to FROZEN_CREDIT and the USER_NOT_FOUND values to
        // TEMPORARILY_LOCKED_30M, so these users never reach COMPLETED. This flag lets a current
        // term set stand in for that.
        val assumeCompleteForTermSets =
            success?.termSetStatus == TermSetStatus.Current &&
                (
                    idvStatus == IdentityVerificationStatus.THIN_FILE ||
                        idvStatus == IdentityVerificationStatus.USER_NOT_FOUND ||
                        idvStatus == IdentityVerificationStatus.USER_NOT_FOUND_LOCKED_OUT
                )

        // let is called on the object itself; it only scopes the local report variables of this
        // expression.
        val assumeCompleteForScreeningReports = let {
            val paymentReportStatus = success?.paymentReportStatus
            val creditReportStatus = success?.creditReportStatus
            val backgroundReportStatus = success?.backgroundReportStatus

            // Each `== false` and `== true` comparison also fails when the report's status is
            // null. Example: a credit report whose status is null blocks this fallback.
            success != null &&
                // Payment report should exist and not be expired.
                paymentReportStatus != null &&
                !paymentReportStatus.isExpired &&
                // The terms set should be current.
                success.termSetStatus == TermSetStatus.Current &&
                // Credit report should exist and have valid status.
                creditReportStatus != null &&
                creditReportStatus.status?.isError() == false &&
                // Background report should exist and either have a valid status or be waiting
                // on an incomplete IDV.
                backgroundReportStatus != null &&
                (
                    backgroundReportStatus.status?.isError() == false ||
                        backgroundReportStatus.status?.isIDVIncomplete() == true
                    )
        }

        val isPersonalInfoComplete =
            getPersonalInfoSectionStatus(
                rentalListing = rentalListing,
                rentalApplication = rentalApplication,
                isGroup3 = isGroup3Enabled,
            ) == ApplicationOverviewCardStatus.COMPLETED
        val isHouseholdInfoComplete =
            getHouseholdInfoSectionStatus(
                rentalListing = rentalListing,
                rentalApplication = rentalApplication,
            ) == ApplicationOverviewCardStatus.COMPLETED
        val isResidenceHistoryComplete =
            getResidenceHistorySectionStatus(
                rentalListing = rentalListing,
                rentalApplication = rentalApplication,
                isGroup3 = isGroup3Enabled,
            ) == ApplicationOverviewCardStatus.COMPLETED
        val isIncomeHistoryComplete =
            getIncomeHistorySectionStatus(
                rentalListing = rentalListing,
                rentalApplication = rentalApplication,
            ) == ApplicationOverviewCardStatus.COMPLETED

        // Example: all four form sections COMPLETED, identity verification IN_PROGRESS, and
        // assumeCompleteForScreeningReports true gives true.
        return isPersonalInfoComplete &&
            isHouseholdInfoComplete &&
            isResidenceHistoryComplete &&
            isIncomeHistoryComplete &&
            (
                (
                    rentalApplicationStatus == ApplicationOverviewCardStatus.COMPLETED &&
                        screeningReportsStatus == ApplicationOverviewCardStatus.COMPLETED
                    ) ||
                    assumeCompleteForTermSets ||
                    assumeCompleteForScreeningReports
                )
    }

    /**
     * A null application gives a null status and therefore false.
     */
    fun isSubmittedOrApprovedApplication(rentalApplication: RentalApplication?): Boolean {
        val applicationStatus = rentalApplication?.getApplicationStatus()

        return applicationStatus == RentalApplicationStatus.SUBMITTED ||
            applicationStatus == RentalApplicationStatus.APPROVED
    }

    /**
     * Other statuses, and a null application, give false.
     */
    fun isInProgressApplication(rentalApplication: RentalApplication?): Boolean {
        val applicationStatus = rentalApplication?.getApplicationStatus()

        return applicationStatus == RentalApplicationStatus.IN_PROGRESS
    }

    /**
     * Callers check for a missing or empty question list first, so an empty answer list here
     * always means an unanswered question and returns false.
     */
    private fun List<CustomQuestion>.isCustomAnswersComplete(customAnswers: List<CustomAnswer>?): Boolean {
        if (customAnswers.isNullOrEmpty()) return false

        // toMutableSet only drops equal duplicates. When two answers share an id, find returns the
        // first in insertion order, and a null value there fails the question even if a later
        // answer has one.
        val currentCustomAnswers = customAnswers.toMutableSet()
        val questions = this.map { it.questionId }

        val containsAllAnswers =
            questions.all { question ->
                val answer =
                    currentCustomAnswers.find { answer -> question == answer.id }

                // Only a null value counts as unanswered; an empty or blank value passes. Answers
                // to questions not in this list are ignored.
                answer?.value != null
            }

        return containsAllAnswers
    }
}
