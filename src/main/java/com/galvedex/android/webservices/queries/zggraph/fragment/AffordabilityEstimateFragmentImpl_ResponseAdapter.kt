package com.galvedex.android.webservices.queries.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.emergetools.reaper.ReaperInternal

object AffordabilityEstimateFragmentImpl_ResponseAdapter {
  @StabilityInferred(parameters = 0)
  object MortgageChipData : Adapter<AffordabilityEstimateFragment.MortgageChipData> {
    /**
     * Logs entry once, on first use of this object, with a fixed identifier for this adapter.
     */
    init {
      ReaperInternal.logMethodEntry(-3266129197032837012)
    }

    /**
     * selectName returns a position in this list, and the when branches below map positions to
     * fields. Reordering one without the other assigns values to the wrong fields.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
        "chipCopyText",
        "showCTA",
        "mortgageCTA",
        "chipExperiment",
        "showTotalMonthlyCost"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AffordabilityEstimateFragment.MortgageChipData {
      var chipCopyText: String? = null
      var showCTA: Boolean? = null
      var mortgageCTA: AffordabilityEstimateFragment.MortgageCTA? = null
      var chipExperiment: AffordabilityEstimateFragment.ChipExperiment? = null
      var showTotalMonthlyCost: Boolean? = null
      // Any index outside 0..4 ends the loop. A field never matched stays null, so an absent key and
      // an explicit JSON null both read as null.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> chipCopyText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> showCTA = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> mortgageCTA = AffordabilityEstimateFragmentImpl_ResponseAdapter.MortgageCTA.obj().nullable().fromJson(reader, customScalarAdapters)
          3 -> chipExperiment = AffordabilityEstimateFragmentImpl_ResponseAdapter.ChipExperiment.obj().nullable().fromJson(reader, customScalarAdapters)
          4 -> showTotalMonthlyCost = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return AffordabilityEstimateFragment.MortgageChipData(
        chipCopyText = chipCopyText,
        showCTA = showCTA,
        mortgageCTA = mortgageCTA,
        chipExperiment = chipExperiment,
        showTotalMonthlyCost = showTotalMonthlyCost
      )
    }

    /**
     * All five names are always written, with nulls as JSON null. The enclosing object is opened and
     * closed by the caller, such as obj().
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AffordabilityEstimateFragment.MortgageChipData) {
      writer.name("chipCopyText")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.chipCopyText)
      writer.name("showCTA")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.showCTA)
      writer.name("mortgageCTA")
      AffordabilityEstimateFragmentImpl_ResponseAdapter.MortgageCTA.obj().nullable().toJson(writer, customScalarAdapters, value.mortgageCTA)
      writer.name("chipExperiment")
      AffordabilityEstimateFragmentImpl_ResponseAdapter.ChipExperiment.obj().nullable().toJson(writer, customScalarAdapters, value.chipExperiment)
      writer.name("showTotalMonthlyCost")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.showTotalMonthlyCost)
    }
  }
}
