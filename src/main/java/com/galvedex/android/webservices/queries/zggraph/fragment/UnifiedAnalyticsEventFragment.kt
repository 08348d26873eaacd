/*
 * An experience analytics event, as "fragment UnifiedAnalyticsEventFragment on
 * ZHLExperienceUnifiedAnalyticsEvent { id eventId eventType versionId payload }" selects it (the
 * document GetBuyingPowerDetailsViewQuery carries). payload is the JSON scalar, read as is.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo.api.Executable

data class UnifiedAnalyticsEventFragment(
  val id: String,
  val eventId: String?,
  val eventType: String?,
  val versionId: String?,
  val payload: Any?,
) : Executable.Data
