/*
 * Converts JSON objects to HomeDetailsFacts and back with Moshi. On read, each key is matched by
 * its position in the options list and stored in a local slot, and the object is built once the
 * reader reaches the end of the object. On write, every property is emitted under a fixed key, in
 * the same order as the options list. Nested values go to adapters that Moshi supplies when this
 * adapter is constructed. Several JSON keys differ from their property names:
 * showDescriptionDisclaimer, postingUrl, formattedChip, photoUrls and photoUrlsHighRes.
 */
package com.galvedex.android.webservices.hdp.core

import com.galvedex.android.webservices.retrofit.homedetails.VideoUrl
import com.galvedex.android.webservices.retrofit.homedetails.VideoData
import com.galvedex.android.webservices.retrofit.homedetails.PathUrl
import com.galvedex.android.webservices.hdp.core.OtherFacts
import com.galvedex.android.webservices.hdp.core.SmallImage
import com.galvedex.android.webservices.hdp.core.HighResUrl
import com.galvedex.android.webservices.hdp.core.HdpChip
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class HomeDetailsFactsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<HomeDetailsFacts>() {

  /**
   * selectName returns the zero-based index of a matched key in this list, and fromJson branches
   * on that number. To add a key, append it here and add a matching branch; inserting it earlier
   * would shift every later index. For example, "formattedChip" sits at index 7 and lands in
   * hdpChip.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("description",
          "rentalApplicationsAcceptedType",
          "providerListingID",
          "whatILove",
          "showDescriptionDisclaimer",
          "postingUrl",
          "moveInReady",
          "formattedChip",
          "virtualTourUrl",
          "imageLink",
          "timeZone",
          "streetViewImageUrl",
          "isIncomeRestricted",
          "unassistedShowing",
          "photoUrls", // smallImage
          "photoUrlsHighRes", // highResUrl
          "resoFacts",
          "primaryPublicVideo",
          "scheduleTourUrl",
          "startOfferUrl",
          "standingOffer",
          "contactAgentUrl",
          "richMediaVideos",
          "richMedia",
          "zoUpsellDisplayInfo",
          "zoResaleStartAnOfferEnabled")

  /**
   * This one adapter serves all eight String properties. The last argument is only the field name
   * Moshi reports if the adapter lookup fails.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
    moshi.adapter(String::class.java, emptySet(), "description")
  /**
   * javaObjectType asks for the boxed Boolean, whose Moshi adapter accepts JSON null. It is shared
   * by the four Boolean properties.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
    moshi.adapter(Boolean::class.javaObjectType, emptySet(), "showDisclaimer")
  private val nullableHdpChipAdapter: JsonAdapter<HdpChip?> =
    moshi.adapter(HdpChip::class.java, emptySet(), "hdpChip")
  private val nullableUnassitedShowingAdapter: JsonAdapter<UnassitedShowing?> =
    moshi.adapter(UnassitedShowing::class.java, emptySet(), "unassistedShowing")
  /**
   * Types.newParameterizedType builds the List<SmallImage> type at runtime. Moshi then returns a
   * collection adapter that delegates each element to the SmallImage adapter.
   */
  private val nullableListOfSmallImageAdapter: JsonAdapter<List<SmallImage>?> =
    moshi.adapter(Types.newParameterizedType(List::class.java, SmallImage::class.java), emptySet(),
        "smallImage")
  private val nullableListOfHighResUrlAdapter: JsonAdapter<List<HighResUrl>?> =
    moshi.adapter(Types.newParameterizedType(List::class.java, HighResUrl::class.java), emptySet(),
        "highResUrl")
  private val nullableOtherFactsAdapter: JsonAdapter<OtherFacts?> =
    moshi.adapter(OtherFacts::class.java, emptySet(), "resoFacts")
  private val nullableVideoDataAdapter: JsonAdapter<VideoData?> =
    moshi.adapter(VideoData::class.java, emptySet(), "primaryPublicVideo")
  /**
   * Reused for scheduleTourUrl, startOfferUrl and contactAgentUrl, which all hold a PathUrl.
   */
  private val nullablePathUrlAdapter: JsonAdapter<PathUrl?> =
    moshi.adapter(PathUrl::class.java, emptySet(), "scheduleTourUrl")
  private val nullableStandingOfferAdapter: JsonAdapter<StandingOffer?> =
    moshi.adapter(StandingOffer::class.java, emptySet(), "standingOffer")
  private val nullableVideoUrlAdapter: JsonAdapter<VideoUrl?> =
    moshi.adapter(VideoUrl::class.java, emptySet(), "richMediaVideos")
  private val nullableRichMediaAdapter: JsonAdapter<RichMedia?> =
    moshi.adapter(RichMedia::class.java, emptySet(), "richMedia")
  private val nullableZillowOfferUpsellTreatmentAdapter: JsonAdapter<ZillowOfferUpsellTreatment?>
    = moshi.adapter(ZillowOfferUpsellTreatment::class.java, emptySet(), "zoUpsellDisplayInfo")

  /**
   * Returns a fixed label naming the target type, for debugging. 38 is exactly the length of the
   * finished string: 21 + 16 + 1 characters.
   */
  override fun toString(): String = buildString(38) {
    append("GeneratedJsonAdapter(")
    append("HomeDetailsFacts")
    append(')')
  }

  /**
   * Every slot starts as null, so a key missing from the JSON leaves that property null. If a key
   * repeats, the later value overwrites the earlier one. No property is required, so this never
   * fails for a missing field.
   */
  override fun fromJson(reader: JsonReader): HomeDetailsFacts {
    reader.beginObject()
    var description: String? = null
    var rentalApplicationsAcceptedType: String? = null
    var providerListingID: String? = null
    var whatILove: String? = null
    var showDisclaimer: Boolean? = null
    var payPerClickLink: String? = null
    var moveInReady: Boolean? = null
    var hdpChip: HdpChip? = null
    var virtualTourUrl: String? = null
    var imageLink: String? = null
    var timeZone: String? = null
    var streetViewImageUrl: String? = null
    var isIncomeRestricted: Boolean? = null
    var unassistedShowing: UnassitedShowing? = null
    var smallImage: List<SmallImage>? = null
    var highResUrl: List<HighResUrl>? = null
    var resoFacts: OtherFacts? = null
    var primaryPublicVideo: VideoData? = null
    var scheduleTourUrl: PathUrl? = null
    var startOfferUrl: PathUrl? = null
    var standingOffer: StandingOffer? = null
    var contactAgentUrl: PathUrl? = null
    var richMediaVideos: VideoUrl? = null
    var richMedia: RichMedia? = null
    var zoUpsellDisplayInfo: ZillowOfferUpsellTreatment? = null
    var zoResaleStartAnOfferEnabled: Boolean? = null

    // Loops until the current object has no more names. Nested objects are consumed entirely by
    // their own adapters inside each branch.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> description = nullableStringAdapter.fromJson(reader)
        1 -> rentalApplicationsAcceptedType = nullableStringAdapter.fromJson(reader)
        2 -> providerListingID = nullableStringAdapter.fromJson(reader)
        3 -> whatILove = nullableStringAdapter.fromJson(reader)
        4 -> showDisclaimer = nullableBooleanAdapter.fromJson(reader)
        // The JSON key "postingUrl" is read into the payPerClickLink property.
        5 -> payPerClickLink = nullableStringAdapter.fromJson(reader)
        6 -> moveInReady = nullableBooleanAdapter.fromJson(reader)
        // The JSON key "formattedChip" fills hdpChip.
        7 -> hdpChip = nullableHdpChipAdapter.fromJson(reader)
        8 -> virtualTourUrl = nullableStringAdapter.fromJson(reader)
        9 -> imageLink = nullableStringAdapter.fromJson(reader)
        10 -> timeZone = nullableStringAdapter.fromJson(reader)
        11 -> streetViewImageUrl = nullableStringAdapter.fromJson(reader)
        12 -> isIncomeRestricted = nullableBooleanAdapter.fromJson(reader)
        13 -> unassistedShowing = nullableUnassitedShowingAdapter.fromJson(reader)
        // The list is taken as returned by the list adapter. A JSON null gives null here, not an
        // empty list.
        14 -> smallImage = nullableListOfSmallImageAdapter.fromJson(reader)
        15 -> highResUrl = nullableListOfHighResUrlAdapter.fromJson(reader)
        16 -> resoFacts = nullableOtherFactsAdapter.fromJson(reader)
        17 -> primaryPublicVideo = nullableVideoDataAdapter.fromJson(reader)
        18 -> scheduleTourUrl = nullablePathUrlAdapter.fromJson(reader)
        19 -> startOfferUrl = nullablePathUrlAdapter.fromJson(reader)
        20 -> standingOffer = nullableStandingOfferAdapter.fromJson(reader)
        21 -> contactAgentUrl = nullablePathUrlAdapter.fromJson(reader)
        22 -> richMediaVideos = nullableVideoUrlAdapter.fromJson(reader)
        23 -> richMedia = nullableRichMediaAdapter.fromJson(reader)
        24 -> zoUpsellDisplayInfo = nullableZillowOfferUpsellTreatmentAdapter.fromJson(reader)
        25 -> zoResaleStartAnOfferEnabled = nullableBooleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // selectName leaves an unmatched name unconsumed, so both the name and its value are
          // skipped. This keeps the reader on the next key; otherwise the loop would try to read a
          // value as a name.
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace. Callers that parse an enclosing structure rely on the reader
    // being positioned after this object.
    reader.endObject()
    // The arguments are positional, so their order must match the HomeDetailsFacts constructor
    // parameters exactly. Swapping two values of the same type, such as two Strings, would still
    // compile but would put data in the wrong fields.
    return HomeDetailsFacts(
        description,
        rentalApplicationsAcceptedType,
        providerListingID,
        whatILove,
        showDisclaimer,
        payPerClickLink,
        moveInReady,
        hdpChip,
        virtualTourUrl,
        imageLink,
        timeZone,
        streetViewImageUrl,
        isIncomeRestricted,
        unassistedShowing,
        smallImage,
        highResUrl,
        resoFacts,
        primaryPublicVideo,
        scheduleTourUrl,
        startOfferUrl,
        standingOffer,
        contactAgentUrl,
        richMediaVideos,
        richMedia,
        zoUpsellDisplayInfo,
        zoResaleStartAnOfferEnabled
    )
  }

  /**
   * A null top-level value throws, as the message says; nullSafe() is the wrapper that writes null
   * instead. Null properties are passed on to the nested adapters. Whether their keys appear in
   * the output depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value: HomeDetailsFacts?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("description")
    nullableStringAdapter.toJson(writer, value.description)
    writer.name("rentalApplicationsAcceptedType")
    nullableStringAdapter.toJson(writer, value.rentalApplicationsAcceptedType)
    writer.name("providerListingID")
    nullableStringAdapter.toJson(writer, value.providerListingID)
    writer.name("whatILove")
    nullableStringAdapter.toJson(writer, value.whatILove)
    // Written under the same key that fromJson reads, so a written object reads back into the same
    // properties.
    writer.name("showDescriptionDisclaimer")
    nullableBooleanAdapter.toJson(writer, value.showDisclaimer)
    writer.name("postingUrl")
    nullableStringAdapter.toJson(writer, value.payPerClickLink)
    writer.name("moveInReady")
    nullableBooleanAdapter.toJson(writer, value.moveInReady)
    writer.name("formattedChip")
    nullableHdpChipAdapter.toJson(writer, value.hdpChip)
    writer.name("virtualTourUrl")
    nullableStringAdapter.toJson(writer, value.virtualTourUrl)
    writer.name("imageLink")
    nullableStringAdapter.toJson(writer, value.imageLink)
    writer.name("timeZone")
    nullableStringAdapter.toJson(writer, value.timeZone)
    writer.name("streetViewImageUrl")
    nullableStringAdapter.toJson(writer, value.streetViewImageUrl)
    writer.name("isIncomeRestricted")
    nullableBooleanAdapter.toJson(writer, value.isIncomeRestricted)
    writer.name("unassistedShowing")
    nullableUnassitedShowingAdapter.toJson(writer, value.unassistedShowing)
    // smallImage goes out as "photoUrls", and highResUrl as "photoUrlsHighRes" just below,
    // matching indices 14 and 15 of the options.
    writer.name("photoUrls")
    nullableListOfSmallImageAdapter.toJson(writer, value.smallImage)
    writer.name("photoUrlsHighRes")
    nullableListOfHighResUrlAdapter.toJson(writer, value.highResUrl)
    writer.name("resoFacts")
    nullableOtherFactsAdapter.toJson(writer, value.resoFacts)
    writer.name("primaryPublicVideo")
    nullableVideoDataAdapter.toJson(writer, value.primaryPublicVideo)
    writer.name("scheduleTourUrl")
    nullablePathUrlAdapter.toJson(writer, value.scheduleTourUrl)
    writer.name("startOfferUrl")
    nullablePathUrlAdapter.toJson(writer, value.startOfferUrl)
    writer.name("standingOffer")
    nullableStandingOfferAdapter.toJson(writer, value.standingOffer)
    writer.name("contactAgentUrl")
    nullablePathUrlAdapter.toJson(writer, value.contactAgentUrl)
    writer.name("richMediaVideos")
    nullableVideoUrlAdapter.toJson(writer, value.richMediaVideos)
    writer.name("richMedia")
    nullableRichMediaAdapter.toJson(writer, value.richMedia)
    writer.name("zoUpsellDisplayInfo")
    nullableZillowOfferUpsellTreatmentAdapter.toJson(writer, value.zoUpsellDisplayInfo)
    writer.name("zoResaleStartAnOfferEnabled")
    nullableBooleanAdapter.toJson(writer, value.zoResaleStartAnOfferEnabled)
    writer.endObject()
  }
}
