/*
 * Converts toast fragment data between Apollo JSON and the TmpToastFragment data class, with a
 * nested adapter for the body object. fromJson reads the keys in whatever order the response gives
 * them and keeps each value in a nullable local. It builds the data class only after the object's
 * keys are used up, and fails on any required field that never appeared. toJson writes the four
 * fields back in a fixed order. The outer adapter passes the body to the Body adapter wrapped by
 * obj(), which opens and closes the nested JSON object around that adapter's reads and writes.
 */
package com.galvedex.android.illuminate.zggraph.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.galvedex.android.webservices.queries.zggraph.type.TourViewToastAppearance
import com.galvedex.android.webservices.queries.zggraph.type.adapter.TourViewToastAppearance_ResponseAdapter

object TmpToastFragmentImpl_ResponseAdapter {
  object TmpToastFragment : Adapter<com.galvedex.android.illuminate.zggraph.fragment.TmpToastFragment> {
    /**
     * Order matters: the index that selectName returns is the position in this list, so reordering
     * the list means renumbering the when branches below.
     */
    private val RESPONSE_NAMES: List<String> = listOf("__typename", "appearance", "body", "duration")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.fragment.TmpToastFragment {
      var ___typename: String? = null
      var _appearance: TourViewToastAppearance? = null
      var _body: com.galvedex.android.illuminate.zggraph.fragment.TmpToastFragment.Body? = null
      var _duration: Int? = null

      while (true) {
        // Each pass handles one listed key and its value, and any result outside 0..3 ends the
        // loop; for {"duration":3,"__typename":"T",...} the branches fire as 3, then 0.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _appearance = TourViewToastAppearance_ResponseAdapter.fromJson(reader, customScalarAdapters)
          2 -> _body = Body.obj().fromJson(reader, customScalarAdapters)
          3 -> _duration = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // All four fields are non-null in the data class, so a key absent from the object stops
      // parsing through missingField, which names that key, instead of producing a partial value.
      return com.galvedex.android.illuminate.zggraph.fragment.TmpToastFragment(
        __typename = ___typename ?: missingField(reader, "__typename"),
        appearance = _appearance ?: missingField(reader, "appearance"),
        body = _body ?: missingField(reader, "body"),
        duration = _duration ?: missingField(reader, "duration")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.illuminate.zggraph.fragment.TmpToastFragment) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("appearance")
      TourViewToastAppearance_ResponseAdapter.toJson(writer, customScalarAdapters, value.appearance)

      writer.name("body")
      Body.obj().toJson(writer, customScalarAdapters, value.body)

      writer.name("duration")
      IntAdapter.toJson(writer, customScalarAdapters, value.duration)
    }
  }

  object Body : Adapter<com.galvedex.android.illuminate.zggraph.fragment.TmpToastFragment.Body> {
    private val RESPONSE_NAMES: List<String> = listOf("text")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.fragment.TmpToastFragment.Body {
      var _text: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _text = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.illuminate.zggraph.fragment.TmpToastFragment.Body(
        text = _text ?: missingField(reader, "text")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.illuminate.zggraph.fragment.TmpToastFragment.Body) {
      writer.name("text")
      StringAdapter.toJson(writer, customScalarAdapters, value.text)
    }
  }
}
