/*
 * Writes the five SubmitRenderFeedback variables as name/value pairs into the enclosing JSON
 * object. Each name matches a $-variable of the mutation's document, so a renamed variable must
 * change in both places.
 */
package com.galvedex.android.virtualstaging.zggraph.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.galvedex.android.virtualstaging.zggraph.SubmitRenderFeedbackMutation
import com.galvedex.android.webservices.queries.zggraph.type.adapter.VSXRenderFeedback_ResponseAdapter

object SubmitRenderFeedbackMutation_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: SubmitRenderFeedbackMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // The three ids go out as strings and variant as an integer. option is written through the
    // VSXRenderFeedback type's adapter.
    writer.name("photoId")
    StringAdapter.toJson(writer, customScalarAdapters, value.photoId)
    writer.name("vsaiRoomType")
    StringAdapter.toJson(writer, customScalarAdapters, value.vsaiRoomType)
    writer.name("vsaiStyle")
    StringAdapter.toJson(writer, customScalarAdapters, value.vsaiStyle)
    writer.name("variant")
    IntAdapter.toJson(writer, customScalarAdapters, value.variant)
    writer.name("option")
    VSXRenderFeedback_ResponseAdapter.toJson(writer, customScalarAdapters, value.option)
  }
}
