/*
 * Converts an agent profile fragment between JSON and its Kotlin model classes through Apollo's
 * Adapter interface. Reading starts at the outer adapter. It hands its one nested object to the
 * agent adapter, which in turn hands two nested objects to the links adapter and the profile
 * adapter. Each nested object is wrapped with obj() and nullable(), so the wrapper handles the
 * braces and JSON null rather than the inner adapter. Every fromJson fills local variables in a
 * loop driven by reader.selectName and builds the model once the loop ends, while every toJson
 * writes all fields by name in the fixed order of its name list. No adapter keeps state between
 * calls beyond its constant name list.
 */
package com.galvedex.android.agentprofilesheet.zggraph.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

/**
 * Holds one stateless adapter per model type; the outer adapters refer to the nested ones
 * directly, so they share no instances or mutable data.
 */
object AgentProfileSheetFragmentImpl_ResponseAdapter {
  object AgentProfileSheetFragment : Adapter<com.galvedex.android.agentprofilesheet.zggraph.fragment.AgentProfileSheetFragment> {
    /**
     * Positions in this list are the indices selectName returns, so the when branches below must
     * stay aligned with it.
     */
    private val RESPONSE_NAMES: List<String> = listOf("showingTimePlusAgent")

    /**
     * Expects the reader to be already inside an open object, since it never calls beginObject or
     * endObject itself; a wrapper such as obj() or the caller supplies those.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.agentprofilesheet.zggraph.fragment.AgentProfileSheetFragment {
      var showingTimePlusAgent: com.galvedex.android.agentprofilesheet.zggraph.fragment.AgentProfileSheetFragment.ShowingTimePlusAgent? = null
      while (true) {
        // A missing key leaves the field null instead of failing, and a key seen twice keeps its
        // later value because each match simply reassigns the variable.
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() turns a JSON null into a null field, and obj() opens and closes the nested
          // object around the agent adapter's own read.
          0 -> showingTimePlusAgent = ShowingTimePlusAgent.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.agentprofilesheet.zggraph.fragment.AgentProfileSheetFragment(
        showingTimePlusAgent = showingTimePlusAgent
      )
    }

    /**
     * Writes only the name and value pair; the enclosing braces come from whoever called this
     * adapter, mirroring fromJson.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.agentprofilesheet.zggraph.fragment.AgentProfileSheetFragment
    ) {
      writer.name("showingTimePlusAgent")
      // A null agent is written as JSON null by the nullable wrapper rather than being left out.
      ShowingTimePlusAgent.obj().nullable().toJson(writer, customScalarAdapters, value.showingTimePlusAgent)
    }
  }

  object ShowingTimePlusAgent : Adapter<com.galvedex.android.agentprofilesheet.zggraph.fragment.AgentProfileSheetFragment.ShowingTimePlusAgent> {
    /**
     * Twelve names in order, where indices 10 and 11 are nested objects and the rest are plain
     * strings. Adding a field means appending its name here, adding a when branch with the same
     * index and adding a matching write in toJson.
     */
    private val RESPONSE_NAMES: List<String> = listOf("agentId", "firstName", "lastName", "description", "agentPhotoUrl", "brokerageName", "dre", "phone", "email", "websiteUrl", "socialMediaUrls", "zillowProfile")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.agentprofilesheet.zggraph.fragment.AgentProfileSheetFragment.ShowingTimePlusAgent {
      var agentId: String? = null
      var firstName: String? = null
      var lastName: String? = null
      var description: String? = null
      var agentPhotoUrl: String? = null
      var brokerageName: String? = null
      var dre: String? = null
      var phone: String? = null
      var email: String? = null
      var websiteUrl: String? = null
      var socialMediaUrls: com.galvedex.android.agentprofilesheet.zggraph.fragment.AgentProfileSheetFragment.SocialMediaUrls? = null
      var zillowProfile: com.galvedex.android.agentprofilesheet.zggraph.fragment.AgentProfileSheetFragment.ZillowProfile? = null
      // Every field is optional here because each string uses NullableStringAdapter, so absent
      // keys and explicit nulls both end up null, and the constructor receives them without any
      // missingField check.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> agentId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> firstName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> lastName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> agentPhotoUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> brokerageName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> dre = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> phone = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          8 -> email = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          9 -> websiteUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Indices 10 and 11 delegate to the sibling adapters below, each wrapped so that JSON
          // null yields a null property and a present value is read as a full object.
          10 -> socialMediaUrls = SocialMediaUrls.obj().nullable().fromJson(reader, customScalarAdapters)
          11 -> zillowProfile = ZillowProfile.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.agentprofilesheet.zggraph.fragment.AgentProfileSheetFragment.ShowingTimePlusAgent(
        agentId = agentId,
        firstName = firstName,
        lastName = lastName,
        description = description,
        agentPhotoUrl = agentPhotoUrl,
        brokerageName = brokerageName,
        dre = dre,
        phone = phone,
        email = email,
        websiteUrl = websiteUrl,
        socialMediaUrls = socialMediaUrls,
        zillowProfile = zillowProfile
      )
    }

    /**
     * Always emits all twelve keys in list order, including those whose value is null, so reading
     * this output back through fromJson gives the same field values.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.agentprofilesheet.zggraph.fragment.AgentProfileSheetFragment.ShowingTimePlusAgent
    ) {
      writer.name("agentId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.agentId)
      writer.name("firstName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.firstName)
      writer.name("lastName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.lastName)
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("agentPhotoUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.agentPhotoUrl)
      writer.name("brokerageName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.brokerageName)
      writer.name("dre")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.dre)
      writer.name("phone")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.phone)
      writer.name("email")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.email)
      writer.name("websiteUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.websiteUrl)
      writer.name("socialMediaUrls")
      SocialMediaUrls.obj().nullable().toJson(writer, customScalarAdapters, value.socialMediaUrls)
      writer.name("zillowProfile")
      ZillowProfile.obj().nullable().toJson(writer, customScalarAdapters, value.zillowProfile)
    }
  }

  object SocialMediaUrls : Adapter<com.galvedex.android.agentprofilesheet.zggraph.fragment.AgentProfileSheetFragment.SocialMediaUrls> {
    /**
     * Six link names, each one a nullable string as in the agent adapter, so an empty object
     * produces a model whose fields are all null.
     */
    private val RESPONSE_NAMES: List<String> = listOf("facebook", "instagram", "linkedin", "tiktok", "x", "youtube")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.agentprofilesheet.zggraph.fragment.AgentProfileSheetFragment.SocialMediaUrls {
      var facebook: String? = null
      var instagram: String? = null
      var linkedin: String? = null
      var tiktok: String? = null
      var x: String? = null
      var youtube: String? = null
      // Same selectName loop as above, where an index outside 0 to 5 ends the read.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> facebook = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> instagram = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> linkedin = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> tiktok = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> x = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> youtube = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.agentprofilesheet.zggraph.fragment.AgentProfileSheetFragment.SocialMediaUrls(
        facebook = facebook,
        instagram = instagram,
        linkedin = linkedin,
        tiktok = tiktok,
        x = x,
        youtube = youtube
      )
    }

    /**
     * Writes all six links in name-list order, null ones included.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.agentprofilesheet.zggraph.fragment.AgentProfileSheetFragment.SocialMediaUrls
    ) {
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

  object ZillowProfile : Adapter<com.galvedex.android.agentprofilesheet.zggraph.fragment.AgentProfileSheetFragment.ZillowProfile> {
    /**
     * The nine fields AgentProfileSheetFragmentSelections selects for the profile; encodedZuid is
     * the one required field, and ratings is a nested object read by the Ratings adapter.
     */
    private val RESPONSE_NAMES: List<String> = listOf("encodedZuid", "isTopAgent", "ratings", "reviewsText", "reviewsUrl", "reviewsUrlRelative", "screenName", "url", "urlRelative")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.agentprofilesheet.zggraph.fragment.AgentProfileSheetFragment.ZillowProfile {
      var encodedZuid: String? = null
      var isTopAgent: Boolean? = null
      var ratings: com.galvedex.android.agentprofilesheet.zggraph.fragment.AgentProfileSheetFragment.Ratings? = null
      var reviewsText: String? = null
      var reviewsUrl: String? = null
      var reviewsUrlRelative: String? = null
      var screenName: String? = null
      var url: String? = null
      var urlRelative: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> encodedZuid = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> isTopAgent = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> ratings = Ratings.obj().nullable().fromJson(reader, customScalarAdapters)
          3 -> reviewsText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> reviewsUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> reviewsUrlRelative = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> screenName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          8 -> urlRelative = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.agentprofilesheet.zggraph.fragment.AgentProfileSheetFragment.ZillowProfile(
        encodedZuid = encodedZuid ?: missingField(reader, "encodedZuid"),
        isTopAgent = isTopAgent,
        ratings = ratings,
        reviewsText = reviewsText,
        reviewsUrl = reviewsUrl,
        reviewsUrlRelative = reviewsUrlRelative,
        screenName = screenName,
        url = url,
        urlRelative = urlRelative
      )
    }
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.agentprofilesheet.zggraph.fragment.AgentProfileSheetFragment.ZillowProfile
    ) {
      writer.name("encodedZuid")
      StringAdapter.toJson(writer, customScalarAdapters, value.encodedZuid)
      writer.name("isTopAgent")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isTopAgent)
      writer.name("ratings")
      Ratings.obj().nullable().toJson(writer, customScalarAdapters, value.ratings)
      writer.name("reviewsText")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.reviewsText)
      writer.name("reviewsUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.reviewsUrl)
      writer.name("reviewsUrlRelative")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.reviewsUrlRelative)
      writer.name("screenName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.screenName)
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("urlRelative")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.urlRelative)
    }
  }
  object Ratings : Adapter<com.galvedex.android.agentprofilesheet.zggraph.fragment.AgentProfileSheetFragment.Ratings> {
    private val RESPONSE_NAMES: List<String> = listOf("average")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.agentprofilesheet.zggraph.fragment.AgentProfileSheetFragment.Ratings {
      var average: Double? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> average = DoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.agentprofilesheet.zggraph.fragment.AgentProfileSheetFragment.Ratings(
        average = average ?: missingField(reader, "average")
      )
    }
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.agentprofilesheet.zggraph.fragment.AgentProfileSheetFragment.Ratings
    ) {
      writer.name("average")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.average)
    }
  }
}
