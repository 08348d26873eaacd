package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.ObjectType

/**
 * The GraphQL object type the saveBuyingPowerInputs mutation returns (its success flag).
 */
class SaveBuyingPowerInputsResult {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "SaveBuyingPowerInputsResult").build()
  }
}
