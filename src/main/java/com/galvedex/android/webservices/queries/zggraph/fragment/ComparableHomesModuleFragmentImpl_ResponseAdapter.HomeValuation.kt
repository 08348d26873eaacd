package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

public object `ComparableHomesModuleFragmentImpl_ResponseAdapter$HomeValuation` :
    Adapter<ComparableHomesModuleFragment.HomeValuation> {
  private val RESPONSE_NAMES: List<String> = listOf("comparables")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ComparableHomesModuleFragment.HomeValuation {
    var comparables: ComparableHomesModuleFragment.Comparables? = null
    while(true) {
      // Index 0 matches "comparables", the only entry in RESPONSE_NAMES. Any other result ends the
      // loop and leaves the field null.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> comparables = `ComparableHomesModuleFragmentImpl_ResponseAdapter$Comparables`.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return ComparableHomesModuleFragment.HomeValuation(
      comparables = comparables
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ComparableHomesModuleFragment.HomeValuation
  ) {
    // The key is written even when comparables is null, and its value is then JSON null.
    writer.name("comparables")
    `ComparableHomesModuleFragmentImpl_ResponseAdapter$Comparables`.obj().nullable().toJson(writer, customScalarAdapters, value.comparables)
  }
}
