/*
 * Converts the OwnerDashboardEligibilityFragment model to and from JSON with Apollo adapters, one
 * adapter object per model class. The top-level adapter accepts fields in any order by matching
 * each name against its RESPONSE_NAMES list. It hands the three nested objects to the
 * ListingMetadata, Listing_sub_type and ZipcodeSearchUrl adapters through obj().nullable(), and
 * hands enum fields to the shared type adapters. Every field starts as null and stays null if the
 * response omits it, so no field is required. toJson writes the same fields back in list order,
 * nulls included.
 */
package com.galvedex.android.owner.dashboard.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableDoubleAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.galvedex.android.webservices.queries.zggraph.type.ContingentListingType
import com.galvedex.android.webservices.queries.zggraph.type.HomeStatus
import com.galvedex.android.webservices.queries.zggraph.type.HomeType
import com.galvedex.android.webservices.queries.zggraph.type.adapter.ContingentListingType_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.type.adapter.HomeStatus_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.type.adapter.HomeType_ResponseAdapter

/**
 * Groups one stateless Adapter object per model class of the fragment. The model classes share
 * simple names with these objects, which is why the model types are written fully qualified.
 */
object OwnerDashboardEligibilityFragmentImpl_ResponseAdapter {
  /**
   * Maps the sixteen top-level fields, delegating the three object-valued ones to the adapters
   * further down.
   */
  object OwnerDashboardEligibilityFragment : Adapter<com.galvedex.android.owner.dashboard.fragment.OwnerDashboardEligibilityFragment> {
    /**
     * A name's position in this list is the index selectName returns and the when branches below
     * switch on, so adding or reordering a name means renumbering those branches to match. Each
     * spelling must equal the response's JSON key exactly, as with listing_sub_type and
     * providerListingID.
     */
    private val RESPONSE_NAMES: List<String> = listOf("isConfirmedClaimedByCurrentSignedInUser", "isCurrentSignedInAgentResponsible", "isCurrentSignedInUserVerifiedOwner", "isListingClaimedByCurrentSignedInUser", "isNonOwnerOccupied", "isVerifiedClaimedByCurrentSignedInUser", "contingentListingType", "listingDataSource", "listingMetadata", "listing_sub_type", "homeStatus", "ssid", "zipcodeSearchUrl", "zpid", "providerListingID", "rentalMarketingTreatments")

    /**
     * Reads one object's fields into local variables and builds the model once the loop ends; it
     * makes no beginObject or endObject call of its own.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.owner.dashboard.fragment.OwnerDashboardEligibilityFragment {
      // Each local starts null, so a field absent from the response reaches the model as null
      // instead of causing a failure.
      var isConfirmedClaimedByCurrentSignedInUser: Boolean? = null
      var isCurrentSignedInAgentResponsible: Boolean? = null
      var isCurrentSignedInUserVerifiedOwner: Boolean? = null
      var isListingClaimedByCurrentSignedInUser: Boolean? = null
      var isNonOwnerOccupied: Boolean? = null
      var isVerifiedClaimedByCurrentSignedInUser: Boolean? = null
      var contingentListingType: ContingentListingType? = null
      var listingDataSource: String? = null
      var listingMetadata: com.galvedex.android.owner.dashboard.fragment.OwnerDashboardEligibilityFragment.ListingMetadata? = null
      var listing_sub_type: com.galvedex.android.owner.dashboard.fragment.OwnerDashboardEligibilityFragment.Listing_sub_type? = null
      var homeStatus: HomeStatus? = null
      var ssid: Int? = null
      var zipcodeSearchUrl: com.galvedex.android.owner.dashboard.fragment.OwnerDashboardEligibilityFragment.ZipcodeSearchUrl? = null
      var zpid: Int? = null
      var providerListingID: String? = null
      var rentalMarketingTreatments: List<String?>? = null
      // Runs once per recognised field. Fields may arrive in any order, and a repeated name
      // overwrites the earlier value.
      loop@ while (true) {
        // Any result outside 0 to 15 leaves the loop and goes on to build the model.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> isConfirmedClaimedByCurrentSignedInUser = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> isCurrentSignedInAgentResponsible = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> isCurrentSignedInUserVerifiedOwner = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> isListingClaimedByCurrentSignedInUser = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> isNonOwnerOccupied = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> isVerifiedClaimedByCurrentSignedInUser = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // Enum fields go through the shared type adapters, wrapped in nullable() so that a JSON
          // null yields a null field.
          6 -> contingentListingType = ContingentListingType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          7 -> listingDataSource = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Nested objects use the sibling adapter wrapped by obj(), which handles the object's
          // braces, and by nullable(), so a null listingMetadata reads as null without entering
          // the object.
          8 -> listingMetadata = OwnerDashboardEligibilityFragmentImpl_ResponseAdapter.ListingMetadata.obj().nullable().fromJson(reader, customScalarAdapters)
          9 -> listing_sub_type = OwnerDashboardEligibilityFragmentImpl_ResponseAdapter.Listing_sub_type.obj().nullable().fromJson(reader, customScalarAdapters)
          10 -> homeStatus = HomeStatus_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          // ssid and zpid share NullableIntAdapter, so both arrive as Int? values.
          11 -> ssid = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          12 -> zipcodeSearchUrl = OwnerDashboardEligibilityFragmentImpl_ResponseAdapter.ZipcodeSearchUrl.obj().nullable().fromJson(reader, customScalarAdapters)
          13 -> zpid = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          14 -> providerListingID = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Read as a nullable list of nullable strings: a JSON null list stays null, and null
          // entries inside the list are kept until the model is built.
          15 -> rentalMarketingTreatments = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // The model gets the list without null entries, so ["a", null, "b"] becomes ["a", "b"],
      // while a null list stays null through the safe call.
      return com.galvedex.android.owner.dashboard.fragment.OwnerDashboardEligibilityFragment(
        isConfirmedClaimedByCurrentSignedInUser = isConfirmedClaimedByCurrentSignedInUser,
        isCurrentSignedInAgentResponsible = isCurrentSignedInAgentResponsible,
        isCurrentSignedInUserVerifiedOwner = isCurrentSignedInUserVerifiedOwner,
        isListingClaimedByCurrentSignedInUser = isListingClaimedByCurrentSignedInUser,
        isNonOwnerOccupied = isNonOwnerOccupied,
        isVerifiedClaimedByCurrentSignedInUser = isVerifiedClaimedByCurrentSignedInUser,
        contingentListingType = contingentListingType,
        listingDataSource = listingDataSource,
        listingMetadata = listingMetadata,
        listing_sub_type = listing_sub_type,
        homeStatus = homeStatus,
        ssid = ssid,
        zipcodeSearchUrl = zipcodeSearchUrl,
        zpid = zpid,
        providerListingID = providerListingID,
        rentalMarketingTreatments = rentalMarketingTreatments?.filterNotNull()
      )
    }

    /**
     * Writes each of the sixteen fields as a name followed by its value, in RESPONSE_NAMES order,
     * with nulls written as JSON null. Like fromJson, it writes no object braces; those are left
     * to the caller or an obj() wrapper.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.owner.dashboard.fragment.OwnerDashboardEligibilityFragment) {
      // Each name must be followed by exactly one value write before the next name.
      writer.name("isConfirmedClaimedByCurrentSignedInUser")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isConfirmedClaimedByCurrentSignedInUser)
      writer.name("isCurrentSignedInAgentResponsible")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isCurrentSignedInAgentResponsible)
      writer.name("isCurrentSignedInUserVerifiedOwner")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isCurrentSignedInUserVerifiedOwner)
      writer.name("isListingClaimedByCurrentSignedInUser")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isListingClaimedByCurrentSignedInUser)
      writer.name("isNonOwnerOccupied")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isNonOwnerOccupied)
      writer.name("isVerifiedClaimedByCurrentSignedInUser")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isVerifiedClaimedByCurrentSignedInUser)
      writer.name("contingentListingType")
      ContingentListingType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.contingentListingType)
      writer.name("listingDataSource")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.listingDataSource)
      writer.name("listingMetadata")
      // The nullable() wrapper writes a null listingMetadata as JSON null, and obj() writes a
      // non-null one as a nested object.
      OwnerDashboardEligibilityFragmentImpl_ResponseAdapter.ListingMetadata.obj().nullable().toJson(writer, customScalarAdapters, value.listingMetadata)
      writer.name("listing_sub_type")
      OwnerDashboardEligibilityFragmentImpl_ResponseAdapter.Listing_sub_type.obj().nullable().toJson(writer, customScalarAdapters, value.listing_sub_type)
      writer.name("homeStatus")
      HomeStatus_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.homeStatus)
      writer.name("ssid")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.ssid)
      writer.name("zipcodeSearchUrl")
      OwnerDashboardEligibilityFragmentImpl_ResponseAdapter.ZipcodeSearchUrl.obj().nullable().toJson(writer, customScalarAdapters, value.zipcodeSearchUrl)
      writer.name("zpid")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.zpid)
      writer.name("providerListingID")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.providerListingID)
      writer.name("rentalMarketingTreatments")
      // After fromJson the model's list holds no nulls, so a round trip writes a shorter list
      // whenever the response had null entries.
      NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.rentalMarketingTreatments)
    }
  }

  /**
   * Adapter for the listingMetadata object. It follows the same read-loop pattern with a single
   * name, so only index 0 sets a value.
   */
  object ListingMetadata : Adapter<com.galvedex.android.owner.dashboard.fragment.OwnerDashboardEligibilityFragment.ListingMetadata> {
    private val RESPONSE_NAMES: List<String> = listOf("mustDisplayAuctionStatusAsSold")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.owner.dashboard.fragment.OwnerDashboardEligibilityFragment.ListingMetadata {
      var mustDisplayAuctionStatusAsSold: Boolean? = null
      // Any result other than 0 ends the loop, leaving mustDisplayAuctionStatusAsSold null if it
      // never appeared.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> mustDisplayAuctionStatusAsSold = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return com.galvedex.android.owner.dashboard.fragment.OwnerDashboardEligibilityFragment.ListingMetadata(
        mustDisplayAuctionStatusAsSold = mustDisplayAuctionStatusAsSold
      )
    }

    /**
     * Always writes the field, as null when it is unset.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.owner.dashboard.fragment.OwnerDashboardEligibilityFragment.ListingMetadata) {
      writer.name("mustDisplayAuctionStatusAsSold")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.mustDisplayAuctionStatusAsSold)
    }
  }

  /**
   * Adapter for the listing_sub_type object, whose nine flags keep the response's key names
   * unchanged as Kotlin names.
   */
  object Listing_sub_type : Adapter<com.galvedex.android.owner.dashboard.fragment.OwnerDashboardEligibilityFragment.Listing_sub_type> {
    /**
     * Indexes 0 to 8 here must match the when branches below, as in the root adapter.
     */
    private val RESPONSE_NAMES: List<String> = listOf("is_bankOwned", "is_comingSoon", "is_forAuction", "is_foreclosure", "is_FSBA", "is_FSBO", "is_newHome", "is_openHouse", "is_pending")

    /**
     * Every flag the response leaves out stays null, so a null model flag covers both a missing
     * key and a JSON null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.owner.dashboard.fragment.OwnerDashboardEligibilityFragment.Listing_sub_type {
      var is_bankOwned: Boolean? = null
      var is_comingSoon: Boolean? = null
      var is_forAuction: Boolean? = null
      var is_foreclosure: Boolean? = null
      var is_FSBA: Boolean? = null
      var is_FSBO: Boolean? = null
      var is_newHome: Boolean? = null
      var is_openHouse: Boolean? = null
      var is_pending: Boolean? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> is_bankOwned = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> is_comingSoon = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> is_forAuction = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> is_foreclosure = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> is_FSBA = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> is_FSBO = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          6 -> is_newHome = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          7 -> is_openHouse = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          8 -> is_pending = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Passes each flag through unchanged; no flag is defaulted or derived from another.
      return com.galvedex.android.owner.dashboard.fragment.OwnerDashboardEligibilityFragment.Listing_sub_type(
        is_bankOwned = is_bankOwned,
        is_comingSoon = is_comingSoon,
        is_forAuction = is_forAuction,
        is_foreclosure = is_foreclosure,
        is_FSBA = is_FSBA,
        is_FSBO = is_FSBO,
        is_newHome = is_newHome,
        is_openHouse = is_openHouse,
        is_pending = is_pending
      )
    }

    /**
     * Writes all nine flags in list order, null ones included.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.owner.dashboard.fragment.OwnerDashboardEligibilityFragment.Listing_sub_type) {
      writer.name("is_bankOwned")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.is_bankOwned)
      writer.name("is_comingSoon")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.is_comingSoon)
      writer.name("is_forAuction")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.is_forAuction)
      writer.name("is_foreclosure")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.is_foreclosure)
      writer.name("is_FSBA")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.is_FSBA)
      writer.name("is_FSBO")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.is_FSBO)
      writer.name("is_newHome")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.is_newHome)
      writer.name("is_openHouse")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.is_openHouse)
      writer.name("is_pending")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.is_pending)
    }
  }

  /**
   * Adapter for the zipcodeSearchUrl object, which carries only its path string.
   */
  object ZipcodeSearchUrl : Adapter<com.galvedex.android.owner.dashboard.fragment.OwnerDashboardEligibilityFragment.ZipcodeSearchUrl> {
    private val RESPONSE_NAMES: List<String> = listOf("path")

    /**
     * Reads path if it is present; when it is missing, the model is built with a null path.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.owner.dashboard.fragment.OwnerDashboardEligibilityFragment.ZipcodeSearchUrl {
      var path: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> path = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // An empty object gives ZipcodeSearchUrl(path = null).
      return com.galvedex.android.owner.dashboard.fragment.OwnerDashboardEligibilityFragment.ZipcodeSearchUrl(
        path = path
      )
    }

    /**
     * Writes only the path name and value; under obj(), the enclosing braces come from the
     * wrapper.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.owner.dashboard.fragment.OwnerDashboardEligibilityFragment.ZipcodeSearchUrl) {
      writer.name("path")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.path)
    }
  }
}
