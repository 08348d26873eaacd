package com.galvedex.android.bdp.data.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object BdpDetailedPetPolicyFragmentImpl_ResponseAdapter {
@StabilityInferred(parameters = 0)
object DetailedPetPolicy : Adapter<BdpDetailedPetPolicyFragment.DetailedPetPolicy> {
  /**
   * The order matters: selectName returns an index into this list, and the when branches below are
   * keyed to those indexes.
   */
  private val RESPONSE_NAMES: List<String> = listOf("groupedPetPolicies", "petAmenities", "restrictions")

  /**
   * No beginObject or endObject here, so the caller must already have positioned the reader inside
   * the object.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BdpDetailedPetPolicyFragment.DetailedPetPolicy {
    var groupedPetPolicies: List<BdpDetailedPetPolicyFragment.GroupedPetPolicy?>? = null
    var petAmenities: List<BdpDetailedPetPolicyFragment.PetAmenity?>? = null
    var restrictions: List<BdpDetailedPetPolicyFragment.Restriction?>? = null
    // Any index outside 0..2 ends the loop; a key absent from the JSON leaves its variable null.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // The adapter chain matches List<GroupedPetPolicy?>?, so both a null list and null entries
        // are accepted.
        0 -> groupedPetPolicies = BdpDetailedPetPolicyFragmentImpl_ResponseAdapter.GroupedPetPolicy.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
        1 -> petAmenities = BdpDetailedPetPolicyFragmentImpl_ResponseAdapter.PetAmenity.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
        2 -> restrictions = BdpDetailedPetPolicyFragmentImpl_ResponseAdapter.Restriction.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return BdpDetailedPetPolicyFragment.DetailedPetPolicy(
      groupedPetPolicies = groupedPetPolicies,
      petAmenities = petAmenities,
      restrictions = restrictions
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: BdpDetailedPetPolicyFragment.DetailedPetPolicy
  ) {
    // All three keys are always written, with null values emitted as JSON null rather than
    // omitted.
    writer.name("groupedPetPolicies")
    BdpDetailedPetPolicyFragmentImpl_ResponseAdapter.GroupedPetPolicy.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.groupedPetPolicies)
    writer.name("petAmenities")
    BdpDetailedPetPolicyFragmentImpl_ResponseAdapter.PetAmenity.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.petAmenities)
    writer.name("restrictions")
    BdpDetailedPetPolicyFragmentImpl_ResponseAdapter.Restriction.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.restrictions)
  }
}
}
