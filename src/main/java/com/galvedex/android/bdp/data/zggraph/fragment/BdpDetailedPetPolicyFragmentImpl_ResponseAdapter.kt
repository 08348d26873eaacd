/*
 * Converts the pet policy response between JSON and the model classes, using one adapter object
 * for each nested class. Reading starts at the outer fragment adapter. It passes its one field to
 * the policy adapter, which passes each list element to the grouped-policy, amenity or restriction
 * adapter. Each object keeps its own list of expected key names, and a key's position in that list
 * picks the branch in fromJson, so the list and the when branches must stay in step. Writing
 * follows the same nesting, with every key emitted in list order.
 */
package com.galvedex.android.bdp.data.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableDoubleAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

/**
 * The adapter objects reuse the names of the model classes, so the model types are written fully
 * qualified throughout to keep the two apart.
 */
object BdpDetailedPetPolicyFragmentImpl_ResponseAdapter {
@StabilityInferred(parameters = 0)
object DetailedPetPolicy : Adapter<com.galvedex.android.bdp.data.zggraph.fragment.BdpDetailedPetPolicyFragment.DetailedPetPolicy> {
  /**
   * selectName returns a position in this list, so 0, 1 and 2 pick the three branches below.
   * Reordering the list without the when would put lists into the wrong properties.
   */
  private val RESPONSE_NAMES: List<String> = listOf("groupedPetPolicies", "petAmenities", "restrictions")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.bdp.data.zggraph.fragment.BdpDetailedPetPolicyFragment.DetailedPetPolicy {
    // These start as null, so a key missing from the response leaves its list null rather than
    // empty.
    var groupedPetPolicies: List<com.galvedex.android.bdp.data.zggraph.fragment.BdpDetailedPetPolicyFragment.GroupedPetPolicy?>? = null
    var petAmenities: List<com.galvedex.android.bdp.data.zggraph.fragment.BdpDetailedPetPolicyFragment.PetAmenity?>? = null
    var restrictions: List<com.galvedex.android.bdp.data.zggraph.fragment.BdpDetailedPetPolicyFragment.Restriction?>? = null
    // Keys are read until selectName returns something other than a known index, which breaks the
    // loop. The object's braces are opened and closed by the obj() wrapper that callers put around
    // this adapter. A repeated key is simply read again, so its last occurrence wins.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // The chain reads from the outside in. The last nullable accepts a null list, list reads
        // the array, the inner nullable accepts null elements, and obj handles each element
        // object. For example, [null, {"label":"x"}] yields a two-item list whose first item is
        // null.
        0 -> groupedPetPolicies = BdpDetailedPetPolicyFragmentImpl_ResponseAdapter.GroupedPetPolicy.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
        1 -> petAmenities = BdpDetailedPetPolicyFragmentImpl_ResponseAdapter.PetAmenity.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
        2 -> restrictions = BdpDetailedPetPolicyFragmentImpl_ResponseAdapter.Restriction.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The result is built from whatever was read, and keys that never appeared stay null.
    return com.galvedex.android.bdp.data.zggraph.fragment.BdpDetailedPetPolicyFragment.DetailedPetPolicy(
      groupedPetPolicies = groupedPetPolicies,
      petAmenities = petAmenities,
      restrictions = restrictions
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: com.galvedex.android.bdp.data.zggraph.fragment.BdpDetailedPetPolicyFragment.DetailedPetPolicy
  ) {
    // Every key is written, null or not, in a fixed order. A value read from a response that
    // lacked a key is therefore written back with that key present as null.
    writer.name("groupedPetPolicies")
    BdpDetailedPetPolicyFragmentImpl_ResponseAdapter.GroupedPetPolicy.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.groupedPetPolicies)
    writer.name("petAmenities")
    BdpDetailedPetPolicyFragmentImpl_ResponseAdapter.PetAmenity.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.petAmenities)
    writer.name("restrictions")
    BdpDetailedPetPolicyFragmentImpl_ResponseAdapter.Restriction.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.restrictions)
  }
}

  /**
   * This is the entry point for the whole fragment. Inside this object, DetailedPetPolicy names
   * the sibling adapter object, not the model class.
   */
  object BdpDetailedPetPolicyFragment : Adapter<com.galvedex.android.bdp.data.zggraph.fragment.BdpDetailedPetPolicyFragment> {
    private val RESPONSE_NAMES: List<String> = listOf("detailedPetPolicy")

    /**
     * The returned fragment has a null policy both when the key is absent and when its value is
     * JSON null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.bdp.data.zggraph.fragment.BdpDetailedPetPolicyFragment {
      var _detailedPetPolicy: com.galvedex.android.bdp.data.zggraph.fragment.BdpDetailedPetPolicyFragment.DetailedPetPolicy? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj handles the braces of the nested policy object, and nullable lets a JSON null
          // through as null.
          0 -> _detailedPetPolicy = DetailedPetPolicy.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.bdp.data.zggraph.fragment.BdpDetailedPetPolicyFragment(
        detailedPetPolicy = _detailedPetPolicy
      )
    }

    /**
     * Writes the single key and its value without opening or closing an enclosing object itself.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.bdp.data.zggraph.fragment.BdpDetailedPetPolicyFragment) {
      writer.name("detailedPetPolicy")
      DetailedPetPolicy.obj().nullable().toJson(writer, customScalarAdapters, value.detailedPetPolicy)
    }
  }

  object GroupedPetPolicy : Adapter<com.galvedex.android.bdp.data.zggraph.fragment.BdpDetailedPetPolicyFragment.GroupedPetPolicy> {
    /**
     * The ten keys are in the same order as branches 0 to 9 below and as the writes in toJson.
     */
    private val RESPONSE_NAMES: List<String> = listOf("allowed", "deposit", "label", "maxNumberAllowed", "maxWeightAllowed", "monthlyFee", "oneTimeFee", "petCare", "petSize", "petType")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.bdp.data.zggraph.fragment.BdpDetailedPetPolicyFragment.GroupedPetPolicy {
      var _allowed: Boolean? = null
      var _deposit: Double? = null
      var _label: String? = null
      var _maxNumberAllowed: Int? = null
      var _maxWeightAllowed: Double? = null
      var _monthlyFee: Double? = null
      var _oneTimeFee: Double? = null
      var _petCare: Boolean? = null
      var _petSize: String? = null
      var _petType: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each scalar goes through a nullable adapter, so a JSON null is accepted and stored as
          // a null property.
          0 -> _allowed = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> _deposit = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          2 -> _label = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _maxNumberAllowed = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          4 -> _maxWeightAllowed = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          5 -> _monthlyFee = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          6 -> _oneTimeFee = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          7 -> _petCare = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          8 -> _petSize = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          9 -> _petType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.bdp.data.zggraph.fragment.BdpDetailedPetPolicyFragment.GroupedPetPolicy(
        allowed = _allowed,
        deposit = _deposit,
        label = _label,
        maxNumberAllowed = _maxNumberAllowed,
        maxWeightAllowed = _maxWeightAllowed,
        monthlyFee = _monthlyFee,
        oneTimeFee = _oneTimeFee,
        petCare = _petCare,
        petSize = _petSize,
        petType = _petType
      )
    }

    /**
     * Writes all ten keys in list order, nulls included.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.bdp.data.zggraph.fragment.BdpDetailedPetPolicyFragment.GroupedPetPolicy) {
      writer.name("allowed")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.allowed)
      writer.name("deposit")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.deposit)
      writer.name("label")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.label)
      writer.name("maxNumberAllowed")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.maxNumberAllowed)
      writer.name("maxWeightAllowed")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.maxWeightAllowed)
      writer.name("monthlyFee")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.monthlyFee)
      writer.name("oneTimeFee")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.oneTimeFee)
      writer.name("petCare")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.petCare)
      writer.name("petSize")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.petSize)
      writer.name("petType")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.petType)
    }
  }

  /**
   * This reads the same single description key as Restriction below; the two differ only in the
   * model class they build.
   */
  object PetAmenity : Adapter<com.galvedex.android.bdp.data.zggraph.fragment.BdpDetailedPetPolicyFragment.PetAmenity> {
    private val RESPONSE_NAMES: List<String> = listOf("description")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.bdp.data.zggraph.fragment.BdpDetailedPetPolicyFragment.PetAmenity {
      var _description: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.bdp.data.zggraph.fragment.BdpDetailedPetPolicyFragment.PetAmenity(
        description = _description
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.bdp.data.zggraph.fragment.BdpDetailedPetPolicyFragment.PetAmenity) {
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
    }
  }

  object Restriction : Adapter<com.galvedex.android.bdp.data.zggraph.fragment.BdpDetailedPetPolicyFragment.Restriction> {
    private val RESPONSE_NAMES: List<String> = listOf("description")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.bdp.data.zggraph.fragment.BdpDetailedPetPolicyFragment.Restriction {
      var _description: String? = null
      while (true) {
        // A description key missing from the object leaves the description null.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.bdp.data.zggraph.fragment.BdpDetailedPetPolicyFragment.Restriction(
        description = _description
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.bdp.data.zggraph.fragment.BdpDetailedPetPolicyFragment.Restriction) {
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
    }
  }
}
