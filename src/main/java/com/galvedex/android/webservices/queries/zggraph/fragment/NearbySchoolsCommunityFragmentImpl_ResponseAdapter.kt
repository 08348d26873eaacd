package com.galvedex.android.webservices.queries.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.galvedex.android.webservices.queries.zggraph.fragment.NearbySchoolsCommunityFragment.BuilderProvidedSchools

object NearbySchoolsCommunityFragmentImpl_ResponseAdapter {
  @Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST")
  @StabilityInferred(parameters = 0)
  public object BuilderProvidedSchools : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.NearbySchoolsCommunityFragment.BuilderProvidedSchools> {
    /**
     * Keep this order: selectName returns the position of the key in this list, and the branches in
     * fromJson are keyed by those positions.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
    	"elementarySchool",
    	"middleOrJuniorSchool",
    	"highSchool",
    	"elementarySchoolDistrict"
    )


    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.NearbySchoolsCommunityFragment.BuilderProvidedSchools {
      var _elementarySchool: String? = null
      var _middleOrJuniorSchool: String? = null
      var _highSchool: String? = null
      var _elementarySchoolDistrict: String? = null

      // Keys may arrive in any order. A key sent twice keeps its last value, and a missing key
      // leaves its field null.
      while (true) {
        // Any result outside 0..3, including the end of the object, stops the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _elementarySchool = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _middleOrJuniorSchool = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _highSchool = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _elementarySchoolDistrict = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.webservices.queries.zggraph.fragment.NearbySchoolsCommunityFragment.BuilderProvidedSchools(
        elementarySchool = _elementarySchool,
        middleOrJuniorSchool = _middleOrJuniorSchool,
        highSchool = _highSchool,
        elementarySchoolDistrict = _elementarySchoolDistrict
      )
    }

    /**
     * Every field is written, null ones as an explicit JSON null. No object braces are written here,
     * only the fields.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.NearbySchoolsCommunityFragment.BuilderProvidedSchools
    ) {
      writer.name("elementarySchool")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.elementarySchool)

      writer.name("middleOrJuniorSchool")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.middleOrJuniorSchool)

      writer.name("highSchool")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.highSchool)

      writer.name("elementarySchoolDistrict")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.elementarySchoolDistrict)
    }
  }

  @Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST")
  @StabilityInferred(parameters = 0)
  public object NearbySchoolsCommunityFragment : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.NearbySchoolsCommunityFragment> {
    /**
     * Positions here pair with the when branches in fromJson, so adding or reordering a name needs
     * the matching branch.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
    	"corporationName",
    	"builderProvidedSchools"
    )


    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.NearbySchoolsCommunityFragment {
      var _corporationName: String? = null
      var _builderProvidedSchools: com.galvedex.android.webservices.queries.zggraph.fragment.NearbySchoolsCommunityFragment.BuilderProvidedSchools? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _corporationName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // obj() supplies the object braces that the nested adapter does not handle itself.
          // nullable() turns a JSON null into a null field without calling that adapter.
          1 -> _builderProvidedSchools = NearbySchoolsCommunityFragmentImpl_ResponseAdapter.BuilderProvidedSchools.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.webservices.queries.zggraph.fragment.NearbySchoolsCommunityFragment(
        corporationName = _corporationName,
        builderProvidedSchools = _builderProvidedSchools
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.NearbySchoolsCommunityFragment
    ) {
      writer.name("corporationName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.corporationName)

      // The key is written even when the value is null, so the output always carries both keys.
      writer.name("builderProvidedSchools")
      NearbySchoolsCommunityFragmentImpl_ResponseAdapter.BuilderProvidedSchools.obj().nullable().toJson(writer, customScalarAdapters, value.builderProvidedSchools)
    }
  }
}
