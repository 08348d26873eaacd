package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

/**
 * Reads and writes a Comp object that holds one optional "property" field.
 */
public object `ComparableHomesModuleFragmentImpl_ResponseAdapter$Comp` : Adapter<ComparableHomesModuleFragment.Comp> {
  private val RESPONSE_NAMES: List<String> = listOf("property")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ComparableHomesModuleFragment.Comp {
    var property: ComparableHomesModuleFragment.Property? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj(true) buffers the whole property object before its adapter reads it. nullable()
        // turns a JSON null into a null property.
        0 -> property = `ComparableHomesModuleFragmentImpl_ResponseAdapter$Property`.obj(true).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return ComparableHomesModuleFragment.Comp(
      property = property
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ComparableHomesModuleFragment.Comp
  ) {
    // The key is always written, so a null property comes out as "property": null instead of being
    // left out.
    writer.name("property")
    `ComparableHomesModuleFragmentImpl_ResponseAdapter$Property`.obj(true).nullable().toJson(writer, customScalarAdapters, value.property)
  }
}
