/*
 * Carries the arguments for submitting a BuyAbility enrollment form event; event type and form id
 * are required, the rest may be omitted.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.Optional

data class SubmitBuyAbilityEnrollmentFormInput(
  val eventType: BuyAbilityFormEventType,
  val formId: BuyAbilityEnrollmentFormId,
  val guid: Optional<String?>,
  val payload: Optional<Any?>,
  val supportedVersion: Optional<BuyAbilityEnrollmentVersion?>
) {
}
