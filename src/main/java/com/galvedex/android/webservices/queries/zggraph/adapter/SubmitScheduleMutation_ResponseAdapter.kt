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

object SubmitScheduleMutation_ResponseAdapter {
  /*
   * Converts SubmitScheduleMutation.ActionsLookup1, whose only field is a nullable list of content
   * actions, to and from JSON. Each list element goes to
   * SubmitScheduleMutation_ResponseAdapter.ContentAction1 wrapped by obj(), which opens and closes
   * that element's JSON object around the element adapter.
   */
  @StabilityInferred(parameters = 0)
  public object ActionsLookup1 :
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
          0 -> contentActions = SubmitScheduleMutation_ResponseAdapter.ContentAction1.obj().list().nullable().fromJson(reader, customScalarAdapters)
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
      SubmitScheduleMutation_ResponseAdapter.ContentAction1.obj().list().nullable().toJson(writer, customScalarAdapters, value.contentActions)
    }
  }

  /*
   * Converts SubmitScheduleMutation.BlocksByName1, a block with an optional image, heading and list
   * of content items, to and from JSON. Each field is delegated to its own nested adapter. fromJson
   * fills locals as names are matched and constructs the block after the loop, while toJson writes
   * image, heading and content in that order. The heading and content adapters are wrapped with
   * obj(true), which buffers the whole JSON object before the nested adapter reads it, whereas the
   * image adapter reads straight from the stream.
   */
  @StabilityInferred(parameters = 0)
  public object BlocksByName1 :
          Adapter<SubmitScheduleMutation.BlocksByName1> {
    private val RESPONSE_NAMES: List<String> = listOf(
            "image",
            "heading",
            "content"
            )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            SubmitScheduleMutation.BlocksByName1 {
      var image: SubmitScheduleMutation.Image1? = null
      var heading: SubmitScheduleMutation.Heading1? = null
      var content: List<SubmitScheduleMutation.Content1>? = null
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> image =
                  SubmitScheduleMutation_ResponseAdapter.Image1.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> heading =
                  SubmitScheduleMutation_ResponseAdapter.Heading1.obj(true).nullable().fromJson(reader, customScalarAdapters)
          // content is a nullable array of buffered objects, so an empty array gives an empty list,
          // while a JSON null or a missing key leaves content null.
          2 -> content = SubmitScheduleMutation_ResponseAdapter.Content1.obj(
                  true).list().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return SubmitScheduleMutation.BlocksByName1(
        image = image,
        heading = heading,
        content = content
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SubmitScheduleMutation.BlocksByName1
    ) {
      writer.name("image")
      SubmitScheduleMutation_ResponseAdapter.Image1.obj().nullable().toJson(writer, customScalarAdapters, value.image)
      writer.name("heading")
      // Writing uses the same obj(true) wrapping as reading, so heading and content pass through the
      // same adapter chain in both directions.
      SubmitScheduleMutation_ResponseAdapter.Heading1.obj(true).nullable().toJson(writer, customScalarAdapters, value.heading)
      writer.name("content")
      SubmitScheduleMutation_ResponseAdapter.Content1.obj(
              true).list().nullable().toJson(writer, customScalarAdapters, value.content)
    }
  }
}
