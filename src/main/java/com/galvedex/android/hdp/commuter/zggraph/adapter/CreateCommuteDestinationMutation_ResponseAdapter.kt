/*
 * Reads and writes the reply of CreateCommuteDestinationMutation. Data holds the optional
 * addCommuteDestination object. That object is parsed in two passes: the first finds __typename,
 * then the reader rewinds so CommuteFragment reads every field of the same object. toJson reverses
 * this by writing __typename followed by the fragment into one object.
 */
package com.galvedex.android.hdp.commuter.zggraph.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.galvedex.android.hdp.commuter.zggraph.CreateCommuteDestinationMutation
import com.galvedex.android.webservices.queries.zggraph.fragment.CommuteFragmentImpl_ResponseAdapter

object CreateCommuteDestinationMutation_ResponseAdapter {
  object Data : Adapter<CreateCommuteDestinationMutation.Data> {
    private val RESPONSE_NAMES: List<String> = listOf("addCommuteDestination")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateCommuteDestinationMutation.Data {
      // Stays null when the reply has no addCommuteDestination key.
      var _addCommuteDestination: CreateCommuteDestinationMutation.AddCommuteDestination? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the object so AddCommuteDestination can rewind inside it; nullable()
          // lets a JSON null give a null field instead of failing.
          0 -> _addCommuteDestination = AddCommuteDestination.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return CreateCommuteDestinationMutation.Data(
        addCommuteDestination = _addCommuteDestination
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CreateCommuteDestinationMutation.Data,
    ) {
      writer.name("addCommuteDestination")
      AddCommuteDestination.obj(true).nullable().toJson(writer, customScalarAdapters, value.addCommuteDestination)
    }
  }

  object AddCommuteDestination : Adapter<CreateCommuteDestinationMutation.AddCommuteDestination> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateCommuteDestinationMutation.AddCommuteDestination {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Only __typename is matched in this pass; the loop stops when selectName finds no
          // further name from RESPONSE_NAMES.
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing type name throws IllegalStateException, so no AddCommuteDestination is built
      // without one.
      check(__typename != null) {
        "__typename was not found"
      }

      // Goes back to the object's first field; without the buffering from obj(true) in Data there
      // would be nothing to rewind to.
      reader.rewind()
      val commuteFragment = CommuteFragmentImpl_ResponseAdapter.CommuteFragment.fromJson(reader, customScalarAdapters)

      return CreateCommuteDestinationMutation.AddCommuteDestination(
        __typename = __typename,
        commuteFragment = commuteFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CreateCommuteDestinationMutation.AddCommuteDestination,
    ) {
      // The fragment's fields are written into the same object right after __typename, with no
      // nesting, so the output has the shape that fromJson reads back.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      CommuteFragmentImpl_ResponseAdapter.CommuteFragment.toJson(writer, customScalarAdapters, value.commuteFragment)
    }
  }
}
