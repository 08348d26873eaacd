/*
 * Writes the query's variables into the JSON object Apollo sends with the request.
 * appliedTagsInput is always written, and cachedPropertyZpid only when it is present.
 */
package com.galvedex.android.savehomes.zggraph.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.galvedex.android.savehomes.zggraph.GetPropertyAndTagsQuery
import com.galvedex.android.webservices.queries.zggraph.type.adapter.AppliedTagsInput_InputAdapter

object GetPropertyAndTagsQuery_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    `value`: GetPropertyAndTagsQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("appliedTagsInput")
    // There is no nullable() wrapper here, matching the non-null variable, so an empty list is
    // written as [].
    AppliedTagsInput_InputAdapter.obj().list().toJson(writer, customScalarAdapters,
        `value`.appliedTagsInput)
    // An absent zpid leaves the key out; Present(null) writes an explicit null.
    if (`value`.cachedPropertyZpid is Optional.Present) {
      writer.name("cachedPropertyZpid")
      // present() unwraps the Present wrapper and hands its inner value to NullableStringAdapter.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          `value`.cachedPropertyZpid as Optional.Present)
    }
  }
}
