package com.galvedex.android.listing.agent.shopping.data.gql.apollo.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableDoubleAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import com.galvedex.android.listing.agent.shopping.data.gql.apollo.AgentSalesStatsWithProfileQuery

object AgentSalesStatsWithProfileQuery_ResponseAdapter {
  /**
   * Reads and writes the avatar object. Both fields are optional, so a missing or null key leaves
   * that property null instead of failing the parse.
   */
  public object Avatar :
          Adapter<AgentSalesStatsWithProfileQuery.Avatar> {
      public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
              AgentSalesStatsWithProfileQuery.Avatar {
          var profileImageUrl: String? = null
        var error: AgentSalesStatsWithProfileQuery.Error? = null
          while (true) {
              when (reader.selectName(RESPONSE_NAMES)) {
                  0 -> profileImageUrl = NullableStringAdapter.fromJson(reader,
                          customScalarAdapters)
                // obj() opens and closes the nested error object around the Error adapter, which
                // reads only the fields inside it. nullable() lets a JSON null through as null.
                1 -> error =
                    AgentSalesStatsWithProfileQuery_ResponseAdapter.Error.obj() .nullable().fromJson(reader,
                        customScalarAdapters)
                  else -> break
              }
          }
          return AgentSalesStatsWithProfileQuery.Avatar( 
            profileImageUrl = profileImageUrl, error = error)
      }

      public override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          `value`: AgentSalesStatsWithProfileQuery.Avatar
      ) {
          writer.name("profileImageUrl")
          NullableStringAdapter.toJson(writer, customScalarAdapters,
                  value.profileImageUrl )
        writer.name("error")
        AgentSalesStatsWithProfileQuery_ResponseAdapter.Error.obj() .nullable().toJson(writer, customScalarAdapters,
            value.error )
      }

    /**
     * Order matters: selectName returns a position in this list, and the branches in fromJson match
     * on those positions.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
            "profileImageUrl",
          "error"
        )
  }

  /**
   * The only field is nullable, so an absent or null agentSalesStatsWithProfile yields a Data whose
   * property is null rather than an error.
   */
  public object Data :
          Adapter<AgentSalesStatsWithProfileQuery.Data> {
      public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
              AgentSalesStatsWithProfileQuery.Data {
          var agentSalesStatsWithProfile: AgentSalesStatsWithProfileQuery.AgentSalesStatsWithProfile? = null
          while (true) {
              // Any result other than 0 ends the loop. Parsing stops once selectName reports no
              // further matching name.
              when (reader.selectName(RESPONSE_NAMES)) {
                  0 -> agentSalesStatsWithProfile =
                      AgentSalesStatsWithProfileQuery_ResponseAdapter.AgentSalesStatsWithProfile.obj() .nullable()
                        .fromJson(reader, customScalarAdapters)
                  else -> break
              }
          }
          return AgentSalesStatsWithProfileQuery.Data(agentSalesStatsWithProfile = agentSalesStatsWithProfile)
      }

      public override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          `value`: AgentSalesStatsWithProfileQuery.Data
      ) {
          // Only the name/value pair is written here. The enclosing object is opened and closed by
          // the caller.
          writer.name("agentSalesStatsWithProfile")
          AgentSalesStatsWithProfileQuery_ResponseAdapter.AgentSalesStatsWithProfile.obj() .nullable().toJson(writer, customScalarAdapters,
              value.agentSalesStatsWithProfile)
      }

    private val RESPONSE_NAMES: List<String> = listOf(
            "agentSalesStatsWithProfile"
        )
  }

  /**
   * Reads the fragment fields directly from an object the parent adapter has already opened. This is
   * why ReviewsInfo calls it without an obj() wrapper.
   */
  public object OnProfessionalProfileDisplayReviewsInfoWithReviews :
          Adapter<AgentSalesStatsWithProfileQuery.OnProfessionalProfileDisplayReviewsInfoWithReviews> {
      public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
              AgentSalesStatsWithProfileQuery.OnProfessionalProfileDisplayReviewsInfoWithReviews {
          var starRating: Double? = null
          var displayText: String? = null
          var starRatingAriaLabel: String? = null
          var starRatingText: String? = null
          while (true) {
              when (reader.selectName(RESPONSE_NAMES)) {
                  0 -> starRating = DoubleAdapter.fromJson(reader, customScalarAdapters)
                  1 -> displayText = StringAdapter.fromJson(reader, customScalarAdapters)
                  2 -> starRatingAriaLabel = StringAdapter.fromJson(reader,
                          customScalarAdapters)
                  3 -> starRatingText = StringAdapter.fromJson(reader, customScalarAdapters)
                  else -> break
              }
          }
          // All four fields are required. A key still absent after the loop makes missingField fail
          // the parse, naming that field. If a key repeats, the later value overwrites the earlier
          // one.
          return AgentSalesStatsWithProfileQuery.OnProfessionalProfileDisplayReviewsInfoWithReviews( 
            starRating = starRating ?: missingField(reader, "starRating"), displayText =
                  displayText ?: missingField(reader, "displayText"), starRatingAriaLabel =
                  starRatingAriaLabel ?: missingField(reader, "starRatingAriaLabel"),
                  starRatingText = starRatingText ?: missingField(reader, "starRatingText"))
      }

      public override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          `value`: AgentSalesStatsWithProfileQuery.OnProfessionalProfileDisplayReviewsInfoWithReviews
      ) {
          // All four fields are written unconditionally, in the same order they are read.
          writer.name("starRating")
          DoubleAdapter.toJson(writer, customScalarAdapters,
                  value.starRating )
        writer.name("displayText")
          StringAdapter.toJson(writer, customScalarAdapters,
                  value.displayText )
        writer.name("starRatingAriaLabel")
          StringAdapter.toJson(writer, customScalarAdapters,
                  value.starRatingAriaLabel )
        writer.name("starRatingText")
          StringAdapter.toJson(writer, customScalarAdapters,
                  value.starRatingText )
      }

    /**
     * Positions here must match the branch numbers in fromJson, for example 2 for
     * starRatingAriaLabel.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
            "starRating",
          "displayText",
          "starRatingAriaLabel",
          "starRatingText"
        )
  }

  /**
   * Polymorphic reviewsInfo. __typename is always kept. The fragment fields are filled only when the
   * typename matches ProfessionalProfileDisplayReviewsInfoWithReviews; otherwise the fragment
   * property stays null.
   */
  public object ReviewsInfo :
          Adapter<AgentSalesStatsWithProfileQuery.ReviewsInfo> {
      public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
              AgentSalesStatsWithProfileQuery.ReviewsInfo {
          var typename: String? = null
          var onProfessionalProfileDisplayReviewsInfoWithReviews:
                  AgentSalesStatsWithProfileQuery.OnProfessionalProfileDisplayReviewsInfoWithReviews? = null
          while (true) {
              // The first pass selects only __typename. The fragment fields are read on the second
              // pass, after the rewind.
              when (reader.selectName(RESPONSE_NAMES)) {
                  0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                  else -> break
              }
          }
          // Without __typename the fragment condition cannot be decided, so parsing fails with
          // IllegalStateException.
          if (typename == null) {
              throw IllegalStateException("__typename was not found")
          }
          // Re-read the same object as the fragment when the typename matches
          if (possibleTypes("ProfessionalProfileDisplayReviewsInfoWithReviews").evaluate(
                  customScalarAdapters.falseVariables, typename,
                  customScalarAdapters.deferredFragmentIdentifiers, null)) {
              // Returns to the start of this object so the fragment adapter sees every field,
              // including those passed over on the first pass.
              reader.rewind()
              onProfessionalProfileDisplayReviewsInfoWithReviews =
                        AgentSalesStatsWithProfileQuery_ResponseAdapter.OnProfessionalProfileDisplayReviewsInfoWithReviews
                          .fromJson(reader, customScalarAdapters)
          }
          return AgentSalesStatsWithProfileQuery.ReviewsInfo(__typename = typename, onProfessionalProfileDisplayReviewsInfoWithReviews 
                  = onProfessionalProfileDisplayReviewsInfoWithReviews)
      }

      public override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          `value`: AgentSalesStatsWithProfileQuery.ReviewsInfo
      ) {
          writer.name("__typename")
          StringAdapter.toJson(writer, customScalarAdapters,
                  value.__typename )
        // Fragment fields are written inline into this same object, with no name of their own. This
        // mirrors fromJson, which reads them from the same object.
        value.onProfessionalProfileDisplayReviewsInfoWithReviews?.let {
          AgentSalesStatsWithProfileQuery_ResponseAdapter.OnProfessionalProfileDisplayReviewsInfoWithReviews.toJson(writer, customScalarAdapters, it) }
      }

    private val RESPONSE_NAMES: List<String> = listOf(
            "__typename"
        )
  }

  /**
   * Agent sales statistics. zpid, rank and agentEncodedZuid are required. Every other field,
   * including profile, may be absent or null.
   */
  public object Stats :
          Adapter<AgentSalesStatsWithProfileQuery.Stats> {
      public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
              AgentSalesStatsWithProfileQuery.Stats {
          var zpid: String? = null
          var rank: Int? = null
          var agentEncodedZuid: String? = null
          var saleCountPastYear: Int? = null
          // Prices are Int, so each must fit within 2,147,483,647. A larger JSON number cannot be
          // held in these fields.
          var minSalePricePastYear: Int? = null
          var maxSalePricePastYear: Int? = null
          var averageSalePricePastYear: Int? = null
          var medianSalePricePastYear: Int? = null
          var bio: String? = null
          var saleCountWithinSalesRangePastYear: Int? = null
          // salesRange is the only fractional figure here. The other sales stats are whole numbers.
          var salesRange: Double? = null
          var experienceYears: Int? = null
          var profile: AgentSalesStatsWithProfileQuery.Profile? = null
          while (true) {
              // Branch numbers are positions in RESPONSE_NAMES. Reordering that list without
              // renumbering these branches would assign values to the wrong fields, for example bio
              // into rank.
              when (reader.selectName(RESPONSE_NAMES)) {
                  0 -> zpid = StringAdapter.fromJson(reader, customScalarAdapters)
                  1 -> rank = IntAdapter.fromJson(reader, customScalarAdapters)
                  2 -> agentEncodedZuid = StringAdapter.fromJson(reader, customScalarAdapters)
                  3 -> saleCountPastYear = NullableIntAdapter.fromJson(reader,
                      customScalarAdapters)
                  4 -> minSalePricePastYear = NullableIntAdapter.fromJson(reader,
                      customScalarAdapters)
                  5 -> maxSalePricePastYear = NullableIntAdapter.fromJson(reader,
                      customScalarAdapters)
                  6 -> averageSalePricePastYear = NullableIntAdapter.fromJson(reader,
                      customScalarAdapters)
                  7 -> medianSalePricePastYear = NullableIntAdapter.fromJson(reader,
                      customScalarAdapters)
                  8 -> bio = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                  9 -> saleCountWithinSalesRangePastYear = NullableIntAdapter
                      .fromJson(reader, customScalarAdapters)
                  10 -> salesRange = NullableDoubleAdapter.fromJson(reader,
                      customScalarAdapters)
                  11 -> experienceYears = NullableIntAdapter.fromJson(reader,
                      customScalarAdapters)
                // obj() opens and closes the nested profile object, and nullable() maps a JSON null
                // to null.
                12 -> profile =
                    AgentSalesStatsWithProfileQuery_ResponseAdapter.Profile.obj() .nullable().fromJson(reader,
                        customScalarAdapters)
                  else -> break
              }
          }
          // missingField fails the parse only for the three required fields. Optional ones pass
          // through as null, so a reported count of 0 stays distinct from an unreported count.
          return AgentSalesStatsWithProfileQuery.Stats( 
            zpid = zpid ?: missingField(reader, "zpid"), rank = rank ?: missingField(reader, "rank"),
                  agentEncodedZuid = agentEncodedZuid ?: missingField(reader, "agentEncodedZuid"), saleCountPastYear 
                  = saleCountPastYear, minSalePricePastYear = minSalePricePastYear,
                  maxSalePricePastYear = maxSalePricePastYear, averageSalePricePastYear =
                  averageSalePricePastYear, medianSalePricePastYear =
                  medianSalePricePastYear, bio = bio, saleCountWithinSalesRangePastYear =
                  saleCountWithinSalesRangePastYear, salesRange = salesRange, experienceYears =
                  experienceYears, profile = profile)
      }

      public override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          `value`: AgentSalesStatsWithProfileQuery.Stats
      ) {
          // Every field is written, nulls included, in RESPONSE_NAMES order. The enclosing object is
          // opened and closed by the caller.
          writer.name("zpid")
          StringAdapter.toJson(writer, customScalarAdapters,
                  value.zpid )
        writer.name("rank")
          IntAdapter.toJson(writer, customScalarAdapters,
                  value.rank )
        writer.name("agentEncodedZuid")
          StringAdapter.toJson(writer, customScalarAdapters,
                  value.agentEncodedZuid )
        writer.name("saleCountPastYear")
          NullableIntAdapter.toJson(writer, customScalarAdapters,
                  value.saleCountPastYear)
        writer.name("minSalePricePastYear")
          NullableIntAdapter.toJson(writer, customScalarAdapters,
                  value.minSalePricePastYear)
        writer.name("maxSalePricePastYear")
          NullableIntAdapter.toJson(writer, customScalarAdapters,
                  value.maxSalePricePastYear)
        writer.name("averageSalePricePastYear")
          NullableIntAdapter.toJson(writer, customScalarAdapters,
                  value.averageSalePricePastYear)
        writer.name("medianSalePricePastYear")
          NullableIntAdapter.toJson(writer, customScalarAdapters,
                  value.medianSalePricePastYear)
        writer.name("bio")
          NullableStringAdapter.toJson(writer, customScalarAdapters,
                  value.bio)
        writer.name("saleCountWithinSalesRangePastYear")
          NullableIntAdapter.toJson(writer, customScalarAdapters,
                  value.saleCountWithinSalesRangePastYear)
        writer.name("salesRange")
          NullableDoubleAdapter.toJson(writer, customScalarAdapters,
                  value.salesRange)
        writer.name("experienceYears")
          NullableIntAdapter.toJson(writer, customScalarAdapters,
                  value.experienceYears)
        writer.name("profile")
        AgentSalesStatsWithProfileQuery_ResponseAdapter.Profile.obj() .nullable().toJson(writer, customScalarAdapters,
            value.profile)
      }

    private val RESPONSE_NAMES: List<String> = listOf(
            "zpid",
          "rank",
          "agentEncodedZuid",
          "saleCountPastYear",
          "minSalePricePastYear",
          "maxSalePricePastYear",
          "averageSalePricePastYear",
          "medianSalePricePastYear",
          "bio",
          "saleCountWithinSalesRangePastYear",
          "salesRange",
          "experienceYears",
          "profile"
        )
  }

  public object AgentSalesStatsWithProfile :
          Adapter<AgentSalesStatsWithProfileQuery.AgentSalesStatsWithProfile> {
      public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
              AgentSalesStatsWithProfileQuery.AgentSalesStatsWithProfile {
          var zpid: Int? = null
          var rankedAgentSalesStats: List<AgentSalesStatsWithProfileQuery.RankedAgentSalesStat>? = null
          while (true) {
              when (reader.selectName(RESPONSE_NAMES)) {
                  0 -> zpid = IntAdapter.fromJson(reader, customScalarAdapters)
                  1 -> rankedAgentSalesStats =
                      RankedAgentSalesStat.obj().list().nullable().fromJson(reader, customScalarAdapters)
                  else -> break
              }
          }
          return AgentSalesStatsWithProfileQuery.AgentSalesStatsWithProfile(
              zpid = zpid ?: missingField(reader, "zpid"),
              rankedAgentSalesStats = rankedAgentSalesStats
          )
      }

      public override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          `value`: AgentSalesStatsWithProfileQuery.AgentSalesStatsWithProfile
      ) {
          writer.name("zpid")
          IntAdapter.toJson(writer, customScalarAdapters, value.zpid)
          writer.name("rankedAgentSalesStats")
          RankedAgentSalesStat.obj().list().nullable().toJson(writer, customScalarAdapters,
              value.rankedAgentSalesStats)
      }

    private val RESPONSE_NAMES: List<String> = listOf(
            "zpid",
          "rankedAgentSalesStats"
        )
  }

  public object RankedAgentSalesStat :
          Adapter<AgentSalesStatsWithProfileQuery.RankedAgentSalesStat> {
      public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
              AgentSalesStatsWithProfileQuery.RankedAgentSalesStat {
          var stats: AgentSalesStatsWithProfileQuery.Stats? = null
          while (true) {
              when (reader.selectName(RESPONSE_NAMES)) {
                  0 -> stats = Stats.obj().fromJson(reader, customScalarAdapters)
                  else -> break
              }
          }
          return AgentSalesStatsWithProfileQuery.RankedAgentSalesStat(
              stats = stats ?: missingField(reader, "stats")
          )
      }

      public override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          `value`: AgentSalesStatsWithProfileQuery.RankedAgentSalesStat
      ) {
          writer.name("stats")
          Stats.obj().toJson(writer, customScalarAdapters, value.stats)
      }

    private val RESPONSE_NAMES: List<String> = listOf(
            "stats"
        )
  }

  public object Profile :
          Adapter<AgentSalesStatsWithProfileQuery.Profile> {
      public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
              AgentSalesStatsWithProfileQuery.Profile {
          var encodedZuid: String? = null
          var businessName: String? = null
          var firstName: String? = null
          var lastName: String? = null
          var languages: List<String>? = null
          var avatar: AgentSalesStatsWithProfileQuery.Avatar? = null
          var reviewsInfo: AgentSalesStatsWithProfileQuery.ReviewsInfo? = null
          while (true) {
              when (reader.selectName(RESPONSE_NAMES)) {
                  0 -> encodedZuid = StringAdapter.fromJson(reader, customScalarAdapters)
                  1 -> businessName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                  2 -> firstName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                  3 -> lastName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                  4 -> languages = StringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
                  5 -> avatar = Avatar.obj().nullable().fromJson(reader, customScalarAdapters)
                  6 -> reviewsInfo = ReviewsInfo.obj(true).nullable().fromJson(reader, customScalarAdapters)
                  else -> break
              }
          }
          return AgentSalesStatsWithProfileQuery.Profile(
              encodedZuid = encodedZuid ?: missingField(reader, "encodedZuid"),
              businessName = businessName,
              firstName = firstName,
              lastName = lastName,
              languages = languages,
              avatar = avatar,
              reviewsInfo = reviewsInfo
          )
      }

      public override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          `value`: AgentSalesStatsWithProfileQuery.Profile
      ) {
          writer.name("encodedZuid")
          StringAdapter.toJson(writer, customScalarAdapters, value.encodedZuid)
          writer.name("businessName")
          NullableStringAdapter.toJson(writer, customScalarAdapters, value.businessName)
          writer.name("firstName")
          NullableStringAdapter.toJson(writer, customScalarAdapters, value.firstName)
          writer.name("lastName")
          NullableStringAdapter.toJson(writer, customScalarAdapters, value.lastName)
          writer.name("languages")
          StringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.languages)
          writer.name("avatar")
          Avatar.obj().nullable().toJson(writer, customScalarAdapters, value.avatar)
          writer.name("reviewsInfo")
          ReviewsInfo.obj(true).nullable().toJson(writer, customScalarAdapters, value.reviewsInfo)
      }

    private val RESPONSE_NAMES: List<String> = listOf(
            "encodedZuid",
          "businessName",
          "firstName",
          "lastName",
          "languages",
          "avatar",
          "reviewsInfo"
        )
  }

  public object Error :
          Adapter<AgentSalesStatsWithProfileQuery.Error> {
      public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
              AgentSalesStatsWithProfileQuery.Error {
          var message: String? = null
          while (true) {
              when (reader.selectName(RESPONSE_NAMES)) {
                  0 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
                  else -> break
              }
          }
          return AgentSalesStatsWithProfileQuery.Error(
              message = message ?: missingField(reader, "message")
          )
      }

      public override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          `value`: AgentSalesStatsWithProfileQuery.Error
      ) {
          writer.name("message")
          StringAdapter.toJson(writer, customScalarAdapters, value.message)
      }

    private val RESPONSE_NAMES: List<String> = listOf(
            "message"
        )
  }
}
