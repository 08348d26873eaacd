/*
 * The finance modules of a property's details page, as "fragment HdpFinanceModulesPropertyFragment
 * on Property" selects them: __typename, the monthly-cost calculator and the down-payment
 * assistance fragments.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo.api.Executable

data class HdpFinanceModulesPropertyFragment(
  val __typename: String,
  val monthlyCostCalculatorFragment: MonthlyCostCalculatorFragment,
  val downPaymentAssistanceFragment: DownPaymentAssistanceFragment,
) : Executable.Data
