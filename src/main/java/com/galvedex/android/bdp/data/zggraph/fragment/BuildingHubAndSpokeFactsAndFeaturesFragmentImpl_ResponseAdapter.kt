/*
 * Reads and writes BuildingHubAndSpokeFactsAndFeaturesFragment with one adapter object per
 * generated class, each reading only the keys in its RESPONSE_NAMES. The top adapter fans out to
 * StructuredAmenities, BuildingAttributes and the detailed pet policy adapter from
 * BdpDetailedPetPolicyFragmentImpl_ResponseAdapter. StructuredAmenities fans out to three group
 * containers holding lists of title-plus-strings groups, and BuildingAttributes fans out to
 * DetailedParkingPolicy and three enum list adapters. Nested objects pass through obj(), which
 * opens and closes the JSON object, and every value is read as nullable, so no key here is
 * required. toJson writes keys in RESPONSE_NAMES order and writes null for absent values, so in a
 * round trip a missing key comes out as an explicit null.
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
import com.galvedex.android.webservices.queries.zggraph.type.LeaseTermsType
import com.galvedex.android.webservices.queries.zggraph.type.adapter.LeaseTermsType_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.type.ParkingTypesType
import com.galvedex.android.webservices.queries.zggraph.type.adapter.ParkingTypesType_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.type.UtilitiesIncludedType
import com.galvedex.android.webservices.queries.zggraph.type.adapter.UtilitiesIncludedType_ResponseAdapter

object BuildingHubAndSpokeFactsAndFeaturesFragmentImpl_ResponseAdapter {
  object BuildingHubAndSpokeFactsAndFeaturesFragment : Adapter<com.galvedex.android.bdp.data.zggraph.fragment.BuildingHubAndSpokeFactsAndFeaturesFragment> {
    /**
     * The position of each name fixes its when branch below: 0 is structuredAmenities, 1 is
     * buildingAttributes and 2 is detailedPetPolicy. Inserting or reordering a name without
     * renumbering the branches sends a value to the wrong adapter.
     */
    private val RESPONSE_NAMES: List<String> = listOf("structuredAmenities", "buildingAttributes", "detailedPetPolicy")

    /**
     * Keys can arrive in any order, since selectName looks each one up by name; a key seen twice
     * keeps its last value, and a key never seen leaves its local null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.bdp.data.zggraph.fragment.BuildingHubAndSpokeFactsAndFeaturesFragment {
      var _structuredAmenities: com.galvedex.android.bdp.data.zggraph.fragment.BuildingHubAndSpokeFactsAndFeaturesFragment.StructuredAmenities? = null
      var _buildingAttributes: com.galvedex.android.bdp.data.zggraph.fragment.BuildingHubAndSpokeFactsAndFeaturesFragment.BuildingAttributes? = null
      var _detailedPetPolicy: com.galvedex.android.bdp.data.zggraph.fragment.BdpDetailedPetPolicyFragment.DetailedPetPolicy? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _structuredAmenities = StructuredAmenities.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> _buildingAttributes = BuildingAttributes.obj().nullable().fromJson(reader, customScalarAdapters)
          // Parsing of the pet policy itself is done by
          // BdpDetailedPetPolicyFragmentImpl_ResponseAdapter.DetailedPetPolicy; this file only
          // wraps it in obj() and nullable(), so a JSON null gives a null detailedPetPolicy.
          2 -> _detailedPetPolicy = BdpDetailedPetPolicyFragmentImpl_ResponseAdapter.DetailedPetPolicy.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // detailedPetPolicy is always passed here, so the constructor's default of null only matters
      // when the class is built by hand.
      return com.galvedex.android.bdp.data.zggraph.fragment.BuildingHubAndSpokeFactsAndFeaturesFragment(
        structuredAmenities = _structuredAmenities,
        buildingAttributes = _buildingAttributes,
        detailedPetPolicy = _detailedPetPolicy
      )
    }

    /**
     * Writes all three keys in RESPONSE_NAMES order, each one even when its value is null; the
     * braces around them come from the caller.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.bdp.data.zggraph.fragment.BuildingHubAndSpokeFactsAndFeaturesFragment) {
      writer.name("structuredAmenities")
      StructuredAmenities.obj().nullable().toJson(writer, customScalarAdapters, value.structuredAmenities)
      writer.name("buildingAttributes")
      BuildingAttributes.obj().nullable().toJson(writer, customScalarAdapters, value.buildingAttributes)
      writer.name("detailedPetPolicy")
      BdpDetailedPetPolicyFragmentImpl_ResponseAdapter.DetailedPetPolicy.obj().nullable().toJson(writer, customScalarAdapters, value.detailedPetPolicy)
    }
  }

  /**
   * Reads the structuredAmenities object: three nested containers (building amenities, unit
   * features, policies) plus specialFeatures, which is a flat list of strings.
   */
  object StructuredAmenities : Adapter<com.galvedex.android.bdp.data.zggraph.fragment.BuildingHubAndSpokeFactsAndFeaturesFragment.StructuredAmenities> {
    private val RESPONSE_NAMES: List<String> = listOf("buildingAmenities", "unitFeatures", "specialFeatures", "policies")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.bdp.data.zggraph.fragment.BuildingHubAndSpokeFactsAndFeaturesFragment.StructuredAmenities {
      var _buildingAmenities: com.galvedex.android.bdp.data.zggraph.fragment.BuildingHubAndSpokeFactsAndFeaturesFragment.BuildingAmenities? = null
      var _unitFeatures: com.galvedex.android.bdp.data.zggraph.fragment.BuildingHubAndSpokeFactsAndFeaturesFragment.UnitFeatures? = null
      var _specialFeatures: List<String?>? = null
      var _policies: com.galvedex.android.bdp.data.zggraph.fragment.BuildingHubAndSpokeFactsAndFeaturesFragment.Policies? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _buildingAmenities = BuildingAmenities.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> _unitFeatures = UnitFeatures.obj().nullable().fromJson(reader, customScalarAdapters)
          // A nullable list of nullable strings: ["Pool", null] reads as listOf("Pool", null), and
          // a JSON null reads as null. list() walks the array and the outer nullable() handles a
          // null in place of the whole array.
          2 -> _specialFeatures = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          3 -> _policies = Policies.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.bdp.data.zggraph.fragment.BuildingHubAndSpokeFactsAndFeaturesFragment.StructuredAmenities(
        buildingAmenities = _buildingAmenities,
        unitFeatures = _unitFeatures,
        specialFeatures = _specialFeatures,
        policies = _policies
      )
    }

    /**
     * Writes the four keys in RESPONSE_NAMES order, passing nested objects back through obj() so
     * that each gets its own braces.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.bdp.data.zggraph.fragment.BuildingHubAndSpokeFactsAndFeaturesFragment.StructuredAmenities) {
      writer.name("buildingAmenities")
      BuildingAmenities.obj().nullable().toJson(writer, customScalarAdapters, value.buildingAmenities)
      writer.name("unitFeatures")
      UnitFeatures.obj().nullable().toJson(writer, customScalarAdapters, value.unitFeatures)
      writer.name("specialFeatures")
      NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.specialFeatures)
      writer.name("policies")
      Policies.obj().nullable().toJson(writer, customScalarAdapters, value.policies)
    }
  }

  /**
   * Reads the buildingAmenities container: an optional title and its groups, which AmenityGroup
   * reads.
   */
  object BuildingAmenities : Adapter<com.galvedex.android.bdp.data.zggraph.fragment.BuildingHubAndSpokeFactsAndFeaturesFragment.BuildingAmenities> {
    private val RESPONSE_NAMES: List<String> = listOf("title", "amenityGroups")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.bdp.data.zggraph.fragment.BuildingHubAndSpokeFactsAndFeaturesFragment.BuildingAmenities {
      var _title: String? = null
      var _amenityGroups: List<com.galvedex.android.bdp.data.zggraph.fragment.BuildingHubAndSpokeFactsAndFeaturesFragment.AmenityGroup?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Read inside out: the outer nullable() allows the whole array to be null, list() walks
          // the entries, the inner nullable() allows a null entry, and obj() opens each entry's
          // object. [{"title":"Gym","amenities":["Sauna"]}, null] gives one AmenityGroup followed
          // by null.
          1 -> _amenityGroups = AmenityGroup.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.bdp.data.zggraph.fragment.BuildingHubAndSpokeFactsAndFeaturesFragment.BuildingAmenities(
        title = _title,
        amenityGroups = _amenityGroups
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.bdp.data.zggraph.fragment.BuildingHubAndSpokeFactsAndFeaturesFragment.BuildingAmenities) {
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("amenityGroups")
      AmenityGroup.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.amenityGroups)
    }
  }

  /**
   * AmenityGroup, AmenityGroup1 and AmenityGroup2 read the same two keys with the same adapters,
   * but each one builds its own class, so one cannot stand in for another.
   */
  object AmenityGroup : Adapter<com.galvedex.android.bdp.data.zggraph.fragment.BuildingHubAndSpokeFactsAndFeaturesFragment.AmenityGroup> {
    private val RESPONSE_NAMES: List<String> = listOf("title", "amenities")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.bdp.data.zggraph.fragment.BuildingHubAndSpokeFactsAndFeaturesFragment.AmenityGroup {
      var _title: String? = null
      var _amenities: List<String?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // An empty array reads as an empty list and stays distinct from null, which is what a
          // missing amenities key gives.
          1 -> _amenities = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.bdp.data.zggraph.fragment.BuildingHubAndSpokeFactsAndFeaturesFragment.AmenityGroup(
        title = _title,
        amenities = _amenities
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.bdp.data.zggraph.fragment.BuildingHubAndSpokeFactsAndFeaturesFragment.AmenityGroup) {
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("amenities")
      NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.amenities)
    }
  }

  /**
   * Same shape as BuildingAmenities but builds UnitFeatures, whose groups are read by
   * AmenityGroup1.
   */
  object UnitFeatures : Adapter<com.galvedex.android.bdp.data.zggraph.fragment.BuildingHubAndSpokeFactsAndFeaturesFragment.UnitFeatures> {
    private val RESPONSE_NAMES: List<String> = listOf("title", "amenityGroups")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.bdp.data.zggraph.fragment.BuildingHubAndSpokeFactsAndFeaturesFragment.UnitFeatures {
      var _title: String? = null
      var _amenityGroups: List<com.galvedex.android.bdp.data.zggraph.fragment.BuildingHubAndSpokeFactsAndFeaturesFragment.AmenityGroup1?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // An entry that is a JSON null is kept as a null element rather than dropped, so list
          // size matches the array.
          1 -> _amenityGroups = AmenityGroup1.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.bdp.data.zggraph.fragment.BuildingHubAndSpokeFactsAndFeaturesFragment.UnitFeatures(
        title = _title,
        amenityGroups = _amenityGroups
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.bdp.data.zggraph.fragment.BuildingHubAndSpokeFactsAndFeaturesFragment.UnitFeatures) {
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("amenityGroups")
      AmenityGroup1.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.amenityGroups)
    }
  }

  /**
   * Group adapter for unit features; it behaves the same way as AmenityGroup.
   */
  object AmenityGroup1 : Adapter<com.galvedex.android.bdp.data.zggraph.fragment.BuildingHubAndSpokeFactsAndFeaturesFragment.AmenityGroup1> {
    private val RESPONSE_NAMES: List<String> = listOf("title", "amenities")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.bdp.data.zggraph.fragment.BuildingHubAndSpokeFactsAndFeaturesFragment.AmenityGroup1 {
      var _title: String? = null
      var _amenities: List<String?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _amenities = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.bdp.data.zggraph.fragment.BuildingHubAndSpokeFactsAndFeaturesFragment.AmenityGroup1(
        title = _title,
        amenities = _amenities
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.bdp.data.zggraph.fragment.BuildingHubAndSpokeFactsAndFeaturesFragment.AmenityGroup1) {
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("amenities")
      NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.amenities)
    }
  }

  /**
   * Reads the policies container, which unlike the other two containers has no title key, only
   * amenityGroups.
   */
  object Policies : Adapter<com.galvedex.android.bdp.data.zggraph.fragment.BuildingHubAndSpokeFactsAndFeaturesFragment.Policies> {
    private val RESPONSE_NAMES: List<String> = listOf("amenityGroups")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.bdp.data.zggraph.fragment.BuildingHubAndSpokeFactsAndFeaturesFragment.Policies {
      var _amenityGroups: List<com.galvedex.android.bdp.data.zggraph.fragment.BuildingHubAndSpokeFactsAndFeaturesFragment.AmenityGroup2?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _amenityGroups = AmenityGroup2.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.bdp.data.zggraph.fragment.BuildingHubAndSpokeFactsAndFeaturesFragment.Policies(
        amenityGroups = _amenityGroups
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.bdp.data.zggraph.fragment.BuildingHubAndSpokeFactsAndFeaturesFragment.Policies) {
      writer.name("amenityGroups")
      AmenityGroup2.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.amenityGroups)
    }
  }

  /**
   * Group adapter for policies; it behaves the same way as AmenityGroup.
   */
  object AmenityGroup2 : Adapter<com.galvedex.android.bdp.data.zggraph.fragment.BuildingHubAndSpokeFactsAndFeaturesFragment.AmenityGroup2> {
    private val RESPONSE_NAMES: List<String> = listOf("title", "amenities")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.bdp.data.zggraph.fragment.BuildingHubAndSpokeFactsAndFeaturesFragment.AmenityGroup2 {
      var _title: String? = null
      var _amenities: List<String?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _amenities = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.bdp.data.zggraph.fragment.BuildingHubAndSpokeFactsAndFeaturesFragment.AmenityGroup2(
        title = _title,
        amenities = _amenities
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.bdp.data.zggraph.fragment.BuildingHubAndSpokeFactsAndFeaturesFragment.AmenityGroup2) {
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("amenities")
      NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.amenities)
    }
  }

  /**
   * Reads the buildingAttributes object: lease, parking, utilities and smoking fields.
   */
  object BuildingAttributes : Adapter<com.galvedex.android.bdp.data.zggraph.fragment.BuildingHubAndSpokeFactsAndFeaturesFragment.BuildingAttributes> {
    /**
     * Eight names, indexed 0 to 7, and each index matches one branch of the when below; the toJson
     * below writes the keys in the same order.
     */
    private val RESPONSE_NAMES: List<String> = listOf("leaseTerms", "leaseLengths", "parkingDescription", "parkingRentDescription", "parkingTypes", "detailedParkingPolicies", "utilitiesIncluded", "isSmokeFree")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.bdp.data.zggraph.fragment.BuildingHubAndSpokeFactsAndFeaturesFragment.BuildingAttributes {
      var _leaseTerms: List<LeaseTermsType?>? = null
      var _leaseLengths: String? = null
      var _parkingDescription: String? = null
      var _parkingRentDescription: String? = null
      var _parkingTypes: List<ParkingTypesType?>? = null
      var _detailedParkingPolicies: List<com.galvedex.android.bdp.data.zggraph.fragment.BuildingHubAndSpokeFactsAndFeaturesFragment.DetailedParkingPolicy?>? = null
      var _utilitiesIncluded: List<UtilitiesIncludedType?>? = null
      var _isSmokeFree: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // leaseTerms, parkingTypes and utilitiesIncluded are lists of enum values. Each element
          // goes through that enum's own response adapter inside nullable(), so a JSON null
          // element stays null, and how a string maps to a value is left to that adapter.
          0 -> _leaseTerms = LeaseTermsType_ResponseAdapter.nullable().list().nullable().fromJson(reader, customScalarAdapters)
          // leaseLengths is a single free-text string, while leaseTerms is a list of enum values.
          1 -> _leaseLengths = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _parkingDescription = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _parkingRentDescription = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _parkingTypes = ParkingTypesType_ResponseAdapter.nullable().list().nullable().fromJson(reader, customScalarAdapters)
          // Same wrapper shape as the amenity groups: a nullable array of nullable
          // DetailedParkingPolicy objects, each opened by obj().
          5 -> _detailedParkingPolicies = DetailedParkingPolicy.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          6 -> _utilitiesIncluded = UtilitiesIncludedType_ResponseAdapter.nullable().list().nullable().fromJson(reader, customScalarAdapters)
          // The local starts null, so a response without isSmokeFree builds BuildingAttributes
          // with null, the same as the data class default.
          7 -> _isSmokeFree = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.bdp.data.zggraph.fragment.BuildingHubAndSpokeFactsAndFeaturesFragment.BuildingAttributes(
        leaseTerms = _leaseTerms,
        leaseLengths = _leaseLengths,
        parkingDescription = _parkingDescription,
        parkingRentDescription = _parkingRentDescription,
        parkingTypes = _parkingTypes,
        detailedParkingPolicies = _detailedParkingPolicies,
        utilitiesIncluded = _utilitiesIncluded,
        isSmokeFree = _isSmokeFree
      )
    }

    /**
     * Writes all eight keys; the enum lists go back through the same enum adapters that read them,
     * so reading and writing stay symmetric.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.bdp.data.zggraph.fragment.BuildingHubAndSpokeFactsAndFeaturesFragment.BuildingAttributes) {
      writer.name("leaseTerms")
      LeaseTermsType_ResponseAdapter.nullable().list().nullable().toJson(writer, customScalarAdapters, value.leaseTerms)
      writer.name("leaseLengths")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.leaseLengths)
      writer.name("parkingDescription")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.parkingDescription)
      writer.name("parkingRentDescription")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.parkingRentDescription)
      writer.name("parkingTypes")
      ParkingTypesType_ResponseAdapter.nullable().list().nullable().toJson(writer, customScalarAdapters, value.parkingTypes)
      writer.name("detailedParkingPolicies")
      DetailedParkingPolicy.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.detailedParkingPolicies)
      writer.name("utilitiesIncluded")
      UtilitiesIncludedType_ResponseAdapter.nullable().list().nullable().toJson(writer, customScalarAdapters, value.utilitiesIncluded)
      writer.name("isSmokeFree")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isSmokeFree)
    }
  }

  /**
   * Reads one entry of detailedParkingPolicies: five keys, each nullable, so a partial entry such
   * as {"parkingType":"Garage"} gives four null fields.
   */
  object DetailedParkingPolicy : Adapter<com.galvedex.android.bdp.data.zggraph.fragment.BuildingHubAndSpokeFactsAndFeaturesFragment.DetailedParkingPolicy> {
    private val RESPONSE_NAMES: List<String> = listOf("parkingType", "spaceFee", "assigned", "numberOfSpaces", "comment")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.bdp.data.zggraph.fragment.BuildingHubAndSpokeFactsAndFeaturesFragment.DetailedParkingPolicy {
      var _parkingType: String? = null
      var _spaceFee: Double? = null
      var _assigned: Boolean? = null
      var _numberOfSpaces: Double? = null
      var _comment: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _parkingType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // spaceFee and numberOfSpaces are both read by NullableDoubleAdapter, so a JSON integer
          // such as 2 reads as 2.0 and whole numbers come back as Double.
          1 -> _spaceFee = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          2 -> _assigned = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> _numberOfSpaces = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          4 -> _comment = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.bdp.data.zggraph.fragment.BuildingHubAndSpokeFactsAndFeaturesFragment.DetailedParkingPolicy(
        parkingType = _parkingType,
        spaceFee = _spaceFee,
        assigned = _assigned,
        numberOfSpaces = _numberOfSpaces,
        comment = _comment
      )
    }

    /**
     * Writes the five keys in RESPONSE_NAMES order; null fields become explicit JSON nulls.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.bdp.data.zggraph.fragment.BuildingHubAndSpokeFactsAndFeaturesFragment.DetailedParkingPolicy) {
      writer.name("parkingType")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.parkingType)
      writer.name("spaceFee")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.spaceFee)
      writer.name("assigned")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.assigned)
      writer.name("numberOfSpaces")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.numberOfSpaces)
      writer.name("comment")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.comment)
    }
  }
}
