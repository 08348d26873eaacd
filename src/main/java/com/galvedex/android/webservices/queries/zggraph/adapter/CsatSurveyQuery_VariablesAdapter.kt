/*
 * Writes the survey query's optional variables into an object that the caller has opened. Each of
 * brand, deliveryChannel and checkCache is written only when it is Optional.Present, and present()
 * unwraps the held value for the inner adapter. An Absent value leaves its key out entirely.
 */
package com.galvedex.android.webservices.queries.zggraph.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.present
import com.galvedex.android.webservices.queries.zggraph.CsatSurveyQuery
import com.galvedex.android.webservices.queries.zggraph.type.adapter.Brand_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.type.adapter.DeliveryChannel_ResponseAdapter

public object CsatSurveyQuery_VariablesAdapter {
  /**
   * withDefaultValues is never read, because no variable here falls back to a default.
   */
  @Suppress("UNUSED_PARAMETER")
  public fun serializeVariables(
    writer: JsonWriter,
    value: CsatSurveyQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    if (value.brand is Optional.Present) {
      writer.name("brand")
      Brand_ResponseAdapter.present().toJson(writer, customScalarAdapters, value.brand)
    }
    if (value.deliveryChannel is Optional.Present) {
      writer.name("deliveryChannel")
      DeliveryChannel_ResponseAdapter.present().toJson(writer, customScalarAdapters, value.deliveryChannel)
    }
    if (value.checkCache is Optional.Present) {
      writer.name("checkCache")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.checkCache)
    }
  }
}

