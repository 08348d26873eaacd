/*
 * Converts between JSON objects and BuildingDetailFacts using Moshi, with one delegate adapter per
 * value type. Reading matches each incoming key against a fixed name table and routes it by index
 * to the matching delegate, which fills one local variable. The locals are then passed by position
 * to the BuildingDetailFacts constructor. Writing walks the same keys in the same order, so an
 * object written here reads back under the same names. Every property is nullable, so absent keys
 * never cause a failure; they simply stay null. The delegate adapters are built once in the
 * constructor, and after that the adapter holds no state that changes between calls.
 */
package com.galvedex.android.webservices.retrofit.buildingdetails

import com.galvedex.android.webservices.bdp.UnitVRModel
import com.galvedex.android.webservices.bdp.ThirdPartyVirtualTour
import com.galvedex.android.webservices.bdp.ReviewsInfo
import com.galvedex.android.webservices.bdp.PpcLink
import com.galvedex.android.webservices.bdp.FloorPlans
import com.galvedex.android.webservices.bdp.ContactInfo
import com.galvedex.android.webservices.bdp.BestMatchedUnit
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.galvedex.android.webservices.hdp.core.HighResUrl
import com.galvedex.android.webservices.hdp.core.SmallImage

/**
 * The moshi instance is used only while the fields are being initialised, to look up the delegate
 * adapters; it is not kept afterwards.
 */
class BuildingDetailFactsJsonAdapter(moshi: Moshi) : JsonAdapter<BuildingDetailFacts>() {

    /**
     * The position of each name here is the index that selectName returns, and the when branches
     * in fromJson depend on it. For example, "latitude" is at index 13 and so reaches branch 13.
     * Inserting or reordering a name shifts every later index and sends values to the wrong
     * variables. Several JSON keys differ from the property names: "bdpUrl", "zipcode",
     * "isWaitlisted", "buildingPhoneNumber", "photoUrls" and "photoUrlsHighRes".
     */
    private val options: JsonReader.Options = JsonReader.Options.of("buildingName", "bdpUrl", "lotId",
        "zpid", "buildingNativeAppsUrl", "fullAddress", "streetAddress", "city", "state",
        "county", "country", "zipcode", "listingFeatureType", "latitude", "longitude",
        "buildingPhoneNumber", "buildingType", "isSeniorHousing", "isStudentHousing",
        "isLowIncome", "isWaitlisted", "isLandlordLiaisonProgram", "isSavedByCurrentSignedInUser",
        "googleStreetViewImageSignedUrl","googleStreetViewMetadataSignedUrl",
        "googleStaticMapSignedUrl", "photoCount", "photoUrls", "photoUrlsHighRes", "ppcLink",
        "reviewsInfo", "contactInfo", "floorPlans", "bestMatchedUnit", "amenitiesVRModels",
        "thirdPartyVirtualTours")

    /**
     * One String adapter serves every string key. The third argument only labels the field for
     * Moshi; it does not limit which keys the adapter can read.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "buildingName")

    /**
     * The javaObjectType call requests the boxed Double rather than the primitive, so a JSON null
     * becomes a Kotlin null. Moshi's adapters for primitive types reject null. The Boolean and Int
     * adapters below rely on the same choice.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
        emptySet(), "latitude")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "isSeniorHousing")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
        "photoCount")

    /**
     * This adapter reads the "photoUrls" array into the smallImage property, and the adapter below
     * reads "photoUrlsHighRes" into highResUrl.
     */
    private val nullableListOfSmallImageAdapter: JsonAdapter<List<SmallImage>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, SmallImage::class.java),
            emptySet(), "smallImage")

    private val nullableListOfHighResUrlAdapter: JsonAdapter<List<HighResUrl>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, HighResUrl::class.java),
            emptySet(), "highResUrl")

    private val nullablePpcLinkAdapter: JsonAdapter<PpcLink?> = moshi.adapter(PpcLink::class.java,
        emptySet(), "ppcLink")

    private val nullableReviewsInfoAdapter: JsonAdapter<ReviewsInfo?> =
        moshi.adapter(ReviewsInfo::class.java, emptySet(), "reviewsInfo")

    private val nullableContactInfoAdapter: JsonAdapter<ContactInfo?> =
        moshi.adapter(ContactInfo::class.java, emptySet(), "contactInfo")

    private val nullableListOfFloorPlansAdapter =
        moshi.adapter<List<FloorPlans>?>(Types.newParameterizedType(List::class.java, FloorPlans::class.java), setOf(), "floorPlans")

    private val nullableBestMatchedUnitAdapter = moshi.adapter<BestMatchedUnit?>(BestMatchedUnit::class.java, setOf(), "bestMatchedUnit")

    /**
     * The runtime type passed to Moshi is List<UnitVRModel>, so how a null element is treated is
     * decided by the UnitVRModel adapter, not by the nullable element type declared here.
     */
    private val nullableListOfNullableUnitVRModelAdapter = moshi.adapter<List<UnitVRModel?>?>(Types.newParameterizedType(List::class.java, UnitVRModel::class.java), setOf(), "amenitiesVRModels")

    private val nullableListOfNullableThirdPartyVirtualTourAdapter = moshi.adapter<List<ThirdPartyVirtualTour?>?>(Types.newParameterizedType(List::class.java, ThirdPartyVirtualTour::class.java), setOf(), "thirdPartyVirtualTours")
    /**
     * Concatenating the Char keeps the output as plain text:
     * "GeneratedJsonAdapter(BuildingDetailFacts)".
     */
    override fun toString(): String = "GeneratedJsonAdapter(" + "BuildingDetailFacts" + ')'.toString()

    /**
     * Expects the reader to be at the start of an object. Fails if the next token is anything
     * else, including a null, unless the adapter is wrapped with nullSafe().
     */
    override fun fromJson(reader: JsonReader): BuildingDetailFacts {
        reader.beginObject()

        // Each local starts as null and keeps that value if its key never appears. If a key
        // repeats, the later value overwrites the earlier one.
        var buildingName: String? = null
        var bdpURL: String? = null
        var lotId: String? = null
        var zpid: String? = null
        var buildingNativeAppsUrl: String? = null
        var fullAddress: String? = null
        var streetAddress: String? = null
        var city: String? = null
        var state: String? = null
        var county: String? = null
        var country: String? = null
        var zipCode: String? = null
        var listingFeatureType: String? = null
        var latitude: Double? = null
        var longitude: Double? = null
        var loanOfficerBrokerPhone: String? = null
        var buildingType: String? = null
        var isSeniorHousing: Boolean? = null
        var isStudentHousing: Boolean? = null
        var isLowIncome: Boolean? = null
        var isWaitListed: Boolean? = null
        var isLandlordLiaisonProgram: Boolean? = null
        var isSavedByCurrentSignedInUser: Boolean? = null
        var googleStreetViewImageSignedUrl: String? = null
        var googleStreetViewMetadataSignedUrl: String? = null
        var googleStaticMapSignedUrl: String? = null
        var photoCount: Int? = null
        var smallImage: List<SmallImage>? = null
        var highResUrl: List<HighResUrl>? = null
        var ppcLink: PpcLink? = null
        var reviewsInfo: ReviewsInfo? = null
        var contactInfo: ContactInfo? = null
        var floorPlans: List<FloorPlans>? = null
        var bestMatchedUnit: BestMatchedUnit? = null
        var amenitiesVRModels: List<UnitVRModel?>? = null
        var thirdPartyVirtualTours: List<ThirdPartyVirtualTour?>? = null

        // The loop consumes one name-value pair per pass until the object's closing brace. Each
        // branch must read exactly one value so the reader stays aligned with the next key.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // A key not in the options table returns -1. Skipping both its name and its
                    // value lets unknown fields pass without error. For example, in
                    // {"city":"X","foo":1}, "city" goes to branch 7 and "foo" is discarded.
                    reader.skipName()
                    reader.skipValue()
                }
                // Each delegate call reads the whole value, including nested objects or arrays,
                // before the loop moves on.
                0 -> buildingName = nullableStringAdapter.fromJson(reader)
                1 -> bdpURL = nullableStringAdapter.fromJson(reader)
                2 -> lotId = nullableStringAdapter.fromJson(reader)
                3 -> zpid = nullableStringAdapter.fromJson(reader)
                4 -> buildingNativeAppsUrl = nullableStringAdapter.fromJson(reader)
                5 -> fullAddress = nullableStringAdapter.fromJson(reader)
                6 -> streetAddress = nullableStringAdapter.fromJson(reader)
                7 -> city = nullableStringAdapter.fromJson(reader)
                8 -> state = nullableStringAdapter.fromJson(reader)
                9 -> county = nullableStringAdapter.fromJson(reader)
                10 -> country = nullableStringAdapter.fromJson(reader)
                11 -> zipCode = nullableStringAdapter.fromJson(reader)
                12 -> listingFeatureType = nullableStringAdapter.fromJson(reader)
                13 -> latitude = nullableDoubleAdapter.fromJson(reader)
                14 -> longitude = nullableDoubleAdapter.fromJson(reader)
                // The "buildingPhoneNumber" value is stored in this differently named local.
                // Because the constructor call is positional, only the local's position there
                // decides which property it fills.
                15 -> loanOfficerBrokerPhone = nullableStringAdapter.fromJson(reader)
                16 -> buildingType = nullableStringAdapter.fromJson(reader)
                17 -> isSeniorHousing = nullableBooleanAdapter.fromJson(reader)
                18 -> isStudentHousing = nullableBooleanAdapter.fromJson(reader)
                19 -> isLowIncome = nullableBooleanAdapter.fromJson(reader)
                20 -> isWaitListed = nullableBooleanAdapter.fromJson(reader)
                21 -> isLandlordLiaisonProgram = nullableBooleanAdapter.fromJson(reader)
                22 -> isSavedByCurrentSignedInUser = nullableBooleanAdapter.fromJson(reader)
                23 -> googleStreetViewImageSignedUrl = nullableStringAdapter.fromJson(reader)
                24 -> googleStreetViewMetadataSignedUrl = nullableStringAdapter.fromJson(reader)
                25 -> googleStaticMapSignedUrl = nullableStringAdapter.fromJson(reader)
                26 -> photoCount = nullableIntAdapter.fromJson(reader)
                // Both image arrays go through list adapters, so an empty JSON array produces an
                // empty list, while an explicit null or a missing key leaves null.
                27 -> smallImage = nullableListOfSmallImageAdapter.fromJson(reader)
                28 -> highResUrl = nullableListOfHighResUrlAdapter.fromJson(reader)
                29 -> ppcLink = nullablePpcLinkAdapter.fromJson(reader)
                30 -> reviewsInfo = nullableReviewsInfoAdapter.fromJson(reader)
                31 -> contactInfo = nullableContactInfoAdapter.fromJson(reader)
                32 -> floorPlans = nullableListOfFloorPlansAdapter.fromJson(reader)
                33 -> bestMatchedUnit = nullableBestMatchedUnitAdapter.fromJson(reader)
                34 -> amenitiesVRModels = nullableListOfNullableUnitVRModelAdapter.fromJson(reader)
                35 -> thirdPartyVirtualTours = nullableListOfNullableThirdPartyVirtualTourAdapter.fromJson(reader)
            }
        }

        // Consumes the closing brace so the caller's reader is positioned after this object.
        reader.endObject()
        // The arguments are positional, so their order, not the local names, decides which
        // property each value lands in. Adding a field means changing the options table, a when
        // branch, this argument list and toJson together.
        return BuildingDetailFacts(buildingName, bdpURL, lotId, zpid, buildingNativeAppsUrl,
            fullAddress, streetAddress, city, state, county, country, zipCode, listingFeatureType,
            latitude, longitude, loanOfficerBrokerPhone, buildingType, isSeniorHousing,
            isStudentHousing, isLowIncome, isWaitListed, isLandlordLiaisonProgram,
            isSavedByCurrentSignedInUser, googleStreetViewImageSignedUrl,
            googleStreetViewMetadataSignedUrl, googleStaticMapSignedUrl, photoCount, smallImage,
            highResUrl, ppcLink, reviewsInfo, contactInfo, floorPlans, bestMatchedUnit,
            amenitiesVRModels, thirdPartyVirtualTours)
    }

    /**
     * A null value is rejected outright. Writing a nullable BuildingDetailFacts needs the
     * nullSafe() wrapper that the exception message names.
     */
    override fun toJson(writer: JsonWriter, value: BuildingDetailFacts?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Every key is written even when its value is null. With Moshi's JsonWriter, a null
        // property's key appears in the output only when the writer's serializeNulls setting is
        // on.
        writer.beginObject()

        writer.name("buildingName")
        nullableStringAdapter.toJson(writer, value.buildingName)

        writer.name("bdpUrl")
        nullableStringAdapter.toJson(writer, value.bdpUrl)

        writer.name("lotId")
        nullableStringAdapter.toJson(writer, value.lotId)

        writer.name("zpid")
        nullableStringAdapter.toJson(writer, value.zpid)

        writer.name("buildingNativeAppsUrl")
        nullableStringAdapter.toJson(writer, value.buildingNativeAppsUrl)

        writer.name("fullAddress")
        nullableStringAdapter.toJson(writer, value.fullAddress)

        writer.name("streetAddress")
        nullableStringAdapter.toJson(writer, value.streetAddress)

        writer.name("city")
        nullableStringAdapter.toJson(writer, value.city)

        writer.name("state")
        nullableStringAdapter.toJson(writer, value.state)

        writer.name("county")
        nullableStringAdapter.toJson(writer, value.county)

        writer.name("country")
        nullableStringAdapter.toJson(writer, value.country)

        writer.name("zipcode")
        nullableStringAdapter.toJson(writer, value.zipCode)

        writer.name("listingFeatureType")
        nullableStringAdapter.toJson(writer, value.listingFeatureType)

        writer.name("latitude")
        nullableDoubleAdapter.toJson(writer, value.latitude)

        writer.name("longitude")
        nullableDoubleAdapter.toJson(writer, value.longitude)

        // The property buildingPhoneNumber is written under the same key that fromJson maps at
        // index 15, so a round trip preserves it.
        writer.name("buildingPhoneNumber")
        nullableStringAdapter.toJson(writer, value.buildingPhoneNumber)

        writer.name("buildingType")
        nullableStringAdapter.toJson(writer, value.buildingType)

        writer.name("isSeniorHousing")
        nullableBooleanAdapter.toJson(writer, value.isSeniorHousing)

        writer.name("isStudentHousing")
        nullableBooleanAdapter.toJson(writer, value.isStudentHousing)

        writer.name("isLowIncome")
        nullableBooleanAdapter.toJson(writer, value.isLowIncome)

        writer.name("isWaitlisted")
        nullableBooleanAdapter.toJson(writer, value.isWaitListed)

        writer.name("isLandlordLiaisonProgram")
        nullableBooleanAdapter.toJson(writer, value.isLandlordLiaisonProgram)

        writer.name("isSavedByCurrentSignedInUser")
        nullableBooleanAdapter.toJson(writer, value.isSavedByCurrentSignedInUser)

        writer.name("googleStreetViewImageSignedUrl")
        nullableStringAdapter.toJson(writer, value.googleStreetViewImageSignedUrl)

        writer.name("googleStreetViewMetadataSignedUrl")
        nullableStringAdapter.toJson(writer, value.googleStreetViewMetadataSignedUrl)

        writer.name("googleStaticMapSignedUrl")
        nullableStringAdapter.toJson(writer, value.googleStaticMapSignedUrl)

        writer.name("photoCount")
        nullableIntAdapter.toJson(writer, value.photoCount)

        // The smallImage and highResUrl properties go back out under "photoUrls" and
        // "photoUrlsHighRes", the keys fromJson reads them from.
        writer.name("photoUrls")
        nullableListOfSmallImageAdapter.toJson(writer, value.smallImage)

        writer.name("photoUrlsHighRes")
        nullableListOfHighResUrlAdapter.toJson(writer, value.highResUrl)

        writer.name("ppcLink")
        nullablePpcLinkAdapter.toJson(writer, value.ppcLink)

        writer.name("reviewsInfo")
        nullableReviewsInfoAdapter.toJson(writer, value.reviewsInfo)

        writer.name("contactInfo")
        nullableContactInfoAdapter.toJson(writer, value.contactInfo)

        writer.name("floorPlans")
        nullableListOfFloorPlansAdapter.toJson(writer, value.floorPlans)

        writer.name("bestMatchedUnit")
        nullableBestMatchedUnitAdapter.toJson(writer, value.bestMatchedUnit)

        writer.name("amenitiesVRModels")
        nullableListOfNullableUnitVRModelAdapter.toJson(writer, value.amenitiesVRModels)

        writer.name("thirdPartyVirtualTours")
        nullableListOfNullableThirdPartyVirtualTourAdapter.toJson(writer, value.thirdPartyVirtualTours)
        // Closes the object opened by beginObject, which leaves the writer balanced for the
        // caller.
        writer.endObject()
    }
}
