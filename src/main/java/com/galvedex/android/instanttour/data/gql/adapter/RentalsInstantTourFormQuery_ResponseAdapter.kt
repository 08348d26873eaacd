/*
 * Converts the JSON answer of RentalsInstantTourFormQuery into its nested Kotlin model and back,
 * using one adapter object for each selected object type. Reading starts at Data, which reads
 * property through Property. Each parent passes the reader to a child adapter wrapped with obj(),
 * nullable() and list() to fit that field's shape, so the tree is walked depth first. Each
 * fromJson gathers fields into local nulls in whatever order the JSON gives them and builds the
 * model only after the object ends. Each toJson writes every field in RESPONSE_NAMES order,
 * writing a null as an explicit JSON null rather than skipping it.
 */
package com.galvedex.android.instanttour.`data`.gql.adapter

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
import com.galvedex.android.instanttour.`data`.gql.RentalsInstantTourFormQuery

/**
 * Holds no state of its own. Each nested adapter is a singleton object reached by its qualified
 * name, so Data through RentalAvailableTourTime form one fixed tree that matches the selection
 * tree of the same query.
 */
public object RentalsInstantTourFormQuery_ResponseAdapter {
  public object Data : Adapter<RentalsInstantTourFormQuery.Data> {
    /**
     * selectName answers with an index into this list, so each when branch number must equal the
     * position of its name here. The names must also match the field names in
     * RentalsInstantTourFormQuerySelections.
     */
    private val RESPONSE_NAMES: List<String> = listOf("property")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RentalsInstantTourFormQuery.Data {
      // Stays null when the answer leaves property out, so a missing field and an explicit null
      // give the same Data.
      var _property: RentalsInstantTourFormQuery.Property? = null

      // selectName skips names that are not in RESPONSE_NAMES and returns -1 once the object has
      // no more fields, which ends the loop through else. A name that appears twice is read twice,
      // and the later value wins.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() lets the Property adapter read between the braces of the nested object.
          // nullable() turns a JSON null into a null property before Property is called at all.
          0 -> _property = RentalsInstantTourFormQuery_ResponseAdapter.Property.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Built only after the loop, which is why the fields may arrive in any order.
      return RentalsInstantTourFormQuery.Data(
        `property` = _property
      )
    }

    /**
     * Writes only names and values. The braces of the enclosing object belong to the caller, as
     * obj() supplies them for the nested adapters.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RentalsInstantTourFormQuery.Data) {
      writer.name("property")
      RentalsInstantTourFormQuery_ResponseAdapter.Property.obj().nullable().toJson(writer, customScalarAdapters, value.`property`)
    }
  }

  public object Property : Adapter<RentalsInstantTourFormQuery.Property> {
    /**
     * Indices 0 to 7 pick the when branches below. A new field needs a name here at a new
     * position, a matching branch, a constructor argument and a write in toJson.
     */
    private val RESPONSE_NAMES: List<String> = listOf("address", "mediumImageLink", "bedrooms", "bathrooms", "livingAreaValue", "livingAreaUnitsShort", "odpPropertyModels", "rentalAvailableTourTimes")

    /**
     * Same loop as in Data: every listed field goes to its branch in any order, and a field
     * missing from the answer keeps its starting null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RentalsInstantTourFormQuery.Property {
      var _address: RentalsInstantTourFormQuery.Address? = null
      var _mediumImageLink: String? = null
      // bedrooms, bathrooms and livingAreaValue are read as Double to match Float in the
      // selection, so a JSON value of 2 arrives as 2.0.
      var _bedrooms: Double? = null
      var _bathrooms: Double? = null
      var _livingAreaValue: Double? = null
      var _livingAreaUnitsShort: String? = null
      var _odpPropertyModels: RentalsInstantTourFormQuery.OdpPropertyModels? = null
      // Both the list and each of its entries may be null, matching the two nullable() wrappers
      // used to read it.
      var _rentalAvailableTourTimes: List<RentalsInstantTourFormQuery.RentalAvailableTourTime?>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _address = RentalsInstantTourFormQuery_ResponseAdapter.Address.obj().nullable().fromJson(reader, customScalarAdapters)
          // Scalars need no obj(), because the nullable adapters read a string, a number or null
          // directly from the reader.
          1 -> _mediumImageLink = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _bedrooms = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          3 -> _bathrooms = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          4 -> _livingAreaValue = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          5 -> _livingAreaUnitsShort = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // This path descends through OdpPropertyModels, RentalsSidecar and RentalsSidecarListing
          // before reaching the tour configurations and listing integrations.
          6 -> _odpPropertyModels = RentalsInstantTourFormQuery_ResponseAdapter.OdpPropertyModels.obj().nullable().fromJson(reader, customScalarAdapters)
          // The wrappers apply from the inside out. obj() reads one tour time object, the first
          // nullable() allows a null entry, list() reads the array and the last nullable() allows
          // the whole field to be null. For example, [null, {…}] gives a list of two whose first
          // entry is null.
          7 -> _rentalAvailableTourTimes = RentalsInstantTourFormQuery_ResponseAdapter.RentalAvailableTourTime.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return RentalsInstantTourFormQuery.Property(
        address = _address,
        mediumImageLink = _mediumImageLink,
        bedrooms = _bedrooms,
        bathrooms = _bathrooms,
        livingAreaValue = _livingAreaValue,
        livingAreaUnitsShort = _livingAreaUnitsShort,
        odpPropertyModels = _odpPropertyModels,
        rentalAvailableTourTimes = _rentalAvailableTourTimes
      )
    }

    /**
     * Writes all eight fields in RESPONSE_NAMES order, so the written object holds every name that
     * fromJson looks for.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RentalsInstantTourFormQuery.Property) {
      writer.name("address")
      RentalsInstantTourFormQuery_ResponseAdapter.Address.obj().nullable().toJson(writer, customScalarAdapters, value.address)

      writer.name("mediumImageLink")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.mediumImageLink)

      writer.name("bedrooms")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.bedrooms)

      writer.name("bathrooms")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.bathrooms)

      writer.name("livingAreaValue")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.livingAreaValue)

      writer.name("livingAreaUnitsShort")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.livingAreaUnitsShort)

      writer.name("odpPropertyModels")
      RentalsInstantTourFormQuery_ResponseAdapter.OdpPropertyModels.obj().nullable().toJson(writer, customScalarAdapters, value.odpPropertyModels)

      writer.name("rentalAvailableTourTimes")
      // Uses the same wrapper chain as the read, so the array written has the same shape of
      // nullable list and nullable entries.
      RentalsInstantTourFormQuery_ResponseAdapter.RentalAvailableTourTime.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.rentalAvailableTourTimes)
    }
  }

  public object Address : Adapter<RentalsInstantTourFormQuery.Address> {
    private val RESPONSE_NAMES: List<String> = listOf("streetAddress")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RentalsInstantTourFormQuery.Address {
      var _streetAddress: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _streetAddress = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return RentalsInstantTourFormQuery.Address(
        streetAddress = _streetAddress
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RentalsInstantTourFormQuery.Address) {
      writer.name("streetAddress")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.streetAddress)
    }
  }

  public object OdpPropertyModels : Adapter<RentalsInstantTourFormQuery.OdpPropertyModels> {
    private val RESPONSE_NAMES: List<String> = listOf("rentalsSidecar")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RentalsInstantTourFormQuery.OdpPropertyModels {
      var _rentalsSidecar: RentalsInstantTourFormQuery.RentalsSidecar? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The sidecar is the only field selected at this level, so this object exists only as a
          // step on the path to the listings.
          0 -> _rentalsSidecar = RentalsInstantTourFormQuery_ResponseAdapter.RentalsSidecar.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return RentalsInstantTourFormQuery.OdpPropertyModels(
        rentalsSidecar = _rentalsSidecar
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RentalsInstantTourFormQuery.OdpPropertyModels) {
      writer.name("rentalsSidecar")
      RentalsInstantTourFormQuery_ResponseAdapter.RentalsSidecar.obj().nullable().toJson(writer, customScalarAdapters, value.rentalsSidecar)
    }
  }

  public object RentalsSidecar : Adapter<RentalsInstantTourFormQuery.RentalsSidecar> {
    private val RESPONSE_NAMES: List<String> = listOf("rentalsSidecarListings")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RentalsInstantTourFormQuery.RentalsSidecar {
      var _rentalsSidecarListings: List<RentalsInstantTourFormQuery.RentalsSidecarListing?>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // All sidecar listings are read and kept in order, including null entries; choosing a
          // listing happens outside these adapters.
          0 -> _rentalsSidecarListings = RentalsInstantTourFormQuery_ResponseAdapter.RentalsSidecarListing.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return RentalsInstantTourFormQuery.RentalsSidecar(
        rentalsSidecarListings = _rentalsSidecarListings
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RentalsInstantTourFormQuery.RentalsSidecar) {
      writer.name("rentalsSidecarListings")
      RentalsInstantTourFormQuery_ResponseAdapter.RentalsSidecarListing.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.rentalsSidecarListings)
    }
  }

  public object RentalsSidecarListing : Adapter<RentalsInstantTourFormQuery.RentalsSidecarListing> {
    private val RESPONSE_NAMES: List<String> = listOf("tourSchedulingPayload", "listingIntegrations")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RentalsInstantTourFormQuery.RentalsSidecarListing {
      var _tourSchedulingPayload: RentalsInstantTourFormQuery.TourSchedulingPayload? = null
      var _listingIntegrations: RentalsInstantTourFormQuery.ListingIntegrations? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // tourSchedulingPayload and listingIntegrations are read independently, so either may be
          // null while the other is present.
          0 -> _tourSchedulingPayload = RentalsInstantTourFormQuery_ResponseAdapter.TourSchedulingPayload.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> _listingIntegrations = RentalsInstantTourFormQuery_ResponseAdapter.ListingIntegrations.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return RentalsInstantTourFormQuery.RentalsSidecarListing(
        tourSchedulingPayload = _tourSchedulingPayload,
        listingIntegrations = _listingIntegrations
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RentalsInstantTourFormQuery.RentalsSidecarListing) {
      writer.name("tourSchedulingPayload")
      RentalsInstantTourFormQuery_ResponseAdapter.TourSchedulingPayload.obj().nullable().toJson(writer, customScalarAdapters, value.tourSchedulingPayload)

      writer.name("listingIntegrations")
      RentalsInstantTourFormQuery_ResponseAdapter.ListingIntegrations.obj().nullable().toJson(writer, customScalarAdapters, value.listingIntegrations)
    }
  }

  public object TourSchedulingPayload : Adapter<RentalsInstantTourFormQuery.TourSchedulingPayload> {
    private val RESPONSE_NAMES: List<String> = listOf("instantTourConfigurations")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RentalsInstantTourFormQuery.TourSchedulingPayload {
      var _instantTourConfigurations: List<RentalsInstantTourFormQuery.InstantTourConfiguration?>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each configuration carries only confirmationType, and an entry may be null, so a list
          // such as [null] is kept as one null entry.
          0 -> _instantTourConfigurations = RentalsInstantTourFormQuery_ResponseAdapter.InstantTourConfiguration.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return RentalsInstantTourFormQuery.TourSchedulingPayload(
        instantTourConfigurations = _instantTourConfigurations
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RentalsInstantTourFormQuery.TourSchedulingPayload) {
      writer.name("instantTourConfigurations")
      RentalsInstantTourFormQuery_ResponseAdapter.InstantTourConfiguration.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.instantTourConfigurations)
    }
  }

  public object InstantTourConfiguration : Adapter<RentalsInstantTourFormQuery.InstantTourConfiguration> {
    private val RESPONSE_NAMES: List<String> = listOf("confirmationType")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RentalsInstantTourFormQuery.InstantTourConfiguration {
      var _confirmationType: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The confirmation type is kept as the raw string; no value is checked or mapped here.
          0 -> _confirmationType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return RentalsInstantTourFormQuery.InstantTourConfiguration(
        confirmationType = _confirmationType
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RentalsInstantTourFormQuery.InstantTourConfiguration) {
      writer.name("confirmationType")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.confirmationType)
    }
  }

  public object ListingIntegrations : Adapter<RentalsInstantTourFormQuery.ListingIntegrations> {
    private val RESPONSE_NAMES: List<String> = listOf("eliseAiChatEnabled")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RentalsInstantTourFormQuery.ListingIntegrations {
      var _eliseAiChatEnabled: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A missing or null flag stays null here rather than becoming false.
          0 -> _eliseAiChatEnabled = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return RentalsInstantTourFormQuery.ListingIntegrations(
        eliseAiChatEnabled = _eliseAiChatEnabled
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RentalsInstantTourFormQuery.ListingIntegrations) {
      writer.name("eliseAiChatEnabled")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.eliseAiChatEnabled)
    }
  }

  public object RentalAvailableTourTime : Adapter<RentalsInstantTourFormQuery.RentalAvailableTourTime> {
    /**
     * Three names; the times and the zone id are left as strings, and no parsing of either happens
     * in this adapter.
     */
    private val RESPONSE_NAMES: List<String> = listOf("availableTimes", "zoneId", "tourType")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RentalsInstantTourFormQuery.RentalAvailableTourTime {
      var _availableTimes: List<String?>? = null
      var _zoneId: String? = null
      var _tourType: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Only the list and its entries are nullable. There is no obj() because the entries are
          // plain strings.
          0 -> _availableTimes = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          1 -> _zoneId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _tourType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return RentalsInstantTourFormQuery.RentalAvailableTourTime(
        availableTimes = _availableTimes,
        zoneId = _zoneId,
        tourType = _tourType
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RentalsInstantTourFormQuery.RentalAvailableTourTime) {
      writer.name("availableTimes")
      // Written as an array of strings with null entries kept in place, so ["t1", null] stays two
      // entries.
      NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.availableTimes)

      writer.name("zoneId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.zoneId)

      writer.name("tourType")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.tourType)
    }
  }
}
