package com.galvedex.android.tourmanagement.touragreement.impl.domain.models.components

/**
 * One question of the agreement's FAQ with its answer.
 */
data class FAQItem(
    val question: String,
    val description: String,
)
