package com.galvedex.android.showcase.module.mlsheader.impl

/**
 * The MLS header's listing-source label and, when the source has one, its logo's URL.
 */
data class MlsHeaderState(
    val listingSource: String,
    val listingSourceLogoUrl: String?,
)
