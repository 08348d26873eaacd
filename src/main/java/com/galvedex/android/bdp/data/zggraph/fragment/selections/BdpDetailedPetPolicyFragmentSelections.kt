/*
 * Describes the detailed pet policy fragment as one nullable detailedPetPolicy object holding
 * three lists. The first list holds grouped policies with per-pet limits and fees, and the other
 * two hold description-only entries for amenities and restrictions. The leaf lists are declared
 * first because object properties initialize in order, and __detailedPetPolicy and then __root
 * embed them.
 */
package com.galvedex.android.bdp.data.zggraph.fragment.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.galvedex.android.webservices.queries.zggraph.type.DetailedPetPolicy
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLBoolean
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLFloat
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLInt
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.GroupedPetPolicy
import com.galvedex.android.webservices.queries.zggraph.type.PetPolicyMetadata

@StabilityInferred(parameters = 0)
public object BdpDetailedPetPolicyFragmentSelections {
  /**
   * Every field here is nullable, so a grouped policy may omit allowed, deposit or any limit. Fee,
   * deposit and weight values are floats, while maxNumberAllowed is an int.
   */
  private val __groupedPetPolicies: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "allowed",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "deposit",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "label",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "maxNumberAllowed",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "maxWeightAllowed",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "monthlyFee",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "oneTimeFee",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "petCare",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "petSize",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "petType",
      type = GraphQLString.type
    ).build()
  )

  /**
   * petAmenities and restrictions both use the PetPolicyMetadata type and select only description,
   * yet each keeps its own list.
   */
  private val __petAmenities: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.type
    ).build()
  )

  private val __restrictions: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.type
    ).build()
  )

  /**
   * All three lists are nullable lists of nullable items, since list() wraps types that have no
   * notNull().
   */
  private val __detailedPetPolicy: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "groupedPetPolicies",
      type = GroupedPetPolicy.type.list()
    ).selections(__groupedPetPolicies).build(),
    CompiledField.Builder(
      name = "petAmenities",
      type = PetPolicyMetadata.type.list()
    ).selections(__petAmenities).build(),
    CompiledField.Builder(
      name = "restrictions",
      type = PetPolicyMetadata.type.list()
    ).selections(__restrictions).build()
  )

  /**
   * This is the fragment's only top-level field; when detailedPetPolicy is null, there is nothing
   * nested to read.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "detailedPetPolicy",
      type = DetailedPetPolicy.type
    ).selections(__detailedPetPolicy).build()
  )
}
