/*
 * Defines the time picker form input. deviceTimeZone is required, and neither Optional field has a
 * default, so callers must pass both, even as Absent.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.Optional

public data class CallSchedulerTimePickerFormModuleInput(
  public val buyAbilityHdpInput: Optional<CallSchedulerTimePickerBuyAbilityHdpInput?>,
  public val deviceTimeZone: String,
  public val ingressContext: Optional<CallSchedulerIngressContextInput?>,
)
