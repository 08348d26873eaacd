/*
 * Converts BuildingReviewsFragment and its four nested classes to and from Apollo JSON, with one
 * adapter object for each class. Reading goes from the fragment to ReviewsInfo, then to each
 * Review in the reviews array, then to its BuildingReview and PropertyManagerReview objects. Each
 * step is wrapped in obj(), which enters and leaves the nested object, and in nullable(), which
 * accepts JSON null. Every fromJson starts its locals at null, lets selectName choose which local
 * the next known key fills, and builds its data class when selectName returns an index with no
 * branch. Every field is nullable, so a missing key never stops parsing, and toJson writes each
 * key, null or not, in RESPONSE_NAMES order.
 */
package com.galvedex.android.bdp.data.zggraph.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableDoubleAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object BuildingReviewsFragmentImpl_ResponseAdapter {
  /**
   * Entry adapter. It reads names straight off the reader, so its caller must already be inside
   * the building object.
   */
  object BuildingReviewsFragment : Adapter<com.galvedex.android.bdp.data.zggraph.fragment.BuildingReviewsFragment> {
    private val RESPONSE_NAMES: List<String> = listOf("reviewsInfo")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.bdp.data.zggraph.fragment.BuildingReviewsFragment {
      var _reviewsInfo: com.galvedex.android.bdp.data.zggraph.fragment.BuildingReviewsFragment.ReviewsInfo? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null for reviewsInfo gives a null reviewsInfo, and ReviewsInfo.fromJson is not
          // called.
          0 -> _reviewsInfo = ReviewsInfo.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.bdp.data.zggraph.fragment.BuildingReviewsFragment(
        reviewsInfo = _reviewsInfo
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.bdp.data.zggraph.fragment.BuildingReviewsFragment) {
      writer.name("reviewsInfo")
      ReviewsInfo.obj().nullable().toJson(writer, customScalarAdapters, value.reviewsInfo)
    }
  }

  object ReviewsInfo : Adapter<com.galvedex.android.bdp.data.zggraph.fragment.BuildingReviewsFragment.ReviewsInfo> {
    /**
     * Index i in this list is when-branch i in fromJson below, so names and branches must change
     * together.
     */
    private val RESPONSE_NAMES: List<String> = listOf("averageBuildingRating", "averagePropertyManagerRating", "reviews")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.bdp.data.zggraph.fragment.BuildingReviewsFragment.ReviewsInfo {
      var _averageBuildingRating: Double? = null
      var _averagePropertyManagerRating: Double? = null
      var _reviews: List<com.galvedex.android.bdp.data.zggraph.fragment.BuildingReviewsFragment.Review?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Both averages are read as nullable doubles and kept as given. Nothing here rounds them
          // or relates them to the star levels of the individual reviews.
          0 -> _averageBuildingRating = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          1 -> _averagePropertyManagerRating = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          // The outer nullable() allows a null array and the inner one allows null entries. For
          // example, [null, {"created":null}] becomes a list of two whose first Review is null and
          // whose second has all fields null.
          2 -> _reviews = Review.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.bdp.data.zggraph.fragment.BuildingReviewsFragment.ReviewsInfo(
        averageBuildingRating = _averageBuildingRating,
        averagePropertyManagerRating = _averagePropertyManagerRating,
        reviews = _reviews
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.bdp.data.zggraph.fragment.BuildingReviewsFragment.ReviewsInfo) {
      writer.name("averageBuildingRating")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.averageBuildingRating)
      writer.name("averagePropertyManagerRating")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.averagePropertyManagerRating)
      writer.name("reviews")
      Review.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.reviews)
    }
  }

  object Review : Adapter<com.galvedex.android.bdp.data.zggraph.fragment.BuildingReviewsFragment.Review> {
    /**
     * created and the response dates stay as the raw strings from the response; these adapters do
     * no date parsing.
     */
    private val RESPONSE_NAMES: List<String> = listOf("created", "reviewerName", "buildingReview", "propertyManagerReview")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.bdp.data.zggraph.fragment.BuildingReviewsFragment.Review {
      var _created: String? = null
      var _reviewerName: String? = null
      var _buildingReview: com.galvedex.android.bdp.data.zggraph.fragment.BuildingReviewsFragment.BuildingReview? = null
      var _propertyManagerReview: com.galvedex.android.bdp.data.zggraph.fragment.BuildingReviewsFragment.PropertyManagerReview? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _created = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _reviewerName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The two nested reviews use separate adapters even though their fields match, because
          // each one builds its own data class type.
          2 -> _buildingReview = BuildingReview.obj().nullable().fromJson(reader, customScalarAdapters)
          3 -> _propertyManagerReview = PropertyManagerReview.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.bdp.data.zggraph.fragment.BuildingReviewsFragment.Review(
        created = _created,
        reviewerName = _reviewerName,
        buildingReview = _buildingReview,
        propertyManagerReview = _propertyManagerReview
      )
    }

    /**
     * Each nested review is written through its own obj().nullable() chain. A null review is
     * written as null, and a present one as an object with all four keys.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.bdp.data.zggraph.fragment.BuildingReviewsFragment.Review) {
      writer.name("created")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.created)
      writer.name("reviewerName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.reviewerName)
      writer.name("buildingReview")
      BuildingReview.obj().nullable().toJson(writer, customScalarAdapters, value.buildingReview)
      writer.name("propertyManagerReview")
      PropertyManagerReview.obj().nullable().toJson(writer, customScalarAdapters, value.propertyManagerReview)
    }
  }

  /**
   * This adapter and PropertyManagerReview read the same four keys in the same order and differ
   * only in the class they build. A new field must therefore be added to each adapter that should
   * carry it.
   */
  object BuildingReview : Adapter<com.galvedex.android.bdp.data.zggraph.fragment.BuildingReviewsFragment.BuildingReview> {
    private val RESPONSE_NAMES: List<String> = listOf("starLevel", "reviewMessage", "responseMessage", "reviewResponseDate")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.bdp.data.zggraph.fragment.BuildingReviewsFragment.BuildingReview {
      var _starLevel: Int? = null
      var _reviewMessage: String? = null
      var _responseMessage: String? = null
      var _reviewResponseDate: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // starLevel is the only integer field; a JSON null gives a null starLevel.
          0 -> _starLevel = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _reviewMessage = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _responseMessage = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _reviewResponseDate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.bdp.data.zggraph.fragment.BuildingReviewsFragment.BuildingReview(
        starLevel = _starLevel,
        reviewMessage = _reviewMessage,
        responseMessage = _responseMessage,
        reviewResponseDate = _reviewResponseDate
      )
    }

    /**
     * Writes keys in RESPONSE_NAMES order. The braces come from the obj() wrapper in
     * Review.toJson.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.bdp.data.zggraph.fragment.BuildingReviewsFragment.BuildingReview) {
      writer.name("starLevel")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.starLevel)
      writer.name("reviewMessage")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.reviewMessage)
      writer.name("responseMessage")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.responseMessage)
      writer.name("reviewResponseDate")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.reviewResponseDate)
    }
  }

  /**
   * Reads the same key list as BuildingReview, index for index, but builds a
   * PropertyManagerReview.
   */
  object PropertyManagerReview : Adapter<com.galvedex.android.bdp.data.zggraph.fragment.BuildingReviewsFragment.PropertyManagerReview> {
    private val RESPONSE_NAMES: List<String> = listOf("starLevel", "reviewMessage", "responseMessage", "reviewResponseDate")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.bdp.data.zggraph.fragment.BuildingReviewsFragment.PropertyManagerReview {
      var _starLevel: Int? = null
      var _reviewMessage: String? = null
      var _responseMessage: String? = null
      var _reviewResponseDate: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _starLevel = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _reviewMessage = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _responseMessage = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _reviewResponseDate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.bdp.data.zggraph.fragment.BuildingReviewsFragment.PropertyManagerReview(
        starLevel = _starLevel,
        reviewMessage = _reviewMessage,
        responseMessage = _responseMessage,
        reviewResponseDate = _reviewResponseDate
      )
    }

    /**
     * Uses the same key order as BuildingReview.toJson, so both nested reviews are written in the
     * same JSON layout.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.bdp.data.zggraph.fragment.BuildingReviewsFragment.PropertyManagerReview) {
      writer.name("starLevel")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.starLevel)
      writer.name("reviewMessage")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.reviewMessage)
      writer.name("responseMessage")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.responseMessage)
      writer.name("reviewResponseDate")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.reviewResponseDate)
    }
  }
}
