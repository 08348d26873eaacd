/*
 * Converts the builder fragment between its JSON response form and the data classes, with one
 * adapter object per class. Reading starts at the top adapter, which hands each nested object to
 * the matching nested adapter wrapped by obj() and nullable(). A JSON null becomes a null
 * property, and an object is read between its braces. Writing follows the same path and emits
 * every field, null included, in one fixed order. Each adapter keeps its field names in
 * RESPONSE_NAMES, and its when branches depend on their positions.
 */
package com.galvedex.android.showcasenewcon.core.zggraph.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableDoubleAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object ShowcaseBuilderNewConInfoImpl_ResponseAdapter {
  object ShowcaseBuilderNewConInfo : Adapter<com.galvedex.android.showcasenewcon.core.zggraph.fragment.ShowcaseBuilderNewConInfo> {
    /**
     * Positions matter: selectName returns an index into this list, and the when below maps 0 to
     * name, 1 to contactData and so on. Reordering this list without the branches would put values
     * into the wrong properties.
     */
    val RESPONSE_NAMES: List<String> = listOf("name", "contactData", "promotion", "style", "featureConfig", "ratings")

    /**
     * Fields may arrive in any order, and each one read sets its local. A field that never arrives
     * stays null. For example, {"name":"A","ratings":null} gives name "A" and every other property
     * null, with no error, since every property is nullable.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.showcasenewcon.core.zggraph.fragment.ShowcaseBuilderNewConInfo {
      var _name: String? = null
      var _contactData: com.galvedex.android.showcasenewcon.core.zggraph.fragment.ShowcaseBuilderNewConInfo.ContactData? = null
      var _promotion: com.galvedex.android.showcasenewcon.core.zggraph.fragment.ShowcaseBuilderNewConInfo.Promotion? = null
      var _style: String? = null
      var _featureConfig: com.galvedex.android.showcasenewcon.core.zggraph.fragment.ShowcaseBuilderNewConInfo.FeatureConfig? = null
      var _ratings: com.galvedex.android.showcasenewcon.core.zggraph.fragment.ShowcaseBuilderNewConInfo.Ratings? = null

      while (true) {
        // Any result other than 0 to 5 leaves the loop, and the object is built from whatever was
        // read until then.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // obj() reads the nested JSON object with the ContactData adapter below. nullable()
          // turns a JSON null into a null property without calling that adapter.
          1 -> _contactData = ContactData.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> _promotion = Promotion.obj().nullable().fromJson(reader, customScalarAdapters)
          3 -> _style = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _featureConfig = FeatureConfig.obj().nullable().fromJson(reader, customScalarAdapters)
          5 -> _ratings = Ratings.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.showcasenewcon.core.zggraph.fragment.ShowcaseBuilderNewConInfo(
        name = _name,
        contactData = _contactData,
        promotion = _promotion,
        style = _style,
        featureConfig = _featureConfig,
        ratings = _ratings
      )
    }

    /**
     * Writes only the fields, not the surrounding braces; the caller or an obj() wrapper opens and
     * closes the object. Each name is written before its value. Null properties are still written
     * as JSON null, so the output always has all six keys.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.showcasenewcon.core.zggraph.fragment.ShowcaseBuilderNewConInfo) {
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("contactData")
      ContactData.obj().nullable().toJson(writer, customScalarAdapters, value.contactData)
      writer.name("promotion")
      Promotion.obj().nullable().toJson(writer, customScalarAdapters, value.promotion)
      writer.name("style")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.style)
      writer.name("featureConfig")
      FeatureConfig.obj().nullable().toJson(writer, customScalarAdapters, value.featureConfig)
      writer.name("ratings")
      Ratings.obj().nullable().toJson(writer, customScalarAdapters, value.ratings)
    }
  }

  /**
   * Reads and writes the contact object. Its three fields are all strings and follow the same
   * index rule as the parent's RESPONSE_NAMES.
   */
  object ContactData : Adapter<com.galvedex.android.showcasenewcon.core.zggraph.fragment.ShowcaseBuilderNewConInfo.ContactData> {
    val RESPONSE_NAMES: List<String> = listOf("displayName", "imageUrl", "phoneNumber")

    /**
     * An empty object {} yields a ContactData with all three properties null, not a null
     * ContactData; only a JSON null in the parent gives null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.showcasenewcon.core.zggraph.fragment.ShowcaseBuilderNewConInfo.ContactData {
      var _displayName: String? = null
      var _imageUrl: String? = null
      var _phoneNumber: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _displayName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _imageUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _phoneNumber = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.showcasenewcon.core.zggraph.fragment.ShowcaseBuilderNewConInfo.ContactData(
        displayName = _displayName,
        imageUrl = _imageUrl,
        phoneNumber = _phoneNumber
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.showcasenewcon.core.zggraph.fragment.ShowcaseBuilderNewConInfo.ContactData) {
      writer.name("displayName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.displayName)
      writer.name("imageUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.imageUrl)
      writer.name("phoneNumber")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.phoneNumber)
    }
  }

  /**
   * Same pattern for the promotion: indices 0 and 1 map to headline and description.
   */
  object Promotion : Adapter<com.galvedex.android.showcasenewcon.core.zggraph.fragment.ShowcaseBuilderNewConInfo.Promotion> {
    val RESPONSE_NAMES: List<String> = listOf("headline", "description")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.showcasenewcon.core.zggraph.fragment.ShowcaseBuilderNewConInfo.Promotion {
      var _headline: String? = null
      var _description: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _headline = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.showcasenewcon.core.zggraph.fragment.ShowcaseBuilderNewConInfo.Promotion(
        headline = _headline,
        description = _description
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.showcasenewcon.core.zggraph.fragment.ShowcaseBuilderNewConInfo.Promotion) {
      writer.name("headline")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.headline)
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
    }
  }

  /**
   * Single-field adapter: only index 0 assigns a value, and any other result ends the loop.
   */
  object FeatureConfig : Adapter<com.galvedex.android.showcasenewcon.core.zggraph.fragment.ShowcaseBuilderNewConInfo.FeatureConfig> {
    val RESPONSE_NAMES: List<String> = listOf("showcaseVersion")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.showcasenewcon.core.zggraph.fragment.ShowcaseBuilderNewConInfo.FeatureConfig {
      var _showcaseVersion: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _showcaseVersion = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.showcasenewcon.core.zggraph.fragment.ShowcaseBuilderNewConInfo.FeatureConfig(
        showcaseVersion = _showcaseVersion
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.showcasenewcon.core.zggraph.fragment.ShowcaseBuilderNewConInfo.FeatureConfig) {
      writer.name("showcaseVersion")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.showcaseVersion)
    }
  }

  /**
   * The rating and the count are both read and written as nullable doubles, matching the Float
   * type the selections give them.
   */
  object Ratings : Adapter<com.galvedex.android.showcasenewcon.core.zggraph.fragment.ShowcaseBuilderNewConInfo.Ratings> {
    val RESPONSE_NAMES: List<String> = listOf("builderOverallRating", "builderRatingCount")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.showcasenewcon.core.zggraph.fragment.ShowcaseBuilderNewConInfo.Ratings {
      var _builderOverallRating: Double? = null
      var _builderRatingCount: Double? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _builderOverallRating = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          // A whole-number count such as 12 in the JSON is held as 12.0, so callers that show it
          // as an integer must convert it.
          1 -> _builderRatingCount = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.showcasenewcon.core.zggraph.fragment.ShowcaseBuilderNewConInfo.Ratings(
        builderOverallRating = _builderOverallRating,
        builderRatingCount = _builderRatingCount
      )
    }

    /**
     * Written in the same order as RESPONSE_NAMES, so a written Ratings read back by fromJson
     * yields an equal value.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.showcasenewcon.core.zggraph.fragment.ShowcaseBuilderNewConInfo.Ratings) {
      writer.name("builderOverallRating")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.builderOverallRating)
      writer.name("builderRatingCount")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.builderRatingCount)
    }
  }
}
