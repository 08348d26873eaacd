/*
 * Semantic blocks of the OMP Clickstream events: the semantic event name and its topic tags.
 */
package com.galvedex.android.omp.analytics

enum class OmpSemanticInfo(val eventName: String, val topicTags: List<String> = emptyList()) {
  EXPOSURE("exposure"),
  PLACEMENT_INTERACTION("placement_interaction"),
  VIEW_CONTENT("view_content"),
}
