/*
 * Options for a search assistance query; every field defaults to Absent, so only fields set with
 * Optional.Present reach the request, and Present(null) sends an explicit null.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.Optional

/**
 * viewPort and viewport, and also user and userIdentity, are separate fields: setting one leaves
 * the other Absent. Data-class equality compares all sixteen fields, so two option sets differing
 * only in an Absent versus Present(null) field are not equal.
 */
data class SearchAssistanceQueryOptions(
  val includeBoundary: Optional<Boolean?> = Optional.Absent,
  val includeUnknownRegionIDs: Optional<Boolean?> = Optional.Absent,
  val lastKnownLocation: Optional<SearchAssistanceInputLocation?> = Optional.Absent,
  val maximumResults: Optional<Int?> = Optional.Absent,
  val multiRegion: Optional<List<String>?> = Optional.Absent,
  val multiRegionResults: Optional<List<String>?> = Optional.Absent,
  val pageSize: Optional<Int?> = Optional.Absent,
  val priorSearches: Optional<List<String>?> = Optional.Absent,
  val resultCount: Optional<Int?> = Optional.Absent,
  val spellCheck: Optional<Boolean?> = Optional.Absent,
  val user: Optional<SearchAssistanceUserIdentity?> = Optional.Absent,
  val userIdentity: Optional<SearchAssistanceUserIdentity?> = Optional.Absent,
  val userLocation: Optional<SearchAssistanceInputLocation?> = Optional.Absent,
  val userSearchContext: Optional<UserSearchContext?> = Optional.Absent,
  val viewPort: Optional<BBox?> = Optional.Absent,
  val viewport: Optional<BBox?> = Optional.Absent,
)
