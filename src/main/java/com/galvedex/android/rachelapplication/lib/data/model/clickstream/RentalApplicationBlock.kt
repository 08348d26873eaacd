/*
 * Records which of six rental application sections were started, with optional status, landlord,
 * button-interaction, application id and UTM details.
 */
package com.galvedex.android.rachelapplication.lib.data.model.clickstream

/**
 * Only the six section flags are required; the rest default to null or false.
 */
data class RentalApplicationBlock(
    val isPersonalInfoSectionStarted: Boolean,
    val isHouseholdInfoSectionStarted: Boolean,
    val isResidenceHistorySectionStarted: Boolean,
    val isIdentityVerificationSectionStarted: Boolean,
    val isIncomeHistorySectionStarted: Boolean,
    val isScreeningReportSectionStarted: Boolean,
    val applicationStatus: String? = null,
    val landlordName: String? = null,
    val isNewApplication: Boolean = false,
    val interactionButtonText: String? = null,
    val interactionSectionCategory: String? = null,
    val applicationId: String? = null,
    val utmParameters: UTMParameters? = null,
)
