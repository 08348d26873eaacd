/*
 * Input for a saved search; candidate rules, location, email frequency and description are
 * required, while device details and school filters default to Absent.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.Optional

data class SavedSearchRequest(
  val candidateParams: RulesFilters,
  val deviceDetails: Optional<DeviceDetails?> = Optional.Absent,
  val location: PropertySearchQueryInput,
  val savedSearchEmailFrequencyEnum: ZessSavedSearchEmailFrequency,
  val searchDescription: String,
  val searchQuery: Optional<SchoolSearchFilters?> = Optional.Absent,
)
