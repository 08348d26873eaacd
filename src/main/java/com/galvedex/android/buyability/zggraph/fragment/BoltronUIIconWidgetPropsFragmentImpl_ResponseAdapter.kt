/*
 * Maps the icon-widget props fragment, which carries only an id, to and from JSON. fromJson loops
 * until selectName stops returning 0, keeping the last id seen, then requires it. toJson writes
 * the single id pair inside an object the caller has already opened.
 */
package com.galvedex.android.buyability.zggraph.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object BoltronUIIconWidgetPropsFragmentImpl_ResponseAdapter {
  object BoltronUIIconWidgetPropsFragment : Adapter<com.galvedex.android.buyability.zggraph.fragment.BoltronUIIconWidgetPropsFragment> {
    private val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.buyability.zggraph.fragment.BoltronUIIconWidgetPropsFragment {
      var _id: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // If no id key was read, missingField throws rather than returning an object with a null id.
      return com.galvedex.android.buyability.zggraph.fragment.BoltronUIIconWidgetPropsFragment(
        id = _id ?: missingField(reader, "id")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.buyability.zggraph.fragment.BoltronUIIconWidgetPropsFragment,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }
}
