/*
 * Converts a photo, with its list of formats and its optional label, between Apollo JSON and
 * TourViewModulePhotoFragment. The top adapter reads formats as a list of objects through Format
 * and reads label as a nullable string. Format reads __typename, rewinds, and hands the same
 * object to the photo format fragment adapter, so each list element carries both the type name and
 * the format fields. Writing takes the same path in reverse, one element at a time.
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

object TourViewModulePhotoFragmentImpl_ResponseAdapter {
  object TourViewModulePhotoFragment : Adapter<com.galvedex.android.illuminate.zggraph.fragment.TourViewModulePhotoFragment> {
    /**
     * The positions set the when branches: 0 is formats and 1 is label.
     */
    private val RESPONSE_NAMES: List<String> = listOf("formats", "label")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.fragment.TourViewModulePhotoFragment {
      var _formats: List<com.galvedex.android.illuminate.zggraph.fragment.TourViewModulePhotoFragment.Format>? = null
      var _label: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // list() reads a JSON array and applies the object adapter to each element, so an array
          // of three formats gives a three-element list; an empty array gives an empty list, which
          // passes the missing-field check.
          0 -> _formats = TourViewModulePhotoFragmentImpl_ResponseAdapter.Format.obj().list().fromJson(reader, customScalarAdapters)
          1 -> _label = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // formats is required, so an absent key fails through missingField, while an absent label
      // just stays null.
      return com.galvedex.android.illuminate.zggraph.fragment.TourViewModulePhotoFragment(
        formats = _formats ?: missingField(reader, "formats"),
        label = _label
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.illuminate.zggraph.fragment.TourViewModulePhotoFragment) {
      writer.name("formats")
      // Each element is written as its own object: __typename followed by lottieResource, type and
      // url.
      TourViewModulePhotoFragmentImpl_ResponseAdapter.Format.obj().list().toJson(writer, customScalarAdapters, value.formats)

      writer.name("label")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.label)

    }
  }

  object Format : Adapter<com.galvedex.android.illuminate.zggraph.fragment.TourViewModulePhotoFragment.Format> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Reads each format element in two passes over the same object, which is why the reader must
     * support rewind.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.fragment.TourViewModulePhotoFragment.Format {
      var ___typename: String? = null
      var _tourViewModulePhotoFormatFragment: com.galvedex.android.illuminate.zggraph.fragment.TourViewModulePhotoFormatFragment? = null

      while (reader.selectName(RESPONSE_NAMES) == 0) {
        ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }

      check(___typename != null) {
        "__typename was not found"
      }


      // Rewinds to the first field so the format fragment adapter can find type and url wherever
      // they sit relative to __typename.
      reader.rewind()
      _tourViewModulePhotoFormatFragment = com.galvedex.android.illuminate.zggraph.fragment.TourViewModulePhotoFormatFragmentImpl_ResponseAdapter.TourViewModulePhotoFormatFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.illuminate.zggraph.fragment.TourViewModulePhotoFragment.Format(
        __typename = ___typename,
        tourViewModulePhotoFormatFragment = _tourViewModulePhotoFormatFragment!!
      )
    }

    /**
     * Field order on output is __typename, then the format fragment's three fields, all in one
     * object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.illuminate.zggraph.fragment.TourViewModulePhotoFragment.Format) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      com.galvedex.android.illuminate.zggraph.fragment.TourViewModulePhotoFormatFragmentImpl_ResponseAdapter.TourViewModulePhotoFormatFragment.toJson(writer, customScalarAdapters, value.tourViewModulePhotoFormatFragment)

    }
  }
}
