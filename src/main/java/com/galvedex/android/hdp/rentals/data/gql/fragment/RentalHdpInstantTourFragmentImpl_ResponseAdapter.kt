/*
 * Converts the instant tour fragment of a rental listing between JSON and its data classes, with
 * one adapter per nested class. The top adapter reads five fields and hands nested objects and
 * lists to the other adapters through obj(), nullable() and list() wrappers, which open and close
 * the JSON object, turn a JSON null into a Kotlin null and walk arrays. The path down to the tour
 * configurations runs OdpPropertyModels, RentalsSidecar, RentalsSidecarListing,
 * TourSchedulingPayload and InstantTourConfiguration. Every field is nullable, so an absent or
 * null field leaves its value null rather than failing the parse, and toJson writes all fields in
 * RESPONSE_NAMES order.
 */
package com.galvedex.android.hdp.rentals.data.gql.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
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

object RentalHdpInstantTourFragmentImpl_ResponseAdapter {
  object RentalHdpInstantTourFragment : Adapter<com.galvedex.android.hdp.rentals.data.gql.fragment.RentalHdpInstantTourFragment> {
    /**
     * The index of each name here is its branch number in fromJson's when, so reordering this list
     * without renumbering the branches would put values into the wrong fields.
     */
    private val RESPONSE_NAMES: List<String> = listOf("isInstantTourEnabled", "providerListingID", "rentalInstantTour", "odpPropertyModels", "rentalAvailableTourTimes")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.hdp.rentals.data.gql.fragment.RentalHdpInstantTourFragment {
      // Each holder starts null and stays null if its field is missing from the JSON; none goes
      // through missingField, because every field of this fragment is nullable.
      var _isInstantTourEnabled: Boolean? = null
      var _providerListingID: String? = null
      var _rentalInstantTour: com.galvedex.android.hdp.rentals.data.gql.fragment.RentalHdpInstantTourFragment.RentalInstantTour? = null
      var _odpPropertyModels: com.galvedex.android.hdp.rentals.data.gql.fragment.RentalHdpInstantTourFragment.OdpPropertyModels? = null
      var _rentalAvailableTourTimes: List<com.galvedex.android.hdp.rentals.data.gql.fragment.RentalHdpInstantTourFragment.RentalAvailableTourTime?>? = null
      // selectName yields the index of the next field found in RESPONSE_NAMES; any other result,
      // such as the end of the object, reaches else and stops the loop. A field repeated in the
      // JSON is read again, and its later value wins.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _isInstantTourEnabled = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> _providerListingID = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // obj() reads the nested JSON object with the RentalInstantTour adapter, and the
          // nullable() around it returns null for a JSON null without calling that adapter.
          2 -> _rentalInstantTour = RentalHdpInstantTourFragmentImpl_ResponseAdapter.RentalInstantTour.obj().nullable().fromJson(reader, customScalarAdapters)
          3 -> _odpPropertyModels = RentalHdpInstantTourFragmentImpl_ResponseAdapter.OdpPropertyModels.obj().nullable().fromJson(reader, customScalarAdapters)
          // The wrappers apply from the inside out: each element is an object or null, list()
          // reads the array of them, and the outer nullable() lets the whole field be null. For
          // example, [null, {"zoneId": "z"}] yields a two-element list whose first item is null,
          // while a plain null yields null.
          4 -> _rentalAvailableTourTimes = RentalHdpInstantTourFragmentImpl_ResponseAdapter.RentalAvailableTourTime.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The result is built from whatever the loop read; for an empty JSON object, all five fields
      // are null.
      return com.galvedex.android.hdp.rentals.data.gql.fragment.RentalHdpInstantTourFragment(
        isInstantTourEnabled = _isInstantTourEnabled,
        providerListingID = _providerListingID,
        rentalInstantTour = _rentalInstantTour,
        odpPropertyModels = _odpPropertyModels,
        rentalAvailableTourTimes = _rentalAvailableTourTimes
      )
    }

    /**
     * Writes names and values only, with no beginObject or endObject, so writer must already be
     * inside an open object; a null property is written as a JSON null, not left out.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.hdp.rentals.data.gql.fragment.RentalHdpInstantTourFragment) {
      writer.name("isInstantTourEnabled")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isInstantTourEnabled)
      writer.name("providerListingID")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.providerListingID)
      writer.name("rentalInstantTour")
      RentalHdpInstantTourFragmentImpl_ResponseAdapter.RentalInstantTour.obj().nullable().toJson(writer, customScalarAdapters, value.rentalInstantTour)
      writer.name("odpPropertyModels")
      RentalHdpInstantTourFragmentImpl_ResponseAdapter.OdpPropertyModels.obj().nullable().toJson(writer, customScalarAdapters, value.odpPropertyModels)
      writer.name("rentalAvailableTourTimes")
      // Mirrors the wrapper chain that fromJson reads with, so the array shape, including null
      // entries, is written the way fromJson expects it.
      RentalHdpInstantTourFragmentImpl_ResponseAdapter.RentalAvailableTourTime.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.rentalAvailableTourTimes)
    }
  }

  /**
   * Reads the four scalar fields of the listing's instant tour; all are kept as raw strings, with
   * no parsing of the start time or the zone here.
   */
  object RentalInstantTour : Adapter<com.galvedex.android.hdp.rentals.data.gql.fragment.RentalHdpInstantTourFragment.RentalInstantTour> {
    private val RESPONSE_NAMES: List<String> = listOf("schedulingStatus", "startTime", "tourId", "zoneId")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.hdp.rentals.data.gql.fragment.RentalHdpInstantTourFragment.RentalInstantTour {
      var _schedulingStatus: String? = null
      var _startTime: String? = null
      var _tourId: String? = null
      var _zoneId: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _schedulingStatus = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _startTime = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _tourId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _zoneId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // For an empty JSON object, all four fields come out null.
      return com.galvedex.android.hdp.rentals.data.gql.fragment.RentalHdpInstantTourFragment.RentalInstantTour(
        schedulingStatus = _schedulingStatus,
        startTime = _startTime,
        tourId = _tourId,
        zoneId = _zoneId
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.hdp.rentals.data.gql.fragment.RentalHdpInstantTourFragment.RentalInstantTour) {
      writer.name("schedulingStatus")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.schedulingStatus)
      writer.name("startTime")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.startTime)
      writer.name("tourId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.tourId)
      writer.name("zoneId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.zoneId)
    }
  }

  /**
   * One link in the chain to the tour configurations: it holds only rentalsSidecar, which may be
   * null, so a listing without sidecar data still parses.
   */
  object OdpPropertyModels : Adapter<com.galvedex.android.hdp.rentals.data.gql.fragment.RentalHdpInstantTourFragment.OdpPropertyModels> {
    private val RESPONSE_NAMES: List<String> = listOf("rentalsSidecar")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.hdp.rentals.data.gql.fragment.RentalHdpInstantTourFragment.OdpPropertyModels {
      var _rentalsSidecar: com.galvedex.android.hdp.rentals.data.gql.fragment.RentalHdpInstantTourFragment.RentalsSidecar? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _rentalsSidecar = RentalHdpInstantTourFragmentImpl_ResponseAdapter.RentalsSidecar.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.hdp.rentals.data.gql.fragment.RentalHdpInstantTourFragment.OdpPropertyModels(
        rentalsSidecar = _rentalsSidecar
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.hdp.rentals.data.gql.fragment.RentalHdpInstantTourFragment.OdpPropertyModels) {
      writer.name("rentalsSidecar")
      RentalHdpInstantTourFragmentImpl_ResponseAdapter.RentalsSidecar.obj().nullable().toJson(writer, customScalarAdapters, value.rentalsSidecar)
    }
  }

  /**
   * Reads rentalsSidecarListings, a nullable array whose entries may also be null; an empty array
   * gives an empty list, not null.
   */
  object RentalsSidecar : Adapter<com.galvedex.android.hdp.rentals.data.gql.fragment.RentalHdpInstantTourFragment.RentalsSidecar> {
    private val RESPONSE_NAMES: List<String> = listOf("rentalsSidecarListings")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.hdp.rentals.data.gql.fragment.RentalHdpInstantTourFragment.RentalsSidecar {
      var _rentalsSidecarListings: List<com.galvedex.android.hdp.rentals.data.gql.fragment.RentalHdpInstantTourFragment.RentalsSidecarListing?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _rentalsSidecarListings = RentalHdpInstantTourFragmentImpl_ResponseAdapter.RentalsSidecarListing.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.hdp.rentals.data.gql.fragment.RentalHdpInstantTourFragment.RentalsSidecar(
        rentalsSidecarListings = _rentalsSidecarListings
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.hdp.rentals.data.gql.fragment.RentalHdpInstantTourFragment.RentalsSidecar) {
      writer.name("rentalsSidecarListings")
      RentalHdpInstantTourFragmentImpl_ResponseAdapter.RentalsSidecarListing.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.rentalsSidecarListings)
    }
  }

  /**
   * Each sidecar listing carries only its tourSchedulingPayload object, which the
   * TourSchedulingPayload adapter below reads.
   */
  object RentalsSidecarListing : Adapter<com.galvedex.android.hdp.rentals.data.gql.fragment.RentalHdpInstantTourFragment.RentalsSidecarListing> {
    private val RESPONSE_NAMES: List<String> = listOf("tourSchedulingPayload")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.hdp.rentals.data.gql.fragment.RentalHdpInstantTourFragment.RentalsSidecarListing {
      var _tourSchedulingPayload: com.galvedex.android.hdp.rentals.data.gql.fragment.RentalHdpInstantTourFragment.TourSchedulingPayload? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _tourSchedulingPayload = RentalHdpInstantTourFragmentImpl_ResponseAdapter.TourSchedulingPayload.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.hdp.rentals.data.gql.fragment.RentalHdpInstantTourFragment.RentalsSidecarListing(
        tourSchedulingPayload = _tourSchedulingPayload
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.hdp.rentals.data.gql.fragment.RentalHdpInstantTourFragment.RentalsSidecarListing) {
      writer.name("tourSchedulingPayload")
      RentalHdpInstantTourFragmentImpl_ResponseAdapter.TourSchedulingPayload.obj().nullable().toJson(writer, customScalarAdapters, value.tourSchedulingPayload)
    }
  }

  /**
   * Holds the instantTourConfigurations array, the last step of the OdpPropertyModels path; the
   * InstantTourConfiguration adapter reads its entries.
   */
  object TourSchedulingPayload : Adapter<com.galvedex.android.hdp.rentals.data.gql.fragment.RentalHdpInstantTourFragment.TourSchedulingPayload> {
    private val RESPONSE_NAMES: List<String> = listOf("instantTourConfigurations")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.hdp.rentals.data.gql.fragment.RentalHdpInstantTourFragment.TourSchedulingPayload {
      var _instantTourConfigurations: List<com.galvedex.android.hdp.rentals.data.gql.fragment.RentalHdpInstantTourFragment.InstantTourConfiguration?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _instantTourConfigurations = RentalHdpInstantTourFragmentImpl_ResponseAdapter.InstantTourConfiguration.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.hdp.rentals.data.gql.fragment.RentalHdpInstantTourFragment.TourSchedulingPayload(
        instantTourConfigurations = _instantTourConfigurations
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.hdp.rentals.data.gql.fragment.RentalHdpInstantTourFragment.TourSchedulingPayload) {
      writer.name("instantTourConfigurations")
      RentalHdpInstantTourFragmentImpl_ResponseAdapter.InstantTourConfiguration.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.instantTourConfigurations)
    }
  }

  /**
   * The innermost adapter of that path reads two nullable strings per configuration and writes
   * them back in RESPONSE_NAMES order.
   */
  object InstantTourConfiguration : Adapter<com.galvedex.android.hdp.rentals.data.gql.fragment.RentalHdpInstantTourFragment.InstantTourConfiguration> {
    private val RESPONSE_NAMES: List<String> = listOf("confirmationType", "provider")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.hdp.rentals.data.gql.fragment.RentalHdpInstantTourFragment.InstantTourConfiguration {
      var _confirmationType: String? = null
      var _provider: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _confirmationType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _provider = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.hdp.rentals.data.gql.fragment.RentalHdpInstantTourFragment.InstantTourConfiguration(
        confirmationType = _confirmationType,
        provider = _provider
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.hdp.rentals.data.gql.fragment.RentalHdpInstantTourFragment.InstantTourConfiguration) {
      writer.name("confirmationType")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.confirmationType)
      writer.name("provider")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.provider)
    }
  }

  /**
   * Each tour time entry pairs an array of time strings with a zoneId; the times are neither
   * parsed nor sorted here.
   */
  object RentalAvailableTourTime : Adapter<com.galvedex.android.hdp.rentals.data.gql.fragment.RentalHdpInstantTourFragment.RentalAvailableTourTime> {
    private val RESPONSE_NAMES: List<String> = listOf("availableTimes", "zoneId")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.hdp.rentals.data.gql.fragment.RentalHdpInstantTourFragment.RentalAvailableTourTime {
      var _availableTimes: List<String?>? = null
      var _zoneId: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // There is no obj() because the elements are scalars: NullableStringAdapter reads each
          // one, so ["a", null] gives a list of "a" and null, and the outer nullable() lets the
          // whole array be null.
          0 -> _availableTimes = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          1 -> _zoneId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.hdp.rentals.data.gql.fragment.RentalHdpInstantTourFragment.RentalAvailableTourTime(
        availableTimes = _availableTimes,
        zoneId = _zoneId
      )
    }

    /**
     * Writes availableTimes before zoneId, matching RESPONSE_NAMES; a null list is written as a
     * JSON null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.hdp.rentals.data.gql.fragment.RentalHdpInstantTourFragment.RentalAvailableTourTime) {
      writer.name("availableTimes")
      NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.availableTimes)
      writer.name("zoneId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.zoneId)
    }
  }
}
