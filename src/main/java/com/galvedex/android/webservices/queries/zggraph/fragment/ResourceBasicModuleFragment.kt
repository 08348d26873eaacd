/*
 * Holds a basic hub resource module: its text, call to action, the resource's progress (status)
 * and its id, as "fragment ResourceBasicModuleFragment on HubBasicResourceModule" selects them.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo.api.Executable
import com.galvedex.android.webservices.queries.zggraph.type.HubResourceStatus

data class ResourceBasicModuleFragment(
  val title: String,
  val analyticsTag: String,
  val ctaText: String,
  val ctaUrl: String,
  val description: String,
  val progress: HubResourceStatus,
  val resourceId: Int,
) : Executable.Data
