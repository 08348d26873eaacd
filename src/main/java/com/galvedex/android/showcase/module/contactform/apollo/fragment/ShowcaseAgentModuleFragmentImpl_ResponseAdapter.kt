package com.galvedex.android.showcase.module.contactform.apollo.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

/**
 * Response adapters for the Showcase agent module fragment.
 */
object ShowcaseAgentModuleFragmentImpl_ResponseAdapter {
  /**
   * Agent ratings.
   */
  object Ratings : Adapter<ShowcaseAgentModuleFragment.Ratings> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ShowcaseAgentModuleFragment.Ratings {
      var average: Double? = null

      // Fields can arrive in any order. selectName maps each name to its index in RESPONSE_NAMES,
      // and any index outside the list ends the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> average = Adapters.DoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Throws if "average" was never read, because the field is non-null in the data class even
      // though Ratings itself is nullable.
      return ShowcaseAgentModuleFragment.Ratings(
        average = average!!
      )
    }

    /**
     * Writes only the field. The enclosing _obj adapter opens and closes the JSON object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ShowcaseAgentModuleFragment.Ratings) {
      writer.name("average")
      Adapters.DoubleAdapter.toJson(writer, customScalarAdapters, value.average)
    }

    /**
     * Positions must match the when branches in fromJson. Reordering this list would silently
     * assign values to the wrong fields.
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
          // A JSON null gives a null ratings, not a Ratings with a missing average.
          0 -> ratings = Adapters._nullable(Adapters._obj(Ratings)).fromJson(reader, customScalarAdapters)
          1 -> reviewsText = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ShowcaseAgentModuleFragment.ZillowProfile(
        ratings = ratings,
        reviewsText = reviewsText
      )
    }

    /**
     * Every field is written, with nulls as JSON null, so the output always carries both keys.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ShowcaseAgentModuleFragment.ZillowProfile) {
      writer.name("ratings")
      Adapters._nullable(Adapters._obj(Ratings)).toJson(writer, customScalarAdapters, value.ratings)
      writer.name("reviewsText")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.reviewsText)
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
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ShowcaseAgentModuleFragment.ShowingTimePlusAgent {
      // Every local starts null, so a field missing from the response stays null in the result
      // instead of failing.
      var firstName: String? = null
      var lastName: String? = null
      var agentPhotoUrl: String? = null
      var brokeragePhotoUrl: String? = null
      var dre: String? = null
      var phone: String? = null
      var zillowProfile: ShowcaseAgentModuleFragment.ZillowProfile? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> firstName = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> lastName = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> agentPhotoUrl = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> brokeragePhotoUrl = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> dre = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> phone = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> zillowProfile = Adapters._nullable(Adapters._obj(ZillowProfile)).fromJson(reader, customScalarAdapters)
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

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ShowcaseAgentModuleFragment.ShowingTimePlusAgent) {
      writer.name("firstName")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.firstName)
      writer.name("lastName")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.lastName)
      writer.name("agentPhotoUrl")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.agentPhotoUrl)
      writer.name("brokeragePhotoUrl")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.brokeragePhotoUrl)
      writer.name("dre")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.dre)
      writer.name("phone")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.phone)
      writer.name("zillowProfile")
      Adapters._nullable(Adapters._obj(ZillowProfile)).toJson(writer, customScalarAdapters, value.zillowProfile)
    }

    /**
     * Index 0..6 here must line up with the when branches above. For example, 4 must stay "dre".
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
