package com.galvedex.android.finance.instant.verification.impl.compose.model

/**
 * One option of a multiple-choice page. overrideEscapeLink is the URL the option leaves the
 * wizard for, when it has one.
 */
data class ChoiceButton(
    val identifier: String,
    val title: String,
    val description: String? = null,
    val icon: Icon? = null,
    val overrideEscapeLink: String? = null,
)
