/*
 * Converts the new-construction property fragment between JSON and its data class for the Apollo
 * GraphQL client. fromJson matches each field name against a fixed list and sends it to the
 * matching nullable adapter. It keeps reading until selectName gives an index outside that list,
 * then builds the object. toJson writes all ten fields back in the same order, each through the
 * same adapter used to read it. The list order and the when indices must stay in step, since a
 * field is identified only by its position.
 */
package com.galvedex.android.newconhdp.core.zggraph.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.galvedex.android.webservices.queries.zggraph.type.CurrencyType
import com.galvedex.android.webservices.queries.zggraph.type.HomeType
import com.galvedex.android.webservices.queries.zggraph.type.NewConstructionType
import com.galvedex.android.webservices.queries.zggraph.type.adapter.CurrencyType_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.type.adapter.HomeType_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.type.adapter.NewConstructionType_ResponseAdapter

public object NewConstructionPropertyInfoFragmentImpl_ResponseAdapter {
  public object NewConstructionPropertyInfoFragment :
      Adapter<com.galvedex.android.newconhdp.core.zggraph.fragment.NewConstructionPropertyInfoFragment>
      {
    /**
     * The index in this list is what selectName returns, so "price" is 1 and is read into _price;
     * reordering entries without renumbering the when branches would put values in the wrong
     * fields.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
      "isPremierBuilder",
      "price",
      "lotPremium",
      "currency",
      "homeType",
      "newConstructionType",
      "marketingName",
      "moveInReady",
      "moveInCompletionDate",
      "yearBuilt",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.newconhdp.core.zggraph.fragment.NewConstructionPropertyInfoFragment {
      // Each slot starts null, so a field absent from the JSON stays null in the result rather
      // than causing an error.
      var _isPremierBuilder: Boolean?? = null
      var _price: Int?? = null
      var _lotPremium: Int?? = null
      var _currency: CurrencyType?? = null
      var _homeType: HomeType?? = null
      var _newConstructionType: NewConstructionType?? = null
      var _marketingName: String?? = null
      var _moveInReady: Boolean?? = null
      var _moveInCompletionDate: Any?? = null
      var _yearBuilt: Int?? = null
      while (true) {
        // Returns the position of the next matched name; any result outside 0 to 9 ends the loop,
        // and the object is built from whatever was read.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _isPremierBuilder = NullableBooleanAdapter.fromJson(reader,
              customScalarAdapters)
          1 -> _price = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> _lotPremium = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // Enum adapters are wrapped with nullable() so a JSON null yields null instead of
          // reaching the enum adapter.
          3 -> _currency = CurrencyType_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          4 -> _homeType = HomeType_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          5 -> _newConstructionType = NewConstructionType_ResponseAdapter.nullable()
              .fromJson(reader, customScalarAdapters)
          6 -> _marketingName = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          7 -> _moveInReady = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // Read with no type conversion, so the value keeps whatever shape the JSON held.
          8 -> _moveInCompletionDate = NullableAnyAdapter.fromJson(reader,
              customScalarAdapters)
          9 -> _yearBuilt = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.newconhdp.core.zggraph.fragment.NewConstructionPropertyInfoFragment(
        _isPremierBuilder,
        _price,
        _lotPremium,
        _currency,
        _homeType,
        _newConstructionType,
        _marketingName,
        _moveInReady,
        _moveInCompletionDate,
        _yearBuilt,
      )
    }

    /**
     * Writes only the name and value pairs, with no beginObject or endObject of its own. Every
     * field is included even when null, and the nullable adapters emit that as JSON null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvedex.android.newconhdp.core.zggraph.fragment.NewConstructionPropertyInfoFragment,
    ) {
      writer.name("isPremierBuilder")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isPremierBuilder)
      writer.name("price")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.price)
      writer.name("lotPremium")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.lotPremium)
      writer.name("currency")
      CurrencyType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.currency)
      writer.name("homeType")
      HomeType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.homeType)
      writer.name("newConstructionType")
      NewConstructionType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.newConstructionType)
      writer.name("marketingName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.marketingName)
      writer.name("moveInReady")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.moveInReady)
      writer.name("moveInCompletionDate")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.moveInCompletionDate)
      writer.name("yearBuilt")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.yearBuilt)
    }
  }
}
