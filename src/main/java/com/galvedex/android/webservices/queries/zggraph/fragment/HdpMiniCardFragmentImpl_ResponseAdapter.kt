/*
 * Converts the HdpMiniCardFragment model and its nested Address, FormattedChip, Location, Status,
 * Listing_sub_type and AttributionInfo objects to and from Apollo's streaming JSON. Every adapter
 * here follows the same pattern. fromJson pulls keys from the reader with selectName against a
 * fixed name list, keeps each value in a local nullable variable, and builds the model once the
 * loop ends. toJson writes every field back in list order. The top-level adapter reaches the
 * nested adapters through obj().nullable(), which handles the object braces and JSON null, and
 * FormattedChip in turn reaches Location through a list wrapper. The currency, homeStatus and
 * homeType fields go through the imported per-type adapters.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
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
import com.galvedex.android.webservices.queries.zggraph.type.CurrencyType
import com.galvedex.android.webservices.queries.zggraph.type.HomeStatus
import com.galvedex.android.webservices.queries.zggraph.type.HomeType
import com.galvedex.android.webservices.queries.zggraph.type.adapter.CurrencyType_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.type.adapter.HomeStatus_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.type.adapter.HomeType_ResponseAdapter

/**
 * A container for the adapter objects, which are singletons. Their only state is their fixed,
 * private name lists, so nothing carries over between calls.
 */
@StabilityInferred(parameters = 0)
object HdpMiniCardFragmentImpl_ResponseAdapter {
    /**
     * @see [com.galvedex.android.webservices.queries.zggraph.fragment.HdpMiniCardFragment]
     */
    @StabilityInferred(parameters = 0)
    object HdpMiniCardFragment : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.HdpMiniCardFragment> {
        /**
         * Order matters here. selectName returns a position in this list, and the when branches in
         * fromJson are keyed by that position, so "price" at position 3 lands in the branch that
         * reads an Int into price. Inserting or reordering a name without renumbering the branches
         * would put values into the wrong variables or hand them to the wrong adapter.
         */
        private val RESPONSE_NAMES: List<String> = listOf(
            "zpid",
            "marketingName",
            "mediumImageLink",
            "price",
            "currency",
            "bedrooms",
            "bathrooms",
            "livingAreaValue",
            "livingAreaUnits",
            "livingAreaUnitsShort",
            "address",
            "formattedChip",
            "homeStatus",
            "homeType",
            "hdpUrl",
            "listing_sub_type",
            "providerListingID",
            "attributionInfo",
            "listPriceIncludesRequiredMonthlyFees",
        )

        /**
         * Reads the fields of one object that is already open; the braces are consumed by the
         * obj() wrapper or by the caller, not here. Every field is nullable, so a key absent from
         * the response leaves its variable at null and the result is still built. Nothing in this
         * method throws for a missing field.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.HdpMiniCardFragment {
            // Every field starts at null so that the constructor call below is valid whichever
            // keys the response contains.
            var zpid: Int? = null
            var marketingName: String? = null
            var mediumImageLink: String? = null
            var price: Int? = null
            var currency: CurrencyType? = null
            var bedrooms: Double? = null
            var bathrooms: Double? = null
            var livingAreaValue: Double? = null
            var livingAreaUnits: String? = null
            var livingAreaUnitsShort: String? = null
            var address: com.galvedex.android.webservices.queries.zggraph.fragment.HdpMiniCardFragment.Address? = null
            var formattedChip: com.galvedex.android.webservices.queries.zggraph.fragment.HdpMiniCardFragment.FormattedChip? = null
            var homeStatus: HomeStatus? = null
            var homeType: HomeType? = null
            var hdpUrl: String? = null
            var listing_sub_type: com.galvedex.android.webservices.queries.zggraph.fragment.HdpMiniCardFragment.Listing_sub_type? = null
            var providerListingID: String? = null
            var attributionInfo: com.galvedex.android.webservices.queries.zggraph.fragment.HdpMiniCardFragment.AttributionInfo? = null
            var listPriceIncludesRequiredMonthlyFees: Boolean? = null
            // The label lets the else branch leave the while loop from inside the when. The loop
            // runs once per recognised key, and if a key appears twice its branch runs twice and
            // the later value replaces the earlier one.
            loop@ while (true) {
                // Any result outside 0..18 falls to else and stops reading; with Apollo's readers
                // that is the -1 returned when the object has no more matching names.
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> zpid = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    1 -> marketingName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> mediumImageLink = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> price = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    // The nullable() wrapper returns null for a JSON null, so that value never
                    // reaches CurrencyType_ResponseAdapter, which is used here as a non-null
                    // adapter.
                    4 -> currency = CurrencyType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
                    5 -> bedrooms = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                    6 -> bathrooms = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                    7 -> livingAreaValue = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                    8 -> livingAreaUnits = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    9 -> livingAreaUnitsShort = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // obj() makes the Address adapter open and close the nested JSON object around
                    // its own field loop. The nullable() outside it returns null for a JSON null
                    // before any object is opened.
                    10 -> address = HdpMiniCardFragmentImpl_ResponseAdapter.Address.obj().nullable().fromJson(reader, customScalarAdapters)
                    // formattedChip goes one level deeper, because its adapter reads a list of
                    // Location objects and a Status object beneath it.
                    11 -> formattedChip = HdpMiniCardFragmentImpl_ResponseAdapter.FormattedChip.obj().nullable().fromJson(reader, customScalarAdapters)
                    12 -> homeStatus = HomeStatus_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
                    13 -> homeType = HomeType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
                    14 -> hdpUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    15 -> listing_sub_type = HdpMiniCardFragmentImpl_ResponseAdapter.Listing_sub_type.obj().nullable().fromJson(reader, customScalarAdapters)
                    16 -> providerListingID = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    17 -> attributionInfo = HdpMiniCardFragmentImpl_ResponseAdapter.AttributionInfo.obj().nullable().fromJson(reader, customScalarAdapters)
                    18 -> listPriceIncludesRequiredMonthlyFees = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // Arguments are passed by name, so their order here need not match RESPONSE_NAMES;
            // only the index-to-variable mapping in the when above must.
            return com.galvedex.android.webservices.queries.zggraph.fragment.HdpMiniCardFragment(
                zpid = zpid,
                marketingName = marketingName,
                mediumImageLink = mediumImageLink,
                price = price,
                currency = currency,
                bedrooms = bedrooms,
                bathrooms = bathrooms,
                livingAreaValue = livingAreaValue,
                livingAreaUnits = livingAreaUnits,
                livingAreaUnitsShort = livingAreaUnitsShort,
                address = address,
                formattedChip = formattedChip,
                homeStatus = homeStatus,
                homeType = homeType,
                hdpUrl = hdpUrl,
                listing_sub_type = listing_sub_type,
                providerListingID = providerListingID,
                attributionInfo = attributionInfo,
                listPriceIncludesRequiredMonthlyFees = listPriceIncludesRequiredMonthlyFees
            )
        }

        /**
         * Writes only name/value pairs into an object the caller has already opened, always all 19
         * names in RESPONSE_NAMES order. A null property is written as JSON null through its
         * nullable adapter, not left out. Because no braces are written here, NearbyHome.toJson
         * can merge these fields into its own object.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.HdpMiniCardFragment) {
            // Each name call is followed by exactly one value write, since the writer pairs them
            // in sequence.
            writer.name("zpid")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.zpid)
            writer.name("marketingName")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.marketingName)
            writer.name("mediumImageLink")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.mediumImageLink)
            writer.name("price")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.price)
            writer.name("currency")
            CurrencyType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.currency)
            writer.name("bedrooms")
            NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.bedrooms)
            writer.name("bathrooms")
            NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.bathrooms)
            writer.name("livingAreaValue")
            NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.livingAreaValue)
            writer.name("livingAreaUnits")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.livingAreaUnits)
            writer.name("livingAreaUnitsShort")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.livingAreaUnitsShort)
            writer.name("address")
            // This uses the same wrapper chain as fromJson. A null address is written as null, and
            // a present one is wrapped in its own braces by obj().
            HdpMiniCardFragmentImpl_ResponseAdapter.Address.obj().nullable().toJson(writer, customScalarAdapters, value.address)
            writer.name("formattedChip")
            HdpMiniCardFragmentImpl_ResponseAdapter.FormattedChip.obj().nullable().toJson(writer, customScalarAdapters, value.formattedChip)
            writer.name("homeStatus")
            HomeStatus_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.homeStatus)
            writer.name("homeType")
            HomeType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.homeType)
            writer.name("hdpUrl")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.hdpUrl)
            writer.name("listing_sub_type")
            HdpMiniCardFragmentImpl_ResponseAdapter.Listing_sub_type.obj().nullable().toJson(writer, customScalarAdapters, value.listing_sub_type)
            writer.name("providerListingID")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.providerListingID)
            writer.name("attributionInfo")
            HdpMiniCardFragmentImpl_ResponseAdapter.AttributionInfo.obj().nullable().toJson(writer, customScalarAdapters, value.attributionInfo)
            writer.name("listPriceIncludesRequiredMonthlyFees")
            NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.listPriceIncludesRequiredMonthlyFees)
        }
    }

  /**
   * Reads and writes the four address strings, each of them nullable. A partial address, such as
   * one with only city and state, yields an Address whose streetAddress and zipcode are null.
   */
  object Address : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.HdpMiniCardFragment.Address> {
    /**
     * Positions 0 to 3 in this list map to the when branches in fromJson below, so the two must be
     * kept in step.
     */
    private val RESPONSE_NAMES: List<String> = listOf("streetAddress", "city", "state", "zipcode")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.HdpMiniCardFragment.Address {
      var streetAddress: String? = null
      var city: String? = null
      var state: String? = null
      var zipcode: String? = null
      // The unlabelled break inside the when leaves this while loop, which has the same effect as
      // break@loop in the top-level adapter.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> streetAddress = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> city = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> state = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> zipcode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // This is built even when no key matched, giving an Address whose four fields are all null.
      return com.galvedex.android.webservices.queries.zggraph.fragment.HdpMiniCardFragment.Address(
        streetAddress = streetAddress,
        city = city,
        state = state,
        zipcode = zipcode
      )
    }

    /**
     * Writes the four fields in list order without braces; the obj() wrapper at the call site adds
     * them.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.HdpMiniCardFragment.Address,
    ) {
      writer.name("streetAddress")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.streetAddress)
      writer.name("city")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.city)
      writer.name("state")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.state)
      writer.name("zipcode")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.zipcode)
    }
  }

  /**
   * Holds eight nullable strings, all read and written with NullableStringAdapter. The order of
   * names in the list below fixes the branch numbers 0 to 7.
   */
  object AttributionInfo : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.HdpMiniCardFragment.AttributionInfo> {
    private val RESPONSE_NAMES: List<String> = listOf("mlsId", "mlsName", "providerLogo", "agentName", "agentPhoneNumber", "brokerName", "brokerPhoneNumber", "trueStatus")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.HdpMiniCardFragment.AttributionInfo {
      var mlsId: String? = null
      var mlsName: String? = null
      var providerLogo: String? = null
      var agentName: String? = null
      var agentPhoneNumber: String? = null
      var brokerName: String? = null
      var brokerPhoneNumber: String? = null
      var trueStatus: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> mlsId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> mlsName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> providerLogo = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> agentName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> agentPhoneNumber = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> brokerName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> brokerPhoneNumber = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // trueStatus is read as a plain nullable string, not through the HomeStatus adapter that
          // the top level uses for homeStatus.
          7 -> trueStatus = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing key leaves its field null. Nothing ties agentName to agentPhoneNumber or
      // brokerName to brokerPhoneNumber.
      return com.galvedex.android.webservices.queries.zggraph.fragment.HdpMiniCardFragment.AttributionInfo(
        mlsId = mlsId,
        mlsName = mlsName,
        providerLogo = providerLogo,
        agentName = agentName,
        agentPhoneNumber = agentPhoneNumber,
        brokerName = brokerName,
        brokerPhoneNumber = brokerPhoneNumber,
        trueStatus = trueStatus
      )
    }

    /**
     * Always writes all eight names, nulls included, in the same order as RESPONSE_NAMES.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.HdpMiniCardFragment.AttributionInfo,
    ) {
      writer.name("mlsId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.mlsId)
      writer.name("mlsName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.mlsName)
      writer.name("providerLogo")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.providerLogo)
      writer.name("agentName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.agentName)
      writer.name("agentPhoneNumber")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.agentPhoneNumber)
      writer.name("brokerName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.brokerName)
      writer.name("brokerPhoneNumber")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.brokerPhoneNumber)
      writer.name("trueStatus")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.trueStatus)
    }
  }

  /**
   * Holds two nested shapes: location, which is a list of Location objects, and status, which is a
   * single Status object.
   */
  object FormattedChip : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.HdpMiniCardFragment.FormattedChip> {
    private val RESPONSE_NAMES: List<String> = listOf("location", "status")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.HdpMiniCardFragment.FormattedChip {
      var location: List<com.galvedex.android.webservices.queries.zggraph.fragment.HdpMiniCardFragment.Location>? = null
      var status: com.galvedex.android.webservices.queries.zggraph.fragment.HdpMiniCardFragment.Status? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The wrappers read from the inside out: obj() reads one Location object, list() repeats
          // that for each array element, and the outer nullable() allows the whole array to be
          // null. For example, [{"fullValue": "a"}, {"fullValue": "b"}] gives two Locations. The
          // elements have no nullable() wrapper of their own.
          0 -> location = HdpMiniCardFragmentImpl_ResponseAdapter.Location.obj().list().nullable().fromJson(reader, customScalarAdapters)
          1 -> status = HdpMiniCardFragmentImpl_ResponseAdapter.Status.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing location key gives a null list, which is distinct from an empty array, which
      // yields an empty list.
      return com.galvedex.android.webservices.queries.zggraph.fragment.HdpMiniCardFragment.FormattedChip(
        location = location,
        status = status
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.HdpMiniCardFragment.FormattedChip,
    ) {
      writer.name("location")
      // This mirrors the read chain: a null list writes JSON null, and otherwise the writer
      // produces an array with one object per Location.
      HdpMiniCardFragmentImpl_ResponseAdapter.Location.obj().list().nullable().toJson(writer, customScalarAdapters, value.location)
      writer.name("status")
      HdpMiniCardFragmentImpl_ResponseAdapter.Status.obj().nullable().toJson(writer, customScalarAdapters, value.status)
    }
  }

  /**
   * Holds six nullable flags. A flag absent from the response stays null, which callers can tell
   * apart from an explicit false.
   */
  object Listing_sub_type : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.HdpMiniCardFragment.Listing_sub_type> {
    /**
     * The names are kept exactly as the JSON keys, underscores and mixed case included, because
     * selectName compares them as given.
     */
    private val RESPONSE_NAMES: List<String> = listOf("is_newHome", "is_forAuction", "is_bankOwned", "is_foreclosure", "is_FSBO", "is_comingSoon")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.HdpMiniCardFragment.Listing_sub_type {
      var is_newHome: Boolean? = null
      var is_forAuction: Boolean? = null
      var is_bankOwned: Boolean? = null
      var is_foreclosure: Boolean? = null
      var is_FSBO: Boolean? = null
      var is_comingSoon: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> is_newHome = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> is_forAuction = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> is_bankOwned = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> is_foreclosure = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> is_FSBO = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> is_comingSoon = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.webservices.queries.zggraph.fragment.HdpMiniCardFragment.Listing_sub_type(
        is_newHome = is_newHome,
        is_forAuction = is_forAuction,
        is_bankOwned = is_bankOwned,
        is_foreclosure = is_foreclosure,
        is_FSBO = is_FSBO,
        is_comingSoon = is_comingSoon
      )
    }

    /**
     * Writes all six flags in list order, with null ones written as JSON null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.HdpMiniCardFragment.Listing_sub_type,
    ) {
      writer.name("is_newHome")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.is_newHome)
      writer.name("is_forAuction")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.is_forAuction)
      writer.name("is_bankOwned")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.is_bankOwned)
      writer.name("is_foreclosure")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.is_foreclosure)
      writer.name("is_FSBO")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.is_FSBO)
      writer.name("is_comingSoon")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.is_comingSoon)
    }
  }

  /**
   * A single-field adapter for one element of FormattedChip.location. An object without fullValue
   * yields a Location whose fullValue is null.
   */
  object Location : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.HdpMiniCardFragment.Location> {
    private val RESPONSE_NAMES: List<String> = listOf("fullValue")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.HdpMiniCardFragment.Location {
      var fullValue: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> fullValue = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.webservices.queries.zggraph.fragment.HdpMiniCardFragment.Location(
        fullValue = fullValue
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.HdpMiniCardFragment.Location,
    ) {
      writer.name("fullValue")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.fullValue)
    }
  }

  /**
   * A single-field adapter used for FormattedChip.status. Like Location, it reads one nullable
   * string and writes it back under the same name.
   */
  object Status : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.HdpMiniCardFragment.Status> {
    private val RESPONSE_NAMES: List<String> = listOf("abbreviatedValue")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.HdpMiniCardFragment.Status {
      var abbreviatedValue: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> abbreviatedValue = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The result holds null whether abbreviatedValue is absent or explicitly null; the two cases
      // are not told apart.
      return com.galvedex.android.webservices.queries.zggraph.fragment.HdpMiniCardFragment.Status(
        abbreviatedValue = abbreviatedValue
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.HdpMiniCardFragment.Status,
    ) {
      writer.name("abbreviatedValue")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.abbreviatedValue)
    }
  }
}
