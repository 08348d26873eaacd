/*
 * Converts the your-rentals query's response between JSON and a tree of data classes, with one
 * adapter per level. Data holds yourRentals, which holds a flag and a list of rentals, and each
 * rental holds a property id and a property object with room counts and an address. Each fromJson
 * collects the known keys of the current object in any order, and each toJson writes every key
 * back in list order, nulls included. Every field at every level is nullable, so no missing key
 * fails the read.
 */
package com.galvedex.android.webservices.queries.zggraph.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableDoubleAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.galvedex.android.webservices.queries.zggraph.YourRentalsQuery

public object YourRentalsQuery_ResponseAdapter {
  public object Data : Adapter<YourRentalsQuery.Data> {
    private val RESPONSE_NAMES: List<String> = listOf("yourRentals")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): YourRentalsQuery.Data {
      var _yourRentals: YourRentalsQuery.YourRentals? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null gives a null yourRentals, and an object is read by YourRentals.
          0 -> _yourRentals = YourRentalsQuery_ResponseAdapter.YourRentals.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return YourRentalsQuery.Data(
        yourRentals = _yourRentals
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: YourRentalsQuery.Data) {
      writer.name("yourRentals")
      YourRentalsQuery_ResponseAdapter.YourRentals.obj().nullable().toJson(writer, customScalarAdapters, value.yourRentals)
    }
  }

  public object YourRentals : Adapter<YourRentalsQuery.YourRentals> {
    /**
     * Index 0 is hasActiveYourRentals and index 1 is yourRentals. The inner list shares its key
     * name with the outer field but is read by a different adapter.
     */
    private val RESPONSE_NAMES: List<String> = listOf("hasActiveYourRentals", "yourRentals")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): YourRentalsQuery.YourRentals {
      var _hasActiveYourRentals: Boolean? = null
      var _yourRentals: List<YourRentalsQuery.YourRental>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _hasActiveYourRentals = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // nullable wraps the whole list, not its elements. A null array gives a null list, an
          // empty array gives an empty list, and each element is read as an object by YourRental.
          1 -> _yourRentals = YourRentalsQuery_ResponseAdapter.YourRental.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return YourRentalsQuery.YourRentals(
        hasActiveYourRentals = _hasActiveYourRentals,
        yourRentals = _yourRentals
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: YourRentalsQuery.YourRentals) {
      writer.name("hasActiveYourRentals")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasActiveYourRentals)
      writer.name("yourRentals")
      // The same list adapter chain is used for writing, so a value written here and read back
      // goes through the same element adapter.
      YourRentalsQuery_ResponseAdapter.YourRental.obj().list().nullable().toJson(writer, customScalarAdapters, value.yourRentals)
    }
  }

  public object YourRental : Adapter<YourRentalsQuery.YourRental> {
    /**
     * Index 0 is propertyId and index 1 is gdpProperty, and the branches in fromJson must keep
     * this order.
     */
    private val RESPONSE_NAMES: List<String> = listOf("propertyId", "gdpProperty")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): YourRentalsQuery.YourRental {
      var _propertyId: String? = null
      var _gdpProperty: YourRentalsQuery.GdpProperty? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _propertyId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // A rental may carry a propertyId with a null gdpProperty, or the reverse, because each
          // key is read on its own.
          1 -> _gdpProperty = YourRentalsQuery_ResponseAdapter.GdpProperty.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return YourRentalsQuery.YourRental(
        propertyId = _propertyId,
        gdpProperty = _gdpProperty
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: YourRentalsQuery.YourRental) {
      writer.name("propertyId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.propertyId)
      writer.name("gdpProperty")
      YourRentalsQuery_ResponseAdapter.GdpProperty.obj().nullable().toJson(writer, customScalarAdapters, value.gdpProperty)
    }
  }

  public object GdpProperty : Adapter<YourRentalsQuery.GdpProperty> {
    /**
     * Indices 0 to 2 follow the order bedrooms, bathrooms, address.
     */
    private val RESPONSE_NAMES: List<String> = listOf("bedrooms", "bathrooms", "address")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): YourRentalsQuery.GdpProperty {
      // Room counts are read as Double, so a JSON 3 arrives as 3.0 and a value such as 2.5 is kept
      // as is. Callers that need an integer must convert it themselves.
      var _bedrooms: Double? = null
      var _bathrooms: Double? = null
      var _address: YourRentalsQuery.Address? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _bedrooms = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          1 -> _bathrooms = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          // A JSON null gives a null address, and an object is read by Address.
          2 -> _address = YourRentalsQuery_ResponseAdapter.Address.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return YourRentalsQuery.GdpProperty(
        bedrooms = _bedrooms,
        bathrooms = _bathrooms,
        address = _address
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: YourRentalsQuery.GdpProperty) {
      writer.name("bedrooms")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.bedrooms)
      writer.name("bathrooms")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.bathrooms)
      writer.name("address")
      YourRentalsQuery_ResponseAdapter.Address.obj().nullable().toJson(writer, customScalarAdapters, value.address)
    }
  }

  public object Address : Adapter<YourRentalsQuery.Address> {
    /**
     * Indices 0 to 3 map to city, state, street and streetAddress in this order. street and
     * streetAddress are separate keys, and each fills only its own field.
     */
    private val RESPONSE_NAMES: List<String> = listOf("city", "state", "street", "streetAddress")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): YourRentalsQuery.Address {
      var _city: String? = null
      var _state: String? = null
      var _street: String? = null
      var _streetAddress: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _city = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _state = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _street = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _streetAddress = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return YourRentalsQuery.Address(
        city = _city,
        state = _state,
        street = _street,
        streetAddress = _streetAddress
      )
    }

    /**
     * Every address key is written, including null ones, so an address with only city set goes out
     * with three null keys.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: YourRentalsQuery.Address) {
      writer.name("city")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.city)
      writer.name("state")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.state)
      writer.name("street")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.street)
      writer.name("streetAddress")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.streetAddress)
    }
  }
}

