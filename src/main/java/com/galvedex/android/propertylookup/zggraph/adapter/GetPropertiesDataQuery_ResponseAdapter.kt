/*
 * Converts the properties query's JSON response to and from the query's Data, Property, Address
 * and Photo types. Reading goes down the tree: Data reads a list whose entries Property reads, and
 * Property hands its address and photo entries to Address and Photo. Each reader takes fields by
 * name in whatever order they arrive, holds them in local variables that start as null, and builds
 * the object once its fields run out. Writing goes back the same way and emits every field, nulls
 * included, in the order of RESPONSE_NAMES. Only __typename is required; any other field may be
 * absent or null.
 */
package com.galvedex.android.propertylookup.zggraph.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableDoubleAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.galvedex.android.propertylookup.zggraph.GetPropertiesDataQuery
import com.galvedex.android.webservices.queries.zggraph.type.HomeStatus
import com.galvedex.android.webservices.queries.zggraph.type.adapter.HomeStatus_ResponseAdapter

/**
 * The nested adapters call one another through obj(), which opens and closes the surrounding JSON
 * object around each one's fields.
 */
public object GetPropertiesDataQuery_ResponseAdapter {
  public object Data : Adapter<GetPropertiesDataQuery.Data> {
    /**
     * selectName returns a position in this list, and the when branches below match on those
     * positions, so the list and the branches must keep the same order.
     */
    public val RESPONSE_NAMES: List<String> = listOf("properties")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPropertiesDataQuery.Data {
      // Stays null if the response has no properties key.
      var _properties: List<GetPropertiesDataQuery.Property?>? = null
      // Reads field after field until selectName gives an index with no branch, which ends the
      // object.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Read from the inside out: each entry is a Property object or null, and the whole list
          // may be null, so [null, {...}] gives a two-entry list whose first entry is null.
          0 -> _properties = Property.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Has no required field, so an empty object still builds a Data with properties set to null.
      return GetPropertiesDataQuery.Data(
        properties = _properties
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetPropertiesDataQuery.Data) {
      writer.name("properties")
      // A null list is written as JSON null, not left out, so the key is always present.
      Property.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.properties)
    }
  }

  public object Property : Adapter<GetPropertiesDataQuery.Property> {
    /**
     * Thirteen names; position 12 is __typename, the only one read with a non-null adapter.
     */
    public val RESPONSE_NAMES: List<String> = listOf("address", "zpid", "price", "pslMarketingStatus",
        "bedrooms", "bathrooms", "homeStatus", "livingAreaValue", "mlsid", "brokerageName", "photos",
        "hdpUrl", "__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPropertiesDataQuery.Property {
      var _address: GetPropertiesDataQuery.Address? = null
      var _zpid: Int? = null
      var _price: Int? = null
      var _pslMarketingStatus: String? = null
      // Bedroom and bathroom counts are read as Double, so a value such as 2.5 keeps its fraction.
      var _bedrooms: Double? = null
      var _bathrooms: Double? = null
      var _homeStatus: HomeStatus? = null
      var _livingAreaValue: Double? = null
      var _mlsid: String? = null
      var _brokerageName: String? = null
      var _photos: List<GetPropertiesDataQuery.Photo?>? = null
      var _hdpUrl: String? = null
      var ___typename: String? = null
      // Fields the response leaves out keep their null start value, so an absent field and a JSON
      // null give the same result.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _address = Address.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> _zpid = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> _price = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          3 -> _pslMarketingStatus = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _bedrooms = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          5 -> _bathrooms = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          // The status goes through its enum's own adapter, wrapped so that JSON null gives a null
          // status.
          6 -> _homeStatus = HomeStatus_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          7 -> _livingAreaValue = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          8 -> _mlsid = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          9 -> _brokerageName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          10 -> _photos = Photo.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          11 -> _hdpUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // StringAdapter takes no null, so __typename must be a real string whenever it appears.
          12 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If __typename never arrived, missingField throws instead of a Property being built.
      return GetPropertiesDataQuery.Property(
        address = _address,
        zpid = _zpid,
        price = _price,
        pslMarketingStatus = _pslMarketingStatus,
        bedrooms = _bedrooms,
        bathrooms = _bathrooms,
        homeStatus = _homeStatus,
        livingAreaValue = _livingAreaValue,
        mlsid = _mlsid,
        brokerageName = _brokerageName,
        photos = _photos,
        hdpUrl = _hdpUrl,
        __typename = ___typename ?: missingField(reader, "__typename")
      )
    }

    /**
     * Writes all thirteen keys in RESPONSE_NAMES order, with nulls written as JSON null rather
     * than left out.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetPropertiesDataQuery.Property) {
      writer.name("address")
      Address.obj().nullable().toJson(writer, customScalarAdapters, value.address)
      writer.name("zpid")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.zpid)
      writer.name("price")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.price)
      writer.name("pslMarketingStatus")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.pslMarketingStatus)
      writer.name("bedrooms")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.bedrooms)
      writer.name("bathrooms")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.bathrooms)
      writer.name("homeStatus")
      HomeStatus_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.homeStatus)
      writer.name("livingAreaValue")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.livingAreaValue)
      writer.name("mlsid")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.mlsid)
      writer.name("brokerageName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.brokerageName)
      writer.name("photos")
      // Uses the same wrapper chain as the read on position 10, so a list written here reads back
      // with the same shape.
      Photo.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.photos)
      writer.name("hdpUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.hdpUrl)
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }

  /**
   * Four optional text fields and the required __typename, handled like Property.
   */
  public object Address : Adapter<GetPropertiesDataQuery.Address> {
    public val RESPONSE_NAMES: List<String> = listOf("city", "state", "streetAddress", "zipcode",
        "__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPropertiesDataQuery.Address {
      var _city: String? = null
      var _state: String? = null
      var _streetAddress: String? = null
      var _zipcode: String? = null
      var ___typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _city = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _state = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _streetAddress = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _zipcode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing __typename throws here too, so an address object without it fails the whole
      // response read.
      return GetPropertiesDataQuery.Address(
        city = _city,
        state = _state,
        streetAddress = _streetAddress,
        zipcode = _zipcode,
        __typename = ___typename ?: missingField(reader, "__typename")
      )
    }

    /**
     * Writes every key, with nulls written as JSON null, in RESPONSE_NAMES order.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetPropertiesDataQuery.Address) {
      writer.name("city")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.city)
      writer.name("state")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.state)
      writer.name("streetAddress")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.streetAddress)
      writer.name("zipcode")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.zipcode)
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }

  /**
   * Each photo is an optional url plus the required __typename.
   */
  public object Photo : Adapter<GetPropertiesDataQuery.Photo> {
    public val RESPONSE_NAMES: List<String> = listOf("url", "__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPropertiesDataQuery.Photo {
      var _url: String? = null
      var ___typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A photo with no url still builds; only a missing __typename throws.
      return GetPropertiesDataQuery.Photo(
        url = _url,
        __typename = ___typename ?: missingField(reader, "__typename")
      )
    }

    /**
     * The url is written as JSON null when absent, so the key is always present.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetPropertiesDataQuery.Photo) {
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }
}
