/*
 * Loads a new-construction community by its plid for the community page: its name, builder,
 * description, photos, addresses, sales contact, amenities, office hours and the homes it offers
 * (available homes and buildable plans).
 */
package com.galvedex.android.webservices.queries.zggraph

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.galvedex.android.webservices.queries.zggraph.adapter.CdpQuery_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.adapter.CdpQuery_VariablesAdapter
import com.galvedex.android.webservices.queries.zggraph.fragment.AvailableHomeFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.BuildablePlanFragment
import com.galvedex.android.webservices.queries.zggraph.selections.CdpQuerySelections
import com.galvedex.android.webservices.queries.zggraph.type.DayOfWeek

/**
 * Holds the one variable of the operation, sent as the non-null ID $plid; because this is a data
 * class, two queries with the same plid compare equal.
 */
public data class CdpQuery(
  public val plid: String,
) : Query<CdpQuery.Data> {
  /**
   * Returns the fixed OPERATION_ID, which the Apollo client can send to identify the operation, so
   * it is tied to the text of OPERATION_DOCUMENT.
   */
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Writes plid into the JSON variables object through CdpQuery_VariablesAdapter; the
    // default-values flag passes through unchanged.
    CdpQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  /**
   * obj() wraps the Data adapter so the response's data member is read as a whole JSON object and
   * built into a Data.
   */
  public override fun adapter(): Adapter<Data> = CdpQuery_ResponseAdapter.Data.obj()

  /**
   * Describes the same selection set as the document, rooted at a field named data of the schema
   * Query type, so the response can be walked field by field without parsing the document text.
   */
  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvedex.android.webservices.queries.zggraph.type.Query.type
  )
  .selections(CdpQuerySelections.__root)
  .build()

  /**
   * A null ncCommunity is what the reply holds when the server returns no community for the plid.
   */
  public data class Data(
    public val ncCommunity: NcCommunity?,
  ) : Query.Data

  /**
   * Every field is nullable and the lists also allow null entries, so readers have to filter nulls
   * before use; officeHours is one string, while structuredOfficeHours gives per-day entries
   * beside it.
   */
  public data class NcCommunity(
    public val providerListingId: Int?,
    public val name: String?,
    public val builderName: String?,
    public val description: String?,
    public val images: List<Image?>?,
    public val communityAddress: CommunityAddress?,
    public val contactData: ContactData?,
    public val salesOfficeAddress: SalesOfficeAddress?,
    public val amenities: List<String?>?,
    public val officeHours: String?,
    public val structuredOfficeHours: List<StructuredOfficeHour?>?,
    public val properties: Properties?,
  )

  public data class Image(
    public val url: String?,
  )

  public data class CommunityAddress(
    public val streetAddress1: String?,
    public val city: String?,
    public val state: String?,
    public val zipcode: String?,
    public val latitude: Double?,
    public val longitude: Double?,
  )

  public data class ContactData(
    public val displayName: String?,
    public val phoneNumber: String?,
    public val imageUrl: String?,
  )

  public data class SalesOfficeAddress(
    public val streetAddress1: String?,
    public val city: String?,
    public val state: String?,
    public val zipcode: String?,
  )

  /**
   * Each entry pairs a DayOfWeek with integer start and end hours; any of the three can be null,
   * so an entry may lack its day or either bound.
   */
  public data class StructuredOfficeHour(
    public val day: DayOfWeek?,
    public val startHour: Int?,
    public val endHour: Int?,
  )

  public data class Properties(
    public val specs: List<Spec?>?,
    public val plans: List<Plan?>?,
  )

  /**
   * __typename is selected explicitly next to the fragment spread; availableHomeFragment is
   * non-null, so the AvailableHomeFragment fields are read for every spec entry.
   */
  public data class Spec(
    public val __typename: String,
    public val availableHomeFragment: AvailableHomeFragment,
  )

  /**
   * BuildablePlanFragment selects only the CommunityHomeFragment fields, so unlike specs, plans
   * carry no move-in, year-built or address data.
   */
  public data class Plan(
    public val __typename: String,
    public val buildablePlanFragment: BuildablePlanFragment,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "5b0e2d7c9f4a31e6a8c2d1f07b3e94a6c58d2f1e0a7b6c3d9e4f8a2b1c0d7e65"

    // ${'$'} puts a literal dollar sign into the string for the variable names; every fragment
    // spread, including those nested inside other fragments, is defined after the operation
    // because a GraphQL document must contain each fragment it uses.
    public val OPERATION_DOCUMENT: String
      get() = "query CdpQuery(${'$'}plid: ID!) { ncCommunity(plid: ${'$'}plid) { providerListingId name builderName description images { url } communityAddress { streetAddress1 city state zipcode latitude longitude } contactData { displayName phoneNumber imageUrl } salesOfficeAddress { streetAddress1 city state zipcode } amenities officeHours structuredOfficeHours { day startHour endHour } properties { specs { __typename ...AvailableHomeFragment } plans { __typename ...BuildablePlanFragment } } } }  fragment ChipElementFragment on ChipElementType { elementType prefixLabel { fullValue abbreviatedValue } value { fullValue abbreviatedValue } contentDescription suffixLabel { fullValue abbreviatedValue } }  fragment CommunityHomeFragment on Property { zpid marketingName mediumImageLink formattedChip { mainPrice { __typename ...ChipElementFragment } quickFacts { __typename ...ChipElementFragment } } }  fragment AvailableHomeFragment on NcListing { property { __typename ...CommunityHomeFragment moveInReady moveInCompletionDate yearBuilt address { streetAddress city state } } }  fragment BuildablePlanFragment on NcListing { property { __typename ...CommunityHomeFragment } }"

    // Matches the operation name written in OPERATION_DOCUMENT.
    public const val OPERATION_NAME: String = "CdpQuery"
  }
}
