package com.galvedex.android.tourmanagement.touragreement.impl.domain.models.components

/**
 * The FAQ block of the agreement details screen: its heading and questions in display order.
 */
data class FAQSectionInfo(
    val title: String,
    val faqs: List<FAQItem>,
)
