/*
 * Holds the Apollo ObjectType descriptor for the schema object FinanceUpsell_Financing, built from
 * its name.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.ObjectType

class FinanceUpsell_Financing {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "FinanceUpsell_Financing").build()
  }
}
