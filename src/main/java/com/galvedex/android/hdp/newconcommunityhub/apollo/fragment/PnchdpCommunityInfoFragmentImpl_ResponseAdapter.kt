package com.galvedex.android.hdp.newconcommunityhub.apollo.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.galvedex.android.webservices.queries.zggraph.type.CommunityMarketingStatus
import com.galvedex.android.webservices.queries.zggraph.type.adapter.CommunityMarketingStatus_ResponseAdapter

public object PnchdpCommunityInfoFragmentImpl_ResponseAdapter {
  @StabilityInferred(parameters = 0)
  public object PnchdpCommunityInfoFragment :
      Adapter<com.galvedex.android.hdp.newconcommunityhub.apollo.fragment.PnchdpCommunityInfoFragment> {
    /**
     * A name's position in this list is the number of the when branch in fromJson that reads it.
     * Inserting or reordering a name means renumbering those branches to match.
     */
    private val RESPONSE_NAMES: List<String> = listOf("firstPhoto", "style", "marketingStatus",
        "comingSoonInferred", "isPairedPlanCommunity", "videos", "name", "description", "amenities",
        "properties", "featureConfig")

    /**
     * Every field is nullable, so a key that never appears leaves its property null instead of
     * failing. A key seen twice keeps the value read last.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.hdp.newconcommunityhub.apollo.fragment.PnchdpCommunityInfoFragment {
      var _firstPhoto: List<com.galvedex.android.hdp.newconcommunityhub.apollo.fragment.PnchdpCommunityInfoFragment.FirstPhoto?>? = null
      var _style: String? = null
      var _marketingStatus: CommunityMarketingStatus? = null
      var _comingSoonInferred: Boolean? = null
      var _isPairedPlanCommunity: Boolean? = null
      var _videos: List<String?>? = null
      var _name: String? = null
      var _description: String? = null
      var _amenities: List<String?>? = null
      var _properties: com.galvedex.android.hdp.newconcommunityhub.apollo.fragment.PnchdpCommunityInfoFragment.Properties? = null
      var _featureConfig: com.galvedex.android.hdp.newconcommunityhub.apollo.fragment.PnchdpCommunityInfoFragment.FeatureConfig? = null
      // selectName gives the position in RESPONSE_NAMES of the next recognized key. Any other
      // result ends the object and this loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The outer nullable lets the whole list be null, and the inner one lets single entries
          // be null. The key is "firstPhoto" because the selections alias the images field to that
          // name.
          0 -> _firstPhoto =
              FirstPhoto.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          1 -> _style = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _marketingStatus = CommunityMarketingStatus_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          3 -> _comingSoonInferred = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> _isPairedPlanCommunity =
              NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // Both a null list and a list holding null strings are accepted, as with amenities.
          5 -> _videos = NullableStringAdapter.list().nullable().fromJson(reader,
              customScalarAdapters)
          6 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> _description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          8 -> _amenities = NullableStringAdapter.list().nullable().fromJson(reader,
              customScalarAdapters)
          9 -> _properties = Properties.obj().nullable().fromJson(reader,
              customScalarAdapters)
          10 -> _featureConfig = FeatureConfig.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      // Named arguments keep this call independent of the constructor's parameter order.
      return com.galvedex.android.hdp.newconcommunityhub.apollo.fragment.PnchdpCommunityInfoFragment(
          firstPhoto = _firstPhoto,
          style = _style,
          marketingStatus = _marketingStatus,
          comingSoonInferred = _comingSoonInferred,
          isPairedPlanCommunity = _isPairedPlanCommunity,
          videos = _videos,
          name = _name,
          description = _description,
          amenities = _amenities,
          properties = _properties,
          featureConfig = _featureConfig
        )
    }

    /**
     * Writes all eleven keys in RESPONSE_NAMES order, null values included, so the output always
     * carries every key.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.hdp.newconcommunityhub.apollo.fragment.PnchdpCommunityInfoFragment
    ) {
      writer.name("firstPhoto")
      // Each adapter chain here must match the one used in fromJson, or written JSON would not
      // read back into the same shape.
      FirstPhoto.obj().nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.firstPhoto)
      writer.name("style")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.style)
      writer.name("marketingStatus")
      CommunityMarketingStatus_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.marketingStatus)
      writer.name("comingSoonInferred")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.comingSoonInferred)
      writer.name("isPairedPlanCommunity")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isPairedPlanCommunity)
      writer.name("videos")
      NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters,
          value.videos)
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("amenities")
      NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters,
          value.amenities)
      writer.name("properties")
      Properties.obj().nullable().toJson(writer, customScalarAdapters, value.properties)
      writer.name("featureConfig")
      FeatureConfig.obj().nullable().toJson(writer, customScalarAdapters,
          value.featureConfig)
    }
  }
}
