/*
 * Converts the JSON form of a property record to and from PropertyFragment, with a nested adapter
 * for its listing sub-type flags. PropertyFragment.fromJson walks the keys of the current object,
 * matches each one against RESPONSE_NAMES by index, and decodes its value with the matching
 * scalar, enum or nested adapter; it builds the result once no keys remain. toJson writes the same
 * 28 keys back in list order. Neither top-level method opens or closes the JSON object, so the
 * caller must already be inside it, while the nested listing_sub_type object is wrapped with obj()
 * so its braces are handled here.
 */
package com.galvedex.android.touring.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableDoubleAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.webservices.queries.zggraph.type.HomeStatus
import com.galvedex.android.webservices.queries.zggraph.type.HomeType
import com.galvedex.android.webservices.queries.zggraph.type.adapter.HomeStatus_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.type.adapter.HomeType_ResponseAdapter

/**
 * Holds no state of its own; PropertyFragment refers to the sibling Listing_sub_type adapter for
 * its last field.
 */
public object PropertyFragmentImpl_ResponseAdapter {
  /**
   * Adapter for the top-level record; its only field is the fixed key list, and parse state lives
   * in locals of fromJson, so one instance serves every call.
   */
  @StabilityInferred(parameters = 0)
  public object PropertyFragment : Adapter<com.galvedex.android.touring.zggraph.fragment.PropertyFragment> {
    /**
     * Runs once, when the object is first accessed, and reports entry with a fixed id; nothing in
     * parsing reads its result.
     */
    init {
      ReaperInternal.logMethodEntry(8527818579255699197L)
    }

    /**
     * Position in this list is the contract with fromJson: selectName returns the index of the key
     * it read, and branch N of the when assigns the field listed at index N. Reordering or
     * inserting an entry without renumbering the branches would store values in the wrong fields,
     * for example moving "city" before "streetAddress" would swap those two.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
      "ouid",
      "palsId",
      "state",
      "homeStatus",
      "homeType",
      "hdpTypeDimension",
      "providerListingID",
      "livingAreaValue",
      "hdpUrl",
      "streetAddress",
      "city",
      "zipcode",
      "price",
      "mlsid",
      "zestimate",
      "propertyTypeDimension",
      "bathrooms",
      "bedrooms",
      "timeZone",
      "zpid",
      "hiResImageLink",
      "isZillowOwned",
      "isPremierBuilder",
      "enhancedBrokerImageUrl",
      "listingAccountUserId",
      "ssid",
      "brokerId",
      "listing_sub_type"
    )

    /**
     * Keys may arrive in any order because selectName looks each one up, and a key that never
     * appears leaves its field null. A repeated key is decoded twice and the later value
     * overwrites the earlier. Example: {"price": 500000, "city": null} yields price = 500000, city
     * = null and every other field null.
     */
    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): com.galvedex.android.touring.zggraph.fragment.PropertyFragment {
      // Every local starts at null, which is the value the constructor below receives for any key
      // the input lacks.
      var ouid: String? = null
      var palsId: String? = null
      var state: String? = null
      var homeStatus: HomeStatus? = null
      var homeType: HomeType? = null
      var hdpTypeDimension: String? = null
      var providerListingID: String? = null
      var livingAreaValue: Double? = null
      var hdpUrl: String? = null
      var streetAddress: String? = null
      var city: String? = null
      var zipcode: String? = null
      var price: Int? = null
      var mlsid: String? = null
      var zestimate: Int? = null
      var propertyTypeDimension: String? = null
      var bathrooms: Double? = null
      var bedrooms: Double? = null
      var timeZone: String? = null
      var zpid: Int? = null
      var hiResImageLink: String? = null
      var isZillowOwned: Boolean? = null
      var isPremierBuilder: Boolean? = null
      var enhancedBrokerImageUrl: String? = null
      var listingAccountUserId: String? = null
      var ssid: Int? = null
      var brokerId: Int? = null
      var listing_sub_type: com.galvedex.android.touring.zggraph.fragment.PropertyFragment.Listing_sub_type? = null

      // Each pass consumes one name and its value. The only exit is the else branch, taken when
      // selectName returns anything outside 0..27, which it does once the object has no more names
      // to give.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ouid = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> palsId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> state = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // nullable() reads a JSON null as null and passes any other value to the enum adapter,
          // matching the Nullable* scalar adapters used for the other fields.
          3 -> homeStatus = HomeStatus_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          4 -> homeType = HomeType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          5 -> hdpTypeDimension = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> providerListingID = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // livingAreaValue, bathrooms and bedrooms are read as Double, so a fractional count such
          // as 2.5 is kept, while price, zestimate, zpid, ssid and brokerId go through the Int
          // adapter.
          7 -> livingAreaValue = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          8 -> hdpUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          9 -> streetAddress = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          10 -> city = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          11 -> zipcode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          12 -> price = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          13 -> mlsid = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          14 -> zestimate = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          15 -> propertyTypeDimension = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          16 -> bathrooms = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          17 -> bedrooms = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          18 -> timeZone = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          19 -> zpid = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          20 -> hiResImageLink = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          21 -> isZillowOwned = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          22 -> isPremierBuilder = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          23 -> enhancedBrokerImageUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          24 -> listingAccountUserId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          25 -> ssid = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          26 -> brokerId = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // obj() adds the beginObject and endObject calls that Listing_sub_type.fromJson does not
          // make itself; nullable() outside it turns a JSON null into null without entering the
          // object.
          27 -> listing_sub_type = Listing_sub_type.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Built only after the loop, so the whole object is consumed before any field is available;
      // named arguments bind each local to its own property regardless of parameter order.
      return com.galvedex.android.touring.zggraph.fragment.PropertyFragment(
        ouid = ouid,
        palsId = palsId,
        state = state,
        homeStatus = homeStatus,
        homeType = homeType,
        hdpTypeDimension = hdpTypeDimension,
        providerListingID = providerListingID,
        livingAreaValue = livingAreaValue,
        hdpUrl = hdpUrl,
        streetAddress = streetAddress,
        city = city,
        zipcode = zipcode,
        price = price,
        mlsid = mlsid,
        zestimate = zestimate,
        propertyTypeDimension = propertyTypeDimension,
        bathrooms = bathrooms,
        bedrooms = bedrooms,
        timeZone = timeZone,
        zpid = zpid,
        hiResImageLink = hiResImageLink,
        isZillowOwned = isZillowOwned,
        isPremierBuilder = isPremierBuilder,
        enhancedBrokerImageUrl = enhancedBrokerImageUrl,
        listingAccountUserId = listingAccountUserId,
        ssid = ssid,
        brokerId = brokerId,
        listing_sub_type = listing_sub_type
      )
    }

    /**
     * Writes names and values only, with no beginObject or endObject, so the caller must already
     * have opened the enclosing object. Keys go out in RESPONSE_NAMES order, and null fields are
     * written as JSON null rather than omitted, so the output carries all 28 keys.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvedex.android.touring.zggraph.fragment.PropertyFragment
    ) {
      writer.name("ouid")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.ouid)
      writer.name("palsId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.palsId)
      writer.name("state")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.state)
      writer.name("homeStatus")
      HomeStatus_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.homeStatus)
      writer.name("homeType")
      HomeType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.homeType)
      writer.name("hdpTypeDimension")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.hdpTypeDimension)
      writer.name("providerListingID")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.providerListingID)
      writer.name("livingAreaValue")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.livingAreaValue)
      writer.name("hdpUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.hdpUrl)
      writer.name("streetAddress")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.streetAddress)
      writer.name("city")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.city)
      writer.name("zipcode")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.zipcode)
      writer.name("price")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.price)
      writer.name("mlsid")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.mlsid)
      writer.name("zestimate")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.zestimate)
      writer.name("propertyTypeDimension")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.propertyTypeDimension)
      writer.name("bathrooms")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.bathrooms)
      writer.name("bedrooms")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.bedrooms)
      writer.name("timeZone")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.timeZone)
      writer.name("zpid")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.zpid)
      writer.name("hiResImageLink")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.hiResImageLink)
      writer.name("isZillowOwned")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isZillowOwned)
      writer.name("isPremierBuilder")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isPremierBuilder)
      writer.name("enhancedBrokerImageUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.enhancedBrokerImageUrl)
      writer.name("listingAccountUserId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.listingAccountUserId)
      writer.name("ssid")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.ssid)
      writer.name("brokerId")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.brokerId)
      writer.name("listing_sub_type")
      // Uses the same obj().nullable() chain as fromJson: a null sub-type becomes JSON null, and a
      // present one becomes a braced object holding its eight flags.
      Listing_sub_type.obj().nullable().toJson(writer, customScalarAdapters, value.listing_sub_type)
    }
  }

  /**
   * Adapter for the nested sub-type object; like the outer adapter it reads and writes only the
   * inside of the object, leaving the braces to the obj() wrapper at the call site.
   */
  public object Listing_sub_type :
      Adapter<com.galvedex.android.touring.zggraph.fragment.PropertyFragment.Listing_sub_type> {
    /**
     * Public, unlike the outer list, but with the same role: index N here must match branch N in
     * fromJson below.
     */
    public val RESPONSE_NAMES: List<String> = listOf("is_FSBA", "is_FSBO", "is_pending", "is_newHome", "is_foreclosure", "is_comingSoon", "is_bankOwned", "is_forAuction")

    /**
     * Same loop as the outer fromJson, over eight Boolean flags; a missing flag stays null rather
     * than defaulting to false. Example: {"is_pending": true} gives is_pending = true and the
     * other seven flags null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.touring.zggraph.fragment.PropertyFragment.Listing_sub_type {
      var _is_FSBA: Boolean? = null
      var _is_FSBO: Boolean? = null
      var _is_pending: Boolean? = null
      var _is_newHome: Boolean? = null
      var _is_foreclosure: Boolean? = null
      var _is_comingSoon: Boolean? = null
      var _is_bankOwned: Boolean? = null
      var _is_forAuction: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _is_FSBA = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> _is_FSBO = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> _is_pending = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> _is_newHome = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> _is_foreclosure = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> _is_comingSoon = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          6 -> _is_bankOwned = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          7 -> _is_forAuction = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.touring.zggraph.fragment.PropertyFragment.Listing_sub_type(
        is_FSBA = _is_FSBA,
        is_FSBO = _is_FSBO,
        is_pending = _is_pending,
        is_newHome = _is_newHome,
        is_foreclosure = _is_foreclosure,
        is_comingSoon = _is_comingSoon,
        is_bankOwned = _is_bankOwned,
        is_forAuction = _is_forAuction
      )
    }

    /**
     * Writes all eight flags in RESPONSE_NAMES order, null ones as JSON null, with no braces of
     * its own.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.touring.zggraph.fragment.PropertyFragment.Listing_sub_type,
    ) {
      writer.name("is_FSBA")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.is_FSBA)
      writer.name("is_FSBO")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.is_FSBO)
      writer.name("is_pending")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.is_pending)
      writer.name("is_newHome")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.is_newHome)
      writer.name("is_foreclosure")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.is_foreclosure)
      writer.name("is_comingSoon")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.is_comingSoon)
      writer.name("is_bankOwned")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.is_bankOwned)
      writer.name("is_forAuction")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.is_forAuction)
    }
  }
}
