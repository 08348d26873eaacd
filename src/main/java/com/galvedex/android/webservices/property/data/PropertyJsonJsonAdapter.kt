/*
 * Converts PropertyJson to and from a JSON object with Moshi, handing each property to a child
 * adapter fetched once from the Moshi instance passed in. fromJson keeps one nullable local per
 * property and matches each incoming key against the options list by position. Only after the
 * closing brace does it build PropertyJson, failing if zpid never arrived. toJson writes all forty
 * properties in the same order as the options list. Adding a property means changing the options
 * list, a when branch, the constructor call and toJson together.
 */
package com.galvedex.android.webservices.property.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Every delegate is looked up from moshi once, here. A type with no registered adapter therefore
 * fails when this adapter is built, not on the first parse.
 */
class PropertyJsonJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PropertyJson>() {
  /**
   * Each name's position is the index selectName returns and the when branch that handles it:
   * "monthlyCost" is 27 and "price" 28, even though their locals are declared in the opposite
   * order. Inserting, dropping or reordering a name shifts every branch after it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("zpid",
      "location",
      "address",
      "media",
      "title",
      "isFeatured",
      "rental",
      "currency",
      "country",
      "groupType",
      "listingDateTimeOnZillow",
      "bestGuessTimeZone",
      "lastSoldDate",
      "bathrooms",
      "bedrooms",
      "factsAndFeatures",
      "livingArea",
      "yearBuilt",
      "lotSizeWithUnit",
      "propertyType",
      "listing",
      "daysOnZillow",
      "isUnmappable",
      "isPreforeclosureAuction",
      "isInstantTourEnabled",
      "openHouseShowingList",
      "comingSoonOnMarketDate",
      "monthlyCost",
      "price",
      "newConstruction",
      "estimates",
      "zillowOwnedProperty",
      "taxAssessment",
      "hdpView",
      "region",
      "personalizedResult",
      "propertyDisplayRules",
      "isShowcaseListing",
      "listCardRecommendation",
      "restrictedListingMarketingStatus")

  /**
   * Built from the primitive Int class, unlike optionalIntAdapter, and used only for zpid, the one
   * required property. The name argument labels the first property that uses each delegate, while
   * the same instance serves every property of that type.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "zpid")

  /**
   * Each delegate from here on is typed nullable, matching a property that may be null in
   * PropertyJson.
   */
  private val locationAdapter: JsonAdapter<LocationJson?> = moshi.adapter(LocationJson::class.java,
      emptySet(), "location")

  private val addressAdapter: JsonAdapter<AddressJson?> = moshi.adapter(AddressJson::class.java,
      emptySet(), "address")

  private val mediaAdapter: JsonAdapter<MediaJson?> = moshi.adapter(MediaJson::class.java,
      emptySet(), "media")

  /**
   * One instance serves all three String properties: title, bestGuessTimeZone and
   * restrictedListingMarketingStatus.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "title")

  /**
   * javaObjectType asks Moshi for the boxed Boolean adapter, which accepts JSON null and yields
   * null. Each of the five flag properties sharing it can therefore be null or absent.
   */
  private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "isFeatured")

  private val rentalAdapter: JsonAdapter<PropertyRentalJson?> =
      moshi.adapter(PropertyRentalJson::class.java, emptySet(), "rental")

  private val currencyAdapter: JsonAdapter<CurrencyJson?> = moshi.adapter(CurrencyJson::class.java,
      emptySet(), "currency")

  private val countryAdapter: JsonAdapter<CountryJson?> = moshi.adapter(CountryJson::class.java,
      emptySet(), "country")

  private val groupTypeAdapter: JsonAdapter<GroupTypeJson?> =
      moshi.adapter(GroupTypeJson::class.java, emptySet(), "groupType")

  /**
   * Shared by the three Long properties: the listing date-time, lastSoldDate and
   * comingSoonOnMarketDate.
   */
  private val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(),
      "listingDateTimeOnZillow")

  /**
   * Only bathrooms uses it, so a half count such as 2.5 is kept as 2.5f instead of failing as it
   * would through an Int adapter.
   */
  private val floatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType,
      emptySet(), "bathrooms")

  /**
   * Boxed counterpart of intAdapter, shared by the five optional Int properties. A JSON null or a
   * missing key leaves the property null.
   */
  private val optionalIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "bedrooms")

  private val lotSizeAdapter: JsonAdapter<LotSizeJson?> = moshi.adapter(LotSizeJson::class.java,
      emptySet(), "lotSizeWithUnit")

  private val propertyTypeAdapter: JsonAdapter<PropertyTypeJson?> =
      moshi.adapter(PropertyTypeJson::class.java, emptySet(), "propertyType")

  private val listingAdapter: JsonAdapter<ListingJson?> = moshi.adapter(ListingJson::class.java,
      emptySet(), "listing")

  /**
   * The parameterized List type lets Moshi pick its collection adapter with an
   * OpenHouseShowingJson element adapter. Elements therefore decode into that class rather than
   * into raw maps.
   */
  private val openHouseShowingListAdapter: JsonAdapter<List<OpenHouseShowingJson>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, OpenHouseShowingJson::class.java),
          emptySet(), "openHouseShowingList")

  private val priceAdapter: JsonAdapter<PriceJson?> = moshi.adapter(PriceJson::class.java,
      emptySet(), "price")

  private val newConstructionAdapter: JsonAdapter<NewConstructionJson?> =
      moshi.adapter(NewConstructionJson::class.java, emptySet(), "newConstruction")

  private val estimatesAdapter: JsonAdapter<EstimatesJson?> = moshi.adapter(EstimatesJson::class.java,
      emptySet(), "estimates")

  private val zillowOwnedAttributesAdapter: JsonAdapter<ZillowOwnedAttributesJson?> =
      moshi.adapter(ZillowOwnedAttributesJson::class.java, emptySet(), "zillowOwnedProperty")

  private val taxAssessmentAdapter: JsonAdapter<PropertyTaxAssessmentJson?> =
      moshi.adapter(PropertyTaxAssessmentJson::class.java, emptySet(), "taxAssessment")

  private val hdpViewAdapter: JsonAdapter<HdpViewJson?> = moshi.adapter(HdpViewJson::class.java,
      emptySet(), "hdpView")

  private val regionAdapter: JsonAdapter<RegionJson?> = moshi.adapter(RegionJson::class.java,
      emptySet(), "region")

  private val personalizedSearchResultAdapter: JsonAdapter<PersonalizedSearchResultJson?> =
      moshi.adapter(PersonalizedSearchResultJson::class.java, emptySet(), "personalizedResult")

  private val propertyDisplayRulesAdapter: JsonAdapter<PropertyDisplayRulesJson?> =
      moshi.adapter(PropertyDisplayRulesJson::class.java, emptySet(), "propertyDisplayRules")

  private val factsAndFeaturesAdapter: JsonAdapter<FactsAndFeaturesJson?> =
      moshi.adapter(FactsAndFeaturesJson::class.java, emptySet(), "factsAndFeatures")

  private val listCardRecommendationAdapter: JsonAdapter<ListCardRecommendationJson?> =
      moshi.adapter(ListCardRecommendationJson::class.java, emptySet(), "listCardRecommendation")

  /**
   * The capacity 34 is the exact length of the result: 21 characters for "GeneratedJsonAdapter(",
   * 12 for "PropertyJson" and 1 for the closing parenthesis.
   */
  override fun toString(): String {
    val s = buildString(34) {
      append("GeneratedJsonAdapter(").append("PropertyJson").append(')')
    }

    return s
  }

  /**
   * Reads exactly one JSON object. The reader must sit at its opening brace, and the method
   * returns after consuming the closing one.
   */
  override fun fromJson(reader: JsonReader): PropertyJson {
    // Every local starts null, so a key that never appears leaves its property null. A key
    // repeated in the object is read each time, and the last value wins.
    var zpid: Int? = null
    var location: LocationJson? = null
    var address: AddressJson? = null
    var media: MediaJson? = null
    var title: String? = null
    var isFeatured: Boolean? = null
    var rental: PropertyRentalJson? = null
    var currency: CurrencyJson? = null
    var country: CountryJson? = null
    var groupType: GroupTypeJson? = null
    var listingDateTimeOnZillow: Long? = null
    var bestGuessTimeZone: String? = null
    var lastSoldDate: Long? = null
    var bathrooms: Float? = null
    var bedrooms: Int? = null
    var factsAndFeatures: FactsAndFeaturesJson? = null
    var livingArea: Int? = null
    var yearBuilt: Int? = null
    var lotSizeWithUnit: LotSizeJson? = null
    var propertyType: PropertyTypeJson? = null
    var listing: ListingJson? = null
    var daysOnZillow: Int? = null
    var isUnmappable: Boolean? = null
    var isPreforeclosureAuction: Boolean? = null
    var isInstantTourEnabled: Boolean? = null
    var openHouseShowingList: List<OpenHouseShowingJson>? = null
    var comingSoonOnMarketDate: Long? = null
    var price: PriceJson? = null
    var monthlyCost: Int? = null
    var newConstruction: NewConstructionJson? = null
    var estimates: EstimatesJson? = null
    var zillowOwnedProperty: ZillowOwnedAttributesJson? = null
    var taxAssessment: PropertyTaxAssessmentJson? = null
    var hdpView: HdpViewJson? = null
    var region: RegionJson? = null
    var personalizedResult: PersonalizedSearchResultJson? = null
    var propertyDisplayRules: PropertyDisplayRulesJson? = null
    var isShowcaseListing: Boolean? = null
    var listCardRecommendation: ListCardRecommendationJson? = null
    var restrictedListingMarketingStatus: String? = null
    reader.beginObject()
    // Loops until the object's keys run out, in whatever order the server sends them.
    while (reader.hasNext()) {
      // selectName returns the key's index in options, or -1 for a key not listed there, which the
      // last branch discards.
      when (reader.selectName(options)) {
        // A JSON null for zpid fails at once rather than leaving the local null. A missing zpid is
        // caught only after the object ends.
        0 -> zpid = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("zpid", "zpid", reader)

        1 -> location = locationAdapter.fromJson(reader)

        2 -> address = addressAdapter.fromJson(reader)

        3 -> media = mediaAdapter.fromJson(reader)

        4 -> title = stringAdapter.fromJson(reader)

        5 -> isFeatured = booleanAdapter.fromJson(reader)

        6 -> rental = rentalAdapter.fromJson(reader)

        7 -> currency = currencyAdapter.fromJson(reader)

        8 -> country = countryAdapter.fromJson(reader)

        9 -> groupType = groupTypeAdapter.fromJson(reader)

        10 -> listingDateTimeOnZillow = longAdapter.fromJson(reader)

        11 -> bestGuessTimeZone = stringAdapter.fromJson(reader)

        12 -> lastSoldDate = longAdapter.fromJson(reader)

        13 -> bathrooms = floatAdapter.fromJson(reader)

        14 -> bedrooms = optionalIntAdapter.fromJson(reader)

        // Nested objects are decoded by their own adapters, and a failure inside one aborts the
        // whole property.
        15 -> factsAndFeatures = factsAndFeaturesAdapter.fromJson(reader)

        16 -> livingArea = optionalIntAdapter.fromJson(reader)

        17 -> yearBuilt = optionalIntAdapter.fromJson(reader)

        18 -> lotSizeWithUnit = lotSizeAdapter.fromJson(reader)

        19 -> propertyType = propertyTypeAdapter.fromJson(reader)

        20 -> listing = listingAdapter.fromJson(reader)

        21 -> daysOnZillow = optionalIntAdapter.fromJson(reader)

        22 -> isUnmappable = booleanAdapter.fromJson(reader)

        23 -> isPreforeclosureAuction = booleanAdapter.fromJson(reader)

        24 -> isInstantTourEnabled = booleanAdapter.fromJson(reader)

        // A null list stays null, while an empty array gives an empty list, so callers can tell
        // the two apart.
        25 -> openHouseShowingList = openHouseShowingListAdapter.fromJson(reader)

        26 -> comingSoonOnMarketDate = longAdapter.fromJson(reader)

        27 -> monthlyCost = optionalIntAdapter.fromJson(reader)

        28 -> price = priceAdapter.fromJson(reader)

        29 -> newConstruction = newConstructionAdapter.fromJson(reader)

        30 -> estimates = estimatesAdapter.fromJson(reader)

        31 -> zillowOwnedProperty = zillowOwnedAttributesAdapter.fromJson(reader)

        32 -> taxAssessment = taxAssessmentAdapter.fromJson(reader)

        33 -> hdpView = hdpViewAdapter.fromJson(reader)

        34 -> region = regionAdapter.fromJson(reader)

        35 -> personalizedResult = personalizedSearchResultAdapter.fromJson(reader)

        36 -> propertyDisplayRules = propertyDisplayRulesAdapter.fromJson(reader)

        37 -> isShowcaseListing = booleanAdapter.fromJson(reader)

        38 -> listCardRecommendation = listCardRecommendationAdapter.fromJson(reader)

        // This string is last in options, at index 39, so a key appended to options would take 40
        // and need a new branch.
        39 -> restrictedListingMarketingStatus = stringAdapter.fromJson(reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // selectName leaves an unmatched name unread, so skipName consumes it first. skipValue
          // then discards the whole value, nested objects and arrays included.
          reader.skipValue()
        }
      }
    }
    // The object is closed before PropertyJson is built, so the missing-zpid error below is raised
    // only after every key has been read.
    reader.endObject()
    // All properties other than zpid pass through as read: null when missing or sent as null.
    return PropertyJson(
        zpid = zpid ?: throw Util.missingProperty("zpid", "zpid", reader),
        location = location,
        address = address,
        media = media,
        title = title,
        isFeatured = isFeatured,
        rental = rental,
        currency = currency,
        country = country,
        groupType = groupType,
        listingDateTimeOnZillow = listingDateTimeOnZillow,
        bestGuessTimeZone = bestGuessTimeZone,
        lastSoldDate = lastSoldDate,
        bathrooms = bathrooms,
        bedrooms = bedrooms,
        factsAndFeatures = factsAndFeatures,
        livingArea = livingArea,
        yearBuilt = yearBuilt,
        lotSizeWithUnit = lotSizeWithUnit,
        propertyType = propertyType,
        listing = listing,
        daysOnZillow = daysOnZillow,
        isUnmappable = isUnmappable,
        isPreforeclosureAuction = isPreforeclosureAuction,
        isInstantTourEnabled = isInstantTourEnabled,
        openHouseShowingList = openHouseShowingList,
        comingSoonOnMarketDate = comingSoonOnMarketDate,
        monthlyCost = monthlyCost,
        price = price,
        newConstruction = newConstruction,
        estimates = estimates,
        zillowOwnedProperty = zillowOwnedProperty,
        taxAssessment = taxAssessment,
        hdpView = hdpView,
        region = region,
        personalizedResult = personalizedResult,
        propertyDisplayRules = propertyDisplayRules,
        isShowcaseListing = isShowcaseListing,
        listCardRecommendation = listCardRecommendation,
        restrictedListingMarketingStatus = restrictedListingMarketingStatus
    )
  }

  /**
   * Callers holding a PropertyJson that may be null need the nullSafe() wrapper of this adapter.
   */
  override fun toJson(writer: JsonWriter, value: PropertyJson?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Names go out in options order, each followed by its value. A null property is written as
    // null by its delegate, and Moshi's writer drops the name too unless serializeNulls is on.
    writer.beginObject()
    writer.name("zpid")
    // zpid goes out through the same primitive adapter it was read with, so a round trip keeps it
    // a JSON integer.
    intAdapter.toJson(writer, value.zpid)
    writer.name("location")
    locationAdapter.toJson(writer, value.location)
    writer.name("address")
    addressAdapter.toJson(writer, value.address)
    writer.name("media")
    mediaAdapter.toJson(writer, value.media)
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("isFeatured")
    booleanAdapter.toJson(writer, value.isFeatured)
    writer.name("rental")
    rentalAdapter.toJson(writer, value.rental)
    writer.name("currency")
    currencyAdapter.toJson(writer, value.currency)
    writer.name("country")
    countryAdapter.toJson(writer, value.country)
    writer.name("groupType")
    groupTypeAdapter.toJson(writer, value.groupType)
    writer.name("listingDateTimeOnZillow")
    longAdapter.toJson(writer, value.listingDateTimeOnZillow)
    writer.name("bestGuessTimeZone")
    stringAdapter.toJson(writer, value.bestGuessTimeZone)
    writer.name("lastSoldDate")
    longAdapter.toJson(writer, value.lastSoldDate)
    writer.name("bathrooms")
    floatAdapter.toJson(writer, value.bathrooms)
    writer.name("bedrooms")
    optionalIntAdapter.toJson(writer, value.bedrooms)
    writer.name("factsAndFeatures")
    factsAndFeaturesAdapter.toJson(writer, value.factsAndFeatures)
    writer.name("livingArea")
    optionalIntAdapter.toJson(writer, value.livingArea)
    writer.name("yearBuilt")
    optionalIntAdapter.toJson(writer, value.yearBuilt)
    writer.name("lotSizeWithUnit")
    lotSizeAdapter.toJson(writer, value.lotSizeWithUnit)
    writer.name("propertyType")
    propertyTypeAdapter.toJson(writer, value.propertyType)
    writer.name("listing")
    listingAdapter.toJson(writer, value.listing)
    writer.name("daysOnZillow")
    optionalIntAdapter.toJson(writer, value.daysOnZillow)
    writer.name("isUnmappable")
    booleanAdapter.toJson(writer, value.isUnmappable)
    writer.name("isPreforeclosureAuction")
    booleanAdapter.toJson(writer, value.isPreforeclosureAuction)
    writer.name("isInstantTourEnabled")
    booleanAdapter.toJson(writer, value.isInstantTourEnabled)
    writer.name("openHouseShowingList")
    openHouseShowingListAdapter.toJson(writer, value.openHouseShowingList)
    writer.name("comingSoonOnMarketDate")
    longAdapter.toJson(writer, value.comingSoonOnMarketDate)
    writer.name("monthlyCost")
    optionalIntAdapter.toJson(writer, value.monthlyCost)
    writer.name("price")
    priceAdapter.toJson(writer, value.price)
    writer.name("newConstruction")
    newConstructionAdapter.toJson(writer, value.newConstruction)
    writer.name("estimates")
    estimatesAdapter.toJson(writer, value.estimates)
    writer.name("zillowOwnedProperty")
    zillowOwnedAttributesAdapter.toJson(writer, value.zillowOwnedProperty)
    writer.name("taxAssessment")
    taxAssessmentAdapter.toJson(writer, value.taxAssessment)
    writer.name("hdpView")
    hdpViewAdapter.toJson(writer, value.hdpView)
    writer.name("region")
    regionAdapter.toJson(writer, value.region)
    writer.name("personalizedResult")
    personalizedSearchResultAdapter.toJson(writer, value.personalizedResult)
    writer.name("propertyDisplayRules")
    propertyDisplayRulesAdapter.toJson(writer, value.propertyDisplayRules)
    writer.name("isShowcaseListing")
    booleanAdapter.toJson(writer, value.isShowcaseListing)
    writer.name("listCardRecommendation")
    listCardRecommendationAdapter.toJson(writer, value.listCardRecommendation)
    writer.name("restrictedListingMarketingStatus")
    stringAdapter.toJson(writer, value.restrictedListingMarketingStatus)
    // Together with beginObject this brackets all forty name-value pairs. A throw from any
    // delegate in between leaves the writer inside an open object.
    writer.endObject()
  }
}
