package com.galvedex.android.srp.autocomplete.screen.analytics.datablock

import com.galvedex.android.zganalytics.schema.v2.Semantic

/**
 * Semantic blocks of the search autocomplete clickstream events. An entry without a known event
 * name sends the block with the name left out.
 */
enum class SrpAutocompleteSemanticInfo(private val semanticEventNm: String? = null) {
    COLLECTION_FEEDBACK_DISLIKE_REASON,
    COLLECTION_FEEDBACK_THUMBS_DOWN,
    JBI_GENERIC_CARD_CLICK,
    VIEW_CONTENT;

    companion object {
        fun getBlock(info: SrpAutocompleteSemanticInfo): Semantic =
            Semantic.Builder()
                .semanticEventNm(info.semanticEventNm)
                .build()
    }
}
