package com.galvedex.android.webservices.queries.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.emergetools.reaper.ReaperInternal

@StabilityInferred(parameters = 0)
public object `PropertyResultFragmentImpl_ResponseAdapter$LastSale` :
    Adapter<PropertyResultFragment.LastSale> {
  init {
    ReaperInternal.logMethodEntry(7669545462259136928L)
  }

  /**
   * @return the roots of the json tree represented by this adapter
   */
  private val RESPONSE_NAMES: List<String> = listOf("lastSoldDate")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PropertyResultFragment.LastSale {
    // Typed Any? because NullableAnyAdapter passes through whatever JSON value arrives, so no date
    // parsing happens here.
    var lastSoldDate: Any? = null

    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> lastSoldDate = NullableAnyAdapter.fromJson(reader, customScalarAdapters)

        else -> break@loop
      }
    }
    return PropertyResultFragment.LastSale(
      lastSoldDate = lastSoldDate
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PropertyResultFragment.LastSale,
  ) {
    // The same adapter writes back whatever value was read, or JSON null when it is null.
    writer.name("lastSoldDate")
    NullableAnyAdapter.toJson(writer, customScalarAdapters, value.lastSoldDate)
  }
}
