package com.galvedex.android.rachel.application.impl.analytics

import com.galvedex.android.rachelapplication.lib.data.model.clickstream.RentalApplicationBlock
import com.galvedex.android.rachelapplication.lib.data.model.clickstream.RentalApplicationTermBlock
import com.galvedex.android.rachelapplication.lib.data.model.clickstream.RentalsLeadBlock
import com.galvedex.android.zganalytics.schema.v2.RentalApplication
import com.galvedex.android.zganalytics.schema.v2.RentalApplicationTerm
import com.galvedex.android.zganalytics.schema.v2.RentalsLead

/**
 * The six section flags and firstVisitInd are always set; the nullable fields below reach the
 * builder only when present, so a missing value is never set explicitly.
 */
internal fun RentalApplicationBlock.buildRentalApplication(): RentalApplication =
    RentalApplication.Builder().apply {
        personalInfoInd(isPersonalInfoSectionStarted)
        householdInfoInd(isHouseholdInfoSectionStarted)
        residenceHistoryInd(isResidenceHistorySectionStarted)
        identityVerificationInd(isIdentityVerificationSectionStarted)
        incomeHistoryInd(isIncomeHistorySectionStarted)
        screeningReportInd(isScreeningReportSectionStarted)
        applicationStatus?.let { applicationStatusCd(it) }
        landlordName?.let { contactPersonNm(it) }
        interactionButtonText?.let { interactionButtonTxt(it) }
        interactionSectionCategory?.let { interactionCategoryNm(it) }
        firstVisitInd(isNewApplication)
        applicationId?.let { applicationId(it) }
    }.build()

internal fun RentalApplicationTermBlock.buildRentalApplicationTerm(): RentalApplicationTerm =
    RentalApplicationTerm.Builder().apply {
        interactionButtonTxt(interactionButtonText)
        displayedButtonTxt(displayedButtonText)
    }.build()

internal fun RentalsLeadBlock.buildRentalsLead(): RentalsLead =
    RentalsLead.Builder()
        .listingPrice(listingPrice)
        .zip(zip)
        .state(state)
        .income(income)
        .creditCd(creditScoreCategory?.value)
        .build()
