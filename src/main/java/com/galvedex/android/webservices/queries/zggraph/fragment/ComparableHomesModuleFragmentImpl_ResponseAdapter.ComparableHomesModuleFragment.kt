package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

public object `ComparableHomesModuleFragmentImpl_ResponseAdapter$ComparableHomesModuleFragment` :
    Adapter<ComparableHomesModuleFragment> {
  private val RESPONSE_NAMES: List<String> = listOf("homeValuation")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ComparableHomesModuleFragment {
    var homeValuation: ComparableHomesModuleFragment.HomeValuation? = null
    // Any selectName result other than 0 ends the loop. If "homeValuation" never appears, the
    // field stays null.
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // The unbuffered obj() reads the nested object straight from the stream. nullable()
        // accepts a JSON null.
        0 -> homeValuation = `ComparableHomesModuleFragmentImpl_ResponseAdapter$HomeValuation`.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return ComparableHomesModuleFragment(
      homeValuation = homeValuation
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ComparableHomesModuleFragment
  ) {
    // The key is written before the value and is always written, so a null homeValuation is
    // written as null rather than as a missing key.
    writer.name("homeValuation")
    `ComparableHomesModuleFragmentImpl_ResponseAdapter$HomeValuation`.obj().nullable().toJson(writer, customScalarAdapters, value.homeValuation)
  }
}
