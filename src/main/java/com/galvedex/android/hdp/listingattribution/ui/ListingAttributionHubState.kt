package com.galvedex.android.hdp.listingattribution.ui

/**
 * Describes the content displayed by the hub in [ListingAttributionHub].
 *
 * @param listedByLines Lines containing references to the owner of a listing
 * @param sourceText Text containing references to the source of a listing
 * @param sourceIconUrl Image URL-containing references to the source of a listing
 * @param additionalSourceLines Lines containing additional source information
 */
data class ListingAttributionHubState(
    val listedByLines: List<ListingAttributionState.ListedByLineState>?,
    val sourceText: String?,
    val sourceIconUrl: String?,
    val additionalSourceLines: List<ListingAttributionState.AdditionalSourceLineState>?,
)
