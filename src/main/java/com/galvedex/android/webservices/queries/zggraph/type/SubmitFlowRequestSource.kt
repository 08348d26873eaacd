/*
 * Mirrors the SubmitFlowRequestSource schema enum: eight wire strings, plus UNKNOWN__ for anything
 * else.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.EnumType

enum class SubmitFlowRequestSource(
  val rawValue: String,
) {
  HDP_CTA("HDP_CTA"),
  HDP_INLINE("HDP_INLINE"),
  HDP_INLINE_FINANCE_MODULE("HDP_INLINE_FINANCE_MODULE"),
  HDP_INLINE_RENDER("HDP_INLINE_RENDER"),
  HDP_PHOTO_GALLERY_END("HDP_PHOTO_GALLERY_END"),
  SAVED_HOME("SAVED_HOME"),
  SEARCH_RESULTS_LIST("SEARCH_RESULTS_LIST"),
  SEARCH_RESULTS_MAP("SEARCH_RESULTS_MAP"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    /**
     * Holds the same eight strings as the constants, in the same order, with UNKNOWN__ left out.
     */
    val type: EnumType = EnumType("SubmitFlowRequestSource", listOf("HDP_CTA", "HDP_INLINE", "HDP_INLINE_FINANCE_MODULE", "HDP_INLINE_RENDER", "HDP_PHOTO_GALLERY_END", "SAVED_HOME", "SEARCH_RESULTS_LIST", "SEARCH_RESULTS_MAP"))

    /**
     * Names that share a prefix stay apart because equality is exact: "HDP_INLINE" matches
     * HDP_INLINE, never HDP_INLINE_RENDER.
     */
    fun safeValueOf(rawValue: String): SubmitFlowRequestSource = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
