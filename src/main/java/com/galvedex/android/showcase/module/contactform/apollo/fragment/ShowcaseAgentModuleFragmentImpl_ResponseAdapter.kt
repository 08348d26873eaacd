/*
 * Converts the agent module fragment's nested objects between JSON and the
 * ShowcaseAgentModuleFragment data classes. Each adapter's fromJson loops on reader.selectName
 * against its RESPONSE_NAMES, passes each matched index to that field's adapter, and stops on any
 * other result; toJson writes the keys back in the same list order. ShowingTimePlusAgent reaches
 * ZillowProfile, and ZillowProfile reaches Ratings, through obj().nullable(). The wrapper
 * therefore deals with the enclosing braces and a possible null, so each inner adapter handles
 * only the fields inside an object.
 */
package com.galvedex.android.showcase.module.contactform.apollo.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

/**
 * Response adapters for the Showcase agent module fragment.
 */
object ShowcaseAgentModuleFragmentImpl_ResponseAdapter {
  /**
   * Agent ratings.
   */
  object Ratings : Adapter<ShowcaseAgentModuleFragment.Ratings> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ShowcaseAgentModuleFragment.Ratings {
      // Starts null, so a response without an "average" key fails at the !! below with a
      // NullPointerException instead of producing a Ratings; for {"average": 4.5}, index 0 matches
      // and average becomes 4.5.
      var average: Double? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> average = DoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ShowcaseAgentModuleFragment.Ratings(
        average = average!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ShowcaseAgentModuleFragment.Ratings) {
      writer.name("average")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.average)
    }

    /**
     * A name's position in this list is the index matched in fromJson, so reordering the list
     * means changing the when branches too.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
      "average",
    )
  }
  /**
   * Zillow profile.
   */
  object ZillowProfile : Adapter<ShowcaseAgentModuleFragment.ZillowProfile> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ShowcaseAgentModuleFragment.ZillowProfile {
      var ratings: ShowcaseAgentModuleFragment.Ratings? = null
      var reviewsText: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null for "ratings" gives a null Ratings rather than an error; an object is read
          // field by field by Ratings.fromJson.
          0 -> ratings = Ratings.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> reviewsText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Keys that never appeared leave their fields null, so an empty object yields
      // ZillowProfile(null, null).
      return ShowcaseAgentModuleFragment.ZillowProfile(
        ratings = ratings,
        reviewsText = reviewsText
      )
    }

    /**
     * Both keys are always written, and nulls are emitted as JSON null rather than left out.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ShowcaseAgentModuleFragment.ZillowProfile) {
      writer.name("ratings")
      Ratings.obj().nullable().toJson(writer, customScalarAdapters, value.ratings)
      writer.name("reviewsText")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.reviewsText)
    }

    private val RESPONSE_NAMES: List<String> = listOf(
      "ratings",
      "reviewsText",
    )
  }
  /**
   * Showing time plus agent.
   */
  object ShowingTimePlusAgent : Adapter<ShowcaseAgentModuleFragment.ShowingTimePlusAgent> {
    /**
     * Every field here is nullable and none is forced with !!, so missing keys never make this
     * method throw; they simply stay null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ShowcaseAgentModuleFragment.ShowingTimePlusAgent {
      var firstName: String? = null
      var lastName: String? = null
      var agentPhotoUrl: String? = null
      var brokeragePhotoUrl: String? = null
      var dre: String? = null
      var phone: String? = null
      var zillowProfile: ShowcaseAgentModuleFragment.ZillowProfile? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> firstName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> lastName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> agentPhotoUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> brokeragePhotoUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> dre = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> phone = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Delegates to the ZillowProfile adapter, which in turn passes ratings to Ratings, so a
          // missing average inside the nested ratings surfaces as an exception from here.
          6 -> zillowProfile = ZillowProfile.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ShowcaseAgentModuleFragment.ShowingTimePlusAgent(
        firstName = firstName,
        lastName = lastName,
        agentPhotoUrl = agentPhotoUrl,
        brokeragePhotoUrl = brokeragePhotoUrl,
        dre = dre,
        phone = phone,
        zillowProfile = zillowProfile
      )
    }

    /**
     * Writes all seven keys in RESPONSE_NAMES order, null values included.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ShowcaseAgentModuleFragment.ShowingTimePlusAgent) {
      writer.name("firstName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.firstName)
      writer.name("lastName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.lastName)
      writer.name("agentPhotoUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.agentPhotoUrl)
      writer.name("brokeragePhotoUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.brokeragePhotoUrl)
      writer.name("dre")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.dre)
      writer.name("phone")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.phone)
      writer.name("zillowProfile")
      ZillowProfile.obj().nullable().toJson(writer, customScalarAdapters, value.zillowProfile)
    }

    /**
     * Indexes 0 to 6 here must line up with the branches in fromJson.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
      "firstName",
      "lastName",
      "agentPhotoUrl",
      "brokeragePhotoUrl",
      "dre",
      "phone",
      "zillowProfile",
    )
  }
}
