/*
 * Converts `BuildingDetailFacts` to and from a JSON object using Moshi. On read, each key is
 * matched by position against a fixed name table and sent to a delegate adapter for its value
 * type, and the result is held in a local until the object is built at the end. On write, every
 * property is emitted under its JSON key in one fixed order. The delegate adapters are looked up
 * once from the `Moshi` instance passed to the constructor and then shared by all calls. Several
 * JSON keys differ from the Kotlin property names (for example `zipcode` is stored as `zipCode`
 * and `photoUrls` as `smallImage`), so read and write must both keep the same pairing.
 */
package com.galvedex.android.webservices.bdp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.galvedex.android.webservices.hdp.core.HighResUrl
import com.galvedex.android.webservices.hdp.core.SmallImage

/**
 * Every delegate adapter is resolved from `moshi` while this object is being constructed, so
 * making one instance and reusing it avoids repeating those lookups on each read or write.
 */
public class BuildingDetailFactsJsonAdapter(moshi: com.squareup.moshi.Moshi) : com.squareup.moshi.JsonAdapter<BuildingDetailFacts>() {
  /**
   * `selectName` returns the position of a key in this table, and `fromJson` relies on that: the
   * 42 names sit at indices 0 to 41 and match the `when` branches one for one. For example,
   * "latitude" is at index 13, and branch 13 reads it with the `Double` adapter. Adding a name
   * anywhere but the end shifts every later index, so each later branch would then have to be
   * renumbered.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("buildingName", "bdpUrl", "lotId",
      "zpid", "buildingNativeAppsUrl", "fullAddress", "streetAddress", "city", "state", "county",
      "country", "zipcode", "listingFeatureType", "latitude", "longitude", "buildingPhoneNumber",
      "buildingType", "isSeniorHousing", "isStudentHousing", "isLowIncome", "isWaitlisted",
      "isLandlordLiaisonProgram", "isSavedByCurrentSignedInUser", "googleStreetViewImageSignedUrl",
      "googleStreetViewMetadataSignedUrl", "googleStaticMapSignedUrl",
      "googleStaticMapTerrainSingedUrl", "photoCount", "photoUrls", "photoUrlsHighRes",
      "ppcLink", "reviewsInfo", "contactInfo", "floorPlans", "bestMatchedUnit",
      "amenitiesVRModels", "thirdPartyVirtualTours", "isInstantTourEnabled", "rentalInstantTour",
      "specialOffers", "rentalUnitsSummary", "bestGuessTimezone")

  /**
   * This one `String` adapter serves every string key, not only `buildingName`. The last argument
   * is only the label Moshi shows when a lookup fails.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "buildingName")

  /**
   * `javaObjectType` asks for the boxed `Double`, so a JSON null can come back as a Kotlin null
   * rather than needing a primitive value. The same adapter reads both latitude and longitude.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> =
      moshi.adapter(Double::class.javaObjectType, emptySet(), "latitude")

  /**
   * This one adapter is shared by all seven boolean keys, including `isInstantTourEnabled`, which
   * sits near the end of the table.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isSeniorHousing")

  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "photoCount")

  /**
   * `Types.newParameterizedType` builds the runtime type `List<SmallImage>`, so Moshi returns a
   * collection adapter that reads a JSON array element by element. The label is the Kotlin
   * property name, while the JSON key is `photoUrls`.
   */
  private val nullableListOfSmallImageAdapter: JsonAdapter<List<SmallImage>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, SmallImage::class.java), emptySet(),
      "smallImage")

  private val nullableListOfHighResUrlAdapter: JsonAdapter<List<HighResUrl>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, HighResUrl::class.java), emptySet(),
      "highResUrl")

  private val nullablePpcLinkAdapter: JsonAdapter<PpcLink?> = moshi.adapter(PpcLink::class.java,
      emptySet(), "ppcLink")

  private val nullableReviewsInfoAdapter: JsonAdapter<ReviewsInfo?> =
      moshi.adapter(ReviewsInfo::class.java, emptySet(), "reviewsInfo")

  private val nullableContactInfoAdapter: JsonAdapter<ContactInfo?> =
      moshi.adapter(ContactInfo::class.java, emptySet(), "contactInfo")

  private val nullableListOfFloorPlansAdapter: JsonAdapter<List<FloorPlans>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, FloorPlans::class.java), emptySet(),
      "floorPlans")

  private val nullableBestMatchedUnitAdapter: JsonAdapter<BestMatchedUnit?> =
      moshi.adapter(BestMatchedUnit::class.java, emptySet(), "bestMatchedUnit")

  /**
   * A Java `Type` carries no nullability, so this adapter is built from the same
   * `List<UnitVRModel>` type as a non-null list would be. The nullable element type only affects
   * the static type of what `fromJson` holds before it builds the object.
   */
  private val nullableListOfNullableUnitVRModelAdapter: JsonAdapter<List<UnitVRModel?>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, UnitVRModel::class.java), emptySet(),
      "amenitiesVRModels")

  private val nullableListOfNullableThirdPartyVirtualTourAdapter:
      JsonAdapter<List<ThirdPartyVirtualTour?>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ThirdPartyVirtualTour::class.java),
      emptySet(), "thirdPartyVirtualTours")

  private val nullableRentalInstantTourAdapter: JsonAdapter<RentalInstantTour?> =
      moshi.adapter(RentalInstantTour::class.java, emptySet(), "rentalInstantTour")

  private val nullableListOfNullableSpecialOffersAdapter: JsonAdapter<List<SpecialOffers?>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, SpecialOffers::class.java),
      emptySet(), "specialOffers")

  private val nullableUnitsSummaryAdapter: JsonAdapter<UnitsSummary?> =
      moshi.adapter(UnitsSummary::class.java, emptySet(), "rentalUnitsSummary")

  /**
   * "GeneratedJsonAdapter(" (21 characters), "BuildingDetailFacts" (19) and ")" (1) add up to
   * exactly 41, so the builder's initial capacity fits the result without growing.
   */
  public override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("BuildingDetailFacts").append(')')
  }

  /**
   * Every property starts as null and changes only if its key appears. A missing key or an
   * explicit JSON null both leave null, and if a key appears twice, the later value overwrites the
   * earlier one. The result is built only after the whole object has been read.
   */
  public override fun fromJson(reader: JsonReader): BuildingDetailFacts {
    var buildingName: String? = null
    var bdpUrl: String? = null
    var lotId: String? = null
    var zpid: String? = null
    var buildingNativeAppsUrl: String? = null
    var fullAddress: String? = null
    var streetAddress: String? = null
    var city: String? = null
    var state: String? = null
    var county: String? = null
    var country: String? = null
    var zipcode: String? = null
    var listingFeatureType: String? = null
    var latitude: Double? = null
    var longitude: Double? = null
    var buildingPhoneNumber: String? = null
    var buildingType: String? = null
    var isSeniorHousing: Boolean? = null
    var isStudentHousing: Boolean? = null
    var isLowIncome: Boolean? = null
    var isWaitlisted: Boolean? = null
    var isLandlordLiaisonProgram: Boolean? = null
    var isSavedByCurrentSignedInUser: Boolean? = null
    var googleStreetViewImageSignedUrl: String? = null
    var googleStreetViewMetadataSignedUrl: String? = null
    var googleStaticMapSignedUrl: String? = null
    var googleStaticMapTerrainSingedUrl: String? = null
    var photoCount: Int? = null
    var photoUrls: List<SmallImage>? = null
    var photoUrlsHighRes: List<HighResUrl>? = null
    var ppcLink: PpcLink? = null
    var reviewsInfo: ReviewsInfo? = null
    var contactInfo: ContactInfo? = null
    var floorPlans: List<FloorPlans>? = null
    var bestMatchedUnit: BestMatchedUnit? = null
    var amenitiesVRModels: List<UnitVRModel?>? = null
    var thirdPartyVirtualTours: List<ThirdPartyVirtualTour?>? = null
    var isInstantTourEnabled: Boolean? = null
    var rentalInstantTour: RentalInstantTour? = null
    var specialOffers: List<SpecialOffers?>? = null
    var rentalUnitsSummary: UnitsSummary? = null
    var bestGuessTimezone: String? = null
    // This throws if the next token is not an object, so an array, a bare string or a top-level
    // null fails here, before any field is set.
    reader.beginObject()
    // Keys are handled in whatever order they arrive, and the `when` chooses the branch by table
    // index, not by where the key appears in the input.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> buildingName = nullableStringAdapter.fromJson(reader)
        1 -> bdpUrl = nullableStringAdapter.fromJson(reader)
        2 -> lotId = nullableStringAdapter.fromJson(reader)
        3 -> zpid = nullableStringAdapter.fromJson(reader)
        4 -> buildingNativeAppsUrl = nullableStringAdapter.fromJson(reader)
        5 -> fullAddress = nullableStringAdapter.fromJson(reader)
        6 -> streetAddress = nullableStringAdapter.fromJson(reader)
        7 -> city = nullableStringAdapter.fromJson(reader)
        8 -> state = nullableStringAdapter.fromJson(reader)
        9 -> county = nullableStringAdapter.fromJson(reader)
        10 -> country = nullableStringAdapter.fromJson(reader)
        11 -> zipcode = nullableStringAdapter.fromJson(reader)
        12 -> listingFeatureType = nullableStringAdapter.fromJson(reader)
        // Latitude and longitude share the `Double` adapter; any value it cannot read as a number
        // throws and stops the whole object.
        13 -> latitude = nullableDoubleAdapter.fromJson(reader)
        14 -> longitude = nullableDoubleAdapter.fromJson(reader)
        15 -> buildingPhoneNumber = nullableStringAdapter.fromJson(reader)
        16 -> buildingType = nullableStringAdapter.fromJson(reader)
        17 -> isSeniorHousing = nullableBooleanAdapter.fromJson(reader)
        18 -> isStudentHousing = nullableBooleanAdapter.fromJson(reader)
        19 -> isLowIncome = nullableBooleanAdapter.fromJson(reader)
        20 -> isWaitlisted = nullableBooleanAdapter.fromJson(reader)
        21 -> isLandlordLiaisonProgram = nullableBooleanAdapter.fromJson(reader)
        22 -> isSavedByCurrentSignedInUser = nullableBooleanAdapter.fromJson(reader)
        23 -> googleStreetViewImageSignedUrl = nullableStringAdapter.fromJson(reader)
        24 -> googleStreetViewMetadataSignedUrl = nullableStringAdapter.fromJson(reader)
        25 -> googleStaticMapSignedUrl = nullableStringAdapter.fromJson(reader)
        26 -> googleStaticMapTerrainSingedUrl = nullableStringAdapter.fromJson(reader)
        // Only `photoCount` uses the `Int` adapter, so it is the one numeric key read as a whole
        // number rather than a `Double`.
        27 -> photoCount = nullableIntAdapter.fromJson(reader)
        28 -> photoUrls = nullableListOfSmallImageAdapter.fromJson(reader)
        29 -> photoUrlsHighRes = nullableListOfHighResUrlAdapter.fromJson(reader)
        30 -> ppcLink = nullablePpcLinkAdapter.fromJson(reader)
        31 -> reviewsInfo = nullableReviewsInfoAdapter.fromJson(reader)
        32 -> contactInfo = nullableContactInfoAdapter.fromJson(reader)
        33 -> floorPlans = nullableListOfFloorPlansAdapter.fromJson(reader)
        34 -> bestMatchedUnit = nullableBestMatchedUnitAdapter.fromJson(reader)
        35 -> amenitiesVRModels = nullableListOfNullableUnitVRModelAdapter.fromJson(reader)
        // The branch wraps onto two lines only because of length; like the others, it stores a
        // nullable list.
        36 -> thirdPartyVirtualTours =
            nullableListOfNullableThirdPartyVirtualTourAdapter.fromJson(reader)
        37 -> isInstantTourEnabled = nullableBooleanAdapter.fromJson(reader)
        38 -> rentalInstantTour = nullableRentalInstantTourAdapter.fromJson(reader)
        39 -> specialOffers = nullableListOfNullableSpecialOffersAdapter.fromJson(reader)
        40 -> rentalUnitsSummary = nullableUnitsSummaryAdapter.fromJson(reader)
        41 -> bestGuessTimezone = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // `skipValue` discards the entire value, including any nested arrays or objects, so an
          // unknown key holding a large structure is passed over in one call.
          reader.skipValue()
        }
      }
    }
    // Consuming the closing brace leaves the reader just past this object, which lets an enclosing
    // array or object continue reading after it.
    reader.endObject()
    // The JSON key names map to constructor names that differ in a few places: `zipcode` goes to
    // `zipCode`, `isWaitlisted` to `isWaitListed`, `photoUrls` to `smallImage` and
    // `photoUrlsHighRes` to `highResUrl`. The three `as` casts change only the static element
    // type; the lists are passed through exactly as they were read.
    return BuildingDetailFacts(
        buildingName = buildingName,
        bdpUrl = bdpUrl,
        lotId = lotId,
        zpid = zpid,
        buildingNativeAppsUrl = buildingNativeAppsUrl,
        fullAddress = fullAddress,
        streetAddress = streetAddress,
        city = city,
        state = state,
        county = county,
        country = country,
        zipCode = zipcode,
        listingFeatureType = listingFeatureType,
        latitude = latitude,
        longitude = longitude,
        buildingPhoneNumber = buildingPhoneNumber,
        buildingType = buildingType,
        isSeniorHousing = isSeniorHousing,
        isStudentHousing = isStudentHousing,
        isLowIncome = isLowIncome,
        isWaitListed = isWaitlisted,
        isLandlordLiaisonProgram = isLandlordLiaisonProgram,
        isSavedByCurrentSignedInUser = isSavedByCurrentSignedInUser,
        googleStreetViewImageSignedUrl = googleStreetViewImageSignedUrl,
        googleStreetViewMetadataSignedUrl = googleStreetViewMetadataSignedUrl,
        googleStaticMapSignedUrl = googleStaticMapSignedUrl,
        googleStaticMapTerrainSingedUrl = googleStaticMapTerrainSingedUrl,
        photoCount = photoCount,
        smallImage = photoUrls,
        highResUrl = photoUrlsHighRes,
        ppcLink = ppcLink,
        reviewsInfo = reviewsInfo,
        contactInfo = contactInfo,
        floorPlans = floorPlans,
        bestMatchedUnit = bestMatchedUnit,
        amenitiesVRModels = amenitiesVRModels as List<UnitVRModel>?,
        thirdPartyVirtualTours = thirdPartyVirtualTours as List<ThirdPartyVirtualTour>?,
        isInstantTourEnabled = isInstantTourEnabled,
        rentalInstantTour = rentalInstantTour,
        specialOffers = specialOffers as List<SpecialOffers>?,
        rentalUnitsSummary = rentalUnitsSummary,
        bestGuessTimezone = bestGuessTimezone
    )
  }

  /**
   * A null top-level value is rejected here instead of being written as a JSON null. A caller that
   * needs nulls should wrap this adapter with `nullSafe()`, as the message says.
   */
  public override fun toJson(writer: JsonWriter, value_: BuildingDetailFacts?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in the same order as the `options` table. Each key is written with the same
    // spelling that `fromJson` matches, so output from this method reads back into equal field
    // values.
    writer.beginObject()
    writer.name("buildingName")
    nullableStringAdapter.toJson(writer, value_.buildingName)
    writer.name("bdpUrl")
    nullableStringAdapter.toJson(writer, value_.bdpUrl)
    writer.name("lotId")
    nullableStringAdapter.toJson(writer, value_.lotId)
    writer.name("zpid")
    nullableStringAdapter.toJson(writer, value_.zpid)
    writer.name("buildingNativeAppsUrl")
    nullableStringAdapter.toJson(writer, value_.buildingNativeAppsUrl)
    writer.name("fullAddress")
    nullableStringAdapter.toJson(writer, value_.fullAddress)
    writer.name("streetAddress")
    nullableStringAdapter.toJson(writer, value_.streetAddress)
    writer.name("city")
    nullableStringAdapter.toJson(writer, value_.city)
    writer.name("state")
    nullableStringAdapter.toJson(writer, value_.state)
    writer.name("county")
    nullableStringAdapter.toJson(writer, value_.county)
    writer.name("country")
    nullableStringAdapter.toJson(writer, value_.country)
    writer.name("zipcode")
    // The property `zipCode` is written back under the lowercase key `zipcode`, which is the
    // spelling at index 11 of `options`.
    nullableStringAdapter.toJson(writer, value_.zipCode)
    writer.name("listingFeatureType")
    nullableStringAdapter.toJson(writer, value_.listingFeatureType)
    writer.name("latitude")
    nullableDoubleAdapter.toJson(writer, value_.latitude)
    writer.name("longitude")
    nullableDoubleAdapter.toJson(writer, value_.longitude)
    writer.name("buildingPhoneNumber")
    nullableStringAdapter.toJson(writer, value_.buildingPhoneNumber)
    writer.name("buildingType")
    nullableStringAdapter.toJson(writer, value_.buildingType)
    writer.name("isSeniorHousing")
    nullableBooleanAdapter.toJson(writer, value_.isSeniorHousing)
    writer.name("isStudentHousing")
    nullableBooleanAdapter.toJson(writer, value_.isStudentHousing)
    writer.name("isLowIncome")
    nullableBooleanAdapter.toJson(writer, value_.isLowIncome)
    writer.name("isWaitlisted")
    // `isWaitListed` is written as `isWaitlisted` with a lower-case l, to match index 20 of the
    // read table.
    nullableBooleanAdapter.toJson(writer, value_.isWaitListed)
    writer.name("isLandlordLiaisonProgram")
    nullableBooleanAdapter.toJson(writer, value_.isLandlordLiaisonProgram)
    writer.name("isSavedByCurrentSignedInUser")
    nullableBooleanAdapter.toJson(writer, value_.isSavedByCurrentSignedInUser)
    writer.name("googleStreetViewImageSignedUrl")
    nullableStringAdapter.toJson(writer, value_.googleStreetViewImageSignedUrl)
    writer.name("googleStreetViewMetadataSignedUrl")
    nullableStringAdapter.toJson(writer, value_.googleStreetViewMetadataSignedUrl)
    writer.name("googleStaticMapSignedUrl")
    nullableStringAdapter.toJson(writer, value_.googleStaticMapSignedUrl)
    // This key must match the `options` entry character for character; changing its spelling in
    // only one place would make the value disappear on the next read.
    writer.name("googleStaticMapTerrainSingedUrl")
    nullableStringAdapter.toJson(writer, value_.googleStaticMapTerrainSingedUrl)
    writer.name("photoCount")
    nullableIntAdapter.toJson(writer, value_.photoCount)
    writer.name("photoUrls")
    // `smallImage` and `highResUrl` are written under `photoUrls` and `photoUrlsHighRes`, the keys
    // that branches 28 and 29 read from.
    nullableListOfSmallImageAdapter.toJson(writer, value_.smallImage)
    writer.name("photoUrlsHighRes")
    nullableListOfHighResUrlAdapter.toJson(writer, value_.highResUrl)
    writer.name("ppcLink")
    nullablePpcLinkAdapter.toJson(writer, value_.ppcLink)
    writer.name("reviewsInfo")
    nullableReviewsInfoAdapter.toJson(writer, value_.reviewsInfo)
    writer.name("contactInfo")
    nullableContactInfoAdapter.toJson(writer, value_.contactInfo)
    writer.name("floorPlans")
    nullableListOfFloorPlansAdapter.toJson(writer, value_.floorPlans)
    writer.name("bestMatchedUnit")
    nullableBestMatchedUnitAdapter.toJson(writer, value_.bestMatchedUnit)
    writer.name("amenitiesVRModels")
    // These three list properties go through adapters whose element type is declared nullable,
    // which matches the types they were read with.
    nullableListOfNullableUnitVRModelAdapter.toJson(writer, value_.amenitiesVRModels)
    writer.name("thirdPartyVirtualTours")
    nullableListOfNullableThirdPartyVirtualTourAdapter.toJson(writer, value_.thirdPartyVirtualTours)
    writer.name("isInstantTourEnabled")
    nullableBooleanAdapter.toJson(writer, value_.isInstantTourEnabled)
    writer.name("rentalInstantTour")
    nullableRentalInstantTourAdapter.toJson(writer, value_.rentalInstantTour)
    writer.name("specialOffers")
    nullableListOfNullableSpecialOffersAdapter.toJson(writer, value_.specialOffers)
    writer.name("rentalUnitsSummary")
    nullableUnitsSummaryAdapter.toJson(writer, value_.rentalUnitsSummary)
    writer.name("bestGuessTimezone")
    nullableStringAdapter.toJson(writer, value_.bestGuessTimezone)
    // Closing the object here completes the write; every key from `buildingName` to
    // `bestGuessTimezone` has been named in between, whether or not its value is null.
    writer.endObject()
  }
}
