/*
 * Describes the GraphQL union OmpV2Component and its eight possible member object types; a value
 * typed as this union resolves to exactly one of them.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.UnionType

class OmpV2Component {
  companion object {
    val type: UnionType = UnionType("OmpV2Component", OmpV2HomePageCard.type,
        OmpV2WebUpsellCard.type, OmpV2IosUpsellCard.type, OmpV2IosDoubleBarChartUpsell.type,
        OmpV2IosEmphasizedUpsell.type, OmpV2AndroidDoubleBarChartUpsell.type,
        OmpV2AndroidEmphasizedUpsell.type, OMPV2AndroidUpsellCard.type)
  }
}
