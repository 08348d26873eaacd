/*
 * Converts one home's details in the similar-homes response between JSON and
 * SimilarHomesQuery.PropertyDetail. The details are a nested address, numeric counts and sizes, a
 * price, three fields with their own type adapters, a status string and two image links. fromJson
 * reads keys in whatever order they arrive and routes each one, by its index in RESPONSE_NAMES, to
 * a matching typed adapter. toJson writes every field back in list order. Every field is nullable,
 * so missing keys never cause a failure here.
 */
package com.galvedex.android.webservices.queries.gdp.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableDoubleAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.galvedex.android.webservices.queries.gdp.SimilarHomesQuery
import com.galvedex.android.webservices.queries.gdp.type.CurrencyType
import com.galvedex.android.webservices.queries.gdp.type.HomeStatus
import com.galvedex.android.webservices.queries.gdp.type.HomeType
import com.galvedex.android.webservices.queries.gdp.type.adapter.CurrencyType_ResponseAdapter
import com.galvedex.android.webservices.queries.gdp.type.adapter.HomeStatus_ResponseAdapter
import com.galvedex.android.webservices.queries.gdp.type.adapter.HomeType_ResponseAdapter

object `SimilarHomesQuery_ResponseAdapter$PropertyDetail` : Adapter<SimilarHomesQuery.PropertyDetail> {
  /**
   * The when branches in fromJson depend on these positions. For example, price sits at index 9,
   * so selectName returns 9 and branch 9 stores the value in price. Inserting a name in the middle
   * of the list shifts every later index, and those branches must then be renumbered.
   */
  private val RESPONSE_NAMES = listOf(
    "address",
    "zpid",
    "bathrooms",
    "bedrooms",
    "livingAreaValue",
    "currency",
    "homeStatus",
    "homeStatusForHDP",
    "homeType",
    "price",
    "hiResImageLink",
    "mediumImageLink"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SimilarHomesQuery.PropertyDetail {
    var address: SimilarHomesQuery.Address? = null
    var zpid: Int? = null
    // Bathrooms and bedrooms are read as Double rather than Int, so fractional counts are kept;
    // zpid and price are Int.
    var bathrooms: Double? = null
    var bedrooms: Double? = null
    var livingAreaValue: Double? = null
    var currency: CurrencyType? = null
    var homeStatus: HomeStatus? = null
    var homeStatusForHDP: String? = null
    var homeType: HomeType? = null
    var price: Int? = null
    var hiResImageLink: String? = null
    var mediumImageLink: String? = null

    loop@while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // The address goes through obj(), which opens and closes the braces around the Address
        // adapter's name/value pairs, and through nullable(), which accepts a JSON null address.
        0 -> address = `SimilarHomesQuery_ResponseAdapter$Address`.obj().nullable().fromJson(reader, customScalarAdapters)
        1 -> zpid = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        2 -> bathrooms = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
        3 -> bedrooms = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
        4 -> livingAreaValue = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
        // currency, homeStatus and homeType each use their own type adapter, while
        // homeStatusForHDP at index 7 is kept as a plain string.
        5 -> currency = CurrencyType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
        6 -> homeStatus = HomeStatus_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
        7 -> homeStatusForHDP = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        8 -> homeType = HomeType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
        9 -> price = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        10 -> hiResImageLink = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        11 -> mediumImageLink = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    
return SimilarHomesQuery.PropertyDetail(
      address = address,
      zpid = zpid,
      bathrooms = bathrooms,
      bedrooms = bedrooms,
      livingAreaValue = livingAreaValue,
      currency = currency,
      homeStatus = homeStatus,
      homeStatusForHDP = homeStatusForHDP,
      homeType = homeType,
      price = price,
      hiResImageLink = hiResImageLink,
      mediumImageLink = mediumImageLink
    )
  }

  /**
   * Writes all twelve names in RESPONSE_NAMES order and emits JSON null for absent values, so the
   * output always has every key, whichever keys were present when the object was read.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SimilarHomesQuery.PropertyDetail) {
    writer.name("address")
    // The address is written through the same obj().nullable() chain used for reading, so a null
    // address becomes JSON null and a present one becomes a nested object.
    `SimilarHomesQuery_ResponseAdapter$Address`.obj().nullable().toJson(writer, customScalarAdapters, value.address)
    writer.name("zpid")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.zpid)
    writer.name("bathrooms")
    NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.bathrooms)
    writer.name("bedrooms")
    NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.bedrooms)
    writer.name("livingAreaValue")
    NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.livingAreaValue)
    writer.name("currency")
    CurrencyType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.currency)
    writer.name("homeStatus")
    HomeStatus_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.homeStatus)
    writer.name("homeStatusForHDP")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.homeStatusForHDP)
    writer.name("homeType")
    HomeType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.homeType)
    writer.name("price")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.price)
    writer.name("hiResImageLink")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.hiResImageLink)
    writer.name("mediumImageLink")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.mediumImageLink)
  }
}
