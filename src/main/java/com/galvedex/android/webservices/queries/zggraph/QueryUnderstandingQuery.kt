/*
 * The search-assistance query-understanding query: for the typed text it returns the matching
 * results (regions, addresses, schools, school districts, commercial places, rental communities)
 * and, for a free-text search, the semantic result with the regions, points of interest and the
 * search filters the text was understood to ask for.
 */
package com.galvedex.android.webservices.queries.zggraph

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.galvedex.android.webservices.queries.zggraph.adapter.QueryUnderstandingQuery_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.adapter.QueryUnderstandingQuery_VariablesAdapter
import com.galvedex.android.webservices.queries.zggraph.selections.QueryUnderstandingQuerySelections
import com.galvedex.android.webservices.queries.zggraph.type.GeometryType
import com.galvedex.android.webservices.queries.zggraph.type.SearchAssistanceSchoolSubtype
import com.galvedex.android.webservices.queries.zggraph.type.AmenitiesFilters
import com.galvedex.android.webservices.queries.zggraph.type.BasementStatusType
import com.galvedex.android.webservices.queries.zggraph.type.CommuteMode
import com.galvedex.android.webservices.queries.zggraph.type.ExcludeType
import com.galvedex.android.webservices.queries.zggraph.type.ListingStatusType
import com.galvedex.android.webservices.queries.zggraph.type.QueryResolutionStatus
import com.galvedex.android.webservices.queries.zggraph.type.SearchAssistanceCommercialSubtype
import com.galvedex.android.webservices.queries.zggraph.type.SearchAssistanceQueryOptions
import com.galvedex.android.webservices.queries.zggraph.type.SearchAssistanceQuerySource
import com.galvedex.android.webservices.queries.zggraph.type.SearchAssistanceRegionSubtype
import com.galvedex.android.webservices.queries.zggraph.type.SearchAssistanceResponseType
import com.galvedex.android.webservices.queries.zggraph.type.SearchAssistanceResultType
import com.galvedex.android.webservices.queries.zggraph.type.SearchHomeType
import com.galvedex.android.webservices.queries.zggraph.type.SearchPetsAllowed
import com.galvedex.android.webservices.queries.zggraph.type.SearchViewType
import com.galvedex.android.webservices.queries.zggraph.type.ShowOnlyType
import com.galvedex.android.webservices.queries.zggraph.type.TimeOfTheDay
import com.galvedex.android.webservices.queries.zggraph.type.UserSearchContext

/**
 * input and querySource are required and declared non-null in the document, while optionsV2 and
 * resultTypes default to Optional.Absent and are left out of the request unless set. The variable
 * names differ from the server arguments: input feeds query, optionsV2 feeds queryOptions and
 * resultTypes feeds resultType.
 */
public data class QueryUnderstandingQuery(
  public val input: String,
  public val querySource: SearchAssistanceQuerySource,
  public val optionsV2: Optional<SearchAssistanceQueryOptions?> = Optional.Absent,
  public val resultTypes: Optional<List<SearchAssistanceResultType?>?> = Optional.Absent,
) : Query<QueryUnderstandingQuery.Data> {
  /**
   * Returns the lazily computed SHA-256 of OPERATION_DOCUMENT, so editing the document changes the
   * id with it.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Writes input and querySource every time, and optionsV2 and resultTypes only when present,
    // through QueryUnderstandingQuery_VariablesAdapter.
    QueryUnderstandingQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  /**
   * The response adapter reads the data object into Data, choosing which inline-fragment field to
   * fill from each result's __typename.
   */
  override fun adapter(): Adapter<Data> = QueryUnderstandingQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvedex.android.webservices.queries.zggraph.type.Query.type
  )
  .selections(selections = QueryUnderstandingQuerySelections.__root)
  .build()

  public data class Data(
    public val zgsQueryUnderstandingRequest: ZgsQueryUnderstandingRequest?,
  ) : Query.Data

  /**
   * results may be null and may contain null entries, so each item must be null-checked before its
   * __typename is read.
   */
  public data class ZgsQueryUnderstandingRequest(
    public val requestId: String?,
    public val results: List<Result?>?,
  )

  /**
   * __typename, id and type are read for every result. Of the on... fields, only the one whose
   * type condition names the result's __typename is filled, and the rest stay null. For example, a
   * result with __typename SearchAssistanceSchoolResult has onSearchAssistanceSchoolResult set and
   * the other six null.
   */
  public data class Result(
    public val __typename: String,
    public val id: String,
    public val type: SearchAssistanceResponseType,
    public val onSearchAssistanceRegionResult: OnSearchAssistanceRegionResult?,
    public val onSearchAssistanceAddressResult: OnSearchAssistanceAddressResult?,
    public val onSearchAssistanceSchoolResult: OnSearchAssistanceSchoolResult?,
    public val onSearchAssistanceSchoolDistrictResult: OnSearchAssistanceSchoolDistrictResult?,
    public val onSearchAssistanceCommercialResult: OnSearchAssistanceCommercialResult?,
    public val onSearchAssistanceRentalCommunityResult: OnSearchAssistanceRentalCommunityResult?,
    public val onSearchAssistanceSemanticResult: OnSearchAssistanceSemanticResult?,
  )

  /**
   * Repeats id and type because the inline fragment selects them again; regionId and subType are
   * non-null here, unlike most fields of the other result kinds.
   */
  public data class OnSearchAssistanceRegionResult(
    public val id: String,
    public val type: SearchAssistanceResponseType,
    public val regionId: Int,
    public val subType: SearchAssistanceRegionSubtype,
    public val region: Region?,
    public val location: Location?,
    public val spellCorrectedMetadata: SpellCorrectedMetadata?,
    public val state: String?,
    public val city: String?,
    public val zipCode: String?,
  )

  /**
   * mbr is a plain string in this type, while the commercial and semantic results read mbr as an
   * object of four nullable doubles.
   */
  public data class Region(
    public val regionType: String?,
    public val mbr: String?,
    public val geometryType: GeometryType?,
  )

  /**
   * latitude and longitude are non-null but the location holding them is nullable, so a result can
   * have no coordinates, yet never only half of a pair.
   */
  public data class Location(
    public val latitude: Double,
    public val longitude: Double,
  )

  public data class SpellCorrectedMetadata(
    public val isSpellCorrected: Boolean?,
  )

  /**
   * No id is selected inside the address fragment, so the nullable zpid is the only identifier
   * here beyond the parent Result's id.
   */
  public data class OnSearchAssistanceAddressResult(
    public val zpid: Int?,
    public val zipCode: String?,
    public val location: Location1?,
    public val spellCorrectedMetadata: SpellCorrectedMetadata1?,
    public val state: String?,
    public val city: String?,
  )

  /**
   * Same shape as Location but a distinct class for the address selection; Location1 to Location5
   * are not interchangeable types, so shared handling has to copy the two fields.
   */
  public data class Location1(
    public val latitude: Double,
    public val longitude: Double,
  )

  public data class SpellCorrectedMetadata1(
    public val isSpellCorrected: Boolean?,
  )

  /**
   * viewLatitudeDelta is selected only here and on the semantic result.
   */
  public data class OnSearchAssistanceSchoolResult(
    public val id: String,
    public val name: String?,
    public val schoolId: Int?,
    public val schoolDistrictId: Int?,
    public val viewLatitudeDelta: Double?,
    public val location: Location2?,
    public val spellCorrectedMetadata: SpellCorrectedMetadata2?,
    public val city: String?,
    public val state: String?,
    public val schoolSubType: SearchAssistanceSchoolSubtype?,
  )

  public data class Location2(
    public val latitude: Double,
    public val longitude: Double,
  )

  public data class SpellCorrectedMetadata2(
    public val isSpellCorrected: Boolean?,
  )

  /**
   * Only id and location are selected for school districts, with no spelling metadata, city or
   * state.
   */
  public data class OnSearchAssistanceSchoolDistrictResult(
    public val id: String,
    public val location: Location3?,
  )

  public data class Location3(
    public val latitude: Double,
    public val longitude: Double,
  )

  /**
   * commercialResultSubtime keeps the spelling of the schema field it is read from.
   */
  public data class OnSearchAssistanceCommercialResult(
    public val id: String,
    public val commercialResultSubtime: SearchAssistanceCommercialSubtype?,
    public val mbr: Mbr?,
    public val location: Location4?,
    public val spellCorrectedMetadata: SpellCorrectedMetadata3?,
  )

  /**
   * Each of the four bounds can be null on its own, so an mbr may arrive with only some of its
   * sides set.
   */
  public data class Mbr(
    public val minMbrLatitude: Double?,
    public val minMbrLongitude: Double?,
    public val maxMbrLatitude: Double?,
    public val maxMbrLongitude: Double?,
  )

  public data class Location4(
    public val latitude: Double,
    public val longitude: Double,
  )

  public data class SpellCorrectedMetadata3(
    public val isSpellCorrected: Boolean?,
  )

  /**
   * lotId is an Int here, and this fragment selects no id of its own.
   */
  public data class OnSearchAssistanceRentalCommunityResult(
    public val lotId: Int?,
    public val location: Location5?,
    public val spellCorrectedMetadata: SpellCorrectedMetadata4?,
    public val state: String?,
    public val city: String?,
    public val zipCode: String?,
  )

  public data class Location5(
    public val latitude: Double,
    public val longitude: Double,
  )

  public data class SpellCorrectedMetadata4(
    public val isSpellCorrected: Boolean?,
  )

  /**
   * filters is non-null, so every semantic result carries a Filters object even when all its
   * fields are null; the id and display-id lists are separate, nullable lists with nullable
   * entries.
   */
  public data class OnSearchAssistanceSemanticResult(
    public val id: String,
    public val queryResolutionStatus: QueryResolutionStatus?,
    public val nearMe: Boolean?,
    public val viewLatitudeDelta: Double?,
    public val mbr: Mbr1?,
    public val regions: List<Region1?>?,
    public val regionIds: List<String?>?,
    public val regionDisplayIds: List<String?>?,
    public val poiIds: List<String?>?,
    public val poiDisplayIds: List<String?>?,
    public val schoolIds: List<String?>?,
    public val schoolDistrictIds: List<String?>?,
    public val schoolDisplayIds: List<String?>?,
    public val schoolDistrictDisplayIds: List<String?>?,
    public val deniedKeywords: List<String?>?,
    public val filters: Filters,
    public val spellCorrectedMetadata: SpellCorrectedMetadata5?,
  )

  public data class Mbr1(
    public val minMbrLatitude: Double?,
    public val minMbrLongitude: Double?,
    public val maxMbrLatitude: Double?,
    public val maxMbrLongitude: Double?,
  )

  public data class Region1(
    public val regionType: String?,
    public val mbr: String?,
    public val geometryType: GeometryType?,
  )

  public data class SpellCorrectedMetadata5(
    public val isSpellCorrected: Boolean?,
  )

  /**
   * Every filter is nullable; keywords is the only list whose entries are non-null.
   */
  public data class Filters(
    public val listingStatusType: List<ListingStatusType?>?,
    public val userSearchContext: UserSearchContext?,
    public val sortBy: String?,
    public val price: Price?,
    public val affordabilityFilters: AffordabilityFilters?,
    public val beds: Beds?,
    public val baths: Baths?,
    public val homeType: List<SearchHomeType?>?,
    public val showOnlyType: List<ShowOnlyType?>?,
    public val hoaFeesPerMonth: HoaFeesPerMonth?,
    public val parkingSpots: ParkingSpots?,
    public val livingAreaSqft: LivingAreaSqft?,
    public val lotSizeSqft: LotSizeSqft?,
    public val yearBuilt: YearBuilt?,
    public val basementStatusType: List<BasementStatusType?>?,
    public val amenitiesFilters: List<AmenitiesFilters?>?,
    public val view: List<SearchViewType?>?,
    public val excludeTypes: List<ExcludeType?>?,
    public val searchSaleFilters: SearchSaleFilters?,
    public val searchSoldFilters: SearchSoldFilters?,
    public val searchRentalFilters: SearchRentalFilters?,
    public val commuteFilters: CommuteFilters?,
    public val keywords: List<String>?,
  )

  /**
   * Each range's min and max are nullable independently; a range such as Price(min = 300000, max =
   * null) has only a lower value.
   */
  public data class Price(
    public val min: Int?,
    public val max: Int?,
  )

  public data class Beds(
    public val min: Int?,
    public val max: Int?,
  )

  public data class HoaFeesPerMonth(
    public val min: Int?,
    public val max: Int?,
  )

  public data class ParkingSpots(
    public val min: Int?,
    public val max: Int?,
  )

  public data class LivingAreaSqft(
    public val min: Int?,
    public val max: Int?,
  )

  public data class LotSizeSqft(
    public val min: Int?,
    public val max: Int?,
  )

  public data class YearBuilt(
    public val min: Int?,
    public val max: Int?,
  )

  /**
   * Read at searchSaleFilters.daysOnZillow.
   */
  public data class DaysOnZillow(
    public val min: Int?,
    public val max: Int?,
  )

  public data class SoldInLast(
    public val min: Int?,
    public val max: Int?,
  )

  /**
   * Read at commuteFilters.commuteTime.
   */
  public data class CommuteTime(
    public val min: Int?,
    public val max: Int?,
  )

  /**
   * Read at searchRentalFilters.monthlyPayment; MonthlyPayment1 has the same fields but is read at
   * affordabilityFilters.monthlyPayment, so the two are separate classes.
   */
  public data class MonthlyPayment(
    public val min: Int?,
    public val max: Int?,
  )

  public data class MonthlyPayment1(
    public val min: Int?,
    public val max: Int?,
  )

  /**
   * Unlike the other ranges, Baths holds Doubles, so non-whole values can be carried.
   */
  public data class Baths(
    public val min: Double?,
    public val max: Double?,
  )

  /**
   * monthlyPayment is a range, while loanTerm, interestRate and downPayment are single nullable
   * values.
   */
  public data class AffordabilityFilters(
    public val monthlyPayment: MonthlyPayment1?,
    public val loanTerm: Int?,
    public val interestRate: Double?,
    public val downPayment: Double?,
  )

  public data class SearchSaleFilters(
    public val daysOnZillow: DaysOnZillow?,
  )

  public data class SearchSoldFilters(
    public val soldInLast: SoldInLast?,
  )

  public data class SearchRentalFilters(
    public val monthlyPayment: MonthlyPayment?,
    public val petsAllowed: List<SearchPetsAllowed?>?,
  )

  /**
   * Holds a point as two nullable coordinates, plus a mode, a CommuteTime range and a time of day.
   */
  public data class CommuteFilters(
    public val latitude: Double?,
    public val longitude: Double?,
    public val commuteMode: CommuteMode?,
    public val commuteTime: CommuteTime?,
    public val timeOfTheDay: TimeOfTheDay?,
  )

  public companion object {
    /**
     * Apollo's operation id is the SHA-256 of the document; it is worked out from the document
     * here rather than written down.
     */
    public val OPERATION_ID: String by lazy {
      // toByteArray() encodes with UTF-8, and each of the 32 digest bytes becomes two lowercase
      // hex digits, giving 64 characters; "%02x" prints negative bytes unsigned, so byte -1
      // becomes ff and byte 10 becomes 0a. The lazy delegate computes this once, on first access.
      java.security.MessageDigest.getInstance("SHA-256").digest(OPERATION_DOCUMENT.toByteArray())
        .joinToString("") { "%02x".format(it) }
    }

    /**
     * ${'$'} gives the literal dollar signs; each ... on block is an inline fragment whose
     * selections match one of the On... classes, so a field added here needs a matching property
     * and response-adapter entry.
     */
    public val OPERATION_DOCUMENT: String
      get() = "query QueryUnderstanding(${'$'}input: String!, ${'$'}querySource: SearchAssistanceQuerySource!, ${'$'}optionsV2: SearchAssistanceQueryOptions, ${'$'}resultTypes: [SearchAssistanceResultType]) { zgsQueryUnderstandingRequest(query: ${'$'}input, querySource: ${'$'}querySource, queryOptions: ${'$'}optionsV2, resultType: ${'$'}resultTypes) { requestId results { __typename id type ... on SearchAssistanceRegionResult { id type regionId subType region { regionType mbr geometryType } location { latitude longitude } spellCorrectedMetadata { isSpellCorrected } state city zipCode } ... on SearchAssistanceAddressResult { zpid zipCode location { latitude longitude } spellCorrectedMetadata { isSpellCorrected } state city } ... on SearchAssistanceSchoolResult { id name schoolId schoolDistrictId viewLatitudeDelta location { latitude longitude } spellCorrectedMetadata { isSpellCorrected } city state schoolSubType } ... on SearchAssistanceSchoolDistrictResult { id location { latitude longitude } } ... on SearchAssistanceCommercialResult { id commercialResultSubtime mbr { minMbrLatitude minMbrLongitude maxMbrLatitude maxMbrLongitude } location { latitude longitude } spellCorrectedMetadata { isSpellCorrected } } ... on SearchAssistanceRentalCommunityResult { lotId location { latitude longitude } spellCorrectedMetadata { isSpellCorrected } state city zipCode } ... on SearchAssistanceSemanticResult { id queryResolutionStatus nearMe viewLatitudeDelta mbr { minMbrLatitude minMbrLongitude maxMbrLatitude maxMbrLongitude } regions { regionType mbr geometryType } regionIds regionDisplayIds poiIds poiDisplayIds schoolIds schoolDistrictIds schoolDisplayIds schoolDistrictDisplayIds deniedKeywords filters { listingStatusType userSearchContext sortBy price { min max } affordabilityFilters { monthlyPayment { min max } loanTerm interestRate downPayment } beds { min max } baths { min max } homeType showOnlyType hoaFeesPerMonth { min max } parkingSpots { min max } livingAreaSqft { min max } lotSizeSqft { min max } yearBuilt { min max } basementStatusType amenitiesFilters view excludeTypes searchSaleFilters { daysOnZillow { min max } } searchSoldFilters { soldInLast { min max } } searchRentalFilters { monthlyPayment { min max } petsAllowed } commuteFilters { latitude longitude commuteMode commuteTime { min max } timeOfTheDay } keywords } spellCorrectedMetadata { isSpellCorrected } } } } }"

    /**
     * Differs from the class name; this is the operation name written in OPERATION_DOCUMENT.
     */
    public const val OPERATION_NAME: String = "QueryUnderstanding"
  }
}
