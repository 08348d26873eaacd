//
// Apollo GraphQL 4.3.3 model of the operation's document (its OPERATION_DOCUMENT).
//
package com.galvedex.android.miso.questionnaire.gql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.galvedex.android.miso.questionnaire.gql.PropertyEligibilityQuery

public object PropertyEligibilityQuery_VariablesAdapter {
  public fun serializeVariables(writer: JsonWriter, `value`: PropertyEligibilityQuery, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    writer.name("zpid")
    StringAdapter.toJson(writer, customScalarAdapters, value.zpid)
  }
}
