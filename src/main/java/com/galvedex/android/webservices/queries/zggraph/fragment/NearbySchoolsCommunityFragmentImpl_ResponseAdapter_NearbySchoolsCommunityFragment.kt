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

@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST")
@StabilityInferred(parameters = 0)
public object `NearbySchoolsCommunityFragmentImpl_ResponseAdapter$NearbySchoolsCommunityFragment` : Adapter<NearbySchoolsCommunityFragment> {
  /**
   * Positions here pair with the when branches in fromJson, so adding or reordering a name needs
   * the matching branch.
   */
  private val RESPONSE_NAMES: List<String> = listOf(
  	"corporationName",
  	"builderProvidedSchools"
  )


  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NearbySchoolsCommunityFragment {
    var _corporationName: String? = null
    var _builderProvidedSchools: BuilderProvidedSchools? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _corporationName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // obj() supplies the object braces that the nested adapter does not handle itself.
        // nullable() turns a JSON null into a null field without calling that adapter.
        1 -> _builderProvidedSchools = `NearbySchoolsCommunityFragmentImpl_ResponseAdapter$BuilderProvidedSchools`.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return NearbySchoolsCommunityFragment(
      corporationName = _corporationName,
      builderProvidedSchools = _builderProvidedSchools
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: NearbySchoolsCommunityFragment
  ) {
    writer.name("corporationName")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.corporationName)

    // The key is written even when the value is null, so the output always carries both keys.
    writer.name("builderProvidedSchools")
    `NearbySchoolsCommunityFragmentImpl_ResponseAdapter$BuilderProvidedSchools`.obj().nullable().toJson(writer, customScalarAdapters, value.builderProvidedSchools)
  }
}
