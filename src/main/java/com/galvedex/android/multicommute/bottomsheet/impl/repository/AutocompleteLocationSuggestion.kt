package com.galvedex.android.multicommute.bottomsheet.impl.repository

/**
 * One address the autocomplete offers for a commute destination: the text shown in the dropdown
 * and where it is.
 */
data class AutocompleteLocationSuggestion(
    val address: String,
    val latitude: Double,
    val longitude: Double,
)
