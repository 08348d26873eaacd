package com.galvedex.android.hdp.responsive.domain

/**
 * A value with its optional prefix and suffix labels and the text read out for accessibility.
 */
data class FormattedData(
    val prefixLabel: ResponsiveData? = null,
    val value: ResponsiveData,
    val suffixLabel: ResponsiveData? = null,
    val contentDescription: String? = null,
)
