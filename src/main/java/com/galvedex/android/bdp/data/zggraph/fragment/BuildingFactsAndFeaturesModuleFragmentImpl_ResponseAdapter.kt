/*
 * Converts BuildingFactsAndFeaturesModuleFragment to and from JSON using the single key
 * __typename, whose value is required. fromJson reads from an object that is already open and
 * passes over any other keys. It fails through missingField if __typename never appears. toJson
 * writes just that one pair and leaves the braces to the caller.
 */
package com.galvedex.android.bdp.data.zggraph.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object BuildingFactsAndFeaturesModuleFragmentImpl_ResponseAdapter {
  object BuildingFactsAndFeaturesModuleFragment :
      Adapter<com.galvedex.android.bdp.data.zggraph.fragment.BuildingFactsAndFeaturesModuleFragment> {
    /**
     * Index 0 is the only branch below, so every other key in the object is passed over.
     */
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.bdp.data.zggraph.fragment.BuildingFactsAndFeaturesModuleFragment {
      var ___typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // StringAdapter is not a nullable adapter, so this branch expects a string value; a key
          // that never appears is handled after the loop.
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // An object without the key, such as {} or {"x":1}, leaves ___typename null and ends in
      // missingField, which fails for "__typename" instead of building the class.
      return com.galvedex.android.bdp.data.zggraph.fragment.BuildingFactsAndFeaturesModuleFragment(
        __typename = ___typename ?: missingField(reader, "__typename"))
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvedex.android.bdp.data.zggraph.fragment.BuildingFactsAndFeaturesModuleFragment
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }
}
