package com.galvedex.android.webservices.queries.gdp.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableDoubleAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import com.galvedex.android.webservices.queries.gdp.SimilarHomesQuery
import com.galvedex.android.webservices.queries.zggraph.type.CollectionContentType
import com.galvedex.android.webservices.queries.gdp.type.CurrencyType
import com.galvedex.android.webservices.queries.gdp.type.HomeStatus
import com.galvedex.android.webservices.queries.gdp.type.HomeType
import com.galvedex.android.webservices.queries.zggraph.type.adapter.CollectionContentType_ResponseAdapter
import com.galvedex.android.webservices.queries.gdp.type.adapter.CurrencyType_ResponseAdapter
import com.galvedex.android.webservices.queries.gdp.type.adapter.HomeStatus_ResponseAdapter
import com.galvedex.android.webservices.queries.gdp.type.adapter.HomeType_ResponseAdapter

object SimilarHomesQuery_ResponseAdapter {
  /*
   * Converts the address object of a similar-homes response between JSON and
   * SimilarHomesQuery.Address, whose street address, state and city are all optional strings.
   * fromJson collects whichever of the three keys appear, in any order, and builds the value from
   * them. toJson writes all three back in a fixed order.
   */
  object Address : Adapter<SimilarHomesQuery.Address> {
    /**
     * The positions in this list are the indexes that fromJson's when branches match, so reordering
     * it means renumbering those branches.
     */
    private val RESPONSE_NAMES = listOf(
      "streetAddress",
      "state",
      "city"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SimilarHomesQuery.Address {
      var streetAddress: String? = null
      var state: String? = null
      var city: String? = null

      // A key that never arrives leaves its variable null, and a repeated key overwrites the earlier
      // value. Any result other than 0, 1 or 2 ends the loop.
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> streetAddress = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> state = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> city = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return SimilarHomesQuery.Address(
        streetAddress = streetAddress,
        state = state,
        city = city
      )
    }

    /**
     * Writes only name/value pairs, nulls included; the caller opens and closes the enclosing
     * object, for example the obj() wrapper in PropertyDetail.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SimilarHomesQuery.Address) {
      writer.name("streetAddress")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.streetAddress)
      writer.name("state")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.state)
      writer.name("city")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.city)
    }
  }

  /*
   * Reads and writes the collections object, whose only field is a nullable list of nullable
   * modules, and hands each element to the Module adapter. The adapter chain
   * obj(true).nullable().list().nullable() lets both the list and each of its entries be JSON null.
   */
  object Collections : Adapter<SimilarHomesQuery.Collections> {
    private val RESPONSE_NAMES = listOf(
      "modules"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SimilarHomesQuery.Collections {
      var modules: List<SimilarHomesQuery.Module?>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers each module object, so the Module adapter can call reader.rewind() and
          // read the same object a second time as a Collection fragment.
          0 -> modules = SimilarHomesQuery_ResponseAdapter.Module.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
    
  return SimilarHomesQuery.Collections(
        modules = modules
      )
    }

    /**
     * The modules key is always written, as JSON null when the list is absent.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SimilarHomesQuery.Collections) {
      writer.name("modules")
      SimilarHomesQuery_ResponseAdapter.Module.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.modules)
    }
  }

  /*
   * Handles the top level of the similar-homes response data by reading or writing its single
   * property field through the Property adapter. Parsing therefore descends from Data to Property,
   * then Collections, then Module.
   */
  object Data : Adapter<SimilarHomesQuery.Data> {
    private val RESPONSE_NAMES = listOf(
      "property"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SimilarHomesQuery.Data {
      var property: SimilarHomesQuery.Property? = null

      // If property never appears in the JSON, Data is built with property null instead of failing.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> property = SimilarHomesQuery_ResponseAdapter.Property.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
    
  return SimilarHomesQuery.Data(
        property = property
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SimilarHomesQuery.Data) {
      writer.name("property")
      // The nullable() wrapper writes a null property as JSON null.
      SimilarHomesQuery_ResponseAdapter.Property.obj().nullable().toJson(writer, customScalarAdapters, value.property)
    }
  }

  /*
   * Parses one module of a collection. It first reads __typename and contentType, and when the type
   * name matches Collection it rewinds the same object and parses it in full with the OnCollection
   * adapter. The result holds the type name, the content type and onCollection, which stays null for
   * any other type. Rewinding works only because Collections wraps this adapter in a buffered
   * obj(true).
   */
  object Module : Adapter<SimilarHomesQuery.Module> {
    private val RESPONSE_NAMES = listOf(
      "__typename",
      "contentType"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SimilarHomesQuery.Module {
      var __typename: String? = null
      var contentType: CollectionContentType? = null
      var onCollection: SimilarHomesQuery.OnCollection? = null

      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // __typename goes through the non-null StringAdapter, while contentType may be null or
          // absent.
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> contentType = CollectionContentType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // A module without __typename fails here with an IllegalStateException, because the fragment
      // check below depends on it.
      check(__typename != null) {
        "__typename was not found"
      }

      // When the object is a Collection, read it again as the Collection fragment
      if (possibleTypes("Collection").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onCollection = SimilarHomesQuery_ResponseAdapter.OnCollection.fromJson(reader, customScalarAdapters)
      }

      return SimilarHomesQuery.Module(
        __typename = __typename,
        contentType = contentType,
        onCollection = onCollection
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SimilarHomesQuery.Module) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("contentType")
      CollectionContentType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.contentType)
      // The fragment's fields go into the same object right after __typename and contentType, and
      // only when the module was parsed as a Collection.
      if (value.onCollection != null) {
        SimilarHomesQuery_ResponseAdapter.OnCollection.toJson(writer, customScalarAdapters, value.onCollection)
      }
    }
  }

  /*
   * Reads the fields of the "... on Collection" fragment from a module object that Module has
   * rewound: the collection's name and its homes' details. Keys the fragment does not select
   * (__typename, contentType) are skipped.
   */
  object OnCollection : Adapter<SimilarHomesQuery.OnCollection> {
    private val RESPONSE_NAMES = listOf(
      "name",
      "propertyDetails"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SimilarHomesQuery.OnCollection {
      var name: String? = null
      var propertyDetails: List<SimilarHomesQuery.PropertyDetail?>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> propertyDetails = SimilarHomesQuery_ResponseAdapter.PropertyDetail.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return SimilarHomesQuery.OnCollection(
        name = name ?: missingField(reader, "name"),
        propertyDetails = propertyDetails
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SimilarHomesQuery.OnCollection) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("propertyDetails")
      SimilarHomesQuery_ResponseAdapter.PropertyDetail.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.propertyDetails)
    }
  }

  /*
   * Maps the property object of the response to SimilarHomesQuery.Property. Its only field is the
   * optional collections object, which the Collections adapter handles in both directions.
   */
  object Property : Adapter<SimilarHomesQuery.Property> {
    private val RESPONSE_NAMES = listOf(
      "collections"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SimilarHomesQuery.Property {
      var collections: SimilarHomesQuery.Collections? = null

      // This loop uses an unlabeled break, which still leaves the while because Kotlin allows it
      // inside when. Keys missing from the JSON leave collections null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> collections = SimilarHomesQuery_ResponseAdapter.Collections.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
    
  return SimilarHomesQuery.Property(
        collections = collections
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SimilarHomesQuery.Property) {
      writer.name("collections")
      // The collections key is always written, as JSON null when the value is absent.
      SimilarHomesQuery_ResponseAdapter.Collections.obj().nullable().toJson(writer, customScalarAdapters, value.collections)
    }
  }

  /*
   * Converts one home's details in the similar-homes response between JSON and
   * SimilarHomesQuery.PropertyDetail. The details are a nested address, numeric counts and sizes, a
   * price, three fields with their own type adapters, a status string and two image links. fromJson
   * reads keys in whatever order they arrive and routes each one, by its index in RESPONSE_NAMES, to
   * a matching typed adapter. toJson writes every field back in list order. Every field is nullable,
   * so missing keys never cause a failure here.
   */
  object PropertyDetail : Adapter<SimilarHomesQuery.PropertyDetail> {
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
          0 -> address = SimilarHomesQuery_ResponseAdapter.Address.obj().nullable().fromJson(reader, customScalarAdapters)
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
      SimilarHomesQuery_ResponseAdapter.Address.obj().nullable().toJson(writer, customScalarAdapters, value.address)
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
}
