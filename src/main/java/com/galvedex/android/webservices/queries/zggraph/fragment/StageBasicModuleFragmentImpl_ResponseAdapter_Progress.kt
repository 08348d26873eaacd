/*
 * Converts a GraphQL progress object with two integer counters, total and completed, to and from
 * StageBasicModuleFragment.Progress. The parent stage adapter reaches it through obj(), which
 * opens and closes the surrounding JSON object around these field reads and writes.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.emergetools.reaper.ReaperInternal

@StabilityInferred(parameters = 0)
object `StageBasicModuleFragmentImpl_ResponseAdapter$Progress` : Adapter<StageBasicModuleFragment.Progress> {
  init {
    ReaperInternal.logMethodEntry(6355277511688409333L)
  }

  private val RESPONSE_NAMES: List<String> = listOf(
    "total",
    "completed"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StageBasicModuleFragment.Progress {
    var _total: Int? = null
    var _completed: Int? = null
    while (true) {
      // selectName gives the index of the next recognised key in RESPONSE_NAMES, so 0 fills total
      // and 1 fills completed. Any other result ends the loop, and a key seen twice keeps its last
      // value.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _total = IntAdapter.fromJson(reader, customScalarAdapters)
        1 -> _completed = IntAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Both counters are required: a missing one aborts parsing with an error naming it, so the
    // constructor below never receives null.
    if (_total == null) {
      missingField(reader, "total")
    }
    if (_completed == null) {
      missingField(reader, "completed")
    }
    return StageBasicModuleFragment.Progress(
        total = _total,
        completed = _completed
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StageBasicModuleFragment.Progress) {
    writer.name("total")
    IntAdapter.toJson(writer, customScalarAdapters, value.total)
    writer.name("completed")
    IntAdapter.toJson(writer, customScalarAdapters, value.completed)
  }
}
