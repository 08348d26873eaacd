package com.galvedex.android.finance.instant.verification.impl.compose.model

/**
 * A link under a page's text that opens a bottom sheet with a header and a body.
 */
data class Explanation(
    val linkText: String,
    val headerText: String,
    val bodyText: String,
)
