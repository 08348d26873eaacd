/*
 * Builds the compiled selection tree Apollo uses to read the response of a property affordability
 * query. The root asks for `property`, keyed by the `ssid` and `zpid` variables, and for
 * `vaLoanStatus`, keyed by `lotId` and gated on `includeVaLoanStatus`. Within `property` it reads
 * `__typename` and spreads two fragments on `Property`, reusing their own selection lists.
 */
package com.galvedex.android.hdp.affordability.zggraph.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledCondition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.galvedex.android.webservices.queries.zggraph.fragment.selections.HdpFinanceModulesPropertyFragmentSelections
import com.galvedex.android.webservices.queries.zggraph.fragment.selections.PersonalizedPaymentFragmentSelections
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.Property
import com.galvedex.android.webservices.queries.zggraph.type.Query

public object PropertyAffordabilityQuerySelections {
  /**
   * Must stay above `__root`, because object properties initialize in order and `__root` reads
   * this list while it is built.
   */
  private val __property: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder(
      "Property", listOf(
        "Property"
      )
    ).selections(PersonalizedPaymentFragmentSelections.__root).build(),
    CompiledFragment.Builder(
      "Property", listOf(
        "Property"
      )
    ).selections(HdpFinanceModulesPropertyFragmentSelections.__root).build(),
  )

  /**
   * The `palsId` argument takes its value from the variable named `ssid`, and with its
   * non-inverted condition, `vaLoanStatus` is selected only when `includeVaLoanStatus` is true.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "property", Property.type).selections(PropertyAffordabilityQuerySelections.__property).arguments(listOf(
      CompiledArgument.Builder(Query.__property_palsId).value(CompiledVariable("ssid")).build(),
      CompiledArgument.Builder(Query.__property_zpid).value(CompiledVariable("zpid")).build(),
    )).build(),
    CompiledField.Builder(
      "vaLoanStatus", GraphQLString.type).condition(listOf(
      CompiledCondition("includeVaLoanStatus", false),
    )).arguments(listOf(
      CompiledArgument.Builder(Query.__vaLoanStatus_lotId).value(CompiledVariable("lotId")).build(),
    )).build(),
  )
}
