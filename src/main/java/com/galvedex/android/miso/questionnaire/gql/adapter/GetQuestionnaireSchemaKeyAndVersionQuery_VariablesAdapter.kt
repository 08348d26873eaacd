//
// Apollo GraphQL 4.3.3 model of the operation's document (its OPERATION_DOCUMENT).
//
package com.galvedex.android.miso.questionnaire.gql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.galvedex.android.miso.questionnaire.gql.GetQuestionnaireSchemaKeyAndVersionQuery

public object GetQuestionnaireSchemaKeyAndVersionQuery_VariablesAdapter {
  /**
   * Sends zipCode through IntAdapter, so it goes out as a JSON number under the key "zipCode", for
   * example 98101 rather than "98101"; the caller supplies the enclosing object.
   */
  public fun serializeVariables(writer: JsonWriter, `value`: GetQuestionnaireSchemaKeyAndVersionQuery, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    writer.name("zipCode")
    IntAdapter.toJson(writer, customScalarAdapters, value.zipCode)
  }
}
