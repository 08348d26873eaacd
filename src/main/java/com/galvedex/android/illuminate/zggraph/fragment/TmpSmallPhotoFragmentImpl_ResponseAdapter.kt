/*
 * Converts the small-photo fragment between Apollo's JSON stream and the TmpSmallPhotoFragment
 * data class, in both directions. The outer adapter reads label and formats. Each element of the
 * formats array goes to the nested Format adapter through obj().list(). Format reads type through
 * the photo-format enum adapter and url as a plain string. Reading fills nullable locals in
 * whatever key order the response uses and builds the object after the loop ends, while writing
 * emits the keys in a fixed order.
 */
package com.galvedex.android.illuminate.zggraph.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableDoubleAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes

object TmpSmallPhotoFragmentImpl_ResponseAdapter {
  object TmpSmallPhotoFragment : Adapter<com.galvedex.android.illuminate.zggraph.fragment.TmpSmallPhotoFragment> {
    /**
     * selectName returns positions in this list, so the when branches 0 and 1 must stay in step
     * with this order.
     */
    private val RESPONSE_NAMES: List<String> = listOf("label", "formats")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.fragment.TmpSmallPhotoFragment {
      var _label: String? = null
      var _formats: List<com.galvedex.android.illuminate.zggraph.fragment.TmpSmallPhotoFragment.Format>? = null

      while (true) {
        // Keys are matched by name, so the response may send them in any order; the loop ends once
        // selectName yields no index from RESPONSE_NAMES.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _label = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // obj() has each array element read as a JSON object by the Format adapter, and list()
          // collects them; there is no nullable() wrapper here, unlike label.
          1 -> _formats = TmpSmallPhotoFragmentImpl_ResponseAdapter.Format.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // label stays null whether its key is absent or holds JSON null, but a missing formats key
      // makes missingField throw rather than return a fragment.
      return com.galvedex.android.illuminate.zggraph.fragment.TmpSmallPhotoFragment(
        label = _label,
        formats = _formats ?: missingField(reader, "formats")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.illuminate.zggraph.fragment.TmpSmallPhotoFragment) {
      writer.name("label")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.label)

      writer.name("formats")
      // Uses the same obj().list() chain as fromJson, so formats is written as an array of objects
      // in the shape fromJson reads back.
      TmpSmallPhotoFragmentImpl_ResponseAdapter.Format.obj().list().toJson(writer, customScalarAdapters, value.formats)

    }
  }

  object Format : Adapter<com.galvedex.android.illuminate.zggraph.fragment.TmpSmallPhotoFragment.Format> {
    private val RESPONSE_NAMES: List<String> = listOf("type", "url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.fragment.TmpSmallPhotoFragment.Format {
      var _type: com.galvedex.android.webservices.queries.zggraph.type.TourViewModulePhotoFormatType? = null
      var _url: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // type is decoded by the enum's own response adapter from the shared type package; the
          // order of the two keys in the response does not matter.
          0 -> _type = com.galvedex.android.webservices.queries.zggraph.type.adapter.TourViewModulePhotoFormatType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          1 -> _url = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Both values are required: for an element such as {"url": ...} without type, missingField
      // throws naming type, and the whole formats read fails with it.
      return com.galvedex.android.illuminate.zggraph.fragment.TmpSmallPhotoFragment.Format(
        type = _type ?: missingField(reader, "type"),
        url = _url ?: missingField(reader, "url")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.illuminate.zggraph.fragment.TmpSmallPhotoFragment.Format) {
      writer.name("type")
      com.galvedex.android.webservices.queries.zggraph.type.adapter.TourViewModulePhotoFormatType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)

      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)

    }
  }
}
