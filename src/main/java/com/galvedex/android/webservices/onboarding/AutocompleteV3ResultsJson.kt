/*
 * Wraps a list of autocomplete results in one object.
 */
package com.galvedex.android.webservices.onboarding

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AutocompleteV3ResultsJson(
    val results: List<AutocompleteV3ResultJson>,
)
