/*
 * Converts the StageHighlightedProgressLabelFragment object, which has a required state enum and a
 * required title string, between JSON and its data class. fromJson accepts the two fields in any
 * order and throws through missingField if either is absent. toJson appends "state" and then
 * "title" to an object the caller has opened, which is how the ProgressLabel adapter in
 * StageHighlightedModuleFragmentImpl_ResponseAdapter uses it.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.galvedex.android.webservices.queries.zggraph.type.ProgressStateEnum
import com.galvedex.android.webservices.queries.zggraph.type.adapter.ProgressStateEnum_ResponseAdapter

public object StageHighlightedProgressLabelFragmentImpl_ResponseAdapter {
  public object StageHighlightedProgressLabelFragment : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.StageHighlightedProgressLabelFragment> {
    /**
     * selectName returns 0 for "state" and 1 for "title", matching the when branches below.
     */
    private val RESPONSE_NAMES: List<String> = listOf("state", "title")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.StageHighlightedProgressLabelFragment {
      var _state: ProgressStateEnum? = null
      var _title: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _state = ProgressStateEnum_ResponseAdapter.fromJson(reader, customScalarAdapters)
          1 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // For example, {"title":"Done"} on its own leaves _state null, so missingField throws for
      // "state".
      return com.galvedex.android.webservices.queries.zggraph.fragment.StageHighlightedProgressLabelFragment(
        state = _state ?: missingField(reader, "state"),
        title = _title ?: missingField(reader, "title")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.StageHighlightedProgressLabelFragment) {
      writer.name("state")
      ProgressStateEnum_ResponseAdapter.toJson(writer, customScalarAdapters, value.state)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
    }
  }
}

