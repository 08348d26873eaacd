/*
 * Converts the utilities and green energy fragment between JSON and its data classes through
 * Apollo's Adapter interface. The outer adapter reads or writes the single resoFacts key and hands
 * that object to the nested ResoFacts adapter, wrapped with obj() for the surrounding braces and
 * nullable() for a JSON null. ResoFacts in turn decodes each of its eleven keys as a nullable list
 * of nullable strings. Both adapters depend on their RESPONSE_NAMES order matching the indices in
 * their when branches.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

public object FfUtilitiesAndGreenEnergyGroupFragmentImpl_ResponseAdapter {
  @StabilityInferred(parameters = 0)
  public object FfUtilitiesAndGreenEnergyGroupFragment :
      Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.FfUtilitiesAndGreenEnergyGroupFragment>
       {
    /**
     * Reads keys until selectName yields an index with no when branch; a missing resoFacts key
     * leaves the value null rather than failing.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.webservices.queries.zggraph.fragment.FfUtilitiesAndGreenEnergyGroupFragment {
      var resoFacts: com.galvedex.android.webservices.queries.zggraph.fragment.FfUtilitiesAndGreenEnergyGroupFragment.ResoFacts? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The reader sits on the value of resoFacts here: a JSON null gives null, otherwise
          // obj() enters the object and ResoFacts.fromJson fills it.
          0 -> resoFacts = ResoFacts.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.webservices.queries.zggraph.fragment.FfUtilitiesAndGreenEnergyGroupFragment(
        resoFacts = resoFacts)
    }

    /**
     * Writes only the key and its value, so the enclosing object's braces are left to the caller,
     * and a null resoFacts is written as a JSON null.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.FfUtilitiesAndGreenEnergyGroupFragment,
    ) {
      writer.name(RESPONSE_NAMES[0])
      ResoFacts.obj().nullable().toJson(writer, customScalarAdapters,
          value.resoFacts)
    }

    /**
     * Index 0 here is what branch 0 in fromJson and RESPONSE_NAMES[0] in toJson both refer to.
     */
    private val RESPONSE_NAMES: List<String> = listOf("resoFacts")
  }

  @StabilityInferred(parameters = 0)
  public object ResoFacts :
      Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.FfUtilitiesAndGreenEnergyGroupFragment.ResoFacts>
       {
    /**
     * Each field starts as null, so any key absent from the JSON stays null. For {"gas": ["A",
     * null], "sewer": null}, the loop sets gas to a list of "A" and null, sets sewer to null, then
     * breaks, and the other nine fields remain null.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.webservices.queries.zggraph.fragment.FfUtilitiesAndGreenEnergyGroupFragment.ResoFacts {
      var electric: List<String?>? = null
      var gas: List<String?>? = null
      var sewer: List<String?>? = null
      var waterSource: List<String?>? = null
      var utilities: List<String?>? = null
      var greenBuildingVerificationType: List<String?>? = null
      var greenEnergyEfficient: List<String?>? = null
      var greenEnergyGeneration: List<String?>? = null
      var greenIndoorAirQuality: List<String?>? = null
      var greenSustainability: List<String?>? = null
      var greenWaterConservation: List<String?>? = null
      // Each branch assigns by the index selectName returns, so if a key appears twice, the later
      // value overwrites the earlier one.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // list() reads a JSON array element by element. The outer nullable() lets the whole
          // array be null, while NullableStringAdapter lets single entries be null.
          0 -> electric = NullableStringAdapter.list().nullable().fromJson(reader,
              customScalarAdapters)
          1 -> gas = NullableStringAdapter.list().nullable().fromJson(reader,
              customScalarAdapters)
          2 -> sewer = NullableStringAdapter.list().nullable().fromJson(reader,
              customScalarAdapters)
          3 -> waterSource = NullableStringAdapter.list().nullable().fromJson(reader,
              customScalarAdapters)
          4 -> utilities = NullableStringAdapter.list().nullable().fromJson(reader,
              customScalarAdapters)
          5 -> greenBuildingVerificationType =
              NullableStringAdapter.list().nullable().fromJson(reader,
              customScalarAdapters)
          6 -> greenEnergyEfficient = NullableStringAdapter.list().nullable().fromJson(reader,
              customScalarAdapters)
          7 -> greenEnergyGeneration = NullableStringAdapter.list().nullable().fromJson(reader,
              customScalarAdapters)
          8 -> greenIndoorAirQuality = NullableStringAdapter.list().nullable().fromJson(reader,
              customScalarAdapters)
          9 -> greenSustainability = NullableStringAdapter.list().nullable().fromJson(reader,
              customScalarAdapters)
          10 -> greenWaterConservation =
              NullableStringAdapter.list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.webservices.queries.zggraph.fragment.FfUtilitiesAndGreenEnergyGroupFragment.ResoFacts(
        electric = electric,
        gas = gas,
        sewer = sewer,
        waterSource = waterSource,
        utilities = utilities,
        greenBuildingVerificationType = greenBuildingVerificationType,
        greenEnergyEfficient = greenEnergyEfficient,
        greenEnergyGeneration = greenEnergyGeneration,
        greenIndoorAirQuality = greenIndoorAirQuality,
        greenSustainability = greenSustainability,
        greenWaterConservation = greenWaterConservation)
    }

    /**
     * Emits all eleven keys in RESPONSE_NAMES order, including those whose value is null, so the
     * output always has the same key set.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.FfUtilitiesAndGreenEnergyGroupFragment.ResoFacts,
    ) {
      // Each name call must come before its value write, and the index must match the field passed
      // just below it.
      writer.name(RESPONSE_NAMES[0])
      NullableStringAdapter.list().nullable().toJson(writer,
          customScalarAdapters, value.electric)
      writer.name(RESPONSE_NAMES[1])
      NullableStringAdapter.list().nullable().toJson(writer,
          customScalarAdapters, value.gas)
      writer.name(RESPONSE_NAMES[2])
      NullableStringAdapter.list().nullable().toJson(writer,
          customScalarAdapters, value.sewer)
      writer.name(RESPONSE_NAMES[3])
      NullableStringAdapter.list().nullable().toJson(writer,
          customScalarAdapters, value.waterSource)
      writer.name(RESPONSE_NAMES[4])
      NullableStringAdapter.list().nullable().toJson(writer,
          customScalarAdapters, value.utilities)
      writer.name(RESPONSE_NAMES[5])
      NullableStringAdapter.list().nullable().toJson(writer,
          customScalarAdapters, value.greenBuildingVerificationType)
      writer.name(RESPONSE_NAMES[6])
      NullableStringAdapter.list().nullable().toJson(writer,
          customScalarAdapters, value.greenEnergyEfficient)
      writer.name(RESPONSE_NAMES[7])
      NullableStringAdapter.list().nullable().toJson(writer,
          customScalarAdapters, value.greenEnergyGeneration)
      writer.name(RESPONSE_NAMES[8])
      NullableStringAdapter.list().nullable().toJson(writer,
          customScalarAdapters, value.greenIndoorAirQuality)
      writer.name(RESPONSE_NAMES[9])
      NullableStringAdapter.list().nullable().toJson(writer,
          customScalarAdapters, value.greenSustainability)
      writer.name(RESPONSE_NAMES[10])
      NullableStringAdapter.list().nullable().toJson(writer,
          customScalarAdapters, value.greenWaterConservation)
    }

    /**
     * Reordering or renaming entries changes which when branch and which toJson write each JSON
     * key maps to, so both functions depend on this exact sequence.
     */
    private val RESPONSE_NAMES: List<String> = listOf("electric", "gas", "sewer", "waterSource",
        "utilities", "greenBuildingVerificationType", "greenEnergyEfficient", "greenEnergyGeneration",
        "greenIndoorAirQuality", "greenSustainability", "greenWaterConservation")
  }
}
