/*
 * The compiled selection tree of the query-understanding query, which the normalized cache reads
 * to store and find the reply's fields.
 */
package com.galvedex.android.webservices.queries.zggraph.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLBoolean
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLFloat
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLID
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLInt
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.Query
import com.galvedex.android.webservices.queries.zggraph.type.SearchAssistanceLocation
import com.galvedex.android.webservices.queries.zggraph.type.SearchAssistanceResult
import com.galvedex.android.webservices.queries.zggraph.type.AmenitiesFilters
import com.galvedex.android.webservices.queries.zggraph.type.BasementStatusType
import com.galvedex.android.webservices.queries.zggraph.type.CommuteMode
import com.galvedex.android.webservices.queries.zggraph.type.ExcludeType
import com.galvedex.android.webservices.queries.zggraph.type.ListingStatusType
import com.galvedex.android.webservices.queries.zggraph.type.QueryResolutionStatus
import com.galvedex.android.webservices.queries.zggraph.type.SearchAssistanceCommercialSubtype
import com.galvedex.android.webservices.queries.zggraph.type.GeometryType
import com.galvedex.android.webservices.queries.zggraph.type.SearchAssistanceRegionSubtype
import com.galvedex.android.webservices.queries.zggraph.type.SearchAssistanceSchoolSubtype
import com.galvedex.android.webservices.queries.zggraph.type.SearchAssistanceResponseType
import com.galvedex.android.webservices.queries.zggraph.type.SearchHomeType
import com.galvedex.android.webservices.queries.zggraph.type.SearchPetsAllowed
import com.galvedex.android.webservices.queries.zggraph.type.SearchViewType
import com.galvedex.android.webservices.queries.zggraph.type.ShowOnlyType
import com.galvedex.android.webservices.queries.zggraph.type.TimeOfTheDay
import com.galvedex.android.webservices.queries.zggraph.type.UserSearchContext

/**
 * Compiled tree for the query understanding request. One root field with four arguments returns a
 * request id and a list of results, and each result is resolved to one of seven concrete types by
 * __typename. Lists run leaf first, because object properties initialize top to bottom and each
 * list must already exist when a later one passes it to selections(). Nested object types without
 * a generated class are built by name through objectType, and each call creates a new instance.
 */
public object QueryUnderstandingQuerySelections {
  /** A schema object type that has no class of its own among the generated schema types. */
  private fun objectType(name: String): ObjectType = ObjectType.Builder(name = name).build()

  /**
   * Fields of the region object under a region result, all nullable. Here mbr is a plain string,
   * unlike the four-coordinate mbr object read on the commercial and semantic results.
   */
  private val zgsQueryUnderstandingRequest_results_OnSearchAssistanceRegionResult_region: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "regionType",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "mbr",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "geometryType",
      type = GeometryType.type
    ).build()
  )

  /**
   * Location of a region result. The location object is optional, but when it is present both
   * coordinates are declared notNull. The same latitude and longitude pair recurs in six of the
   * seven branches; the semantic branch has none.
   */
  private val zgsQueryUnderstandingRequest_results_OnSearchAssistanceRegionResult_location: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "latitude",
      type = GraphQLFloat.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "longitude",
      type = GraphQLFloat.type.notNull()
    ).build()
  )

  /**
   * Spell correction flag of a region result. Both the flag and the metadata object that holds it
   * are nullable.
   */
  private val zgsQueryUnderstandingRequest_results_OnSearchAssistanceRegionResult_spellCorrectedMetadata: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "isSpellCorrected",
      type = GraphQLBoolean.type
    ).build()
  )

  /**
   * Fields read when __typename is SearchAssistanceRegionResult. id and type repeat fields from
   * the common results list; they share a response key, so the reply carries one value for each.
   * regionId and subType are required only in this branch.
   */
  private val zgsQueryUnderstandingRequest_results_OnSearchAssistanceRegionResult: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "type",
      type = SearchAssistanceResponseType.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "regionId",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "subType",
      type = SearchAssistanceRegionSubtype.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "region",
      type = objectType("Region")
    ).selections(zgsQueryUnderstandingRequest_results_OnSearchAssistanceRegionResult_region).build(),
    CompiledField.Builder(
      name = "location",
      type = SearchAssistanceLocation.type
    ).selections(zgsQueryUnderstandingRequest_results_OnSearchAssistanceRegionResult_location).build(),
    CompiledField.Builder(
      name = "spellCorrectedMetadata",
      type = objectType("SpellCorrectedMetadata")
    ).selections(zgsQueryUnderstandingRequest_results_OnSearchAssistanceRegionResult_spellCorrectedMetadata).build(),
    CompiledField.Builder(
      name = "state",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "city",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "zipCode",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Location pair for address results, with the same shape and notNull coordinates as the region
   * one.
   */
  private val zgsQueryUnderstandingRequest_results_OnSearchAssistanceAddressResult_location: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "latitude",
      type = GraphQLFloat.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "longitude",
      type = GraphQLFloat.type.notNull()
    ).build()
  )

  /**
   * Spell correction flag for address results; both the flag and the metadata object are nullable.
   */
  private val zgsQueryUnderstandingRequest_results_OnSearchAssistanceAddressResult_spellCorrectedMetadata: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "isSpellCorrected",
      type = GraphQLBoolean.type
    ).build()
  )

  /**
   * Fields for SearchAssistanceAddressResult. This branch lists no id of its own, so the id comes
   * only from the common fields of the results list. zpid is a nullable Int.
   */
  private val zgsQueryUnderstandingRequest_results_OnSearchAssistanceAddressResult: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "zpid",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "zipCode",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "location",
      type = SearchAssistanceLocation.type
    ).selections(zgsQueryUnderstandingRequest_results_OnSearchAssistanceAddressResult_location).build(),
    CompiledField.Builder(
      name = "spellCorrectedMetadata",
      type = objectType("SpellCorrectedMetadata")
    ).selections(zgsQueryUnderstandingRequest_results_OnSearchAssistanceAddressResult_spellCorrectedMetadata).build(),
    CompiledField.Builder(
      name = "state",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "city",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Location pair for school results, with the same notNull coordinates as every other location
   * here.
   */
  private val zgsQueryUnderstandingRequest_results_OnSearchAssistanceSchoolResult_location: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "latitude",
      type = GraphQLFloat.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "longitude",
      type = GraphQLFloat.type.notNull()
    ).build()
  )

  /**
   * Spell correction flag for school results.
   */
  private val zgsQueryUnderstandingRequest_results_OnSearchAssistanceSchoolResult_spellCorrectedMetadata: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "isSpellCorrected",
      type = GraphQLBoolean.type
    ).build()
  )

  /**
   * Fields for SearchAssistanceSchoolResult. Only id is required. The name, schoolId,
   * schoolDistrictId, view latitude delta, location, city, state and subtype may all be absent.
   */
  private val zgsQueryUnderstandingRequest_results_OnSearchAssistanceSchoolResult: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "schoolId",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "schoolDistrictId",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "viewLatitudeDelta",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "location",
      type = SearchAssistanceLocation.type
    ).selections(zgsQueryUnderstandingRequest_results_OnSearchAssistanceSchoolResult_location).build(),
    CompiledField.Builder(
      name = "spellCorrectedMetadata",
      type = objectType("SpellCorrectedMetadata")
    ).selections(zgsQueryUnderstandingRequest_results_OnSearchAssistanceSchoolResult_spellCorrectedMetadata).build(),
    CompiledField.Builder(
      name = "city",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "state",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "schoolSubType",
      type = SearchAssistanceSchoolSubtype.type
    ).build()
  )

  /**
   * Location pair for school district results.
   */
  private val zgsQueryUnderstandingRequest_results_OnSearchAssistanceSchoolDistrictResult_location: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "latitude",
      type = GraphQLFloat.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "longitude",
      type = GraphQLFloat.type.notNull()
    ).build()
  )

  /**
   * Fields for SearchAssistanceSchoolDistrictResult, the smallest branch: only id and location,
   * with no spell correction metadata and no city or state.
   */
  private val zgsQueryUnderstandingRequest_results_OnSearchAssistanceSchoolDistrictResult: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "location",
      type = SearchAssistanceLocation.type
    ).selections(zgsQueryUnderstandingRequest_results_OnSearchAssistanceSchoolDistrictResult_location).build()
  )

  /**
   * Bounding box of a commercial result: four optional Float coordinates, a minimum and a maximum
   * for each of latitude and longitude, read as one object typed Mbr.
   */
  private val zgsQueryUnderstandingRequest_results_OnSearchAssistanceCommercialResult_mbr: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "minMbrLatitude",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "minMbrLongitude",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "maxMbrLatitude",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "maxMbrLongitude",
      type = GraphQLFloat.type
    ).build()
  )

  /**
   * Location pair for commercial results.
   */
  private val zgsQueryUnderstandingRequest_results_OnSearchAssistanceCommercialResult_location: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "latitude",
      type = GraphQLFloat.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "longitude",
      type = GraphQLFloat.type.notNull()
    ).build()
  )

  /**
   * Spell correction flag for commercial results.
   */
  private val zgsQueryUnderstandingRequest_results_OnSearchAssistanceCommercialResult_spellCorrectedMetadata: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "isSpellCorrected",
      type = GraphQLBoolean.type
    ).build()
  )

  /**
   * Fields for SearchAssistanceCommercialResult: a required id plus an optional subtype, bounding
   * box, location and spell correction metadata. Unlike the region and address branches, it reads
   * no city, state or zip code.
   */
  private val zgsQueryUnderstandingRequest_results_OnSearchAssistanceCommercialResult: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "commercialResultSubtime",
      type = SearchAssistanceCommercialSubtype.type
    ).build(),
    CompiledField.Builder(
      name = "mbr",
      type = objectType("Mbr")
    ).selections(zgsQueryUnderstandingRequest_results_OnSearchAssistanceCommercialResult_mbr).build(),
    CompiledField.Builder(
      name = "location",
      type = SearchAssistanceLocation.type
    ).selections(zgsQueryUnderstandingRequest_results_OnSearchAssistanceCommercialResult_location).build(),
    CompiledField.Builder(
      name = "spellCorrectedMetadata",
      type = objectType("SpellCorrectedMetadata")
    ).selections(zgsQueryUnderstandingRequest_results_OnSearchAssistanceCommercialResult_spellCorrectedMetadata).build()
  )

  /**
   * Location pair for rental community results.
   */
  private val zgsQueryUnderstandingRequest_results_OnSearchAssistanceRentalCommunityResult_location: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "latitude",
      type = GraphQLFloat.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "longitude",
      type = GraphQLFloat.type.notNull()
    ).build()
  )

  /**
   * Spell correction flag for rental community results.
   */
  private val zgsQueryUnderstandingRequest_results_OnSearchAssistanceRentalCommunityResult_spellCorrectedMetadata: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "isSpellCorrected",
      type = GraphQLBoolean.type
    ).build()
  )

  /**
   * Fields for SearchAssistanceRentalCommunityResult. Like the address branch, it lists no id and
   * relies on the common one. lotId is a nullable Int.
   */
  private val zgsQueryUnderstandingRequest_results_OnSearchAssistanceRentalCommunityResult: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "lotId",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "location",
      type = SearchAssistanceLocation.type
    ).selections(zgsQueryUnderstandingRequest_results_OnSearchAssistanceRentalCommunityResult_location).build(),
    CompiledField.Builder(
      name = "spellCorrectedMetadata",
      type = objectType("SpellCorrectedMetadata")
    ).selections(zgsQueryUnderstandingRequest_results_OnSearchAssistanceRentalCommunityResult_spellCorrectedMetadata).build(),
    CompiledField.Builder(
      name = "state",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "city",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "zipCode",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Bounding box of a semantic result, with the same four optional Float coordinates and the same
   * Mbr type name as the commercial one.
   */
  private val zgsQueryUnderstandingRequest_results_OnSearchAssistanceSemanticResult_mbr: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "minMbrLatitude",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "minMbrLongitude",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "maxMbrLatitude",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "maxMbrLongitude",
      type = GraphQLFloat.type
    ).build()
  )

  /**
   * Each entry of the semantic result's regions list. Here mbr is again a string, not the
   * coordinate object read for the result's own mbr field.
   */
  private val zgsQueryUnderstandingRequest_results_OnSearchAssistanceSemanticResult_regions: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "regionType",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "mbr",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "geometryType",
      type = GeometryType.type
    ).build()
  )

  /**
   * Price range of the filters. min and max are separate nullable Ints, so an open range such as
   * min 300000 with max null fits these selections.
   */
  private val zgsQueryUnderstandingRequest_results_OnSearchAssistanceSemanticResult_filters_price: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "min",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "max",
      type = GraphQLInt.type
    ).build()
  )

  /**
   * Monthly payment range nested inside the affordability filters, as two nullable Ints.
   */
  private val zgsQueryUnderstandingRequest_results_OnSearchAssistanceSemanticResult_filters_affordabilityFilters_monthlyPayment: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "min",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "max",
      type = GraphQLInt.type
    ).build()
  )

  /**
   * Affordability inputs: a nested monthly payment range, loanTerm as an Int, and interestRate and
   * downPayment as Floats, each of them optional.
   */
  private val zgsQueryUnderstandingRequest_results_OnSearchAssistanceSemanticResult_filters_affordabilityFilters: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "monthlyPayment",
      type = objectType("MonthlyPayment")
    ).selections(zgsQueryUnderstandingRequest_results_OnSearchAssistanceSemanticResult_filters_affordabilityFilters_monthlyPayment).build(),
    CompiledField.Builder(
      name = "loanTerm",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "interestRate",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "downPayment",
      type = GraphQLFloat.type
    ).build()
  )

  /**
   * Bedroom range as two nullable Ints.
   */
  private val zgsQueryUnderstandingRequest_results_OnSearchAssistanceSemanticResult_filters_beds: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "min",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "max",
      type = GraphQLInt.type
    ).build()
  )

  /**
   * Bathroom range as Floats rather than Ints, so a bound such as 2.5 is carried as it is.
   */
  private val zgsQueryUnderstandingRequest_results_OnSearchAssistanceSemanticResult_filters_baths: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "min",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "max",
      type = GraphQLFloat.type
    ).build()
  )

  /**
   * Monthly HOA fee range as two nullable Ints.
   */
  private val zgsQueryUnderstandingRequest_results_OnSearchAssistanceSemanticResult_filters_hoaFeesPerMonth: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "min",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "max",
      type = GraphQLInt.type
    ).build()
  )

  /**
   * Parking spot range as two nullable Ints.
   */
  private val zgsQueryUnderstandingRequest_results_OnSearchAssistanceSemanticResult_filters_parkingSpots: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "min",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "max",
      type = GraphQLInt.type
    ).build()
  )

  /**
   * Living area range as two nullable Ints.
   */
  private val zgsQueryUnderstandingRequest_results_OnSearchAssistanceSemanticResult_filters_livingAreaSqft: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "min",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "max",
      type = GraphQLInt.type
    ).build()
  )

  /**
   * Lot size range as two nullable Ints.
   */
  private val zgsQueryUnderstandingRequest_results_OnSearchAssistanceSemanticResult_filters_lotSizeSqft: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "min",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "max",
      type = GraphQLInt.type
    ).build()
  )

  /**
   * Year built range as Ints, for example min 1990 with max absent.
   */
  private val zgsQueryUnderstandingRequest_results_OnSearchAssistanceSemanticResult_filters_yearBuilt: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "min",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "max",
      type = GraphQLInt.type
    ).build()
  )

  /**
   * Min and max Ints of the single range read under searchSaleFilters.
   */
  private val zgsQueryUnderstandingRequest_results_OnSearchAssistanceSemanticResult_filters_searchSaleFilters_daysOnZillow: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "min",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "max",
      type = GraphQLInt.type
    ).build()
  )

  /**
   * The sale filters hold only that one range object, typed by name through objectType.
   */
  private val zgsQueryUnderstandingRequest_results_OnSearchAssistanceSemanticResult_filters_searchSaleFilters: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "daysOnZillow",
      type = objectType("DaysOnZillow")
    ).selections(zgsQueryUnderstandingRequest_results_OnSearchAssistanceSemanticResult_filters_searchSaleFilters_daysOnZillow).build()
  )

  /**
   * Min and max Ints of the soldInLast range under the sold filters.
   */
  private val zgsQueryUnderstandingRequest_results_OnSearchAssistanceSemanticResult_filters_searchSoldFilters_soldInLast: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "min",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "max",
      type = GraphQLInt.type
    ).build()
  )

  /**
   * The sold filters hold only the soldInLast range.
   */
  private val zgsQueryUnderstandingRequest_results_OnSearchAssistanceSemanticResult_filters_searchSoldFilters: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "soldInLast",
      type = objectType("SoldInLast")
    ).selections(zgsQueryUnderstandingRequest_results_OnSearchAssistanceSemanticResult_filters_searchSoldFilters_soldInLast).build()
  )

  /**
   * Rent range for the rental filters. It has the same shape and the same objectType name,
   * MonthlyPayment, as the affordability monthly payment.
   */
  private val zgsQueryUnderstandingRequest_results_OnSearchAssistanceSemanticResult_filters_searchRentalFilters_monthlyPayment: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "min",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "max",
      type = GraphQLInt.type
    ).build()
  )

  /**
   * Rental filters: a rent range plus petsAllowed, which is a nullable list of SearchPetsAllowed
   * values whose items may also be null.
   */
  private val zgsQueryUnderstandingRequest_results_OnSearchAssistanceSemanticResult_filters_searchRentalFilters: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "monthlyPayment",
      type = objectType("MonthlyPayment")
    ).selections(zgsQueryUnderstandingRequest_results_OnSearchAssistanceSemanticResult_filters_searchRentalFilters_monthlyPayment).build(),
    CompiledField.Builder(
      name = "petsAllowed",
      type = SearchPetsAllowed.type.list()
    ).build()
  )

  /**
   * Commute time bounds as two nullable Ints.
   */
  private val zgsQueryUnderstandingRequest_results_OnSearchAssistanceSemanticResult_filters_commuteFilters_commuteTime: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "min",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "max",
      type = GraphQLInt.type
    ).build()
  )

  /**
   * Commute filters: an origin given as two optional Floats, a mode, a time range and a time of
   * day. Unlike the location objects, these coordinates are not wrapped in notNull.
   */
  private val zgsQueryUnderstandingRequest_results_OnSearchAssistanceSemanticResult_filters_commuteFilters: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "latitude",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "longitude",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "commuteMode",
      type = CommuteMode.type
    ).build(),
    CompiledField.Builder(
      name = "commuteTime",
      type = objectType("CommuteTime")
    ).selections(zgsQueryUnderstandingRequest_results_OnSearchAssistanceSemanticResult_filters_commuteFilters_commuteTime).build(),
    CompiledField.Builder(
      name = "timeOfTheDay",
      type = TimeOfTheDay.type
    ).build()
  )

  /**
   * All filters of a semantic result, and every member is optional. Enum lists such as homeType
   * use list() alone, so both the list and its items may be null. keywords, by contrast, is a
   * nullable list of non-null strings, from notNull().list().
   */
  private val zgsQueryUnderstandingRequest_results_OnSearchAssistanceSemanticResult_filters: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "listingStatusType",
      type = ListingStatusType.type.list()
    ).build(),
    CompiledField.Builder(
      name = "userSearchContext",
      type = UserSearchContext.type
    ).build(),
    CompiledField.Builder(
      name = "sortBy",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "price",
      type = objectType("Price")
    ).selections(zgsQueryUnderstandingRequest_results_OnSearchAssistanceSemanticResult_filters_price).build(),
    CompiledField.Builder(
      name = "affordabilityFilters",
      type = objectType("AffordabilityFilters")
    ).selections(zgsQueryUnderstandingRequest_results_OnSearchAssistanceSemanticResult_filters_affordabilityFilters).build(),
    CompiledField.Builder(
      name = "beds",
      type = objectType("Beds")
    ).selections(zgsQueryUnderstandingRequest_results_OnSearchAssistanceSemanticResult_filters_beds).build(),
    CompiledField.Builder(
      name = "baths",
      type = objectType("Baths")
    ).selections(zgsQueryUnderstandingRequest_results_OnSearchAssistanceSemanticResult_filters_baths).build(),
    CompiledField.Builder(
      name = "homeType",
      type = SearchHomeType.type.list()
    ).build(),
    CompiledField.Builder(
      name = "showOnlyType",
      type = ShowOnlyType.type.list()
    ).build(),
    CompiledField.Builder(
      name = "hoaFeesPerMonth",
      type = objectType("HoaFeesPerMonth")
    ).selections(zgsQueryUnderstandingRequest_results_OnSearchAssistanceSemanticResult_filters_hoaFeesPerMonth).build(),
    CompiledField.Builder(
      name = "parkingSpots",
      type = objectType("ParkingSpots")
    ).selections(zgsQueryUnderstandingRequest_results_OnSearchAssistanceSemanticResult_filters_parkingSpots).build(),
    CompiledField.Builder(
      name = "livingAreaSqft",
      type = objectType("LivingAreaSqft")
    ).selections(zgsQueryUnderstandingRequest_results_OnSearchAssistanceSemanticResult_filters_livingAreaSqft).build(),
    CompiledField.Builder(
      name = "lotSizeSqft",
      type = objectType("LotSizeSqft")
    ).selections(zgsQueryUnderstandingRequest_results_OnSearchAssistanceSemanticResult_filters_lotSizeSqft).build(),
    CompiledField.Builder(
      name = "yearBuilt",
      type = objectType("YearBuilt")
    ).selections(zgsQueryUnderstandingRequest_results_OnSearchAssistanceSemanticResult_filters_yearBuilt).build(),
    CompiledField.Builder(
      name = "basementStatusType",
      type = BasementStatusType.type.list()
    ).build(),
    CompiledField.Builder(
      name = "amenitiesFilters",
      type = AmenitiesFilters.type.list()
    ).build(),
    CompiledField.Builder(
      name = "view",
      type = SearchViewType.type.list()
    ).build(),
    CompiledField.Builder(
      name = "excludeTypes",
      type = ExcludeType.type.list()
    ).build(),
    CompiledField.Builder(
      name = "searchSaleFilters",
      type = objectType("SearchSaleFilters")
    ).selections(zgsQueryUnderstandingRequest_results_OnSearchAssistanceSemanticResult_filters_searchSaleFilters).build(),
    CompiledField.Builder(
      name = "searchSoldFilters",
      type = objectType("SearchSoldFilters")
    ).selections(zgsQueryUnderstandingRequest_results_OnSearchAssistanceSemanticResult_filters_searchSoldFilters).build(),
    CompiledField.Builder(
      name = "searchRentalFilters",
      type = objectType("SearchRentalFilters")
    ).selections(zgsQueryUnderstandingRequest_results_OnSearchAssistanceSemanticResult_filters_searchRentalFilters).build(),
    CompiledField.Builder(
      name = "commuteFilters",
      type = objectType("CommuteFilters")
    ).selections(zgsQueryUnderstandingRequest_results_OnSearchAssistanceSemanticResult_filters_commuteFilters).build(),
    CompiledField.Builder(
      name = "keywords",
      type = GraphQLString.type.notNull().list()
    ).build()
  )

  /**
   * Spell correction flag for semantic results.
   */
  private val zgsQueryUnderstandingRequest_results_OnSearchAssistanceSemanticResult_spellCorrectedMetadata: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "isSpellCorrected",
      type = GraphQLBoolean.type
    ).build()
  )

  /**
   * Fields for SearchAssistanceSemanticResult. filters is the only object field in this branch
   * wrapped in notNull, so a semantic result must carry it. The id and display id fields all come
   * as nullable lists of nullable strings.
   */
  private val zgsQueryUnderstandingRequest_results_OnSearchAssistanceSemanticResult: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "queryResolutionStatus",
      type = QueryResolutionStatus.type
    ).build(),
    CompiledField.Builder(
      name = "nearMe",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "viewLatitudeDelta",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "mbr",
      type = objectType("Mbr")
    ).selections(zgsQueryUnderstandingRequest_results_OnSearchAssistanceSemanticResult_mbr).build(),
    CompiledField.Builder(
      name = "regions",
      type = objectType("Region").list()
    ).selections(zgsQueryUnderstandingRequest_results_OnSearchAssistanceSemanticResult_regions).build(),
    CompiledField.Builder(
      name = "regionIds",
      type = GraphQLString.type.list()
    ).build(),
    CompiledField.Builder(
      name = "regionDisplayIds",
      type = GraphQLString.type.list()
    ).build(),
    CompiledField.Builder(
      name = "poiIds",
      type = GraphQLString.type.list()
    ).build(),
    CompiledField.Builder(
      name = "poiDisplayIds",
      type = GraphQLString.type.list()
    ).build(),
    CompiledField.Builder(
      name = "schoolIds",
      type = GraphQLString.type.list()
    ).build(),
    CompiledField.Builder(
      name = "schoolDistrictIds",
      type = GraphQLString.type.list()
    ).build(),
    CompiledField.Builder(
      name = "schoolDisplayIds",
      type = GraphQLString.type.list()
    ).build(),
    CompiledField.Builder(
      name = "schoolDistrictDisplayIds",
      type = GraphQLString.type.list()
    ).build(),
    CompiledField.Builder(
      name = "deniedKeywords",
      type = GraphQLString.type.list()
    ).build(),
    CompiledField.Builder(
      name = "filters",
      type = objectType("Filters").notNull()
    ).selections(zgsQueryUnderstandingRequest_results_OnSearchAssistanceSemanticResult_filters).build(),
    CompiledField.Builder(
      name = "spellCorrectedMetadata",
      type = objectType("SpellCorrectedMetadata")
    ).selections(zgsQueryUnderstandingRequest_results_OnSearchAssistanceSemanticResult_spellCorrectedMetadata).build()
  )

  /**
   * Common fields of every result: __typename, id and type, followed by seven fragments that each
   * have one possible type. The normalizer compares __typename with possibleTypes, so a result
   * typed SearchAssistanceSchoolResult picks up only the school branch. An unlisted type keeps
   * just the three common fields.
   */
  private val zgsQueryUnderstandingRequest_results: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "type",
      type = SearchAssistanceResponseType.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "SearchAssistanceRegionResult",
      possibleTypes = listOf("SearchAssistanceRegionResult")
    ).selections(zgsQueryUnderstandingRequest_results_OnSearchAssistanceRegionResult).build(),
    CompiledFragment.Builder(
      typeCondition = "SearchAssistanceAddressResult",
      possibleTypes = listOf("SearchAssistanceAddressResult")
    ).selections(zgsQueryUnderstandingRequest_results_OnSearchAssistanceAddressResult).build(),
    CompiledFragment.Builder(
      typeCondition = "SearchAssistanceSchoolResult",
      possibleTypes = listOf("SearchAssistanceSchoolResult")
    ).selections(zgsQueryUnderstandingRequest_results_OnSearchAssistanceSchoolResult).build(),
    CompiledFragment.Builder(
      typeCondition = "SearchAssistanceSchoolDistrictResult",
      possibleTypes = listOf("SearchAssistanceSchoolDistrictResult")
    ).selections(zgsQueryUnderstandingRequest_results_OnSearchAssistanceSchoolDistrictResult).build(),
    CompiledFragment.Builder(
      typeCondition = "SearchAssistanceCommercialResult",
      possibleTypes = listOf("SearchAssistanceCommercialResult")
    ).selections(zgsQueryUnderstandingRequest_results_OnSearchAssistanceCommercialResult).build(),
    CompiledFragment.Builder(
      typeCondition = "SearchAssistanceRentalCommunityResult",
      possibleTypes = listOf("SearchAssistanceRentalCommunityResult")
    ).selections(zgsQueryUnderstandingRequest_results_OnSearchAssistanceRentalCommunityResult).build(),
    CompiledFragment.Builder(
      typeCondition = "SearchAssistanceSemanticResult",
      possibleTypes = listOf("SearchAssistanceSemanticResult")
    ).selections(zgsQueryUnderstandingRequest_results_OnSearchAssistanceSemanticResult).build()
  )

  /**
   * The response object: an optional requestId and a nullable list of results. Every entry in the
   * list is read with the same common fields and fragments.
   */
  private val zgsQueryUnderstandingRequest: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "requestId",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "results",
      type = SearchAssistanceResult.type.list()
    ).selections(zgsQueryUnderstandingRequest_results).build()
  )

  /**
   * The root field has four arguments bound to variables whose names mostly differ from the
   * definitions: the _query argument reads input, _queryOptions reads optionsV2, _querySource
   * reads querySource, and _resultType reads resultTypes. All four resolved values go into the
   * field's cache key. The response object type itself is nullable.
   */
  private val root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "zgsQueryUnderstandingRequest",
      type = objectType("SearchAssistanceQueryUnderstandingResponse")
    ).arguments(listOf(
        CompiledArgument.Builder(Query.__zgsQueryUnderstandingRequest_query).value(CompiledVariable("input")).build(),
        CompiledArgument.Builder(Query.__zgsQueryUnderstandingRequest_queryOptions).value(CompiledVariable("optionsV2")).build(),
        CompiledArgument.Builder(Query.__zgsQueryUnderstandingRequest_querySource).value(CompiledVariable("querySource")).build(),
        CompiledArgument.Builder(Query.__zgsQueryUnderstandingRequest_resultType).value(CompiledVariable("resultTypes")).build()
      )).selections(zgsQueryUnderstandingRequest).build()
  )

  /**
   * Exposes the private root list under __root, the name every other selection object here uses
   * for its entry point.
   */
  public val __root: List<CompiledSelection> = root
}
