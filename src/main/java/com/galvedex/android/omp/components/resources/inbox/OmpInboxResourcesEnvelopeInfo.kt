/*
 * Envelope ids of the inbox resource cards' Clickstream events, one entry per event the list and
 * its view model send. The ids are unknown, so every entry sends them empty.
 */
package com.galvedex.android.omp.components.resources.inbox

import com.galvedex.android.omp.analytics.OmpEnvelopeInfo

enum class OmpInboxResourcesEnvelopeInfo(
  override val eventTemplateId: String = "",
  override val eventTemplateVersionId: String = "",
  override val eventTypeId: String = "",
  override val eventTypeVersionId: String = "",
) : OmpEnvelopeInfo {
  INBOX_INTENT_SHOW,
  INBOX_CLICK_CARD,
  INBOX_PLACEMENT_VIEW_CARD,
  INBOX_EXPOSURE,
  INBOX_CLICK_RETRY_CARD,
  INBOX_ERROR_CARD,
}
