/*
 * Defines a GraphQL query that fetches one property by its zpid, along with the typed model its
 * response is parsed into. The query object holds the zpid variable, which the variables adapter
 * writes into the request. The response adapter reads the returned JSON into Data, Property and
 * the nested classes. The Apollo runtime reaches the companion constants through id(), document()
 * and name().
 */
package com.galvedex.android.webservices.queries.zggraph

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.galvedex.android.webservices.queries.zggraph.adapter.MessagingRichObjectGetPropertyDataQuery_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.adapter.MessagingRichObjectGetPropertyDataQuery_VariablesAdapter
import com.galvedex.android.webservices.queries.zggraph.selections.MessagingRichObjectGetPropertyDataQuerySelections
import com.galvedex.android.webservices.queries.zggraph.type.HomeStatus
import com.galvedex.android.webservices.queries.zggraph.type.MarketingStatusType

data class MessagingRichObjectGetPropertyDataQuery(
  val zpid: String,
) : Query<MessagingRichObjectGetPropertyDataQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Passes this query itself, so the adapter reads zpid from it. The withDefaultValues flag is
    // forwarded unchanged.
    MessagingRichObjectGetPropertyDataQuery_VariablesAdapter.serializeVariables(
      writer,
      this,
      customScalarAdapters,
      withDefaultValues,
    )
  }

  /**
   * obj() wraps the generated Data adapter so that it reads and writes a JSON object.
   */
  override fun adapter(): Adapter<Data> = MessagingRichObjectGetPropertyDataQuery_ResponseAdapter.Data.obj()

  /**
   * The root field is named data and typed as the schema's Query type. __root holds the selection
   * tree that mirrors OPERATION_DOCUMENT.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvedex.android.webservices.queries.zggraph.type.Query.type,
  )
    .selections(selections = MessagingRichObjectGetPropertyDataQuerySelections.__root)
    .build()

  companion object {
    const val OPERATION_ID: String =
      "15ff64c6b436c24e6ab8bddbd4ce007a687ce57a266e4dcd02c8f57f45fff24b"

    // A getter, so the string is built on each access, and ${'$'} puts a literal dollar sign in
    // front of the GraphQL variable. The only variable is zpid, declared ID! so it must be
    // non-null, and photos always requests size M_CENTERED.
    val OPERATION_DOCUMENT: String
      get() = "query MessagingRichObjectGetPropertyDataQuery(${'$'}zpid: ID!) { property(zpid: ${'$'}zpid) { bathrooms bedrooms price streetAddress city state zipcode hdpUrl abbreviatedAddress livingAreaUnits livingAreaValue livingAreaUnitsShort imageLink mediumImageLink homeStatus attributionInfo { agentName brokerName brokerPhoneNumber mlsId mlsName providerLogo attributionTitle } listingProvider { title logos { src } } formattedChip { status { fullValue abbreviatedValue } } photos(size: M_CENTERED) { url } isSavedByCurrentSignedInUser pslMarketingStatus restrictedListingMarketingStatus } }"

    const val OPERATION_NAME: String = "MessagingRichObjectGetPropertyDataQuery"
  }

  /**
   * property is nullable, so a response with a null property parses as Data(property = null).
   */
  data class Data(
    val property: Property?,
  ) : Query.Data

  /**
   * Each field is nullable and matches one field selected in OPERATION_DOCUMENT, so a field the
   * server returns as null stays null here.
   */
  data class Property(
    val bathrooms: Double?,
    val bedrooms: Double?,
    val price: Int?,
    val streetAddress: String?,
    val city: String?,
    val state: String?,
    val zipcode: String?,
    val hdpUrl: String?,
    val abbreviatedAddress: String?,
    val livingAreaUnits: String?,
    val livingAreaValue: Double?,
    val livingAreaUnitsShort: String?,
    val imageLink: String?,
    val mediumImageLink: String?,
    val homeStatus: HomeStatus?,
    val attributionInfo: AttributionInfo?,
    val listingProvider: ListingProvider?,
    val formattedChip: FormattedChip?,
    val photos: List<Photo>?,
    val isSavedByCurrentSignedInUser: Boolean?,
    val pslMarketingStatus: String?,
    val restrictedListingMarketingStatus: MarketingStatusType?,
  )

  data class AttributionInfo(
    val agentName: String?,
    val brokerName: String?,
    val brokerPhoneNumber: String?,
    val mlsId: String?,
    val mlsName: String?,
    val providerLogo: String?,
    val attributionTitle: String?,
  )

  data class ListingProvider(
    val title: String?,
    val logos: List<Logo>?,
  )

  data class FormattedChip(
    val status: Status?,
  )

  data class Photo(
    val url: String?,
  )

  data class Logo(
    val src: String?,
  )

  data class Status(
    val fullValue: String?,
    val abbreviatedValue: String?,
  )
}
