/*
 * Writes the query's allowedPropertyIdTypes variable into a JSON object that the caller has
 * already begun.
 */
package com.galvedex.android.savehomes.zggraph.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present
import com.galvedex.android.savehomes.zggraph.PersonalizedShoppingForPropertyIdQuery
import com.galvedex.android.webservices.queries.zggraph.type.adapter.PropertyIdType_ResponseAdapter

@StabilityInferred(parameters = 1)
public object PersonalizedShoppingForPropertyIdQuery_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    value: PersonalizedShoppingForPropertyIdQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // An absent Optional writes nothing, so the field is left out rather than sent as null; a
    // Present that holds null is still written.
    if (value.allowedPropertyIdTypes is Optional.Present) {
      writer.name("allowedPropertyIdTypes")
      // present() unwraps the Optional.Present before the list adapter runs, each element goes
      // through PropertyIdType_ResponseAdapter, and both the list and its items may be null.
      PropertyIdType_ResponseAdapter.nullable().list().nullable().present().toJson(writer,
          customScalarAdapters, value.allowedPropertyIdTypes as Optional.Present)
    }
  }
}
