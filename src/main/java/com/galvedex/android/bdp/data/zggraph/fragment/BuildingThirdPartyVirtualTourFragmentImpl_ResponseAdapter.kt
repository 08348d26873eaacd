/*
 * Turns the JSON object for a third-party virtual tour into a
 * BuildingThirdPartyVirtualTourFragment, and writes one back out. fromJson collects the five
 * nullable fields by name into locals, then builds the data class once the object's names run out.
 * toJson emits the same five names in a fixed order. Neither method opens or closes a JSON object,
 * so the caller must have the enclosing object open before either call.
 */
package com.galvedex.android.bdp.data.zggraph.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object BuildingThirdPartyVirtualTourFragmentImpl_ResponseAdapter {
  object BuildingThirdPartyVirtualTourFragment : Adapter<com.galvedex.android.bdp.data.zggraph.fragment.BuildingThirdPartyVirtualTourFragment> {
    /**
     * Position in this list is what selectName returns, so index 0 is "approved" and index 4 is
     * "label". Reordering the list without changing the when branches would put values into the
     * wrong fields.
     */
    private val RESPONSE_NAMES: List<String> = listOf("approved", "staticUrl", "lightboxUrl", "externalUrl", "label")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.bdp.data.zggraph.fragment.BuildingThirdPartyVirtualTourFragment {
      var _approved: Boolean? = null
      var _staticUrl: String? = null
      var _lightboxUrl: String? = null
      var _externalUrl: String? = null
      var _label: String? = null

      // Each pass reads one known name and its value, and the loop stops when selectName gives
      // anything outside 0..4. Fields that never appear keep their null start value, so an object
      // carrying only "label" yields a fragment with approved, staticUrl, lightboxUrl and
      // externalUrl all null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _approved = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> _staticUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _lightboxUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _externalUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _label = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.bdp.data.zggraph.fragment.BuildingThirdPartyVirtualTourFragment(
        approved = _approved,
        staticUrl = _staticUrl,
        lightboxUrl = _lightboxUrl,
        externalUrl = _externalUrl,
        label = _label
      )
    }

    /**
     * A null property is still written under its name through the nullable adapter rather than
     * dropped, so the output always carries all five keys.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.bdp.data.zggraph.fragment.BuildingThirdPartyVirtualTourFragment) {
      writer.name("approved")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.approved)
      writer.name("staticUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.staticUrl)
      writer.name("lightboxUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.lightboxUrl)
      writer.name("externalUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.externalUrl)
      writer.name("label")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.label)
    }
  }
}
