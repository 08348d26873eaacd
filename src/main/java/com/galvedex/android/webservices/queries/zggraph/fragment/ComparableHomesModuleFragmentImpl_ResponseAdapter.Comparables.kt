package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

public object `ComparableHomesModuleFragmentImpl_ResponseAdapter$Comparables` :
    Adapter<ComparableHomesModuleFragment.Comparables> {
  private val RESPONSE_NAMES: List<String> = listOf("comps")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ComparableHomesModuleFragment.Comparables {
    var comps: List<ComparableHomesModuleFragment.Comp?>? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // The inner nullable() keeps null entries inside the list, and the outer one lets the
        // whole list be null. An empty JSON array gives an empty list, not null.
        0 -> comps = `ComparableHomesModuleFragmentImpl_ResponseAdapter$Comp`.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return ComparableHomesModuleFragment.Comparables(
      comps = comps
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ComparableHomesModuleFragment.Comparables
  ) {
    // The list is written in the same shape, nulls included. A null comps is written as "comps":
    // null.
    writer.name("comps")
    `ComparableHomesModuleFragmentImpl_ResponseAdapter$Comp`.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.comps)
  }
}
