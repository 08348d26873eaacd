/*
 * Defines a GraphQL query for Apollo Kotlin that fetches one property by two IDs and models the
 * response as nested data classes whose fields are all nullable. Callers build it with zpid and
 * ssid, and serializeVariables passes both to the generated variables adapter. The document sends
 * ssid as the palsId argument. The adapter returned by adapter() parses the response JSON into
 * Data, whose property field nests Address, Listing_sub_type and RoomForRent. Every class here
 * calls logMethodEntry with a fixed constant in its init block, so each construction makes that
 * call.
 */
package com.galvedex.android.hdp.mappable.apollo

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.hdp.mappable.apollo.adapter.MappableItemQuery_ResponseAdapter
import com.galvedex.android.hdp.mappable.apollo.adapter.MappableItemQuery_VariablesAdapter
import com.galvedex.android.hdp.mappable.apollo.selections.MappableItemQuerySelections
import com.galvedex.android.webservices.queries.zggraph.type.ContingentListingType
import com.galvedex.android.webservices.queries.zggraph.type.HomeStatus
import com.galvedex.android.webservices.queries.zggraph.type.HomeType
import com.galvedex.android.webservices.queries.zggraph.type.MarketingStatusType
import com.galvedex.android.webservices.queries.zggraph.type.NewConstructionType
import com.galvedex.android.webservices.queries.zggraph.type.RentalApplicationsAcceptedType

/**
 * Both constructor values are non-null Strings because the document declares $zpid and $ssid as
 * ID!. They are also the only state that equals, hashCode and toString use.
 */
class MappableItemQuery(
  public val zpid: String,
  public val ssid: String,
) : Query<MappableItemQuery.Data> {
  init {
    ReaperInternal.logMethodEntry(2234997382272022688L)
  }

  /**
   * A fixed identifier returned unchanged on every call. Apollo can use the operation id in place
   * of the full text, so this value must stay paired with OPERATION_DOCUMENT whenever the document
   * changes.
   */
  public override fun id(): String = "b4942eed56b4c18126856bead926a258c3fd05a2df9638f061dff113dd7cbc13"

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = "MappableItemQuery"

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    // Delegates to the generated adapter, which receives this query and reads zpid and ssid from
    // it. withDefaultValues is passed through unchanged.
    MappableItemQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withDefaultValues)
  }

  /**
   * obj() wraps the generated object adapter for Data. Parsing the response therefore yields a
   * Data whose property is null when the server returns null for it.
   */
  public override fun adapter(): Adapter<Data> = MappableItemQuery_ResponseAdapter.Data.obj()

  /**
   * Describes the root selection set as a field named "data" of the schema's Query type. Apollo
   * uses this tree to walk the response field by field, for example when normalizing it into a
   * cache.
   */
  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvedex.android.webservices.queries.zggraph.type.Query.type
  ).selections(MappableItemQuerySelections.__root).build()

  /**
   * Two queries are equal only when both zpid and ssid match.
   */
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is MappableItemQuery) return false
    if (zpid != other.zpid) return false
    if (ssid != other.ssid) return false
    return true
  }

  /**
   * Uses the usual 31-multiplier combination. If zpid.hashCode() were 2 and ssid.hashCode() were
   * 5, the result would be 31 * 2 + 5 = 67. The method uses the same two fields as equals, so
   * equal queries hash alike.
   */
  public override fun hashCode(): Int {
    var result = zpid.hashCode()
    result = 31 * result + ssid.hashCode()
    return result
  }

  public override fun toString(): String = "MappableItemQuery(zpid=$zpid, ssid=$ssid)"

  /**
   * The top-level response object. property is null when the server returns no match or a null for
   * that field.
   */
  public data class Data(
    public val property: Property?,
  ) : Query.Data {
    init {
      ReaperInternal.logMethodEntry(1365972549301930160L)
    }
  }

  /**
   * Mirrors the property selection field for field, so a field missing from the response stays
   * null. The fields typed Any? hold custom scalars that have no Kotlin mapping here. Both
   * rentalMarketingTreatments and each of its elements may be null. The response's zpid is an
   * Int?, while the query variable is a String.
   */
  public data class Property(
    public val zpid: Int?,
    public val palsId: String?,
    public val price: Int?,
    public val address: Address?,
    public val priceChange: Int?,
    public val priceChangeDate: Any?,
    public val bedrooms: Double?,
    public val bathrooms: Double?,
    public val livingAreaValue: Double?,
    public val yearBuilt: Int?,
    public val daysOnZillow: Int?,
    public val dateSold: Any?,
    public val isFeatured: Boolean?,
    public val isUnmappable: Boolean?,
    public val zestimate: Int?,
    public val rentZestimate: Int?,
    public val zestimateLowPercent: String?,
    public val zestimateHighPercent: String?,
    public val homeStatus: HomeStatus?,
    public val listing_sub_type: Listing_sub_type?,
    public val comingSoonOnMarketDate: Any?,
    public val timeZone: String?,
    public val timeOnZillow: String?,
    public val rentalRefreshTime: Any?,
    public val providerListingID: String?,
    public val homeType: HomeType?,
    public val newConstructionType: NewConstructionType?,
    public val isPremierBuilder: Boolean?,
    public val latitude: Double?,
    public val longitude: Double?,
    public val hdpUrl: String?,
    public val isPreforeclosureAuction: Boolean?,
    public val isZillowOwned: Boolean?,
    public val contingentListingType: ContingentListingType?,
    public val rentalApplicationsAcceptedType: RentalApplicationsAcceptedType?,
    public val isShowcaseListing: Boolean?,
    public val roomForRent: RoomForRent?,
    public val rentalMarketingTreatments: List<String?>?,
    public val isInstantTourEnabled: Boolean?,
    public val restrictedListingMarketingStatus: MarketingStatusType?,
    public val listPriceIncludesRequiredMonthlyFees: Boolean?,
  ) {
    init {
      ReaperInternal.logMethodEntry(6161502664515281563L)
    }
  }

  public data class Address(
    public val city: String?,
    public val state: String?,
    public val zipcode: String?,
    public val streetAddress: String?,
  ) {
    init {
      ReaperInternal.logMethodEntry(3286621922170389059L)
    }
  }

  /**
   * The name keeps the snake_case of the schema field listing_sub_type so that it matches the
   * selection in the document.
   */
  public data class Listing_sub_type(
    public val is_FSBA: Boolean?,
    public val is_FSBO: Boolean?,
    public val is_roomForRent: Boolean?,
    public val is_bankOwned: Boolean?,
    public val is_pending: Boolean?,
    public val is_newHome: Boolean?,
    public val is_forAuction: Boolean?,
    public val is_comingSoon: Boolean?,
    public val is_foreclosure: Boolean?,
    public val is_openHouse: Boolean?,
  ) {
    init {
      ReaperInternal.logMethodEntry(8175879175902373716L)
    }
  }

  /**
   * Both nested objects are nullable, so a listing without room details can still carry roommate
   * details, and the reverse.
   */
  public data class RoomForRent(
    public val roomDetails: RoomDetails?,
    public val roommateDetails: RoommateDetails?,
  ) {
    init {
      ReaperInternal.logMethodEntry(-996250163630624101L)
    }
  }

  public data class RoomDetails(
    public val roomArea: Int?,
    public val roomAreaUnits: String?,
  ) {
    init {
      ReaperInternal.logMethodEntry(-6991074217432933218L)
    }
  }

  public data class RoommateDetails(
    public val totalCount: String?,
  ) {
    init {
      ReaperInternal.logMethodEntry(-3359947346831862464L)
    }
  }

  public companion object {
    /**
     * The first constant is the same one the query's own init block passes, so using the companion
     * and constructing a query both log it.
     */
    init {
      ReaperInternal.logMethodEntry(2234997382272022688L)
      ReaperInternal.logMethodEntry(-8790764512736918400L)
    }

    /**
     * A getter over a literal, so it returns the same text each time. The \$ escapes keep $zpid
     * and $ssid as GraphQL variables instead of Kotlin string templates.
     */
    public val OPERATION_DOCUMENT: String
      get() = "query MappableItemQuery(\$zpid: ID!, \$ssid: ID!) { property(zpid: \$zpid, palsId: \$ssid) { zpid palsId price address { city state zipcode streetAddress } priceChange priceChangeDate bedrooms bathrooms livingAreaValue yearBuilt daysOnZillow dateSold isFeatured isUnmappable zestimate rentZestimate zestimateLowPercent zestimateHighPercent homeStatus listing_sub_type { is_FSBA is_FSBO is_roomForRent is_bankOwned is_pending is_newHome is_forAuction is_comingSoon is_foreclosure is_openHouse } comingSoonOnMarketDate timeZone timeOnZillow rentalRefreshTime providerListingID homeType newConstructionType isPremierBuilder latitude longitude hdpUrl isPreforeclosureAuction isZillowOwned contingentListingType rentalApplicationsAcceptedType isShowcaseListing roomForRent { roomDetails { roomArea roomAreaUnits } roommateDetails { totalCount } } rentalMarketingTreatments isInstantTourEnabled restrictedListingMarketingStatus listPriceIncludesRequiredMonthlyFees } }"
  }
}
