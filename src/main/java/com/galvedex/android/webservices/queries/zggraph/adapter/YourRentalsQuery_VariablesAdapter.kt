/*
 * Writes the your-rentals query's optional useMock variable into the object the caller has opened.
 * withDefaultValues is not read, hence the suppression.
 */
package com.galvedex.android.webservices.queries.zggraph.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.present
import com.galvedex.android.webservices.queries.zggraph.YourRentalsQuery

public object YourRentalsQuery_VariablesAdapter {
  @Suppress("UNUSED_PARAMETER")
  public fun serializeVariables(
    writer: JsonWriter,
    value: YourRentalsQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // The key is written only when useMock is Optional.Present. An absent value leaves the key out
    // entirely, while a present null is still written as null.
    if (value.useMock is Optional.Present) {
      writer.name("useMock")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.useMock)
    }
  }
}

