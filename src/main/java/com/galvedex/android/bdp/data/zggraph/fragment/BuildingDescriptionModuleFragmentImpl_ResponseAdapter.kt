/*
 * Converts between JSON and BuildingDescriptionModuleFragment through NullableStringAdapter, so a
 * JSON null and an absent key both give a null description. fromJson never opens an object, so it
 * reads from one that is already open; toJson writes only the name/value pair and leaves the
 * braces to the caller.
 */
package com.galvedex.android.bdp.data.zggraph.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object BuildingDescriptionModuleFragmentImpl_ResponseAdapter {
  object BuildingDescriptionModuleFragment :
      Adapter<com.galvedex.android.bdp.data.zggraph.fragment.BuildingDescriptionModuleFragment> {
    private val RESPONSE_NAMES: List<String> = listOf("description")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.bdp.data.zggraph.fragment.BuildingDescriptionModuleFragment {
      // Stays null unless the key turns up, which is how an absent description ends as null.
      var _description: String? = null
      while (true) {
        // selectName gives the index in RESPONSE_NAMES of the next known key and -1 once the
        // object has no keys left, passing over unknown ones; for {"description":"Quiet","x":1} it
        // sets "Quiet" and then breaks.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.bdp.data.zggraph.fragment.BuildingDescriptionModuleFragment(
        description = _description)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvedex.android.bdp.data.zggraph.fragment.BuildingDescriptionModuleFragment
    ) {
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
    }
  }
}
