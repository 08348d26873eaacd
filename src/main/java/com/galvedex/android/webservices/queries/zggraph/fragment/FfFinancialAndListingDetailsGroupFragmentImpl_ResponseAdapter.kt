/*
 * Converts listing price, tax, compensation and term data between JSON and the
 * FfFinancialAndListingDetailsGroupFragment model. It has three Adapter objects: one for the
 * top-level fragment, and one each for its nested AttributionInfo and ResoFacts objects. Each
 * fromJson reads the fields of an object that is already open, matches each name against its own
 * private RESPONSE_NAMES list, and builds the model once the fields run out. Each toJson writes
 * every field name in a fixed order, including those whose value is null, and never opens or
 * closes the surrounding object. The top-level adapter reaches the nested adapters through
 * obj().nullable(), which supplies the braces and handles JSON null.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableDoubleAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.galvedex.android.webservices.queries.zggraph.type.CountryCode
import com.galvedex.android.webservices.queries.zggraph.type.CurrencyType
import com.galvedex.android.webservices.queries.zggraph.type.adapter.CountryCode_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.type.adapter.CurrencyType_ResponseAdapter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName")
object FfFinancialAndListingDetailsGroupFragmentImpl_ResponseAdapter {
  /**
   * Adapter for the fragment's top level. Neither method calls beginObject or endObject, so the
   * caller must already be inside the JSON object when fromJson or toJson runs.
   */
  object FfFinancialAndListingDetailsGroupFragment :
      Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.FfFinancialAndListingDetailsGroupFragment> {
    /**
     * Example: for {"price": 350000, "country": null}, selectName returns 2 and price becomes
     * 350000. It then returns 0 and country stays null, and at the end of the object it returns
     * -1. The result carries price 350000 and null for the other five fields.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.FfFinancialAndListingDetailsGroupFragment {
      // Every local starts as null, so a field absent from the JSON comes out as null rather than
      // failing. If a name appears twice, the later value overwrites the earlier one.
      var country: CountryCode? = null
      var currency: CurrencyType? = null
      var price: Int? = null
      var listPriceLow: Int? = null
      var attributionInfo: com.galvedex.android.webservices.queries.zggraph.fragment.FfFinancialAndListingDetailsGroupFragment.AttributionInfo? = null
      var resoFacts: com.galvedex.android.webservices.queries.zggraph.fragment.FfFinancialAndListingDetailsGroupFragment.ResoFacts? = null

      // Apollo's selectName consumes the next name and returns that name's index in
      // RESPONSE_NAMES. It skips values whose names are not in the list, and returns -1 once the
      // object has no more fields. That -1 reaches the else branch and ends the loop.
      while (true) {
        // Each branch number is a position in RESPONSE_NAMES. Adding, removing or reordering a
        // name there without changing these branches would send values into the wrong variables.
        when (reader.selectName(RESPONSE_NAMES)) {
          // Because of nullable(), a JSON null yields null without calling the CountryCode
          // adapter, and any other value goes to that adapter.
          0 -> country = CountryCode_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          1 -> currency = CurrencyType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          // price is an Int, so it can only hold values up to 2,147,483,647.
          2 -> price = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          3 -> listPriceLow = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // obj() wraps AttributionInfo in beginObject and endObject, because AttributionInfo's
          // own fromJson only reads fields. nullable() turns a JSON null into a null field, so the
          // nested adapter is never entered for it.
          4 -> attributionInfo = AttributionInfo.obj().nullable().fromJson(reader, customScalarAdapters)
          5 -> resoFacts = ResoFacts.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Built only after the loop ends, so each argument holds the last value read for its name,
      // or null if the name never appeared.
      return com.galvedex.android.webservices.queries.zggraph.fragment.FfFinancialAndListingDetailsGroupFragment(
        country = country,
        currency = currency,
        price = price,
        listPriceLow = listPriceLow,
        attributionInfo = attributionInfo,
        resoFacts = resoFacts
      )
    }

    /**
     * Writes all six names in the same order as RESPONSE_NAMES, and writes a null value as JSON
     * null rather than leaving the name out. Reading this output back therefore restores every
     * field.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.FfFinancialAndListingDetailsGroupFragment) {
      writer.name("country")
      CountryCode_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.country)
      writer.name("currency")
      CurrencyType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.currency)
      writer.name("price")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.price)
      writer.name("listPriceLow")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.listPriceLow)
      writer.name("attributionInfo")
      // The same obj().nullable() wrapping used when reading: a non-null value is written inside
      // its own braces, and a null value is written as JSON null.
      AttributionInfo.obj().nullable().toJson(writer, customScalarAdapters, value.attributionInfo)
      writer.name("resoFacts")
      ResoFacts.obj().nullable().toJson(writer, customScalarAdapters, value.resoFacts)
    }

    /**
     * Lookup table for selectName: index 0 is country through index 5 for resoFacts. Its order
     * must match the when branches in fromJson.
     */
    private val RESPONSE_NAMES = listOf("country", "currency", "price", "listPriceLow",
        "attributionInfo", "resoFacts")
  }

  /**
   * Adapter for the nested AttributionInfo object, which has the single field listingAgreement.
   * Callers reach it through obj(), so its methods deal only with the fields inside the braces.
   */
  object AttributionInfo : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.FfFinancialAndListingDetailsGroupFragment.AttributionInfo> {
    /**
     * A missing listingAgreement, or one that is JSON null, both produce an AttributionInfo whose
     * listingAgreement is null. An empty object {} therefore still yields a non-null
     * AttributionInfo.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.FfFinancialAndListingDetailsGroupFragment.AttributionInfo {
      var listingAgreement: String? = null

      // With only one name in the list, selectName returns 0 for listingAgreement and -1 at the
      // end of the object, and -1 stops the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> listingAgreement = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.webservices.queries.zggraph.fragment.FfFinancialAndListingDetailsGroupFragment.AttributionInfo(
        listingAgreement = listingAgreement
      )
    }

    /**
     * Always writes the listingAgreement name, with null written as JSON null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.FfFinancialAndListingDetailsGroupFragment.AttributionInfo) {
      writer.name("listingAgreement")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.listingAgreement)
    }

    /**
     * Index 0 is the only index, matching the single branch above.
     */
    private val RESPONSE_NAMES = listOf("listingAgreement")
  }

  /**
   * Adapter for the nested ResoFacts object, which has thirty fields: Int counts and amounts,
   * Strings, Booleans, one Double, two untyped values and five String lists. It follows the same
   * name-index loop as the other adapters, and the top-level adapter reaches it through
   * obj().nullable().
   */
  object ResoFacts : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.FfFinancialAndListingDetailsGroupFragment.ResoFacts> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.FfFinancialAndListingDetailsGroupFragment.ResoFacts {
      // Each of the thirty locals starts as null, so any field missing from the JSON is null in
      // the result.
      var pricePerSquareFoot: Int? = null
      var taxAssessedValue: Int? = null
      var taxAnnualAmount: Int? = null
      var buyerAgencyCompensation: String? = null
      var buyerAgencyCompensationType: String? = null
      var subAgencyCompensation: String? = null
      var subAgencyCompensationType: String? = null
      var transactionBrokerCompensation: String? = null
      var transactionBrokerCompensationType: String? = null
      var compensationBasedOn: String? = null
      var offerReviewDate: String? = null
      // onMarketDate and availabilityDate are typed Any?, so they are not parsed as dates. They
      // keep whatever JSON value arrives, such as a string, number, map or list.
      var onMarketDate: Any? = null
      var availabilityDate: Any? = null
      var listingTerms: String? = null
      // For the five list fields, the list as a whole may be null, but after reading, each entry
      // is a non-null String.
      var inclusions: List<String>? = null
      var exclusions: List<String>? = null
      var ownership: String? = null
      var ownershipType: String? = null
      var leaseTerm: String? = null
      var totalActualRent: Int? = null
      var tenantPays: List<String>? = null
      var incomeIncludes: List<String>? = null
      var cropsIncludedYN: Boolean? = null
      var irrigationWaterRightsYN: Boolean? = null
      var irrigationWaterRightsAcresFloat: Double? = null
      var hasElectricOnProperty: Boolean? = null
      var roadSurfaceType: List<String>? = null
      var bodyType: String? = null
      var listingId: String? = null
      var cumulativeDaysOnMarket: String? = null

      // Same loop as the top-level adapter: selectName gives an index from 0 to 29 for a known
      // name and -1 at the end of the object, and -1 reaches else and breaks.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> pricePerSquareFoot = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> taxAssessedValue = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> taxAnnualAmount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          3 -> buyerAgencyCompensation = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> buyerAgencyCompensationType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> subAgencyCompensation = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> subAgencyCompensationType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> transactionBrokerCompensation = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          8 -> transactionBrokerCompensationType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          9 -> compensationBasedOn = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          10 -> offerReviewDate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // NullableAnyAdapter reads the value as Apollo's generic JSON form, so a nested object
          // or array is kept as a map or list instead of failing.
          11 -> onMarketDate = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          12 -> availabilityDate = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          13 -> listingTerms = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The list may be null, but not its entries.
          14 -> inclusions = StringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          // Uses the same rule as inclusions: a null list is accepted, but each entry is read with
          // the non-null StringAdapter.
          15 -> exclusions = StringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          16 -> ownership = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          17 -> ownershipType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          18 -> leaseTerm = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          19 -> totalActualRent = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          20 -> tenantPays = StringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          21 -> incomeIncludes = StringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          22 -> cropsIncludedYN = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          23 -> irrigationWaterRightsYN = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // Read as a Double, so fractional acreage such as 12.5 stays exact.
          24 -> irrigationWaterRightsAcresFloat = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          25 -> hasElectricOnProperty = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          26 -> roadSurfaceType = StringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          27 -> bodyType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          28 -> listingId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          29 -> cumulativeDaysOnMarket = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Built after the end of the object, with the last value read for each name, or null if the
      // name was never seen.
      return com.galvedex.android.webservices.queries.zggraph.fragment.FfFinancialAndListingDetailsGroupFragment.ResoFacts(
        pricePerSquareFoot = pricePerSquareFoot,
        taxAssessedValue = taxAssessedValue,
        taxAnnualAmount = taxAnnualAmount,
        buyerAgencyCompensation = buyerAgencyCompensation,
        buyerAgencyCompensationType = buyerAgencyCompensationType,
        subAgencyCompensation = subAgencyCompensation,
        subAgencyCompensationType = subAgencyCompensationType,
        transactionBrokerCompensation = transactionBrokerCompensation,
        transactionBrokerCompensationType = transactionBrokerCompensationType,
        compensationBasedOn = compensationBasedOn,
        offerReviewDate = offerReviewDate,
        onMarketDate = onMarketDate,
        availabilityDate = availabilityDate,
        listingTerms = listingTerms,
        inclusions = inclusions,
        exclusions = exclusions,
        ownership = ownership,
        ownershipType = ownershipType,
        leaseTerm = leaseTerm,
        totalActualRent = totalActualRent,
        tenantPays = tenantPays,
        incomeIncludes = incomeIncludes,
        cropsIncludedYN = cropsIncludedYN,
        irrigationWaterRightsYN = irrigationWaterRightsYN,
        irrigationWaterRightsAcresFloat = irrigationWaterRightsAcresFloat,
        hasElectricOnProperty = hasElectricOnProperty,
        roadSurfaceType = roadSurfaceType,
        bodyType = bodyType,
        listingId = listingId,
        cumulativeDaysOnMarket = cumulativeDaysOnMarket
      )
    }

    /**
     * Writes all thirty names in RESPONSE_NAMES order, writing each null value as JSON null. No
     * braces are written, because the obj() wrapper supplies them.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.FfFinancialAndListingDetailsGroupFragment.ResoFacts) {
      writer.name("pricePerSquareFoot")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.pricePerSquareFoot)
      writer.name("taxAssessedValue")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.taxAssessedValue)
      writer.name("taxAnnualAmount")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.taxAnnualAmount)
      writer.name("buyerAgencyCompensation")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.buyerAgencyCompensation)
      writer.name("buyerAgencyCompensationType")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.buyerAgencyCompensationType)
      writer.name("subAgencyCompensation")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.subAgencyCompensation)
      writer.name("subAgencyCompensationType")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.subAgencyCompensationType)
      writer.name("transactionBrokerCompensation")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.transactionBrokerCompensation)
      writer.name("transactionBrokerCompensationType")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.transactionBrokerCompensationType)
      writer.name("compensationBasedOn")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.compensationBasedOn)
      writer.name("offerReviewDate")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.offerReviewDate)
      writer.name("onMarketDate")
      // Writes the Any? value back in the generic JSON form it was read in, so a map read in is
      // written out as an object.
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.onMarketDate)
      writer.name("availabilityDate")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.availabilityDate)
      writer.name("listingTerms")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.listingTerms)
      writer.name("inclusions")
      // Lists are written with NullableStringAdapter for each entry. A List<String> read in still
      // fits this adapter, because Kotlin's List is covariant and a List<String> is also a
      // List<String?>.
      NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.inclusions)
      writer.name("exclusions")
      NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.exclusions)
      writer.name("ownership")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.ownership)
      writer.name("ownershipType")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.ownershipType)
      writer.name("leaseTerm")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.leaseTerm)
      writer.name("totalActualRent")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.totalActualRent)
      writer.name("tenantPays")
      NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.tenantPays)
      writer.name("incomeIncludes")
      NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.incomeIncludes)
      writer.name("cropsIncludedYN")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.cropsIncludedYN)
      writer.name("irrigationWaterRightsYN")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.irrigationWaterRightsYN)
      writer.name("irrigationWaterRightsAcresFloat")
      // Written as a JSON number that can hold a fractional part, mirroring NullableDoubleAdapter
      // on the read side.
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.irrigationWaterRightsAcresFloat)
      writer.name("hasElectricOnProperty")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasElectricOnProperty)
      writer.name("roadSurfaceType")
      NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.roadSurfaceType)
      writer.name("bodyType")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.bodyType)
      writer.name("listingId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.listingId)
      writer.name("cumulativeDaysOnMarket")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.cumulativeDaysOnMarket)
    }

    /**
     * Thirty names, indexed 0 (pricePerSquareFoot) to 29 (cumulativeDaysOnMarket). Each position
     * must match the when branch in fromJson that assigns the variable of the same name.
     */
    private val RESPONSE_NAMES = listOf("pricePerSquareFoot", "taxAssessedValue", "taxAnnualAmount",
        "buyerAgencyCompensation", "buyerAgencyCompensationType", "subAgencyCompensation",
        "subAgencyCompensationType", "transactionBrokerCompensation",
        "transactionBrokerCompensationType", "compensationBasedOn", "offerReviewDate",
        "onMarketDate", "availabilityDate", "listingTerms", "inclusions", "exclusions", "ownership",
        "ownershipType", "leaseTerm", "totalActualRent", "tenantPays", "incomeIncludes",
        "cropsIncludedYN", "irrigationWaterRightsYN", "irrigationWaterRightsAcresFloat",
        "hasElectricOnProperty", "roadSurfaceType", "bodyType", "listingId",
        "cumulativeDaysOnMarket")
  }
}
