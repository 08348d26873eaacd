/*
 * Converts a building unit from a GraphQL response between JSON and Kotlin objects. The
 * BuildingUnitFragment adapter reads each key with selectName against its RESPONSE_NAMES list. It
 * passes each value to a scalar adapter or to one of the nested adapters for the virtual tour,
 * special offer and photo, which it wraps with obj(), list() and nullable(). toJson walks the same
 * keys in the same order. The adapters keep no state between calls, and nested objects get their
 * braces from obj().
 */
package com.galvedex.android.bdp.floorplans.zggraph.fragment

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
import com.galvedex.android.webservices.queries.zggraph.type.StudentHousingType
import com.galvedex.android.webservices.queries.zggraph.type.adapter.StudentHousingType_ResponseAdapter

/**
 * Groups the fragment adapter with the three adapters it uses for the fragment's nested objects.
 */
object BuildingUnitFragmentImpl_ResponseAdapter {
  /**
   * Reads and writes a BuildingUnitFragment object. It never opens or closes the enclosing object,
   * so the caller must already have the reader or writer positioned inside it.
   */
  object BuildingUnitFragment :
          Adapter<com.galvedex.android.bdp.floorplans.zggraph.fragment.BuildingUnitFragment> {
    /**
     * Each name's position is the index selectName returns and the when branch that reads it.
     * Reordering or inserting a name without renumbering the branches puts values into the wrong
     * fields.
     */
    private val RESPONSE_NAMES: List<String> = listOf("zpid", "unitNumber", "beds", "baths", "price",
        "specialOffers", "sqft", "availableFrom", "availableFromDateStr", "thirdPartyVirtualTour",
        "listingType", "photo", "isRoomForRent", "isShowcaseListing", "studentHousingType",
        "listPriceIncludesRequiredMonthlyFees")

    /**
     * Fills one local per field from whichever keys appear, in any order, then builds the fragment
     * once the loop ends. For example, a body holding zpid "7" and then beds 2 gives selectName
     * results 0 and 2. So zpid is "7", beds is 2, and the other fourteen fields stay null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.bdp.floorplans.zggraph.fragment.BuildingUnitFragment {
      // Every field starts null, so a key missing from the response gives the same result as an
      // explicit JSON null. If a key repeats, the later value overwrites the earlier one.
      var zpid: String? = null
      var unitNumber: String? = null
      var beds: Int? = null
      var baths: Double? = null
      var price: Int? = null
      // The item adapter has no nullable() of its own, so each item must be an object; only the
      // list as a whole may be null.
      var specialOffers: List<com.galvedex.android.bdp.floorplans.zggraph.fragment.BuildingUnitFragment.SpecialOffer>? = null
      var sqft: Int? = null
      var availableFrom: String? = null
      var availableFromDateStr: String? = null
      var thirdPartyVirtualTour: com.galvedex.android.bdp.floorplans.zggraph.fragment.BuildingUnitFragment.ThirdPartyVirtualTour? = null
      var listingType: String? = null
      var photo: com.galvedex.android.bdp.floorplans.zggraph.fragment.BuildingUnitFragment.Photo? = null
      var isRoomForRent: Boolean? = null
      var isShowcaseListing: Boolean? = null
      var studentHousingType: StudentHousingType? = null
      var listPriceIncludesRequiredMonthlyFees: Boolean? = null
      while (true) {
        // Any result outside 0 to 15 ends the loop, and that is how reading stops at the end of the
        // object.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> zpid = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> unitNumber = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> beds = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // Read as a Double, unlike beds, so a half bath such as 1.5 keeps its fraction.
          3 -> baths = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          4 -> price = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // The outer nullable lets the whole list be null; each offer in it is an object.
          5 -> specialOffers = BuildingUnitFragmentImpl_ResponseAdapter.SpecialOffer.obj()
              .list().nullable().fromJson(reader, customScalarAdapters)
          6 -> sqft = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          7 -> availableFrom = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          8 -> availableFromDateStr =
              NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // obj() opens and closes the tour's own braces around the nested adapter, and nullable()
          // turns a JSON null into null without calling that adapter.
          9 -> thirdPartyVirtualTour = BuildingUnitFragmentImpl_ResponseAdapter.ThirdPartyVirtualTour
              .obj().nullable().fromJson(reader, customScalarAdapters)
          10 -> listingType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Same wrapping as the virtual tour: a JSON null gives a null photo, and an object is
          // read by the Photo adapter below.
          11 -> photo = BuildingUnitFragmentImpl_ResponseAdapter.Photo.obj().nullable().fromJson(reader,
              customScalarAdapters)
          12 -> isRoomForRent =
              NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          13 -> isShowcaseListing =
              NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // Goes through the generated StudentHousingType adapter, wrapped so that a JSON null
          // gives null rather than reaching it.
          14 -> studentHousingType =
              StudentHousingType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          15 -> listPriceIncludesRequiredMonthlyFees =
              NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Fields are passed by name, so the constructor's parameter order does not matter here.
      return com.galvedex.android.bdp.floorplans.zggraph.fragment.BuildingUnitFragment(
        zpid = zpid,
        unitNumber = unitNumber,
        beds = beds,
        baths = baths,
        price = price,
        specialOffers = specialOffers,
        sqft = sqft,
        availableFrom = availableFrom,
        availableFromDateStr = availableFromDateStr,
        thirdPartyVirtualTour = thirdPartyVirtualTour,
        listingType = listingType,
        photo = photo,
        isRoomForRent = isRoomForRent,
        isShowcaseListing = isShowcaseListing,
        studentHousingType = studentHousingType,
        listPriceIncludesRequiredMonthlyFees = listPriceIncludesRequiredMonthlyFees
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvedex.android.bdp.floorplans.zggraph.fragment.BuildingUnitFragment,
    ) {
      // Each value is written right after its name, and nulls are written rather than skipped. The
      // output therefore always has all sixteen keys, in RESPONSE_NAMES order.
      writer.name("zpid")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.zpid)

      writer.name("unitNumber")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.unitNumber)

      writer.name("beds")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.beds)

      writer.name("baths")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.baths)

      writer.name("price")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.price)

      writer.name("specialOffers")
      // The list adapter writes a JSON array, with each offer inside its own braces from obj(); a
      // null list is written as null, not as an empty array.
      BuildingUnitFragmentImpl_ResponseAdapter.SpecialOffer.obj().list().nullable()
          .toJson(writer, customScalarAdapters, value.specialOffers)

      writer.name("sqft")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.sqft)

      writer.name("availableFrom")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.availableFrom)

      writer.name("availableFromDateStr")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.availableFromDateStr)

      writer.name("thirdPartyVirtualTour")
      // obj() writes the braces around the tour's four keys, because the nested adapter writes
      // only name and value pairs.
      BuildingUnitFragmentImpl_ResponseAdapter.ThirdPartyVirtualTour.obj().nullable().toJson(writer,
          customScalarAdapters, value.thirdPartyVirtualTour)

      writer.name("listingType")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.listingType)

      writer.name("photo")
      // A null photo is written as JSON null; otherwise the Photo adapter writes its url inside
      // braces supplied by obj().
      BuildingUnitFragmentImpl_ResponseAdapter.Photo.obj().nullable().toJson(writer,
          customScalarAdapters, value.photo)

      writer.name("isRoomForRent")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isRoomForRent)

      writer.name("isShowcaseListing")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isShowcaseListing)

      writer.name("studentHousingType")
      // A null housing type is written as JSON null through the nullable() wrapper.
      StudentHousingType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.studentHousingType)

      writer.name("listPriceIncludesRequiredMonthlyFees")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters,
          value.listPriceIncludesRequiredMonthlyFees)
    }
  }

  /**
   * Reads and writes the fields inside a virtual tour object; the fragment adapter wraps it with
   * obj(), which supplies the braces.
   */
  object ThirdPartyVirtualTour :
          Adapter<com.galvedex.android.bdp.floorplans.zggraph.fragment.BuildingUnitFragment.ThirdPartyVirtualTour> {
    /**
     * Positions here must match the when branches in fromJson, where 0 is staticUrl and 3 is label.
     */
    private val RESPONSE_NAMES: List<String> = listOf("staticUrl", "externalUrl", "lightboxUrl",
        "label")

    /**
     * For example, an object holding only label "3D tour" gives label "3D tour" with null
     * staticUrl, externalUrl and lightboxUrl.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.bdp.floorplans.zggraph.fragment.BuildingUnitFragment.ThirdPartyVirtualTour {
      var staticUrl: String? = null
      var externalUrl: String? = null
      var lightboxUrl: String? = null
      var label: String? = null
      // All four strings are nullable, so a missing key reads as null. Any index outside 0 to 3 ends
      // the loop, and a repeated key keeps its last value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> staticUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> externalUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> lightboxUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> label = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.bdp.floorplans.zggraph.fragment.BuildingUnitFragment.ThirdPartyVirtualTour(
        staticUrl = staticUrl,
        externalUrl = externalUrl,
        lightboxUrl = lightboxUrl,
        label = label
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvedex.android.bdp.floorplans.zggraph.fragment.BuildingUnitFragment.ThirdPartyVirtualTour,
    ) {
      // Writes all four keys, nulls included, in the same order that RESPONSE_NAMES lists them.
      writer.name("staticUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.staticUrl)

      writer.name("externalUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.externalUrl)

      writer.name("lightboxUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.lightboxUrl)

      writer.name("label")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.label)
    }
  }

  /**
   * Reads and writes one special offer, the item type of the fragment's specialOffers list.
   */
  object SpecialOffer : Adapter<com.galvedex.android.bdp.floorplans.zggraph.fragment.BuildingUnitFragment.SpecialOffer> {
    /**
     * A single name, so 0 is the only index the when below acts on.
     */
    private val RESPONSE_NAMES: List<String> = listOf("description")

    /**
     * An offer object with no description key gives an offer whose description is null; if the key
     * repeats, the last value wins.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.bdp.floorplans.zggraph.fragment.BuildingUnitFragment.SpecialOffer {
      var _description: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.bdp.floorplans.zggraph.fragment.BuildingUnitFragment.SpecialOffer(
        description = _description
      )
    }

    /**
     * Always writes the description key, as JSON null when the offer has none.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.bdp.floorplans.zggraph.fragment.BuildingUnitFragment.SpecialOffer) {
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
    }
  }

  /**
   * Reads and writes the photo object's single url field; the fragment adapter wraps it with
   * obj().nullable(), so a null photo never reaches this adapter.
   */
  object Photo : Adapter<com.galvedex.android.bdp.floorplans.zggraph.fragment.BuildingUnitFragment.Photo> {
    private val RESPONSE_NAMES: List<String> = listOf("url")

    /**
     * A photo object with no url key gives a Photo whose url is null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.bdp.floorplans.zggraph.fragment.BuildingUnitFragment.Photo {
      var _url: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.bdp.floorplans.zggraph.fragment.BuildingUnitFragment.Photo(
        url = _url
      )
    }

    /**
     * Writes the url key even when it is null, matching the read side's single name.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.bdp.floorplans.zggraph.fragment.BuildingUnitFragment.Photo) {
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }
}
