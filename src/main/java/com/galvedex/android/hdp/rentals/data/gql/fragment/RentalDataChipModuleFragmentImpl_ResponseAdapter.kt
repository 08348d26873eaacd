package com.galvedex.android.hdp.rentals.data.gql.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.emergetools.reaper.ReaperInternal

object RentalDataChipModuleFragmentImpl_ResponseAdapter {
  @StabilityInferred(parameters = 0)
  object SpecialOffer : Adapter<RentalDataChipModuleFragment.SpecialOffer> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RentalDataChipModuleFragment.SpecialOffer {
      var description: String? = null
      var endDate: String? = null
      var headline: String? = null
      var startDate: String? = null

      while (true) {
        // selectName returns a position in RESPONSE_NAMES, so the branches must keep that list's
        // order, and any other result ends the loop. A key missing from the response leaves its
        // field null, and a repeated key keeps its last value.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> endDate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> headline = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> startDate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return RentalDataChipModuleFragment.SpecialOffer(
        description = description,
        endDate = endDate,
        headline = headline,
        startDate = startDate,
      )
    }

    /**
     * Writes only the four name/value pairs, in RESPONSE_NAMES order, and does not open or close
     * the JSON object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RentalDataChipModuleFragment.SpecialOffer) {
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("endDate")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.endDate)
      writer.name("headline")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.headline)
      writer.name("startDate")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.startDate)
    }

    private val RESPONSE_NAMES = listOf("description", "endDate", "headline", "startDate")

    init {
      ReaperInternal.logMethodEntry(893403424126091370L)
    }
  }
}
