/*
 * Reads and writes BuildingEliseAiFragment through five adapters, one per nesting level, each
 * following a single key down to the eliseAiChatEnabled flag. Every nested level is wrapped in
 * obj(), which opens and closes the JSON object around the inner fromJson or toJson. Most levels
 * are also wrapped in nullable(), which turns a JSON null into a Kotlin null and back, so a chain
 * that stops early with null gives null fields rather than a failure. The listing entries are the
 * one level without that wrapper. toJson on each level writes its one key even when the value is
 * null.
 */
package com.galvedex.android.bdp.data.zggraph.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

/**
 * For
 * {"odpPropertyModels":{"rentalsSidecar":{"rentalsSidecarListings":[{"listingIntegrations":{"eliseAiChatEnabled":true}}]}}},
 * each adapter below reads one level, and the result holds one listing whose flag is true.
 */
object BuildingEliseAiFragmentImpl_ResponseAdapter {
  object BuildingEliseAiFragment : Adapter<com.galvedex.android.bdp.data.zggraph.fragment.BuildingEliseAiFragment> {
    /**
     * Holds only odpPropertyModels, so index 0 is the only branch below and selectName passes over
     * every other key.
     */
    private val RESPONSE_NAMES: List<String> = listOf("odpPropertyModels")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.bdp.data.zggraph.fragment.BuildingEliseAiFragment {
      // Left null when the key is absent or its value is JSON null; the result cannot tell the two
      // apart.
      var _odpPropertyModels: com.galvedex.android.bdp.data.zggraph.fragment.BuildingEliseAiFragment.OdpPropertyModels? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() checks for a JSON null first, so obj() only opens real objects;
          // {"odpPropertyModels":null} gives BuildingEliseAiFragment(odpPropertyModels = null)
          // without calling OdpPropertyModels.fromJson.
          0 -> _odpPropertyModels = OdpPropertyModels.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.bdp.data.zggraph.fragment.BuildingEliseAiFragment(
          odpPropertyModels = _odpPropertyModels
      )
    }

    /**
     * Writes only the single pair with no braces of its own; the enclosing object comes from the
     * caller, while the nested levels below get theirs from obj().
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.bdp.data.zggraph.fragment.BuildingEliseAiFragment
    ) {
      writer.name("odpPropertyModels")
      OdpPropertyModels.obj().nullable().toJson(writer, customScalarAdapters, value.odpPropertyModels)
    }
  }

  /**
   * Second level: reads rentalsSidecar inside the odpPropertyModels object and hands it on to
   * RentalsSidecar.
   */
  object OdpPropertyModels : Adapter<com.galvedex.android.bdp.data.zggraph.fragment.BuildingEliseAiFragment.OdpPropertyModels> {
    private val RESPONSE_NAMES: List<String> = listOf("rentalsSidecar")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.bdp.data.zggraph.fragment.BuildingEliseAiFragment.OdpPropertyModels {
      var _rentalsSidecar: com.galvedex.android.bdp.data.zggraph.fragment.BuildingEliseAiFragment.RentalsSidecar? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null here stops the chain at this level, and the deeper adapters are never
          // called.
          0 -> _rentalsSidecar = RentalsSidecar.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.bdp.data.zggraph.fragment.BuildingEliseAiFragment.OdpPropertyModels(
          rentalsSidecar = _rentalsSidecar
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.bdp.data.zggraph.fragment.BuildingEliseAiFragment.OdpPropertyModels
    ) {
      writer.name("rentalsSidecar")
      RentalsSidecar.obj().nullable().toJson(writer, customScalarAdapters, value.rentalsSidecar)
    }
  }

  /**
   * Third level, and the only one that holds a list: rentalsSidecarListings, read with one
   * RentalsSidecarListing per array entry.
   */
  object RentalsSidecar : Adapter<com.galvedex.android.bdp.data.zggraph.fragment.BuildingEliseAiFragment.RentalsSidecar> {
    private val RESPONSE_NAMES: List<String> = listOf("rentalsSidecarListings")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.bdp.data.zggraph.fragment.BuildingEliseAiFragment.RentalsSidecar {
      var _rentalsSidecarListings: List<com.galvedex.android.bdp.data.zggraph.fragment.BuildingEliseAiFragment.RentalsSidecarListing>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The list may be null, its entries may not.
          0 -> _rentalsSidecarListings = RentalsSidecarListing.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.bdp.data.zggraph.fragment.BuildingEliseAiFragment.RentalsSidecar(
          rentalsSidecarListings = _rentalsSidecarListings
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.bdp.data.zggraph.fragment.BuildingEliseAiFragment.RentalsSidecar
    ) {
      writer.name("rentalsSidecarListings")
      // Writes the entries in list order; a null list becomes a JSON null and an empty list
      // becomes [].
      RentalsSidecarListing.obj().list().nullable().toJson(writer, customScalarAdapters, value.rentalsSidecarListings)
    }
  }

  /**
   * Fourth level, called once for each array entry; it reads that listing's listingIntegrations
   * object.
   */
  object RentalsSidecarListing : Adapter<com.galvedex.android.bdp.data.zggraph.fragment.BuildingEliseAiFragment.RentalsSidecarListing> {
    private val RESPONSE_NAMES: List<String> = listOf("listingIntegrations")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.bdp.data.zggraph.fragment.BuildingEliseAiFragment.RentalsSidecarListing {
      var _listingIntegrations: com.galvedex.android.bdp.data.zggraph.fragment.BuildingEliseAiFragment.ListingIntegrations? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Wrapped in nullable(), so a listing whose integrations are null is kept in the list
          // with listingIntegrations null.
          0 -> _listingIntegrations = ListingIntegrations.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.bdp.data.zggraph.fragment.BuildingEliseAiFragment.RentalsSidecarListing(
          listingIntegrations = _listingIntegrations
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.bdp.data.zggraph.fragment.BuildingEliseAiFragment.RentalsSidecarListing
    ) {
      writer.name("listingIntegrations")
      ListingIntegrations.obj().nullable().toJson(writer, customScalarAdapters, value.listingIntegrations)
    }
  }

  /**
   * Last level: the flag itself, read by NullableBooleanAdapter, so the result is true, false, or
   * null for both a JSON null and an absent key.
   */
  object ListingIntegrations : Adapter<com.galvedex.android.bdp.data.zggraph.fragment.BuildingEliseAiFragment.ListingIntegrations> {
    private val RESPONSE_NAMES: List<String> = listOf("eliseAiChatEnabled")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.bdp.data.zggraph.fragment.BuildingEliseAiFragment.ListingIntegrations {
      var _eliseAiChatEnabled: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _eliseAiChatEnabled = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.bdp.data.zggraph.fragment.BuildingEliseAiFragment.ListingIntegrations(
          eliseAiChatEnabled = _eliseAiChatEnabled
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.bdp.data.zggraph.fragment.BuildingEliseAiFragment.ListingIntegrations
    ) {
      // Writes a JSON null when the flag is null, so a missing key read in comes back out as an
      // explicit null.
      writer.name("eliseAiChatEnabled")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.eliseAiChatEnabled)
    }
  }
}
