/*
 * Reads and writes the JSON of BuilderProfileSheetQuery's response, with one adapter object per
 * data class; each object hands its sub-objects to the matching adapter. Every fromJson starts all
 * fields at null, loops on reader.selectName against its RESPONSE_NAMES, and parses the field at
 * the returned index. It builds the data class once selectName gives an index outside the when.
 * Every toJson writes all fields, nulls included, under the same names in list order. Entering and
 * leaving nested objects is done by the obj() wrapper at each call site, so each adapter only sees
 * the inside of its object.
 */
package com.galvedex.android.showcase.module.professionalprofilesheet.zggraph.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableDoubleAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.galvedex.android.showcase.module.professionalprofilesheet.zggraph.BuilderProfileSheetQuery

/**
 * Inside this object, a bare name such as Builder or Showcase means the adapter object below. That
 * is why every data class is spelled out as BuilderProfileSheetQuery.Builder and so on.
 */
object BuilderProfileSheetQuery_ResponseAdapter {
  object Data : Adapter<BuilderProfileSheetQuery.Data> {
    /**
     * The position in this list is the branch number in fromJson: 0 is builder, 1 is ncCommunity,
     * 2 is showcase. Reordering the list without the when would assign values to the wrong fields.
     */
    private val RESPONSE_NAMES: List<String> = listOf("builder", "ncCommunity", "showcase")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BuilderProfileSheetQuery.Data {
      // Each field starts at null, so a root field the response leaves out ends up null in Data
      // instead of failing the parse.
      var _builder: BuilderProfileSheetQuery.Builder? = null
      var _ncCommunity: BuilderProfileSheetQuery.NcCommunity? = null
      var _showcase: BuilderProfileSheetQuery.Showcase? = null

      // Each pass reads one listed field. If a name appears twice, the later value overwrites the
      // earlier one. Apollo's selectName returns -1 when no further listed field remains, and that
      // falls to else and stops the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() enters and leaves the nested JSON object, and nullable() turns a JSON null into
          // Kotlin null. As a result, the Builder adapter never handles null or the braces itself.
          0 -> _builder = Builder.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> _ncCommunity = NcCommunity.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> _showcase = Showcase.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Example: {"builder":{"name":"A"},"showcase":null} gives a Data whose builder holds name A.
      // ncCommunity is null because it was absent, and showcase is null because it was sent as
      // null.
      return BuilderProfileSheetQuery.Data(
        builder = _builder,
        ncCommunity = _ncCommunity,
        showcase = _showcase
      )
    }

    /**
     * Writes the three root fields in list order, sending null values as JSON null, so reading the
     * output back with fromJson gives an equal Data. The surrounding braces belong to the caller's
     * obj() wrapper.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: BuilderProfileSheetQuery.Data) {
      writer.name("builder")
      Builder.obj().nullable().toJson(writer, customScalarAdapters, value.builder)

      writer.name("ncCommunity")
      NcCommunity.obj().nullable().toJson(writer, customScalarAdapters, value.ncCommunity)

      writer.name("showcase")
      Showcase.obj().nullable().toJson(writer, customScalarAdapters, value.showcase)
    }
  }

  object Builder : Adapter<BuilderProfileSheetQuery.Builder> {
    private val RESPONSE_NAMES: List<String> = listOf("name", "logoUrl", "description")

    /**
     * Example: {"name":"A","logoUrl":null} sets name at index 0 and logoUrl to null at index 1.
     * The loop then ends, description keeps its null start, and the result is Builder(A, null,
     * null).
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BuilderProfileSheetQuery.Builder {
      var _name: String? = null
      var _logoUrl: String? = null
      var _description: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // NullableStringAdapter accepts JSON null, so each of the three builder strings may be
          // missing or null.
          0 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _logoUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return BuilderProfileSheetQuery.Builder(
        name = _name,
        logoUrl = _logoUrl,
        description = _description
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: BuilderProfileSheetQuery.Builder) {
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("logoUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.logoUrl)

      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
    }
  }

  object NcCommunity : Adapter<BuilderProfileSheetQuery.NcCommunity> {
    /**
     * firstPhoto is the response alias of the images field. The key here must be the alias used in
     * the query text, not the schema's field name.
     */
    private val RESPONSE_NAMES: List<String> = listOf("name", "firstPhoto", "contactData", "salesOfficeAddress", "officeHours", "builderProfileUrl", "ratings")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BuilderProfileSheetQuery.NcCommunity {
      var _name: String? = null
      var _firstPhoto: List<BuilderProfileSheetQuery.FirstPhoto?>? = null
      var _contactData: BuilderProfileSheetQuery.ContactData? = null
      var _salesOfficeAddress: BuilderProfileSheetQuery.SalesOfficeAddress? = null
      var _officeHours: String? = null
      var _builderProfileUrl: String? = null
      var _ratings: BuilderProfileSheetQuery.Ratings? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // There are two nullable() layers: the inner one allows null entries inside the array,
          // the outer one a null array, matching List<FirstPhoto?>?. Each entry is opened with
          // obj() before FirstPhoto reads it.
          1 -> _firstPhoto = FirstPhoto.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          2 -> _contactData = ContactData.obj().nullable().fromJson(reader, customScalarAdapters)
          3 -> _salesOfficeAddress = SalesOfficeAddress.obj().nullable().fromJson(reader, customScalarAdapters)
          4 -> _officeHours = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _builderProfileUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _ratings = Ratings.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Any field not found stays null. For example, a community object holding only a name gives
      // an NcCommunity whose other six fields are null.
      return BuilderProfileSheetQuery.NcCommunity(
        name = _name,
        firstPhoto = _firstPhoto,
        contactData = _contactData,
        salesOfficeAddress = _salesOfficeAddress,
        officeHours = _officeHours,
        builderProfileUrl = _builderProfileUrl,
        ratings = _ratings
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: BuilderProfileSheetQuery.NcCommunity) {
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("firstPhoto")
      // This is written under the alias firstPhoto, with the same list and nullability wrappers as
      // the read path, so written JSON has the keys fromJson expects.
      FirstPhoto.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.firstPhoto)

      writer.name("contactData")
      ContactData.obj().nullable().toJson(writer, customScalarAdapters, value.contactData)

      writer.name("salesOfficeAddress")
      SalesOfficeAddress.obj().nullable().toJson(writer, customScalarAdapters, value.salesOfficeAddress)

      writer.name("officeHours")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.officeHours)

      writer.name("builderProfileUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.builderProfileUrl)

      writer.name("ratings")
      Ratings.obj().nullable().toJson(writer, customScalarAdapters, value.ratings)
    }
  }

  /**
   * Reads one entry of the firstPhoto list; its only requested field is the mixedSources object.
   */
  object FirstPhoto : Adapter<BuilderProfileSheetQuery.FirstPhoto> {
    private val RESPONSE_NAMES: List<String> = listOf("mixedSources")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BuilderProfileSheetQuery.FirstPhoto {
      var _mixedSources: BuilderProfileSheetQuery.MixedSources? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _mixedSources = MixedSources.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return BuilderProfileSheetQuery.FirstPhoto(
        mixedSources = _mixedSources
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: BuilderProfileSheetQuery.FirstPhoto) {
      writer.name("mixedSources")
      MixedSources.obj().nullable().toJson(writer, customScalarAdapters, value.mixedSources)
    }
  }

  object MixedSources : Adapter<BuilderProfileSheetQuery.MixedSources> {
    private val RESPONSE_NAMES: List<String> = listOf("jpeg")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BuilderProfileSheetQuery.MixedSources {
      var _jpeg: List<BuilderProfileSheetQuery.Jpeg?>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // jpeg has the same shape as firstPhoto: both the array and its entries may be null,
          // giving List<Jpeg?>?.
          0 -> _jpeg = Jpeg.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return BuilderProfileSheetQuery.MixedSources(
        jpeg = _jpeg
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: BuilderProfileSheetQuery.MixedSources) {
      writer.name("jpeg")
      Jpeg.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.jpeg)
    }
  }

  /**
   * This is a leaf adapter. url and width are read with scalar adapters, so no obj() wrapping is
   * needed inside it.
   */
  object Jpeg : Adapter<BuilderProfileSheetQuery.Jpeg> {
    private val RESPONSE_NAMES: List<String> = listOf("url", "width")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BuilderProfileSheetQuery.Jpeg {
      var _url: String? = null
      var _width: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // width is read with NullableIntAdapter to match the GraphQLInt type in the selections.
          1 -> _width = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return BuilderProfileSheetQuery.Jpeg(
        url = _url,
        width = _width
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: BuilderProfileSheetQuery.Jpeg) {
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)

      writer.name("width")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.width)
    }
  }

  object ContactData : Adapter<BuilderProfileSheetQuery.ContactData> {
    private val RESPONSE_NAMES: List<String> = listOf("phoneNumber")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BuilderProfileSheetQuery.ContactData {
      var _phoneNumber: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // phoneNumber is the only field, so an empty contactData object yields
          // ContactData(null).
          0 -> _phoneNumber = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return BuilderProfileSheetQuery.ContactData(
        phoneNumber = _phoneNumber
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: BuilderProfileSheetQuery.ContactData) {
      writer.name("phoneNumber")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.phoneNumber)
    }
  }

  object SalesOfficeAddress : Adapter<BuilderProfileSheetQuery.SalesOfficeAddress> {
    /**
     * The five address parts are each optional. Their order fixes the branch indices 0 to 4 below,
     * so streetAddress2 must stay at index 1.
     */
    private val RESPONSE_NAMES: List<String> = listOf("streetAddress1", "streetAddress2", "city", "state", "zipcode")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BuilderProfileSheetQuery.SalesOfficeAddress {
      var _streetAddress1: String? = null
      var _streetAddress2: String? = null
      var _city: String? = null
      var _state: String? = null
      var _zipcode: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _streetAddress1 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _streetAddress2 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _city = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _state = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _zipcode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The address parts are not joined or formatted here; each stays its own nullable string.
      return BuilderProfileSheetQuery.SalesOfficeAddress(
        streetAddress1 = _streetAddress1,
        streetAddress2 = _streetAddress2,
        city = _city,
        state = _state,
        zipcode = _zipcode
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: BuilderProfileSheetQuery.SalesOfficeAddress) {
      writer.name("streetAddress1")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.streetAddress1)

      writer.name("streetAddress2")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.streetAddress2)

      writer.name("city")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.city)

      writer.name("state")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.state)

      writer.name("zipcode")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.zipcode)
    }
  }

  object Ratings : Adapter<BuilderProfileSheetQuery.Ratings> {
    /**
     * Both values are read as Double, so a JSON rating count of 12 becomes 12.0, matching the
     * Float type the query declares.
     */
    private val RESPONSE_NAMES: List<String> = listOf("builderOverallRating", "builderRatingCount")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BuilderProfileSheetQuery.Ratings {
      var _builderOverallRating: Double? = null
      var _builderRatingCount: Double? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _builderOverallRating = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          1 -> _builderRatingCount = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return BuilderProfileSheetQuery.Ratings(
        builderOverallRating = _builderOverallRating,
        builderRatingCount = _builderRatingCount
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: BuilderProfileSheetQuery.Ratings) {
      writer.name("builderOverallRating")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.builderOverallRating)

      writer.name("builderRatingCount")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.builderRatingCount)
    }
  }

  /**
   * Showcase wraps only the agent object. A showcase with a null agent gives Showcase(null), which
   * is not the same as a null showcase in Data.
   */
  object Showcase : Adapter<BuilderProfileSheetQuery.Showcase> {
    private val RESPONSE_NAMES: List<String> = listOf("showingTimePlusAgent")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BuilderProfileSheetQuery.Showcase {
      var _showingTimePlusAgent: BuilderProfileSheetQuery.ShowingTimePlusAgent? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _showingTimePlusAgent = ShowingTimePlusAgent.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return BuilderProfileSheetQuery.Showcase(
        showingTimePlusAgent = _showingTimePlusAgent
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: BuilderProfileSheetQuery.Showcase) {
      writer.name("showingTimePlusAgent")
      ShowingTimePlusAgent.obj().nullable().toJson(writer, customScalarAdapters, value.showingTimePlusAgent)
    }
  }

  /**
   * Only the agent's website and social links are read, because these are the only agent fields
   * the query selects.
   */
  object ShowingTimePlusAgent : Adapter<BuilderProfileSheetQuery.ShowingTimePlusAgent> {
    private val RESPONSE_NAMES: List<String> = listOf("websiteUrl", "socialMediaUrls")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BuilderProfileSheetQuery.ShowingTimePlusAgent {
      var _websiteUrl: String? = null
      var _socialMediaUrls: BuilderProfileSheetQuery.SocialMediaUrls? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _websiteUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _socialMediaUrls = SocialMediaUrls.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return BuilderProfileSheetQuery.ShowingTimePlusAgent(
        websiteUrl = _websiteUrl,
        socialMediaUrls = _socialMediaUrls
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: BuilderProfileSheetQuery.ShowingTimePlusAgent) {
      writer.name("websiteUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.websiteUrl)

      writer.name("socialMediaUrls")
      SocialMediaUrls.obj().nullable().toJson(writer, customScalarAdapters, value.socialMediaUrls)
    }
  }

  object SocialMediaUrls : Adapter<BuilderProfileSheetQuery.SocialMediaUrls> {
    /**
     * There are six link keys. The key x is matched exactly as written, at index 4.
     */
    private val RESPONSE_NAMES: List<String> = listOf("facebook", "instagram", "linkedin", "tiktok", "x", "youtube")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BuilderProfileSheetQuery.SocialMediaUrls {
      var _facebook: String? = null
      var _instagram: String? = null
      var _linkedin: String? = null
      var _tiktok: String? = null
      var _x: String? = null
      var _youtube: String? = null

      // Each link is read on its own. For example, a response with only youtube gives
      // SocialMediaUrls with the other five null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _facebook = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _instagram = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _linkedin = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _tiktok = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _x = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _youtube = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return BuilderProfileSheetQuery.SocialMediaUrls(
        facebook = _facebook,
        instagram = _instagram,
        linkedin = _linkedin,
        tiktok = _tiktok,
        x = _x,
        youtube = _youtube
      )
    }

    /**
     * Writes all six keys in list order, nulls included. This ends the nested chain Data,
     * showcase, showingTimePlusAgent, socialMediaUrls.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: BuilderProfileSheetQuery.SocialMediaUrls) {
      writer.name("facebook")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.facebook)

      writer.name("instagram")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.instagram)

      writer.name("linkedin")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.linkedin)

      writer.name("tiktok")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.tiktok)

      writer.name("x")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.x)

      writer.name("youtube")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.youtube)
    }
  }
}
