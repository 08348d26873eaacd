/*
 * Converts SubmitScheduleMutation.ActionsLookup1, whose only field is a nullable list of content
 * actions, to and from JSON. Each list element goes to
 * SubmitScheduleMutation_ResponseAdapter_ContentAction1 wrapped by obj(), which opens and closes
 * that element's JSON object around the element adapter.
 */
package com.galvedex.android.webservices.queries.zggraph.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.galvedex.android.webservices.queries.zggraph.SubmitScheduleMutation

@StabilityInferred(parameters = 0)
public object SubmitScheduleMutation_ResponseAdapter_ActionsLookup1 :
        Adapter<SubmitScheduleMutation.ActionsLookup1> {
  private val RESPONSE_NAMES: List<String> = listOf(
          "contentActions"
          )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          SubmitScheduleMutation.ActionsLookup1 {
    var contentActions: List<SubmitScheduleMutation.ContentAction1>? = null
    loop@while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // The adapter chain reads from the outside in: nullable() accepts a JSON null for the
        // whole list, list() walks the array, and obj() handles each element, so the elements
        // themselves must be objects and not null.
        0 -> contentActions = SubmitScheduleMutation_ResponseAdapter_ContentAction1.obj().list().nullable().fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    return SubmitScheduleMutation.ActionsLookup1(
      contentActions = contentActions
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SubmitScheduleMutation.ActionsLookup1
  ) {
    writer.name("contentActions")
    SubmitScheduleMutation_ResponseAdapter_ContentAction1.obj().list().nullable().toJson(writer, customScalarAdapters, value.contentActions)
  }
}
