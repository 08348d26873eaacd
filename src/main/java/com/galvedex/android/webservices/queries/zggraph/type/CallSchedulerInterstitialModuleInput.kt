/*
 * Input carrying one required flag, loginRequired, which has no default.
 */
package com.galvedex.android.webservices.queries.zggraph.type

data class CallSchedulerInterstitialModuleInput(
  val loginRequired: Boolean,
)
