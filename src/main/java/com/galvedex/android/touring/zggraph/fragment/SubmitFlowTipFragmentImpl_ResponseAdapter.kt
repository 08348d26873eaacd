/*
 * Converts between the JSON object of a submit flow tip and SubmitFlowTipFragment, in both
 * directions. fromJson gathers the two known keys in whatever order they arrive and only then
 * builds the data class, while toJson writes them back in a fixed order. The reader or writer must
 * already be inside the object, since nothing here opens or closes one.
 */
package com.galvedex.android.touring.zggraph.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.galvedex.android.webservices.queries.zggraph.type.SubmitFlowIcon
import com.galvedex.android.webservices.queries.zggraph.type.adapter.SubmitFlowIcon_ResponseAdapter

public object SubmitFlowTipFragmentImpl_ResponseAdapter {
  public object SubmitFlowTipFragment :
      Adapter<com.galvedex.android.touring.zggraph.fragment.SubmitFlowTipFragment> {
    public val RESPONSE_NAMES: List<String> = listOf("icon", "text")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.touring.zggraph.fragment.SubmitFlowTipFragment {
      var _icon: SubmitFlowIcon? = null
      var _text: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() checks for a JSON null first, so "icon": null leaves _icon null without
          // reaching the icon enum adapter.
          0 -> _icon = SubmitFlowIcon_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          1 -> _text = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // missingField is typed Nothing and so throws: {"icon":null} with no text fails here, while
      // {"text":"Hi"} gives SubmitFlowTipFragment(icon = null, text = "Hi").
      return com.galvedex.android.touring.zggraph.fragment.SubmitFlowTipFragment(
        icon = _icon,
        text = _text ?: missingField(reader, "text")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.touring.zggraph.fragment.SubmitFlowTipFragment,
    ) {
      writer.name("icon")
      SubmitFlowIcon_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.icon)
      writer.name("text")
      StringAdapter.toJson(writer, customScalarAdapters, value.text)
    }
  }
}
