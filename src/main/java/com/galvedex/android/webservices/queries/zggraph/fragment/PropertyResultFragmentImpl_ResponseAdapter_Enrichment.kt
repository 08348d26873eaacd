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
public object `PropertyResultFragmentImpl_ResponseAdapter$Enrichment` :
    Adapter<PropertyResultFragment.Enrichment> {
  init {
    ReaperInternal.logMethodEntry(-8345845573985680414L)
  }

  /**
   * @return the roots of the json tree represented by this adapter
   */
  private val RESPONSE_NAMES: List<String> = listOf("lastSale")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PropertyResultFragment.Enrichment {
    var lastSale: PropertyResultFragment.LastSale? = null

    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj() adds the object begin/end handling around the LastSale adapter. nullable() turns a
        // JSON null into a null lastSale instead of parsing it as an object.
        0 ->
            lastSale =
            `PropertyResultFragmentImpl_ResponseAdapter$LastSale`.obj().nullable().fromJson(reader, customScalarAdapters)

        else -> break@loop
      }
    }
    return PropertyResultFragment.Enrichment(
      lastSale = lastSale
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PropertyResultFragment.Enrichment,
  ) {
    writer.name("lastSale")
    // The same wrapped adapter writes null when value.lastSale is null, so the key is always
    // present.
    `PropertyResultFragmentImpl_ResponseAdapter$LastSale`.obj().nullable().toJson(writer, customScalarAdapters, value.lastSale)
  }
}
