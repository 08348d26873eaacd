package com.galvedex.android.hdp.responsive.domain

/**
 * A text in its abbreviated form for narrow layouts and its full form for wide ones.
 */
data class ResponsiveData(
    val abbreviatedValue: String? = null,
    val fullValue: String? = null,
)
