/*
 * Writes the variables of MessagingEligibilityQuery as JSON, emitting the single input variable
 * only when it is Optional.Present, so an absent input leaves the key out entirely.
 */
package com.galvedex.android.webservices.queries.zggraph.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.galvedex.android.webservices.queries.zggraph.MessagingEligibilityQuery
import com.galvedex.android.webservices.queries.zggraph.type.adapter.ZIMIsMessagingEligibleInput_InputAdapter

public object MessagingEligibilityQuery_VariablesAdapter {
  @Suppress("UNUSED_PARAMETER")
  public fun serializeVariables(
    writer: JsonWriter,
    value: MessagingEligibilityQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    if (value.input is Optional.Present) {
      writer.name("input")
      // present() unwraps the Optional, nullable() lets Optional.present(null) go out as JSON
      // null, and obj() encloses the input's fields in their own object.
      ZIMIsMessagingEligibleInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.input)
    }
  }
}

