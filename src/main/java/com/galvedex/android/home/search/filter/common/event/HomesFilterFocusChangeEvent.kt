package com.galvedex.android.home.search.filter.common.event

/**
 * Focus gained or lost by one of the filter text fields.
 */
interface HomesFilterFocusChangeEvent {
    val isFocused: Boolean

    data class KeywordsFocusChange(override val isFocused: Boolean) : HomesFilterFocusChangeEvent
    data class PriceInputFocusChange(override val isFocused: Boolean) : HomesFilterFocusChangeEvent
    data class SavedSearchNameFocusChange(override val isFocused: Boolean) : HomesFilterFocusChangeEvent
}
