package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object `ForSaleResoFactsImpl_ResponseAdapter$OtherFact` : Adapter<ForSaleResoFacts.OtherFact> {
    /**
     * Positions here are the indexes selectName returns, so reordering this list means renumbering
     * the branches below.
     */
    private val RESPONSE_NAMES = listOf(
        "name", 
        "value"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ForSaleResoFacts.OtherFact {
      var _name: kotlin.String? = null
      var _value: kotlin.String? = null
      // Keys may arrive in any order. A key that never appears leaves its field null, which reads
      // the same as an explicit JSON null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ForSaleResoFacts.OtherFact(
        name = _name,
        value = _value
      )
    }

    /**
     * Both names are always written, with null values written as JSON null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ForSaleResoFacts.OtherFact) {
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("value")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)

    }
  }
