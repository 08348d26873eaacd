package com.galvedex.android.webservices.queries.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.emergetools.reaper.ReaperInternal

@StabilityInferred(parameters = 0)
object `FfInteriorGroupFragmentImpl_ResponseAdapter$FfInteriorGroupFragment` : Adapter<FfInteriorGroupFragment> {
  init {
    // logged once for class initialization and once for construction
    ReaperInternal.logMethodEntry(4061495326367983001L)
    ReaperInternal.logMethodEntry(4061495326367983001L)
  }

  private val RESPONSE_NAMES: List<String> = listOf(
      "resoFacts"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FfInteriorGroupFragment {
    var _resoFacts: FfInteriorGroupFragment.ResoFacts? = null
    while (true) {
      // Only index 0 is handled, and any other result ends the loop. "resoFacts" must therefore
      // stay first in RESPONSE_NAMES.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _resoFacts = `FfInteriorGroupFragmentImpl_ResponseAdapter$ResoFacts`.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return FfInteriorGroupFragment(
      resoFacts = _resoFacts
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FfInteriorGroupFragment) {
    // This method writes no beginObject/endObject of its own, so the name goes into whatever
    // object the caller has open.
    writer.name("resoFacts")
    `FfInteriorGroupFragmentImpl_ResponseAdapter$ResoFacts`.obj().nullable().toJson(writer, customScalarAdapters, value.resoFacts)
  }
}
