/*
 * Holds an in-progress hub resource module: its text, link, icon and the showAbad flag, as
 * "fragment ResourceInProgressModuleFragment on HubInProgressResourceModule" selects them.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo.api.Executable
import com.galvedex.android.webservices.queries.zggraph.type.DetailedIconType

data class ResourceInProgressModuleFragment(
  val title: String,
  val description: String,
  val analyticsTag: String,
  val ctaUrl: String,
  val iconType: DetailedIconType,
  val showAbad: Boolean,
) : Executable.Data
