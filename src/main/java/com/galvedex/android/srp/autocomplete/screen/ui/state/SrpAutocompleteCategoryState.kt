package com.galvedex.android.srp.autocomplete.screen.ui.state

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Immutable

/**
 * A group of suggestions under an optional [header] (with an optional [badgeText]); each row shows
 * [iconResId] and bolds [matchedText]. [analyticsHeaderText] is the category's name for analytics.
 */
@Immutable
data class SrpAutocompleteCategoryState(
    val suggestions: List<SrpAutocompleteSuggestionState> = emptyList(),
    @DrawableRes val iconResId: Int? = null,
    val header: String? = null,
    val badgeText: String = "",
    val matchedText: String = "",
    val analyticsHeaderText: String = "",
)
