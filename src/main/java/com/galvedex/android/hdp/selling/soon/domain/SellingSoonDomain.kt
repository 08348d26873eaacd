package com.galvedex.android.hdp.selling.soon.domain

/**
 * A home's likelihood of being listed for sale soon: the model and treatment that scored it, its
 * percentile (0 to 1) and the listing source's name.
 */
data class SellingSoonDomain(
    val modelId: String?,
    val percentile: Double,
    val treatmentId: String?,
    val mlsName: String?,
)
