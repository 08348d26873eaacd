package com.galvedex.android.hdp.listingattribution.ui

import com.galvedex.android.hdp.listingattribution.domain.ListedByElementActionDomain
import com.galvedex.android.hdp.listingattribution.domain.ListedBySectionDomain

/**
 * Describes the content displayed by the listing attribution UI elements like
 * [ListedByLineState].
 */
class ListingAttributionState {
    /**
     * Describes the content of a single listed-by line.
     * @param annotatedStrings List containing all [AnnotatedStringState]s to display
     * @param textStyle Optional style information
     */
    data class ListedByLineState(
        val annotatedStrings: List<AnnotatedStringState>,
        val textStyle: ListedBySectionDomain.ListedBySectionTextStyle? = null,
    ) {
        /**
         * Describes the content of a single element within a listed-by line.
         */
        data class AnnotatedStringState(
            val text: String,
            val action: ListedByElementActionDomain? = null,
        )
    }

    /**
     * One additional source line. Unlike a listed-by line, it has no text style.
     */
    data class AdditionalSourceLineState(
        val annotatedStrings: List<AnnotatedStringState>,
    ) {
        /**
         * One element of an additional source line. ssid defaults to null, so elements that only
         * need text can omit it.
         */
        data class AnnotatedStringState(
            val text: String,
            val ssid: String? = null,
        )
    }
}
