/*
 * Reads and writes the data of CommuteQuery. Data holds a nullable list of nullable Commute
 * entries. Each Commute first finds its __typename, then rewinds and reads the same object again
 * as a CommuteFragment, so one JSON object fills both the type name and the fragment's fields.
 */
package com.galvedex.android.hdp.commuter.zggraph.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.galvedex.android.hdp.commuter.zggraph.CommuteQuery
import com.galvedex.android.webservices.queries.zggraph.fragment.CommuteFragmentImpl_ResponseAdapter

object CommuteQuery_ResponseAdapter {
  object Data : Adapter<CommuteQuery.Data> {
    private val RESPONSE_NAMES: List<String> = listOf("commute")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CommuteQuery.Data {
      var _commute: List<CommuteQuery.Commute?>? = null
      // The loop ends once selectName gives no index in RESPONSE_NAMES; a reply without commute
      // leaves _commute null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The chain reads from the inside out: each entry is a buffered object, which lets
          // Commute rewind; an entry may be null; the entries form a list; and the list itself may
          // be null.
          0 -> _commute = Commute.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return CommuteQuery.Data(
        commute = _commute
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CommuteQuery.Data,
    ) {
      writer.name("commute")
      Commute.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.commute)
    }
  }

  object Commute : Adapter<CommuteQuery.Commute> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CommuteQuery.Commute {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Throws IllegalStateException when the object has no __typename, before the fragment is
      // read.
      check(__typename != null) {
        "__typename was not found"
      }

      // Rewinding returns to the start of this object, so the fragment adapter sees every field,
      // including any passed over while looking for __typename; this works only because Data reads
      // the entries with obj(true).
      reader.rewind()
      val commuteFragment = CommuteFragmentImpl_ResponseAdapter.CommuteFragment.fromJson(reader, customScalarAdapters)

      return CommuteQuery.Commute(
        __typename = __typename,
        commuteFragment = commuteFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CommuteQuery.Commute,
    ) {
      // Writes __typename and then the fragment's fields into one object, the same shape that
      // fromJson reads.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      CommuteFragmentImpl_ResponseAdapter.CommuteFragment.toJson(writer, customScalarAdapters, value.commuteFragment)
    }
  }
}
