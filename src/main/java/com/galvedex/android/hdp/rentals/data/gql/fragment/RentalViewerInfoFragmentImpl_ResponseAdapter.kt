/*
 * Converts the viewer part of a rentals GraphQL response between JSON and Kotlin models, with one
 * adapter object per nested model. Reading starts at RentalViewerInfoFragment, which passes the
 * roles object to Roles and each saved-homes entry to SavedHome. SavedHome hands off to Property
 * and Building, and Building hands off to BestMatchedUnit. Each fromJson collects keys into local
 * nullable variables and builds its model once the reader reports no further matching key. Each
 * toJson writes the same keys back in a fixed order, and no adapter keeps state between calls
 * beyond its constant key list.
 */
package com.galvedex.android.hdp.rentals.data.gql.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.emergetools.reaper.ReaperInternal

/**
 * Nesting the adapters in one object lets them refer to each other by short name, as in
 * Roles.obj() inside RentalViewerInfoFragment.
 */
internal object RentalViewerInfoFragmentImpl_ResponseAdapter {
  object RentalViewerInfoFragment :
      Adapter<com.galvedex.android.hdp.rentals.data.gql.fragment.RentalViewerInfoFragment> {

    /**
     * Runs once, on first access to this object, and passes a fixed constant to
     * ReaperInternal.logMethodEntry.
     */
    init {
      ReaperInternal.logMethodEntry(4456760741390680051L)
    }

    /**
     * The order of this list sets the indices selectName returns, 0 for roles and 1 for
     * savedHomes. Reordering it without changing the when branches would swap the fields.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
      "roles",
      "savedHomes"
    )

    /**
     * Never opens or closes the JSON object itself, so the reader must already be inside it. A key
     * absent from the response leaves its field null, and a key seen twice keeps its last value.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.hdp.rentals.data.gql.fragment.RentalViewerInfoFragment {
      var roles: com.galvedex.android.hdp.rentals.data.gql.fragment.RentalViewerInfoFragment.Roles? = null
      var savedHomes: List<com.galvedex.android.hdp.rentals.data.gql.fragment.RentalViewerInfoFragment.SavedHome?>? = null
      while(true) {
        // Any result other than 0 or 1 ends the loop, which is how reaching the end of the object
        // stops reading.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> roles =
            Roles.obj().nullable().fromJson(reader, customScalarAdapters)

          // The outer nullable allows a null list and the inner nullable allows null entries. For
          // example, [null, {"property":{"zpid":5}}] yields [null, SavedHome(property =
          // Property(5), building = null)].
          1 -> savedHomes =
            SavedHome.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)

          else -> break
        }
      }
      return com.galvedex.android.hdp.rentals.data.gql.fragment.RentalViewerInfoFragment(
        roles = roles,
        savedHomes = savedHomes
      )
    }

    /**
     * Writes both keys on every call, with JSON null for a null value, and emits no object braces
     * of its own.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.hdp.rentals.data.gql.fragment.RentalViewerInfoFragment,
    ) {
      writer.name("roles")
      Roles.obj().nullable().toJson(writer, customScalarAdapters, value.roles)
      writer.name("savedHomes")
      SavedHome.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.savedHomes)
    }
  }

  /**
   * Reads the two role flags as nullable booleans, so each one stays null when it is missing or
   * explicitly null in the response.
   */
  object Roles :
      Adapter<com.galvedex.android.hdp.rentals.data.gql.fragment.RentalViewerInfoFragment.Roles> {

    init {
      ReaperInternal.logMethodEntry(-3858413381342603744L)
    }

    /**
     * Index 0 fills isLlpRenter and index 1 fills isLandlordLiaisonMember in fromJson.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
      "isLlpRenter",
      "isLandlordLiaisonMember"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.hdp.rentals.data.gql.fragment.RentalViewerInfoFragment.Roles {
      var isLlpRenter: Boolean? = null
      var isLandlordLiaisonMember: Boolean? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> isLlpRenter = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> isLandlordLiaisonMember = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.hdp.rentals.data.gql.fragment.RentalViewerInfoFragment.Roles(
        isLlpRenter = isLlpRenter,
        isLandlordLiaisonMember = isLandlordLiaisonMember
      )
    }

    /**
     * Output key order comes from the writer.name calls below, not from RESPONSE_NAMES, so the two
     * must be kept in agreement by hand.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.hdp.rentals.data.gql.fragment.RentalViewerInfoFragment.Roles,
    ) {
      writer.name("isLlpRenter")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isLlpRenter)
      writer.name("isLandlordLiaisonMember")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isLandlordLiaisonMember)
    }
  }

  /**
   * Unlike the two adapters above, this adapter and those after it have no init block, so nothing
   * is logged on their first use.
   */
  object SavedHome : Adapter<com.galvedex.android.hdp.rentals.data.gql.fragment.RentalViewerInfoFragment.SavedHome> {
    private val RESPONSE_NAMES: List<String> = listOf("property", "building")

    /**
     * property and building are each optional, so a saved home can carry either one, both or
     * neither.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.hdp.rentals.data.gql.fragment.RentalViewerInfoFragment.SavedHome {
      var _property: com.galvedex.android.hdp.rentals.data.gql.fragment.RentalViewerInfoFragment.Property? = null
      var _building: com.galvedex.android.hdp.rentals.data.gql.fragment.RentalViewerInfoFragment.Building? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _property = Property.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> _building = Building.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.hdp.rentals.data.gql.fragment.RentalViewerInfoFragment.SavedHome(
        property = _property,
        building = _building
      )
    }

    /**
     * Writes property before building, and a null one is written as JSON null rather than left
     * out.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.hdp.rentals.data.gql.fragment.RentalViewerInfoFragment.SavedHome) {
      writer.name("property")
      Property.obj().nullable().toJson(writer, customScalarAdapters, value.property)
      writer.name("building")
      Building.obj().nullable().toJson(writer, customScalarAdapters, value.building)
    }
  }

  object Property : Adapter<com.galvedex.android.hdp.rentals.data.gql.fragment.RentalViewerInfoFragment.Property> {
    private val RESPONSE_NAMES: List<String> = listOf("zpid")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.hdp.rentals.data.gql.fragment.RentalViewerInfoFragment.Property {
      // zpid is held as a nullable Int here.
      var _zpid: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _zpid = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.hdp.rentals.data.gql.fragment.RentalViewerInfoFragment.Property(
        zpid = _zpid
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.hdp.rentals.data.gql.fragment.RentalViewerInfoFragment.Property) {
      writer.name("zpid")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.zpid)
    }
  }

  /**
   * A building with no matched unit, or with bestMatchedUnit sent as null, yields
   * Building(bestMatchedUnit = null).
   */
  object Building : Adapter<com.galvedex.android.hdp.rentals.data.gql.fragment.RentalViewerInfoFragment.Building> {
    private val RESPONSE_NAMES: List<String> = listOf("bestMatchedUnit")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.hdp.rentals.data.gql.fragment.RentalViewerInfoFragment.Building {
      var _bestMatchedUnit: com.galvedex.android.hdp.rentals.data.gql.fragment.RentalViewerInfoFragment.BestMatchedUnit? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _bestMatchedUnit = BestMatchedUnit.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.hdp.rentals.data.gql.fragment.RentalViewerInfoFragment.Building(
        bestMatchedUnit = _bestMatchedUnit
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.hdp.rentals.data.gql.fragment.RentalViewerInfoFragment.Building) {
      writer.name("bestMatchedUnit")
      BestMatchedUnit.obj().nullable().toJson(writer, customScalarAdapters, value.bestMatchedUnit)
    }
  }

  object BestMatchedUnit : Adapter<com.galvedex.android.hdp.rentals.data.gql.fragment.RentalViewerInfoFragment.BestMatchedUnit> {
    private val RESPONSE_NAMES: List<String> = listOf("zpid")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.hdp.rentals.data.gql.fragment.RentalViewerInfoFragment.BestMatchedUnit {
      // Unlike Property, this zpid is held as a String, so values from the two paths need
      // converting before they can be compared.
      var _zpid: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _zpid = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.hdp.rentals.data.gql.fragment.RentalViewerInfoFragment.BestMatchedUnit(
        zpid = _zpid
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.hdp.rentals.data.gql.fragment.RentalViewerInfoFragment.BestMatchedUnit) {
      writer.name("zpid")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.zpid)
    }
  }
}
