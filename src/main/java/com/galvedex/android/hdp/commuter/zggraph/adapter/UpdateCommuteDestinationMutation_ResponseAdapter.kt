/*
 * Reads and writes the reply of UpdateCommuteDestinationMutation. Data keeps the optional
 * updateCommuteDestination object. UpdateCommuteDestination reads that object twice: it first
 * takes __typename, then rewinds and lets CommuteFragment read all of the object's fields. Writing
 * puts __typename and the fragment's fields side by side in one object.
 */
package com.galvedex.android.hdp.commuter.zggraph.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.galvedex.android.hdp.commuter.zggraph.UpdateCommuteDestinationMutation
import com.galvedex.android.webservices.queries.zggraph.fragment.CommuteFragmentImpl_ResponseAdapter

object UpdateCommuteDestinationMutation_ResponseAdapter {
  object Data : Adapter<UpdateCommuteDestinationMutation.Data> {
    private val RESPONSE_NAMES: List<String> = listOf("updateCommuteDestination")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateCommuteDestinationMutation.Data {
      // Left null when the reply has no updateCommuteDestination key.
      var _updateCommuteDestination: UpdateCommuteDestinationMutation.UpdateCommuteDestination? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Buffering through obj(true) is what lets the inner adapter rewind; nullable() turns a
          // JSON null into a null field.
          0 -> _updateCommuteDestination = UpdateCommuteDestination.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return UpdateCommuteDestinationMutation.Data(
        updateCommuteDestination = _updateCommuteDestination
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpdateCommuteDestinationMutation.Data,
    ) {
      writer.name("updateCommuteDestination")
      UpdateCommuteDestination.obj(true).nullable().toJson(writer, customScalarAdapters, value.updateCommuteDestination)
    }
  }

  object UpdateCommuteDestination : Adapter<UpdateCommuteDestinationMutation.UpdateCommuteDestination> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateCommuteDestinationMutation.UpdateCommuteDestination {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // This first pass keeps only __typename; the loop ends when selectName finds no further
          // name from RESPONSE_NAMES.
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Without a type name this throws IllegalStateException, so the fragment is never read.
      check(__typename != null) {
        "__typename was not found"
      }

      // Back at the start of the object, the fragment adapter can read every field, including any
      // that were passed over while __typename was sought.
      reader.rewind()
      val commuteFragment = CommuteFragmentImpl_ResponseAdapter.CommuteFragment.fromJson(reader, customScalarAdapters)

      return UpdateCommuteDestinationMutation.UpdateCommuteDestination(
        __typename = __typename,
        commuteFragment = commuteFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpdateCommuteDestinationMutation.UpdateCommuteDestination,
    ) {
      // __typename comes first, then the fragment adds its fields to the same object instead of
      // nesting them.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      CommuteFragmentImpl_ResponseAdapter.CommuteFragment.toJson(writer, customScalarAdapters, value.commuteFragment)
    }
  }
}
