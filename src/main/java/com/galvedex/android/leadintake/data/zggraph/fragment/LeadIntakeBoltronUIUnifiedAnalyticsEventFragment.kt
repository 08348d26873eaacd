package com.galvedex.android.leadintake.data.zggraph.fragment

import com.apollographql.apollo.api.Executable

/**
 * fragment LeadIntakeBoltronUIUnifiedAnalyticsEventFragment on BoltronUIUnifiedAnalyticsEvent
 * { id event { id eventId eventType versionId payload } }, as the lead-intake operations' documents
 * spell it; event is null when the server sends none.
 */
data class LeadIntakeBoltronUIUnifiedAnalyticsEventFragment(
  val id: String,
  val event: Event?
) : Executable.Data {
  data class Event(
    val id: String,
    val eventId: String?,
    val eventType: String?,
    val versionId: String?,
    val payload: Any?
  )
}
