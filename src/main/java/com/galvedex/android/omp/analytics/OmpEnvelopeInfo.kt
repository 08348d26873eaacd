/*
 * The envelope ids of a Clickstream event; each placement's events give their own.
 */
package com.galvedex.android.omp.analytics

interface OmpEnvelopeInfo {
  val eventTemplateId: String
  val eventTemplateVersionId: String
  val eventTypeId: String
  val eventTypeVersionId: String
}
