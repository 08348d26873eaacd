package com.galvedex.android.tourmanagement.touragreement.impl.domain.models.components

/**
 * Everything the agreement details screen shows, built from the agreement by toScreenData.
 */
data class TourAgreementScreenData(
    val headerTitle: String,
    val agreementInfo: AgreementInfo,
    val agentInfo: AgentInfo,
    val faqSectionInfo: FAQSectionInfo,
    val signatureConsentInfo: SignatureConsentInfo,
    val primaryButtonText: String,
    val secondaryButtonText: String,
    val helpUrl: String?,
    val renderedDocumentUrl: String?,
    val errorToastInfo: String? = null,
)
