package com.galvedex.android.tourmanagement.touragreement.impl.domain.models.components

/**
 * Data class representing the tour agreement information shown in the UI
 */
data class AgreementInfo(
    private val title: String,
    val greeting: String,
    val userName: String,
    private val editNameContentDescription: String,
    val subtitle: String,
    val agentName: String,
    val agency: String,
    val tourDate: String,
    val tourTime: String,
    val agreementDescription: String,
    val signatureReminder: String,
    val viewAgreementText: String,
    val userProfileUrl: String?
)
