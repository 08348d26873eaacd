package com.galvedex.android.webservices.queries.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.emergetools.reaper.ReaperInternal

@StabilityInferred(parameters = 0)
public object `ListedByFragmentImpl_ResponseAdapter$ListedByFragment` : Adapter<ListedByFragment> {
  init {
    ReaperInternal.logMethodEntry(-5064615232200723827L)
  }

  private val RESPONSE_NAMES: List<String> = listOf("listedBy")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ListedByFragment {
    var listedBy: List<ListedByFragment.ListedBy?>? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Reading inward, the whole field may be null, it is an array, and each entry may be JSON
        // null.
        0 -> listedBy = `ListedByFragmentImpl_ResponseAdapter$ListedBy`.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return ListedByFragment(
      listedBy = listedBy
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ListedByFragment
  ) {
    writer.name("listedBy")
    // Writing uses the same adapter chain as reading, so a null array and null entries are written
    // as JSON null.
    `ListedByFragmentImpl_ResponseAdapter$ListedBy`.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.listedBy)
  }
}
