/*
 * Converts BuildingAtAGlanceFragment between JSON and Kotlin objects, using one adapter object per
 * data class. The top adapter reads five optional keys and hands nested values to FloorPlan,
 * UngroupedUnit and BuildingAttributes. BuildingAttributes in turn uses DetailedParkingPolicy and
 * DetailedPetPolicy, and DetailedPetPolicy uses PetPolicy. No field here is required, so any key
 * that is absent or null leaves its property null, and no missingField or check call is made. Each
 * toJson writes every key in RESPONSE_NAMES order, using JSON null for null values.
 */
package com.galvedex.android.bdp.data.zggraph.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableDoubleAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.galvedex.android.webservices.queries.zggraph.type.CommunitySubType
import com.galvedex.android.webservices.queries.zggraph.type.adapter.CommunitySubType_ResponseAdapter

object BuildingAtAGlanceFragmentImpl_ResponseAdapter {
  object BuildingAtAGlanceFragment : Adapter<com.galvedex.android.bdp.data.zggraph.fragment.BuildingAtAGlanceFragment> {
    private val RESPONSE_NAMES: List<String> = listOf("communitySubType", "homeTypes", "floorPlans", "ungroupedUnits", "buildingAttributes")

    /**
     * Each local starts null and is set only when its key is matched, so the result can mix filled
     * and null properties; e.g. {"homeTypes":["X"]} gives homeTypes = [X] and leaves the other
     * four null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.bdp.data.zggraph.fragment.BuildingAtAGlanceFragment {
      var _communitySubType: CommunitySubType? = null
      var _homeTypes: List<String?>? = null
      var _floorPlans: List<com.galvedex.android.bdp.data.zggraph.fragment.BuildingAtAGlanceFragment.FloorPlan?>? = null
      var _ungroupedUnits: List<com.galvedex.android.bdp.data.zggraph.fragment.BuildingAtAGlanceFragment.UngroupedUnit?>? = null
      var _buildingAttributes: com.galvedex.android.bdp.data.zggraph.fragment.BuildingAtAGlanceFragment.BuildingAttributes? = null
      while (true) {
        // selectName returns the key's index in RESPONSE_NAMES, so branches 0 to 4 must follow
        // that list's order if keys are added or moved; any other result ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          // The enum is read through its own CommunitySubType_ResponseAdapter, and nullable() lets
          // a JSON null through as a null CommunitySubType.
          0 -> _communitySubType = CommunitySubType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          // Read as a nullable array of nullable strings, so null entries keep their place; e.g.
          // ["A", null] gives a two-item list whose second item is null.
          1 -> _homeTypes = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          // Plain obj() without true: FloorPlan reads only beds and never rewinds, so no buffering
          // is needed, unlike the element adapters in the other files that read a fragment after a
          // rewind.
          2 -> _floorPlans = FloorPlan.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          3 -> _ungroupedUnits = UngroupedUnit.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          // A single nested object, not a list; its seven keys are read by
          // BuildingAttributes.fromJson.
          4 -> _buildingAttributes = BuildingAttributes.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.bdp.data.zggraph.fragment.BuildingAtAGlanceFragment(
        communitySubType = _communitySubType,
        homeTypes = _homeTypes,
        floorPlans = _floorPlans,
        ungroupedUnits = _ungroupedUnits,
        buildingAttributes = _buildingAttributes
      )
    }

    /**
     * Each key is written through the same wrapper chain used to read it, so a parsed value is
     * written back with the same nesting of lists, objects and nulls.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.bdp.data.zggraph.fragment.BuildingAtAGlanceFragment) {
      writer.name("communitySubType")
      CommunitySubType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.communitySubType)
      writer.name("homeTypes")
      NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.homeTypes)
      writer.name("floorPlans")
      FloorPlan.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.floorPlans)
      writer.name("ungroupedUnits")
      UngroupedUnit.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.ungroupedUnits)
      writer.name("buildingAttributes")
      BuildingAttributes.obj().nullable().toJson(writer, customScalarAdapters, value.buildingAttributes)
    }
  }

  object FloorPlan : Adapter<com.galvedex.android.bdp.data.zggraph.fragment.BuildingAtAGlanceFragment.FloorPlan> {
    private val RESPONSE_NAMES: List<String> = listOf("beds")

    /**
     * beds is an optional Int. A missing key and a JSON null both leave it null, so callers cannot
     * tell those two cases apart.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.bdp.data.zggraph.fragment.BuildingAtAGlanceFragment.FloorPlan {
      var _beds: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _beds = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.bdp.data.zggraph.fragment.BuildingAtAGlanceFragment.FloorPlan(
        beds = _beds
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.bdp.data.zggraph.fragment.BuildingAtAGlanceFragment.FloorPlan) {
      writer.name("beds")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.beds)
    }
  }

  /**
   * Identical to FloorPlan in code but builds the separate UngroupedUnit class used for the
   * ungroupedUnits key.
   */
  object UngroupedUnit : Adapter<com.galvedex.android.bdp.data.zggraph.fragment.BuildingAtAGlanceFragment.UngroupedUnit> {
    private val RESPONSE_NAMES: List<String> = listOf("beds")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.bdp.data.zggraph.fragment.BuildingAtAGlanceFragment.UngroupedUnit {
      var _beds: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _beds = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.bdp.data.zggraph.fragment.BuildingAtAGlanceFragment.UngroupedUnit(
        beds = _beds
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.bdp.data.zggraph.fragment.BuildingAtAGlanceFragment.UngroupedUnit) {
      writer.name("beds")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.beds)
    }
  }

  object BuildingAttributes : Adapter<com.galvedex.android.bdp.data.zggraph.fragment.BuildingAtAGlanceFragment.BuildingAttributes> {
    private val RESPONSE_NAMES: List<String> = listOf("hasSharedLaundry", "airConditioning", "appliances", "parkingTypes", "detailedParkingPolicies", "detailedPetPolicy", "petPolicies")

    /**
     * Seven locals start as null, and each is set only by its own branch, so the property for an
     * unmatched key stays null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.bdp.data.zggraph.fragment.BuildingAtAGlanceFragment.BuildingAttributes {
      var _hasSharedLaundry: Boolean? = null
      var _airConditioning: String? = null
      var _appliances: List<String?>? = null
      var _parkingTypes: List<String?>? = null
      var _detailedParkingPolicies: List<com.galvedex.android.bdp.data.zggraph.fragment.BuildingAtAGlanceFragment.DetailedParkingPolicy?>? = null
      var _detailedPetPolicy: com.galvedex.android.bdp.data.zggraph.fragment.BuildingAtAGlanceFragment.DetailedPetPolicy? = null
      var _petPolicies: List<String?>? = null
      while (true) {
        // Branches 0 to 6 line up with the seven entries of RESPONSE_NAMES; moving a name in that
        // list without moving its branch would put values into the wrong property.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _hasSharedLaundry = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> _airConditioning = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // appliances, parkingTypes and petPolicies are all nullable arrays of nullable strings,
          // and they keep null entries in place.
          2 -> _appliances = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          3 -> _parkingTypes = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          // detailedParkingPolicies is a list of objects, each read by DetailedParkingPolicy.
          // detailedPetPolicy, below, is one object whose own petPolicies list holds PetPolicy
          // objects.
          4 -> _detailedParkingPolicies = DetailedParkingPolicy.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          5 -> _detailedPetPolicy = DetailedPetPolicy.obj().nullable().fromJson(reader, customScalarAdapters)
          // This petPolicies is a list of strings on BuildingAttributes, distinct from the
          // petPolicies list of PetPolicy objects inside detailedPetPolicy.
          6 -> _petPolicies = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.bdp.data.zggraph.fragment.BuildingAtAGlanceFragment.BuildingAttributes(
        hasSharedLaundry = _hasSharedLaundry,
        airConditioning = _airConditioning,
        appliances = _appliances,
        parkingTypes = _parkingTypes,
        detailedParkingPolicies = _detailedParkingPolicies,
        detailedPetPolicy = _detailedPetPolicy,
        petPolicies = _petPolicies
      )
    }

    /**
     * Each of the seven keys is written, with JSON null for null properties instead of omitting
     * the key.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.bdp.data.zggraph.fragment.BuildingAtAGlanceFragment.BuildingAttributes) {
      writer.name("hasSharedLaundry")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasSharedLaundry)
      writer.name("airConditioning")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.airConditioning)
      writer.name("appliances")
      NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.appliances)
      writer.name("parkingTypes")
      NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.parkingTypes)
      writer.name("detailedParkingPolicies")
      DetailedParkingPolicy.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.detailedParkingPolicies)
      writer.name("detailedPetPolicy")
      DetailedPetPolicy.obj().nullable().toJson(writer, customScalarAdapters, value.detailedPetPolicy)
      writer.name("petPolicies")
      NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.petPolicies)
    }
  }

  object DetailedParkingPolicy : Adapter<com.galvedex.android.bdp.data.zggraph.fragment.BuildingAtAGlanceFragment.DetailedParkingPolicy> {
    private val RESPONSE_NAMES: List<String> = listOf("parkingType")

    /**
     * A missing parkingType key and a JSON null both leave parkingType null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.bdp.data.zggraph.fragment.BuildingAtAGlanceFragment.DetailedParkingPolicy {
      var _parkingType: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _parkingType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.bdp.data.zggraph.fragment.BuildingAtAGlanceFragment.DetailedParkingPolicy(
        parkingType = _parkingType
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.bdp.data.zggraph.fragment.BuildingAtAGlanceFragment.DetailedParkingPolicy) {
      writer.name("parkingType")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.parkingType)
    }
  }

  object DetailedPetPolicy : Adapter<com.galvedex.android.bdp.data.zggraph.fragment.BuildingAtAGlanceFragment.DetailedPetPolicy> {
    private val RESPONSE_NAMES: List<String> = listOf("petPolicies")

    /**
     * Reads only petPolicies; e.g. {"petPolicies":[{"allowed":true},null]} gives a list of
     * PetPolicy(true) and null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.bdp.data.zggraph.fragment.BuildingAtAGlanceFragment.DetailedPetPolicy {
      var _petPolicies: List<com.galvedex.android.bdp.data.zggraph.fragment.BuildingAtAGlanceFragment.PetPolicy?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _petPolicies = PetPolicy.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.bdp.data.zggraph.fragment.BuildingAtAGlanceFragment.DetailedPetPolicy(
        petPolicies = _petPolicies
      )
    }

    /**
     * The petPolicies key is always written, with each element delegated to PetPolicy and null
     * elements written as JSON null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.bdp.data.zggraph.fragment.BuildingAtAGlanceFragment.DetailedPetPolicy) {
      writer.name("petPolicies")
      PetPolicy.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.petPolicies)
    }
  }

  object PetPolicy : Adapter<com.galvedex.android.bdp.data.zggraph.fragment.BuildingAtAGlanceFragment.PetPolicy> {
    private val RESPONSE_NAMES: List<String> = listOf("allowed")

    /**
     * allowed is read with NullableBooleanAdapter, so the result can be true, false or null, and
     * it is also null when the key is absent.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.bdp.data.zggraph.fragment.BuildingAtAGlanceFragment.PetPolicy {
      var _allowed: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _allowed = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.bdp.data.zggraph.fragment.BuildingAtAGlanceFragment.PetPolicy(
        allowed = _allowed
      )
    }

    /**
     * allowed is written even when null, so every PetPolicy object in the output has exactly this
     * one key.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.bdp.data.zggraph.fragment.BuildingAtAGlanceFragment.PetPolicy) {
      writer.name("allowed")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.allowed)
    }
  }
}
