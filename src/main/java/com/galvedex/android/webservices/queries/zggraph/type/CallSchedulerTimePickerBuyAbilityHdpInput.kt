/*
 * Input with a single required string field, zuid.
 */
package com.galvedex.android.webservices.queries.zggraph.type

data class CallSchedulerTimePickerBuyAbilityHdpInput(
  val zuid: String,
)
