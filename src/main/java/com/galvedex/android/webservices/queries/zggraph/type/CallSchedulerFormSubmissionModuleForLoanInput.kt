/*
 * Groups the required appointment, ingress context and lead inputs for one form submission, with
 * no defaults.
 */
package com.galvedex.android.webservices.queries.zggraph.type

data class CallSchedulerFormSubmissionModuleForLoanInput(
  val appointment: CallSchedulerAppointmentInput,
  val context: CallSchedulerIngressContextInput,
  val lead: CallSchedulerLeadInput,
)
