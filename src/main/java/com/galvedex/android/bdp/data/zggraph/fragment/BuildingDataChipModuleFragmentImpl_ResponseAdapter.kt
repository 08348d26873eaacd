package com.galvedex.android.bdp.data.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object BuildingDataChipModuleFragmentImpl_ResponseAdapter {
  @StabilityInferred(parameters = 0)
  object SpecialOffer : Adapter<BuildingDataChipModuleFragment.SpecialOffer> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BuildingDataChipModuleFragment.SpecialOffer {
      var _description: String? = null
      while (true) {
        // Any index with no branch here ends the loop. A missing "description" stays null, and a
        // repeated one keeps the last value read.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return BuildingDataChipModuleFragment.SpecialOffer(
        description = _description)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: BuildingDataChipModuleFragment.SpecialOffer
    ) {
      // The key is always written, even when the value is null, so the output shape never depends
      // on the data.
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
    }

    /**
     * Each entry's position must match its branch in fromJson: "description" is index 0.
     */
    private val RESPONSE_NAMES: List<String> = listOf("description")
  }
}
