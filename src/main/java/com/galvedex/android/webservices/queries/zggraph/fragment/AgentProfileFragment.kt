package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo.api.Executable

/**
 * fragment AgentProfileFragment on AgentProfile { ratingAverage ratingCount profileUrl officeCity
 * officeState }. Every field may be null.
 */
data class AgentProfileFragment(
  val ratingAverage: Double?,
  val ratingCount: Int?,
  val profileUrl: String?,
  val officeCity: String?,
  val officeState: String?,
) : Executable.Data
