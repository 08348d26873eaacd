/*
 * Lists the fields for the hub-and-spoke facts-and-features view. It covers structured amenities,
 * split into building amenities, unit features, special features and policies, and building
 * attributes covering lease terms, parking, utilities and smoking. The pet-policy fields of
 * BdpDetailedPetPolicyFragmentSelections are appended at the same level as __root. The private
 * lists are nested selections built innermost first, because object properties initialize in order
 * and each list is read by the one that holds it. Every field here is nullable.
 */
package com.galvedex.android.bdp.data.zggraph.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.galvedex.android.webservices.queries.zggraph.type.BuildingAttributes
import com.galvedex.android.webservices.queries.zggraph.type.DetailedParkingPolicy
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLBoolean
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLFloat
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.LeaseTermsType
import com.galvedex.android.webservices.queries.zggraph.type.ParkingTypesType
import com.galvedex.android.webservices.queries.zggraph.type.StructuredAmenities
import com.galvedex.android.webservices.queries.zggraph.type.StructuredAmenityCategory
import com.galvedex.android.webservices.queries.zggraph.type.StructuredAmenityGroup
import com.galvedex.android.webservices.queries.zggraph.type.UtilitiesIncludedType

public object BuildingHubAndSpokeFactsAndFeaturesFragmentSelections {
  /**
   * Each amenity group has a nullable title and a nullable list of amenity strings; this copy
   * serves buildingAmenities.
   */
  private val __amenityGroups: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "amenities",
      type = GraphQLString.type.list()
    ).build()
  )

  private val __buildingAmenities: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "amenityGroups",
      type = StructuredAmenityGroup.type.list()
    ).selections(__amenityGroups).build()
  )

  /**
   * Same two fields as __amenityGroups, kept as its own list for unitFeatures. Changing the groups
   * under one category does not touch the others unless each copy is edited.
   */
  private val __amenityGroups1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "amenities",
      type = GraphQLString.type.list()
    ).build()
  )

  private val __unitFeatures: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "amenityGroups",
      type = StructuredAmenityGroup.type.list()
    ).selections(__amenityGroups1).build()
  )

  /**
   * Third copy of the group shape, used under policies.
   */
  private val __amenityGroups2: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "amenities",
      type = GraphQLString.type.list()
    ).build()
  )

  /**
   * policies selects only amenityGroups, with no title, unlike buildingAmenities and unitFeatures.
   */
  private val __policies: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "amenityGroups",
      type = StructuredAmenityGroup.type.list()
    ).selections(__amenityGroups2).build()
  )

  /**
   * buildingAmenities, unitFeatures and policies are each a StructuredAmenityCategory with their
   * own sub-selection, while specialFeatures is a flat list of strings.
   */
  private val __structuredAmenities: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "buildingAmenities",
      type = StructuredAmenityCategory.type
    ).selections(__buildingAmenities).build(),
    CompiledField.Builder(
      name = "unitFeatures",
      type = StructuredAmenityCategory.type
    ).selections(__unitFeatures).build(),
    CompiledField.Builder(
      name = "specialFeatures",
      type = GraphQLString.type.list()
    ).build(),
    CompiledField.Builder(
      name = "policies",
      type = StructuredAmenityCategory.type
    ).selections(__policies).build()
  )

  /**
   * spaceFee and numberOfSpaces are both Float, assigned is a nullable Boolean and comment a
   * nullable string, so any of them may be missing for a given parking policy.
   */
  private val __detailedParkingPolicies: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "parkingType",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "spaceFee",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "assigned",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "numberOfSpaces",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "comment",
      type = GraphQLString.type
    ).build()
  )

  /**
   * leaseTerms, parkingTypes and utilitiesIncluded are lists of typed leaf values with no
   * sub-selection. leaseLengths, parkingDescription and parkingRentDescription are single strings,
   * and isSmokeFree is a nullable Boolean.
   */
  private val __buildingAttributes: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "leaseTerms",
      type = LeaseTermsType.type.list()
    ).build(),
    CompiledField.Builder(
      name = "leaseLengths",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "parkingDescription",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "parkingRentDescription",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "parkingTypes",
      type = ParkingTypesType.type.list()
    ).build(),
    CompiledField.Builder(
      name = "detailedParkingPolicies",
      type = DetailedParkingPolicy.type.list()
    ).selections(__detailedParkingPolicies).build(),
    CompiledField.Builder(
      name = "utilitiesIncluded",
      type = UtilitiesIncludedType.type.list()
    ).build(),
    CompiledField.Builder(
      name = "isSmokeFree",
      type = GraphQLBoolean.type
    ).build()
  )

  /**
   * The plus operator builds a new list with the pet-policy fragment's root entries after these
   * two fields. Those fields therefore sit beside structuredAmenities and buildingAttributes
   * rather than nested under either, and that root list is read when this object is first
   * initialized.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "structuredAmenities",
      type = StructuredAmenities.type
    ).selections(__structuredAmenities).build(),
    CompiledField.Builder(
      name = "buildingAttributes",
      type = BuildingAttributes.type
    ).selections(__buildingAttributes).build()
  ) + BdpDetailedPetPolicyFragmentSelections.__root
}
