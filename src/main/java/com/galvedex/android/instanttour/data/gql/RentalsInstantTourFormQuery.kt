/*
 * Loads what the instant tour scheduling screen shows of a listing: its address, photo and size
 * facts, the instant tour configurations and listing integrations of its rentals sidecar
 * listings, and the bookable tour times per tour type. Its document
 * is built from the fields the caller reads and the fragments beside it, and its id hashed from
 * that document; both are to check against the server's schema.
 */
package com.galvedex.android.instanttour.`data`.gql

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.galvedex.android.instanttour.`data`.gql.adapter.RentalsInstantTourFormQuery_ResponseAdapter
import com.galvedex.android.instanttour.`data`.gql.adapter.RentalsInstantTourFormQuery_VariablesAdapter
import com.galvedex.android.instanttour.`data`.gql.selections.RentalsInstantTourFormQuerySelections

/**
 * A data class over zpid alone, so two queries for the same listing compare equal. zpid is sent as
 * the document's ID! variable.
 */
public data class RentalsInstantTourFormQuery(
  public val zpid: String,
) : Query<RentalsInstantTourFormQuery.Data> {
  /**
   * Sent in place of the full document when the operation is referred to by id.
   */
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  /**
   * Writes zpid, the document's only variable, through the variables adapter, and passes
   * withDefaultValues on unchanged.
   */
  public override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    RentalsInstantTourFormQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withDefaultValues)
  }

  /**
   * Parses the response's data object into Data; obj() adapts the Data adapter to a JSON object.
   */
  public override fun adapter(): Adapter<Data> = RentalsInstantTourFormQuery_ResponseAdapter.Data.obj()

  /**
   * Describes the root "data" field and its selections, which the normalized cache uses to read
   * and write this query's records.
   */
  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvedex.android.webservices.queries.zggraph.type.Query.type
  )
  .selections(RentalsInstantTourFormQuerySelections.__root)
  .build()

  /**
   * Every field down the tree is nullable, so callers must handle a missing property and any
   * missing nested value.
   */
  public data class Data(
    public val `property`: Property?,
  ) : Query.Data

  /**
   * Mirrors the document's property selection field for field, with the same nesting. A field
   * added here also needs adding to OPERATION_DOCUMENT.
   */
  public data class Property(
    public val address: Address?,
    public val mediumImageLink: String?,
    public val bedrooms: Double?,
    public val bathrooms: Double?,
    public val livingAreaValue: Double?,
    public val livingAreaUnitsShort: String?,
    public val odpPropertyModels: OdpPropertyModels?,
    public val rentalAvailableTourTimes: List<RentalAvailableTourTime?>?,
  )

  public data class Address(
    public val streetAddress: String?,
  )

  public data class OdpPropertyModels(
    public val rentalsSidecar: RentalsSidecar?,
  )

  /**
   * A list may be null, and it may also hold null entries: [null, listing] is a valid value.
   */
  public data class RentalsSidecar(
    public val rentalsSidecarListings: List<RentalsSidecarListing?>?,
  )

  public data class RentalsSidecarListing(
    public val tourSchedulingPayload: TourSchedulingPayload?,
    public val listingIntegrations: ListingIntegrations?,
  )

  public data class TourSchedulingPayload(
    public val instantTourConfigurations: List<InstantTourConfiguration?>?,
  )

  public data class InstantTourConfiguration(
    public val confirmationType: String?,
  )

  public data class ListingIntegrations(
    public val eliseAiChatEnabled: Boolean?,
  )

  /**
   * availableTimes come as strings, with zoneId beside them in the same entry. Both the entries
   * and the single times may be null.
   */
  public data class RentalAvailableTourTime(
    public val availableTimes: List<String?>?,
    public val zoneId: String?,
    public val tourType: String?,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "06843f3aefdc42872b7cfee9dd625729cf5dfc4b76559025266923a3441d77e0"

    /**
     * A getter, so the string is built on each access. ${'$'} writes a literal dollar sign for the
     * zpid variable.
     */
    public val OPERATION_DOCUMENT: String
      get() = "query RentalsInstantTourFormQuery(${'$'}zpid: ID!) { property(zpid: ${'$'}zpid) { address { streetAddress } mediumImageLink bedrooms bathrooms livingAreaValue livingAreaUnitsShort odpPropertyModels { rentalsSidecar { rentalsSidecarListings { tourSchedulingPayload { instantTourConfigurations { confirmationType } } listingIntegrations { eliseAiChatEnabled } } } } rentalAvailableTourTimes(cache: true) { availableTimes zoneId tourType } } }"

    /**
     * Must match the operation name inside OPERATION_DOCUMENT.
     */
    public const val OPERATION_NAME: String = "RentalsInstantTourFormQuery"
  }
}
