/*
 * Holds one property record from a GraphQL query as immutable, nullable fields, with a nested
 * group of listing-subtype flags. As Executable.Data, it serves as Apollo result data. Building an
 * instance of either class, or loading either companion object, calls
 * ReaperInternal.logMethodEntry with a fixed id for that class.
 */
package com.galvedex.android.touring.zggraph.fragment

import com.apollographql.apollo.api.Executable
import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.webservices.queries.zggraph.type.HomeStatus
import com.galvedex.android.webservices.queries.zggraph.type.HomeType

/**
 * All twenty-eight fields are nullable, so readers must null-check each one. Data-class equality
 * and copy cover every field.
 */
data class PropertyFragment(
  val ouid: String?,
  val palsId: String?,
  val state: String?,
  val homeStatus: HomeStatus?,
  val homeType: HomeType?,
  val hdpTypeDimension: String?,
  val providerListingID: String?,
  val livingAreaValue: Double?,
  val hdpUrl: String?,
  val streetAddress: String?,
  val city: String?,
  val zipcode: String?,
  val price: Int?,
  val mlsid: String?,
  val zestimate: Int?,
  val propertyTypeDimension: String?,
  val bathrooms: Double?,
  val bedrooms: Double?,
  val timeZone: String?,
  val zpid: Int?,
  val hiResImageLink: String?,
  val isZillowOwned: Boolean?,
  val isPremierBuilder: Boolean?,
  val enhancedBrokerImageUrl: String?,
  val listingAccountUserId: String?,
  val ssid: Int?,
  val brokerId: Int?,
  val listing_sub_type: Listing_sub_type?
) : Executable.Data {
  init {
    ReaperInternal.logMethodEntry(-4414943186544504923L)
  }

  /**
   * Each flag is a Boolean? and so has three states, with null distinct from false.
   */
  data class Listing_sub_type(
    val is_FSBA: Boolean?,
    val is_FSBO: Boolean?,
    val is_pending: Boolean?,
    val is_newHome: Boolean?,
    val is_foreclosure: Boolean?,
    val is_comingSoon: Boolean?,
    val is_bankOwned: Boolean?,
    val is_forAuction: Boolean?
  ) {
    init {
      ReaperInternal.logMethodEntry(-8768402867137789072L)
    }

    /**
     * The companion uses the same id as the instance initializer, so loading the companion and
     * building an instance log under one id.
     */
    companion object {
      init {
        ReaperInternal.logMethodEntry(-8768402867137789072L)
      }
    }
  }

  companion object {
    init {
      ReaperInternal.logMethodEntry(-4414943186544504923L)
    }
  }
}
