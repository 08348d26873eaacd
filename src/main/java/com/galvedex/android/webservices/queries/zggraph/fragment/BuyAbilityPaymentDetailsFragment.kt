/*
 * One BuyAbility payment detail line, as "fragment BuyAbilityPaymentDetailsFragment on
 * BuyAbilityDetail" selects it: its label and value.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo.api.Executable

data class BuyAbilityPaymentDetailsFragment(
  val label: String,
  val value: String,
) : Executable.Data
